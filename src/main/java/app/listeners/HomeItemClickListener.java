/*
 * Routes a tap on one home-screen tile, chosen by its fixed position, to a destination. Every
 * branch except position 0 first sends an analytics event through the application's tracker,
 * carrying the tile's title. The branch then opens a category screen with a fixed category id and
 * title, opens the registration screen, scrolls the main screen's scroll view to a row, or opens a
 * web page in an external viewer. Positions 7 to 12 rely on the activity's rowParents list, since
 * each scroll target comes from a row's top.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.net.AnalyticsUtils;

import com.telsaza.gst.R;
import com.telsaza.telsaza.AnalyticsApplication;
import com.telsaza.telsaza.activities.CategoryActivity;
import com.telsaza.telsaza.activities.MainActivity;
import com.telsaza.telsaza.activities.RegisterActivity;

public final class HomeItemClickListener implements View.OnClickListener {
    public HomeItemClickListener(MainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Intent intent;
        // Positions 0 and 7 to 12 stay on this screen, while 1 to 6, 13, 14 and all others leave
        // it. Any position below 0 or above 14 falls to default, which opens the exam category.
        switch(position) {
            case 0:
                // Scrolls back to the very top of the scroll view, with no analytics event.
                activity.scrollView.smoothScrollTo(0, 0);
                break;
            case 1:
                // The event goes out before the new screen starts, with the same arguments as the
                // other branches apart from the title string. Here the title is read through
                // activity.activity's resources, and the same string is later set as TITLE.
                AnalyticsUtils.sendEvent(((AnalyticsApplication) activity.getApplication()).getTracker(), "Home", "Click photo home page", "Click",
                        activity.activity.getResources().getString(R.string.gst_basics), -1);
                intent = new Intent(activity.activity, CategoryActivity.class);
                // CategoryActivity receives the category through CATEGORY_ID and its heading
                // through TITLE. The ids in these branches are fixed values, not looked up.
                intent.putExtra("CATEGORY_ID", 1903);
                intent.putExtra("TITLE", activity.activity.getResources().getString(R.string.gst_basics));
                activity.activity.startActivity(intent);
                break;
            case 2:
                AnalyticsUtils.sendEvent(((AnalyticsApplication) activity.getApplication()).getTracker(), "Home", "Click photo home page", "Click",
                        activity.getString(R.string.gst_practical_training), -1);
                // Unlike the other tiles, this one opens the registration screen with no extras,
                // using the application context.
                activity.startActivity(new Intent(activity.getApplicationContext(), RegisterActivity.class));
                break;
            case 3:
                AnalyticsUtils.sendEvent(((AnalyticsApplication) activity.getApplication()).getTracker(), "Home", "Click photo home page", "Click",
                        activity.getString(R.string.tax), -1);
                intent = new Intent(activity.activity, CategoryActivity.class);
                intent.putExtra("CATEGORY_ID", 777);
                // Here TITLE is a literal, so it does not follow the localized string sent in the
                // event above. The same holds for the next three category branches.
                intent.putExtra("TITLE", "Tax");
                activity.startActivity(intent);
                break;
            case 4:
                AnalyticsUtils.sendEvent(((AnalyticsApplication) activity.getApplication()).getTracker(), "Home", "Click photo home page", "Click",
                        activity.getString(R.string.accounts_and_finance), -1);
                 intent = new Intent(activity.activity, CategoryActivity.class);
                intent.putExtra("CATEGORY_ID", 225);
                intent.putExtra("TITLE", "Account and Finance");
                activity.startActivity(intent);
                break;
            case 5:
                AnalyticsUtils.sendEvent(((AnalyticsApplication) activity.getApplication()).getTracker(), "Home", "Click photo home page", "Click",
                        activity.getString(R.string.tally), -1);
                 intent = new Intent(activity.activity, CategoryActivity.class);
                intent.putExtra("CATEGORY_ID", 226);
                intent.putExtra("TITLE", "Tally");
                activity.startActivity(intent);
                break;
            case 6:
                AnalyticsUtils.sendEvent(((AnalyticsApplication) activity.getApplication()).getTracker(), "Home", "Click photo home page", "Click",
                        activity.getString(R.string.excel), -1);
                 intent = new Intent(activity.activity, CategoryActivity.class);
                intent.putExtra("CATEGORY_ID", 4);
                intent.putExtra("TITLE", "Excel");
                activity.startActivity(intent);
                break;
            case 7:
                AnalyticsUtils.sendEvent(((AnalyticsApplication) activity.getApplication()).getTracker(), "Home", "Click photo home page", "Click",
                        activity.activity.getResources().getString(R.string.gst_computation_and_accounting), -1);
                // The rowParents index is the position minus 6, so position 7 targets index 1. The
                // size check skips the scroll rather than throwing IndexOutOfBoundsException when
                // that row does not exist. The target y is the row's top plus getScrollTarget(): a
                // top of 1200 and a target of 50 scroll to 1250.
                if (activity.rowParents.size() > 1) {
                    activity.scrollView.smoothScrollTo(0, (activity.rowParents.get(1)).getTop() + activity.getScrollTarget());
                }
                break;
            case 8:
                AnalyticsUtils.sendEvent(((AnalyticsApplication) activity.getApplication()).getTracker(), "Home", "Click photo home page", "Click",
                        activity.activity.getResources().getString(R.string.gst_registration_amp_migration), -1);
                // GST registration
                if (activity.rowParents.size() > 2) {
                    activity.scrollView.smoothScrollTo(0, (activity.rowParents.get(2)).getTop() + activity.getScrollTarget());
                }
                break;
            case 9:
                AnalyticsUtils.sendEvent(((AnalyticsApplication) activity.getApplication()).getTracker(), "Home", "Click photo home page", "Click",
                        activity.activity.getResources().getString(R.string.gst_return_challan_and_invoice_format), -1);
                // GST return challan and invoice format
                if (activity.rowParents.size() > 3) {
                    // Position 9 reads index 3, so it needs at least four rows.
                    activity.scrollView.smoothScrollTo(0, (activity.rowParents.get(3)).getTop() + activity.getScrollTarget());
                }
                break;
            case 10:
                AnalyticsUtils.sendEvent(((AnalyticsApplication) activity.getApplication()).getTracker(), "Home", "Click photo home page", "Click",
                        activity.activity.getResources().getString(R.string.gst_acts_and_rules), -1);
                // GST acts and rules
                if (activity.rowParents.size() > 4) {
                    activity.scrollView.smoothScrollTo(0, (activity.rowParents.get(4)).getTop() + activity.getScrollTarget());
                }
                break;
            case 11:
                AnalyticsUtils.sendEvent(((AnalyticsApplication) activity.getApplication()).getTracker(), "Home", "Click photo home page", "Click",
                        activity.activity.getResources().getString(R.string.gst_impact), -1);
                // Position 11 reads index 5, so it scrolls only when six or more rows exist.
                if (activity.rowParents.size() > 5) {
                    activity.scrollView.smoothScrollTo(0, (activity.rowParents.get(5)).getTop() + activity.getScrollTarget());
                }
                break;
            case 12:
                AnalyticsUtils.sendEvent(((AnalyticsApplication) activity.getApplication()).getTracker(), "Home", "Click photo home page", "Click",
                        activity.activity.getResources().getString(R.string.gst_news_amp_updates), -1);
                // Position 12 reads index 6, the last row index any tile uses.
                if (activity.rowParents.size() > 6) {
                    activity.scrollView.smoothScrollTo(0, (activity.rowParents.get(6)).getTop() + activity.getScrollTarget());
                }
                break;
            case 13:
                AnalyticsUtils.sendEvent(((AnalyticsApplication) activity.getApplication()).getTracker(), "Home", "Click photo home page", "Click",
                        activity.activity.getResources().getString(R.string.gst_hsn_code), -1);

                // startActivity throws ActivityNotFoundException when no app handles ACTION_VIEW
                // for the address. The catch keeps the tap from crashing, and the screen then
                // stays as it is.
                try {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.learnapp.example/gst/hsn-code"));
                    activity.startActivity(intent);
                } catch (Exception e) {
                     e.printStackTrace();
                }
                break;
            case 14:
                AnalyticsUtils.sendEvent(((AnalyticsApplication) activity.getApplication()).getTracker(), "Home", "Click photo home page", "Click",
                        activity.activity.getResources().getString(R.string.gst_rates), -1);

                // This uses the same guarded external-address pattern as position 13, for the
                // rates page.
                try {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.learnapp.example/gst/rates/"));
                    activity.startActivity(intent);
                } catch (Exception e) {
                     e.printStackTrace();
                }
                break;
            default:
                AnalyticsUtils.sendEvent(((AnalyticsApplication) activity.getApplication()).getTracker(), "Home", "Click photo home page", "Click",
                        activity.getString(R.string.gst_for_exams), -1);
                // This is reached for position 15 and above as well as for any negative position.
                intent = new Intent(activity.activity, CategoryActivity.class);
                intent.putExtra("CATEGORY_ID", 2219);
                intent.putExtra("TITLE", "GST for Exams");
                activity.startActivity(intent);
        }

    }

    /**
     * The tile index, fixed at construction, so each tile gets its own listener instance.
     */
    public final int position;
    /**
     * The main screen whose scroll view, row list, tracker and context every branch uses.
     */
    public final MainActivity activity;
}
