/*
 * Holds a product's twelve text values, set only by the constructor and read through getters, with
 * no setters. Numeric values stay strings and are parsed where they are displayed.
 */
package dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.model;

/**
 * One catalogue product, with its fields in the order of product_table's columns.
 */
public class ItemModel {

    /**
     * price is parsed by AdapterGridShopProductCard with Double.parseDouble, so it must hold a
     * plain number such as 70.
     */
    private String name, p_image, image1, image2, image3, price, mrp, desc, cat, gender, web, rating;

    /**
     * All arguments are positional Strings, so a swapped pair such as price and mrp compiles but
     * shows the wrong values.
     */
    public ItemModel(String name, String p_image, String image1, String image2, String image3, String price,
                     String mrp, String desc, String cat, String gender, String web, String rating) {
        this.name = name;
        this.p_image = p_image;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.price = price;
        this.mrp = mrp;
        this.desc = desc;
        this.cat = cat;
        this.gender = gender;
        this.web = web;
        this.rating = rating;
    }

    public String getName() {
        return name;
    }

    public String getP_image() {
        return p_image;
    }

    public String getImage1() {
        return image1;
    }

    public String getImage2() {
        return image2;
    }

    public String getImage3() {
        return image3;
    }

    public String getPrice() {
        return price;
    }

    public String getMrp() {
        return mrp;
    }

    public String getDesc() {
        return desc;
    }

    public String getCat() {
        return cat;
    }

    public String getRating() {
        return rating;
    }
}
