/*
 * Keeps the product catalogue in a SQLite database file of its own. Each product is one row of
 * text fields: title, four image fields, price, mrp, description, category, gender, web and
 * rating. The constructor opens the database for writing and runs onCreate on first use;
 * insertData fills the table, and the other methods read it through the same handle. The readers
 * select rows by trimmed category against fixed name lists, by trimmed gender, by a free-text LIKE
 * search or in random order, and each returns an open cursor that the caller must walk and close.
 */
package dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

public class TinyDb extends SQLiteOpenHelper {

    private static final String DATABASE_NAME="data_record";
    private static final int DATABASE_VERSION =1;
    public static String TABLE_NAME="product_table";
    public static String UID="uid ";
    public static String NAME="title";
    public static String PRIMARY_IMAGE= "image";
    public static String IMAGE1= "image1";
    public static String IMAGE2= "image2";
    public static String IMAGE3= "image3";
    public  static String PRICE = "price";
    public  static String MRP = "mrp";
    public  static String DESCRIPTION = "descp";
    public  static String CATEGORY = "category";
    public  static String GENDER = "gender";
    public  static String WEB = "web";
    public  static String RATING = "rating";

    static String CREATE_TABLE=" CREATE TABLE  "+TABLE_NAME+" ( "+UID+"  INTEGER PRIMARY KEY  AUTOINCREMENT " +
            " , "+NAME+" TEXT " +
            ", "+PRIMARY_IMAGE+" TEXT " +
            ", "+IMAGE1+" TEXT " +
            ", "+IMAGE2+" TEXT " +
            ", "+IMAGE3+" TEXT " +
            ", "+PRICE+" TEXT " +
            ", "+MRP+" TEXT " +
            ", "+DESCRIPTION+" TEXT " +
            ", "+CATEGORY +" TEXT " +
            ", "+GENDER+" TEXT " +
            ", "+WEB+" TEXT " +
            ", "+RATING+" TEXT" +
            " ); ";





    SQLiteDatabase db;
    Context mcontext;


    public TinyDb(Context context)
    {
        super(context, DATABASE_NAME,null,DATABASE_VERSION);
        this.mcontext =context;
        // mcontext is assigned first because this call may run onUpgrade, which shows a Toast.
        db=this.getWritableDatabase();


    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL(CREATE_TABLE);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade discards every stored product, and the table comes back empty.
        db.execSQL("DROP TABLE IF EXISTS "+TABLE_NAME);
        Toast.makeText(mcontext, "ON UPGRADE "+oldVersion+" "+newVersion, Toast.LENGTH_LONG).show();
        onCreate(db);
    }


    public void insertData(String name,String image,String image1,String image2,String image3,String price,String mrp,
                           String descp,String category,String gender,String web,String rating)
    {

        ContentValues contentValues=new ContentValues();
        contentValues.put(NAME,name);
        contentValues.put(PRIMARY_IMAGE,image);
        contentValues.put(IMAGE1,image1);
        contentValues.put(IMAGE2,image2);
        contentValues.put(IMAGE3,image3);
        contentValues.put(PRICE,price);
        contentValues.put(MRP,mrp);
        contentValues.put(DESCRIPTION,descp);
        contentValues.put(CATEGORY,category);
        contentValues.put(GENDER,gender);
        contentValues.put(WEB,web);
        contentValues.put(RATING,rating);


        // Each call adds a new row, even for a title already present.
        db.insert(TABLE_NAME,null,contentValues);

    }




    public Cursor GetSearchData()
    {
        // These columns leave out uid and put CATEGORY before DESCRIPTION, unlike the table order.
        // A caller that reads by index therefore finds category at position 7 and descp at 8.
        String[] columns = new String[] {NAME,PRIMARY_IMAGE,IMAGE1,IMAGE2,IMAGE3,PRICE,MRP,CATEGORY,DESCRIPTION,GENDER,WEB,RATING};

        return db.query(TABLE_NAME,columns,null,null,null,null,null);
    }





    public Cursor getfilterdata(String query)
    {

        // The same %query% pattern is bound four times, so 'shoe' matches a title of 'Running
        // Shoes' or a category of 'Shoes'. SQLite's LIKE ignores ASCII case, and a % or _ inside
        // query still acts as a wildcard.
        String pattern = "%" + query + "%";
        return db.rawQuery("SELECT * FROM product_table WHERE title LIKE ? OR category LIKE ?" +
                " OR descp LIKE ?" +
                " OR gender LIKE ? ", new String[]{pattern, pattern, pattern, pattern});
    }


    public Cursor getAllTable()
    {
        return db.rawQuery("SELECT * FROM product_table  " , null);
    }



    public Cursor GetDataTrending()
    {
        // Returns up to 180 rows, in a new random order on each call.
        return db.rawQuery("SELECT * FROM product_table ORDER BY RANDOM() LIMIT 180  " +
                " ", null);
    }


    public Cursor GetDataByGender(String gender)
    {
        // Both sides are trimmed, so ' Men ' finds rows stored as 'Men ', but the match is still
        // case-sensitive. A null gender throws before the query runs.
        return db.rawQuery("SELECT * FROM product_table WHERE TRIM(gender) = ?  " +
                " ", new String[]{gender.trim()});
    }

    public Cursor GetDataFootwear()
    {

        // After the stored value is trimmed, it must match a listed name exactly, case included.
        return db.rawQuery("SELECT * FROM product_table WHERE TRIM(category) IN ('Shoes', 'Slippers', 'Sandals')", null);
    }

    public Cursor GetDataBags()
    {

        return db.rawQuery("SELECT * FROM product_table WHERE TRIM(category) IN ('Bags', 'Handbags')  ", null);
    }


    public Cursor GetDataAccess()
    {

        // This list also holds Bags, Handbags and Watches, so its rows overlap those of
        // GetDataBags and GetWatches.
        return db.rawQuery("SELECT * FROM product_table WHERE TRIM(category) IN ('Bags', 'Handbags' , 'Sunglasses' " +
                ", 'Belt'  ,'Accessories' , 'Caps' , 'Watches')  ", null);
    }

    public Cursor GetDataTop()
    {

        return db.rawQuery("SELECT * FROM product_table WHERE TRIM(category) IN ('Tops', 'Shirt' , 'T-Shirt' , 'Sweatshirt' , 'Jackets' , 'Tees' , 'Tee' )  ", null);
    }

    public Cursor GetDataDress()
    {

        return db.rawQuery("SELECT * FROM product_table WHERE TRIM(category) IN ('Dress' )  ", null);
    }


    public Cursor GetDataShirt()
    {

        // Every category here also appears in GetDataTop, so these rows are a subset of that
        // result.
        return db.rawQuery("SELECT * FROM product_table WHERE TRIM(category) IN ( 'Shirt' , 'T-Shirt' , 'Tees' , 'Tee' )  ", null);
    }



    public Cursor GetWatches()
    {

        return db.rawQuery("SELECT * FROM product_table WHERE TRIM(category) IN ('Watches' )  ", null);
    }


    public Cursor GetJeansData()
    {

        return db.rawQuery("SELECT * FROM product_table WHERE TRIM(category) IN ('Jeans' , 'Shorts' )  ", null);
    }




    public Cursor GetAllTable()
    {
        return db.rawQuery("SELECT * FROM product_table ", null);
    }


    public Cursor GetItemDetail(String name , String price)
    {

        // Only the stored title is trimmed. Price is compared as exact text, and a null name or
        // price is bound as the string 'null'.
        return db.rawQuery("SELECT * FROM product_table WHERE TRIM(title) = ? AND price = ?",
                new String[]{String.valueOf(name), String.valueOf(price)});
    }


    public void DeleteData(String name)
    {
        // Removes every row whose title equals name exactly, with no trimming. The Toast shows
        // whether or not any row matched.
        db.delete(TABLE_NAME,"title=?",new String[]{name});
        Toast.makeText(mcontext, name+" is deleted from database", Toast.LENGTH_LONG).show();
    }






}
