/*
 * Posts reminder notifications built from a NotificationData parcel carried in an Intent, and
 * offers static helpers to check and open the app's notification settings.
 * showReminderNotification first makes sure the reminder channel exists through createChannel. It
 * then tries loadBitmapFromUrl for the stored image and falls back to bitmapForType's per-type
 * default. The channel ID built in createChannel and the one given to the notification builder are
 * assembled the same way and must stay identical. One shared instance is exposed and the class
 * keeps no mutable state.
 */
package com.synerex.reminders.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.provider.MediaStore;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.synerex.MainActivity;
import com.synerex.R;
import com.synerex.core.database.tables.NotificationData;

import java.io.IOException;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

public final class ReminderNotifier {
    public static final ReminderNotifier instance = new ReminderNotifier();
    /**
     * Second public name for the same single object as instance.
     */
    public static final ReminderNotifier INSTANCE = instance;

    private ReminderNotifier() {
    }

    /**
     * Maps each reminder type to a bundled default image by ordinal, so ordinals 0 to 4 follow the
     * declaration order of EnumReminderType; reordering or inserting constants there changes which
     * image appears. A null type throws as soon as ordinal() is called.
     */
    private final Bitmap bitmapForType(Context context, EnumReminderType enumReminderType) {
        Bitmap bitmap;
        int ordinal = enumReminderType.ordinal();
        if (ordinal == 0) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.img_def_blood_pressure);
        } else if (ordinal == 1) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.img_def_medicine);
        } else if (ordinal == 2) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.img_def_ecg);
        } else if (ordinal == 3) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.img_def_share_report);
        } else if (ordinal == 4) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.img_def_custom_reminder);
        } else {
            // Reached only if EnumReminderType gains a sixth constant.
            throw new NoWhenBranchMatchedException();
        }
        return bitmap;
    }

    /**
     * Does nothing when the intent has no notification_obj extra. The channel is created on every
     * call; creating a channel with an ID that already exists does not add a second one.
     */
    public final void showReminderNotification(Context context, Intent intent) {
        createChannel(context, 4, "ReminderNotifications", "Notification Channel for reminders");
        NotificationData notificationData = (NotificationData) intent.getParcelableExtra("notification_obj");
        if (notificationData != null) {
            String notificationTitle = notificationData.getNotificationTitle();
            String description = notificationData.getDescription();
            String notificationImage = notificationData.getNotificationImage();
            // The truncated uptime becomes the notification ID, so reminders fired at different
            // moments get different IDs and appear side by side instead of replacing each other.
            // The cast wraps past 2^31 ms, about 24.8 days of uptime, giving negative IDs from
            // then on.
            int uptimeMillis = (int) SystemClock.uptimeMillis();
            EnumReminderType reminderType = notificationData.getReminderType();
            Bitmap bitmap = null;
            // A stored image that is absent or fails to decode falls back to the type's default
            // picture, and the same bitmap then feeds both the large icon and the big picture.
            if (notificationImage != null) {
                bitmap = loadBitmapFromUrl(context, notificationImage);
            }
            if (bitmap == null) {
                bitmap = instance.bitmapForType(context, reminderType);
            }
            String packageName = context.getPackageName();
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, packageName + ".ReminderChannelID");
            builder.setSmallIcon(R.mipmap.ic_notification_small);
            builder.setLargeIcon(bitmap);
            builder.setContentTitle(notificationTitle);
            builder.setContentText(description);
            builder.setAutoCancel(true);
            builder.setPriority(1);
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
            bigPictureStyle.bigPicture(bitmap);
            // Clearing the expanded large icon keeps the bitmap from appearing twice once the big
            // picture is open.
            bigPictureStyle.bigLargeIcon(null);
            builder.setStyle(bigPictureStyle);
            Intent mainIntent = new Intent(context, MainActivity.class);
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addNextIntentWithParentStack(mainIntent);
            // Tapping opens MainActivity on top of its declared parent stack; request code 0 is
            // shared by every reminder, so all notifications reuse one PendingIntent.
            builder.setContentIntent(stackBuilder.getPendingIntent(0, 201326592));
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            notificationManager.notify(uptimeMillis, builder.build());
        }
    }

    /**
     * The string is parsed as a Uri and read through the ContentResolver rather than fetched over
     * a network. A null string, or an IOException while reading, yields null.
     */
    public final Bitmap loadBitmapFromUrl(Context context, String imageUrl) {
        if (imageUrl == null) {
            return null;
        }
        try {
            // ImageDecoder exists only from API 28; older versions use the MediaStore helper.
            if (Build.VERSION.SDK_INT >= 28) {
                ImageDecoder.Source source = ImageDecoder.createSource(context.getContentResolver(), Uri.parse(imageUrl));
                return ImageDecoder.decodeBitmap(source);
            }
            return MediaStore.Images.Media.getBitmap(context.getContentResolver(), Uri.parse(imageUrl));
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Returns false when notifications are off for the whole app, or, on API 26 and later, when
     * any one of the app's channels has been switched off, not only the reminder channel.
     */
    public static boolean isNotificationAllowed(NotificationManagerCompat notificationManager) {
        if (!notificationManager.areNotificationsEnabled()) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            Iterator<NotificationChannel> it = notificationManager.getNotificationChannels().iterator();
            NotificationChannel blockedChannel = null;
            while (it.hasNext()) {
                NotificationChannel channel = it.next();
                // importance 0 means the user turned this channel off
                if (channel.getImportance() == 0) {
                    blockedChannel = channel;
                    break;
                }
            }
            if (blockedChannel != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Opens the system details screen for this app's package, where the user can change its
     * notification settings.
     */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    /**
     * Channels exist only from API 26, so older versions skip this and the builder's channel ID
     * has no effect there. The importance passed in applies to the new channel, and the ID must
     * match the one used in showReminderNotification.
     */
    public final void createChannel(Context context, int importance, String name, String description) {
        if (Build.VERSION.SDK_INT >= 26) {
            String packageName = context.getPackageName();
            NotificationChannel notificationChannel = new NotificationChannel(packageName + ".ReminderChannelID", name, importance);
            notificationChannel.setDescription(description);
            notificationChannel.setShowBadge(false);
            context.getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
        }
    }
}
