/*
 * Android service that, when started with an intent carrying a "PATH" extra, downloads that URL
 * with Retrofit into a fixed apk path under the app's external files directory while showing a
 * minimal-priority progress notification. onStartCommand calls showNotification first, so
 * notificationManager and notificationBuilder are set before the download is queued. The response
 * goes to a DownloadResponseCallback that holds the target path and a DownloadListener built with
 * this service. Retrofit delivers the callbacks on a shared single-thread executor instead of the
 * main thread.
 */
package com.fennolix.app.service;

import androidx.core.app.NotificationCompat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;

import com.fennolix.app.R;
import com.fennolix.app.api.IService;
import com.fennolix.app.listener.DownloadListener;
import app.ui.ImageLoader;
import app.ui.download.DownloadResponseCallback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * Description:下载服务
 */
public class DownLoadService extends Service {
    
    /**
     * Static, so every start of the service shares it and callbacks from successive downloads run
     * one at a time on the same background thread.
     */
    private static final ExecutorService CALLBACK_EXECUTOR = Executors.newSingleThreadExecutor();
    
    /**
     * Stays null until the first start with a non-null intent, because only showNotification
     * assigns these two fields.
     */
    public NotificationManager notificationManager;
    public NotificationCompat.Builder notificationBuilder;
    
    /**
     * Returning null means the service can only be started, never bound.
     */
    @Override
    public IBinder onBind(Intent intent) { return null; }
    
    public void showNotification(){
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = "channel_id";
        
        notificationBuilder = new NotificationCompat.Builder(this, channelId);
        notificationBuilder.setSmallIcon(R.mipmap.ic_launch);
        notificationBuilder.setContentTitle("下载");
        notificationBuilder.setContentText("正在下载");
        // Governs importance below Android O; from O on, the channel created below sets it to the
        // matching minimum level.
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MIN); //设置显示的优先级
        
        //渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "更新", NotificationManager.IMPORTANCE_MIN);
            // Calling this again with the same channel id does not add a second channel, so
            // repeated starts are harmless.
            notificationManager.createNotificationChannel(channel);
        }
        
        // Determinate bar with a maximum of 100, starting at 0.
        notificationBuilder.setProgress(100, 0, false);//进度条显示的最大值, 当前进度
        // The fixed id 111 makes each call replace the same notification instead of adding
        // another.
        notificationManager.notify(111, notificationBuilder.build());
    }
    
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent skips both the notification and the download. The restart behaviour is
        // whatever the superclass return value sets.
        if (intent != null){
            showNotification();
            String url = intent.getStringExtra("PATH");
            // The notification is already shown even when no URL was supplied.
            if (url != null) {
                // Every download targets this same file name.
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/android/data/" + getApplicationContext().getPackageName() + "/files/apk/pm_android_tms.apk";
                //下载文件
                IService client = new Retrofit.Builder()
                        .baseUrl(ImageLoader.BASE_URL)
                        .callbackExecutor(CALLBACK_EXECUTOR)
                        .build().create(IService.class);
                Call<ResponseBody> call = client.download(url);
                DownloadListener downloadListener = new DownloadListener(this);
                DownloadResponseCallback downloadCallBack = new DownloadResponseCallback(path, downloadListener);
                // enqueue is asynchronous, so onStartCommand returns right away while the request
                // runs.
                call.enqueue(downloadCallBack);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
