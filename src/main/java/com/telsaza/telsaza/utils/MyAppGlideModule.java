/*
 * Supplies an empty Glide AppGlideModule, so Glide keeps its default configuration.
 */
package com.telsaza.telsaza.utils;

import com.bumptech.glide.module.AppGlideModule;

public class MyAppGlideModule extends AppGlideModule {
}
