// Stands in for Play Core's OnSuccessListener (the same as tasks.OnSuccessListener).
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> extends tasks.OnSuccessListener<ResultT> {
}
