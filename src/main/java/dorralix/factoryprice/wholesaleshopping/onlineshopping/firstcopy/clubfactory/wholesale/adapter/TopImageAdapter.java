/*
 * Shows a row of category buttons from a list of CategoryModel supplied by the caller. Each row's
 * floating action button displays the model's drawable resource. A tap forwards the clicked view,
 * the model and its position to an optional listener, and the adapter does nothing else on click.
 */
package dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brinovio.learnseo.seoapp.seowebsite.seolearn.seo.R;

import java.util.ArrayList;
import java.util.List;

import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.model.CategoryModel;

public class TopImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CategoryModel> items = new ArrayList<>();

    private Context ctx;
    private OnItemClickListener mOnItemClickListener;



    public TopImageAdapter(Context context, List<CategoryModel> items) {
        // The caller's list is kept by reference, so if the caller changes it later, the adapter
        // must be notified before the change shows.
        this.items = items;
        ctx = context;

    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, CategoryModel obj, int position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.top_imagerow, parent, false);
        return new OriginalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OriginalViewHolder) {
            final OriginalViewHolder view = (OriginalViewHolder) holder;

            CategoryModel category = items.get(position);

            // getDrawable_id must return a valid drawable resource id, or setImageResource has
            // nothing to show.
            view.fab.setImageResource(category.getDrawable_id());


            view.fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (mOnItemClickListener != null) {
                        // Here view is the tapped button, which shadows the holder variable of the
                        // same name; the model is read again from items at the bound position.
                        mOnItemClickListener.onItemClick(view, items.get(position), position);
                    }
                }
            });
        }
    }




    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Only fab is looked up; image, title and lyt_parent stay null, so binding must not use them.
     */
    public class OriginalViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView title;
        public View lyt_parent;
        FloatingActionButton fab;

        public OriginalViewHolder(View v) {
            super(v);
            fab = v.findViewById(R.id.fab_row);

        }
    }

}
