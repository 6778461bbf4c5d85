/*
 * Keeps login details and small counters in SharedPreferences across launches. The first-launch
 * flag lives in its own private file and is saved with synchronous commit. Email, name, password
 * hash and ad count go to the default preferences and are saved with apply. Getters fall back to
 * true, "NA" or 1 when nothing is stored.
 */
package dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class LoginManager {

    private static final String Preference_name = "login-check1";

    private static final String IS_FIRST_TIME = "islogin1";

    private static String emailid="emailid";
    private static String password_="password";
    private static String name_="name";


    private static String referralcheck="check";

    SharedPreferences sharedPreferences;
    Context context;
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    private static String win_check="wincheck";

    private static String ad_count="ad_count";

    private static String referral="referral";
    SharedPreferences.Editor editor;

    /**
     * One editor is made per instance and reused by setFirstTime.
     */
    public LoginManager(Context context)
    {
        this.context = context;
        sharedPreferences = context.getSharedPreferences(Preference_name, PRIVATE_MODE);
        editor = sharedPreferences.edit();
    }

    public  void setFirstTime(boolean first){
        editor.putBoolean(IS_FIRST_TIME, first);
        editor.commit();
    }

    public  boolean isFirstTime()
    {
        // Reports true until setFirstTime(false) has been saved.
        return sharedPreferences.getBoolean(IS_FIRST_TIME, true);
    }

    public void setEmailid(String emailid) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(this.emailid, emailid).apply();
    }

    public String getEmailid() {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(this.emailid, "NA");
    }

    /**
     * Stores a salted PBKDF2 hash of the password as "salt:hash" in Base64, never the password.
     */
    public void setPassword(String password) {
        // A fresh random salt on each call means the same password stored twice gives different
        // strings.
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        try {
            // 10000 iterations and a 256-bit key length give a 32-byte hash; Base64 turns the
            // 16-byte salt into 24 characters and the hash into 44, so the stored text is 69
            // characters with the colon.
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(
                    new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(this.password_,
                    Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash, Base64.NO_WRAP)).apply();
        } catch (GeneralSecurityException e) {
            // Rethrows the checked exception, raised if the algorithm is unavailable, as
            // unchecked.
            throw new IllegalStateException(e);
        }
    }

    public String getpassword() {
        // Returns the stored "salt:hash" text, not the password, or "NA" if none was set.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(this.password_, "NA");
    }

    public void setname(String name) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(this.name_, name).apply();
    }

    public String getname() {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(this.name_, "NA");

    }

    public void increaseadCount() {
        // Reads and then writes, so from the default of 1 the first increase stores 2.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(this.ad_count, getAd_count()+1).apply();
    }

    public int getAd_count() {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(this.ad_count,1);

    }


}
