/*
 * Fills the product table if needed, then builds a home grid of twelve fixed category tiles, four
 * per row. A tapped tile's label is the only thing passed to AllProducts, as the "type" extra. The
 * search and cart buttons start their screens with no extras. fillCatalogue runs synchronously at
 * the top of onCreate, so the table is filled before any tile can be tapped.
 */
package dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinovio.learnseo.seoapp.seowebsite.seolearn.seo.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.adapter.TopImageAdapter;
import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.db.TinyDb;
import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.model.CategoryModel;

/**
 * Home screen: the categories AllProducts understands, and the way to search and to the cart. On
 * first start it fills the catalogue from assets/catalogue.csv.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Runs on every onCreate, rotation included. Once the table holds rows, it only counts
        // them and returns.
        fillCatalogue();

        List<CategoryModel> items = new ArrayList<>();
        items.add(new CategoryModel("Women", R.drawable.cat_women));
        items.add(new CategoryModel("Men", R.drawable.cat_men));
        items.add(new CategoryModel("Accessories", R.drawable.cat_accessories));
        items.add(new CategoryModel("Jeans", R.drawable.cat_jeans));
        items.add(new CategoryModel("Bags", R.drawable.cat_bags));
        items.add(new CategoryModel("Jackets", R.drawable.cat_jackets));
        items.add(new CategoryModel("Dresses", R.drawable.cat_dresses));
        items.add(new CategoryModel("Shirts", R.drawable.cat_shirts));
        items.add(new CategoryModel("Watches", R.drawable.cat_watches));
        items.add(new CategoryModel("Trending", R.drawable.cat_trending));
        items.add(new CategoryModel("New Arrivals", R.drawable.cat_new_arrivals));
        items.add(new CategoryModel("Footwear", R.drawable.cat_footwear));

        RecyclerView recyclerView = findViewById(R.id.category_recycle);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        TopImageAdapter adapter = new TopImageAdapter(this, items);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new TopImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, CategoryModel obj, int position) {
                Intent i = new Intent(MainActivity.this, AllProducts.class);
                // The label text itself is the key AllProducts matches on, so renaming a tile
                // changes what it lists. AllProductsTest shows that an unknown label such as
                // "Sale" lists every product.
                i.putExtra("type", obj.getName());
                startActivity(i);
            }
        });

        findViewById(R.id.bt_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, SearchActivity.class));
            }
        });
        findViewById(R.id.bt_cart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, CartActivity.class));
            }
        });
    }

    /**
     * Reads the shipped catalogue, one product a line in product_table's column order after a
     * header line, into TinyDb while product_table is empty.
     */
    private void fillCatalogue() {
        TinyDb db = new TinyDb(this);
        // The cursor is used only for its row count and is closed at once.
        Cursor c = db.getAllTable();
        int count = c.getCount();
        c.close();
        if (count > 0) {
            return;
        }
        // Only IOException is caught. If the asset cannot be opened, nothing is inserted and the
        // next start tries again. A failure partway keeps the rows already read, and those rows
        // then stop any later refill.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("catalogue.csv"), "UTF-8"))) {
            reader.readLine();
            String line;
            while ((line = reader.readLine()) != null) {
                // A limit of -1 keeps trailing empty fields, so a line ending in commas still
                // yields its empty last columns. A field cannot contain a comma. A line with fewer
                // than twelve fields, a blank line included, throws
                // ArrayIndexOutOfBoundsException, which is not caught here.
                String[] f = line.split(",", -1);
                db.insertData(f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8], f[9], f[10], f[11]);
            }
        } catch (IOException e) {
            Log.e("catalogue", "could not read catalogue.csv", e);
        }
        db.close();
    }
}
