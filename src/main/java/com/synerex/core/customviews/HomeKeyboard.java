/*
 * Provides a keypad view that shows either digit and action keys or a three-wheel weight picker
 * (whole number, tenths, unit), and reports input to a single OnKeyPressedListener. The
 * constructor loads the wheel labels, inflates the layout, wires the keys to onClick and then
 * wires the wheels, so wheel setup always runs after inflation. Key taps go straight to the
 * listener. Wheel moves go through notifyWeightChanged, which swaps the whole-number labels to
 * match the chosen unit and posts a delayed weight callback on a shared Handler. setWeight moves
 * the wheels to a stored value, and showNumericKeypad and showWeightPicker switch which half is
 * visible.
 */
package com.synerex.core.customviews;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.synerex.R;
import com.synerex.ViewIds;
import com.synerex.core.customviews.wheelview.ArrayWheelAdapter;
import com.synerex.core.customviews.wheelview.OnWheelChangedListener;
import com.synerex.core.customviews.wheelview.WheelView;
import com.synerex.util.ReadingFormatter;
import com.synerex.util.ReportHelper;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Numeric keypad view that can switch to a weight picker.
 */

public class HomeKeyboard extends LinearLayout implements View.OnClickListener, OnWheelChangedListener {

    /**
     * Holds the key-id-to-digit helper, shared by all instances because it has no state.
     */
    public static final Companion companion = new Companion(null);

    /**
     * Created on first lookup. It maps view ids to found views, and null results are stored too.
     */
    private HashMap childViewCache;

    /**
     * Returns the view for an id, calling findViewById only when the cache holds no non-null
     * entry. A view that is not in the layout is therefore searched for again on every call, and
     * null comes back each time, so every caller null-checks the result.
     */
    public View getCachedView(int id) {
        if (this.childViewCache == null) {
            this.childViewCache = new HashMap();
        }
        View cachedView = (View) this.childViewCache.get(id);
        if (cachedView == null) {
            cachedView = this.findViewById(id);
            this.childViewCache.put(id, cachedView);
        }
        return cachedView;
    }

    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the thread that
     * builds the view, and the debounced weight callback runs on that thread.
     */
    private final Handler weightChangeHandler = new Handler();
    /**
     * Holds the last posted weight callback, so that the next wheel change can cancel it before it
     * fires.
     */
    private Runnable weightChangeRunnable;
    private OnKeyPressedListener onKeyPressedListener;

    /**
     * The label arrays are loaded once in the constructor. The whole-number wheel switches between
     * the kg and lbs arrays, while the tenths and unit arrays stay fixed.
     */
    private final String[] kgWholeValues;
    private final String[] lbsWholeValues;
    private final String[] fractionValues;
    private final String[] unitValues;
    /**
     * The arrays must be filled before setupKeys runs, because setupKeys ends in setupWheels,
     * which builds the adapters from them.
     */
    public HomeKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        kgWholeValues = ReadingFormatter.instance.getOptionsUpTo999Alt();
        lbsWholeValues = ReadingFormatter.instance.getOptionsUpTo2204();
        fractionValues = ReadingFormatter.instance.getDecimalLabels();
        unitValues = ReadingFormatter.instance.getWeightUnits();
        setupKeys();
    }

    /**
     * Every wheel registers this view as its listener, so a move on any of the three wheels
     * recomputes and reschedules the weight.
     */
    @Override
    public void onWheelChanged(WheelView wheel, int oldValue, int newValue) {
        notifyWeightChanged();
    }

    /**
     * Inflates the keypad layout into this view, then attaches this view as the click handler for
     * each key that exists. Missing keys are skipped without error.
     */
    public void setupKeys() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_numeric_keyboard, this, true);
        LinearLayout llRootNumKey = (LinearLayout) this.getCachedView(ViewIds.llRootNumKey);
        if (llRootNumKey != null) {
            // Setting a listener makes the root clickable, so taps on empty keypad space stop
            // there and trigger nothing.
            llRootNumKey.setOnClickListener(NoOpKeyClickListener.instance);
        }
        View keyCancel = this.findViewById(R.id.key_cancel);
        if (keyCancel != null) {
            keyCancel.setOnClickListener(this);
        }
        View keyNext = this.findViewById(R.id.key_next);
        if (keyNext != null) {
            keyNext.setOnClickListener(this);
        }
        View keyPrevious = this.findViewById(R.id.key_previous);
        if (keyPrevious != null) {
            keyPrevious.setOnClickListener(this);
        }

        View doneKey = this.findViewById(R.id.key_done);
        if (doneKey != null) {
            doneKey.setOnClickListener(this);
        }
        // The digit and delete keys are searched inside the numeric keypad container. If the
        // container is missing, none of these keys get a listener.
        LinearLayout numericKeypad = (LinearLayout) this.getCachedView(ViewIds.numericKeypad);
        if (numericKeypad != null) {
            View delKey = numericKeypad.findViewById(R.id.key_del);
            if (delKey != null) {
                delKey.setOnClickListener(this);
            }
        }
        LinearLayout numericKeypad1 = (LinearLayout) this.getCachedView(ViewIds.numericKeypad);
        if (numericKeypad1 != null) {
            View oneKey = numericKeypad1.findViewById(R.id.key_one);
            if (oneKey != null) {
                oneKey.setOnClickListener(this);
            }
        }
        LinearLayout numericKeypad2 = (LinearLayout) this.getCachedView(ViewIds.numericKeypad);
        if (numericKeypad2 != null) {
            View twoKey = numericKeypad2.findViewById(R.id.key_two);
            if (twoKey != null) {
                twoKey.setOnClickListener(this);
            }
        }
        LinearLayout numericKeypad3 = (LinearLayout) this.getCachedView(ViewIds.numericKeypad);
        if (numericKeypad3 != null) {
            View threeKey = numericKeypad3.findViewById(R.id.key_three);
            if (threeKey != null) {
                threeKey.setOnClickListener(this);
            }
        }
        LinearLayout numericKeypad4 = (LinearLayout) this.getCachedView(ViewIds.numericKeypad);
        if (numericKeypad4 != null) {
            View fourKey = numericKeypad4.findViewById(R.id.key_four);
            if (fourKey != null) {
                fourKey.setOnClickListener(this);
            }
        }
        LinearLayout numericKeypad5 = (LinearLayout) this.getCachedView(ViewIds.numericKeypad);
        if (numericKeypad5 != null) {
            View fiveKey = numericKeypad5.findViewById(R.id.key_five);
            if (fiveKey != null) {
                fiveKey.setOnClickListener(this);
            }
        }
        LinearLayout numericKeypad6 = (LinearLayout) this.getCachedView(ViewIds.numericKeypad);
        if (numericKeypad6 != null) {
            View sixKey = numericKeypad6.findViewById(R.id.key_six);
            if (sixKey != null) {
                sixKey.setOnClickListener(this);
            }
        }
        LinearLayout numericKeypad7 = (LinearLayout) this.getCachedView(ViewIds.numericKeypad);
        if (numericKeypad7 != null) {
            View sevenKey = numericKeypad7.findViewById(R.id.key_seven);
            if (sevenKey != null) {
                sevenKey.setOnClickListener(this);
            }
        }
        LinearLayout numericKeypad8 = (LinearLayout) this.getCachedView(ViewIds.numericKeypad);
        if (numericKeypad8 != null) {
            View eightKey = numericKeypad8.findViewById(R.id.key_eight);
            if (eightKey != null) {
                eightKey.setOnClickListener(this);
            }
        }
        LinearLayout numericKeypad9 = (LinearLayout) this.getCachedView(ViewIds.numericKeypad);
        if (numericKeypad9 != null) {
            View nineKey = numericKeypad9.findViewById(R.id.key_nine);
            if (nineKey != null) {
                nineKey.setOnClickListener(this);
            }
        }
        LinearLayout numericKeypad10 = (LinearLayout) this.getCachedView(ViewIds.numericKeypad);
        if (numericKeypad10 != null) {
            View zeroKey = numericKeypad10.findViewById(R.id.key_zero);
            if (zeroKey != null) {
                zeroKey.setOnClickListener(this);
            }
        }
        // Runs last, because the wheels live in the layout inflated above.
        setupWheels();
    }

    /**
     * Reads the three wheels, builds the weight and unit, fits the whole-number labels to the
     * unit, and then debounces the report to the listener. A missing whole or tenths wheel counts
     * as item 0, and a missing unit wheel counts as lbs.
     */
    public void notifyWeightChanged() {
        WheelView weightPicker = (WheelView) HomeKeyboard.this.getCachedView(ViewIds.weightWhole);
        int weightWhole = weightPicker != null ? weightPicker.getCurrentItem() : 0;
        // Item indexes start at 0 but the first whole value is 1, so item 0 means 1 and item 69
        // means 70.
        int weightUnit1 = weightWhole + 1;
        WheelView fractionWheel = (WheelView) HomeKeyboard.this.getCachedView(ViewIds.weightFraction);
        int weightFraction = fractionWheel != null ? fractionWheel.getCurrentItem() : 0;
        WheelView unitWheel = (WheelView) HomeKeyboard.this.getCachedView(ViewIds.weightUnit);
        Integer weightUnit = unitWheel != null ? Integer.valueOf(unitWheel.getCurrentItem()) : null;
        // Example: whole item 69 and tenths item 5 give 70 + 5 × 0.1 = 70.5.
        final float weight = weightUnit1 + (weightFraction * .1f);

        // Only unit item 0 gives "kgs". Any other item, or no unit wheel at all, gives "lbs".
        final String unit = weightUnit == null || weightUnit != 0 ?
                "lbs"
                : "kgs";

        // A new adapter is set on every call, so the whole wheel always shows the label array for
        // the unit currently chosen.
        if (!unit.equals("kgs")) {
            WheelView wholeWheel = (WheelView) HomeKeyboard.this.getCachedView(ViewIds.weightWhole);
            if (wholeWheel != null) {
                wholeWheel.setViewAdapter(new ArrayWheelAdapter(HomeKeyboard.this.getContext()
                        , this.lbsWholeValues));
            }
        }else {
            WheelView wholeWheel = (WheelView) HomeKeyboard.this.getCachedView(ViewIds.weightWhole);
            if (wholeWheel != null) {
                wholeWheel.setViewAdapter(new ArrayWheelAdapter(HomeKeyboard.this.getContext()
                        , this.kgWholeValues));
            }

            // In kgs the whole wheel is moved back to item 998, which stands for 999, when the
            // computed weight is above 999. For example, item 999 gives 1000, which is then set
            // back to item 998.
            if(weight > 999){
                WheelView weightPicker1 = (WheelView) HomeKeyboard.this.getCachedView(ViewIds.weightWhole);
                if(weightPicker1!=null) weightPicker1.setCurrentItem(998);
            }
        }
        // Cancelling the pending callback before posting a new one means that a fast run of wheel
        // moves reports only the last weight.
        if(weightChangeRunnable!=null)weightChangeHandler.removeCallbacks(weightChangeRunnable);
        weightChangeRunnable = new Runnable() {
            @Override
            public final void run() {
                OnKeyPressedListener onKeyPressedListener = HomeKeyboard.this.getOnKeyPressedListener();
                if (onKeyPressedListener != null) {
                    onKeyPressedListener.onWeightSelected(weight, unit);
                }
            }
        };
        // The listener hears about a weight 600 ms after the last change, and only if no other
        // change comes within that time.
        if(weightChangeRunnable!=null)weightChangeHandler.postDelayed(weightChangeRunnable, 600);
    }

    /**
     * Moves the wheels to show a given weight and unit, then schedules the usual callback through
     * notifyWeightChanged.
     */
    public final void setWeight(Float weight, String unit) {
        int numerator;
        int denominator;
        // At most one decimal survives formatting. The fraction digit is used directly as the
        // fraction item, so 70.5 gives whole item 69 and fraction item 5.
        String weightStr = ReportHelper.instance.createDecimalFormat("#.#").format(weight);

        String[] fractionalParts = weightStr.split("\\.");

        numerator = Integer.parseInt(fractionalParts[0]);
        denominator = 0;

        if (fractionalParts.length > 1) {
            denominator = Integer.parseInt(fractionalParts[1]);
        }

        // A whole part of 0 falls back to 70 kgs and keeps the tenths digit. For example, 0.4
        // becomes "0.4", so the whole item is 69, the tenths item is 4 and the unit is kgs, giving
        // 70.4 kgs.
        if (numerator == 0) {
            numerator = (int) 70.0F;
            unit = "kgs";
        }

        WheelView weightPicker = (WheelView) this.getCachedView(ViewIds.weightWhole);
        if (weightPicker != null) {
            weightPicker.setCurrentItem(numerator - 1);
        }
        WheelView weightPicker1 = (WheelView) this.getCachedView(ViewIds.weightFraction);
        if (weightPicker1 != null) {
            weightPicker1.setCurrentItem(denominator);
        }
        WheelView weightPicker2 = (WheelView) this.getCachedView(ViewIds.weightUnit);
        if (weightPicker2 != null) {
            // "lbs" selects unit item 1, and every other string, including null, selects item 0,
            // which is kgs.
            weightPicker2.setCurrentItem(Intrinsics.areEqual("lbs", unit) ? 1 : 0);
        }
        // Called after the unit is set, so the whole wheel's labels and the reported weight match
        // the chosen unit.
        this.notifyWeightChanged();
    }

    /**
     * Starts the whole wheel with the kg labels, which matches the default unit item 0, and
     * attaches this view as the change listener of each wheel.
     */
    public void setupWheels() {
        WheelView weightPicker = (WheelView) this.getCachedView(ViewIds.weightWhole);
        if (weightPicker != null) {
            weightPicker.setViewAdapter(new ArrayWheelAdapter(this.getContext(), kgWholeValues));
        }
        WheelView wheelView1 = (WheelView) this.getCachedView(ViewIds.weightWhole);
        if (wheelView1 != null) {
            wheelView1.addChangingListener(this);
        }

        WheelView weightPicker1 = (WheelView) this.getCachedView(ViewIds.weightFraction);
        if (weightPicker1 != null) {
            weightPicker1.setViewAdapter(new ArrayWheelAdapter(this.getContext(), fractionValues));
        }
        WheelView wheelView2 = (WheelView) this.getCachedView(ViewIds.weightFraction);
        if (wheelView2 != null) {
            wheelView2.addChangingListener(this);
        }

        WheelView weightPicker2 = (WheelView) this.getCachedView(ViewIds.weightUnit);
        if (weightPicker2 != null) {
            weightPicker2.setViewAdapter(new ArrayWheelAdapter(this.getContext(), unitValues));
        }
        WheelView wheelView3 = (WheelView) this.getCachedView(ViewIds.weightUnit);
        if (wheelView3 != null) {
            wheelView3.addChangingListener(this);
        }
    }

    /**
     * Shows the keys and hides the weight picker. Its counterpart showWeightPicker does the
     * reverse, so only one half is visible after either call.
     */
    public final void showNumericKeypad() {
        LinearLayout numericKeypad = (LinearLayout) this.getCachedView(ViewIds.numericKeypad);
        if (numericKeypad != null) {
            numericKeypad.setVisibility(VISIBLE);
        }

        LinearLayout weightPicker = (LinearLayout) this.getCachedView(ViewIds.weightPicker);
        if (weightPicker != null) {
            weightPicker.setVisibility(GONE);
        }
    }

    public final OnKeyPressedListener getOnKeyPressedListener() {
        return onKeyPressedListener;
    }

    public final Handler getWeightChangeHandler() {
        return weightChangeHandler;
    }

    public final Runnable getWeightChangeRunnable() {
        return weightChangeRunnable;
    }

    /**
     * The mirror of showNumericKeypad: shows the wheels and hides the keys.
     */
    public final void showWeightPicker() {
        LinearLayout weightPicker = (LinearLayout) this.getCachedView(ViewIds.weightPicker);
        if (weightPicker != null) {
            weightPicker.setVisibility(VISIBLE);
        }

        LinearLayout numericKeypad = (LinearLayout) this.getCachedView(ViewIds.numericKeypad);
        if (numericKeypad != null) {
            numericKeypad.setVisibility(GONE);
        }
    }

    /**
     * Sends the tap to one of two listener methods based on the tapped view's id. A null view, or
     * any other id, triggers neither.
     */
    @Override
    public void onClick(View v) {
        Integer keyId = null;
        if (v != null) {
            keyId = Integer.valueOf(v.getId());
        }

        // Action keys are reported via onActionKey, digit keys via onDigitKey
        actionKeys:
        {
            // Each check falls through only when the id is not that action key. Any match skips
            // the break and reaches the action callback, while no match, or a null id, leaves the
            // block.
            if (keyId == null || keyId != R.id.key_cancel) {
                if (keyId == null || keyId != R.id.key_done) {
                    if (keyId == null || keyId != R.id.key_next) {
                        if (keyId == null || keyId != R.id.key_previous) {
                            if (keyId == null || keyId != R.id.key_del) {
                                break actionKeys;
                            }
                        }
                    }
                }
            }

            // After an action key is reported the method returns, so an action key can never also
            // count as a digit.
            OnKeyPressedListener actionListener = this.onKeyPressedListener;
            if (actionListener != null) {
                actionListener.onActionKey(v.getId());
            }

            return;
        }

        // Each keyId test is guarded against null, so v.getId() is reached only for a non-null
        // view.
        if (keyId != null && keyId == R.id.key_one || keyId != null && keyId == R.id.key_two
                || keyId != null && keyId == R.id.key_three || keyId != null && keyId == R.id.key_four
                || keyId != null && keyId == R.id.key_five || keyId != null && keyId == R.id.key_six
                || keyId != null && keyId == R.id.key_seven || keyId != null && keyId == R.id.key_eight
                || keyId != null && keyId == R.id.key_nine || keyId != null && keyId == R.id.key_zero) {
            OnKeyPressedListener digitListener = this.onKeyPressedListener;
            if (digitListener != null) {
                digitListener.onDigitKey(v.getId());
            }
        }

    }

    public final void setOnKeyPressedListener(OnKeyPressedListener listener) {
        this.onKeyPressedListener = listener;
    }

    /**
     * Replacing the stored runnable changes which callback the next notifyWeightChanged cancels. A
     * runnable that is already posted but no longer stored here will still run.
     */
    public final void setWeightChangeRunnable(Runnable runnable) {
        this.weightChangeRunnable = runnable;
    }

    /**
     * Sets only the unit wheel, with item 1 for "lbs" and item 0 otherwise. Unlike setWeight, it
     * does not call notifyWeightChanged directly.
     */
    public final void setWeightUnit(String unit) {
        WheelView unitWheel = (WheelView) this.getCachedView(ViewIds.weightUnit);
        if (unitWheel != null) {
            unitWheel.setCurrentItem(Intrinsics.areEqual("lbs", unit) ? 1 : 0);
        }
    }

    public interface OnWeightPickedListener {
        void onWeightPicked(int weightNumerator, int weightDenominator, String weightUnit);
    }

    /**
     * Implemented by the host. onActionKey and onDigitKey receive the raw view id, and
     * onWeightSelected receives the debounced wheel value with "kgs" or "lbs".
     */
    public interface OnKeyPressedListener {
        void onActionKey(int keyId);

        void onDigitKey(int keyId);

        void onWeightSelected(float weight, String unit);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Maps a digit key's view id to its value so that onDigitKey callers can turn an id into a
         * number.
         */
        public final int digitForKeyId(final int keyId) {
            int digit = 0;
            switch (keyId) {
                case R.id.key_eight:
                    digit = 8;
                    break;
                case R.id.key_five:
                    digit = 5;
                    break;
                case R.id.key_four:
                    digit = 4;
                    break;
                case R.id.key_nine:
                    digit = 9;
                    break;
                case R.id.key_one:
                    digit = 1;
                    break;
                case R.id.key_seven:
                    digit = 7;
                    break;
                case R.id.key_six:
                    digit = 6;
                    break;
                case R.id.key_three:
                    digit = 3;
                    break;
                case R.id.key_two:
                    digit = 2;
                    break;
                // key_zero has no case of its own, so both key_zero and any unknown id return the
                // starting value 0.
                default:
                    break;
            }
            return digit;

        }
    }
}
