package app.profile;

/** Handed to {@link ProfileListener#onSave}; answers the save's result to the presenter's view. */
public interface ProfileSaveCallback {
}
