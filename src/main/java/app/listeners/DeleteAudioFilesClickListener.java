package app.listeners;

import android.view.View;

import app.net.FileUtils;

import com.telsaza.telsaza.activities.AdminActivity;
import com.telsaza.telsaza.helpers.AudioFilesHelper;

import java.io.File;

/**
 * Clears single-chat recordings under the app files dir and the offline audio dir. It then
 * deletes the downloaded audio files' rows through AudioFilesHelper.deleteAllAudioFiles.
 */
public final class DeleteAudioFilesClickListener implements View.OnClickListener {

    public final AdminActivity activity;
    public DeleteAudioFilesClickListener(AdminActivity admin) {
        this.activity = admin;
    }

    @Override
    public final void onClick(View view) {
        FileUtils fileUtils = new FileUtils();
        fileUtils.deleteRecursively(new File(activity.getFilesDir().getPath() + "/learnapp/audio/singlechats/"));
        fileUtils.deleteRecursively(new File(fileUtils.getAudioOfflineDir(activity)));

        AudioFilesHelper.deleteAllAudioFiles();
    }
}
