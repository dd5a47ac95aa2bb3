/*
 * Keeps blood-pressure category limits in two stores, per-user LimitData rows reached through
 * LimitDao and the LimitPreferences settings, and moves values between them. The two guideline
 * appliers clear the preferences and copy fixed category values into them, while saveCustomLimits
 * copies user-edited rows into the same preference slots. resetLimits seeds default rows for a
 * user, then re-applies whichever of these matches the selected-limit string in UserPrefs. Two
 * methods do their database work on a new thread, and the remaining helpers map category ids to
 * colors and labels, size a RangeSlider and reflow a list of ranges after one is edited.
 */
package com.synerex.more.limit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.android.material.slider.RangeSlider;
import com.synerex.R;
import com.synerex.prefs.LimitPreferences;
import com.synerex.prefs.UserPrefs;
import com.synerex.core.database.AppDatabase;
import com.synerex.core.database.dao.LimitDao;
import com.synerex.core.database.dao.UserDataDao;
import com.synerex.core.database.tables.LimitData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class LimitManager {
    /**
     * Shared instance used by the static wrappers below; the private constructor keeps it the only
     * one.
     */
    public static final LimitManager instance = new LimitManager();

    private LimitManager() {
    }

    // The static forms the Kotlin callers use.
    public static final void applyAccAhaLimits(Context context) {
        instance.applyAcc2017Defaults(context);
    }

    public static final void applyEscEshLimits(Context context) {
        instance.applyEsh2018Defaults(context);
    }

    /**
     * Any id outside the five BpRangeCategory values yields CATEGORY_1's defaults, as toLimitData
     * does.
     */
    public static final LimitData buildLimitData(long userId, int categoryId) {
        return instance.toLimitData(userId, categoryId);
    }

    /**
     * clearAll is called before any setter, and the instance is fetched again afterwards to write
     * the new values. The extra-crisis setters are not called here, so clearAll is the only step
     * that touches whatever applyEsh2018Defaults stored under those keys.
     */
    public final void applyAcc2017Defaults(Context context) {
        LimitPreferences.Companion companion = LimitPreferences.Companion;
        companion.getInstance(context).clearAll();
        LimitPreferences preferences = companion.getInstance(context);
        preferences.setSysLowMin(BloodPressureCategory.CATEGORY_1.getSysMin());
        preferences.setSysLowMax(BloodPressureCategory.CATEGORY_1.getSysMax());
        preferences.setSysNormalMin(BloodPressureCategory.CATEGORY_2.getSysMin());
        preferences.setSysNormalMax(BloodPressureCategory.CATEGORY_2.getSysMax());
        preferences.setSysPreHyperTensionMin(BloodPressureCategory.CATEGORY_3.getSysMin());
        preferences.setSysPreHyperTensionMax(BloodPressureCategory.CATEGORY_3.getSysMax());
        preferences.setSysStageOneHyperMin(BloodPressureCategory.CATEGORY_4.getSysMin());
        preferences.setSysStageOneHyperMax(BloodPressureCategory.CATEGORY_4.getSysMax());
        preferences.setSysStageTwoHyperMin(BloodPressureCategory.CATEGORY_5.getSysMin());
        preferences.setSysStageTwoHyperMax(BloodPressureCategory.CATEGORY_5.getSysMax());
        preferences.setDiaLowMin(BloodPressureCategory.CATEGORY_1.getDiaMin());
        preferences.setDiaLowMax(BloodPressureCategory.CATEGORY_1.getDiaMax());
        preferences.setDiaNormalMin(BloodPressureCategory.CATEGORY_2.getDiaMin());
        preferences.setDiaNormalMax(BloodPressureCategory.CATEGORY_2.getDiaMax());
        preferences.setDiaPreHyperTensionMin(BloodPressureCategory.CATEGORY_3.getDiaMin());
        preferences.setDiaPreHyperTensionMax(BloodPressureCategory.CATEGORY_3.getDiaMax());
        preferences.setDiaStageOneHyperMin(BloodPressureCategory.CATEGORY_4.getDiaMin());
        preferences.setDiaStageOneHyperMax(BloodPressureCategory.CATEGORY_4.getDiaMax());
        preferences.setDiaStageTwoHyperMin(BloodPressureCategory.CATEGORY_5.getDiaMin());
        preferences.setDiaStageTwoHyperMax(BloodPressureCategory.CATEGORY_5.getDiaMax());
        // From category 3 on, colors and labels go to the slot named one step further than the
        // ranges: category 3's ranges fill the pre-hypertension slots but its color and label go
        // to stage one, category 4's ranges fill stage one but its color and label go to stage
        // two. saveCustomLimits and applyEsh2018Defaults use the same layout, so all three must
        // change together.
        preferences.setLowColor(BloodPressureCategory.CATEGORY_1.getColor());
        preferences.setNormalColor(BloodPressureCategory.CATEGORY_2.getColor());
        preferences.setStageOneHyperColor(BloodPressureCategory.CATEGORY_3.getColor());
        preferences.setStageTwoHyperColor(BloodPressureCategory.CATEGORY_4.getColor());
        preferences.setHypertensiveCrisisColor(BloodPressureCategory.CATEGORY_5.getColor());
        preferences.setCategoryLow(BloodPressureCategory.CATEGORY_1.getLabel());
        preferences.setCategoryNormal(BloodPressureCategory.CATEGORY_2.getLabel());
        preferences.setCategoryStageOne(BloodPressureCategory.CATEGORY_3.getLabel());
        preferences.setCategoryStageTwo(BloodPressureCategory.CATEGORY_4.getLabel());
        preferences.setCategoryHypertensiveCrisis(BloodPressureCategory.CATEGORY_5.getLabel());
    }

    /**
     * Same slot layout as applyAcc2017Defaults, but read from BpGuidelineCategory, which also
     * fills the sixth, extra-crisis ranges, color and label.
     */
    public final void applyEsh2018Defaults(Context context) {
        LimitPreferences.Companion companion = LimitPreferences.Companion;
        companion.getInstance(context).clearAll();
        LimitPreferences preferences = companion.getInstance(context);
        preferences.setSysLowMin(BpGuidelineCategory.CATEGORY_1.getSysMin());
        preferences.setSysLowMax(BpGuidelineCategory.CATEGORY_1.getSysMax());
        preferences.setSysNormalMin(BpGuidelineCategory.CATEGORY_2.getSysMin());
        preferences.setSysNormalMax(BpGuidelineCategory.CATEGORY_2.getSysMax());
        preferences.setSysPreHyperTensionMin(BpGuidelineCategory.CATEGORY_3.getSysMin());
        preferences.setSysPreHyperTensionMax(BpGuidelineCategory.CATEGORY_3.getSysMax());
        preferences.setSysStageOneHyperMin(BpGuidelineCategory.CATEGORY_4.getSysMin());
        preferences.setSysStageOneHyperMax(BpGuidelineCategory.CATEGORY_4.getSysMax());
        preferences.setSysStageTwoHyperMin(BpGuidelineCategory.CATEGORY_5.getSysMin());
        preferences.setSysStageTwoHyperMax(BpGuidelineCategory.CATEGORY_5.getSysMax());
        preferences.setSysExtraCrisisMin(BpGuidelineCategory.CATEGORY_6.getSysMin());
        preferences.setSysExtraCrisisMax(BpGuidelineCategory.CATEGORY_6.getSysMax());
        preferences.setDiaLowMin(BpGuidelineCategory.CATEGORY_1.getDiaMin());
        preferences.setDiaLowMax(BpGuidelineCategory.CATEGORY_1.getDiaMax());
        preferences.setDiaNormalMin(BpGuidelineCategory.CATEGORY_2.getDiaMin());
        preferences.setDiaNormalMax(BpGuidelineCategory.CATEGORY_2.getDiaMax());
        preferences.setDiaPreHyperTensionMin(BpGuidelineCategory.CATEGORY_3.getDiaMin());
        preferences.setDiaPreHyperTensionMax(BpGuidelineCategory.CATEGORY_3.getDiaMax());
        preferences.setDiaStageOneHyperMin(BpGuidelineCategory.CATEGORY_4.getDiaMin());
        preferences.setDiaStageOneHyperMax(BpGuidelineCategory.CATEGORY_4.getDiaMax());
        preferences.setDiaStageTwoHyperMin(BpGuidelineCategory.CATEGORY_5.getDiaMin());
        preferences.setDiaStageTwoHyperMax(BpGuidelineCategory.CATEGORY_5.getDiaMax());
        preferences.setDiaExtraCrisisMin(BpGuidelineCategory.CATEGORY_6.getDiaMin());
        preferences.setDiaExtraCrisisMax(BpGuidelineCategory.CATEGORY_6.getDiaMax());
        preferences.setLowColor(BpGuidelineCategory.CATEGORY_1.getColor());
        preferences.setNormalColor(BpGuidelineCategory.CATEGORY_2.getColor());
        preferences.setStageOneHyperColor(BpGuidelineCategory.CATEGORY_3.getColor());
        preferences.setStageTwoHyperColor(BpGuidelineCategory.CATEGORY_4.getColor());
        preferences.setHypertensiveCrisisColor(BpGuidelineCategory.CATEGORY_5.getColor());
        preferences.setExtraCrisisColor(BpGuidelineCategory.CATEGORY_6.getColor());
        preferences.setCategoryLow(BpGuidelineCategory.CATEGORY_1.getLabel());
        preferences.setCategoryNormal(BpGuidelineCategory.CATEGORY_2.getLabel());
        preferences.setCategoryStageOne(BpGuidelineCategory.CATEGORY_3.getLabel());
        preferences.setCategoryStageTwo(BpGuidelineCategory.CATEGORY_4.getLabel());
        preferences.setCategoryHypertensiveCrisis(BpGuidelineCategory.CATEGORY_5.getLabel());
        preferences.setCategoryExtraCrisis(BpGuidelineCategory.CATEGORY_6.getLabel());
    }

    /**
     * Picks the preference slot by each row's order number. An empty list returns before anything
     * changes, including the selected-limit string. Otherwise the preferences are cleared first,
     * so a category missing from the list leaves its slot as clearAll left it. Rows whose order
     * number matches none of the five BpRangeCategory ids are skipped, and when two rows share an
     * order number the later row wins.
     */
    public final void saveCustomLimits(Context context, ArrayList<LimitData> customLimitValueList) {
        if (!customLimitValueList.isEmpty()) {
            // Setting the custom selection means a later resetLimits call will not match either
            // guideline string and will rebuild from the stored rows.
            UserPrefs.Factory.getInstance(context).setSelectedLimitConst("Custom_Limit");
            LimitPreferences.Companion companion = LimitPreferences.Companion;
            companion.getInstance(context).clearAll();
            LimitPreferences preferences = companion.getInstance(context);
            for (LimitData limitData : customLimitValueList) {
                int categoryId = limitData.getOrderNum();
                if (categoryId == BpRangeCategory.CATEGORY_1.getCategoryId()) {
                    String name = limitData.getCategoryName();
                    // Only null falls back to the default label; an empty name is stored as it is,
                    // unlike in nameOrDefault.
                    if (name == null) {
                        name = BpRangeCategory.CATEGORY_1.getLabel();
                    }
                    preferences.setCategoryLow(name);
                    preferences.setSysLowMin(limitData.getSysMin());
                    preferences.setSysLowMax(limitData.getSysMax());
                    preferences.setDiaLowMin(limitData.getDiaMin());
                    preferences.setDiaLowMax(limitData.getDiaMax());
                    preferences.setLowColor(limitData.getColorValue());
                } else {
                    if (categoryId == BpRangeCategory.CATEGORY_2.getCategoryId()) {
                        String name = limitData.getCategoryName();
                        if (name == null) {
                            name = BpRangeCategory.CATEGORY_2.getLabel();
                        }
                        preferences.setCategoryNormal(name);
                        preferences.setSysNormalMin(limitData.getSysMin());
                        preferences.setSysNormalMax(limitData.getSysMax());
                        preferences.setDiaNormalMin(limitData.getDiaMin());
                        preferences.setDiaNormalMax(limitData.getDiaMax());
                        preferences.setNormalColor(limitData.getColorValue());
                    } else {
                        if (categoryId == BpRangeCategory.CATEGORY_3.getCategoryId()) {
                            String name = limitData.getCategoryName();
                            if (name == null) {
                                name = BpRangeCategory.CATEGORY_3.getLabel();
                            }
                            // Category 3 fills the pre-hypertension ranges with the stage-one
                            // label and color, mirroring applyAcc2017Defaults.
                            preferences.setCategoryStageOne(name);
                            preferences.setSysPreHyperTensionMin(limitData.getSysMin());
                            preferences.setSysPreHyperTensionMax(limitData.getSysMax());
                            preferences.setDiaPreHyperTensionMin(limitData.getDiaMin());
                            preferences.setDiaPreHyperTensionMax(limitData.getDiaMax());
                            preferences.setStageOneHyperColor(limitData.getColorValue());
                        } else {
                            if (categoryId == BpRangeCategory.CATEGORY_4.getCategoryId()) {
                                String name = limitData.getCategoryName();
                                if (name == null) {
                                    name = BpRangeCategory.CATEGORY_4.getLabel();
                                }
                                preferences.setCategoryStageTwo(name);
                                preferences.setSysStageOneHyperMin(limitData.getSysMin());
                                preferences.setSysStageOneHyperMax(limitData.getSysMax());
                                preferences.setDiaStageOneHyperMin(limitData.getDiaMin());
                                preferences.setDiaStageOneHyperMax(limitData.getDiaMax());
                                preferences.setStageTwoHyperColor(limitData.getColorValue());
                            } else {
                                if (categoryId == BpRangeCategory.CATEGORY_5.getCategoryId()) {
                                    String name = limitData.getCategoryName();
                                    if (name == null) {
                                        name = BpRangeCategory.CATEGORY_5.getLabel();
                                    }
                                    preferences.setCategoryHypertensiveCrisis(name);
                                    preferences.setSysStageTwoHyperMin(limitData.getSysMin());
                                    preferences.setSysStageTwoHyperMax(limitData.getSysMax());
                                    preferences.setDiaStageTwoHyperMin(limitData.getDiaMin());
                                    preferences.setDiaStageTwoHyperMax(limitData.getDiaMax());
                                    preferences.setHypertensiveCrisisColor(limitData.getColorValue());
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns white for the ids of BpRangeCategory CATEGORY_1, CATEGORY_4 and CATEGORY_5 and grey
     * for any other id. A null category fails every comparison and so gets grey. Example:
     * CATEGORY_4's id passes the first test, fails the second and keeps colorWhite, while
     * CATEGORY_2's id reaches colorGrey2c3036. The result is a resolved color int from
     * ContextCompat, not a resource id.
     */
    public final int colorForAcc2017Category(Context context, Integer category) {
        int colorRes = R.color.colorWhite;
        int firstId = BpRangeCategory.CATEGORY_1.getCategoryId();
        if (category == null || category.intValue() != firstId) {
            int fourthId = BpRangeCategory.CATEGORY_4.getCategoryId();
            if (category == null || category.intValue() != fourthId) {
                int fifthId = BpRangeCategory.CATEGORY_5.getCategoryId();
                if (category == null || category.intValue() != fifthId) {
                    colorRes = R.color.colorGrey2c3036;
                }
            }
        }
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * Builds a LimitData row for the user holding a BpRangeCategory's default label, systolic and
     * diastolic bounds, color and id. Any id outside the five categories falls back to CATEGORY_1,
     * so a row is always returned. Every branch passes the same last three constructor arguments.
     */
    public final LimitData toLimitData(long userId, int categoryId) {
        if (categoryId == BpRangeCategory.CATEGORY_1.getCategoryId()) {
            BpRangeCategory category = BpRangeCategory.CATEGORY_1;
            return new LimitData(userId, category.getLabel(), category.getSystolicMin(), category.getSystolicMax(), category.getDiastolicMin(), category.getDiastolicMax(), category.getColor(), category.getCategoryId(), 0, 256, null);
        }
        if (categoryId == BpRangeCategory.CATEGORY_2.getCategoryId()) {
            BpRangeCategory category = BpRangeCategory.CATEGORY_2;
            return new LimitData(userId, category.getLabel(), category.getSystolicMin(), category.getSystolicMax(), category.getDiastolicMin(), category.getDiastolicMax(), category.getColor(), category.getCategoryId(), 0, 256, null);
        }
        if (categoryId == BpRangeCategory.CATEGORY_3.getCategoryId()) {
            BpRangeCategory category = BpRangeCategory.CATEGORY_3;
            return new LimitData(userId, category.getLabel(), category.getSystolicMin(), category.getSystolicMax(), category.getDiastolicMin(), category.getDiastolicMax(), category.getColor(), category.getCategoryId(), 0, 256, null);
        }
        if (categoryId == BpRangeCategory.CATEGORY_4.getCategoryId()) {
            BpRangeCategory category = BpRangeCategory.CATEGORY_4;
            return new LimitData(userId, category.getLabel(), category.getSystolicMin(), category.getSystolicMax(), category.getDiastolicMin(), category.getDiastolicMax(), category.getColor(), category.getCategoryId(), 0, 256, null);
        }
        if (categoryId == BpRangeCategory.CATEGORY_5.getCategoryId()) {
            BpRangeCategory category = BpRangeCategory.CATEGORY_5;
            return new LimitData(userId, category.getLabel(), category.getSystolicMin(), category.getSystolicMax(), category.getDiastolicMin(), category.getDiastolicMax(), category.getColor(), category.getCategoryId(), 0, 256, null);
        }
        BpRangeCategory category = BpRangeCategory.CATEGORY_1;
        return new LimitData(userId, category.getLabel(), category.getSystolicMin(), category.getSystolicMax(), category.getDiastolicMin(), category.getDiastolicMax(), category.getColor(), category.getCategoryId(), 0, 256, null);
    }

    /**
     * Same scheme as colorForAcc2017Category but on BpGuidelineCategory: white for the ids of
     * categories 4, 5 and 6, grey for any other id or null.
     */
    public final int colorForEshCategory(Context context, Integer category) {
        int colorRes = R.color.colorWhite;
        int fourthId = BpGuidelineCategory.CATEGORY_4.getCategoryId();
        if (category == null || category.intValue() != fourthId) {
            int fifthId = BpGuidelineCategory.CATEGORY_5.getCategoryId();
            if (category == null || category.intValue() != fifthId) {
                int sixthId = BpGuidelineCategory.CATEGORY_6.getCategoryId();
                if (category == null || category.intValue() != sixthId) {
                    return ContextCompat.getColor(context, R.color.colorGrey2c3036);
                }
            }
        }
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * Returns 0 for null or "", otherwise Integer.parseInt, which throws NumberFormatException for
     * text such as " 12" or "12.5", so callers must pass plain digits.
     */
    public final int parseIntOrZero(String text) {
        if (TextUtils.isEmpty(text) || text == null) {
            return 0;
        }
        return Integer.parseInt(text);
    }

    /**
     * A null or empty name is replaced by the default BpRangeCategory label for the category; ids
     * outside the five categories get CATEGORY_1's label through categoryNameOf.
     */
    public final String nameOrDefault(String name, int category) {
        if (TextUtils.isEmpty(name) || name == null) {
            return categoryNameOf(Integer.valueOf(category));
        }
        return name;
    }

    private final String categoryNameOf(Integer category) {
        BpRangeCategory rangeCategory;
        if (category != null && category.intValue() == BpRangeCategory.CATEGORY_1.getCategoryId()) {
            rangeCategory = BpRangeCategory.CATEGORY_1;
        } else if (category != null && category.intValue() == BpRangeCategory.CATEGORY_2.getCategoryId()) {
            rangeCategory = BpRangeCategory.CATEGORY_2;
        } else if (category != null && category.intValue() == BpRangeCategory.CATEGORY_3.getCategoryId()) {
            rangeCategory = BpRangeCategory.CATEGORY_3;
        } else if (category != null && category.intValue() == BpRangeCategory.CATEGORY_4.getCategoryId()) {
            rangeCategory = BpRangeCategory.CATEGORY_4;
        } else if (category != null && category.intValue() == BpRangeCategory.CATEGORY_5.getCategoryId()) {
            rangeCategory = BpRangeCategory.CATEGORY_5;
        } else {
            // Null and unknown ids fall back to CATEGORY_1, the same fallback toLimitData uses.
            rangeCategory = BpRangeCategory.CATEGORY_1;
        }
        return rangeCategory.getLabel();
    }

    // Stores default limits for the user, then reapplies the selected guideline or the custom limits.
    public final void resetLimits(Context context, long userId) {
        // The id is stored before anything else because the custom-limits query further down reads
        // it back from UserPrefs rather than using the parameter.
        UserPrefs.Factory.getInstance(context).setUserId(userId);
        UserPrefs.Factory.getInstance(context).setDefaultUser(false);
        // One default row per category is written before the guideline check, so the rows are
        // stored whichever branch runs below. Each insert runs on the calling thread, and a null
        // database or DAO skips that row without error.
        LimitData limitData = toLimitData(userId, BpRangeCategory.CATEGORY_1.getCategoryId());
        AppDatabase database = AppDatabase.Companion.getInstance(context);
        if (database != null) {
            LimitDao limitDao = database.getLimitDao();
            if (limitDao != null) {
                limitDao.insert(limitData);
            }
        }
        limitData = toLimitData(userId, BpRangeCategory.CATEGORY_2.getCategoryId());
        database = AppDatabase.Companion.getInstance(context);
        if (database != null) {
            LimitDao limitDao = database.getLimitDao();
            if (limitDao != null) {
                limitDao.insert(limitData);
            }
        }
        limitData = toLimitData(userId, BpRangeCategory.CATEGORY_3.getCategoryId());
        database = AppDatabase.Companion.getInstance(context);
        if (database != null) {
            LimitDao limitDao = database.getLimitDao();
            if (limitDao != null) {
                limitDao.insert(limitData);
            }
        }
        limitData = toLimitData(userId, BpRangeCategory.CATEGORY_4.getCategoryId());
        database = AppDatabase.Companion.getInstance(context);
        if (database != null) {
            LimitDao limitDao = database.getLimitDao();
            if (limitDao != null) {
                limitDao.insert(limitData);
            }
        }
        limitData = toLimitData(userId, BpRangeCategory.CATEGORY_5.getCategoryId());
        database = AppDatabase.Companion.getInstance(context);
        if (database != null) {
            LimitDao limitDao = database.getLimitDao();
            if (limitDao != null) {
                limitDao.insert(limitData);
            }
        }
        // Only the two exact guideline strings select fixed defaults; null, "Custom_Limit" or any
        // other value falls through to rebuilding the preferences from the stored rows.
        String selectedLimitConst = UserPrefs.Factory.getInstance(context).getSelectedLimitConst();
        if (selectedLimitConst != null) {
            // The hash comparison only narrows the choice; equals makes the decision, so another
            // string with the same hash still falls through.
            int hashCode = selectedLimitConst.hashCode();
            if (hashCode != -385078512) {
                if (hashCode == 1815552357 && selectedLimitConst.equals("2018 ESC/ESH")) {
                    applyEsh2018Defaults(context);
                    return;
                }
            } else if (selectedLimitConst.equals("2017 ACC/AHA")) {
                applyAcc2017Defaults(context);
                return;
            }
        }
        database = AppDatabase.Companion.getInstance(context);
        if (database != null) {
            LimitDao limitDao = database.getLimitDao();
            if (limitDao != null) {
                LiveData<List<LimitData>> limits = limitDao.getAllForUser(UserPrefs.Factory.getInstance(context).getUserId());
                if (limits != null) {
                    // The query result arrives later, so it is observed once on the main thread.
                    // Null becomes an empty list, and saveCustomLimits then leaves the
                    // preferences untouched.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // LiveData accepts observeForever only on the main thread, which is
                            // why the call is posted through the main-looper Handler. Having no
                            // lifecycle owner, the observer stays registered until it removes
                            // itself.
                            limits.observeForever(new Observer<List<LimitData>>() {
                                @Override
                                public void onChanged(List<LimitData> result) {
                                    // Removing the observer before saving stops later changes to
                                    // the user's rows from rewriting the preferences again.
                                    limits.removeObserver(this);
                                    List<LimitData> values = result;
                                    if (values == null) {
                                        values = new ArrayList<>();
                                    }
                                    // The rows are copied into a fresh ArrayList because
                                    // saveCustomLimits takes that type; a non-empty result also
                                    // switches the selection to "Custom_Limit".
                                    instance.saveCustomLimits(context, new ArrayList<>(values));
                                }
                            });
                        }
                    });
                }
            }
        }
    }

    /**
     * Resets the user's five stored rows to the BpRangeCategory defaults on a new thread and
     * returns at once, with no callback to signal completion. Rows are changed through updateLimit
     * rather than inserted as in resetLimits.
     */
    public final void saveDefaultsAsync(Context context, long userId) {
        new Thread(new Runnable() {
            @Override
            public final void run() {
                AppDatabase.AppDatabaseCompanion companion = AppDatabase.Companion;
                AppDatabase database = companion.getInstance(context);
                if (database != null) {
                    LimitDao limitDao = database.getLimitDao();
                    if (limitDao != null) {
                        BpRangeCategory category = BpRangeCategory.CATEGORY_1;
                        limitDao.updateLimit(userId, category.getLabel(), category.getSystolicMin(), category.getSystolicMax(), category.getDiastolicMin(), category.getDiastolicMax(), category.getColor(), category.getCategoryId());
                        category = BpRangeCategory.CATEGORY_2;
                        limitDao.updateLimit(userId, category.getLabel(), category.getSystolicMin(), category.getSystolicMax(), category.getDiastolicMin(), category.getDiastolicMax(), category.getColor(), category.getCategoryId());
                        category = BpRangeCategory.CATEGORY_3;
                        limitDao.updateLimit(userId, category.getLabel(), category.getSystolicMin(), category.getSystolicMax(), category.getDiastolicMin(), category.getDiastolicMax(), category.getColor(), category.getCategoryId());
                        category = BpRangeCategory.CATEGORY_4;
                        limitDao.updateLimit(userId, category.getLabel(), category.getSystolicMin(), category.getSystolicMax(), category.getDiastolicMin(), category.getDiastolicMax(), category.getColor(), category.getCategoryId());
                        category = BpRangeCategory.CATEGORY_5;
                        limitDao.updateLimit(userId, category.getLabel(), category.getSystolicMin(), category.getSystolicMax(), category.getDiastolicMin(), category.getDiastolicMax(), category.getColor(), category.getCategoryId());
                    }
                }
                // Runs on the background thread after the updates, and also when the database or
                // its DAO is null.
                LimitPreferences.Companion.getInstance(context).restoreDefaults();
            }
        }).start();
    }

    /**
     * Sets the slider bounds to start minus padding, floored at 0, and end plus padding, capped at
     * 500, then places the two thumbs at start and end. Example: start 90, end 120, padding 20
     * gives bounds 70 to 140 with thumbs at 90 and 120; start 10 gives a lower bound of 0. A null
     * slider makes the call do nothing.
     */
    public final void setSliderRange(int start, int end, RangeSlider rangeSlider, int padding) {
        if (rangeSlider != null) {
            rangeSlider.setValueFrom(minGap(start, padding));
        }
        if (rangeSlider != null) {
            rangeSlider.setValueTo(capSumAt500(end, padding));
        }
        if (rangeSlider != null) {
            // The clamps move only the bounds, not the thumbs, so start must be at least 0, end at
            // most 500 and padding non-negative for both thumbs to lie within the bounds.
            rangeSlider.setValues(Float.valueOf(start), Float.valueOf(end));
        }
    }

    /**
     * Writes the current selected-limit string from UserPrefs to the user table through
     * updateName, for the stored user id, on a new thread with no completion callback.
     */
    public final void syncGuidelineAsync(Context context) {
        new Thread(new Runnable() {
            @Override
            public final void run() {
                UserPrefs userPrefs = UserPrefs.Factory.getInstance(context);
                AppDatabase.AppDatabaseCompanion companion = AppDatabase.Companion;
                AppDatabase database = companion.getInstance(context);
                if (database != null) {
                    UserDataDao userDataDao = database.getUserDao();
                    if (userDataDao != null) {
                        userDataDao.updateName(userPrefs.getUserId(), userPrefs.getSelectedLimitConst());
                    }
                }
            }
        }).start();
    }

    // Applies the new range at index and shifts the neighbouring ranges so that each keeps its width.
    public final ArrayList<LimitData> redistributeLimits(ArrayList<LimitData> dataList, int index, int sysMin, int sysMax, int diaMin, int diaMax) {
        // An empty list returns null rather than an empty list, so callers must handle null. A
        // non-empty list is changed in place and the same object is returned.
        if (!dataList.isEmpty()) {
            // First pass records every row's width before any bound moves, because the later
            // passes overwrite the bounds those widths come from.
            Collection gapList = new ArrayList(CollectionsKt.collectionSizeOrDefault(dataList, 10));
            int position = 0;
            for (LimitData limitData : dataList) {
                int nextPosition = position + 1;
                // Guards the position counter against wrapping past Integer.MAX_VALUE;
                // throwIndexOverflow throws, so the throw null after it is not reached.
                if (position < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Rows 0 and 4 do not keep their own width: row 0 gets the new sysMax and diaMax,
                // and row 4 gets 500 minus the new minimum, which in the worked example below
                // floors row 0 at 0 and stretches row 4 to the 500 cap. The position tests come
                // before the index test, so editing row 0 or row 4 also uses these values. The
                // edited row gets its new width, and every other row keeps its current width.
                Pair gap = position == 0 ? new Pair(Integer.valueOf(sysMax + 0), Integer.valueOf(diaMax + 0)) : position == 4 ? new Pair(Integer.valueOf(500 - sysMin), Integer.valueOf(500 - diaMin)) : position == index ? new Pair(Integer.valueOf(sysMax - sysMin), Integer.valueOf(diaMax - diaMin)) : new Pair(Integer.valueOf(limitData.getSysMax() - limitData.getSysMin()), Integer.valueOf(limitData.getDiaMax() - limitData.getDiaMin()));
                gapList.add(gap);
                position = nextPosition;
            }
            ArrayList gaps = new ArrayList(gapList);
            // The edited row takes the passed bounds unclamped; only its neighbours are clamped to
            // 0..500. An index outside the list throws IndexOutOfBoundsException here.
            dataList.get(index).setSysMin(sysMin);
            dataList.get(index).setSysMax(sysMax);
            dataList.get(index).setDiaMin(diaMin);
            dataList.get(index).setDiaMax(diaMax);
            if (index != 0) {
                // Backward pass: each earlier row ends one below the start of the row after it and
                // keeps its recorded width. Example with sys ranges 0-89, 90-119, 120-129,
                // 130-139, 140-500 and row 2 edited to 115-134: the widths are 134, 29, 19, 9 and
                // 385, so row 1 becomes 85-114 and row 0 becomes 0-84, since 84 minus 134 floors
                // to 0.
                for (int current = index; current >= 1; current--) {
                    int previousPosition = current - 1;
                    LimitData previous = dataList.get(previousPosition);
                    LimitData next = dataList.get(current);
                    // The max is set before the min because the new min is computed from the new
                    // max.
                    previous.setSysMax(capAt500(next.getSysMin() - 1));
                    previous.setSysMin(floorAtZero(previous.getSysMax() - ((Number) ((Pair) gaps.get(previousPosition)).getFirst()).intValue()));
                    previous.setDiaMax(capAt500(next.getDiaMin() - 1));
                    previous.setDiaMin(floorAtZero(previous.getDiaMax() - ((Number) ((Pair) gaps.get(previousPosition)).getSecond()).intValue()));
                }
            }
            int size = dataList.size();
            // Forward pass: each later row starts one above the end of the row before it.
            // Continuing the example, row 3 becomes 135-144 and row 4 becomes 145-500, as 145 plus
            // 385 is capped at 500. Diastolic bounds move the same way using their own widths.
            for (int current = index + 1; current < size; current++) {
                LimitData previous = dataList.get(current - 1);
                LimitData next = dataList.get(current);
                // The min is set first, since the max is that min plus the recorded width.
                next.setSysMin(floorAtZero(previous.getSysMax() + 1));
                next.setSysMax(capAt500(next.getSysMin() + ((Number) ((Pair) gaps.get(current)).getFirst()).intValue()));
                next.setDiaMin(floorAtZero(previous.getDiaMax() + 1));
                next.setDiaMax(capAt500(next.getDiaMin() + ((Number) ((Pair) gaps.get(current)).getSecond()).intValue()));
            }
            return dataList;
        }
        return null;
    }

    /**
     * Lower slider bound: value minus padding, never below 0; for example 10 and 20 give 0.0.
     */
    private final float minGap(int value, int padding) {
        float result = value - padding;
        if (result > 0.0f) {
            return result;
        }
        return 0.0f;
    }

    /**
     * Upper slider bound: value plus padding, never above 500; for example 490 and 20 give 500.0.
     */
    private final float capSumAt500(int value, int padding) {
        float result = value + padding;
        return result > 500.0f ? 500.0f : result;
    }

    /**
     * Together with capAt500, keeps every bound shifted by redistributeLimits within 0..500.
     */
    private final int floorAtZero(int value) {
        if (value < 0) {
            return 0;
        }
        return value;
    }

    private final int capAt500(int value) {
        return value > 500 ? 500 : value;
    }
}
