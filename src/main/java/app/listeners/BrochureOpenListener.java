/*
 * Opens a fixed brochure PDF address with an ACTION_VIEW intent from the registration screen, so
 * the system picks the app that shows it. Each click starts a new viewer request.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.telsaza.telsaza.activities.RegisterActivity;

public class BrochureOpenListener implements View.OnClickListener {

    public BrochureOpenListener(RegisterActivity activity) {
        this.activity = activity;
    }

    public final RegisterActivity activity;

    @Override
    public void onClick(View view) {
        Uri webpage = Uri.parse("https://cdn.learnapp.example/accounts-tax-practical-training-brochure.pdf");
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        activity.startActivity(intent);
    }
}
