/*
 * Copies the checkbox's checked state into a shared boolean holder so another listener can read it
 * later.
 */
package app.dialogs

import android.widget.CompoundButton
import kotlin.jvm.internal.Ref

class CheckStateListener : CompoundButton.OnCheckedChangeListener {
    val flag: Ref.BooleanRef

    constructor(flag: Ref.BooleanRef) {
        this.flag = flag
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        flag.element = isChecked
    }
}
