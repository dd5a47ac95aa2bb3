/*
 * Activity-result contract that launches the system document picker filtered to images and returns
 * the chosen Uri, or null when nothing is picked.
 */
package com.synerex.reminders.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

@TargetApi(19)
public final class OpenImageDocumentContract extends ActivityResultContract<String[], Uri> {
    @Override
    public Intent createIntent(Context context, String[] input) {
        Intent type = new Intent(Intent.ACTION_OPEN_DOCUMENT).addFlags(1).addFlags(2).addFlags(64).setType("image/*");
        return type;
    }

    @Override
    public ActivityResultContract.SynchronousResult<Uri> getSynchronousResult(Context context, String[] input) {
        // Returning null means the picker is always launched rather than answered without starting
        // an activity.
        return null;
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        if (intent != null && resultCode == -1) {
            return intent.getData();
        }
        return null;
    }
}
