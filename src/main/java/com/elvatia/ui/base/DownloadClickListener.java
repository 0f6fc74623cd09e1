/*
 * Handles the update dialog's update button. When the server's in-app download flag is 1 it
 * downloads the new APK through Downloader, drives the dialog's progress views from a
 * DownloadListener and, when done, opens the system installer and closes the app's task; otherwise
 * it opens the update URL in a viewer app.
 */
package com.elvatia.ui.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import app.ui.actions.CallbackAdapter;

import binding.DialogUpdateAlertBinding;

import com.elvatia.R;

import java.io.File;

import download.DownloadBuilder;
import download.DownloadListener;
import download.DownloadRequest;
import download.Downloader;

import app.ui.listeners.PlaybackLauncher;
import timber.log.Timber;

public final class DownloadClickListener implements View.OnClickListener {
  public final BaseActivity activity;

  public final DialogUpdateAlertBinding binding;

  public DownloadClickListener(@NonNull BaseActivity activity,
      @NonNull DialogUpdateAlertBinding binding) {
    this.activity = activity;
    this.binding = binding;
  }

  @Override
  public final void onClick(View v) {
    final BaseActivity localActivity = activity;
    final DialogUpdateAlertBinding localBinding = binding;
    if (localActivity.appSettings.getSettings().getInAppDownload() == 1) {
      // File name is apkName plus latestVersion with all whitespace removed, then ".apk"; e.g.
      // "app" and "2.4 beta" give "app2.4beta.apk".
      String fileName = localActivity.appSettings.getSettings().getApkName() + localActivity.appSettings.getSettings().getLatestVersion().replaceAll("\\s+", "") + ".apk";
      DownloadBuilder builder = Downloader.with(localActivity);
          // The folder is the "cache" preference, or the public Downloads directory when that key
          // is absent.
          builder.setDestination(
      new File(localActivity.prefs.getString("cache", String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS))), fileName));

      DownloadRequest request = builder.request;
      // An existing file with the same name is overwritten, and no system progress notification is
      // shown.
      request.replaceExisting = true;
      request.notifyProgress = false;
      request.progressListener = new CallbackAdapter(0);
      String url =   localActivity.appSettings.getSettings().getUpdateUrl();
      builder.request.url = url;

      /*set listener to see the download progress*/
      builder.start(
          new DownloadListener() {
            @Override
            public void onProgress(String url, long downloaded, long total, long timeTaken) {
              localBinding.downloadStatus.setText("Descargando: " + PlaybackLauncher.formatBytes(downloaded) + " Tiempo total : " + (timeTaken / 1000) + "s");
              // Percent of bytes done; e.g. 512 of 2048 gives 25.
              localBinding.progressBar.setProgress((int) ((downloaded / (float) total) * 100f));
              Timber.d(" progress:" + downloaded + " url:" + url, new Object[0]);
            }
            @Override
            public void onComplete(Uri uri) {
              localBinding.downloadStatus.setText("Completed");
              localBinding.progressBar.setProgress(100);
              Intent install = new Intent(Intent.ACTION_VIEW);
              install.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
              install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
              File apkFile = new File(uri.getPath());
              // The file is wrapped in a content URI under the "com.elvatia.provider" authority,
              // and FLAG_GRANT_READ_URI_PERMISSION lets the installer read it.
              Uri apkUri = FileProvider.getUriForFile(localActivity, "com.elvatia.provider", apkFile);
              install.setDataAndType(apkUri, "application/vnd.android.package-archive");
              localActivity.startActivity(install);
              // The task is closed once the installer is launched.
              localActivity.finishAffinity();
            }
            @Override
            public void onStart() {
              localBinding.downloadStatus.setVisibility(View.VISIBLE);
              // The buttons are hidden while downloading and brought back by onError, so a failed
              // download can be retried.
              localBinding.buttonsLayout.setVisibility(View.GONE);
              localBinding.downloadPanel.setVisibility(View.VISIBLE);
              localBinding.loader.setVisibility(View.VISIBLE);
            }
            @Override
            public void onError(Exception error) {
              localBinding.downloadStatus.setText("Failed");
              localBinding.loader.setVisibility(View.GONE);
              localBinding.buttonsLayout.setVisibility(View.VISIBLE);
            }
          });

    } else {
      String update_url = localActivity.appSettings.getSettings().getUpdateUrl();
      // A null or empty update URL falls back to the R.string.yobex string parsed as a URI.
      if (update_url != null && !update_url.isEmpty()) {
        localActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(localActivity.appSettings.getSettings().getUpdateUrl())));
      } else {
        localActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(localActivity.getString(R.string.yobex))));
      }
    }

  }
}
