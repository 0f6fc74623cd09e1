/*
 * Runs the download engine inside a started service: each start intent carries an action and a
 * download id, and onStartCommand hands them to the matching engine call. The service registers
 * itself as an engine listener when created and removes itself when destroyed. It stops either
 * after a start command that leaves no active tasks and no pending param changes, or when the
 * engine reports that it is idle.
 */
package com.elvatia.ui.downloadmanager.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.elvatia.ui.downloadmanager.core.model.ChangeableParams;

import java.util.UUID;

import downloads.DownloadEngine;
import downloads.DownloadEngineListener;

/**
 * Keeps the download manager's engine running while downloads are active. Intents name a download
 * ("download_id") and what to do with it: run it, stop it, or apply changed params ("params");
 * the service stops itself once nothing runs.
 */
public class DownloadService extends Service implements DownloadEngineListener {
    public static final String ACTION_RUN_DOWNLOAD = "com.elvatia.ui.downloadmanager.service.ACTION_RUN_DOWNLOAD";
    public static final String ACTION_CANCEL_DOWNLOAD = "com.elvatia.ui.downloadmanager.service.ACTION_CANCEL_DOWNLOAD";
    public static final String ACTION_CHANGE_PARAMS = "com.elvatia.ui.downloadmanager.service.ACTION_CHANGE_PARAMS";

    public DownloadEngine engine;

    @Override
    public void onCreate() {
        super.onCreate();
        engine = DownloadEngine.getInstance(this);
        engine.addListener(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getAction() != null) {
            // Read before the switch so that every action gets the same id. It is null when the
            // extra is absent, and that null is passed to the engine as it is.
            UUID id = (UUID) intent.getSerializableExtra("download_id");
            switch (intent.getAction()) {
                case ACTION_RUN_DOWNLOAD:
                    engine.startDownload(id);
                    break;
                case ACTION_CANCEL_DOWNLOAD:
                    engine.cancelDownload(id);
                    break;
                case ACTION_CHANGE_PARAMS:
                    engine.applyParams(id, (ChangeableParams) intent.getParcelableExtra("params"), false);
                    break;
                default:
                    break;
            }
        }
        // Checked after every command, including unknown actions and a null intent.
        // stopSelf(startId) stops the service only if no later start request has arrived, so a
        // newer command keeps it running.
        if (engine.activeTasks.isEmpty() && engine.changedParams.isEmpty()) {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onParamsApplied(UUID id, String fileUrl, Throwable error) {
    }

    @Override
    public void onIdle() {
        stopSelf();
    }

    @Override
    public void onDestroy() {
        engine.removeListener(this);
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
