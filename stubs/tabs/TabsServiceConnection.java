// Stands in for the SDK's Custom Tabs service connection; hands on to androidx.browser's CustomTabsServiceConnection.
package tabs;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

public abstract class TabsServiceConnection extends CustomTabsServiceConnection {
    public abstract void onClientConnected(ComponentName name, TabsClient client);

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        onClientConnected(name, new TabsClient(client));
    }
}
