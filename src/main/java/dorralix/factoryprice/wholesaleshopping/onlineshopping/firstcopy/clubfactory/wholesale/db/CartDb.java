/*
 * Holds shopping cart lines in their own SQLite database. Each insert adds one row with title,
 * image, price and quantity stored as text. The constructor opens the database for writing, so
 * onCreate runs on first use. insertData adds lines, getAllTable and GetItemDetail read them,
 * getCartTotal sums the prices and DeleteData removes lines by image.
 */
package dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

public class CartDb extends SQLiteOpenHelper {

    private static final String DATABASE_NAME="cart";
    private static final int DATABASE_VERSION =1;

    public static String TABLE_NAME="cart_table";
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


    public CartDb(Context context)
    {
        super(context, DATABASE_NAME,null,DATABASE_VERSION);
        this.mcontext =context;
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

        // Adding the same product twice creates two rows; the quantity of the first row is not
        // raised.
        db.insert(TABLE_NAME,null,contentValues);

    }




    public Cursor getAllTable()
    {
        return db.rawQuery("SELECT * FROM cart_table  " , null);
    }



    public int getCartTotal()
    {

        int total=0;
        // SQLite converts the text prices to numbers for SUM, so rows of '100' and '250' give 350,
        // and quantity is not multiplied in. On an empty table SUM still yields one row whose
        // Total is NULL, so moveToFirst succeeds.
        Cursor cursor =  db.rawQuery("SELECT SUM(price)  as Total  FROM cart_table  " , null);

        if(cursor.moveToFirst()) {
            // getInt drops any fraction, so a sum of 349.5 comes back as 349.
            total = cursor.getInt(cursor.getColumnIndex("Total"));

        }
        cursor.close();
        return total;

    }


    public Cursor GetItemDetail(String name , String price)
    {

        // Only the stored title is trimmed. Price must match the stored text exactly, so '499'
        // does not match '499.0'. A null argument becomes the string 'null' through
        // String.valueOf.
        return db.rawQuery("SELECT * FROM cart_table WHERE TRIM(title) = ? AND price = ?" ,
                new String[]{String.valueOf(name), String.valueOf(price)});
    }


    public void DeleteData(String image)
    {
        // Every row with this image is removed, including duplicates of the same product.
        db.delete(TABLE_NAME,"image=?",new String[]{image});
    }

}
