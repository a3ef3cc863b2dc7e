package com.draletia.yiquantong.business.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class UpdateReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String stringExtra = intent.getStringExtra("download");
        Intent intent2 = new Intent("android.intent.action.VIEW");
        if (Build.VERSION.SDK_INT >= 24) {
            // setFlags overwrites every flag, so NEW_TASK is added after it; value 1 grants the
            // receiving app read access to the URI.
            intent2.setFlags(1);
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent2.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(stringExtra)), "application/vnd.android.package-archive");
        } else {
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent2.setDataAndType(Uri.parse("file://" + stringExtra), "application/vnd.android.package-archive");
        }
        context.startActivity(intent2);
    }
}
