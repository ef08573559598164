package com.telsaza.telsaza.others;

/** The rate prompt's settings: the app's title as the prompt names it. */
public final class AppRater {
    public static String APP_TITLE = "Telsaza";

    /** Told whether a comment sent from a comment prompt was stored. */
    public interface CommentListener {
        void onCommentSent(boolean isSuccess);
    }
}
