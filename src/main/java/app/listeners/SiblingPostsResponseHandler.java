/*
 * Handles the server's reply for a sibling-post list and either draws the list or hands over to
 * the category screen. onResult re-encodes the text, hides the loading indicators, and then checks
 * the first JSON value. An object is parsed by Gson into a PostModel and drawn as one inflated row
 * per sibling, each with labels and a tap listener. An array launches CategoryActivity with
 * categoryId and the activity's title and finishes this screen, and anything else is only logged.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.colors.ColorPalette;
import logging.LogTag;
import app.net.FileUtils;

import com.google.gson.Gson;
import com.telsaza.gst.R;
import com.telsaza.telsaza.activities.CategoryActivity;
import com.telsaza.telsaza.activities.SiblingPostsActivity;
import com.telsaza.telsaza.models.AdditionalLabel;
import com.telsaza.telsaza.models.PostModel;
import com.telsaza.telsaza.models.SiblingPostModel;
import com.telsaza.telsaza.utils.ServerHit;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class SiblingPostsResponseHandler implements ServerHit.StringCallback {
    public final SiblingPostsActivity activity;
    public final int categoryId;
    public SiblingPostsResponseHandler(SiblingPostsActivity activity, int categoryId) {
        this.activity = activity;
        this.categoryId = categoryId;
    }

    @Override
    public void onResult(String response) {
        // A null response stays as empty text, which JSONTokener cannot read, so the call ends in
        // the log branch.
        String text = "";
        if (response != null) {
            try {
                // keeps the checked catch below legal
                if (false) {
                    throw (UnsupportedEncodingException) null;
                }
                // Re-encodes the text as ISO-8859-1 bytes and decodes them with the charset in
                // Charsets.UTF_8. This reinterprets text that was first decoded as Latin-1.
                Charset charset = Charset.forName("ISO-8859-1");
                // For example, the two chars U+00C3 U+00A9 become bytes C3 A9, which decode as
                // UTF-8 to é. A char above U+00FF has no Latin-1 byte and is replaced by ? before
                // decoding.
                byte[] bytes = response.getBytes(charset);
                Charset targetCharset = Charsets.UTF_8;
                text = new String(bytes, targetCharset);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                text = "";
            }
        }

        // The indicators are hidden before parsing, so they go away on every outcome, including
        // invalid JSON.
        ProgressBar progressBar = this.activity.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        FrameLayout progressBarFrame = this.activity.progressBarFrame;
        if (progressBarFrame != null) {
            progressBarFrame.setVisibility(View.GONE);
        }

        Object json = null;

        try {
            // nextValue reads only the first value, to choose a branch. Gson parses the full text
            // again below.
            json = (new JSONTokener(text)).nextValue();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (json instanceof JSONObject) {
            PostModel model = (new Gson()).fromJson(text, PostModel.class);
            final SiblingPostsActivity activity = this.activity;
            LinearLayout postsLayout = activity.postsLayout;
            if (postsLayout != null) {
                // Old rows are cleared so that a repeat response replaces the list instead of
                // adding to it.
                postsLayout.removeAllViews();
            }

            TextView headingText = activity.headingText;
            if (headingText != null) {
                headingText.setText(model.getCategoryName());
            }

            List<SiblingPostModel> siblings = model.getSiblingPostModelList();
            if (siblings != null) {
                // IntRange(0, size - 1) covers every index. For an empty list it is 0..-1, which
                // yields nothing.
                Iterator iterator = new IntRange(0, siblings.size() - 1).iterator();

                while (iterator.hasNext()) {
                    int index = ((IntIterator) iterator).nextInt();
                    View layoutView = activity.getLayoutInflater().inflate(R.layout.sibling_list_item, null);
                    TextView siblingViewText = (TextView) layoutView.findViewById(R.id.item_text);
                    TextView tvLabel = (TextView) layoutView.findViewById(R.id.tvlabel);
                    siblingViewText.setText(siblings.get(index).getPostName());
                    // The down arrow is hidden only on the last row; with 3 siblings, that is
                    // index 2.
                    if (index == siblings.size() - 1) {
                        ImageView ivDownArrow = (ImageView) layoutView.findViewById(R.id.ivDownArrow);
                        ivDownArrow.setVisibility(View.GONE);
                    }

                    // tvLabel is set in one of three ways. A non-empty main label is shown in
                    // colorFor(-1), and each additional label is added as its own chip. Without a
                    // main label, exactly one additional label is shown in tvLabel itself in
                    // colorFor(0). Any other case hides tvLabel.
                    String labelText = FileUtils.getCategoryName(siblings.get(index).getLabel());
                    AdditionalLabel label = siblings.get(index).getAdditionalLabels();
                    if (!TextUtils.isEmpty(labelText)) {
                        tvLabel.setText(labelText);
                        tvLabel.setVisibility(View.VISIBLE);
                        Drawable background = tvLabel.getBackground();
                        GradientDrawable gd;
                        // Only a GradientDrawable background is recolored; any other background is
                        // left as it is.
                        if (!(background instanceof GradientDrawable)) {
                            background = null;
                        }

                        gd = (GradientDrawable) background;
                        if (gd != null) {
                            gd.setColor(ColorPalette.colorFor(-1));
                        }

                        Iterable labels;
                        if (label != null) {
                            labels = label.getLabelList();
                        } else {
                            labels = null;
                        }

                        ViewGroup vGroup = (ViewGroup) layoutView.findViewById(R.id.labelsLayout);
                        if (labels != null) {
                            // idx counts chips from 0, so the first additional label gets
                            // colorFor(0), the second colorFor(1), and so on.
                            int idx = 0;
                            for (Object s : labels) {
                                int nextIdx = idx + 1;
                                String labelName = (String) s;
                                View labelView = activity.getLayoutInflater().inflate(R.layout.label_item, null);
                                TextView tvAdditionalLabel = (TextView) labelView.findViewById(R.id.tvAdditionalLabel);
                                tvAdditionalLabel.setText(labelName);
                                Drawable dwBg = tvAdditionalLabel.getBackground();
                                GradientDrawable labelBackground;
                                if (!(dwBg instanceof GradientDrawable)) {
                                    dwBg = null;
                                }

                                labelBackground = (GradientDrawable) dwBg;
                                if (labelBackground != null) {
                                    labelBackground.setColor(ColorPalette.colorFor(idx));
                                }

                                vGroup.addView(labelView);
                                idx = nextIdx;
                            }
                        }
                    } else if (label != null) {
                        List<String> labelList = label.getLabelList();
                        if (labelList != null && labelList.size() == 1) {
                            // CollectionsKt.single returns the sole element; the size check above
                            // ensures there is exactly one.
                            tvLabel.setText(CollectionsKt.single(label.getLabelList()));
                            tvLabel.setVisibility(View.VISIBLE);
                            Drawable background = tvLabel.getBackground();
                            GradientDrawable gd;
                            if (!(background instanceof GradientDrawable)) {
                                background = null;
                            }

                            gd = (GradientDrawable) background;
                            if (gd != null) {
                                gd.setColor(ColorPalette.colorFor(0));
                            }
                        } else {
                            tvLabel.setVisibility(View.GONE);
                        }
                    } else {
                        tvLabel.setVisibility(View.GONE);
                    }

                    LinearLayout rowsLayout = activity.postsLayout;
                    if (rowsLayout != null) {
                        rowsLayout.addView(layoutView);
                    }

                    // Each listener keeps its own index but shares the same siblings list and
                    // model, so a tap resolves to the post at that row.
                    layoutView.setOnClickListener(new SiblingPostClickListener(index, activity, siblings, model));
                }
            }

            LinearLayout nextCategoryLayout = activity.nextCategoryLayout;
            if (nextCategoryLayout != null) {
                // The next-category strip is hidden after the sibling rows are drawn, even when
                // the list is empty.
                nextCategoryLayout.setVisibility(View.GONE);
            }
        } else if (json instanceof JSONArray) {
            // The category screen opens with this handler's categoryId and the current title. This
            // screen then finishes, so Back does not return to it.
            Intent intent = new Intent(this.activity.getApplicationContext(), CategoryActivity.class);
            intent.putExtra("CATEGORY_ID", this.categoryId);
            intent.putExtra("TITLE", this.activity.getTitle());
            this.activity.startActivity(intent);
            this.activity.finish();
        } else {
            // A bare JSON string, a number, or a failed parse that leaves json null all end here,
            // with the list left untouched.
            Log.d(LogTag.forObject(this), "Response is not a valid JSON: " + text);
        }
    }

}
