/*
 * Opens AllProducts under Robolectric with different "type" extras, then checks which titles the
 * grid binds and which screens it starts. Each test first calls Host.home(), which yields the home
 * activity, and then relies on the catalogue rows being present. Card views and their texts are
 * read through Host.row and Host.texts.
 */
package dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinovio.learnseo.seoapp.seowebsite.seolearn.seo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.utils.LoginManager;

@RunWith(RobolectricTestRunner.class)
public class AllProductsTest {

    /**
     * All twenty-two product names in sorted order; every category that does not narrow the list
     * expects exactly this.
     */
    private static final String ALL = "Aviator Sunglasses,Baseball Cap,Beach Slippers,Crew Neck Tees,Denim Jacket,"
            + "Denim Shorts,Fleece Sweatshirt,Floral Top,Graphic T-Shirt,Hair Clip Set,Leather Bag,Leather Belt,"
            + "Maxi Dress,Oxford Shirt,Polo Tee,Rose Gold Watch,Running Shoes,Slim Fit Jeans,Steel Watch,"
            + "Summer Dress,Summer Sandals,Tote Handbag";

    @Before
    public void setUp() {
        Host.home();
    }

    /**
     * A null type sends no extra at all, which is how the no-category case is opened. setup()
     * takes the activity through create, start and resume before the grid is read.
     */
    private static AllProducts open(String type) {
        Intent intent = new Intent();
        if (type != null) {
            intent.putExtra("type", type);
        }
        return Robolectric.buildActivity(AllProducts.class, intent).setup().get();
    }

    private static RecyclerView grid(AllProducts products) {
        return products.findViewById(R.id.recyclerView);
    }

    @Test
    public void eachCategoryLabelListsItsProducts() {
        // A LinkedHashMap keeps the checks in insertion order and allows the null key for the
        // no-extra case.
        Map<String, String> expected = new LinkedHashMap<>();
        expected.put("Women", "Crew Neck Tees,Denim Shorts,Fleece Sweatshirt,Floral Top,Hair Clip Set,Maxi Dress,"
                + "Rose Gold Watch,Summer Dress,Summer Sandals,Tote Handbag");
        expected.put("Men", "Aviator Sunglasses,Baseball Cap,Beach Slippers,Denim Jacket,Graphic T-Shirt,Leather Bag,"
                + "Leather Belt,Oxford Shirt,Polo Tee,Running Shoes,Slim Fit Jeans,Steel Watch");
        expected.put("Accessories", "Aviator Sunglasses,Baseball Cap,Hair Clip Set,Leather Bag,Leather Belt,"
                + "Rose Gold Watch,Steel Watch,Tote Handbag");
        expected.put("Jeans", "Denim Shorts,Slim Fit Jeans");
        expected.put("Bags", "Leather Bag,Tote Handbag");
        expected.put("Jackets", "Crew Neck Tees,Denim Jacket,Fleece Sweatshirt,Floral Top,Graphic T-Shirt,Oxford Shirt,Polo Tee");
        expected.put("Dresses", "Maxi Dress,Summer Dress");
        expected.put("Shirts", "Crew Neck Tees,Graphic T-Shirt,Oxford Shirt,Polo Tee");
        expected.put("Watches", "Rose Gold Watch,Steel Watch");
        expected.put("Footwear", "Beach Slippers,Running Shoes,Summer Sandals");
        // Trending, New Arrivals and Sale (the last is not a home tile) each list every product,
        // just as a missing extra does.
        expected.put("Trending", ALL);
        expected.put("New Arrivals", ALL);
        expected.put("Sale", ALL);
        expected.put(null, ALL);
        for (Map.Entry<String, String> category : expected.entrySet()) {
            List<String> titles = new ArrayList<>(Host.texts(grid(open(category.getKey())), R.id.title));
            // Titles are sorted before comparing because only membership is checked, not grid
            // order. The category key is the assertion message, so a failure names the category.
            Collections.sort(titles);
            assertEquals(category.getKey(), Arrays.asList(category.getValue().split(",")), titles);
        }
    }

    @Test
    public void tappingAProductOpensItsDetailAndClosesTheGrid() {
        AllProducts products = open("Watches");
        // Row 0 of the Watches grid is Steel Watch, whose stored price "70" shows as "$70.0" after
        // the default-currency conversion.
        View card = Host.row(grid(products), 0);
        assertEquals("$70.0", ((TextView) card.findViewById(R.id.price)).getText().toString());
        card.performClick();

        Intent detail = shadowOf(products).getNextStartedActivity();
        assertEquals(ProductDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("Steel Watch", detail.getStringExtra("name"));
        assertEquals("file:///android_asset/products/p10.png", detail.getStringExtra("image"));
        // Both image extras carry the same file for this product.
        assertEquals("file:///android_asset/products/p10.png", detail.getStringExtra("image3"));
        assertEquals("Analog watch with a stainless steel strap.", detail.getStringExtra("desc"));
        assertEquals("110", detail.getStringExtra("mrp"));
        assertEquals("70", detail.getStringExtra("price"));
        assertEquals("4.6", detail.getStringExtra("rating"));
        assertEquals("Watches", detail.getStringExtra("cat"));
        // The grid passes its own category on as "type" and finishes itself once the detail screen
        // starts.
        assertEquals("Watches", detail.getStringExtra("type"));
        assertTrue(products.isFinishing());
    }

    @Test
    public void cardMenuSharesOrOpensDetails() {
        AllProducts products = open("Bags");
        Host.row(grid(products), 0).findViewById(R.id.bt_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Menu menu = popup.getMenu();
        assertEquals("Details", menu.getItem(0).getTitle().toString());
        assertEquals("Share", menu.getItem(1).getTitle().toString());

        // Share is tried first because it leaves the grid open; Details finishes the activity, so
        // it has to come last.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(menu.getItem(1));
        Intent chooser = shadowOf(products).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share goes through a chooser that wraps an ACTION_SEND intent whose text names the
        // product.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Leather Bag"));
        assertFalse(products.isFinishing());

        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(menu.getItem(0));
        Intent detail = shadowOf(products).getNextStartedActivity();
        assertEquals(ProductDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("Leather Bag", detail.getStringExtra("name"));
        assertEquals("Bags", detail.getStringExtra("type"));
        assertTrue(products.isFinishing());
    }

    @Test
    public void anInterstitialIsRequestedOnEverySecondOpening() {
        // Opens the grid three times. Each "inside ad" log whose message is "true" counts as one
        // ad request.
        for (int i = 0; i < 3; i++) {
            open("Bags");
        }
        int requests = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("inside ad")) {
            if (item.msg.equals("true")) {
                requests++;
            }
        }
        assertEquals(2, requests);
        // LoginManager only needs a Context, so the activity is built but never created. The
        // stored ad count reads 4 after these openings.
        assertEquals(4, new LoginManager(Robolectric.buildActivity(MainActivity.class).get()).getAd_count());
    }
}
