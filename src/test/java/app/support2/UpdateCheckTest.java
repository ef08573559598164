/*
 * Installs a package named after the Play Store in Robolectric's package manager and binds its
 * update service to an in-process AppUpdateService. It then asks the manager built by
 * UpdateComponent for update info and checks the answer.
 */
package app.support2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.os.Looper;

import app.tasks.UpdateExecutors;

import com.android.vending.appupdate.AppUpdateService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Home's update check asks the Play Store, which has no newer version: nothing is offered. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateCheckTest {
    @Test
    public void playStoreWithoutNewerVersionOffersNoUpdate() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo playStore = new PackageInfo();
        playStore.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).installPackage(playStore);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.android.vending", "AppUpdateService"), new AppUpdateService());

        AppUpdateManager manager = new UpdateComponent(new AppEnvironment(app, 0)).updateManagerProvider.get();
        AppUpdateInfo[] seen = new AppUpdateInfo[1];
        // The success listener runs on the main-thread executor, so nothing is seen until the main
        // looper is idled.
        manager.requestUpdateInfo().addOnSuccessListener(UpdateExecutors.MAIN_THREAD, info -> seen[0] = (AppUpdateInfo) info);
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(seen[0]);
        assertEquals(1, seen[0].updateAvailability());
        // With no newer version offered, neither of the two default update types is allowed.
        assertFalse(seen[0].isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0)));
        assertFalse(seen[0].isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1)));
    }
}
