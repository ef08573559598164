// Stands in for the ads SDK's Custom Tabs connection callback.
package app.ads;

import tabs.TabsClient;

public interface TabsConnectionCallback {
    void onClientConnected(TabsClient client);

    void onClientDisconnected();
}
