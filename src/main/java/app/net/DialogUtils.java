/*
 * Static helpers that build and show the app's dialogs, plus the listener interfaces their buttons
 * report through. Each show method inflates a layout or builds an AlertDialog. It then wires click
 * handlers, fills in optional text, and shows the dialog only while the activity is still alive.
 * Any exception thrown by show() is printed and swallowed. getLoginStats formats two stored
 * sign-in counters as text.
 */
package app.net;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.dialogs.ActionClickListener;

import com.telsaza.gst.R;

public class DialogUtils {

    /**
     * DialogOrNavClickListener and DialogCallbackClickListener each set exactly one flag true:
     * positive, negative, or isNavigation. Neither sets dismissed.
     */
    public interface OptionSelectedListener {
        void onOptionSelected(boolean positive, boolean negative, boolean dismissed, boolean isNavigation);
    }

    /**
     * DialogCountdownTimer calls this when it reaches zero, before it dismisses its dialog.
     */
    public interface TimerFinishListener {
        void onComplete();
    }

    /**
     * DialogClickListener in its listener mode, and SavedPostsClickListener when given a listener,
     * both call onCancel.
     */
    public interface DialogActionListener {
        void onConfirm();

        void onCancel();
    }

    public interface ResultListener {
        void onSuccess(String message);

        void onFailure(String message);
    }

    /**
     * Missing counters read as 0. Each line starts with a space and ends with the platform line
     * separator, including the last. For example, counts 3 and 0 give two lines ending "3" and
     * "0".
     */
    public static String getLoginStats(Context context) {
        return new StringBuilder(" Google login count: ")
                .append(AppSharedPrefs.getInstance(context).preferences.getInt("GOOGLE_SIGN_IN_COUNT", 0))
                .append(System.getProperty("line.separator"))
                .append(" Facebook login count: ")
                .append(AppSharedPrefs.getInstance(context).preferences.getInt("FB_SIGN_IN_COUNT", 0))
                .append(System.getProperty("line.separator"))
                .toString();
    }

    public static void showSavedPostDialog(Activity activity, String heading, String postMessage, String positive, String negative, boolean isSuccess, int categoryId, int contentId) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.custom_alert_saved_post_only);

        ImageView ivCross = dialog.findViewById(R.id.ivCross);
        ivCross.setOnClickListener(new DialogClickListener(dialog, 2));

        ImageView facebookImage = dialog.findViewById(R.id.ivFacebook);
        ImageView whatsAppImage = dialog.findViewById(R.id.ivWhatsapp);

        // Argument order picks the ShareClickListener mode: (ids, activity) gives mode 0 for this
        // icon, and (activity, ids) gives mode 1 for the other. Swapping them swaps the share
        // targets.
        whatsAppImage.setOnClickListener(new ShareClickListener(categoryId, contentId, activity));
        facebookImage.setOnClickListener(new ShareClickListener(activity, categoryId, contentId));

        ImageView ivCheck = dialog.findViewById(R.id.ivCheck);
        // isSuccess only chooses between the check and info icons.
        if (isSuccess)
            ivCheck.setImageResource(R.drawable.ic_check);
        else
            ivCheck.setImageResource(R.drawable.ic_info);

        TextView tvPostHeading = dialog.findViewById(R.id.tvPostHeading);
        // An empty heading, or empty button text below, leaves the layout's own text in place.
        if (tvPostHeading != null && !TextUtils.isEmpty(heading)) {
            tvPostHeading.setText(heading);
        }
        TextView tvPostMessage = dialog.findViewById(R.id.tvPostMessage);
        if (tvPostMessage != null) {
            tvPostMessage.setText(postMessage);
        }
        Button btnNegative = dialog.findViewById(R.id.btnNegative);
        // The negative button only dismisses the dialog (mode 3).
        btnNegative.setOnClickListener(new DialogClickListener(dialog, 3));
        if (!TextUtils.isEmpty(negative)) {
            btnNegative.setText(negative);
        }
        Button btnPositive = dialog.findViewById(R.id.btnPositive);
        btnPositive.setOnClickListener(new ActionClickListener(activity, dialog));
        if (!TextUtils.isEmpty(positive)) {
            btnPositive.setText(positive);
        }

        // isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older versions check
        // isFinishing alone. If the guard passes and show() still throws, the dialog simply does
        // not appear.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    dialog.show();
                }
            } else {
                if (!activity.isFinishing())
                    dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same layout pattern as the saved-post dialog, but without share icons. The positive button
     * goes to SavedPostsClickListener: a null callback opens the saved posts screen and dismisses,
     * while a non-null callback only gets onCancel and the dialog stays open.
     */
    public static void showCustomAlert(Activity activity, String heading, String postMessage, String positive, String negative, boolean isSuccess, DialogActionListener callback) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.custom_alert_template);

        ImageView ivCross = dialog.findViewById(R.id.ivCross);
        // The close icon dismisses through mode 0.
        ivCross.setOnClickListener(new DialogClickListener(dialog, 0));

        ImageView ivCheck = dialog.findViewById(R.id.ivCheck);
        if (isSuccess)
            ivCheck.setImageResource(R.drawable.ic_check);
        else
            ivCheck.setImageResource(R.drawable.ic_info);

        TextView tvPostHeading = dialog.findViewById(R.id.tvPostHeading);
        if (tvPostHeading != null && !TextUtils.isEmpty(heading)) {
            tvPostHeading.setText(heading);
        }
        TextView tvPostMessage = dialog.findViewById(R.id.tvPostMessage);
        if (tvPostMessage != null) {
            tvPostMessage.setText(postMessage);
        }
        Button btnNegative = dialog.findViewById(R.id.btnNegative);
        btnNegative.setOnClickListener(new ActionClickListener(callback, dialog));
        if (!TextUtils.isEmpty(negative)) {
            btnNegative.setText(negative);
        }
        Button btnPositive = dialog.findViewById(R.id.btnPositive);
        btnPositive.setOnClickListener(new SavedPostsClickListener(callback, activity, dialog));
        if (!TextUtils.isEmpty(positive)) {
            btnPositive.setText(positive);
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    dialog.show();
                }
            } else {
                if (!activity.isFinishing())
                    dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** showCustomAlert as PostActivity names it. */
    public static void showDialog(Activity activity, String heading, String postMessage, String positive, String negative, boolean isSuccess, DialogActionListener callback) {
        showCustomAlert(activity, heading, postMessage, positive, negative, isSuccess, callback);
    }

    /**
     * Empty button texts fall back to string resources, and an empty heading falls back to
     * "Confirm?". The dialog is not cancelable, so the user must press one of the two buttons.
     */
    public static void showConfirmDialog(Activity activity, String heading, String positiveButtonText, String negativeButtonText, DialogActionListener callback) {
        String positive = TextUtils.isEmpty(positiveButtonText) ? activity.getString(R.string.ok) : positiveButtonText;
        String negative = TextUtils.isEmpty(negativeButtonText) ? activity.getString(R.string.dismiss) : negativeButtonText;
        String head = TextUtils.isEmpty(heading) ? "Confirm?" : heading;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(head);
        builder.setCancelable(false);
        // ConfirmButtonListener gets 0 for the positive button and 1 for the negative.
        builder.setPositiveButton(positive, new ConfirmButtonListener(callback, 0));
        builder.setNegativeButton(negative, new ConfirmButtonListener(callback, 1));
        AlertDialog dialog = builder.create();

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    dialog.show();
                }
            } else {
                if (!activity.isFinishing())
                    dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a closable dialog whose message is parsed as HTML. The close icon dismisses through
     * mode 1.
     */
    public static void showPrivacyTermsDialog(Activity activity, String postMessage) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.custom_alert_template_privacy_terms);

        ImageView ivCross = dialog.findViewById(R.id.ivCross);
        ivCross.setOnClickListener(new DialogClickListener(dialog, 1));

        TextView tvPostMessage = dialog.findViewById(R.id.tvPostMessage);
        if (tvPostMessage != null) {
            // Markup in postMessage is rendered, so a literal "<" or "&" in plain text is treated
            // as HTML.
            tvPostMessage.setText(Html.fromHtml(postMessage));
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    dialog.show();
                }
            } else {
                if (!activity.isFinishing())
                    dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
