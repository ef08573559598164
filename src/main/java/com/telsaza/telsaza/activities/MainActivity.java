/*
 * Builds the home screen: it looks up the fixed course buttons, then fills the sub-category
 * container from the CategoryStore singleton with one title row per category followed by one link
 * row per sub-category. Each link row carries its SubCatModel into a DialogOrNavClickListener, and
 * each course button is handed to MainClickBinder with its own integer. The title rows' parent
 * views are kept in rowParents in category order, and getScrollTarget reports a position just
 * above the container. onPostCreate then checks the inherited navigationHelper and syncs its
 * drawer toggle.
 */
package com.telsaza.telsaza.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import app.search.NavigationPresenter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telsaza.gst.R;
import com.telsaza.telsaza.models.CatModel;
import com.telsaza.telsaza.models.SubCatModel;

import app.data.CategoryStore;
import app.net.DialogOrNavClickListener;

import java.util.ArrayList;

import app.listeners.HomeItemClickListener;
import app.listeners.MainClickBinder;
import app.listeners.NavigationActivity;

import app.util.KotlinIntrinsics;

public class MainActivity extends NavigationActivity {

    public static final int INITIAL_INDEX = 0;

    public ScrollView scrollView;
    /**
     * Holds the llParent view of each category title row, one per category and in the same order
     * as the categories; sub-category link rows are never added here.
     */
    public ArrayList<View> rowParents;
    /**
     * Set to this in onCreate, so it stays null until onCreate runs.
     */
    public Activity activity;
    public ViewGroup subCategoriesLayout;

    public View btnBasics;
    public View btnCA;
    public View btnRegistration;
    public View btnCR;
    public View btnAR;
    public View btnImpact;
    public View btnNU;
    public View btnTax;
    public View btnAF;
    public View btnTally;
    public View btnExcel;
    public View btnGSTPT;
    public View btnGSTHSNCode;
    public View btnGSTRates;

    public View btnGSTExams;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        activity = this;

        FloatingActionButton fabMoveToTop = findViewById(R.id.fabMoveToTop);
        // The floating button gets a HomeItemClickListener built from this activity and the index
        // 0.
        fabMoveToTop.setOnClickListener(new HomeItemClickListener(this, 0));


        // home page member for courses
        btnBasics = findViewById(R.id.btnBasics);
        btnCA = findViewById(R.id.btnCA);
        btnRegistration = findViewById(R.id.btnRegistration);
        btnCR = findViewById(R.id.btnCR);
        btnAR = findViewById(R.id.btnAR);
        btnImpact = findViewById(R.id.btnImpact);
        btnGSTPT = findViewById(R.id.btnGSTPT);
        btnNU = findViewById(R.id.btnNU);
        btnGSTHSNCode = findViewById(R.id.btnGSTHSNCode);
        btnGSTRates = findViewById(R.id.btnGSTRates);
        btnGSTExams = findViewById(R.id.btnGSTExams);
        btnTax = findViewById(R.id.btnTax);
        btnAF = findViewById(R.id.btnAF);
        btnTally = findViewById(R.id.btnTally);
        btnExcel = findViewById(R.id.btnExcel);

        subCategoriesLayout = findViewById(R.id.llSubCategories);
        scrollView = (ScrollView) findViewById(R.id.scrollView);

        // One inflater serves both the title rows and the link rows below.
        LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        // Clearing first means only the rows built in the loop remain in the container, each
        // category appearing once.
        subCategoriesLayout.removeAllViews();
        rowParents = new ArrayList<>();

        for (CatModel catModel : CategoryStore.Companion.getInstance().getCategories()) { // each category
            // Inflating with a null parent ignores the root layout_* attributes of row_title; the
            // row is attached only by the addView call below.
            View viRow = vi.inflate(R.layout.row_title, null);
            View rowParent = viRow.findViewById(R.id.llParent);
            TextView title = (TextView) viRow.findViewById(R.id.title);

            title.setText(catModel.getCategoryName());
            subCategoriesLayout.addView(viRow);
            // Adding right after the title row keeps the list index equal to the category's
            // position in getCategories().
            rowParents.add(rowParent);

            for (SubCatModel subCatModel : catModel.getSubCatModelList()) { // each subCat in category

                viRow = vi.inflate(R.layout.row_link_item, null);
                TextView item = viRow.findViewById(R.id.item);
                item.setText(subCatModel.getName());
                subCategoriesLayout.addView(viRow);
                // Each link keeps its own SubCatModel, so a tap acts on that sub-category alone.
                item.setOnClickListener(new DialogOrNavClickListener(this,subCatModel));

            }
        }

        // The fifteen buttons receive the integers 1 to 15, each used exactly once; what each
        // number selects is decided inside MainClickBinder.
        MainClickBinder.INSTANCE.bindClick(this, 1, btnBasics /* Basics*/);
        MainClickBinder.INSTANCE.bindClick(this, 7, btnCA);
        MainClickBinder.INSTANCE.bindClick(this, 8, btnRegistration);
        MainClickBinder.INSTANCE.bindClick(this, 9, btnCR);
        MainClickBinder.INSTANCE.bindClick(this, 10, btnAR);
        MainClickBinder.INSTANCE.bindClick(this, 11, btnImpact);
        MainClickBinder.INSTANCE.bindClick(this, 12, btnNU);
        MainClickBinder.INSTANCE.bindClick(this, 13, btnGSTHSNCode);
        MainClickBinder.INSTANCE.bindClick(this, 14, btnGSTRates);
        MainClickBinder.INSTANCE.bindClick(this, 15, btnGSTExams);
        MainClickBinder.INSTANCE.bindClick(this, 2, btnGSTPT);
        MainClickBinder.INSTANCE.bindClick(this, 3, btnTax);
        MainClickBinder.INSTANCE.bindClick(this, 4, btnAF);
        MainClickBinder.INSTANCE.bindClick(this, 5, btnTally);
        MainClickBinder.INSTANCE.bindClick(this, 6, btnExcel);

    }

    /**
     * Returns the container's top relative to its parent minus 30 pixels, e.g. a top of 900 gives
     * 870; before layout getTop() is 0, giving -30.
     */
    public final int getScrollTarget() {

        return subCategoriesLayout.getTop() - 30;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        NavigationPresenter navigationHelper = this.navigationHelper;
        // navigationHelper is inherited; when it is still null the helper throws, and the throw
        // null only makes Java treat this branch as ending.
        if (navigationHelper == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("navigationHelper");
            throw null;
        }
        // bring the drawer toggle in line with the drawer's current open state
        navigationHelper.drawerToggle.syncState();
    }

}
