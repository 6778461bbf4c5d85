/*
 * Reads name, e-mail and password from the form, trimmed. Only when all three are non-blank does
 * it write them to LoginManager and close; a refused form stays open with a toast.
 */
package dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brinovio.learnseo.seoapp.seowebsite.seolearn.seo.R;

import dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.utils.LoginManager;

/**
 * Stores the user's name, e-mail and password and clears the first-time flag, so the cart and
 * wishlist buttons store from then on. A blank field is refused.
 */
public class SignUpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);

        findViewById(R.id.bt_sign_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = text(R.id.et_name);
                String email = text(R.id.et_email);
                // The password is trimmed like the other fields, so leading or trailing spaces
                // typed into it are not stored.
                String password = text(R.id.et_password);
                if (name.isEmpty() || email.isEmpty() || password.isEmpty()) {
                    Toast.makeText(SignUpActivity.this, "Please fill in every field", Toast.LENGTH_SHORT).show();
                    return;
                }
                LoginManager loginManager = new LoginManager(SignUpActivity.this);
                loginManager.setname(name);
                loginManager.setEmailid(email);
                loginManager.setPassword(password);
                // The first-time flag is cleared last, after all three values are set.
                loginManager.setFirstTime(false);
                // No confirmation toast is shown on success; the screen simply closes back to the
                // one that opened it.
                finish();
            }
        });
    }

    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }
}
