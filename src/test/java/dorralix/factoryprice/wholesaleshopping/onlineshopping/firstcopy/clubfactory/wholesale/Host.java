package dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.utils.Currency;

/**
 * The host's part that Robolectric leaves out: it creates no provider that the manifest declares,
 * so Picasso's is registered here before a screen starts.
 */
public class Host {

    public static void start() {
        Robolectric.setupContentProvider(PicassoProvider.class,
                "com.brinovio.learnseo.seoapp.seowebsite.seolearn.seo.com.squareup.picasso");
        // Each test has a new application; the static Currency must not keep the last one's.
        Currency.Instance = null;
    }
}
