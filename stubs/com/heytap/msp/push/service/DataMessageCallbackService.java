// Stand-in for the HeyTap (OPPO) push SDK's message service, which no registry serves here.
// The SDK starts the app's service with an intent carrying "content", "dataExtra" and "statisticsExtra".
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.heytap.msp.push.mode.DataMessage;

public class DataMessageCallbackService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            processMessage(this, new DataMessage(intent.getStringExtra("content"),
                    intent.getStringExtra("dataExtra"), intent.getStringExtra("statisticsExtra")));
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void processMessage(Context context, DataMessage message) {
    }
}
