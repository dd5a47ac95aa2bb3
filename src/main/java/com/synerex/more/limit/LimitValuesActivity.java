/*
 * Shows a table of blood pressure limits for one of three choices in a radio group: the ACC/AHA
 * 2017 guideline with five rows, the ESC/ESH 2018 guideline with six, or custom limits. On
 * creation it reads the stored guideline from UserPrefs, checks the matching button and builds
 * rows, then observes the view model's limitsSource. The latest non-empty list from that source is
 * kept in limitItems and drawn only while the custom button is checked. Switching buttons rebuilds
 * the rows and calls syncGuidelineAsync, and tapping a custom row opens a LimitSheetDialog on
 * copies of the limits posted to adjustedLimits.
 */
package com.synerex.more.limit;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.ads.AdView;
import com.synerex.R;
import com.synerex.ViewIds;
import com.synerex.core.database.tables.LimitData;
import com.synerex.prefs.LimitPreferences;
import com.synerex.prefs.UserPrefs;
import com.synerex.report.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class LimitValuesActivity extends BaseActivity {
    /**
     * Maps a view id to its View and is filled lazily by _$_findCachedViewById; a lookup that
     * found null is stored as null and retried next time, because a null entry reads as a miss.
     */
    private HashMap _$_findViewCache;
    /**
     * Built on the first getViewModel call rather than at construction, so ViewModelProviders runs
     * only once the activity exists; ViewModelProviders.of(this) keys the instance to this
     * activity.
     */
    private final Lazy viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
    /**
     * Holds the last non-empty list delivered by limitsSource; it stays empty until the first
     * delivery, and showCustomRows reads it to draw and save custom rows.
     */
    private ArrayList<LimitData> limitItems = new ArrayList<>();

    /** Creates the screen's view model on first access. */
    private final class ViewModelInitializer extends Lambda<LimitViewModel> implements Function0<LimitViewModel> {
        ViewModelInitializer() {
            // Arity 0 matches the no-argument invoke of Function0.
            super(0);
        }

        @Override
        public final LimitViewModel invoke() {
            return ViewModelProviders.of(LimitValuesActivity.this).get(LimitViewModel.class);
        }
    }

    // Static entry points used by the listeners and the observer.
    public static final ArrayList getLimitItems(LimitValuesActivity activity) {
        return activity.limitItems;
    }

    public static final void selectAccAha(LimitValuesActivity activity) {
        activity.buildAccAhaRows();
    }

    public static final void selectCustom(LimitValuesActivity activity) {
        activity.showCustomRows();
    }

    public static final void selectEsc(LimitValuesActivity activity) {
        activity.buildEscRows();
    }

    public static final void openColorPickerFor(LimitValuesActivity activity, int orderNum) {
        activity.openColorPicker(orderNum);
    }

    /**
     * Appends one read-only row with a label, a systolic text, a joining word and a diastolic
     * text; category is the 0-based row index that picks both colors.
     */
    private final void addStaticRow(String label, String systolic, String conjunction, String diastolic, int category) {
        TextView categoryView;
        LimitPreferences prefs = LimitPreferences.companion.getInstance(this);
        // The background comes from the stored per-category color, while the text color of all
        // three value cells comes from colorForEshCategory, whichever guideline built the rows.
        int rowColor = prefs.getCategoryColor(category);
        int layoutId = R.layout.layout_static_limit_value_item;
        LinearLayout container = (LinearLayout) _$_findCachedViewById(ViewIds.limitContainer);
        // Inflating with the container as parent but without attaching gives the row the
        // container's layout params; addView at the end then appends it below earlier rows.
        View inflate = LayoutInflater.from(this).inflate(layoutId, container, false);
        if (inflate != null && (categoryView = (AppCompatTextView) inflate.findViewById(R.id.tvCategoryValue)) != null) {
            categoryView.setText(label);
        }
        TextView sysView = inflate != null ? (AppCompatTextView) inflate.findViewById(R.id.tvSysMmHgValue) : null;
        if (sysView != null) {
            sysView.setText(systolic);
        }
        if (sysView != null) {
            LimitManager limitManager = LimitManager.instance;
            Context context = inflate.getContext();
            sysView.setTextColor(limitManager.colorForEshCategory(context, Integer.valueOf(category)));
        }
        if (sysView != null) {
            sysView.setBackgroundColor(rowColor);
        }
        TextView andOrView = inflate != null ? (AppCompatTextView) inflate.findViewById(R.id.tvAndOr) : null;
        if (andOrView != null) {
            andOrView.setText(conjunction);
        }
        if (andOrView != null) {
            LimitManager limitManager2 = LimitManager.instance;
            Context context2 = inflate.getContext();
            andOrView.setTextColor(limitManager2.colorForEshCategory(context2, Integer.valueOf(category)));
        }
        if (andOrView != null) {
            andOrView.setBackgroundColor(rowColor);
        }
        TextView diaView = inflate != null ? (AppCompatTextView) inflate.findViewById(R.id.tvDiaMmHgValue) : null;
        if (diaView != null) {
            diaView.setText(diastolic);
        }
        if (diaView != null) {
            LimitManager limitManager3 = LimitManager.instance;
            Context context3 = inflate.getContext();
            diaView.setTextColor(limitManager3.colorForEshCategory(context3, Integer.valueOf(category)));
        }
        if (diaView != null) {
            diaView.setBackgroundColor(rowColor);
        }
        ((LinearLayout) _$_findCachedViewById(ViewIds.limitContainer)).addView(inflate);
    }

    /**
     * Returns without opening anything when there is no source, no current value or an empty list;
     * orderNum tells the sheet which row was tapped, and the tap-to-edit text passes 0.
     */
    private final void openColorPicker(final int orderNum) {
        List<LimitData> items;
        LiveData<List<LimitData>> limitsSource = getViewModel().getLimitsSource();
        if (limitsSource == null || (items = limitsSource.getValue()) == null) {
            return;
        }
        if (items.isEmpty()) {
            return;
        }
        // Each LimitData is rebuilt field by field, so the sheet works on new objects rather than
        // the ones held by limitsSource and limitItems.
        ArrayList<LimitData> copies = new ArrayList<>();
        for (LimitData limitData : items) {
            copies.add(new LimitData(limitData.getUserId(), limitData.getCategoryName(), limitData.getSysMin(), limitData.getSysMax(), limitData.getDiaMin(), limitData.getDiaMax(), limitData.getColorValue(), limitData.getOrderNum(), limitData.getLimitId()));
        }
        // postValue sets adjustedLimits through a task on the main thread rather than at once.
        getViewModel().getAdjustedLimits().postValue(copies);
        LimitSheetDialog limitSheetDialog = new LimitSheetDialog(orderNum, getViewModel());
        FragmentManager fragmentManager = getSupportFragmentManager();
        limitSheetDialog.show(fragmentManager, "Color Picker");
    }

    // Selects the radio button for the stored guideline; anything else falls back to custom limits.
    private final void restoreRadioSelection(String standard) {
        if (standard != null) {
            // A matching hash alone selects nothing: equals must also succeed, and any other
            // string, or null, ends on the custom button below.
            int hashCode = standard.hashCode();
            if (hashCode != -385078512) {
                if (hashCode != 858424685) {
                    if (hashCode == 1815552357 && standard.equals("2018 ESC/ESH")) {
                        RadioButton escButton = (RadioButton) _$_findCachedViewById(ViewIds.rbEsc);
                        escButton.setChecked(true);
                        buildEscRows();
                        return;
                    }
                } else if (standard.equals("Custom_Limit")) {
                    TextView resetView = (AppCompatTextView) _$_findCachedViewById(ViewIds.tvReset);
                    resetView.setVisibility(0);
                }
            } else if (standard.equals("2017 ACC/AHA")) {
                RadioButton accButton = (RadioButton) _$_findCachedViewById(ViewIds.rbAcc);
                accButton.setChecked(true);
                buildAccAhaRows();
                return;
            }
        }
        // When this runs from setupViews the observer has not delivered yet, so showCustomRows
        // finds limitItems empty, shows the two custom texts and draws no rows.
        RadioButton customButton = (RadioButton) _$_findCachedViewById(ViewIds.rbCustom);
        customButton.setChecked(true);
        showCustomRows();
    }

    private final LimitViewModel getViewModel() {
        return (LimitViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Registers with the activity as lifecycle owner, so deliveries arrive only while it is
     * started; without a limitsSource nothing is observed and limitItems stays empty.
     */
    private final void observeLimitData() {
        LiveData<List<LimitData>> limitsSource = getViewModel().getLimitsSource();
        if (limitsSource != null) {
            limitsSource.observe(this, new Observer<List<LimitData>>() {
                @Override
                public void onChanged(List<LimitData> limits) {
                    // Null or empty lists are ignored, keeping the previous items and rows; a new
                    // list replaces limitItems but is drawn now only when the custom button is
                    // checked, otherwise it waits for the next switch to custom.
                    if (limits != null && !limits.isEmpty()) {
                        LimitValuesActivity.getLimitItems(LimitValuesActivity.this).clear();
                        // The list is copied rather than aliased, though the LimitData elements
                        // are shared with the source list.
                        LimitValuesActivity.getLimitItems(LimitValuesActivity.this).addAll(new ArrayList(limits));
                        RadioButton radioButton = (RadioButton) LimitValuesActivity.this._$_findCachedViewById(ViewIds.rbCustom);
                        if (radioButton.isChecked()) {
                            LimitValuesActivity.selectCustom(LimitValuesActivity.this);
                        }
                    }
                }
            });
        }
    }

    /**
     * Draws one tappable custom row from a stored limit, with ranges as min-max text colored by
     * orderNum and a background parsed from colorValue; tapping it opens the color picker for that
     * orderNum.
     */
    private final void addCustomRow(final LimitData limitData) {
        String categoryName;
        int layoutId = R.layout.layout_custom_limit_value;
        LinearLayout container = (LinearLayout) _$_findCachedViewById(ViewIds.limitContainer);
        View inflate = LayoutInflater.from(this).inflate(layoutId, container, false);
        TextView categoryView = inflate != null ? (AppCompatTextView) inflate.findViewById(R.id.tvCategoryValue) : null;
        if (categoryView != null) {
            if (limitData == null || (categoryName = limitData.getCategoryName()) == null) {
                categoryName = "";
            }
            // The category name is used as a format string with no arguments, so a percent sign in
            // it must be written as %%.
            String format = String.format(categoryName, Arrays.copyOf(new Object[0], 0));
            categoryView.setText(format);
        }
        TextView sysView = inflate != null ? (AppCompatTextView) inflate.findViewById(R.id.tvSysMmHgValue) : null;
        if (sysView != null) {
            // For sysMin 120 and sysMax 129 the cell reads 120-129; the diastolic cell below is
            // built the same way.
            String format2 = String.format(new StringBuilder().append(String.valueOf(limitData != null ? Integer.valueOf(limitData.getSysMin()) : null)).append("-").append(limitData != null ? Integer.valueOf(limitData.getSysMax()) : null).toString(), Arrays.copyOf(new Object[0], 0));
            sysView.setText(format2);
            LimitManager limitManager = LimitManager.instance;
            Context context = inflate.getContext();
            sysView.setTextColor(limitManager.colorForAcc2017Category(context, limitData != null ? Integer.valueOf(limitData.getOrderNum()) : null));
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // colorValue must hold a form such as #RRGGBB.
            sysView.setBackgroundColor(Color.parseColor(limitData != null ? limitData.getColorValue() : null));
        }
        TextView diaView = inflate != null ? (AppCompatTextView) inflate.findViewById(R.id.tvDiaMmHgValue) : null;
        if (diaView != null) {
            String format3 = String.format(new StringBuilder().append(String.valueOf(limitData != null ? Integer.valueOf(limitData.getDiaMin()) : null)).append("-").append(limitData != null ? Integer.valueOf(limitData.getDiaMax()) : null).toString(), Arrays.copyOf(new Object[0], 0));
            diaView.setText(format3);
            LimitManager limitManager2 = LimitManager.instance;
            Context context2 = inflate.getContext();
            diaView.setTextColor(limitManager2.colorForAcc2017Category(context2, limitData != null ? Integer.valueOf(limitData.getOrderNum()) : null));
            diaView.setBackgroundColor(Color.parseColor(limitData != null ? limitData.getColorValue() : null));
        }
        if (inflate != null) {
            inflate.setTag(limitData);
            // The click handler passes orderNum from the captured limitData, or 0 when it is null.
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    LimitValuesActivity limitValuesActivity = LimitValuesActivity.this;
                    LimitData clickedData = limitData;
                    LimitValuesActivity.openColorPickerFor(limitValuesActivity, clickedData != null ? clickedData.getOrderNum() : 0);
                }
            });
            ((LinearLayout) _$_findCachedViewById(ViewIds.limitContainer)).addView(inflate);
        }
    }

    /**
     * Makes the reset and tap-to-edit texts visible (0 is View.VISIBLE) before checking items, so
     * with limitItems empty they show while whatever rows the container already holds stay in
     * place.
     */
    private final void showCustomRows() {
        TextView resetView = (AppCompatTextView) _$_findCachedViewById(ViewIds.tvReset);
        resetView.setVisibility(0);
        TextView tapToEditView = (AppCompatTextView) _$_findCachedViewById(ViewIds.tvTapToEditValues);
        tapToEditView.setVisibility(0);
        if (this.limitItems.isEmpty()) {
            return;
        }
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(ViewIds.limitContainer);
        if (linearLayout != null) {
            linearLayout.removeAllViews();
        }
        // Every redraw with items also saves them through saveCustomLimits before the rows are
        // rebuilt, so each observer delivery while custom is checked is saved too.
        LimitManager.instance.saveCustomLimits(this, this.limitItems);
        Iterator<LimitData> it = this.limitItems.iterator();
        while (it.hasNext()) {
            addCustomRow(it.next());
        }
    }

    /**
     * Clears the container, hides the two custom texts (8 is View.GONE), stores 2017 ACC/AHA as
     * the guideline, then builds five rows for categories 0 to 4.
     */
    private final void buildAccAhaRows() {
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(ViewIds.limitContainer);
        if (linearLayout != null) {
            linearLayout.removeAllViews();
        }
        TextView resetView = (AppCompatTextView) _$_findCachedViewById(ViewIds.tvReset);
        resetView.setVisibility(8);
        TextView tapToEditView = (AppCompatTextView) _$_findCachedViewById(ViewIds.tvTapToEditValues);
        tapToEditView.setVisibility(8);
        UserPrefs.factory.getInstance(this).setLimitStandard("2017 ACC/AHA");
        // Defaults are applied before LimitPreferences is read, so the rows show what that call
        // leaves in the preferences.
        LimitManager.instance.applyAcc2017Defaults(this);
        LimitPreferences prefs = LimitPreferences.companion.getInstance(this);
        String label1 = prefs.getCategory1Label();
        String systolic1 = prefs.getCategory1Systolic(this);
        // Joining words run and, and, or, or, and_or down the five rows.
        String conjunction1 = getString(R.string.and);
        addStaticRow(label1, systolic1, conjunction1, prefs.getCategory1Diastolic(this), 0);
        String label2 = prefs.getCategory2Label();
        String systolic2 = prefs.getCategory2Systolic();
        String conjunction2 = getString(R.string.and);
        addStaticRow(label2, systolic2, conjunction2, prefs.getCategory2Diastolic(this), 1);
        String label3 = prefs.getCategory3Label();
        String systolic3 = prefs.getCategory3Systolic();
        String conjunction3 = getString(R.string.or);
        addStaticRow(label3, systolic3, conjunction3, prefs.getCategory3Diastolic(), 2);
        String label4 = prefs.getCategory4Label();
        String systolic4 = prefs.getCategory4Systolic(this);
        String conjunction4 = getString(R.string.or);
        addStaticRow(label4, systolic4, conjunction4, prefs.getCategory4Diastolic(this), 3);
        String label5 = prefs.getCategory5Label();
        String systolic5 = prefs.getCategory5Systolic(this);
        String conjunction5 = getString(R.string.and_or);
        addStaticRow(label5, systolic5, conjunction5, prefs.getCategory5Diastolic(this), 4);
    }

    /**
     * Same steps as buildAccAhaRows, but stores 2018 ESC/ESH, applies the ESH defaults and builds
     * six rows for categories 0 to 5, joined by and in the first row and and_or in the rest.
     */
    private final void buildEscRows() {
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(ViewIds.limitContainer);
        if (linearLayout != null) {
            linearLayout.removeAllViews();
        }
        TextView resetView = (AppCompatTextView) _$_findCachedViewById(ViewIds.tvReset);
        resetView.setVisibility(8);
        TextView tapToEditView = (AppCompatTextView) _$_findCachedViewById(ViewIds.tvTapToEditValues);
        tapToEditView.setVisibility(8);
        UserPrefs.factory.getInstance(this).setLimitStandard("2018 ESC/ESH");
        LimitManager.instance.applyEsh2018Defaults(this);
        LimitPreferences prefs = LimitPreferences.companion.getInstance(this);
        String label1 = prefs.getCategory1Label();
        String systolic1 = prefs.getCategory1Systolic(this);
        String conjunction1 = getString(R.string.and);
        addStaticRow(label1, systolic1, conjunction1, prefs.getCategory1Diastolic(this), 0);
        String label2 = prefs.getCategory2Label();
        String systolic2 = prefs.getCategory2Systolic();
        String conjunction2 = getString(R.string.and_or);
        addStaticRow(label2, systolic2, conjunction2, prefs.getCategory2Diastolic(this), 1);
        String label3 = prefs.getCategory3Label();
        String systolic3 = prefs.getCategory3Systolic();
        String conjunction3 = getString(R.string.and_or);
        addStaticRow(label3, systolic3, conjunction3, prefs.getCategory3Diastolic(), 2);
        String label4 = prefs.getCategory4Label();
        String systolic4 = prefs.getCategory4Systolic(this);
        String conjunction4 = getString(R.string.and_or);
        addStaticRow(label4, systolic4, conjunction4, prefs.getCategory4Diastolic(this), 3);
        String label5 = prefs.getCategory5Label();
        String systolic5 = prefs.getCategory5Systolic(this);
        String conjunction5 = getString(R.string.and_or);
        addStaticRow(label5, systolic5, conjunction5, prefs.getCategory5Diastolic(this), 4);
        String label6 = prefs.getCategory6Label();
        String systolic6 = prefs.getCategory6Systolic();
        String conjunction6 = getString(R.string.and_or);
        addStaticRow(label6, systolic6, conjunction6, prefs.getCategory6Diastolic(), 5);
    }

    /**
     * Must run after setContentView, since every view here is found through _$_findCachedViewById.
     */
    public final void setupViews() {
        String standard = UserPrefs.factory.getInstance(this).getLimitStandard();
        Toolbar toolbar = (Toolbar) _$_findCachedViewById(ViewIds.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    LimitValuesActivity.this.finish();
                }
            });
        }
        // Restoring before the listener is attached means the button checked here rebuilds rows
        // only once and does not call syncGuidelineAsync.
        restoreRadioSelection(standard);
        ((RadioGroup) _$_findCachedViewById(ViewIds.radioGroup)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup group, int checkedId) {
                if (group != null) {
                    RadioGroup checkedGroup = (RadioGroup) LimitValuesActivity.this._$_findCachedViewById(ViewIds.radioGroup);
                    // The id is read from the group again rather than taken from checkedId.
                    int checkedRadioButtonId = checkedGroup.getCheckedRadioButtonId();
                    // ACC/AHA hides the reset text here as well as inside buildAccAhaRows.
                    if (checkedRadioButtonId == R.id.rbAcc) {
                        TextView resetView = (AppCompatTextView) LimitValuesActivity.this._$_findCachedViewById(ViewIds.tvReset);
                        resetView.setVisibility(8);
                        LimitValuesActivity.selectAccAha(LimitValuesActivity.this);
                    } else if (checkedRadioButtonId != R.id.rbCustom && checkedRadioButtonId == R.id.rbEsc) {
                        LimitValuesActivity.selectEsc(LimitValuesActivity.this);
                    } else {
                        LimitValuesActivity.selectCustom(LimitValuesActivity.this);
                    }
                    // Runs after every change, whichever branch was taken.
                    LimitManager limitManager = LimitManager.instance;
                    LimitValuesActivity limitValuesActivity = LimitValuesActivity.this;
                    limitManager.syncGuidelineAsync(limitValuesActivity);
                }
            }
        });
        TextView resetView = (AppCompatTextView) _$_findCachedViewById(ViewIds.tvReset);
        if (resetView != null) {
            resetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Asks for confirmation; only Yes saves defaults for the stored user id, and
                    // Cancel, having a null listener, just closes the dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(LimitValuesActivity.this);
                    builder.setMessage(R.string.limit_restore_confirmation);
                    builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialogInterface, int which) {
                            LimitManager.instance.saveDefaultsAsync(LimitValuesActivity.this, UserPrefs.factory.getInstance(LimitValuesActivity.this).getUserId());
                        }
                    });
                    builder.setNegativeButton(R.string.cancel, null);
                    builder.create().show();
                }
            });
        }
        ((AppCompatTextView) _$_findCachedViewById(ViewIds.tvTapToEditValues)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LimitValuesActivity.openColorPickerFor(LimitValuesActivity.this, 0);
            }
        });
    }

    /**
     * Returns the cached View for an id, calling findViewById on a miss and storing its result.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_limit_values);
        setupViews();
        observeLimitData();
        setupAds();
    }

    @Override
    public void onPremiumChanged() {
        RelativeLayout relativeLayout = (RelativeLayout) _$_findCachedViewById(ViewIds.adContainer);
        AdView adView = (AdView) _$_findCachedViewById(ViewIds.adView);
        showBannerAd(relativeLayout, adView);
    }
}
