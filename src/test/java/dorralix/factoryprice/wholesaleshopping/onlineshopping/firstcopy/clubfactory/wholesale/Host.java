package dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinovio.learnseo.seoapp.seowebsite.seolearn.seo.R;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.utils.Currency;

/**
 * The host's part that Robolectric leaves out: it creates no provider that the manifest declares,
 * so Picasso's is registered here before a screen starts. Also the steps tests share.
 */
public class Host {

    public static void start() {
        Robolectric.setupContentProvider(PicassoProvider.class,
                "com.brinovio.learnseo.seoapp.seowebsite.seolearn.seo.com.squareup.picasso");
        // Each test has a new application; the static Currency must not keep the last one's.
        Currency.Instance = null;
    }

    /** Starts the app from its home screen, which fills the catalogue on first start. */
    public static MainActivity home() {
        start();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Binds every row of a list, laid out or not, and reads one text view of each. */
    public static List<String> texts(RecyclerView list, int textViewId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(textViewId)).getText().toString());
        }
        return texts;
    }

    public static android.view.View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Opens a category's grid and taps the product with this title; returns what it started. */
    public static Intent tapProduct(String type, String title) {
        Activity grid = Robolectric.buildActivity(AllProducts.class, new Intent().putExtra("type", type)).setup().get();
        RecyclerView products = grid.findViewById(R.id.recyclerView);
        row(products, texts(products, R.id.title).indexOf(title)).performClick();
        return shadowOf(grid).getNextStartedActivity();
    }
}
