/*
 * Checks the search screen: typed searches and suggestion buttons show results only after a delay,
 * a result opens the product detail, and the list adapter's filter narrows by name. Each test
 * starts from a filled catalogue and a fresh SearchActivity. The main looper's clock only moves
 * when a test idles it, so the delayed steps run exactly when the test advances time. The filter
 * test wires its own SearchAdapter over TinyDb's search data and waits out the filter's thread
 * with waitForCount.
 */
package dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brinovio.learnseo.seoapp.seowebsite.seolearn.seo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;

import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.adapter.SearchAdapter;
import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.db.TinyDb;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private SearchActivity search;
    private RecyclerView results;

    @Before
    public void setUp() {
        Host.home();
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        results = search.findViewById(R.id.search_recycle);
    }

    @Test
    public void keywordSearchShowsResultsAfterTheDelayAndOpensAProduct() {
        EditText field = search.findViewById(R.id.et_search);
        field.setText("watch");
        // Fires the keyboard's search action, starting the search as a user would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // At 1400 ms the progress bar still shows and the list is hidden. At 1500 ms, 100 ms
        // later, the list replaces it, so the delay falls between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertEquals(View.VISIBLE, search.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(View.GONE, results.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, search.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(Arrays.asList("Steel Watch", "Rose Gold Watch"), Host.texts(results, R.id.title));
        // Both matches come from the Watches category, which is shown as each row's subtitle.
        assertEquals(Arrays.asList("Watches", "Watches"), Host.texts(results, R.id.subtitle));

        // Row 1 is Rose Gold Watch. Its intent carries the name, the price as text without
        // decimals, and the category.
        Host.row(results, 1).performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(ProductDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("Rose Gold Watch", detail.getStringExtra("name"));
        assertEquals("65", detail.getStringExtra("price"));
        assertEquals("Watches", detail.getStringExtra("cat"));
    }

    @Test
    public void suggestionButtonSearchesItsWordWithQuotesStripped() {
        ViewGroup suggestions = search.findViewById(R.id.lyt_content);
        for (int i = 0; i < suggestions.getChildCount(); i++) {
            Button button = (Button) suggestions.getChildAt(i);
            if (button.getText().toString().equals("Dress")) {
                // Appending a quote to the Dress button checks that the quote is stripped before
                // searching, since the results match plain Dress.
                button.setText("Dress'");
                button.performClick();
            }
        }
        // 1500 ms covers the same search delay as the typed search.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(Arrays.asList("Maxi Dress", "Summer Dress"), Host.texts(results, R.id.title));
    }

    @Test
    public void filterNarrowsByNameAndAnEmptyQueryRestoresAll() throws InterruptedException {
        SearchAdapter adapter = new SearchAdapter(search, new TinyDb(search).GetSearchData());
        results.setAdapter(adapter);
        // The filtering half, which runs on a worker thread on a device, leaves the shown list alone.
        ReflectionHelpers.callInstanceMethod(adapter.getFilter(), "performFiltering",
                ReflectionHelpers.ClassParameter.from(CharSequence.class, "WATCH"));
        // After the direct call the adapter still counts all 22 catalogue rows.
        assertEquals(22, adapter.getItemCount());
        // Matching ignores case, so upper-case WATCH still finds the two watches.
        adapter.getFilter().filter("WATCH");
        waitForCount(adapter, 2);
        assertEquals(Arrays.asList("Steel Watch", "Rose Gold Watch"), Host.texts(results, R.id.title));
        // An empty query brings back all 22 rows.
        adapter.getFilter().filter("");
        waitForCount(adapter, 22);
    }

    /** The filter works on its own thread and hands the result to the main looper. */
    private static void waitForCount(SearchAdapter adapter, int count) throws InterruptedException {
        // Polls up to 200 times, sleeping 10 ms and then idling the main looper so that a posted
        // result is delivered before the count is asserted.
        for (int i = 0; i < 200 && adapter.getItemCount() != count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, adapter.getItemCount());
    }
}
