/*
 * Prepares a RichEditor for writing questions and answers. It sets a placeholder and wires the
 * layout's insert-image button to a storage permission request. When permission is granted, an
 * image picker starts, and the hosting activity must forward its onActivityResult here so the
 * picked image's address is inserted into the text. getEditorHtml reads the result back as trimmed
 * HTML.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.telsaza.gst.R;

import jp.wasabeef.richeditor.RichEditor;

/** Sets up the answer/question editor: a placeholder, and an image button that asks for storage and picks a picture into the text. */
public class RichEditorHelper {
    /**
     * Serves as both the permission request code and the picker's result code, which
     * onActivityResult checks.
     */
    public static final int PICK_IMAGE = 7;

    public static String getEditorHtml(RichEditor editor) {
        String html = editor.getHtml();
        // A null editor body becomes "", so callers can test for emptiness without a null check.
        return html == null ? "" : html.trim();
    }

    public void setupEditor(final Activity activity, RichEditor editor, View parentLayout, final permissions.PermissionCallback permissions) {
        editor.setPlaceholder(activity.getString(R.string.editor_placeholder));
        View imageButton = parentLayout == null ? null : parentLayout.findViewById(R.id.action_insert_image);
        // With no parent layout or no image button, only the placeholder is set.
        if (imageButton == null) return;
        imageButton.setOnClickListener(v -> permissions.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, PICK_IMAGE,
                new app.permissions.PermissionCallback() {
                    @Override
                    public void onPermissionGranted(int requestCode) {
                        // The picked image comes back to the activity's onActivityResult under
                        // PICK_IMAGE.
                        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
                    }

                    // On denial nothing happens, and no rationale is shown.
                    @Override
                    public void onPermissionDenied(int requestCode, boolean showRationale) {
                    }
                }));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity, RichEditor editor) {
        // A cancelled pick or an empty result inserts nothing.
        if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // The content URI string becomes the image source, with "image" as its alt text.
            editor.insertImage(data.getData().toString(), "image");
        }
    }
}
