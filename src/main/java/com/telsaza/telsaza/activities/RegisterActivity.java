/*
 * Shows a course registration screen and sends the filled form to the server. onCreate inflates
 * the layout, prefills name and email from saved preferences, builds one checkbox per entry of a
 * fixed course map, and renders several static HTML blocks into text views through
 * BulletTagHandler and applyTextStyle. The submit listener checks the fields in a fixed order,
 * gathers the names of the checked courses into selectedCourses, and posts them as JSON to the
 * user details endpoint through the shared ServerHit queue. A single callback then dismisses the
 * loading dialog and either opens the thank-you screen or shows an error.
 */
package com.telsaza.telsaza.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.telsaza.gst.R;
import com.telsaza.telsaza.utils.StatusMessageApiKeyRequest;
import com.telsaza.telsaza.utils.ServerHit;

import app.net.ApiUrls;
import app.net.AppSharedPrefs;
import app.net.ServerHitStringErrorListener;
import app.net.ServerHitStringSuccessListener;

import app.progress.LoadingDialog;

import app.logging.LogHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.XMLReader;

import text.MessageFormatter;

import app.listeners.BrochureOpenListener;
import app.listeners.EditTextUtils;
import app.listeners.SnackbarHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * All screen state sits in public fields that onCreate fills and the submit listener reads, so
 * nothing here works before onCreate has run.
 */
public class RegisterActivity extends BaseActivity {

    /**
     * Looked up in onCreate right after setContentView and null until then. The submit listener
     * reads their text at tap time, so it always sees the current input.
     */
    public EditText nameField, emailField, phoneField, locationField;
    /**
     * Its click listener, set at the end of onCreate, holds the whole validation and request flow.
     */
    public Button submitButton;
    /**
     * Parent of the checkboxes generated from the courses map. The submit listener walks its
     * children by index to find which are checked.
     */
    public ViewGroup coursesContainer;

    /**
     * Holds the display names of the checked courses for the current submit only. It is cleared at
     * the start of each course scan, so tapping submit twice does not send names twice. Its
     * contents become the "courses" JSON array.
     */
    public List<String> selectedCourses = new ArrayList<>();
    /**
     * Maps course id strings to display names. Because a LinkedHashMap keeps insertion order, the
     * checkboxes appear in the order of the put calls, with id "1" first and "8" last.
     */
    public LinkedHashMap<String, String> courses;

    /**
     * Scrolls the page's ScrollView to its bottom edge. The View argument is ignored, so any
     * caller may pass any view. The cast throws ClassCastException if the view with that id is not
     * a ScrollView.
     */
    public void registerScroll(View v) {
        ScrollView scroll = (ScrollView) findViewById(R.id.scrollView);
        scroll.fullScroll(View.FOCUS_DOWN);
    }

    /**
     * Gives a text view the shared look: the bundled font, size 16 and extra line spacing. It
     * changes only typeface, size and spacing, which a TextView keeps across setText, so it works
     * the same before or after the text is set.
     */
    public final void applyTextStyle(TextView t) {
        // The font is loaded from the app's assets folder by file name on every call. The name
        // must match the asset file exactly.
        Typeface face = Typeface.createFromAsset(getAssets(), "NotoSans-Regular.ttf");
        t.setTypeface(face);
        // The one-argument setTextSize uses scaled pixels, so 16 follows the user's system
        // font-size setting.
        t.setTextSize(16f);
        // The first argument adds this many pixels to each line and the second is a height
        // multiplier. With a multiplier of 1, a line keeps its normal height plus 1.68 px.
        t.setLineSpacing(1.68f, 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class setup must run before the layout is set and any view is looked up.
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, or they return null and
        // the later setText and setOnClickListener calls fail.
        setContentView(R.layout.activity_register);
        nameField = findViewById(R.id.etName);
        emailField = findViewById(R.id.etEmail);
        phoneField = findViewById(R.id.etPhone);
        locationField = findViewById(R.id.etLocation);
        submitButton = findViewById(R.id.btnSubmitForm);
        coursesContainer = findViewById(R.id.llCoursesCheckBox);
        // Name and email are filled only when the stored value is non-empty. An empty or null
        // value leaves the field as the layout defines it. Phone and location are never prefilled.
        if (!TextUtils.isEmpty(AppSharedPrefs.getInstance(this).getPersonName())) {
            nameField.setText(AppSharedPrefs.getInstance(this).getPersonName());
        }
        if (!TextUtils.isEmpty(AppSharedPrefs.getInstance(this).getPersonEmail())) {
            emailField.setText(AppSharedPrefs.getInstance(this).getPersonEmail());
        }
        // The map is rebuilt on every onCreate together with a freshly inflated layout. Its seven
        // entries use ids 1 and 3 through 8.
        courses = new LinkedHashMap<>();
        courses.put("1", "GST");
        courses.put("3", "TDS");
        courses.put("4", "Payroll");
        courses.put("5", "Income Tax");
        courses.put("6", "Balance Sheet Finalization");
        courses.put("7", "Advanced Excel and MIS");
        courses.put("8", "Tally ERP9");
        // Each entry becomes one CheckBox appended to the container in map order. The checkbox
        // label is the same string the submit listener later reads back and sends, so the shown
        // label and the sent value always match.
        for (Map.Entry<String, String> entry : courses.entrySet()) {
            CheckBox checkBox = new CheckBox(this);
            // The key string becomes the view id, so "5" gives id 5. A key that is not a decimal
            // integer throws NumberFormatException here and aborts onCreate. Calling toString on a
            // String returns the same string.
            checkBox.setId(Integer.parseInt(entry.getKey().toString()));
            checkBox.setText(entry.getValue().toString());
            coursesContainer.addView(checkBox);
        }
        // Each of these views must exist in activity_register as a TextView, or the cast or a
        // later setText call fails.
        TextView tvAboveFaceToFace = (TextView) findViewById(R.id.tvAboveFaceToFace);
        TextView tvBelowFaceToFace = (TextView) findViewById(R.id.tvBelowFaceToFace);
        TextView tvBelowBrochure = (TextView) findViewById(R.id.tvBelowBrochure);
        TextView tvBrochure = (TextView) findViewById(R.id.tvBrochure);
        TextView tvBottom = (TextView) findViewById(R.id.tvBottom);
        TextView tvCaDetails = (TextView) findViewById(R.id.tvCADetails);
        TextView tvRegisterNow = (TextView) findViewById(R.id.tvRegisterNow);
        TextView tvTopicsCoveredHeading = (TextView) findViewById(R.id.tvTopicsCoveredHeading);
        TextView tvGst = (TextView) findViewById(R.id.tvGSTPart1);
        TextView tvTDS = (TextView) findViewById(R.id.tvTDSNonSallary);
        TextView tvPayroll = (TextView) findViewById(R.id.tvPayroll);
        TextView tvIncomeTax = (TextView) findViewById(R.id.tvIncomeTax);
        TextView tvBasicAndAdvExcel = (TextView) findViewById(R.id.tvBasicAndAdvExcel);
        TextView tvBalanceSheetFin = (TextView) findViewById(R.id.tvBalanceSheetFin);
        TextView tvTally = (TextView) findViewById(R.id.tvAccounting);
        // Every block here is parsed by Html.fromHtml with no image getter and a new
        // BulletTagHandler. Supported tags such as font color, headings and paragraphs become
        // spans or breaks. Tags that Html does not handle go to the handler, which acts only on
        // opening li, so list items start on new lines with a tab and a bullet.
        tvTopicsCoveredHeading.setText(Html.fromHtml("<h2 ><font color=\"#428bca\">Topics Covered</font></h2>\n", null, new BulletTagHandler()));
        // Each topic block uses BufferType.SPANNABLE, so the TextView keeps the parsed text as a
        // Spannable whose spans can be changed later without setting the text again.
        tvGst.setText(Html.fromHtml("<div class=\"topicList_box\">\n" +
                "            <h4  class=\"topicList_heading\">\n" +
                "              <span   class=\"topicList_heading_icon\"><i class=\"fa fa-chevron-down\" aria-hidden=\"true\"></i></span>\n" +
                "              <font color=\"#428bca\">GST</font>\n" +
                "            </h4>\n" +
                "            <div class=\"topicList_description\" style=\"display: none;\">\n" +
                "                <p>Practical Assignments in GST Basics, GST Accounting and making GST Tax Computations incorporating</p>\n" +
                "                <ul>\n" +
                "                  <li>Accounting in Tally GST</li>\n" +
                "                  <li>Making GST Tax Computations in Excel</li>\n" +
                "                  <li>Applicability oF CGST, IGST, SGST, UTGST on Different Transactions</li>\n" +
                "                  <li>Understanding GST Input Tax Credit Implications</li>\n" +
                "                  <li>Adjustment of CGST,SGST,IGST Credit Amongst Each other</li>\n" +
                "                  <li>Preparation of GST PMT Registers</li>\n" +
                "                  <li>Concept of Jobworker in GST</li>\n" +
                "                  <li>Concept of Input Service Distributor in GST</li>\n" +
                "                  <li>Reverse Charge Mechanism in Case of Purchase from Unregisterred Dealers</li>\n" +
                "                  <li>TCS and Reverse Charge Implications in case of E Commerce Transactions in GST</li>\n" +
                "                  <li>Billing and Invoicing in GST</li>\n" +
                "                  <li>Invoicing In GST</li>\n" +
                "                  <li>TDS Implications in GST</li>\n" +
                "                  <li>Composition Scheme in GST</li>\n" +
                "                  <li>Time of Supply in GST</li>\n" +
                "                  <li>Place of Supply in GST</li>\n" +
                "                </ul>\n" +
                "                <p><strong>This course will be taught in GST Demo Website <br> <a href=\"https://www.training-portal.example/gst/demo/dashboard/\">https://www.training-portal.example/gst/demo/dashboard/</a></strong></p>\n" +
                "                <p>Practical Efiling Practice of Different GST Challan and Returns like</p>\n" +
                "                <ul>\n" +
                "                  <li><span class=\"sub_heading\">GSTR 3B</span> - Monthly Return for July 2017 to March 2018</li>\n" +
                "                  <li><span class=\"sub_heading\">GSTR 1</span> - Details of outward supplies of taxable goods and/or services effected</li>\n" +
                "                  <li><span class=\"sub_heading\">GSTR 2</span> - Details of inward supplies of taxable goods and/or services effected claiming input tax credit</li>\n" +
                "                  <li><span class=\"sub_heading\">GSTR 3</span> - Monthly return on the basis of finalization of details of outward supplies and inward supplies along with the payment of amount of tax.</li>\n" +
                "                  <li><span class=\"sub_heading\">GSTR 4</span> - Quarterly return for Composition Dealers</li>\n" +
                "                  <li><span class=\"sub_heading\">GSTR 9</span> - Annual Return to be filed by All Dealers</li>\n" +
                "                  <li><span class=\"sub_heading\">GST Challan</span> E-payment Procedure</li>\n" +
                "                  <li><span class=\"sub_heading\">Use of GST Offline Utility</span> to create JSON File</li>\n" +
                "                  <li><span class=\"sub_heading\">Interest and Late Fees Calculation</span> and Deposit at GST Portal</li>\n" +
                "                  <li><span class=\"sub_heading\">Electronic Cash and Credit Ledger</span> Online Checking</li>\n" +
                "                </ul>\n" +
                "            </div>\n" +
                "          </div>", null, new BulletTagHandler()), TextView.BufferType.SPANNABLE);
        // Built the same way as the GST block: a colored heading followed by an intro line and
        // bulleted items.
        tvTDS.setText(Html.fromHtml("<div class=\"topicList_box\">\n" +
                "            <h4  class=\"topicList_heading\">\n" +
                "              <span class=\"topicList_heading_icon\"><i class=\"fa fa-chevron-down\" aria-hidden=\"true\"></i></span>\n" +
                "              <font color=\"#428bca\">TDS Non-Salary</font>\n" +
                "            </h4>\n" +
                "            <div class=\"topicList_description\" style=\"display: block;\">\n" +
                "                <p>Practical Assignments in</p>\n" +
                "                <ul>\n" +
                "                  <li>Accounting for TDS Receivable and Payable in Tally ERP 9</li>\n" +
                "                  <li>TDS Rates and E-Payment of Challan 281</li>\n" +
                "                  <li>Filing TDS Return Form 26Q</li>\n" +
                "                  <li>Checking of Form 26AS</li>\n" +
                "                  <li>Procedure of Form 15CB and 15CA and Form 27Q </li>\n" +
                "                  <li>Issue of TDS Certificates </li>\n" +
                "                  <li>Concept of 15G and 15H Form </li>\n" +
                "                  <li>Certificate of Lower Deduction </li>\n" +
                "                  <li>Issue of TAN No </li>\n" +
                "                  <li>TDS Late payment Interest and Penalty Calculation</li>\n" +
                "                </ul>\n" +
                "            </div>\n" +
                "          </div>", null, new BulletTagHandler()), TextView.BufferType.SPANNABLE);
        tvPayroll.setText(Html.fromHtml("<div class=\"topicList_box\">\n" +
                "            <h4   class=\"topicList_heading\">\n" +
                "              <span class=\"topicList_heading_icon\"><i class=\"fa fa-chevron-down\" aria-hidden=\"true\"></i></span>\n" +
                "              <font color=\"#428bca\">Payroll Processing</font>\n" +
                "            </h4>\n" +
                "            <div class=\"topicList_description\" style=\"display: block;\">\n" +
                "                <p>Practical Assignments in</p>\n" +
                "                <ul>\n" +
                "                  <li>Deduction of TDS with Salary, Allowances, Perquisites</li>\n" +
                "                  <li>Treatment of Deductions under Chapter VIA</li>\n" +
                "                  <li>Computation and Online deposit of PF ECR</li>\n" +
                "                  <li>Computation and Online deposit of ESI</li>\n" +
                "                  <li>Making Salary Structure for Employees</li>\n" +
                "                  <li>Making Salary Sheet and Disbursement of Salary</li>\n" +
                "                  <li>Important forms/records to be maintained for handling Payroll</li>\n" +
                "                  <li>Understanding Treatment of PF/TDS/ESI in case of Leave /New Joinings</li>\n" +
                "                  <li>Using Relevant Advanced Excel formulas for Payrol Processing</li>\n" +
                "                </ul>\n" +
                "            </div>\n" +
                "          </div>", null, new BulletTagHandler()), TextView.BufferType.SPANNABLE);
        // Unlike the other topic blocks, this one has no intro paragraph, so the heading leads
        // straight into the bullets.
        tvIncomeTax.setText(Html.fromHtml("<div class=\"topicList_box\">\n" +
                "            <h4   class=\"topicList_heading\">\n" +
                "            <span class=\"topicList_heading_icon\"><i class=\"fa fa-chevron-down\" aria-hidden=\"true\"></i></span>\n" +
                "           <font color=\"#428bca\"> Income Tax</font>\n" +
                "          </h4>\n" +
                "          <div class=\"topicList_description\" style=\"display: block;\">\n" +
                "              <ul>\n" +
                "                <li>EFiling ITR For Salaried Business</li>\n" +
                "                <li>Advance Tax Computation and Deposit</li>\n" +
                "                <li>EFiling ITR For Small Proprietorship</li>\n" +
                "                <li>Deduction and EFiling ITR For Patnership Business</li>\n" +
                "                <li>Practical implications of Important Points of Different Incomes</li>\n" +
                "                <li>Understanding Expense Disallowed</li>\n" +
                "                <li>Current Tax and Deferred Tax Computation for Companies</li>\n" +
                "                <li>Challan 280 Online and Offline Procedure</li>\n" +
                "              </ul>\n" +
                "          </div>\n" +
                "          </div>", null, new BulletTagHandler()), TextView.BufferType.SPANNABLE);
        tvBalanceSheetFin.setText(Html.fromHtml("<div class=\"topicList_box\">\n" +
                "            <h4  class=\"topicList_heading\">\n" +
                "              <span class=\"topicList_heading_icon\"><i class=\"fa fa-chevron-down\" aria-hidden=\"true\"></i></span>\n" +
                "              <font color=\"#428bca\">Balance Sheet Finalization</font>\n" +
                "            </h4>\n" +
                "            <div class=\"topicList_description\" style=\"display: block;\">\n" +
                "                <p>Practical Assignments incorporating</p>\n" +
                "                <ul>\n" +
                "                  <li>Passing Routine and Book Closure Entries in Tally ERP 9</li>\n" +
                "                  <li>Provisioning for Different Expenses and Payables</li>\n" +
                "                  <li>Preparing Depreciation Chart as Per Companies Act and Income Tax Act</li>\n" +
                "                  <li>Current and Deferred Tax Computation and its Provisioning</li>\n" +
                "                  <li>Preparation of Bank Reconciliation Statement (BRS) in Tally ERP 9</li>\n" +
                "                  <li>Exporting Data in Excel</li>\n" +
                "                  <li>Preparation of P &amp; L Balance Sheet as per Revised Schedule III</li>\n" +
                "                </ul>\n" +
                "            </div>\n" +
                "          </div>", null, new BulletTagHandler()), TextView.BufferType.SPANNABLE);
        tvBasicAndAdvExcel.setText(Html.fromHtml("<div class=\"topicList_box\">\n" +
                "            <h4   class=\"topicList_heading\">\n" +
                "              <span class=\"topicList_heading_icon\"><i class=\"fa fa-chevron-down\" aria-hidden=\"true\"></i></span>\n" +
                "            <font color=\"#428bca\">  Basic and Advanced Excel</font>\n" +
                "            </h4>\n" +
                "            <div class=\"topicList_description\" style=\"display: block;\">\n" +
                "                <p>Practical Assignments in Application of Advanced Excel formulas in different situations</p>\n" +
                "                <ul>\n" +
                "                  <li>Basic Excel and Excel Shortcuts</li>\n" +
                "                  <li>Vlook up and Hlook up</li>\n" +
                "                  <li>Pivot tables, Goal Seek and Macros</li>\n" +
                "                  <li>If Command, Nested if</li>\n" +
                "                  <li>Countif, Sumif etc</li>\n" +
                "                  <li>Index and Match</li>\n" +
                "                  <li>Concantenate and Data Validation formulas</li>\n" +
                "                </ul>\n" +
                "            </div>\n" +
                "          </div>", null, new BulletTagHandler()), TextView.BufferType.SPANNABLE);
        // This is the last topic block. The eight topic-related views are styled right after it,
        // while the page blocks below are styled separately further down.
        tvTally.setText(Html.fromHtml("<div class=\"topicList_box\">\n" +
                "            <h4  class=\"topicList_heading\">\n" +
                "              <span class=\"topicList_heading_icon\"><i class=\"fa fa-chevron-down\" aria-hidden=\"true\"></i></span>\n" +
                "             <font color=\"#428bca\"> Accounting in Tally ERP 9</font>\n" +
                "            </h4>\n" +
                "            <div class=\"topicList_description\" style=\"display: block;\">\n" +
                "                <p>Practical Assignments in</p>\n" +
                "                <ul>\n" +
                "                  <li>Accounting in Tally ERP 9 of Different Expenses and Income Bills with Different Taxes like Vat, Service Tax, TDS, Excise</li>\n" +
                "                  <li>Billing from Tally</li>\n" +
                "                  <li>Bank Reconciliation in Tally</li>\n" +
                "                  <li>Debtor Aging in Tally</li>\n" +
                "                  <li>Cost Center Reporting in Tally</li>\n" +
                "                  <li>Inventory Features in Tally</li>\n" +
                "                  <li>Exporting Data from Tally</li>\n" +
                "                  <li>Using Tally Shortcuts</li>\n" +
                "                  <li>AP AR Process</li>\n" +
                "                  <li>Petty Cash handling Process</li>\n" +
                "                </ul>\n" +
                "            </div>\n" +
                "          </div>", null, new BulletTagHandler()), TextView.BufferType.SPANNABLE);
        // These calls only set font, size and spacing, so running them after setText leaves the
        // parsed spans and colors in place.
        applyTextStyle(tvTopicsCoveredHeading);
        applyTextStyle(tvGst);
        applyTextStyle(tvTDS);
        applyTextStyle(tvPayroll);
        applyTextStyle(tvIncomeTax);
        applyTextStyle(tvBasicAndAdvExcel);
        applyTextStyle(tvBalanceSheetFin);
        applyTextStyle(tvTally);
        // This block is set without a buffer type, so the TextView stores the parsed text in its
        // default form.
        tvAboveFaceToFace.setText(Html.fromHtml("    <div id=\"fullpage\">\n" +
                "        <div class=\"section-top row\">\n" +
                "          <div id=\"home\" class=\"col-md-8 col-md-offset-2\">\n" +
                "            <div class=\"premiumDescription\">\n" +
                "              <p>Attend our Accounts Tax GST E-filing Course to get practical knowledge of various taxes like GST, TDS, Income Tax, Payroll, Balance Sheet Finalization, Tally and Advanced Excel</p>\n" +
                "\n" +
                "              <p>Here we do not teach you on board or projector like other institutes</p>\n" +
                "\n" +
                "              <p>Instead, we provide you practical assignments, data and software and help you to pass entries in tally, make computations in excel, Fill challans and Returns</p>\n" +
                "\n" +
                "              <p>For GST Course, we will also provide you <a href=\"/gst/demo/dashboard/\">GST Demo Website</a> where you can file and\n" +
                "              practice various returns just like government portal</p>\n" +
                "\n" +
                "              <p>This will help you get good technical knowledge of various taxes and you will do well in Interviews and get good job offers</p>\n" +
                "\n" +
                "              <p>You will also receive a Certificate of Professional Training after the completion of course.</p>\n" +
                "\n" +
                "              <p>Attend our&nbsp;face to face classes at Sample Nagar, Sample City</p>\n" +
                "\n" +
                "              <!-- <p>If you want to do online, we will help you with video access of various assignments which you have to do and submit</p> -->\n" +
                "\n" +
                "              <p>For more details, contact us at 9000012345</p>\n" +
                "            </div>" +
                "          </div>\n" +
                "\n" +
                "", null, new BulletTagHandler()));
        tvBelowFaceToFace.setText(Html.fromHtml("", null, new BulletTagHandler()));
        // The anchor only shapes the look of the text. This code sets no movement method on the
        // view, so a tap on the link text reaches the view-level BrochureOpenListener set below
        // rather than opening the href.
        tvBrochure.setText(Html.fromHtml("<p>You can also <a target=\"_blank\" href=\"https://cdn.training-portal.example/brochure/accounts-tax-practical-training-brochure.pdf\"" +
                "><strong>Download our brochure</strong></a></p>", null, new BulletTagHandler()));
        // The headings keep their color through font spans, while article and div tags add no
        // styling of their own beyond the text they wrap.
        tvBelowBrochure.setText(Html.fromHtml("\n" +
                "      <article class=\"col-lg-10\">\n" +
                "          <h2 > <font color=\"#428bca\">Fees for Regular Batch (Monday to Friday)</font></h2>\n" +
                "          <p>Rs 5000 per month</p>\n" +
                "          <p>(5 days a week 2 hours batch)</p>\n" +
                "          <p>Average time for GST is 1 month and for whole course is 3 months</p>\n" +
                "      </article>\n" +
                "      <article class=\"col-lg-10\">\n" +
                "          <h2 ><font color=\"#428bca\">Fees for Sunday Batch</font></h2>\n" +
                "          <p>Rs 2000 per month</p>\n" +
                "          <p>(Only sundays, 2.5 hour batch)</p>\n" +
                "          <p>Average time for GST is 2-3 month and for whole course is 7-8 months)</p>\n" +
                "      </article>\n" +
                "      <article class=\"col-lg-10\">\n" +
                "          <h2 ><font color=\"#428bca\">Batch Timings</font></h2>\n" +
                "          <p><b>Monday to Friday</b></p>\n" +
                "          <ul>\n" +
                "            <li>8 am to 10 am</li>\n" +
                "            <li>10 am to 12 pm</li>\n" +
                "            <li>12 pm to 2 pm</li>\n" +
                "            <li>2 pm to 4pm</li>\n" +
                "          </ul>\n" +
                "          <br>\n" +
                "          <p><b>Sunday</b></p>\n" +
                "          <ul>\n" +
                "            <li>9 am to 11:30 am</li>\n" +
                "            <li>11:30 am to 2 pm</li>\n" +
                "            <li>2 pm to 4:30 pm</li>\n" +
                "          </ul>\n" +
                "<h2><font color=\"#428bca\">Who will train?</font></h2>" +
                "      </article>", null, new BulletTagHandler()));
        tvCaDetails.setText(Html.fromHtml("        <div class=\"aboutAuthor_content\">\n" +
                "          <div class=\"aboutAuthor_name\">CA Arjun Mehta</div>\n" +
                "          <div class=\"aboutAuthor_text\">    CA Arjun Mehta is a Chartered Accountant for the past 6 years. He provides courses for Practical Accounts, Taxation and Efiling.\n" +
                "          </div>\n" +
                "        </div>\n", null, new BulletTagHandler()));
        tvBottom.setText(Html.fromHtml("    <div class=\"premiumDescription col-md-9 col-md-offset-2\">\n" +
                "      <article class=\"col-lg-10 \">\n" +
                "          <h2 ><font color=\"#428bca\">How does it work?</font></h2>\n" +
                "        <ul>\n" +
                "          <li>We Provide you Assignments for Tax Filing,Accounting,Challan and Return</li>\n" +
                "          <li>We also provide you videos and Tax Softwares /Utilities which help you do assignments</li>\n" +
                "          <li>You email Asignments for us to Check</li>\n" +
                "          <li>We point out your mistakes and you resend</li>\n" +
                "          <li>We help in developing your resume</li>\n" +
                "          <li>We take tests and Certify you in Professional Accounts and Taxation</li>\n" +
                "          <li>We also help you if you face any problem in any work in your Job</li>\n" +
                "        </ul>\n" +
                "      </article>\n" +
                "\n" +
                "\n" +
                "<article class=\"col-lg-10\">\n" +
                "          <h2 ><font color=\"#428bca\">Contact us</font></h2>\n" +
                "          <p>For more details, contact us at\n" +
                "          </p><div itemscope=\"\" itemtype=\"http://schema.org/LocalBusiness\">\n" +
                "              <h3 itemprop=\"name\">CA Arjun Mehta Classes</h3>\n" +
                "              <div itemprop=\"address\" itemscope=\"\" itemtype=\"http://schema.org/PostalAddress\">\n" +
                "                  <p itemprop=\"streetAddress\">12 Sample Arcade, Main Road, Sample Nagar</p>\n" +
                "                  <p itemprop=\"addressLocality\">Sample City</p>\n" +
                "                  <p itemprop=\"addressRegion\">Sample State</p>\n" +
                "                  <p itemprop=\"postalCode\">000000</p>\n" +
                "              </div>\n" +
                "              <p itemprop=\"telephone\">9000012345</p>\n" +
                "          </div>\n" +
                "\n" +
                "", null, new BulletTagHandler()));
        tvRegisterNow.setText(Html.fromHtml("  <hr>\n" +
                "  <div id=\"register\" class=\"col-md-8 col-md-offset-2\">\n" +
                "          <h2 > <font color=\"#428bca\">Register Now</font></h2>\n" +
                "  </div>\n", null, new BulletTagHandler()));
        // These page blocks get the same style as the topic blocks. The call order does not
        // matter, since each view is styled on its own.
        applyTextStyle(tvAboveFaceToFace);
        applyTextStyle(tvBelowFaceToFace);
        applyTextStyle(tvBrochure);
        applyTextStyle(tvBelowBrochure);
        applyTextStyle(tvCaDetails);
        applyTextStyle(tvBottom);
        // BrochureOpenListener receives the activity and handles any tap on the whole brochure
        // view. What it opens is decided inside that listener.
        tvBrochure.setOnClickListener(new BrochureOpenListener(this));
        // Each tap runs validation from scratch against the current field values and checkbox
        // states. A request is queued only when every check passes.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFormValid starts true and any failing check clears it. The checks form an
                // else-if chain in this order: name, email present, email format, phone present,
                // phone length, location, then courses. The first failure shows its message and
                // skips the rest, so a user sees one problem per tap.
                boolean isFormValid = true;
                if (EditTextUtils.isBlank(nameField)) {
                    isFormValid = false;
                    SnackbarHelper.show(RegisterActivity.this, R.string.name_empty, RegisterActivity.this, Toast.LENGTH_LONG);
                } else if (EditTextUtils.isBlank(emailField)) {
                    isFormValid = false;
                    SnackbarHelper.show(RegisterActivity.this, R.string.email_empty, RegisterActivity.this, Toast.LENGTH_LONG);
                } else if (!Patterns.EMAIL_ADDRESS.matcher(emailField.getText().toString().trim()).matches()) {
                    isFormValid = false;
                    SnackbarHelper.show(RegisterActivity.this, R.string.invalid_email, RegisterActivity.this, Toast.LENGTH_LONG);
                } else if (EditTextUtils.isBlank(phoneField)) {
                    isFormValid = false;
                    SnackbarHelper.show(RegisterActivity.this, R.string.phone_empty, RegisterActivity.this, Toast.LENGTH_LONG);
                } else if (phoneField.getText().toString().trim().length() != 10) {
                    isFormValid = false;
                    SnackbarHelper.show(RegisterActivity.this, R.string.numer_error, RegisterActivity.this, Toast.LENGTH_LONG);
                } else if (EditTextUtils.isBlank(locationField)) {
                    isFormValid = false;
                    SnackbarHelper.show(RegisterActivity.this, R.string.location_empty, RegisterActivity.this, Toast.LENGTH_LONG);
                } else {
                    // The course scan runs only after every text field has passed. The list is
                    // emptied first so that it reflects this tap alone.
                    selectedCourses.clear();
                    boolean isSelected = false;
                    // Visits every child of the container by index. The instanceof check skips
                    // children that are not checkboxes. Checked names are added in child order,
                    // which for the generated boxes is the order of the courses map.
                    for (int i = 0; i < coursesContainer.getChildCount(); i++) {
                        View view = coursesContainer.getChildAt(i);
                        if (view instanceof CheckBox) {
                            CheckBox checkBox = (CheckBox) view;
                            if (checkBox.isChecked()) {
                                isSelected = true;
                                selectedCourses.add(checkBox.getText().toString());
                            }
                        }
                    }
                    // If no box is checked, the form is marked invalid with its own message, and
                    // selectedCourses stays empty.
                    if (!isSelected) {
                        isFormValid = false;
                        SnackbarHelper.show(RegisterActivity.this, R.string.at_lease_one_course, RegisterActivity.this, Toast.LENGTH_LONG);
                    }
                }
                if (isFormValid) {
                    // The dialog is final so that the callback can dismiss it once the server
                    // answers, on success or failure.
                    final LoadingDialog loadingDialog = new LoadingDialog(23);
                    loadingDialog.show(RegisterActivity.this, null, null);
                    // The body has this shape: {"email", "mobile_number", "name", "location",
                    // "courses": [names], "user": {"pk": id}}. For example, with GST and Payroll
                    // checked, "courses" is ["GST","Payroll"].
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // Email and phone go in trimmed, as they were checked.
                        jsonObject.put("email", emailField.getText().toString().trim());
                        jsonObject.put("mobile_number", phoneField.getText().toString().trim());
                        // Name and location are sent exactly as typed, including any leading or
                        // trailing spaces. Only email and phone are trimmed.
                        jsonObject.put("name", nameField.getText().toString());
                        jsonObject.put("location", locationField.getText().toString());
                        jsonObject.put("courses", new JSONArray(selectedCourses));
                        JSONObject jsonObj = new JSONObject();
                        // The user id is read from shared preferences at submit time and nested
                        // under user.pk. Its JSON type follows whatever getUserId returns.
                        jsonObj.put("pk", AppSharedPrefs.getInstance(RegisterActivity.this).getUserId());
                        jsonObject.put("user", jsonObj);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // ServerHit's companion object is reached from Java through its Companion
                    // field. getInstance is called on it before anything is queued.
                    ServerHit.Companion companion = ServerHit.Companion;
                    companion.getInstance();
                    // The success and error listeners passed to the request are both built around
                    // this one callback, so each outcome routes through here with the dialog
                    // dismissed first.
                    ServerHit.StatusMessageCallback callback = new ServerHit.StatusMessageCallback() {
                        @Override
                        public void onStatus(boolean isSuccess, String status) {
                            loadingDialog.dismiss();
                            if (isSuccess) {
                                // On success, the thank-you screen opens with an empty extras
                                // bundle and this activity finishes, so Back does not return to
                                // the filled form. On failure, the fields and checkboxes keep
                                // their values, so the user can submit again.
                                Intent i = new Intent(getApplicationContext(), ThankYouActivity.class);
                                Bundle b = new Bundle();
                                startActivity(i.putExtras(b));
                                finish();
                            } else {
                                SnackbarHelper.show(RegisterActivity.this, R.string.something_went_wrong, RegisterActivity.this, Toast.LENGTH_LONG);
                            }
                        }
                    };
                    // Log the endpoint, then queue the registration request
                    String tag = ApiUrls.LOG_TAG;
                    // The endpoint is logged under the shared API tag before the request is built
                    // and queued.
                    LogHelper.appendAndLog(MessageFormatter.builderOf("URL HIT: "), ApiUrls.USER_DETAILS_URL, tag);
                    String url = ApiUrls.USER_DETAILS_URL;
                    // The request receives the activity as context, the URL and JSON body (each
                    // passed twice), the callback, POST as the method, and both listeners.
                    // addToRequestQueue is also given the activity.
                    companion.addToRequestQueue(new StatusMessageApiKeyRequest(RegisterActivity.this, url, jsonObject, callback, Request.Method.POST, url, jsonObject,
                            new ServerHitStringSuccessListener<>(callback), new ServerHitStringErrorListener(callback)), RegisterActivity.this);
                }
            }
        });
    }

    // Renders each <li> as a tab-indented bullet on its own line
    public class BulletTagHandler implements Html.TagHandler {
        /**
         * BulletTagHandler is an inner class, so every instance holds a reference to this
         * activity. A new instance is made for each fromHtml call.
         */
        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
            // Only opening li tags change the output. Closing tags and every other tag passed here
            // add nothing, so a list's end brings no line break of its own. For
            // "<li>A</li><li>B</li>", the output becomes "\n\t• A\n\t• B".
            if (tag.equals("li") && opening) {
                output.append("\n\t• ");
            }
        }
    }

}
