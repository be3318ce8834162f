// Stand-in for Airship's headless event service: only counts its starts here.
package com.urbanairship.reactnative;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AirshipHeadlessEventService extends Service {
    public static int a;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        a++;
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
