package common;

import app.net.FileUtils;

/** A sibling post's label under the name PostActivity uses. */
public final class LabelUtils {
    public static String getLabel(int label) {
        return FileUtils.getCategoryName(label);
    }
}
