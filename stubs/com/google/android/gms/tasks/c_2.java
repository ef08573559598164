// Stands in for play-services-tasks' Task under its obfuscated name; the real class does the work.
package com.google.android.gms.tasks;

public abstract class c_2<T> extends Task<T> {
}
