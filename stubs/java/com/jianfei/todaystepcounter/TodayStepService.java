package com.jianfei.todaystepcounter;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for TodayStepCounter's step service (a device feature; the library is not served by
 * the registry). Counts the steps taken since the service started from the device's step-counter
 * sensor, when it has one, and answers the binder calls of com.today.step.lib.ISportStepInterface:
 * code 1 gives the step count, code 2 today's steps as JSON text.
 */
public class TodayStepService extends Service implements SensorEventListener {
    static final String DESCRIPTOR = "com.today.step.lib.ISportStepInterface";

    private float firstReading = -1;
    private int steps;

    private final Binder binder = new Binder() {
        {
            attachInterface(null, DESCRIPTOR);
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 1 || code == 2) {
                data.enforceInterface(DESCRIPTOR);
                reply.writeNoException();
                if (code == 1) {
                    reply.writeInt(steps);
                } else {
                    String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
                    reply.writeString("[{\"today\":\"" + today + "\",\"step\":" + steps + "}]");
                }
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor counter = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (counter != null) {
            sensorManager.registerListener(this, counter, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Started with startForegroundService from API 26, so it shows its notification there.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel("step", "计步", NotificationManager.IMPORTANCE_MIN));
            startForeground(1, new Notification.Builder(this, "step")
                    .setSmallIcon(android.R.drawable.ic_menu_directions)
                    .setContentTitle("计步")
                    .build());
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The sensor counts since boot; the first reading is the starting point.
        if (firstReading < 0) {
            firstReading = event.values[0];
        }
        steps = (int) (event.values[0] - firstReading);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onDestroy() {
        SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        super.onDestroy();
    }
}
