/*
 * Checks the home screen's first-start work and its links. The catalogue is filled once with 22
 * products, a category icon opens the grid for that type, and the search and cart buttons open
 * their screens. Counts are read through TinyDb on the same application that the home screen used.
 */
package dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;

import androidx.recyclerview.widget.RecyclerView;

import com.brinovio.learnseo.seoapp.seowebsite.seolearn.seo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.db.TinyDb;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startFillsCatalogueAndFootwearListsJustFootwear() {
        MainActivity home = Host.home();
        Cursor all = new TinyDb(home).getAllTable();
        assertEquals(22, all.getCount());
        all.close();
        // A second start finds the catalogue filled and adds nothing.
        Robolectric.buildActivity(MainActivity.class).setup();
        // The second home screen runs on the same application, so 22 here shows that filling is
        // skipped when rows already exist.
        Cursor again = new TinyDb(home).getAllTable();
        assertEquals(22, again.getCount());
        again.close();

        RecyclerView icons = home.findViewById(R.id.category_recycle);
        // Row 11 of the category icons is Footwear. Tapping its button starts the grid with that
        // type.
        Host.row(icons, 11).findViewById(R.id.fab_row).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals("Footwear", next.getStringExtra("type"));
        AllProducts grid = Robolectric.buildActivity(AllProducts.class, next).setup().get();
        // The Footwear grid lists only these three products, in this order.
        assertEquals(Arrays.asList("Running Shoes", "Summer Sandals", "Beach Slippers"),
                Host.texts((RecyclerView) grid.findViewById(R.id.recyclerView), R.id.title));

        home.findViewById(R.id.bt_search).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The cart button opens the cart screen directly, with no sign-up check.
        home.findViewById(R.id.bt_cart).performClick();
        assertEquals(CartActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
