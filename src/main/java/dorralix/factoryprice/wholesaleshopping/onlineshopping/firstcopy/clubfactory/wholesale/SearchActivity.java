/*
 * Full-screen search page where a keyword comes either from the keyboard's search action or from a
 * preset keyword button, and goes to searchAction. searchAction strips single quotes and shows a
 * progress bar for 1.5 seconds. It then loads a banner ad and replaces the list adapter with
 * TinyDb.getfilterdata results. The list is first built from GetSearchData but kept hidden until a
 * search runs.
 */
package dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.brinovio.learnseo.seoapp.seowebsite.seolearn.seo.R;

import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.adapter.SearchAdapter;
import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.db.TinyDb;

public class SearchActivity extends AppCompatActivity {

    private EditText et_search;
    private ProgressBar progress_bar;
    private View lyt_content,searchlayout;
    private SearchAdapter searchAdapter;

    private TinyDb tinyDb;
    private SQLiteDatabase db;
    private RecyclerView recyclerView;

    private AdView mAdView = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so these two lines precede it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_search);
        // Hides the action bar as well, so the screen has no title area.
        getSupportActionBar().hide();
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Binds the search field and shows the keyboard. recyclerView is bound just after, which
        // is enough because searchAction reads it only inside its delayed callback.
        initComponent();
        recyclerView = findViewById(R.id.search_recycle);
        tinyDb = new TinyDb(this);
        db = tinyDb.getWritableDatabase();


        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        searchAdapter = new SearchAdapter(this, tinyDb.GetSearchData());
        recyclerView.setAdapter(searchAdapter);
        // Stays hidden until the first search makes it visible.
        recyclerView.setVisibility(View.GONE);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initComponent() {
        lyt_content = findViewById(R.id.lyt_content);
        searchlayout = findViewById(R.id.searchlayout);
        et_search = findViewById(R.id.et_search);
        progress_bar = findViewById(R.id.progress_bar);
        progress_bar.setVisibility(View.GONE);
        // Focuses the field and forces the soft keyboard open so typing can start at once.
        et_search.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query and is consumed by returning
                // true. Other actions return false and get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard();
                    searchAction(v.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * Public (View) method for a layout onClick; non-Button views are ignored. The button text is
     * copied into the field first, so the field shows the keyword that was searched.
     */
    public void popKeywordClick(View view) {
        if (view instanceof Button) {
            Button b = (Button) view;
            et_search.setText(b.getText());
            hideKeyboard();
            searchAction(et_search.getText().toString().trim());
        }
    }

    private void searchAction(final String keyword) {
        // Removes every apostrophe before the keyword reaches getfilterdata; for example, "men's
        // shoes" becomes "mens shoes".
        final String filterkeyword = keyword.replaceAll("'", "");
        progress_bar.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the content's space in the layout while the progress
        // bar shows.
        lyt_content.setVisibility(View.INVISIBLE);
        // A new Handler on the calling thread runs the query 1500 ms later. A second search within
        // that window schedules a second callback, and each callback swaps in its own adapter.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                searchlayout.setVisibility(View.VISIBLE);
                progress_bar.setVisibility(View.GONE);

                // The banner is looked up and a new ad is requested on every search.
                mAdView = findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);

                recyclerView.setVisibility(View.VISIBLE);
                searchAdapter = new SearchAdapter(SearchActivity.this, tinyDb.getfilterdata(filterkeyword));
                recyclerView.setAdapter(searchAdapter);
            }
        }, 1500);
    }


    /**
     * Hides the keyboard through the focused view's window token; with nothing focused it does
     * nothing.
     */
    private void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
