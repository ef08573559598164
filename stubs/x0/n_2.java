// Stands in for androidx MutableLiveData under its obfuscated name (h = postValue).
package x0;

import androidx.lifecycle.MutableLiveData;

public class n_2<T> extends MutableLiveData<T> {
    public void h(T value) {
        postValue(value);
    }
}
