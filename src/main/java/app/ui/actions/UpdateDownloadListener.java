/*
 * Drives the update dialog from the download's callbacks. onStart swaps the buttons for the
 * progress panel and loader. onProgress updates the size, time and bar. onComplete hands the file
 * to the package installer and closes the app's task. onError puts the buttons back beside a
 * "Failed" status.
 */
package app.ui.actions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.elvatia.ui.splash.SplashActivity;

import java.io.File;

import app.ui.listeners.PlaybackLauncher;
import binding.DialogUpdateAlertBinding;
import download.DownloadListener;
import timber.log.Timber;

/**
 * The self-update download started from the splash screen's update dialog (MediaActionClickListener
 * kind 0): the dialog shows the progress, and the finished package is handed to the installer.
 */
public final class UpdateDownloadListener implements DownloadListener {

    public final SplashActivity activity;
    public final DialogUpdateAlertBinding binding;

    public UpdateDownloadListener(SplashActivity activity, DialogUpdateAlertBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onStart() {
        binding.downloadStatus.setVisibility(View.VISIBLE);
        binding.buttonsLayout.setVisibility(View.GONE);
        binding.downloadPanel.setVisibility(View.VISIBLE);
        binding.loader.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProgress(String url, long downloaded, long total, long timeTaken) {
        // timeTaken is treated as milliseconds and truncated: 2500 shows as "2s".
        binding.downloadStatus.setText(PlaybackLauncher.formatBytes(downloaded) + " (" + (timeTaken / 1000) + "s)");
        // Worked example: 5,000,000 of 20,000,000 bytes gives 0.25 × 100, so 25. A total of 0
        // makes the float division NaN or infinite, which the int cast turns into 0 or
        // Integer.MAX_VALUE.
        binding.progressBar.setProgress((int) ((downloaded / (float) total) * 100f));
        Timber.d(" progress:" + downloaded + " url:" + url);
    }

    @Override
    public void onComplete(Uri uri) {
        binding.downloadStatus.setText("Completed");
        binding.progressBar.setProgress(100);
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The installer runs in another app, so it needs read permission on the content URI built
        // below.
        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The download's file path becomes a content URI under this authority; FileProvider throws
        // IllegalArgumentException when the file lies outside its configured paths.
        Uri apkUri = FileProvider.getUriForFile(activity, "com.elvatia.provider", new File(uri.getPath()));
        install.setDataAndType(apkUri, "application/vnd.android.package-archive");
        activity.startActivity(install);
        // Finishes this activity and those below it in the task, so the app does not stay open
        // behind the installer.
        activity.finishAffinity();
    }

    @Override
    public void onError(Exception error) {
        binding.downloadStatus.setText("Failed");
        // The download panel stays visible with "Failed", and the restored buttons let the user
        // act on the dialog again.
        binding.loader.setVisibility(View.GONE);
        binding.buttonsLayout.setVisibility(View.VISIBLE);
    }
}
