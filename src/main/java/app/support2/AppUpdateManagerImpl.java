/*
 * Implements AppUpdateManager over an UpdateService connection and an install listener registry.
 * The two request methods send an UpdateRequest through the service connection and return a
 * PendingResult at once, or the service's unavailable task when no connection exists. Starting the
 * flow needs no service, since it launches the intent chosen by AppUpdateInfo.getPendingIntent.
 * Listener changes update the registry under its lock and then call refresh.
 */
package app.support2;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import listeners.StateListenerRegistry;

import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;

import tasks.PendingResult;

import install.InstallStateListener;

public final class AppUpdateManagerImpl implements AppUpdateManager {
    public final UpdateService updateService;
    public final InstallListenerRegistry listenerRegistry;
    public final Context context;

    public AppUpdateManagerImpl(UpdateService service, InstallListenerRegistry registry, Context context) {
        new Handler(Looper.getMainLooper());
        this.updateService = service;
        this.listenerRegistry = registry;
        this.context = context;
    }

    @Override
    public final boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int updateType, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        final AppUpdateOptions directUpdateOptions = AppUpdateOptions.create(updateType);
        PendingIntent pendingIntent = appUpdateInfo.getPendingIntent(directUpdateOptions);
        if (pendingIntent != null) {
            activity.startIntentSenderForResult(appUpdateInfo.getPendingIntent(directUpdateOptions).getIntentSender(), requestCode, null, 0, 0, 0, null);
            return true;
        }
        return false;
    }

    @Override
    public final PendingResult completeUpdate() {
        UpdateService service = this.updateService;
        String packageName = this.context.getPackageName();
        // A missing connection yields the unavailable task instead of an exception, so callers
        // always get a PendingResult.
        if (service.connection == null) {
            return UpdateService.unavailableTask();
        } else {
            UpdateService.logger.log(4, "completeUpdate(%s)", new Object[]{packageName});
            GlobalLibraryVersionRegistrar registrar = new GlobalLibraryVersionRegistrar(26);
            // The same new registrar is passed twice, and the value returned below is read from
            // that registrar, so each call's result is tied to its own request.
            service.connection.execute(new UpdateRequest(service, registrar, registrar, packageName));
            return (PendingResult) registrar.g;
        }
    }

    @Override
    public final synchronized void unregisterListener(InstallStateListener installStateListener) {
        StateListenerRegistry registry = this.listenerRegistry;
        // Both listener methods lock the manager and then the registry, always in that order.
        // refresh runs after the listener set changes, while the registry lock is still held.
        synchronized (registry) {
            registry.logger.log(4, "unregisterListener", new Object[0]);
            registry.listeners.remove(installStateListener);
            registry.refresh();
        }
    }

    @Override
    public final PendingResult requestUpdateInfo() {
        UpdateService service = this.updateService;
        String packageName = this.context.getPackageName();
        if (service.connection == null) {
            return UpdateService.unavailableTask();
        } else {
            UpdateService.logger.log(4, "requestUpdateInfo(%s)", new Object[]{packageName});
            GlobalLibraryVersionRegistrar registrar = new GlobalLibraryVersionRegistrar(26);
            // packageName is third here but fourth in completeUpdate; swapping it changes which
            // request is built.
            service.connection.execute(new UpdateRequest(service, registrar, packageName, registrar));
            return (PendingResult) registrar.g;
        }
    }

    @Override
    public final synchronized void registerListener(InstallStateListener installStateListener) {
        StateListenerRegistry registry = this.listenerRegistry;
        synchronized (registry) {
            registry.logger.log(4, "registerListener", new Object[0]);
            registry.listeners.add(installStateListener);
            registry.refresh();
        }
    }
}
