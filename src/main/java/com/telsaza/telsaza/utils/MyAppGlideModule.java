package com.telsaza.telsaza.utils;

/**
 * Empty subclass, so all behavior comes from its superclass.
 */
public class MyAppGlideModule extends z2.a_2 {
}
