/*
 * Handles prices in a user-chosen currency and keeps the chosen ISO code in a private preferences
 * file. The stored code, read by getDefaultCurrency, is meant for getCurrencySign to get a display
 * symbol and for getMultiply to get a fixed rate against USD, whose rate is 1. getPrice rounds a
 * computed amount to two decimals. Setting a new currency first wipes the cart table, so cart
 * items are not carried over.
 */
package dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import java.util.Locale;

import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.MyApp;
import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.db.CartDb;

public class Currency {
    /**
     * Lazily created shared instance; the first getInstance call binds it to the application
     * context from MyApp, and later calls return the same object.
     */
    public static Currency Instance;
    private Context mcontext;
    private String Shared_pref="Shared_pref";
    private String Def_Currency="default_currency";


    public Currency(Context context) {
        mcontext=context;
    }

    public static Currency getInstance() {
        if (Instance == null) {
            Instance = new Currency(MyApp.getContext());
        }

        return Instance;
    }

    // Empties the cart before storing the new default currency
    public void SetDefaultCurrency(String currency)
    {
        CartDb dbcart = new CartDb(mcontext);
        SQLiteDatabase db = dbcart.getWritableDatabase();
        db.execSQL("delete from " + CartDb.TABLE_NAME);
        dbcart.close();
        // apply saves asynchronously, but getDefaultCurrency on the same preferences sees the new
        // code at once.
        SharedPreferences.Editor editor = mcontext.getSharedPreferences(Shared_pref, Context.MODE_PRIVATE).edit();
        editor.putString(Def_Currency,currency);
        editor.apply();
    }

    public String getDefaultCurrency()
    {
        String value=mcontext.getSharedPreferences(Shared_pref,Context.MODE_PRIVATE).getString(Def_Currency,null);
        // With nothing stored yet, USD is used, and its rate of 1 leaves prices unconverted.
        if(value!=null)
            return value;
        else
            return  "USD";
    }

    public String getCurrencySign(String cur) {
        // Codes match exactly and are case-sensitive, and a null code throws NullPointerException
        // from the String switch; several codes share a symbol, such as "$" for USD, NZD and MXN,
        // and "kr" for SEK, NOK and DKK.
        switch (cur) {
            case "USD":
                return  "$";
            case "INR":
                return   "₹";
            case "PKR":
                return  "Rs";

            case "EUR":
                return "€";

            case "AUD":
                return   "A$";
            case "BRL":
                return   "R$";
            case "CAD":
                return "C$";
            case "CNY":
                return "¥";
            case "MYR":
                return "RM";
            case "KRW":
                return "₩";
            case "CHF":
                return "Fr";
            case "JPY":
                return "¥";
            case "NZD":
                return   "$";
            case "SEK":
                return   "kr";
            case "NOK":
                return "kr";
            case "IDR":
                return "Rp";
            case "PHP":
                return "₱";
            case "SGD":
                return   "S$";
            case "ILS":
                return   "₪";
            case "HKD":
                return   "HK$";
            case "MXN":
                return   "$";
            case "DKK":
                return   "kr";
            case "GBP":
                return   "£";

            case "CZK":
                return   "Kč";
            case "RUB":
                return   "₽";
            case "HUF":
                return   "Ft";
            // Any code not listed, CLP included though getMultiply has a rate for it, shows "$".
            default:
                return "$";
        }
    }

    /**
     * Returns a fixed units-per-USD factor as a decimal string for the caller to parse; for INR, a
     * 10 USD price times "64" gives 640.
     */
    public String getMultiply(String cur) {
        switch (cur) {
            case "USD":
                return  "1";
            case "INR":
                return   "64";
            case "PKR":
                return  "115";
            case "EUR":
                return "0.80";
            case "AUD":
                return   "1.30";
            case "BRL":
                return  "3";
            case "CAD":
                return  "1.20";
            case "CLP":
                return  "600";
            case "CNY":
                return   "6";
            case "MYR":
                return  "4";
            case "KRW":
                return   "1060";
            case "JPY":
                return "100";
            case "NZD":
                return  "2";
            case "SEK":
                return "8";
            case "NOK":
                return "8";
            case "IDR":
                return "13700";
            case "PHP":
                return "52";
            case "SGD":
                return  "1.50";
            case "ILS":
                return    "4";
            case "HKD":
                return   "8";
            case "MXN":
                return   "18";
            case "DKK":
                return   "6";
            case "GBP":
                return  "0.70";

            case "CZK":
                return   "20";
            case "RUB":
                return   "57";
            case "HUF":
                return   "255";
            // Unknown codes fall back to "1", leaving the amount unchanged.
            default:
                return "1";
        }
    }

    public String getPrice(Double price)
    {
        try{
            // Locale.US forces a dot separator so Double.valueOf can parse the text back; 3.14159
            // gives "3.14", while 2.5 is formatted as "2.50" and parses back to 2.5, so trailing
            // zeros drop.
            return ""+Double.valueOf(String.format(Locale.US, "%.2f",price));
        }
        catch (Exception e){
            // If formatting or parsing fails, the unrounded value is returned in Double's own
            // string form.
            return ""+price;
        }
    }


}
