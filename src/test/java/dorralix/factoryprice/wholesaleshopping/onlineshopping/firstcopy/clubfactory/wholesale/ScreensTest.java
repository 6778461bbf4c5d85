/*
 * Opens each main screen once with Robolectric and checks that building it through setup does not
 * throw. The product detail screen needs the intent a tap in the category grid builds, so it is
 * reached through Host after the home screen fills the catalogue. The other screens start from a
 * bare intent.
 */
package dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void everyScreenOpens() {
        Host.home();
        Intent detail = Host.tapProduct("Footwear", "Running Shoes");
        assertEquals(ProductDetail.class.getName(), detail.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(ProductDetail.class, detail).setup().get());
        for (Class<? extends Activity> screen : new Class[]{CartActivity.class, SavedAddress.class,
                AddAddress.class, SearchActivity.class, SignUpActivity.class}) {
            assertNotNull(Robolectric.buildActivity(screen).setup().get());
        }
    }
}
