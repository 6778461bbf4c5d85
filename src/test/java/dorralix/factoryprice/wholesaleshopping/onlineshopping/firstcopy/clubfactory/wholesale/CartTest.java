/*
 * Fills CartDb directly, with the home activity as Context, and checks how CartActivity,
 * CheckoutAdapter and PastOrderAdapter show and change those rows. Adapters without their own
 * screen are bound in a bare RecyclerView made by list(). After a dialog button is pressed, the
 * main looper is idled so queued work runs before the checks.
 */
package dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinovio.learnseo.seoapp.seowebsite.seolearn.seo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.adapter.CheckoutAdapter;
import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.adapter.PastOrderAdapter;
import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.db.CartDb;

/** Cart, checkout list and past orders. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    private MainActivity home;
    /**
     * A second handle on the data CartActivity reads, used to insert rows and to count what
     * remains.
     */
    private CartDb cart;

    @Before
    public void setUp() {
        home = Host.home();
        cart = new CartDb(home);
    }

    private void fillCart() {
        // Arguments are title, image, price and quantity. These two rows are the fixture for the
        // cart and checkout tests.
        cart.insertData("Leather Bag", "file:///android_asset/products/p04.png", "110.0", "2");
        cart.insertData("Baseball Cap", "file:///android_asset/products/p09.png", "12.0", "1");
    }

    private RecyclerView list(RecyclerView.Adapter adapter) {
        // Built with home as Context and a LinearLayoutManager, so an adapter can be bound outside
        // the activity that normally hosts it.
        RecyclerView list = new RecyclerView(home);
        list.setLayoutManager(new LinearLayoutManager(home));
        list.setAdapter(adapter);
        return list;
    }

    @Test
    public void removingARowUpdatesTheTotalAndCheckoutOpensAddresses() {
        fillCart();
        CartActivity activity = Robolectric.buildActivity(CartActivity.class).setup().get();
        TextView total = activity.findViewById(R.id.total_tv);
        RecyclerView rows = activity.findViewById(R.id.cartrecyle);
        // The total is 110 + 12 = 122, the sum of the stored prices with quantities not multiplied
        // in. It is shown without decimals, while row prices keep the stored "110.0".
        assertEquals("$ 122", total.getText().toString());
        assertEquals(Arrays.asList("$ 110.0", "$ 12.0"), Host.texts(rows, R.id.price_cart));
        assertEquals(Arrays.asList("2", "1"), Host.texts(rows, R.id.quant_cart));

        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.remove_button).performClick();
        // Removing row 0 takes away its 110, leaving 12, and deletes the row from the database as
        // well as from the list.
        assertEquals("$ 12", total.getText().toString());
        assertEquals(Collections.singletonList("Baseball Cap"), Host.texts(rows, R.id.title_cart));
        assertEquals(1, cart.getAllTable().getCount());

        activity.findViewById(R.id.checkout).performClick();
        // With rows left, checkout starts SavedAddress.
        assertEquals(SavedAddress.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void checkoutOfAnEmptyCartSaysSo() {
        // Nothing is inserted, so the cart is expected to start empty; checkout then only shows a
        // toast and starts no activity.
        CartActivity activity = Robolectric.buildActivity(CartActivity.class).setup().get();
        activity.findViewById(R.id.checkout).performClick();
        assertEquals("Cart is empty..", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void checkoutListShowsTheCartRowsReadOnly() {
        fillCart();
        RecyclerView rows = list(new CheckoutAdapter(home, cart.getAllTable()));
        assertEquals(Arrays.asList("Leather Bag", "Baseball Cap"), Host.texts(rows, R.id.title_cart));
        assertEquals(Arrays.asList("$ 110.0", "$ 12.0"), Host.texts(rows, R.id.price_cart));
        // The remove button exists in the row layout but is hidden, so checkout rows cannot be
        // deleted.
        assertEquals(View.GONE, Host.row(rows, 0).findViewById(R.id.remove_button).getVisibility());
    }

    @Test
    public void cancellingAPastOrderAsksThenTellsTheListenerBeforeTheRowGoes() {
        // The same list is handed to the adapter, so its size shows whether a row has been removed
        // yet.
        final ArrayList<String> titles = new ArrayList<>(Arrays.asList("Leather Bag", "Baseball Cap"));
        PastOrderAdapter adapter = new PastOrderAdapter(home, titles,
                new ArrayList<>(Arrays.asList("file:///android_asset/products/p04.png", "file:///android_asset/products/p09.png")),
                new ArrayList<>(Arrays.asList("110", "12")), new ArrayList<>(Arrays.asList("2", "1")));
        final StringBuilder told = new StringBuilder();
        adapter.setOnItemClickListener(new PastOrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i, String img) {
                // Records the position, the image and the list size at the moment of the callback.
                told.append(i).append(' ').append(img).append(' ').append(titles.size());
            }
        });
        RecyclerView rows = list(adapter);
        assertEquals(Arrays.asList("110", "12"), Host.texts(rows, R.id.price_cart));

        Host.row(rows, 1).findViewById(R.id.remove_button).performClick();
        Dialog no = ShadowDialog.getLatestDialog();
        ((AlertDialog) no).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, adapter.getItemCount());

        Host.row(rows, 1).findViewById(R.id.remove_button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("CANCEL ORDER ?", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The callback gets position 1, row 1's image and a size still at 2, so the listener runs
        // before the row leaves the list. The adapter then shrinks that list in place.
        assertEquals("1 file:///android_asset/products/p09.png 2", told.toString());
        assertEquals(Collections.singletonList("Leather Bag"), titles);
    }
}
