/*
 * Stores delivery addresses in their own SQLite database file, one row per address with seven text
 * fields and an auto-assigned uid. The constructor opens the database for writing right away, so
 * the framework runs onCreate on first use, or onUpgrade when DATABASE_VERSION rises. insertData
 * and getAllTable then share that one handle.
 */
package dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

public class AddressDb  extends SQLiteOpenHelper {

    private static final String DATABASE_NAME="address";
    private static final int DATABASE_VERSION =1;
    public static String TABLE_NAME="address_table";
    public static String UID="uid ";
    public static String NAME="name";
    public static String ADDRESS="addres";
    public static String CITY= "city";
    public static String STATE= "state";
    public static String COUNTRY = "country";
    public static String CODE = "code";
    public static String COMMENT = "comment";



    /**
     * Built once, when the class loads, from the column constants. uid is the only integer column,
     * and AUTOINCREMENT keeps the ids of deleted rows from being reused.
     */
    static String CREATE_TABLE=" CREATE TABLE  "+TABLE_NAME+" ( "+UID+"  INTEGER PRIMARY KEY  AUTOINCREMENT " +
            " , "+NAME+" TEXT " +
            ", "+ADDRESS+" TEXT " +
            ", "+CITY+" TEXT " +
            ", "+STATE+" TEXT " +
            ", "+COUNTRY+" TEXT " +
            ", "+CODE+" TEXT " +
            ", "+COMMENT+" TEXT" +
            " ); ";

    SQLiteDatabase db;
    Context mcontext;


    public AddressDb(Context context)
    {
        super(context, DATABASE_NAME,null,DATABASE_VERSION);
        this.mcontext =context;
        // mcontext is set before this call because opening the database may run onUpgrade, and its
        // Toast needs the context.
        db=this.getWritableDatabase();


    }

    @Override
    public void onCreate(SQLiteDatabase db) {


        db.execSQL(CREATE_TABLE);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping the table discards every saved address before onCreate builds an empty one.
        db.execSQL("DROP TABLE IF EXISTS "+TABLE_NAME);
        Toast.makeText(mcontext, "ON UPGRADE "+oldVersion+" "+newVersion, Toast.LENGTH_LONG).show();
        onCreate(db);
    }


    public void insertData(String name,String address,String city,String state,String country,String code,String comment)
    {

        ContentValues contentValues=new ContentValues();
        contentValues.put(NAME,name);
        contentValues.put(ADDRESS,address);
        contentValues.put(CITY,city);
        contentValues.put(STATE,state);
        contentValues.put(COUNTRY,country);
        contentValues.put(CODE,code);
        contentValues.put(COMMENT,comment);

        // The row id that insert returns, or -1 on failure, is ignored. A null argument is stored
        // as NULL.
        db.insert(TABLE_NAME,null,contentValues);

    }


    public Cursor getAllTable()
    {
        // The table name is written out here rather than taken from TABLE_NAME, so the two must
        // change together.
        return db.rawQuery("SELECT * FROM address_table  " , null);
    }






}
