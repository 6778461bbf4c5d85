/*
 * Drives the sign-up and address forms through Robolectric and checks both what the screens do and
 * what ends up in storage. Each test starts from the home screen set up by Host.home, builds the
 * form activity directly, fills its fields through the type helper and presses its buttons.
 * Sign-up results are read back through LoginManager, cart rows through CartDb, and address rows
 * through AddressDb or the saved-address list. A refused form must stay open, show a toast and
 * leave storage untouched.
 */
package dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brinovio.learnseo.seoapp.seowebsite.seolearn.seo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.db.AddressDb;
import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.db.CartDb;
import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.utils.LoginManager;

/** Sign-up and addresses. */
@RunWith(RobolectricTestRunner.class)
public class FormsTest {

    @Before
    public void setUp() {
        // Runs before each test, so each one starts with the image provider registered, the static
        // Currency cleared and the catalogue filled. Host.tapProduct looks titles up in that
        // catalogue.
        Host.home();
    }

    /**
     * Replaces the whole text of the field. The id must name an EditText in this activity's
     * layout, or the cast fails.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void signUpFromTheCartButtonLetsTheCartStore() {
        ProductDetail detail = Robolectric.buildActivity(ProductDetail.class,
                Host.tapProduct("Bags", "Leather Bag")).setup().get();
        // The user has not signed up yet, so this press starts sign-up instead of storing a row.
        // The next line builds the sign-up screen from that started intent.
        detail.findViewById(R.id.bt_add_to_cart).performClick();
        Activity signUp = Robolectric.buildActivity(SignUpActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        type(signUp, R.id.et_name, "Asha");
        type(signUp, R.id.et_email, "asha@example.com");
        type(signUp, R.id.et_password, "secret");
        signUp.findViewById(R.id.bt_sign_up).performClick();

        // A complete form closes the sign-up screen.
        assertTrue(signUp.isFinishing());
        LoginManager login = new LoginManager(signUp);
        assertFalse(login.isFirstTime());
        assertEquals("Asha", login.getname());
        assertEquals("asha@example.com", login.getEmailid());
        // The password is stored, but not as typed: it is neither the unset value NA nor does it
        // contain the plain "secret".
        assertNotEquals("NA", login.getpassword());
        assertFalse(login.getpassword().contains("secret"));

        // This is a fresh detail screen opened after the first-time flag was cleared, so the same
        // button now stores the product.
        ProductDetail again = Robolectric.buildActivity(ProductDetail.class,
                Host.tapProduct("Bags", "Leather Bag")).setup().get();
        again.findViewById(R.id.bt_add_to_cart).performClick();
        assertEquals("Added to Cart", ShadowToast.getTextOfLatestToast());
        Cursor cart = new CartDb(again).getAllTable();
        assertTrue(cart.moveToFirst());
        assertEquals("Leather Bag", cart.getString(cart.getColumnIndex("title")));
        // For one Leather Bag the stored price is 55.0, which is the unit price times a quantity
        // of 1, kept as text.
        assertEquals("55.0", cart.getString(cart.getColumnIndex("price")));
        assertEquals("1", cart.getString(cart.getColumnIndex("quantity")));
    }

    @Test
    public void signUpRefusesABlankField() {
        Activity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        type(signUp, R.id.et_name, "Asha");
        // A single space counts as blank, so a field holding only whitespace does not pass.
        type(signUp, R.id.et_email, " ");
        type(signUp, R.id.et_password, "secret");
        signUp.findViewById(R.id.bt_sign_up).performClick();

        // The screen stays open, and LoginManager still reports a first-time user whose name is
        // the unset NA.
        assertFalse(signUp.isFinishing());
        assertEquals("Please fill in every field", ShadowToast.getTextOfLatestToast());
        LoginManager login = new LoginManager(signUp);
        assertTrue(login.isFirstTime());
        assertEquals("NA", login.getname());
    }

    @Test
    public void aSavedAddressShowsInTheListOnReturn() {
        ActivityController<SavedAddress> controller = Robolectric.buildActivity(SavedAddress.class).setup();
        SavedAddress saved = controller.get();
        // The floating button starts the add form. That intent is reused below, so the form starts
        // exactly as the list would start it.
        saved.findViewById(R.id.fab).performClick();
        Intent add = shadowOf(saved).getNextStartedActivity();
        assertEquals(AddAddress.class.getName(), add.getComponent().getClassName());

        // Pausing before the form starts and resuming after it finishes mirrors leaving the list
        // and coming back. The test therefore passes only if the list picks up the new row when it
        // resumes, not only when it is first created.
        controller.pause();
        Activity form = Robolectric.buildActivity(AddAddress.class, add).setup().get();
        type(form, R.id.et_name, "Asha Rao");
        type(form, R.id.et_address, "12 Hill Road");
        type(form, R.id.et_city, "Pune");
        type(form, R.id.et_state, "MH");
        type(form, R.id.et_country, "India");
        type(form, R.id.et_code, "411001");
        type(form, R.id.et_comment, "Ring twice");
        form.findViewById(R.id.bt_save).performClick();
        assertTrue(form.isFinishing());
        controller.resume();

        RecyclerView list = saved.findViewById(R.id.address_recycle);
        assertEquals(Collections.singletonList("Asha Rao"), Host.texts(list, R.id.address_name));
        // The address text joins address, city, state, country and code, then puts the comment on
        // its own line after a newline.
        assertEquals(Collections.singletonList("12 Hill Road, Pune, MH, India 411001\nRing twice"),
                Host.texts(list, R.id.address_text));
    }

    @Test
    public void addressFormRefusesABlankNameOrAddress() {
        Activity form = Robolectric.buildActivity(AddAddress.class).setup().get();
        // Only the name is filled, so the missing address alone must block the save.
        type(form, R.id.et_name, "Asha Rao");
        form.findViewById(R.id.bt_save).performClick();

        assertFalse(form.isFinishing());
        assertEquals("Please enter a name and an address", ShadowToast.getTextOfLatestToast());
        // Zero rows show that the refusal happened before anything was written.
        assertEquals(0, new AddressDb(form).getAllTable().getCount());
    }
}
