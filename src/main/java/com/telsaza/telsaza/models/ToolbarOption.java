/*
 * Lists the toolbar entries. Each entry pairs a lowercase string key with a drawable icon and the
 * activity class to open. fromString turns a stored key back into an entry through
 * Companion.fromValue. getIntentClass returns null for SHARE, so code that launches the class must
 * check for null first.
 */
package com.telsaza.telsaza.models;

import com.telsaza.gst.R;
import com.telsaza.telsaza.activities.AskQuestionActivity;
import com.telsaza.telsaza.activities.NotificationActivity;
import com.telsaza.telsaza.activities.PaymentLandingActivity;
import com.telsaza.telsaza.activities.ProfileActivity;
import com.telsaza.telsaza.activities.TopicSubscriptionActivity;
import com.telsaza.telsaza.feature.savedposts.SavedPostsActivity;
import com.telsaza.telsaza.ui.quiz.QuizActivity;

public enum ToolbarOption {
    NOTIFICATION("notification", R.drawable.ic_notifications, NotificationActivity.class),
    PROFILE("profile", R.drawable.nav_ic_profile, ProfileActivity.class),
    SAVED_PAGES("saved_pages", R.drawable.nav_ic_saved_pages, SavedPostsActivity.class),
    SUBSCRIPTIONS("subscriptions", R.drawable.nav_ic_subscriptions, TopicSubscriptionActivity.class),
    ASK_QUESTION("ask_question", R.drawable.nav_ic_questions, AskQuestionActivity.class),
    QUIZ("quiz", R.drawable.ic_quiz_sidebar, QuizActivity.class),
    SHARE("share", R.drawable.nav_ic_share, null),
    TELSAZA_PLUS("telsaza_plus", R.drawable.nav_ic_telsaza_payment, PaymentLandingActivity.class);

    /**
     * Static fields initialize after the enum constants, so this Companion exists before any call
     * to fromString.
     */
    public static final Companion Companion = new Companion();

    public static ToolbarOption fromString(String value) {
        return Companion.fromValue(value);
    }

    public int getIcon() {
        return icon;
    }

    private int icon;

    private String value;
    private Class<?> intentClass;

    /**
     * Enum constructor, run once per constant listed above.
     */
    ToolbarOption(String value, int icon, Class<?> intentClass) {
        this.value = value;
        this.icon = icon;
        this.intentClass = intentClass;
    }

    public Class<?> getIntentClass() {
        return intentClass;
    }

    public String getValue() {
        return value;
    }

    public static final class Companion {
        // Unknown or null values fall back to NOTIFICATION.
        public ToolbarOption fromValue(String value) {
            // Each test calls equals on the constant's own key, so a null argument simply fails
            // every test instead of throwing. Matching is exact and case-sensitive: "Profile" or "
            // profile" both reach the final else and yield NOTIFICATION.
            if (NOTIFICATION.getValue().equals(value)) {
                return NOTIFICATION;
            } else if (PROFILE.getValue().equals(value)) {
                return PROFILE;
            } else if (SAVED_PAGES.getValue().equals(value)) {
                return SAVED_PAGES;
            } else if (SUBSCRIPTIONS.getValue().equals(value)) {
                return SUBSCRIPTIONS;
            } else if (ASK_QUESTION.getValue().equals(value)) {
                return ASK_QUESTION;
            } else if (QUIZ.getValue().equals(value)) {
                return QUIZ;
            } else if (SHARE.getValue().equals(value)) {
                return SHARE;
            }else if (TELSAZA_PLUS.getValue().equals(value)) {
                return TELSAZA_PLUS;
            }
            else {
                return NOTIFICATION;
            }
        }
    }
}
