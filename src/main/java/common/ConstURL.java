package common;

import app.net.ApiUrls;

/** The post, category and question addresses under the names PostActivity and the questions list use. */
public final class ConstURL {
    public static final String baseUrl = ApiUrls.baseUrl;

    public static String getQuestionListUrl(android.content.Context context) {
        return ApiUrls.questionUrlWithQuery + ApiUrls.getQueryParams(context);
    }

    public static String getCategoryUpdatedNewUrl() {
        return ApiUrls.categoryUpdatedNewUrl;
    }
}
