package com.telsaza.telsaza;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import remoteconfig.RemoteConfigSettings;

/** The app's remote-config settings block under the class name Preconditions casts to: runs the block on the builder. */
public final class RemoteConfigSettingsBlock implements Function1<RemoteConfigSettings.Builder, Unit> {
    private final Function1<? super RemoteConfigSettings.Builder, Unit> block;

    public RemoteConfigSettingsBlock(Function1<? super RemoteConfigSettings.Builder, Unit> block) {
        this.block = block;
    }

    @Override
    public Unit invoke(RemoteConfigSettings.Builder builder) {
        return block.invoke(builder);
    }
}
