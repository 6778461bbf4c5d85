/*
 * Lists past orders from four parallel lists supplied by the caller and lets the user cancel one
 * after a confirmation dialog. A row's remove button opens the dialog for that row's position.
 * Confirming first hands the position and image string to the listener, then removes that index
 * from every list and rebinds all rows. Because the constructor keeps the caller's list objects
 * rather than copying them, the removals are also visible to the caller.
 */
package dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brinovio.learnseo.seoapp.seowebsite.seolearn.seo.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class PastOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private ArrayList<String> title = new ArrayList<>();
    private ArrayList<String> image = new ArrayList<>();
    private ArrayList<String> price = new ArrayList<>();
    private ArrayList<String> quantity = new ArrayList<>();

    private OnItemClickListener mOnItemClickListener;

    private Context ctx;
    private Cursor cursor;


    /**
     * The lists are stored by reference and must be of equal length; title decides the row count.
     */
    public PastOrderAdapter(Context context, ArrayList<String> mtitle, ArrayList<String> mimage, ArrayList<String> mprice, ArrayList<String> mquantity) {

        ctx = context;
        title = mtitle;
        image = mimage;
        price = mprice;
        quantity = mquantity;

    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * Receives the index and image string of the order being cancelled, while it is still in
         * the lists.
         */
        void onItemClick(int i,String img);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pastorder_row, parent, false);
        return new OriginalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OriginalViewHolder) {
            final OriginalViewHolder view = (OriginalViewHolder) holder;

            view.title.setText(title.get(position));
            Picasso.get().load(image.get(position)).into(view.image);
            // The price is shown exactly as stored, with no currency sign or conversion, unlike
            // the cart and checkout rows.
            view.price.setText(price.get(position));
            view.quantity.setText(quantity.get(position));

            view.remove_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    showConfirmDialog(position);

                }
            });
        }
    }


    /**
     * The position is the one captured when the row was bound; the dialog text and the removal both
     * use it.
     */
    private void showConfirmDialog(final int position) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(ctx);
        {

            // Example: for a row titled "Shoes" the message reads "Are you sure you want to cancel
            // Shoes item." followed by the warning; the "No" button has a null listener, so it
            // only closes the dialog.
            alertDialog.setTitle("CANCEL ORDER ?")
                    .setMessage("Are you sure you want to cancel " + title.get(position) + " item. " +
                            "Order once cancelled can not be undone again. ")
                    .setPositiveButton("Cancel Order", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {


                            // The listener runs before removal so image.get(position) still returns
                            // the cancelled item's image.
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItemClick(position,image.get(position));
                            }
                            title.remove(position);
                            image.remove(position);
                            price.remove(position);
                            quantity.remove(position);
                            notifyDataSetChanged();

                        }
                    })
                    .setNegativeButton("No", null);
            alertDialog.show();

        }
    }


    @Override
    public int getItemCount() {
        // Only the title list decides the row count.
        return title.size();
    }


    /**
     * Looks up the image, the three texts and the remove button of pastorder_row; lyt_parent is
     * never assigned.
     */
    public class OriginalViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        private TextView title, price,quantity;
        private View lyt_parent;
        private ImageButton remove_button;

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
