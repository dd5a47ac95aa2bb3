/*
 * Checks weight entry on Home. Setting the three picker wheels must update the shown weight and
 * unit, UserPrefs, WeightPrefs and the user's UserTable row. With weight monitoring on, tapping
 * the field must show an info dialog and leave the picker hidden.
 */
package com.synerex.home

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.synerex.R
import com.synerex.ViewIds
import com.synerex.core.customviews.wheelview.WheelView
import com.synerex.prefs.UserPrefs
import com.synerex.prefs.WeightPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SetWeightTest : HomeTest() {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun weightPickedOnHomeIsStoredInTheChosenUnit() {
        val main = HomeScreen.open()
        HomeScreen.tap(main, ViewIds.etWeight)
        // Unit position 1 is expected to read as lbs.
        main.findViewById<WheelView>(ViewIds.weightUnit).currentItem = 1
        // Whole position 149 and fraction position 5 are expected to show as 150.5.
        main.findViewById<WheelView>(ViewIds.weightWhole).currentItem = 149
        main.findViewById<WheelView>(ViewIds.weightFraction).currentItem = 5
        // Lets the wheel changes reach the field and the stores before they are read.
        HomeScreen.idle()

        assertEquals("150.5", main.findViewById<TextView>(ViewIds.etWeight).text.toString())
        assertEquals("lbs", main.findViewById<TextView>(ViewIds.tvWeightUnit).text.toString())
        val prefs = UserPrefs.getInstance(app)
        assertEquals(150.5f, prefs.weight)
        assertEquals("lbs", prefs.weightUnit)
        assertEquals("lbs", WeightPrefs.getInstance(app).weightUnit)
        // Reads the user row with raw SQL on a background thread, returning weight and unit as a
        // pair.
        val row = HomeScreen.background {
            HomeScreen.db.query("SELECT weight, weightUnit FROM UserTable WHERE userId = ?", arrayOf<Any>(HomeScreen.USER))
                .use { it.moveToFirst(); it.getFloat(0) to it.getString(1) }
        }
        assertEquals(150.5f to "lbs", row)
    }

    @Test
    fun weightMonitoringBlocksThePickerWithItsInfoDialog() {
        // The setting is made before Home opens, so it applies from the first tap.
        UserPrefs.getInstance(app).setWeightMonitoring(true)
        val main = HomeScreen.open()
        HomeScreen.tap(main, ViewIds.etWeight)
        HomeScreen.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(main.getString(R.string.weight_monitoring_disable_info),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The picker must not be VISIBLE; either hidden state passes.
        assertNotEquals(View.VISIBLE, main.findViewById<View>(ViewIds.weightPicker).visibility)
    }
}
