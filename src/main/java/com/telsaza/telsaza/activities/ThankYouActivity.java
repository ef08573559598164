/*
 * Shows a thank-you screen whose go-back button finishes the activity; the class's own onClick is
 * empty and is not attached to any view here.
 */
package com.telsaza.telsaza.activities;

import android.os.Bundle;
import android.view.View;

import com.telsaza.gst.R;

public class ThankYouActivity extends BaseActivity implements View.OnClickListener {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you);
        findViewById(R.id.btnGoBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThankYouActivity.this.finish();
            }
        });

    }

    @Override
    public void onClick(View v) {

    }
}
