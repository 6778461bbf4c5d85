/*
 * Lists saved addresses from AddressDb in a vertical RecyclerView and offers a button that opens
 * AddAddress. The list is rebuilt in both onCreate and onResume, so an address added on that
 * screen shows up on return. On first launch it is built twice, because onResume follows onCreate.
 */
package dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinovio.learnseo.seoapp.seowebsite.seolearn.seo.R;

import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.adapter.AddressAdapter;
import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.db.AddressDb;

public class SavedAddress extends AppCompatActivity {
    private RecyclerView address_recycle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_address);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Toast.makeText(this, "You can add new Address using add Button", Toast.LENGTH_SHORT).show();
        setUpRecycle();

        Button fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SavedAddress.this, AddAddress.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Opens the database, hands getAllTable's result to a fresh adapter and closes the database
     * straight away. Each call therefore replaces the previous adapter with one built from a new
     * read.
     */
    private void setUpRecycle() {
        AddressDb addressDb = new AddressDb(this);
        addressDb.getWritableDatabase();

        address_recycle = findViewById(R.id.address_recycle);
        address_recycle.setLayoutManager(new LinearLayoutManager(SavedAddress.this));
        address_recycle.setHasFixedSize(true);
        // Turns off the list's own nested scrolling so an enclosing scroll container handles it.
        address_recycle.setNestedScrollingEnabled(false);
        AddressAdapter adapter = new AddressAdapter(SavedAddress.this, addressDb.getAllTable());
        address_recycle.setAdapter(adapter);
        addressDb.close();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setUpRecycle();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Up simply closes this screen, returning to whatever started it.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
