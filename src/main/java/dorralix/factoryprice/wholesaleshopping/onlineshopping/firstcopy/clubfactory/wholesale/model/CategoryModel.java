package dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.model;

/**
 * A home screen category: the label AllProducts understands and its icon.
 */
public class CategoryModel {

    private String name;
    private int drawable_id;

    public CategoryModel(String name, int drawable_id) {
        this.name = name;
        this.drawable_id = drawable_id;
    }

    public String getName() {
        return name;
    }

    public int getDrawable_id() {
        return drawable_id;
    }
}
