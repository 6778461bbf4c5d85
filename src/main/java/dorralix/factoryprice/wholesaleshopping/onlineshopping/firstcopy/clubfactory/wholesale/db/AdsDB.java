/*
 * Keeps ad records in a separate SQLite database named ads. Each row holds an id, a type and a
 * live flag as text, plus an auto-assigned uid. The constructor opens the database for writing at
 * once, which runs onCreate, or onUpgrade for a file still below version 2. Every method then uses
 * that handle: insertData adds rows, getAllTable reads them back whole and DeleteData removes them
 * by id.
 */
package dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

public class AdsDB extends SQLiteOpenHelper {

    private static final String DATABASE_NAME="ads";
    /**
     * Raising this value makes the next open of an older file run onUpgrade, which drops and
     * recreates ads_table.
     */
    private static final int DATABASE_VERSION =2;

    public static String TABLE_NAME="ads_table";
    public static String UID="uid ";
    public static String TYPE="type";
    public static String ID="id";
    public static String LIVEFLAG="liveflag";




    static String CREATE_TABLE=" CREATE TABLE  "+TABLE_NAME+" ( "+UID+"  INTEGER PRIMARY KEY AUTOINCREMENT " +
            " , "+ID+" TEXT " +
            ", "+TYPE+" TEXT " +
            ", "+LIVEFLAG+" TEXT" +
            " ); ";

    SQLiteDatabase db;
    Context mcontext;


    public AdsDB(Context context)
    {
        super(context, DATABASE_NAME,null,DATABASE_VERSION);
        this.mcontext =context;
        // The context is stored before this call because opening may run onUpgrade, which shows a
        // Toast with it.
        db=this.getWritableDatabase();


    }

    @Override
    public void onCreate(SQLiteDatabase db) {


        db.execSQL(CREATE_TABLE);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every stored ad row is lost here; onCreate then recreates the table empty.
        db.execSQL("DROP TABLE IF EXISTS "+TABLE_NAME);
        Toast.makeText(mcontext, "ON UPGRADE "+oldVersion+" "+newVersion, Toast.LENGTH_LONG).show();
        onCreate(db);
    }


    public void insertData(String id,String type,String liveflag)
    {

        ContentValues contentValues=new ContentValues();
        contentValues.put(ID,id);
        contentValues.put(TYPE,type);
        contentValues.put(LIVEFLAG,liveflag);

        // Nothing stops two rows from sharing an id, so a later DeleteData removes all of them
        // together.
        db.insert(TABLE_NAME,null,contentValues);

    }


    public Cursor GetDataByGender(String gender)
    {
        return db.rawQuery("SELECT * FROM product_table WHERE TRIM(gender) = ?  " +
                " ", new String[]{gender.trim()});
    }



    public Cursor getAllTable()
    {
        // Returns every column, uid included, in table order. The caller owns the cursor and must
        // close it.
        return db.rawQuery("SELECT * FROM ads_table  " , null);
    }



    public int getCartTotal()
    {

        int total=0;
        Cursor cursor =  db.rawQuery("SELECT SUM(price)  as Total  FROM cart_table  " , null);

        if(cursor.moveToFirst()) {
            total = cursor.getInt(cursor.getColumnIndex("Total"));

        }
        cursor.close();
        return total;

    }


    public Cursor GetItemDetail(String name , String price)
    {

        return db.rawQuery("SELECT * FROM product_table WHERE TRIM(title) = ? AND price = ?" ,
                new String[]{String.valueOf(name), String.valueOf(price)});
    }


    /**
     * Deletes the ad rows with this ad unit id.
     */
    public void DeleteData(String id)
    {
        // The id is matched as exact text, with no trimming.
        db.delete(TABLE_NAME,ID+"=?",new String[]{id});
    }

}
