/*
 * Helpers for the reminder screens. createImageUri makes a file under the app's private files and
 * hands out a content URI for it. showConfirmDialog shows the generic alert layout at 80% of the
 * screen width. toNotificationData and toJson convert between Gson JSON and objects.
 */
package com.synerex.reminders.utils

import android.app.AlertDialog
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.FileProvider
import com.google.gson.Gson
import com.synerex.R
import com.synerex.core.database.tables.NotificationData
import java.io.File

/**
 * Creates the "cameraImages" folder and an empty "<fileName>.jpg" in it, then returns the file's
 * URI from FileProvider under the "com.synerex.provider" authority.
 */
fun createImageUri(fileName: String, context: Context): Uri {
    val directory = File(context.filesDir, "cameraImages")
    if (!directory.exists()) {
        directory.mkdir()
    }
    val imageFile = File(directory, "$fileName.jpg")
    // createNewFile leaves an existing file untouched, so the same fileName gives the same file
    // again.
    imageFile.createNewFile()
    return FileProvider.getUriForFile(context, "com.synerex.provider", imageFile)
}

/**
 * Each button runs its callback first and then dismisses the dialog. A null callback only
 * dismisses. The button labels default to "yes" and "no"; title and message always come from the
 * caller.
 */
fun Context.showConfirmDialog(
    title: String,
    message: String,
    titleOfPositiveButton: String? = resources.getString(R.string.yes),
    titleOfNegativeButton: String? = resources.getString(R.string.no),
    onConfirm: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null
) {
    val dialogView = LayoutInflater.from(this).inflate(R.layout.alert_dialog_generic, null)
    val alertDialog = AlertDialog.Builder(this, R.style.CustomAlertDialog).setView(dialogView).show()
    val titleView = dialogView.findViewById<TextView>(R.id.dialogTitle)
    titleView.text = title
    val messageView = dialogView.findViewById<TextView>(R.id.dialogMessage)
    messageView.text = message
    val positiveButton = dialogView.findViewById<TextView>(R.id.positiveBtn)
    positiveButton.text = titleOfPositiveButton
    val negativeButton = dialogView.findViewById<TextView>(R.id.negativeBtn)
    negativeButton.text = titleOfNegativeButton
    dialogView.findViewById<TextView>(R.id.positiveBtn).setOnClickListener {
        onConfirm?.invoke()
        alertDialog.dismiss()
    }
    dialogView.findViewById<TextView>(R.id.negativeBtn).setOnClickListener {
        onCancel?.invoke()
        alertDialog.dismiss()
    }
    // The width comes from the system's display metrics, not this context's; a 1080 px screen
    // gives a 864 px dialog.
    val system = Resources.getSystem()
    val widthPixels = system.displayMetrics.widthPixels
    val layoutParams = WindowManager.LayoutParams()
    val window = alertDialog.window
    // Copying the current attributes first means only the width changes.
    layoutParams.copyFrom(window?.attributes)
    // dialog takes 80% of the screen width
    layoutParams.width = (widthPixels.toFloat() * 0.8f).toInt()
    val targetWindow = alertDialog.window
    targetWindow?.attributes = layoutParams
}

/**
 * Parse failures are logged and give null instead of throwing.
 */
fun String?.toNotificationData(): NotificationData? {
    var notificationData: NotificationData? = null
    try {
        notificationData = Gson().fromJson(this, NotificationData::class.java)
    } catch (e: Exception) {
        Log.e("String to model", e.message.toString())
    }
    return notificationData
}

/**
 * Each call uses a new default Gson, so toNotificationData reads the same field names back.
 */
fun Any?.toJson(): String {
    val json: String? = Gson().toJson(this)
    return json ?: ""
}
