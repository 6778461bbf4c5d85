/*
 * Shows cart rows read once from a database cursor and lets the user remove them. The constructor
 * copies the title, image, price and quantity columns of every cursor row into four parallel lists
 * and closes the cursor, so the adapter never reads it again; each list index is one row.
 * onBindViewHolder fills a cart_row view from those lists and wires the remove button. A tap
 * deletes the item through CartDb using its image string, drops that index from all four lists,
 * rebinds, and then calls the optional listener so the caller sees the already shortened list.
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

import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.db.CartDb;
import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.utils.Currency;

public class CartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Parallel lists filled in cursor order; they must keep the same length, because getItemCount
     * counts only title while binding reads the other three at the same index.
     */
    private ArrayList<String> title = new ArrayList<>();
    ArrayList<String> image = new ArrayList<>();
    ArrayList<String> price = new ArrayList<>();
    ArrayList<String> quantity = new ArrayList<>();

    private Context ctx;
    private Cursor cursor;
    private OnItemClickListener mOnItemClickListener;



    /**
     * The cursor must be open and have the title, image, price and quantity columns; an empty
     * cursor leaves the lists empty, so no rows are shown. The cursor is closed here even though
     * the field keeps the reference.
     */
    public CartAdapter(Context context, Cursor mcursor) {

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

    /**
     * Optional; with no listener set, a removal only updates the list and the database.
     */
    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    /**
     * Called with no arguments after a row has been removed, so the receiver has to recompute
     * anything like totals from its own data.
     */
    public interface OnItemClickListener {
        void onItemClick();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_row, parent, false);
        return new OriginalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OriginalViewHolder) {
            final OriginalViewHolder view = (OriginalViewHolder) holder;

            view.title.setText(title.get(position));
            Picasso.get().load(image.get(position)).into(view.image);
            // The stored price string is parsed as a double, so it must be numeric text; the
            // number goes through Currency.getPrice and is prefixed with the sign of the default
            // currency and a space.
            view.price.setText(Currency.getInstance().getCurrencySign(Currency.getInstance().getDefaultCurrency()) + " " + Currency.getInstance().getPrice(Double.parseDouble(price.get(position))));
            view.quantity.setText(quantity.get(position));

            view.remove_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at the tap, and a tap before the rebind is ignored.
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }

                    // The image string is the only value handed to DeleteData; title, price and
                    // quantity play no part in picking the database row.
                    CartDb db = new CartDb(ctx);
                    db.getWritableDatabase();
                    db.DeleteData(image.get(position));

                    // All four lists must drop the same index to stay aligned; notifyDataSetChanged
                    // rebinds every row.
                    title.remove(position);
                    image.remove(position);
                    price.remove(position);
                    quantity.remove(position);
                    notifyDataSetChanged();

                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick();
                    }
                }
            });
        }
    }




    @Override
    public int getItemCount() {
        // Only the title list decides the row count.
        return title.size();
    }


    /**
     * Looks up the image, the three texts and the remove button of cart_row; lyt_parent is never
     * assigned.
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
