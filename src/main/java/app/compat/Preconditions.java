/*
 * Static helpers of two kinds. Two of them bridge into remote-config setup, and three check
 * indexes and ranges. A failed check throws IndexOutOfBoundsException with a formatted message, or
 * IllegalArgumentException for a negative size. checkPositionIndexes builds its message through
 * badPositionMessage, while checkIndex formats its own.
 */
package app.compat;

import com.google.common.base.Strings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.telsaza.telsaza.RemoteConfigSettingsBlock;

import platform.FirebaseApp;

import remoteconfig.RemoteConfigProvider;
import remoteconfig.RemoteConfigSettings;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

import kotlin.Unit;

import ktx.AppContext;

import kotlin.jvm.functions.Function1;

public final class Preconditions {
    /**
     * Ignores appContext. It looks up the default FirebaseApp, fails if that app was deleted, and
     * asks the app's RemoteConfigProvider component for the instance keyed "firebase".
     */
    public static final FirebaseRemoteConfig getRemoteConfig(AppContext appContext) {
        FirebaseApp app = FirebaseApp.getInstance();
        app.checkNotDeleted();
        return app.components.get(RemoteConfigProvider.class).get("firebase");
    }

    /**
     * init must be a RemoteConfigSettingsBlock, or the cast throws ClassCastException. init fills
     * a fresh builder, and that builder then backs the returned settings.
     */
    public static final RemoteConfigSettings createConfigSettings(Function1<? super RemoteConfigSettings.Builder, Unit> init) {

        RemoteConfigSettings.Builder builder = new RemoteConfigSettings.Builder();
        ((RemoteConfigSettingsBlock) init).invoke(builder);
        return new RemoteConfigSettings(builder);
    }

    /**
     * Returns index unchanged when 0 <= index < size. The message always names "index" and never
     * uses desc. A negative index is reported before size is examined, so index -1 with size -2
     * gives an IndexOutOfBoundsException, not the negative-size error.
     */
    public static int checkIndex(int index, int size, @NullableDecl String desc) {
        String message;
        if (index >= 0 && index < size) {
            return index;
        }
        if (index >= 0) {
            if (size < 0) {
                throw new IllegalArgumentException("negative size: " + size);
            } else {
                // Example: index 5 with size 3 gives "index (5) must be less than size (3)".
                message = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
            }
        } else {
            message = Strings.lenientFormat("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Only builds the message; it throws only for a non-negative index with a negative size.
     * Example: index 7, size 5 and desc "end index" give "end index (7) must not be greater than
     * size (5)".
     */
    public static String badPositionMessage(int index, int size, @NullableDecl String desc) {
        if (index < 0) {
            return Strings.lenientFormat("%s (%s) must not be negative", desc, index);

        } else if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        } else {
            return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        String message;
        // The range is valid when 0 <= start <= end <= size, so an empty range such as start = end
        // = size passes.
        if (start >= 0 && end >= start && end <= size) {
            return;
        }
        // start is blamed first, then end, and only then their order. Example: start 2, end 1 and
        // size 5 pass both bounds and reach the order message. A negative size with start 0 makes
        // badPositionMessage throw IllegalArgumentException.
        if (start < 0 || start > size) {
            message = badPositionMessage(start, size, "start index");
        } else if (end < 0 || end > size) {
            message = badPositionMessage(end, size, "end index");
        } else {
            message = Strings.lenientFormat("end index (%s) must not be less than start index (%s)", end, start);
        }
        throw new IndexOutOfBoundsException(message);
    }
}
