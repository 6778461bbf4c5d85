package dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.brinovio.learnseo.seoapp.seowebsite.seolearn.seo.R;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void setUp() {
        Host.start();
    }

    @Test
    public void everyScreenOpens() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Activity grid = Robolectric.buildActivity(AllProducts.class,
                new Intent().putExtra("type", "Footwear")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView products = grid.findViewById(R.id.recyclerView);
        products.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(grid).getNextStartedActivity();
        assertEquals(ProductDetail.class.getName(), detail.getComponent().getClassName());

        assertNotNull(Robolectric.buildActivity(ProductDetail.class, detail).setup().get());
        for (Class<? extends Activity> screen : new Class[]{CartActivity.class, SavedAddress.class,
                AddAddress.class, SearchActivity.class, SignUpActivity.class}) {
            assertNotNull(Robolectric.buildActivity(screen).setup().get());
        }
    }
}
