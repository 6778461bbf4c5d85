/*
 * Searchable product list fed by a database cursor that opens a product detail screen on tap. The
 * constructor turns every cursor row into an ItemModel and stores it in item_list, and
 * mFilteredList starts out as that same list object. Binding and counting always read
 * mFilteredList. getFilter builds a new shown list by case-insensitive name match against
 * item_list and swaps it in on publish, so filtering never drops items from item_list.
 */
package dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.adapter;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinovio.learnseo.seoapp.seowebsite.seolearn.seo.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.ProductDetail;
import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.model.ItemModel;

/**
 * Searchable product list: item_list keeps every item, mFilteredList holds what is shown.
 */
public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements Filterable {
    ArrayList<ItemModel> item_list = new ArrayList<>();
    ArrayList<ItemModel> mFilteredList = new ArrayList<>();
    private Context context;
    /**
     * Reused for each row while the cursor is read; after construction it still points at the last
     * row's model.
     */
    ItemModel item;
    Cursor cursor;

    /**
     * The cursor must provide all twelve named columns; it is closed at the end of the
     * constructor.
     */
    public SearchAdapter(Context context, Cursor mcursor) {

        this.context = context;
        this.cursor = mcursor;

        if (cursor.moveToFirst()) {
            do {
                item = new ItemModel(cursor.getString(cursor.getColumnIndex("title")),
                        cursor.getString(cursor.getColumnIndex("image")),
                        cursor.getString(cursor.getColumnIndex("image1")),
                        cursor.getString(cursor.getColumnIndex("image2")),
                        cursor.getString(cursor.getColumnIndex("image3")),
                        cursor.getString(cursor.getColumnIndex("price")),
                        cursor.getString(cursor.getColumnIndex("mrp")),
                        cursor.getString(cursor.getColumnIndex("descp")),
                        cursor.getString(cursor.getColumnIndex("category")),
                        cursor.getString(cursor.getColumnIndex("gender")),
                        cursor.getString(cursor.getColumnIndex("web")),
                        cursor.getString(cursor.getColumnIndex("rating"))
                );
                item_list.add(item);
            } while (cursor.moveToNext());
            // Assigned only when the cursor had rows; with an empty cursor mFilteredList stays its
            // own empty list until an empty query replaces it with item_list.
            mFilteredList = item_list;
        }
        cursor.close();

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_row_content, parent, false);
        return new SearchAdapter.RecyclerHolder(view);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        SearchAdapter.RecyclerHolder recyclerHolder = (SearchAdapter.RecyclerHolder) holder;
        // The texts are set first; an exception while loading the image is swallowed and leaves
        // the row without an image.
        try {
            recyclerHolder.subtitle.setText(mFilteredList.get(position).getCat());
            recyclerHolder.title.setText(mFilteredList.get(position).getName());
            // resize(75, 80) scales the image to 75 by 80 pixels before it is shown, and noFade
            // turns off Picasso's fade-in.
            Picasso.get().load(mFilteredList.get(position).getP_image())
                    .noFade()
                    .resize(75, 80)
                    .into(recyclerHolder.imageView);
        } catch (Exception e) {
            recyclerHolder.imageView.setImageDrawable(null);
        }

        // The position captured at bind time is used, but the model is read from mFilteredList
        // only at tap time; each filter publish calls notifyDataSetChanged, so rows are rebound
        // with their new positions.
        recyclerHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Ten of the model's values are passed as extras; the gender and web fields are
                // not put into the intent.
                Intent intent = new Intent(context, ProductDetail.class);
                intent.putExtra("image", mFilteredList.get(position).getP_image());
                intent.putExtra("name", mFilteredList.get(position).getName());
                intent.putExtra("image1", mFilteredList.get(position).getImage1());
                intent.putExtra("image2", mFilteredList.get(position).getImage2());
                intent.putExtra("image3", mFilteredList.get(position).getImage3());
                intent.putExtra("desc", mFilteredList.get(position).getDesc());
                intent.putExtra("mrp", mFilteredList.get(position).getMrp());
                intent.putExtra("price", mFilteredList.get(position).getPrice());
                intent.putExtra("rating", mFilteredList.get(position).getRating());
                intent.putExtra("cat", mFilteredList.get(position).getCat());
                context.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        return mFilteredList.size();
    }


    public class RecyclerHolder extends RecyclerView.ViewHolder {
        public TextView title, subtitle;
        public View cardView;
        public ImageView imageView;

        public RecyclerHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
            subtitle = itemView.findViewById(R.id.subtitle);
            cardView = itemView.findViewById(R.id.lyt_parent);
        }
    }


    @Override
    public Filter getFilter() {
        // A new Filter is built on every call; Android runs performFiltering off the UI thread,
        // and that step reads item_list but never writes to it.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                String text = charSequence.toString();
                FilterResults filterResults = new FilterResults();

                // An empty query shows every item by pointing back at item_list itself rather than
                // a copy.
                if (text.isEmpty()) {
                    filterResults.values = item_list;
                } else {

                    ArrayList<ItemModel> filteredList = new ArrayList<>();

                    // Example: the query "Shi" becomes "shi" and matches a product named "T-Shirt"
                    // through "t-shirt"; matches keep the order of item_list.
                    for (final ItemModel product : item_list) {

                        // case-insensitive name match
                        if (product.getName().toLowerCase().contains(text.toLowerCase())) {
                            filteredList.add(product);
                        }
                    }
                    // mFilteredList itself changes only in publishResults, on the UI thread.
                    filterResults.values = filteredList;

                }

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast holds because performFiltering always stores an ArrayList<ItemModel> in
                // values.
                mFilteredList = (ArrayList<ItemModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

}
