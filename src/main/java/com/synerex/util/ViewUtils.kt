package com.synerex.util

import android.annotation.SuppressLint
import android.app.Activity
import android.util.DisplayMetrics
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import java.util.concurrent.atomic.AtomicInteger

object ViewUtils {
    @JvmField val instance = this

    /**
     * The compare-and-set loop retries when another thread moved the counter first, so each caller
     * gets a distinct value. Values stay in 1..0x00FFFFFF, wrapping past the top back to 1.
     */
    fun generateId(): Int {
        nextId.let { next ->
            while (true) {
                val result = next.get()
                var newValue = result + 1
                if (newValue > 0x00FFFFFF) newValue = 1 // Roll over to 1, not 0.
                if (next.compareAndSet(result, newValue)) return result
            }
        }
    }

    private val nextId = AtomicInteger(1)

    fun getScreenHeight(activity: Activity): Int {
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    fun getScreenWidth(activity: Activity): Int {
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    /**
     * Turns off shifting: labels always shown, and no item shifts. Any exception inside the try
     * is swallowed and leaves the view unchanged. A failed cast of child 0 is outside the try and
     * still throws.
     */
    @SuppressLint("RestrictedApi")
    fun disableShiftMode(view: BottomNavigationView) {
        val menuView = view.getChildAt(0) as BottomNavigationMenuView
        try {
            view.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
            for (i in 0 until menuView.childCount) {
                val item = menuView.getChildAt(i) as BottomNavigationItemView
                item.setShifting(false)
                // set once again checked value
                item.setChecked(item.itemData?.isChecked == true)
            }
        } catch (ignored: Exception) {

        }
    }
}
