package common;

import app.net.ApiUrls;

/** The post and category address under the name PostActivity uses. */
public final class ConstURL {
    public static String getCategoryUpdatedNewUrl() {
        return ApiUrls.categoryUpdatedNewUrl;
    }
}
