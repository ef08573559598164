// Stands in for the SDK's Custom Tabs client; hands on to androidx.browser's CustomTabsClient.
package tabs;

import androidx.browser.customtabs.CustomTabsClient;

public class TabsClient {
    public final CustomTabsClient client;

    public TabsClient(CustomTabsClient client) {
        this.client = client;
    }
}
