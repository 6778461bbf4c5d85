/*
 * Read-only list of checkout rows built from a database cursor. The constructor copies the title,
 * image, price and quantity columns of every row into four parallel lists and closes the cursor.
 * onBindViewHolder then fills a checkout_row view for each index, formatting the price with the
 * default currency. No click handling is wired, so the shown rows change only when a new adapter
 * is built from a fresh cursor.
 */
package dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinovio.learnseo.seoapp.seowebsite.seolearn.seo.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.utils.Currency;

public class CheckoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * One entry per cursor row, in cursor order; index i in each list describes the same item.
     */
    private ArrayList<String> title = new ArrayList<>();
    ArrayList<String> image = new ArrayList<>();
    ArrayList<String> price = new ArrayList<>();
    ArrayList<String> quantity = new ArrayList<>();

    private Context ctx;
    private Cursor cursor;


    /**
     * An empty cursor gives an empty list; the cursor is closed before the constructor returns, so
     * callers must not read it afterwards.
     */
    public CheckoutAdapter(Context context, Cursor mcursor) {

        cursor = mcursor;
        ctx = context;

        if (cursor.moveToFirst()) {
            do {
                title.add(cursor.getString(cursor.getColumnIndex("title")));
                image.add(cursor.getString(cursor.getColumnIndex("image")));
                price.add(cursor.getString(cursor.getColumnIndex("price")));
                quantity.add(cursor.getString(cursor.getColumnIndex("quantity")));
            } while (cursor.moveToNext());
        }
        cursor.close();
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.checkout_row, parent, false);
        return new OriginalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OriginalViewHolder) {
            final OriginalViewHolder view = (OriginalViewHolder) holder;

            view.title.setText(title.get(position));
            Picasso.get().load(image.get(position)).into(view.image);
            // The price must be text that Double.parseDouble accepts; otherwise binding the row
            // throws NumberFormatException.
            view.price.setText(Currency.getInstance().getCurrencySign(Currency.getInstance().getDefaultCurrency()) + " " + Currency.getInstance().getPrice(Double.parseDouble(price.get(position))));
            view.quantity.setText(quantity.get(position));

        }
    }




    @Override
    public int getItemCount() {
        return title.size();
    }


    /**
     * Looks up views by the same ids as the cart row; checkout_row must contain image_cart,
     * title_cart, price_cart and quant_cart because binding writes to each of them.
     */
    public class OriginalViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView title, price,quantity;
        public View lyt_parent;
        public ImageButton remove_button;

        public OriginalViewHolder(View v) {
            super(v);
            image = v.findViewById(R.id.image_cart);
            title = v.findViewById(R.id.title_cart);
            price = v.findViewById(R.id.price_cart);
            quantity = v.findViewById(R.id.quant_cart);
            remove_button = v.findViewById(R.id.remove_button);
        }
    }

}
