// Stands in for Crashlytics' report value.
package com.google.firebase.crashlytics.internal.common;

public class p_2 {
}
