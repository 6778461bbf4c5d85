/*
 * Shows the cart rows from CartDb in a vertical list with a total label and leads to SavedAddress
 * when the total is nonzero. onCreate opens the cart database, starts loading an interstitial into
 * mInterstitialAd, writes the label as the default currency's sign plus getCartTotal, and builds
 * the list once from getAllTable. The adapter's click callback re-queries the total so the label
 * follows changes made in the list. The database helper stays open until onDestroy closes it.
 */
package dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.brinovio.learnseo.seoapp.seowebsite.seolearn.seo.R;

import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.adapter.CartAdapter;
import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.db.CartDb;
import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.utils.Currency;

public class CartActivity extends AppCompatActivity {

    TextView checkout_button;
    /**
     * Opened in onCreate and left open until onDestroy closes cartDb.
     */
    private SQLiteDatabase db;
    private CartDb cartDb;
    private RecyclerView recyclerView;
    private TextView total_tv;
    /**
     * Set only by the load callbacks: holds the ad once loaded, null before that or after a
     * failure.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous; the rest of onCreate runs before either callback fires.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });

        cartDb=new CartDb(this);
        // The database is opened before the total and the rows are read below.
        db=cartDb.getWritableDatabase();



        total_tv=findViewById(R.id.total_tv);
        // Sign, a space, then the total: a sign of "$" and a total of 250 give "$ 250".
        total_tv.setText(Currency.getInstance().getCurrencySign(Currency.getInstance().getDefaultCurrency())
                +" "+cartDb.getCartTotal());

        checkout_button = findViewById(R.id.checkout);
        checkout_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The total is re-read from the database on each tap rather than taken from the
                // label, so a cart emptied in the list is caught; zero shows a toast and goes
                // nowhere.
                if (cartDb.getCartTotal() == 0) {
                    Toast.makeText(CartActivity.this, "Cart is empty..", Toast.LENGTH_SHORT).show();
                } else {
                    Intent i = new Intent(CartActivity.this, SavedAddress.class);

                    // This screen is not finished, so Back from SavedAddress returns to the cart.
                    startActivity(i);
                }
            }
        });

        recyclerView=findViewById(R.id.cartrecyle);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);


        // Rows are read once here; the adapter receives that result and the list is not re-queried
        // from this class.
        CartAdapter adapter=new CartAdapter(this,cartDb.getAllTable());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new CartAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // Same format as the initial label, recomputed from the database after each item
                // action reported by the adapter.
                total_tv.setText(Currency.getInstance().getCurrencySign(Currency.getInstance().getDefaultCurrency())
                        +" "+cartDb.getCartTotal());
            }
        });







    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the helper opened in onCreate.
        cartDb.close();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home arrow enabled in onCreate closes the cart; the event still goes to the
        // superclass.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
