/*
 * Dialog click handler that signs the user out of Google through the fragment's sign-in client. A
 * successful sign-out turns off Fit auto-sync and shows a toast. A failure is passed to
 * SignInFailureLogger.
 */
package com.synerex.filter

import android.content.Context
import android.content.DialogInterface
import android.text.Html
import com.synerex.R
import com.synerex.prefs.UserPrefs
import com.synerex.util.Toaster
import com.google.android.gms.tasks.OnSuccessListener
import com.synerex.SignInFailureLogger

class FitSignOutListener(private val context: Context, private val fragment: HistoryFragment, text: String?,) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val googleSignOutClient = fragment.googleSignInClient
        var task = googleSignOutClient.signOut();
        // When signOut returns null, nothing happens and no preference changes.
        if (task != null) {
            task.addOnSuccessListener(object : OnSuccessListener<Void?> {
                override fun onSuccess(v: Void?) {
                    // Auto-sync is disabled only after sign-out succeeds, so a failed sign-out
                    // leaves the preference unchanged.
                    UserPrefs.getInstance(context).setGoogleFitAutoSyncEnabled(false)
                    Toaster.showToast(context, fragment.getString(R.string.signed_out_from, Html.fromHtml("Google Fit")))
                }
            })
            task.addOnFailureListener(SignInFailureLogger.INSTANCE)
        }
    }

}
