/*
 * Shows one product passed in through Intent extras: images, title, rating, description, and a
 * struck-through MRP beside the selling price, both scaled by the default currency's multiplier.
 * The category extra decides which size picker is visible. The size buttons act as single-choice
 * groups through setSize and setSizeShoes. The scaled price times a quantity from 1 to 4 is
 * written to the cart database or a wishlist database, after a first-time sign-up check that can
 * redirect to SignUpActivity. Back and Up both reopen AllProducts with the same "type" extra this
 * screen received.
 */
package dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRatingBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.brinovio.learnseo.seoapp.seowebsite.seolearn.seo.R;
import com.squareup.picasso.Picasso;

import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.db.CartDb;
import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.db.WishlistDB;
import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.utils.Currency;
import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.utils.LoginManager;

public class ProductDetail extends AppCompatActivity {

    private View parent_view;
    private Intent previous_intent;
    /**
     * Raw Intent extras, kept as strings. price, mrp and rating are parsed only in initComponent,
     * and value is the "type" handed back to AllProducts on navigation.
     */
    private String name, pimg, desc, rating,price,mrp,value,img1,img2,img3,cat;
    private TextView tv_qty;
    /**
     * Prices after currency scaling. finalprice is read again by the cart and wishlist click
     * handlers to compute the stored total.
     */
    private double finalprice,finalmrp;
    private LinearLayout one_size_linear,cloth_linear,footwear_linear;
    private TextView ustouksize;
    /**
     * Opened in onCreate and closed in onDestroy. The add-to-cart handler writes through this
     * instance, so it must stay open while the screen is shown.
     */
    private CartDb cartDb;
    private AdView mAdView = null;
 private ImageView top_image;

    /**
     * Button ids of the clothing size group. setSize treats exactly these as one single-choice
     * set, so a new clothing size button must be added here too.
     */
    private static int[] array_size_bt = new int[]{
            R.id.bt_size_xs, R.id.bt_size_s, R.id.bt_size_m, R.id.bt_size_l, R.id.bt_size_xl,
            R.id.bt_size_xxl
    };

    /**
     * Button ids of the footwear size group, used the same way by setSizeShoes.
     */
    private static int[] array_size_bt_shoes = new int[]{
            R.id.bt_size_6, R.id.bt_size_7, R.id.bt_size_8, R.id.bt_size_9, R.id.bt_size_10,
            R.id.bt_size_11, R.id.bt_size_12, R.id.bt_size_13
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        cartDb = new CartDb(this);
        cartDb.getWritableDatabase();
        previous_intent=getIntent();
        // Extras are read before any view is bound because the category check and initComponent
        // below depend on them.
        value=previous_intent.getStringExtra("type");
        name = previous_intent.getStringExtra("name");
        pimg = previous_intent.getStringExtra("image");
        img1=previous_intent.getStringExtra("image1");
        img2=previous_intent.getStringExtra("image2");
        img3=previous_intent.getStringExtra("image3");
        desc = previous_intent.getStringExtra("desc");
        mrp = previous_intent.getStringExtra("mrp");
        price = previous_intent.getStringExtra("price");
        rating=previous_intent.getStringExtra("rating");
        cat=previous_intent.getStringExtra("cat");
        one_size_linear =findViewById(R.id.one_size_linear);
        cloth_linear =findViewById(R.id.cloth_linear);
        footwear_linear =findViewById(R.id.footwear_linear);
        ustouksize=findViewById(R.id.ustouksize);
        Log.e("Cat", cat);
        // The category match is case-insensitive and picks one of three panels: one-size goods,
        // clothing sizes, or footwear sizes with the US-to-UK chart link. A category in none of
        // the lists changes no visibility, so the layout's defaults stay.
        if(cat.equalsIgnoreCase("Bags") || cat.equalsIgnoreCase("Sunglasses") || cat.equalsIgnoreCase("Accessories") || cat.equalsIgnoreCase("Handbags") || cat.equalsIgnoreCase("Watches")|| cat.equalsIgnoreCase("Caps") || cat.equalsIgnoreCase("Watch")){
            one_size_linear.setVisibility(View.VISIBLE);
            cloth_linear.setVisibility(View.GONE);
            footwear_linear.setVisibility(View.GONE);
            ustouksize.setVisibility(View.GONE);
        }else if(cat.equalsIgnoreCase("Jeans")|| cat.equalsIgnoreCase("Shorts")|| cat.equalsIgnoreCase("Tops")|| cat.equalsIgnoreCase("Shirt")||cat.equalsIgnoreCase("T-Shirt")||cat.equalsIgnoreCase("Sweatshirts")||cat.equalsIgnoreCase("Jackets")||cat.equalsIgnoreCase("Dress")||cat.equalsIgnoreCase("Belt")){
            one_size_linear.setVisibility(View.GONE);
            cloth_linear.setVisibility(View.VISIBLE);
            footwear_linear.setVisibility(View.GONE);
            ustouksize.setVisibility(View.GONE); }
        else if(cat.equalsIgnoreCase("Shoes")||cat.equalsIgnoreCase("Slippers")){
            one_size_linear.setVisibility(View.GONE);
            cloth_linear.setVisibility(View.GONE);
            footwear_linear.setVisibility(View.VISIBLE);
            ustouksize.setVisibility(View.VISIBLE); }
        // Tapping the chart link opens a borderless dialog showing the bundled ustouk drawable,
        // built the same way as ShowDialog but from a resource instead of a URL.
        ustouksize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(ProductDetail.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_image);
                ImageView image =  dialog. findViewById(R.id.dialogimage);
                Picasso.get().load(R.drawable.ustouk).into(image);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(true);
                dialog.show();

            }
        });
        top_image= findViewById(com.google.android.material.R.id.image);
        Picasso.get().load(pimg).into(top_image);
        parent_view = findViewById(R.id.parent_view);
        // Enables the Up arrow, which onOptionsItemSelected routes back to AllProducts.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must run after the extras are read, since it parses rating, mrp and price.
        initComponent();


        // The completion listener is empty; the banner request below is issued without waiting for
        // initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the cart database opened in onCreate.
        cartDb.close();
    }

    /**
     * Binds the gallery, text, prices and buttons. Each image load has its own try, so a failure
     * on one thumbnail does not stop the rest. image_1 and image_5 both show the main image.
     */
    private void initComponent() {

        try {
            ImageView image = findViewById(R.id.image_1);
            Picasso.get().load(pimg).into(image);
        } catch (Exception e) {
        }
        try {
            ImageView image = findViewById(R.id.image_2);
            Picasso.get().load(img1).into(image);
        } catch (Exception e) {
        }
        try {
            ImageView image = findViewById(R.id.image_3);
            Picasso.get().load(img2).into(image);
        } catch (Exception e) {
        }
        try {
            ImageView image = findViewById(R.id.image_4);
            Picasso.get().load(img3).into(image);
        } catch (Exception e) {
        }
try {
    ImageView image = findViewById(R.id.image_5);
    Picasso.get().load(pimg).into(image);
}catch (Exception e)
{
}
        // Each thumbnail opens the same URL it displays in a full-size dialog.
        findViewById(R.id.image_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowDialog(pimg);
            }
        });

        findViewById(R.id.image_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowDialog(img1);
            }
        });
        findViewById(R.id.image_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowDialog(img2);
            }
        });
        findViewById(R.id.image_4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowDialog(img3);
            }
        });
        findViewById(R.id.image_5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowDialog(pimg);
            }
        });

        TextView title_tv = findViewById(R.id.title_tv);
        title_tv.setText(name);

        AppCompatRatingBar ratingtv = findViewById(R.id.ratingtv);
        // The rating is parsed as a float, so a non-numeric rating extra throws here.
        ratingtv.setRating(Float.parseFloat(rating));
        Currency currency = new Currency(this);
        TextView mrp_tv = findViewById(R.id.mrp_tv);
        // Scaled MRP is the raw MRP times the multiplier string for the default currency. For
        // example, mrp "500" with multiplier "0.5" gives 250.0, shown as the currency sign plus
        // getPrice's formatting of 250.0.
        finalmrp = Double.parseDouble(mrp) * Double.parseDouble(currency.getMultiply(currency.getDefaultCurrency()));
        mrp_tv.setText(currency.getCurrencySign(currency.getDefaultCurrency()) + currency.getPrice(finalmrp));
        // OR-ing in the strike-through flag keeps the view's existing paint flags.
        mrp_tv.setPaintFlags(mrp_tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        TextView price_tv = findViewById(R.id.price);
        // Same scaling for the selling price. This double, not the text shown, is what cart and
        // wishlist totals are built from.
        finalprice = Double.parseDouble(price) * Double.parseDouble(currency.getMultiply(currency.getDefaultCurrency()));
        price_tv.setText(currency.getCurrencySign(currency.getDefaultCurrency()) + currency.getPrice(finalprice));

        TextView desc_tv = findViewById(R.id.desctv);
        desc_tv.setText(desc);

        tv_qty = findViewById(R.id.tv_qty);

        // The quantity lives only in tv_qty's text. It is parsed on each tap, starts from whatever
        // the layout sets, and this button never takes it below 1.
        findViewById(R.id.fab_qty_sub).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int qty = Integer.parseInt(tv_qty.getText().toString());
                if (qty > 1) {
                    qty--;
                    tv_qty.setText("" + qty);
                }
            }
        });

        findViewById(R.id.fab_qty_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int qty = Integer.parseInt(tv_qty.getText().toString());
                // Upper bound 4: a tap at 4 leaves the text unchanged.
                if (qty < 4) {
                    qty++;
                    tv_qty.setText("" + qty);
                }
            }
        });

        findViewById(R.id.bt_add_to_cart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginManager loginManager = new LoginManager(ProductDetail.this);
                // The first time, this opens SignUpActivity and stores nothing. Only the else
                // branch writes to the cart.
                if(loginManager.isFirstTime())
                {
                    Intent intent = new Intent(ProductDetail.this, SignUpActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(ProductDetail.this, "Added to Cart", Toast.LENGTH_SHORT).show();
                    // Total is the scaled price times the quantity; for example, 250.0 at quantity
                    // 3 gives 750.0. The formatted total and the quantity string are stored along
                    // with the name and main image URL.
                    double totalprice = (finalprice * Double.parseDouble(tv_qty.getText().toString()));
                    cartDb.insertData(name, pimg, Currency.getInstance().getPrice(totalprice), tv_qty.getText().toString());
                    finish();
                }




            }
        });

        // Mirrors add-to-cart but writes through a new WishlistDB instance. finish runs after
        // either branch, so the screen closes whether or not sign-up was opened.
        findViewById(R.id.bt_add_to_wishlist).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginManager loginManager = new LoginManager(ProductDetail.this);
                if(loginManager.isFirstTime())
                {
                    Intent intent = new Intent(ProductDetail.this, SignUpActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(ProductDetail.this, "Added to WishList", Toast.LENGTH_SHORT).show();
                    double totalprice = (finalprice * Double.parseDouble(tv_qty.getText().toString()));
                    new WishlistDB(ProductDetail.this).insertData(name, pimg, Currency.getInstance().getPrice(totalprice), tv_qty.getText().toString());
                }
                finish();
            }
        });

    }

    /**
     * Image viewer dialog with no title bar and a transparent window background, so only the image
     * shows. It can be dismissed by back or an outside tap because it is cancelable.
     */
    private void ShowDialog(String img) {
        final Dialog dialog = new Dialog(ProductDetail.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_image);
        ImageView image =  dialog. findViewById(R.id.dialogimage);
        Picasso.get().load(img).into(image);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Has the public void (View) signature that a layout onClick attribute requires. The tapped
     * button is disabled and turned white to mark it chosen, and every other clothing size is
     * re-enabled in black. The choice is kept only in button state and is not read elsewhere in
     * this class. The view must be a Button or the cast throws.
     */
    public void setSize(View v) {
        Button button = (Button) v;
        button.setEnabled(false);
        button.setTextColor(Color.WHITE);

        for (int id : array_size_bt) {
            if (v.getId() != id) {
                Button bt = findViewById(id);
                bt.setEnabled(true);
                bt.setTextColor(Color.BLACK);
            }
        }
    }

    /**
     * Same single-choice marking for the footwear size buttons listed in array_size_bt_shoes.
     */
    public void setSizeShoes(View v) {
        Button button = (Button) v;
        button.setEnabled(false);
        button.setTextColor(Color.WHITE);

        for (int id : array_size_bt_shoes) {
            if (v.getId() != id) {
                Button bt = findViewById(id);
                bt.setEnabled(true);
                bt.setTextColor(Color.BLACK);
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Up starts a new AllProducts with the saved "type", so the list reopens on the same
        // product type, and then closes this screen.
        if (id == android.R.id.home) {
            Intent intent = new Intent(ProductDetail.this, AllProducts.class);
            intent.putExtra("type", value);
            startActivity(intent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back replaces the default behaviour with the same AllProducts restart as the Up arrow;
        // super.onBackPressed is not called.
        Intent intent = new Intent(ProductDetail.this, AllProducts.class);
        intent.putExtra("type", value);
        startActivity(intent);
        finish();
    }
}
