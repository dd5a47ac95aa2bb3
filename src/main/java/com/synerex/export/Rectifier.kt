package com.synerex.export

import android.content.Context
import com.synerex.prefs.UserPrefs
import com.synerex.util.AnalyticsLogger

// Rectifies stored entries once; the version check only matches 2.0.6
class Rectifier {
    fun rectify(context: Context) {
        if (UserPrefs.getInstance(context).isGoogleFitRectified || !"3.4".contains("2.0.6")) return
        AnalyticsLogger.instance.logEvent("Enters rectification")
        // Runs on a plain thread. RectifyTask sets the done flag only after its loop finishes.
        val rt = Thread(RectifyTask(context))
        rt.start()

    }
}
