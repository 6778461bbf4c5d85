/*
 * Defines one shared string constant, UPDATED_VALUE, for lookup by key.
 */
package dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.utils;

public class Constants {
    public static final String  UPDATED_VALUE       = "is_updated";
}
