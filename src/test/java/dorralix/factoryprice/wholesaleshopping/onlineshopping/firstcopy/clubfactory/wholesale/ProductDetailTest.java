/*
 * Checks the product detail screen end to end: what it shows, its size and quantity controls,
 * where up and back lead, and what its cart and wishlist buttons store. Each test reaches the
 * screen as a user would, through Host.tapProduct, so the screen receives the intent that the
 * category grid builds. Prices follow the Currency default, and the store buttons follow
 * LoginManager's first-time flag, so tests set either one before opening the screen. Stored rows
 * are read back through CartDb and WishlistDB.
 */
package dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.brinovio.learnseo.seoapp.seowebsite.seolearn.seo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.db.CartDb;
import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.db.WishlistDB;
import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.utils.Currency;
import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.utils.LoginManager;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {

    @Before
    public void setUp() {
        // Clears the static Currency and fills the catalogue, so each test starts from a fresh
        // application.
        Host.home();
    }

    /**
     * Builds the detail screen from the intent that tapping this title in the type's grid starts.
     * The title must be listed in that category.
     */
    private static ProductDetail open(String type, String title) {
        return Robolectric.buildActivity(ProductDetail.class, Host.tapProduct(type, title)).setup().get();
    }

    private static String text(ProductDetail detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    /**
     * Returns View.VISIBLE, INVISIBLE or GONE for the view with this id.
     */
    private static int shown(ProductDetail detail, int id) {
        return detail.findViewById(id).getVisibility();
    }

    @Test
    public void showsTheProductWithPricesInTheDefaultCurrency() throws InterruptedException {
        // Set before the screen opens, so the prices below come out in euros with the € sign.
        new Currency(RuntimeEnvironment.getApplication()).SetDefaultCurrency("EUR");
        ProductDetail detail = open("Footwear", "Running Shoes");

        assertEquals("Running Shoes", text(detail, R.id.title_tv));
        assertEquals(4.3f, ((RatingBar) detail.findViewById(R.id.ratingtv)).getRating(), 0.1f);
        assertEquals("€36.0", text(detail, R.id.price));
        assertEquals("€48.0", text(detail, R.id.mrp_tv));
        // The MRP is drawn struck through, which shows as the STRIKE_THRU_TEXT_FLAG bit in its
        // paint flags.
        assertTrue((((TextView) detail.findViewById(R.id.mrp_tv)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("Light mesh running shoes with a cushioned sole.", text(detail, R.id.desctv));

        ImageView gallery = detail.findViewById(R.id.image_5);
        // The gallery image loads off the main thread. This loop polls up to 200 times, idling the
        // main looper and sleeping 10 ms each pass, so it waits about two seconds before the
        // assertion gives up.
        for (int i = 0; i < 200 && gallery.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("the shipped image loads", gallery.getDrawable());
        // Tapping the loaded image opens a dialog.
        gallery.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void sizePanelFollowsTheCategory() {
        // Each category shows one size panel: bags get the one-size panel, jeans the clothing
        // panel, and footwear the footwear panel plus the US-to-UK size button.
        ProductDetail bag = open("Bags", "Leather Bag");
        assertEquals(View.VISIBLE, shown(bag, R.id.one_size_linear));
        assertEquals(View.GONE, shown(bag, R.id.cloth_linear));
        assertEquals(View.GONE, shown(bag, R.id.footwear_linear));

        ProductDetail jeans = open("Jeans", "Slim Fit Jeans");
        assertEquals(View.GONE, shown(jeans, R.id.one_size_linear));
        assertEquals(View.VISIBLE, shown(jeans, R.id.cloth_linear));
        assertEquals(View.GONE, shown(jeans, R.id.ustouksize));

        ProductDetail shoes = open("Footwear", "Running Shoes");
        assertEquals(View.GONE, shown(shoes, R.id.cloth_linear));
        assertEquals(View.VISIBLE, shown(shoes, R.id.footwear_linear));
        assertEquals(View.VISIBLE, shown(shoes, R.id.ustouksize));
        // That size button opens a dialog.
        shoes.findViewById(R.id.ustouksize).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void oneSizeIsChosenAtATimeAndQuantityStaysFromOneToFour() {
        ProductDetail detail = open("Jeans", "Slim Fit Jeans");
        // Choosing M and then L leaves L disabled as the current choice and makes M pressable
        // again. The numeric sizes 9 and 6 behave the same way, as a separate choice.
        detail.findViewById(R.id.bt_size_m).performClick();
        detail.findViewById(R.id.bt_size_l).performClick();
        assertFalse(detail.findViewById(R.id.bt_size_l).isEnabled());
        assertTrue(detail.findViewById(R.id.bt_size_m).isEnabled());
        detail.findViewById(R.id.bt_size_9).performClick();
        detail.findViewById(R.id.bt_size_6).performClick();
        assertFalse(detail.findViewById(R.id.bt_size_6).isEnabled());
        assertTrue(detail.findViewById(R.id.bt_size_9).isEnabled());

        // Subtracting at 1 keeps 1. Five adds from 1 stop at 4 rather than reaching 6, and one
        // subtract then gives 3.
        detail.findViewById(R.id.fab_qty_sub).performClick();
        assertEquals("1", text(detail, R.id.tv_qty));
        for (int i = 0; i < 5; i++) {
            detail.findViewById(R.id.fab_qty_add).performClick();
        }
        assertEquals("4", text(detail, R.id.tv_qty));
        detail.findViewById(R.id.fab_qty_sub).performClick();
        assertEquals("3", text(detail, R.id.tv_qty));
    }

    @Test
    public void upAndBackReopenTheSameCategory() {
        ProductDetail detail = open("Watches", "Steel Watch");
        // The action bar's up item starts the category grid for this product's type and closes the
        // detail screen.
        shadowOf(detail).clickMenuItem(android.R.id.home);
        Intent up = shadowOf(detail).getNextStartedActivity();
        assertEquals(AllProducts.class.getName(), up.getComponent().getClassName());
        assertEquals("Watches", up.getStringExtra("type"));
        assertTrue(detail.isFinishing());

        ProductDetail again = open("Watches", "Steel Watch");
        // The back key does the same, starting the grid with the same type.
        again.onBackPressed();
        assertEquals("Watches", shadowOf(again).getNextStartedActivity().getStringExtra("type"));
    }

    @Test
    public void firstTimeUserIsSentToSignUpAndNothingIsStored() {
        // Both store buttons are tried, each on a fresh screen.
        for (int button : new int[]{R.id.bt_add_to_cart, R.id.bt_add_to_wishlist}) {
            ProductDetail detail = open("Bags", "Leather Bag");
            detail.findViewById(button).performClick();
            assertEquals(SignUpActivity.class.getName(),
                    shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        }
        // Neither press wrote a row, so the first-time check comes before any storage.
        assertEquals(0, new CartDb(RuntimeEnvironment.getApplication()).getAllTable().getCount());
        assertEquals(0, new WishlistDB(RuntimeEnvironment.getApplication()).getAllTable().getCount());
    }

    @Test
    public void signedUpUserStoresTheLineTotalInWishlist() {
        // Clearing the first-time flag skips the detour through sign-up.
        new LoginManager(RuntimeEnvironment.getApplication()).setFirstTime(false);
        ProductDetail detail = open("Footwear", "Running Shoes");
        // One add raises the quantity from 1 to 2.
        detail.findViewById(R.id.fab_qty_add).performClick();
        detail.findViewById(R.id.bt_add_to_wishlist).performClick();

        assertEquals("Added to WishList", ShadowToast.getTextOfLatestToast());
        Cursor row = new WishlistDB(detail).getAllTable();
        assertTrue(row.moveToFirst());
        assertEquals("Running Shoes", row.getString(row.getColumnIndex("title")));
        assertEquals("file:///android_asset/products/p01.png", row.getString(row.getColumnIndex("image")));
        // 90.0 is the line total for quantity 2, that is a unit price of 45.0 times two, not the
        // unit price.
        assertEquals("90.0", row.getString(row.getColumnIndex("price")));
        assertEquals("2", row.getString(row.getColumnIndex("quantity")));
        // Storing to the wishlist also closes the screen.
        assertTrue(detail.isFinishing());
    }
}
