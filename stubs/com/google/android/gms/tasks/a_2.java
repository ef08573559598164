// Stands in for play-services-tasks' Continuation under its obfuscated name.
package com.google.android.gms.tasks;

public interface a_2 {
    Object i(c_2 task) throws Exception;
}
