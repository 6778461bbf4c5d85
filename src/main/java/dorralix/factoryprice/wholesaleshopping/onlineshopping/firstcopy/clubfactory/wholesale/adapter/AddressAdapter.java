/*
 * Copies every AddressDb row into two parallel lists in the constructor and binds from those
 * lists. The adapter therefore does not see later database changes unless a new one is built.
 * Index i of name and address always belong to the same row, since both are appended in the same
 * loop pass.
 */
package dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinovio.learnseo.seoapp.seowebsite.seolearn.seo.R;

import java.util.ArrayList;

import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.db.AddressDb;

/**
 * Saved addresses copied once from an AddressDb cursor, which is then closed.
 */
public class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<String> name = new ArrayList<>();
    private ArrayList<String> address = new ArrayList<>();

    public AddressAdapter(Context context, Cursor cursor) {
        // An empty cursor skips the loop and leaves both lists empty, giving zero items.
        if (cursor.moveToFirst()) {
            do {
                name.add(cursor.getString(cursor.getColumnIndex(AddressDb.NAME)));
                // Joins the parts as "address, city, state, country code" and puts the comment on
                // a second line. Fields A, C, S, N, Z and M show as "A, C, S, N Z", then M on the
                // next line.
                address.add(cursor.getString(cursor.getColumnIndex(AddressDb.ADDRESS)) + ", "
                        + cursor.getString(cursor.getColumnIndex(AddressDb.CITY)) + ", "
                        + cursor.getString(cursor.getColumnIndex(AddressDb.STATE)) + ", "
                        + cursor.getString(cursor.getColumnIndex(AddressDb.COUNTRY)) + " "
                        + cursor.getString(cursor.getColumnIndex(AddressDb.CODE)) + "\n"
                        + cursor.getString(cursor.getColumnIndex(AddressDb.COMMENT)));
            } while (cursor.moveToNext());
        }
        // The adapter closes the cursor it was given, so callers must not use it afterwards.
        cursor.close();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.address_row, parent, false);
        return new OriginalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OriginalViewHolder) {
            OriginalViewHolder view = (OriginalViewHolder) holder;
            view.name.setText(name.get(position));
            view.address.setText(address.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return name.size();
    }

    public class OriginalViewHolder extends RecyclerView.ViewHolder {

        public TextView name, address;

        public OriginalViewHolder(View v) {
            super(v);
            name = v.findViewById(R.id.address_name);
            address = v.findViewById(R.id.address_text);
        }
    }
}
