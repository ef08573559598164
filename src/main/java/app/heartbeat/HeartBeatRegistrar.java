package app.heartbeat;

import android.content.Context;

import components.DependencyContainer;
import components.InstanceFactory;

/**
 * Builds the heartbeat component from the container's Context and every registered
 * HeartBeatListener.
 */
public final class HeartBeatRegistrar implements InstanceFactory {
    public static final HeartBeatRegistrar instance = new HeartBeatRegistrar();

    @Override
    public Object create(DependencyContainer componentContainer) {
        return new com.google.firebase.heartbeatinfo.DefaultHeartBeatInfo(componentContainer.get(Context.class), componentContainer.getAll(HeartBeatListener.class));
    }
}
