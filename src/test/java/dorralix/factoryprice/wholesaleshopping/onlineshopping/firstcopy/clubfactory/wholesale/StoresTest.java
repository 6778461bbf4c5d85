/*
 * Exercises the app's storage and pricing helpers directly, without driving screens: Currency's
 * signs, multipliers and price text, the catalogue, cart and ad-unit tables, and the remote-config
 * defaults. setUp starts the home screen, so each test has a fresh application with the catalogue
 * filled and a new Currency, and the tables are opened on that context. Row counts rely on the
 * 22-product catalogue that the home screen fills.
 */
package dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.db.AdsDB;
import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.db.CartDb;
import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.db.TinyDb;
import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.firebaseconfig.RemoteConfigDefaults;
import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.utils.Constants;
import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.utils.Currency;

/** Currency, the stores and the remote-config defaults. */
@RunWith(RobolectricTestRunner.class)
public class StoresTest {

    private Context app;

    @Before
    public void setUp() {
        app = Host.home();
    }

    @Test
    public void currencySignsMultipliersAndRounding() {
        Currency currency = Currency.getInstance();
        // With nothing set, the default is USD with sign $ and multiplier 1.
        assertEquals("USD", currency.getDefaultCurrency());
        assertEquals("$", currency.getCurrencySign("USD"));
        assertEquals("1", currency.getMultiply("USD"));
        assertEquals("£", currency.getCurrencySign("GBP"));
        assertEquals("0.70", currency.getMultiply("GBP"));
        // An unknown code such as XYZ falls back to the same $ and 1.
        assertEquals("$", currency.getCurrencySign("XYZ"));
        assertEquals("1", currency.getMultiply("XYZ"));
        // Prices round to at most two decimals with trailing zeros dropped. 3.14159 gives 3.14,
        // and 2.499 rounds to 2.50 and prints as 2.5.
        assertEquals("3.14", currency.getPrice(3.14159));
        assertEquals("2.5", currency.getPrice(2.499));
        Locale locale = Locale.getDefault();
        // The German locale writes a decimal comma, yet the text still uses a dot, so the price
        // text does not follow the default locale.
        Locale.setDefault(Locale.GERMANY);
        assertEquals("3.14", currency.getPrice(3.14159));
        // The old locale is put back because Locale's default is shared by the whole JVM.
        Locale.setDefault(locale);
    }

    @Test
    public void settingTheDefaultCurrencyEmptiesTheCart() {
        CartDb cart = new CartDb(app);
        cart.insertData("Leather Bag", "file:///android_asset/products/p04.png", "55.0", "1");
        // Changing the default currency clears the cart.
        Currency.getInstance().SetDefaultCurrency("GBP");
        assertEquals(0, cart.getAllTable().getCount());
        assertEquals("GBP", Currency.getInstance().getDefaultCurrency());
    }

    @Test
    public void aProductDeletedByTitleIsGoneFromTheCatalogue() {
        TinyDb catalogue = new TinyDb(app);
        // GetItemDetail matches on title and price together, and Steel Watch is listed at 70.
        assertEquals(1, catalogue.GetItemDetail("Steel Watch", "70").getCount());
        catalogue.DeleteData("Steel Watch");
        assertEquals(0, catalogue.GetItemDetail("Steel Watch", "70").getCount());
        // Only that one product is gone: 22 less 1 leaves 21.
        assertEquals(21, catalogue.getAllTable().getCount());
    }

    @Test
    public void aCartRowIsFoundByTitleAndPrice() {
        CartDb cart = new CartDb(app);
        cart.insertData("Leather Bag", "file:///android_asset/products/p04.png", "110.0", "2");
        Cursor row = cart.GetItemDetail("Leather Bag", "110.0");
        assertTrue(row.moveToFirst());
        assertEquals("2", row.getString(row.getColumnIndex("quantity")));
        // The same title at another price matches no row.
        assertEquals(0, cart.GetItemDetail("Leather Bag", "55.0").getCount());
    }

    @Test
    public void adUnitRowsComeBackFromTheListAndAreDeletedById() {
        AdsDB ads = new AdsDB(app);
        ads.insertData("unit-1", "banner", "1");
        ads.insertData("unit-2", "interstitial", "0");
        Cursor rows = ads.getAllTable();
        assertEquals(2, rows.getCount());
        // The last row is the last one inserted, unit-2.
        assertTrue(rows.moveToLast());
        assertEquals("unit-2", rows.getString(rows.getColumnIndex("id")));
        assertEquals("interstitial", rows.getString(rows.getColumnIndex("type")));
        assertEquals("0", rows.getString(rows.getColumnIndex("liveflag")));
        // DeleteData matches on the id column's value.
        ads.DeleteData("unit-1");
        assertEquals(1, ads.getAllTable().getCount());
    }

    @Test
    public void remoteConfigDefaultsAreKeyedByName() {
        // The defaults hold seven entries, each looked up by the config's key name.
        assertEquals(7, RemoteConfigDefaults.defaultMap.size());
        assertEquals("{\"image_base_url\":\"https://media.example/\"}", RemoteConfigDefaults.defaultMap.get("common_config"));
        assertEquals(RemoteConfigDefaults.LIVE_MSG_CONFIG.value(), RemoteConfigDefaults.defaultMap.get("live_msg_config"));
        // Constants.UPDATED_VALUE is the key of the IS_UPDATED default.
        assertEquals(Constants.UPDATED_VALUE, RemoteConfigDefaults.Companion.getIS_UPDATED().key());
    }
}
