/*
 * Click handler that marks the owner's click state as clicked on every click.
 */
package app.ads;

import android.view.View;

public final class OwnerClickListener implements View.OnClickListener {

    public final ClickOwner owner;

    public OwnerClickListener(ClickOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ClickOwner clickOwner = this.owner;
        // The flag is set before the callback runs, so the callback already sees it true.
        clickOwner.clickState.clicked = true;
        ClickCallback callback = clickOwner.callback;
        if (callback != null) {
            callback.onClicked();
        }
    }
}
