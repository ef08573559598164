// Stands in for two pieces merged under this obfuscated name: one of the ads SDK's Dagger modules, and
// Crashlytics' parser of settings before version 3.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

import settings.SettingsData;
import settings.SettingsParser;

public class z6_2 implements SettingsParser {
    public final int kind;

    public z6_2(int kind) {
        this.kind = kind;
    }

    @Override
    public SettingsData c(androidx.constraintlayout.widget.e_2 owner, JSONObject json) {
        return new SettingsData(json.optInt("settings_version", 0), json);
    }
}
