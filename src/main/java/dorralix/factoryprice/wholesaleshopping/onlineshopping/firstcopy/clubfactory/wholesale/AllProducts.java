/*
 * Shows a two-column grid of products for the category named in the incoming "type" extra, read
 * from the local TinyDb, and opens a detail screen or a share chooser from each card. onCreate
 * sets up the layout and Google Mobile Ads, bumps the ad counter kept by LoginManager and requests
 * an interstitial only on even counts, then resolves the category and calls initComponent before
 * loading the banner. initComponent chooses a query by category, copies every cursor row into an
 * ItemModel and closes the cursor and database. It then wires the adapter's listeners, which send
 * the item's fields plus the category to ProductDetail and finish this screen.
 */
package dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.brinovio.learnseo.seoapp.seowebsite.seolearn.seo.R;

import java.util.ArrayList;
import java.util.List;

import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.adapter.AdapterGridShopProductCard;
import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.db.TinyDb;
import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.model.ItemModel;
import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.utils.LoginManager;
import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.utils.SpacingItemDecoration;

public class AllProducts extends AppCompatActivity {

    private View parent_view;
    private RecyclerView recyclerView;
    private AdapterGridShopProductCard mAdapter;
    Intent previous_intent;
    /**
     * Category key for this screen; set in onCreate before initComponent runs, used to pick the
     * query, and sent back out as "type" to ProductDetail.
     */
    String value = "";
    /**
     * Assigned only by the load callbacks below, so it stays null until an ad loads and is reset
     * to null when loading fails.
     */
    private InterstitialAd mInterstitialAd;

    ItemModel itemModel = null;
    private LoginManager loginManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_products);
        parent_view = findViewById(R.id.parent_view);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //初始化插屏广告
        LoginManager manager = new LoginManager(this);
        // Logs the count as it was before this visit is counted.
        Log.e("inside ad", manager.getAd_count() + " ");
        // The counter is raised before the parity test, so a stored 3 becomes 4 and an
        // interstitial is requested, while the next visit's 5 skips it: an ad on every second
        // opening.
        manager.increaseadCount();
        if (manager.getAd_count() % 2 == 0) {
            Log.e("inside ad", "true");
            AdRequest adRequest = new AdRequest.Builder().build();
            // Loading is asynchronous; onCreate carries on at once and the callback fires later on
            // its own.
            InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            // The mInterstitialAd reference will be null until
                            // an ad is loaded.
                            mInterstitialAd = interstitialAd;
                            Log.e("TAG", "onAdLoaded");
                            if (mInterstitialAd != null) {
                                // The interstitial is shown as soon as it arrives, over whatever
                                // this activity is displaying at that moment.
                                mInterstitialAd.show(AllProducts.this);
                            } else {
                                Log.d("TAG", "The interstitial ad wasn't ready yet.");
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.e("TAG", loadAdError.getMessage());
                            // Clearing the reference on failure keeps no earlier ad around.
                            mInterstitialAd = null;
                        }
                    });
        }
        previous_intent = getIntent();
        // getStringExtra returns null when the extra is absent.
        value = previous_intent.getStringExtra("type");
        // A switch on a null String throws NullPointerException, so the fallback is needed;
        // "default" matches no case label and ends in the query for the whole table.
        if (value == null) {
            value = "default";
        }
        // Must run after value is set, since the switch inside reads it.
        initComponent();

        // The banner loads on every opening, independent of the even-count interstitial rule
        // above.
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    private void initComponent() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Column count 2 matches the GridLayoutManager span; the 8 dp gap is turned into pixels
        // for this device's density.
        recyclerView.addItemDecoration(new SpacingItemDecoration(2, Tools.dpToPx(this, 8), true));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        List<ItemModel> items = new ArrayList<>();
        TinyDb db = new TinyDb(this);
        db.getWritableDatabase();
        Cursor c = null;

        // "Women" and "Men" query by gender code "F" and "M", "Trending" and "New Arrivals" run
        // the same query, "Jackets" uses GetDataTop, and any other value, including "default",
        // loads all rows.
        switch (value) {
            case "Women":
                c = db.GetDataByGender("F");
                break;
            case "Men":
                c = db.GetDataByGender("M");
                break;
            case "Accessories":
                c = db.GetDataAccess();
                break;
            case "Jeans":
                c = db.GetJeansData();
                break;
            case "Bags":
                c = db.GetDataBags();
                break;
            case "Jackets":
                c = db.GetDataTop();
                break;
            case "Dresses":
                c = db.GetDataDress();
                break;
            case "Shirts":
                c = db.GetDataShirt();
                break;
            case "Watches":
                c = db.GetWatches();
                break;
            case "Trending":
                c = db.GetDataTrending();
                break;
            case "New Arrivals":
                c = db.GetDataTrending();
                break;
            case "Footwear":
                c = db.GetDataFootwear();
                break;
            default:
                c = db.getAllTable();
                break;
        }

        // moveToFirst returns false for an empty result, so the list stays empty and the grid
        // shows no cards.
        if (c.moveToFirst()) {
            do {
                // Columns are looked up by name on every row and passed in the order title, image,
                // image1 to image3, price, mrp, descp, category, gender, web, rating.
                items.add(new ItemModel(c.getString(c.getColumnIndex("title")), c.getString(c.getColumnIndex("image")), c.getString(c.getColumnIndex("image1")), c.getString(c.getColumnIndex("image2")), c.getString(c.getColumnIndex("image3")), c.getString(c.getColumnIndex("price")), c.getString(c.getColumnIndex("mrp")), c.getString(c.getColumnIndex("descp")), c.getString(c.getColumnIndex("category")), c.getString(c.getColumnIndex("gender")), c.getString(c.getColumnIndex("web")), c.getString(c.getColumnIndex("rating"))));
            } while (c.moveToNext());
        }
        // Both can be closed here because every row has already been copied into items.
        c.close();
        db.close();

        // create an Object for Adapter
        mAdapter = new AdapterGridShopProductCard(this, items);

        // set the adapter object to the Recyclerview
        recyclerView.setAdapter(mAdapter);
        // A card tap opens ProductDetail with the item's fields plus the current category as
        // "type", and finish removes this grid from the back stack.
        mAdapter.setOnItemClickListener(new AdapterGridShopProductCard.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ItemModel obj, int pos) {
                Intent i = new Intent(AllProducts.this, ProductDetail.class);
                i.putExtra("image", obj.getP_image());
                i.putExtra("name", obj.getName());
                i.putExtra("image1", obj.getImage1());
                i.putExtra("image2", obj.getImage2());
                i.putExtra("image3", obj.getImage3());
                i.putExtra("desc", obj.getDesc());
                i.putExtra("mrp", obj.getMrp());
                i.putExtra("price", obj.getPrice());
                i.putExtra("rating", obj.getRating());
                i.putExtra("cat", obj.getCat());
                i.putExtra("type", value);

                startActivity(i);
                finish();
            }
        });

        // Menu choices are matched by their title text ignoring case; titles other than "Details"
        // and "Share" do nothing.
        mAdapter.setOnMoreButtonClickListener(new AdapterGridShopProductCard.OnMoreButtonClickListener() {
            @Override
            public void onItemClick(View view, ItemModel obj, MenuItem item) {
                // "Details" repeats the card-tap path exactly, including finishing this screen.
                if (item.getTitle().toString().equalsIgnoreCase("Details")) {
                    Intent i = new Intent(AllProducts.this, ProductDetail.class);
                    i.putExtra("image", obj.getP_image());
                    i.putExtra("name", obj.getName());
                    i.putExtra("image1", obj.getImage1());
                    i.putExtra("image2", obj.getImage2());
                    i.putExtra("image3", obj.getImage3());
                    i.putExtra("desc", obj.getDesc());
                    i.putExtra("mrp", obj.getMrp());
                    i.putExtra("price", obj.getPrice());
                    i.putExtra("rating", obj.getRating());
                    i.putExtra("cat", obj.getCat());
                    i.putExtra("type", value);
                    startActivity(i);
                    finish();
                } else if (item.getTitle().toString().equalsIgnoreCase("Share")) {
                    String link = "Check out this amazing product "+obj.getName()+
                            " at discounted price. \n" +
                            "\n" +
                            " FREE SHIPPING ON FIRST 3 ORDERS for new customers. \n" +
                            " https://play.google.com/store/apps/details?id=dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale";
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, link);
                    // Wrapping the send intent in a chooser lets the user pick the sharing app
                    // each time.
                    Intent chooserIntent = Intent.createChooser(intent, "Share with");
                    // FLAG_ACTIVITY_NEW_TASK starts the chooser in a new task.
                    chooserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    startActivity(chooserIntent);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home arrow enabled in onCreate closes this screen; the event is still passed to the
        // superclass afterwards.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
