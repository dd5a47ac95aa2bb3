/*
 * A three-wheel height picker built on HomeKeyboard, with wheels for a whole count, a fraction and
 * a unit. Every wheel change goes through notifyWeightChanged, which relabels the columns for the
 * unit. Outside feet/inches it also zeroes and hides the fraction wheel. It then reports the
 * values to onHeightChangeListener after a 600 ms debounce. setHeightValues is the inverse,
 * turning values back into wheel positions and then running the same notify path.
 */
package com.synerex.core.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.synerex.R
import com.synerex.core.customviews.wheelview.ArrayWheelAdapter
import com.synerex.core.customviews.wheelview.OnWheelChangedListener
import com.synerex.core.customviews.wheelview.WheelView
import com.synerex.util.ReadingFormatter

class HeightPicker(context: Context, attrs: AttributeSet?) : HomeKeyboard(context, attrs),
    OnWheelChangedListener {
    /**
     * Typed as the weight listener, so heights arrive as (whole, fraction, unit) with unit one of
     * "Feet/Inches", "Inches" or "Centimeter".
     */
    var onHeightChangeListener: HomeKeyboard.OnWeightPickedListener? = null

    override fun onWheelChanged(wheel: WheelView?, oldValue: Int, newValue: Int) {
        notifyWeightChanged()
    }

    override fun setupKeys() {
        super.setupKeys()
        // Adds the feet/inch title row on top of whatever the base keyboard sets up.
        findViewById<LinearLayout>(R.id.llFeetInchTitle)?.visibility = View.VISIBLE
    }

    override fun notifyWeightChanged() {
        // Wheel positions are zero-based while heights start at 1, so item 5 reports 6; a missing
        // wheel gives 0 and so reports 1.
        val whole: Int = (findViewById<WheelView>(R.id.weightWhole)?.currentItem ?: 0) + 1
        var fraction: Int = findViewById<WheelView>(R.id.weightFraction)?.currentItem ?: 0
        // A null index, from a missing unit wheel, falls to the Centimeter branch and also hides
        // the fraction wheel, since null is not 0.
        val unitIndex = findViewById<WheelView>(R.id.weightUnit)?.currentItem
        val unit = when (unitIndex) {
            0 -> {
                findViewById<AppCompatTextView>(R.id.tvFeet).text = "Feet"
                findViewById<AppCompatTextView>(R.id.tvInches).text = "Inches"
                "Feet/Inches"
            }
            1 -> {
                findViewById<AppCompatTextView>(R.id.tvFeet).text = "Inches"
                findViewById<AppCompatTextView>(R.id.tvInches).text = ""
                // Single-field units always report a fraction of 0, and the wheel is reset so that
                // switching back to feet/inches starts at 0 inches.
                fraction = 0
                findViewById<WheelView>(R.id.weightFraction)?.currentItem = 0
                "Inches"
            }
            else -> {
                findViewById<AppCompatTextView>(R.id.tvFeet).text = "Centimeter"
                findViewById<AppCompatTextView>(R.id.tvInches).text = ""
                fraction = 0
                findViewById<WheelView>(R.id.weightFraction)?.currentItem = 0
                "Centimeter"
            }
        }
        // INVISIBLE keeps the wheel's layout space, so the other columns do not shift when the
        // unit changes.
        findViewById<WheelView>(R.id.weightFraction)?.visibility =
            if (unitIndex == 0) View.VISIBLE else View.INVISIBLE

        // Debounce: only the last change within the delay reaches the listener
        weightChangeRunnable?.let {
            weightChangeHandler.removeCallbacks(it)
        }
        // The runnable captures this call's whole, fraction and unit, so a later call cancelling
        // it also discards these values.
        weightChangeRunnable = Runnable {
            onHeightChangeListener?.onWeightPicked(whole, fraction, unit)
        }
        weightChangeRunnable?.let {
            weightChangeHandler.postDelayed(it, 600)
        }
    }

    override fun setupWheels() {
        findViewById<WheelView>(R.id.weightWhole)?.setViewAdapter(
            ArrayWheelAdapter<String>(
                context,
                ReadingFormatter.INSTANCE.optionsUpTo999
            )
        )
        findViewById<WheelView>(R.id.weightWhole)?.addChangingListener(this)
        findViewById<WheelView>(R.id.weightFraction)?.setViewAdapter(
            ArrayWheelAdapter<String>(
                context,
                ReadingFormatter.INSTANCE.wholeNumberLabels
            )
        )
        findViewById<WheelView>(R.id.weightFraction)?.addChangingListener(this)
        findViewById<WheelView>(R.id.weightUnit)?.setViewAdapter(
            ArrayWheelAdapter<String>(
                context,
                ReadingFormatter.INSTANCE.heightUnits
            )
        )
        findViewById<WheelView>(R.id.weightUnit)?.addChangingListener(this)

        // The unit wheel gets weight 2 to fit labels like "Feet/Inches", but only when its parent
        // really is a LinearLayout.
        if (findViewById<WheelView>(R.id.weightUnit)?.layoutParams is LinearLayout.LayoutParams) {
            (findViewById<WheelView>(R.id.weightUnit)?.layoutParams as LinearLayout.LayoutParams).weight = 2f
        }
    }

    fun setHeightValues(whole: Int, fraction: Int, unit: String) {
        // Undoes the +1 offset from notifyWeightChanged, so a whole of 6 selects item 5.
        findViewById<WheelView>(R.id.weightWhole)?.currentItem = whole - 1
        findViewById<WheelView>(R.id.weightFraction)?.currentItem = fraction
        findViewById<WheelView>(R.id.weightUnit)?.currentItem =
            when (unit) {
                "Feet/Inches" -> {
                    0
                }
                "Inches" -> {
                    1
                }
                else -> {
                    // Any unit string other than the two listed, including unknown ones, selects
                    // Centimeter.
                    2
                }
            }
        // Runs the notify path so labels and fraction visibility match the new unit and the
        // listener is told after the debounce.
        notifyWeightChanged()
    }

    fun showWeightPicker2() {
        // Shows the wheels and hides the numeric keypad, so only one input mode is visible.
        findViewById<LinearLayout>(R.id.weightPicker)?.visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.numericKeypad)?.visibility = View.GONE
    }
}
