/*
 * Relays a download's callbacks into the owning service's notification. onStart is onProgress(0),
 * and each update rebuilds and reposts notification 111 through the service's builder and manager,
 * so both must exist before the first callback. onSuccess removes it, opens the APK through a
 * content URI from the FileProvider authority, and stops the service.
 */
package com.fennolix.app.listener;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.fennolix.app.service.DownLoadService;

import app.ui.download.DownloadTarget;

import java.io.File;

/**
 * 下载进度: shows the progress in the service's notification, then opens the installer for the APK.
 */
public class DownloadListener implements DownloadTarget {
    public final DownLoadService service;

    public DownloadListener(DownLoadService service) {
        this.service = service;
    }

    public void onStart() {
        onProgress(0);
    }

    public void onProgress(int progress) {
        service.notificationBuilder.setProgress(100, progress, false);
        service.notificationManager.notify(111, service.notificationBuilder.build());
    }

    public void onSuccess(String apkPath) {
        service.notificationManager.cancel(111);
        // 安装
        Uri uri = FileProvider.getUriForFile(service, "com.fennolix.app.fileprovider", new File(apkPath));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a service start an activity; the read grant lets the installer open the
        // content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        service.startActivity(intent);
        service.stopSelf();
    }
}
