/*
 * Lets the user try a primary, accent and dark color on sample views, the action bar and the
 * status bar, and stores the chosen strings in shared preferences. onCreate loads the three saved
 * strings into text fields, where a long press opens a color picker that writes a #-prefixed
 * value. It then paints the action bar in the theme color and calls applyColors with the saved
 * values. The generate button reads the trimmed fields, applies them, and saves them under
 * primaryColor, accentColor and darkColor only if applying did not throw.
 */
package com.telsaza.telsaza.activities;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.telsaza.gst.R;

import app.dialogs.ColorPickerDialog;
import app.net.AppSharedPrefs;

import androidx.appcompat.app.AppCompatActivity;

public class ColorCheckerActivity extends AppCompatActivity {

    public Activity hostActivity;
    public Button btnGenerate;
    public EditText etPrimary, etAccent, etDark;
    public Button button2, button3, button4;
    public View viewColorChecker;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_checker);
        hostActivity = this;
        etPrimary = findViewById(R.id.etPrimary);
        etDark = findViewById(R.id.etDark);
        etAccent = findViewById(R.id.etAccent);
        btnGenerate = findViewById(R.id.btnGenerate);
        button2 = findViewById(R.id.button2);
        button3 = findViewById(R.id.button3);
        button4 = findViewById(R.id.button4);
        viewColorChecker = findViewById(R.id.viewColorChecker);
        progressBar = findViewById(R.id.progressBar2);


        // Each key may be absent, which gives null. setText then shows an empty field, and
        // applyColors below does nothing.
        final String primaryColor = AppSharedPrefs.getInstance(hostActivity).prefs.getString("primaryColor",null);
        final String accentColor = AppSharedPrefs.getInstance(hostActivity).prefs.getString("accentColor",null);
        final String darkColor = AppSharedPrefs.getInstance(hostActivity).prefs.getString("darkColor",null);

        etPrimary.setText(primaryColor);
        etAccent.setText(accentColor);
        etDark.setText(darkColor);
        etPrimary.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ColorPickerDialog.show(hostActivity, new ColorPickerDialog.ColorPickedListener() {
                    @Override
                    public void onColorPicked(String hexColor, int color) {
                        // Prefixes # to the picker's hexColor, so the field holds a #-prefixed
                        // string.
                        etPrimary.setText("#" + hexColor);
                    }
                });
                return  true;
            }
        });
        etDark.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ColorPickerDialog.show(hostActivity, new ColorPickerDialog.ColorPickedListener() {
                    @Override
                    public void onColorPicked(String hexColor, int color) {
                        etDark.setText("#" + hexColor);
                    }
                });
                return  true;
            }
        });
        etAccent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ColorPickerDialog.show(hostActivity, new ColorPickerDialog.ColorPickedListener() {
                    @Override
                    public void onColorPicked(String hexColor, int color) {
                        etAccent.setText("#" + hexColor);
                    }
                });
                return  true;
            }
        });


        // Integer.toHexString keeps the alpha byte, so an opaque color such as 0xFF2196F3 becomes
        // #ff2196f3, which Color.parseColor reads as #AARRGGBB.
        String primaryColorDefault = "#" + Integer.toHexString(ContextCompat.getColor(ColorCheckerActivity.this, R.color.theme_color));

        //Setting Action Bar
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setElevation(0.0F);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // The custom layout's root is painted and then installed full width. After setCustomView
        // its parent is the support Toolbar, whose start inset is set to zero so the view reaches
        // the left edge.
        View actionBarView = getLayoutInflater().inflate(R.layout.action_bar_admin, null);

        ViewGroup actionBarParent = actionBarView.findViewById(R.id.parentLayout);

        actionBarParent.setBackgroundColor(Color.parseColor(primaryColorDefault));

        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        if (actionBar != null) {
            actionBar.setCustomView(actionBarView, layoutParams);

            Toolbar parent = (Toolbar) actionBarView.getParent();
            parent.setContentInsetsAbsolute(0, 0);

            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(primaryColorDefault)));
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Saved colors replace the theme color on the bars and buttons only when all three are
        // present.
        applyColors(primaryColor, accentColor, darkColor);



        // This runs after applyColors, so on opening, the preview view shows the theme color even
        // when saved colors exist; only the generate button repaints it.
        viewColorChecker.setBackgroundColor(Color.parseColor("#" + Integer.toHexString(ContextCompat.getColor(ColorCheckerActivity.this, R.color.theme_color))));

        btnGenerate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String primary= etPrimary.getText().toString().trim();
                    String accent =  etAccent.getText().toString().trim();
                    String dark = etDark.getText().toString().trim();

                    // applyColors runs before the saves. A string that Color.parseColor rejects
                    // throws IllegalArgumentException into the catch, so none of the three values
                    // is stored.
                    applyColors(primary, accent, dark);

                    AppSharedPrefs.getInstance(hostActivity).prefs.edit().putString("primaryColor",primary).apply();
                    AppSharedPrefs.getInstance(hostActivity).prefs.edit().putString("accentColor",accent).apply();
                    AppSharedPrefs.getInstance(hostActivity).prefs.edit().putString("darkColor",dark).apply();
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Does nothing unless all three strings are non-empty. Then primary paints the preview view,
     * the three sample buttons and the action bar, accent tints the progress bar and dark colors
     * the status bar, the last two only on Lollipop or later. Each call inflates and installs a
     * fresh action bar view in place of the previous one.
     */
    public final void applyColors(String primaryColor, String accentColor, String darkColor) {
        if(!TextUtils.isEmpty(primaryColor) && !TextUtils.isEmpty(accentColor)&& !TextUtils.isEmpty(darkColor)) {
            viewColorChecker.setBackgroundColor(Color.parseColor(primaryColor));

            button2.setBackgroundColor(Color.parseColor(primaryColor));
            button3.setBackgroundColor(Color.parseColor(primaryColor));
            button4.setBackgroundColor(Color.parseColor(primaryColor));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                progressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.parseColor(accentColor)));
            }

            //Setting Action Bar
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setElevation(0.0F);
                actionBar.setDisplayShowHomeEnabled(false);
                actionBar.setDisplayShowCustomEnabled(true);
                actionBar.setDisplayShowTitleEnabled(false);
            }

            View actionBarView = getLayoutInflater().inflate(R.layout.action_bar_admin, null);

            ViewGroup actionBarParent = actionBarView.findViewById(R.id.parentLayout);

            actionBarParent.setBackgroundColor(Color.parseColor(primaryColor));

            ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
            if (actionBar != null) {
                actionBar.setCustomView(actionBarView, layoutParams);

                Toolbar parent = (Toolbar) actionBarView.getParent();
                parent.setContentInsetsAbsolute(0, 0);

                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(primaryColor)));
            }
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Drawing system bar backgrounds and clearing translucent status are needed for
            // setStatusBarColor to take effect.
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(Color.parseColor(darkColor));
            }

        }
    }
}
