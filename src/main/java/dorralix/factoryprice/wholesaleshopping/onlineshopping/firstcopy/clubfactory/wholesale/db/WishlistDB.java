/*
 * Keeps wishlist entries in their own SQLite database; each row holds title, image, price and
 * quantity as text, with an auto-assigned uid. The constructor opens the database for writing and
 * creates the table on first use. The methods share that handle: insertData adds entries,
 * getAllTable and GetItemDetail read them, getWishlistTotal sums the prices and DeleteData removes
 * entries by image.
 */
package dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

public class WishlistDB extends SQLiteOpenHelper {

    private static final String DATABASE_NAME="wishlist";
    private static final int DATABASE_VERSION =1;

    public static String TABLE_NAME="wishlist_table";
    public static String UID="uid ";
    public static String NAME="title";
    public static String PRICE="price";
    public static String PRIMARY_IMAGE= "image";
    public static String QUANTITY = "quantity";

    static String CREATE_TABLE=" CREATE TABLE  "+TABLE_NAME+" ( "+UID+"  INTEGER PRIMARY KEY  AUTOINCREMENT " +
            " , "+NAME+" TEXT " +
            ", "+PRIMARY_IMAGE+" TEXT " +
            ", "+PRICE+" TEXT " +
            ", "+QUANTITY+" TEXT" +
            " ); ";

    SQLiteDatabase db;
    Context mcontext;


    public WishlistDB(Context context)
    {
        super(context, DATABASE_NAME,null,DATABASE_VERSION);
        this.mcontext =context;
        // mcontext is set before this call because opening may run onUpgrade, whose Toast uses it.
        db=this.getWritableDatabase();


    }

    @Override
    public void onCreate(SQLiteDatabase db) {


        db.execSQL(CREATE_TABLE);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS "+TABLE_NAME);
        Toast.makeText(mcontext, "ON UPGRADE "+oldVersion+" "+newVersion, Toast.LENGTH_LONG).show();
        onCreate(db);
    }


    public void insertData(String name,String image,String price,String quantity)
    {

        ContentValues contentValues=new ContentValues();
        contentValues.put(NAME,name);
        contentValues.put(PRIMARY_IMAGE,image);
        contentValues.put(PRICE,price);
        contentValues.put(QUANTITY,quantity);

        // No check is made for an existing entry, so adding an item twice stores two rows.
        db.insert(TABLE_NAME,null,contentValues);

    }




    public Cursor getAllTable()
    {
        return db.rawQuery("SELECT * FROM wishlist_table  " , null);
    }



    public int getWishlistTotal()
    {

        int total=0;
        // Text prices are summed as numbers, so '100' and '250' give 350. An empty table still
        // returns one row, with a NULL Total.
        Cursor cursor =  db.rawQuery("SELECT SUM(price)  as Total  FROM wishlist_table  " , null);

        if(cursor.moveToFirst()) {
            // getInt drops any fraction of the sum.
            total = cursor.getInt(cursor.getColumnIndex("Total"));

        }
        cursor.close();
        return total;

    }


    public Cursor GetItemDetail(String name , String price)
    {

        // Only the stored title is trimmed before comparing; price must match the stored text
        // exactly.
        return db.rawQuery("SELECT * FROM wishlist_table WHERE TRIM(title) = ? AND price = ?" ,
                new String[]{String.valueOf(name), String.valueOf(price)});
    }


    public void DeleteData(String image)
    {
        // Removes every entry that shares this image, not just one row.
        db.delete(TABLE_NAME,"image=?",new String[]{image});
    }

}
