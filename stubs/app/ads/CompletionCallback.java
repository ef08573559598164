// Stands in for the ads SDK's completion count callback; joined to MultiAdapter's DispatchTask branch.
package app.ads;

import com.google.android.gms.internal.ads.be_2;

public class CompletionCallback implements be_2 {
    public final MultiAdapter adapter;

    public CompletionCallback(DispatchTask task) {
        this.adapter = new MultiAdapter(task);
    }

    public void onSuccess(Object result) {
        adapter.onSuccess(result);
    }

    public void onFailure(Throwable error) {
        adapter.onFailure(error);
    }
}
