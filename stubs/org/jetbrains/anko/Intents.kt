// Stands in for Anko's startActivity<T>(vararg extras) (Anko is not served): starts T with the pairs as string extras.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.content.Intent

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) {
    val intent = Intent(this, T::class.java)
    for ((key, value) in params) intent.putExtra(key, value?.toString())
    startActivity(intent)
}
