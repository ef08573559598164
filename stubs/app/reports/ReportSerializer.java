// Stands in for Crashlytics' report serializer.
package app.reports;

import app.encoding.DataEncoder;

public final class ReportSerializer {
    public static final DataEncoder encoder = String::valueOf;
}
