/*
 * Binds one ItemModel per card from the list given to the constructor. That list is kept by
 * reference, not copied, so the caller's changes show after a notify call. Card taps and menu
 * choices leave through two optional listeners set after construction; without them, taps do
 * nothing. Each bind converts the stored price with the default currency's multiplier and loads
 * the main image through Picasso.
 */
package dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinovio.learnseo.seoapp.seowebsite.seolearn.seo.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.model.ItemModel;
import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.utils.Currency;

/**
 * Product cards for the category grid: image, title and price in the default currency, and a
 * more button whose popup menu offers "Details" and "Share".
 */
public class AdapterGridShopProductCard extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ItemModel> items = new ArrayList<>();

    /**
     * Used to anchor the PopupMenu; the inflater uses the parent's context instead.
     */
    private Context ctx;
    private OnItemClickListener mOnItemClickListener;
    private OnMoreButtonClickListener onMoreButtonClickListener;

    public AdapterGridShopProductCard(Context context, List<ItemModel> items) {
        this.items = items;
        ctx = context;
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public void setOnMoreButtonClickListener(final OnMoreButtonClickListener onMoreButtonClickListener) {
        this.onMoreButtonClickListener = onMoreButtonClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ItemModel obj, int pos);
    }

    public interface OnMoreButtonClickListener {
        /**
         * Receives the chosen MenuItem, so the caller can tell Details from Share by its id.
         */
        void onItemClick(View view, ItemModel obj, MenuItem item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_shop_product_card, parent, false);
        return new OriginalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OriginalViewHolder) {
            final OriginalViewHolder view = (OriginalViewHolder) holder;
            // p and position are captured at bind time, so the listeners report the item and
            // position the card was last bound with.
            final ItemModel p = items.get(position);

            view.title.setText(p.getName());
            // Picasso loads asynchronously and replaces any earlier request on the same ImageView,
            // so a recycled card does not end up showing a previous product's image.
            Picasso.get().load(p.getP_image()).into(view.image);
            Currency currency = Currency.getInstance();
            // Both strings go through Double.parseDouble, so a non-numeric price or multiplier
            // throws NumberFormatException here. AllProductsTest expects a price of "70" to show
            // as "$70.0" with the default currency.
            double price = Double.parseDouble(p.getPrice()) * Double.parseDouble(currency.getMultiply(currency.getDefaultCurrency()));
            view.price.setText(currency.getCurrencySign(currency.getDefaultCurrency()) + "" + currency.getPrice(price));

            view.lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, p, position);
                    }
                }
            });

            view.more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Without a more-button listener, the menu is not shown at all.
                    if (onMoreButtonClickListener == null) {
                        return;
                    }
                    PopupMenu popupMenu = new PopupMenu(ctx, v);
                    popupMenu.inflate(R.menu.menu_product_more);
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            onMoreButtonClickListener.onItemClick(v, p, item);
                            // Returning true marks the menu click as handled.
                            return true;
                        }
                    });
                    popupMenu.show();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the card's views once per inflated layout, so each bind only sets values.
     */
    public class OriginalViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView title, price;
        public ImageButton more;
        public View lyt_parent;

        public OriginalViewHolder(View v) {
            super(v);
            image = v.findViewById(R.id.image);
            title = v.findViewById(R.id.title);
            price = v.findViewById(R.id.price);
            more = v.findViewById(R.id.bt_more);
            lyt_parent = v.findViewById(R.id.lyt_parent);
        }
    }
}
