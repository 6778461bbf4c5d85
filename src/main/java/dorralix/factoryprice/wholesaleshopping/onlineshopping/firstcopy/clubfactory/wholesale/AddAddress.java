/*
 * Collects seven address fields, each trimmed, and writes one AddressDb row only when both name
 * and address are non-blank; otherwise it shows a toast and writes nothing.
 */
package dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brinovio.learnseo.seoapp.seowebsite.seolearn.seo.R;

import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.db.AddressDb;

/**
 * Form for a new delivery address; it is stored in AddressDb and the screen closes, so
 * SavedAddress shows it on return. A blank name or address is refused.
 */
public class AddAddress extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);

        findViewById(R.id.bt_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // text() trims, so a name made only of spaces counts as blank and is refused.
                String name = text(R.id.et_name);
                String address = text(R.id.et_address);
                if (name.isEmpty() || address.isEmpty()) {
                    Toast.makeText(AddAddress.this, "Please enter a name and an address", Toast.LENGTH_SHORT).show();
                    return;
                }
                // City, state, country, code and comment may be empty strings. They are stored
                // after trimming, in the argument order insertData takes.
                new AddressDb(AddAddress.this).insertData(name, address, text(R.id.et_city), text(R.id.et_state),
                        text(R.id.et_country), text(R.id.et_code), text(R.id.et_comment));
                Toast.makeText(AddAddress.this, "Address saved", Toast.LENGTH_SHORT).show();
                // The toast is shown before finish(), and it stays on screen after the activity
                // closes.
                finish();
            }
        });
    }

    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }
}
