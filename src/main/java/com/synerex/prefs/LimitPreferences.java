/*
 * Stores blood-pressure category limits, colors and labels in a private SharedPreferences file,
 * and turns systolic and diastolic readings into a category color or label. Every bound, color and
 * label has its own key, with a setter that applies the write and a getter that falls back when
 * the key is unset: to a BpRangeCategory value, or to 0, "#dadfe6" or an empty string. The
 * classification methods read those getters on every call, so a setter's change is seen by the
 * next reading. The limit mode stored in UserPrefs decides whether a single-value custom match or
 * the combined systolic-diastolic rule applies, and it also picks the range text format.
 * resetSysLimits and resetDiaLimits repair the stored ranges in place, restoreDefaults rewrites
 * them, and a shared instance is created lazily through Companion.getOrCreate.
 */
package com.synerex.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;

import com.synerex.more.limit.BpRangeCategory;

public final class LimitPreferences {
    /**
     * Shared instance; null until Companion.getOrCreate first builds it or setInstance assigns it,
     * and calling the public constructor directly does not set it.
     */
    private static LimitPreferences instance;
    /**
     * Holds the instance accessors; the static getOrCreate, getInstance and forContext methods
     * below all delegate to it.
     */
    public static final Companion Companion = new Companion();
    // Another handle the callers use for the same companion.
    public static final Companion companion = Companion;
    /**
     * Backing store for every key this class reads or writes; every setter and getter goes through
     * it.
     */
    private final SharedPreferences prefs;

    public LimitPreferences(Context context) {
        // Mode 0 is Context.MODE_PRIVATE; the file name is fixed, so every instance opens the same
        // store.
        SharedPreferences sharedPreferences = context.getSharedPreferences("SmartBPLimitPrefs", 0);
        this.prefs = sharedPreferences;
    }

    /**
     * Removes every key in the store, so afterwards each getter returns its fallback value until
     * something is set again.
     */
    public final void clearAll() {
        SharedPreferences.Editor editor = this.prefs.edit();
        if (editor != null) {
            SharedPreferences.Editor cleared = editor.clear();
            if (cleared != null) {
                // apply makes the cleared state visible in memory at once and writes it to disk
                // later, without returning a result.
                cleared.apply();
            }
        }
        Log.d("TAG", "Limit Prefernce is cleared");
    }

    /**
     * Each setter opens its own editor and applies one key. apply updates the in-memory values at
     * once, so a getter called right after sees the new value, and resetSysLimits and
     * resetDiaLimits depend on that.
     */
    public final void setSysLowMin(int value) {
        this.prefs.edit().putInt("sys_low_min", value).apply();
    }

    public final void setSysLowMax(int value) {
        this.prefs.edit().putInt("sys_low_max", value).apply();
    }

    public final void setSysNormalMin(int value) {
        this.prefs.edit().putInt("sys_normal_min", value).apply();
    }

    public final void setSysNormalMax(int value) {
        this.prefs.edit().putInt("sys_normal_max", value).apply();
    }

    public final void setSysPreHyperTensionMin(int value) {
        this.prefs.edit().putInt("sys_pre_hyper_tension_min", value).apply();
    }

    public final void setSysPreHyperTensionMax(int value) {
        this.prefs.edit().putInt("sys_pre_hyper_tension_max", value).apply();
    }

    public final void setSysStageOneHyperMin(int value) {
        this.prefs.edit().putInt("sys_stage_one_hyper_min", value).apply();
    }

    public final void setSysStageOneHyperMax(int value) {
        this.prefs.edit().putInt("sys_stage_one_hyper_max", value).apply();
    }

    public final void setSysStageTwoHyperMin(int value) {
        this.prefs.edit().putInt("sys_stage_two_hyper_min", value).apply();
    }

    public final void setSysStageTwoHyperMax(int value) {
        this.prefs.edit().putInt("sys_stage_two_hyper_max", value).apply();
    }

    /**
     * The extra crisis limits have no BpRangeCategory default, and restoreDefaults and the reset
     * methods never write them; only these setters and clearAll change them.
     */
    public final void setSysExtraCrisisMin(int value) {
        this.prefs.edit().putInt("sys_extra_crisis_min", value).apply();
    }

    public final void setSysExtraCrisisMax(int value) {
        this.prefs.edit().putInt("sys_extra_crisis_max", value).apply();
    }

    /**
     * The diastolic setters mirror the systolic ones key for key; resetDiaLimits and
     * restoreDefaults write them in the same order as the systolic chain.
     */
    public final void setDiaLowMin(int value) {
        this.prefs.edit().putInt("dia_low_min", value).apply();
    }

    public final void setDiaLowMax(int value) {
        this.prefs.edit().putInt("dia_low_max", value).apply();
    }

    public final void setDiaNormalMin(int value) {
        this.prefs.edit().putInt("dia_normal_min", value).apply();
    }

    public final void setDiaNormalMax(int value) {
        this.prefs.edit().putInt("dia_normal_max", value).apply();
    }

    public final void setDiaPreHyperTensionMin(int value) {
        this.prefs.edit().putInt("dia_pre_hyper_tension_min", value).apply();
    }

    public final void setDiaPreHyperTensionMax(int value) {
        this.prefs.edit().putInt("dia_pre_hyper_tension_max", value).apply();
    }

    public final void setDiaStageOneHyperMin(int value) {
        this.prefs.edit().putInt("dia_stage_one_hyper_min", value).apply();
    }

    public final void setDiaStageOneHyperMax(int value) {
        this.prefs.edit().putInt("dia_stage_one_hyper_max", value).apply();
    }

    public final void setDiaStageTwoHyperMin(int value) {
        this.prefs.edit().putInt("dia_stage_two_hyper_min", value).apply();
    }

    public final void setDiaStageTwoHyperMax(int value) {
        this.prefs.edit().putInt("dia_stage_two_hyper_max", value).apply();
    }

    public final void setDiaExtraCrisisMin(int value) {
        this.prefs.edit().putInt("dia_extra_crisis_min", value).apply();
    }

    public final void setDiaExtraCrisisMax(int value) {
        this.prefs.edit().putInt("dia_extra_crisis_max", value).apply();
    }

    /**
     * Colors are stored as plain strings and only parsed in parseColor, so a stored value that
     * Color.parseColor cannot read makes every lookup that picks this color throw.
     */
    public final void setLowColor(String value) {
        this.prefs.edit().putString("low_color", value).apply();
    }

    public final void setNormalColor(String value) {
        this.prefs.edit().putString("normal_color", value).apply();
    }

    /**
     * In the color lookups this key colors the pre-hypertension ranges, and the stage-two key
     * colors the stage-one ranges; see getColorForCategory for the full level-to-color order.
     */
    public final void setStageOneHyperColor(String value) {
        this.prefs.edit().putString("stage_one_hyper_color", value).apply();
    }

    public final void setStageTwoHyperColor(String value) {
        this.prefs.edit().putString("stage_two_hyper_color", value).apply();
    }

    public final void setHypertensiveCrisisColor(String value) {
        this.prefs.edit().putString("hypertensive_crisis_color", value).apply();
    }

    public final void setExtraCrisisColor(String value) {
        this.prefs.edit().putString("extra_crisis_color", value).apply();
    }

    /**
     * Labels are returned as stored by getCategoryName and the category row accessors;
     * restoreDefaults writes the first five from BpRangeCategory.
     */
    public final void setCategoryLow(String value) {
        this.prefs.edit().putString("category_low", value).apply();
    }

    public final void setCategoryNormal(String value) {
        this.prefs.edit().putString("category_normal", value).apply();
    }

    /**
     * getCategoryName returns this label for level 2, the pre-hypertension range, and its getter
     * falls back to the CATEGORY_3 label.
     */
    public final void setCategoryStageOne(String value) {
        this.prefs.edit().putString("category_stage_one", value).apply();
    }

    public final void setCategoryStageTwo(String value) {
        this.prefs.edit().putString("category_stage_two", value).apply();
    }

    public final void setCategoryHypertensiveCrisis(String value) {
        this.prefs.edit().putString("category_hypertensive_crisis", value).apply();
    }

    public final void setCategoryExtraCrisis(String value) {
        this.prefs.edit().putString("category_extra_crisis", value).apply();
    }

    /**
     * Bound getters fall back to the matching BpRangeCategory bound when the key is unset: low to
     * CATEGORY_1, normal to CATEGORY_2, pre-hypertension to CATEGORY_3, stage one to CATEGORY_4
     * and stage two to CATEGORY_5. Every lookup below treats both bounds as inclusive.
     */
    public final int getSysLowMin() {
        return this.prefs.getInt("sys_low_min", BpRangeCategory.CATEGORY_1.getSystolicMin());
    }

    public final int getSysLowMax() {
        return this.prefs.getInt("sys_low_max", BpRangeCategory.CATEGORY_1.getSystolicMax());
    }

    public final int getSysNormalMin() {
        return this.prefs.getInt("sys_normal_min", BpRangeCategory.CATEGORY_2.getSystolicMin());
    }

    public final int getSysNormalMax() {
        return this.prefs.getInt("sys_normal_max", BpRangeCategory.CATEGORY_2.getSystolicMax());
    }

    public final int getSysPreHyperTensionMin() {
        return this.prefs.getInt("sys_pre_hyper_tension_min", BpRangeCategory.CATEGORY_3.getSystolicMin());
    }

    public final int getSysPreHyperTensionMax() {
        return this.prefs.getInt("sys_pre_hyper_tension_max", BpRangeCategory.CATEGORY_3.getSystolicMax());
    }

    public final int getSysStageOneHyperMin() {
        return this.prefs.getInt("sys_stage_one_hyper_min", BpRangeCategory.CATEGORY_4.getSystolicMin());
    }

    public final int getSysStageOneHyperMax() {
        return this.prefs.getInt("sys_stage_one_hyper_max", BpRangeCategory.CATEGORY_4.getSystolicMax());
    }

    public final int getSysStageTwoHyperMin() {
        return this.prefs.getInt("sys_stage_two_hyper_min", BpRangeCategory.CATEGORY_5.getSystolicMin());
    }

    public final int getSysStageTwoHyperMax() {
        return this.prefs.getInt("sys_stage_two_hyper_max", BpRangeCategory.CATEGORY_5.getSystolicMax());
    }

    /**
     * Unset extra crisis bounds read 0 for both min and max, so until they are set the extra range
     * covers only the value 0.
     */
    public final int getSysExtraCrisisMin() {
        return this.prefs.getInt("sys_extra_crisis_min", 0);
    }

    public final int getSysExtraCrisisMax() {
        return this.prefs.getInt("sys_extra_crisis_max", 0);
    }

    /**
     * The diastolic getters use the diastolic side of the same BpRangeCategory entries, in the
     * same order as the systolic ones.
     */
    public final int getDiaLowMin() {
        return this.prefs.getInt("dia_low_min", BpRangeCategory.CATEGORY_1.getDiastolicMin());
    }

    public final int getDiaLowMax() {
        return this.prefs.getInt("dia_low_max", BpRangeCategory.CATEGORY_1.getDiastolicMax());
    }

    public final int getDiaNormalMin() {
        return this.prefs.getInt("dia_normal_min", BpRangeCategory.CATEGORY_2.getDiastolicMin());
    }

    public final int getDiaNormalMax() {
        return this.prefs.getInt("dia_normal_max", BpRangeCategory.CATEGORY_2.getDiastolicMax());
    }

    public final int getDiaPreHyperTensionMin() {
        return this.prefs.getInt("dia_pre_hyper_tension_min", BpRangeCategory.CATEGORY_3.getDiastolicMin());
    }

    public final int getDiaPreHyperTensionMax() {
        return this.prefs.getInt("dia_pre_hyper_tension_max", BpRangeCategory.CATEGORY_3.getDiastolicMax());
    }

    public final int getDiaStageOneHyperMin() {
        return this.prefs.getInt("dia_stage_one_hyper_min", BpRangeCategory.CATEGORY_4.getDiastolicMin());
    }

    public final int getDiaStageOneHyperMax() {
        return this.prefs.getInt("dia_stage_one_hyper_max", BpRangeCategory.CATEGORY_4.getDiastolicMax());
    }

    public final int getDiaStageTwoHyperMin() {
        return this.prefs.getInt("dia_stage_two_hyper_min", BpRangeCategory.CATEGORY_5.getDiastolicMin());
    }

    public final int getDiaStageTwoHyperMax() {
        return this.prefs.getInt("dia_stage_two_hyper_max", BpRangeCategory.CATEGORY_5.getDiastolicMax());
    }

    public final int getDiaExtraCrisisMin() {
        return this.prefs.getInt("dia_extra_crisis_min", 0);
    }

    public final int getDiaExtraCrisisMax() {
        return this.prefs.getInt("dia_extra_crisis_max", 0);
    }

    public final String getLowColor() {
        // getString returns the fallback when the key is absent; the null check makes sure callers
        // always get a non-null String.
        String string = this.prefs.getString("low_color", "#dadfe6");
        return string != null ? string : "#dadfe6";
    }

    public final String getNormalColor() {
        String string = this.prefs.getString("normal_color", "#dadfe6");
        return string != null ? string : "#dadfe6";
    }

    public final String getStageOneHyperColor() {
        String string = this.prefs.getString("stage_one_hyper_color", "#dadfe6");
        return string != null ? string : "#dadfe6";
    }

    public final String getStageTwoHyperColor() {
        String string = this.prefs.getString("stage_two_hyper_color", "#dadfe6");
        return string != null ? string : "#dadfe6";
    }

    public final String getHypertensiveCrisisColor() {
        String string = this.prefs.getString("hypertensive_crisis_color", "#dadfe6");
        return string != null ? string : "#dadfe6";
    }

    public final String getExtraCrisisColor() {
        String string = this.prefs.getString("extra_crisis_color", "#dadfe6");
        return string != null ? string : "#dadfe6";
    }

    public final String getCategoryLow() {
        // Label getters fall back to the BpRangeCategory label in the same order as the bound
        // getters.
        String string = this.prefs.getString("category_low", BpRangeCategory.CATEGORY_1.getLabel());
        return string != null ? string : BpRangeCategory.CATEGORY_1.getLabel();
    }

    public final String getCategoryNormal() {
        String string = this.prefs.getString("category_normal", BpRangeCategory.CATEGORY_2.getLabel());
        return string != null ? string : BpRangeCategory.CATEGORY_2.getLabel();
    }

    public final String getCategoryStageOne() {
        String string = this.prefs.getString("category_stage_one", BpRangeCategory.CATEGORY_3.getLabel());
        return string != null ? string : BpRangeCategory.CATEGORY_3.getLabel();
    }

    public final String getCategoryStageTwo() {
        String string = this.prefs.getString("category_stage_two", BpRangeCategory.CATEGORY_4.getLabel());
        return string != null ? string : BpRangeCategory.CATEGORY_4.getLabel();
    }

    public final String getCategoryHypertensiveCrisis() {
        String string = this.prefs.getString("category_hypertensive_crisis", BpRangeCategory.CATEGORY_5.getLabel());
        return string != null ? string : BpRangeCategory.CATEGORY_5.getLabel();
    }

    public final String getCategoryExtraCrisis() {
        // An unset extra crisis label reads as an empty string, and restoreDefaults never writes
        // this key.
        String string = this.prefs.getString("category_extra_crisis", "");
        return string != null ? string : "";
    }

    /** With custom limits the color follows the systolic value alone; otherwise both values decide. */
    public final int getSysReadingColor(Context context, int sys, int dia) {
        // The limit mode is read from UserPrefs on every call, so a mode change takes effect on
        // the next reading.
        String selectedLimitConst = UserPrefs.factory.getInstance(context).getSelectedLimitConst();
        boolean equals = "Custom_Limit".equals(selectedLimitConst);
        // Fixed color returned when the systolic value lies in none of the six custom ranges.
        String extraCrisisColor = "#A6CC39";
        if (equals) {
            // Ranges are tried from lowest to highest and the first inclusive match wins, so
            // overlapping custom ranges resolve to the lower category. For example, with low
            // stored as 80-89 and normal as 89-120, a systolic value of 89 gets the low color.
            if (getSysLowMin() <= sys && getSysLowMax() >= sys) {
                extraCrisisColor = getLowColor();
            } else if (getSysNormalMin() <= sys && getSysNormalMax() >= sys) {
                extraCrisisColor = getNormalColor();
            } else if (getSysPreHyperTensionMin() <= sys && getSysPreHyperTensionMax() >= sys) {
                // Pre-hypertension takes the stage-one color, and each later range takes the next
                // color up, matching the level-to-color order in getColorForCategory.
                extraCrisisColor = getStageOneHyperColor();
            } else if (getSysStageOneHyperMin() <= sys && getSysStageOneHyperMax() >= sys) {
                extraCrisisColor = getStageTwoHyperColor();
            } else if (getSysStageTwoHyperMin() <= sys && getSysStageTwoHyperMax() >= sys) {
                extraCrisisColor = getHypertensiveCrisisColor();
            } else if (getSysExtraCrisisMin() <= sys && getSysExtraCrisisMax() >= sys) {
                extraCrisisColor = getExtraCrisisColor();
            }
            // Throws as Color.parseColor does if the chosen stored color string cannot be parsed.
            return parseColor(extraCrisisColor);
        }
        // Any other mode, including a null one, falls to the combined systolic-and-diastolic rule.
        return getColorForCategory(sys, dia);
    }

    /** With custom limits the color follows the diastolic value alone; otherwise both values decide. */
    public final int getReadingColor(Context context, int sys, int dia) {
        String colorHex;
        String selectedLimitConst = UserPrefs.factory.getInstance(context).getSelectedLimitConst();
        boolean isCustom = false;
        // The hash comparison is only a quick pre-check and the equals call decides, so this
        // accepts exactly the strings the equals test in getSysReadingColor accepts; null counts
        // as not custom.
        if (selectedLimitConst != null && selectedLimitConst.hashCode() == 858424685 && selectedLimitConst.equals("Custom_Limit")) {
            isCustom = true;
        }
        if (isCustom) {
            // Same first-match order as the systolic version, checked against the diastolic
            // bounds.
            if (getDiaLowMin() <= dia && getDiaLowMax() >= dia) {
                colorHex = getLowColor();
            } else if (getDiaNormalMin() <= dia && getDiaNormalMax() >= dia) {
                colorHex = getNormalColor();
            } else if (getDiaPreHyperTensionMin() <= dia && getDiaPreHyperTensionMax() >= dia) {
                colorHex = getStageOneHyperColor();
            } else if (getDiaStageOneHyperMin() <= dia && getDiaStageOneHyperMax() >= dia) {
                colorHex = getStageTwoHyperColor();
            } else if (getDiaStageTwoHyperMin() <= dia && getDiaStageTwoHyperMax() >= dia) {
                colorHex = getHypertensiveCrisisColor();
            } else if (getDiaExtraCrisisMin() > dia || getDiaExtraCrisisMax() < dia) {
                colorHex = "#A6CC39";
            } else {
                colorHex = getExtraCrisisColor();
            }
            return parseColor(colorHex);
        }
        return getColorForCategory(sys, dia);
    }

    /** Uses the more severe of the systolic and diastolic categories. */
    public final int getColorForCategory(int sys, int dia) {
        // Levels run from 0 for low to 5 for extra crisis; the systolic level and the diastolic
        // category are worked out separately, and the larger one picks the color.
        String colorHex;
        int level;
        int category = 0;
        // The higher ranges are tried only when the systolic value lies outside the low range; a
        // value that matches none of them, whether above or below every range, becomes level 5.
        if (getSysLowMin() > sys || getSysLowMax() < sys) {
            if (getSysNormalMin() <= sys && getSysNormalMax() >= sys) {
                level = 1;
            } else if (getSysPreHyperTensionMin() <= sys && getSysPreHyperTensionMax() >= sys) {
                level = 2;
            } else if (getSysStageOneHyperMin() <= sys && getSysStageOneHyperMax() >= sys) {
                level = 3;
            } else if (getSysStageTwoHyperMin() <= sys && getSysStageTwoHyperMax() >= sys) {
                level = 4;
            } else {
                level = 5;
            }
        } else {
            level = 0;
        }
        // The diastolic side tests the low range first; any value matching none of the five ranges
        // again becomes 5.
        if (getDiaLowMin() <= dia && getDiaLowMax() >= dia) {
            category = 0;
        } else if (getDiaNormalMin() <= dia && getDiaNormalMax() >= dia) {
            category = 1;
        } else if (getDiaPreHyperTensionMin() <= dia && getDiaPreHyperTensionMax() >= dia) {
            category = 2;
        } else if (getDiaStageOneHyperMin() <= dia && getDiaStageOneHyperMax() >= dia) {
            category = 3;
        } else if (getDiaStageTwoHyperMin() <= dia && getDiaStageTwoHyperMax() >= dia) {
            category = 4;
        } else {
            category = 5;
        }
        // Keeps the more severe side. Example: a systolic value in the normal range gives level 1,
        // a diastolic value in the stage-one range gives category 3, so the level becomes 3 and
        // the stage-two color key is used.
        if (level <= category) {
            level = category;
        }
        // Level 0 takes the low color, as does any level outside 1 to 5.
        if (level != 0) {
            if (level == 1) {
                colorHex = getNormalColor();
            } else if (level == 2) {
                colorHex = getStageOneHyperColor();
            } else if (level == 3) {
                colorHex = getStageTwoHyperColor();
            } else if (level == 4) {
                colorHex = getHypertensiveCrisisColor();
            } else if (level == 5) {
                colorHex = getExtraCrisisColor();
            } else {
                colorHex = getLowColor();
            }
        } else {
            colorHex = getLowColor();
        }
        return parseColor(colorHex);
    }

    /**
     * Maps a category number straight to a color in the same 0-to-5 order; null, any negative
     * number and any number above 4 give the extra crisis color.
     */
    public final int getColorForCategory(Integer category) {
        String color;
        if (category != null && category.intValue() == 0) {
            color = getLowColor();
        } else if (category != null && category.intValue() == 1) {
            color = getNormalColor();
        } else if (category != null && category.intValue() == 2) {
            color = getStageOneHyperColor();
        } else if (category != null && category.intValue() == 3) {
            color = getStageTwoHyperColor();
        } else if (category != null && category.intValue() == 4) {
            color = getHypertensiveCrisisColor();
        } else {
            color = getExtraCrisisColor();
        }
        return parseColor(color);
    }

    /** Uses the more severe of the systolic and diastolic categories. */
    public final String getCategoryName(int sys, int dia) {
        // Same level calculation as getColorForCategory(int, int), but it returns the stored label
        // instead of a color; if the ranges or their order change, both copies need the same
        // change.
        int level;
        int category = 0;
        if (getSysLowMin() > sys || getSysLowMax() < sys) {
            if (getSysNormalMin() <= sys && getSysNormalMax() >= sys) {
                level = 1;
            } else if (getSysPreHyperTensionMin() <= sys && getSysPreHyperTensionMax() >= sys) {
                level = 2;
            } else if (getSysStageOneHyperMin() <= sys && getSysStageOneHyperMax() >= sys) {
                level = 3;
            } else if (getSysStageTwoHyperMin() <= sys && getSysStageTwoHyperMax() >= sys) {
                level = 4;
            } else {
                level = 5;
            }
        } else {
            level = 0;
        }
        if (getDiaLowMin() <= dia && getDiaLowMax() >= dia) {
            category = 0;
        } else if (getDiaNormalMin() <= dia && getDiaNormalMax() >= dia) {
            category = 1;
        } else if (getDiaPreHyperTensionMin() <= dia && getDiaPreHyperTensionMax() >= dia) {
            category = 2;
        } else if (getDiaStageOneHyperMin() <= dia && getDiaStageOneHyperMax() >= dia) {
            category = 3;
        } else if (getDiaStageTwoHyperMin() <= dia && getDiaStageTwoHyperMax() >= dia) {
            category = 4;
        } else {
            category = 5;
        }
        if (level <= category) {
            level = category;
        }
        // Level 0 falls through to the low label at the end, as would any level outside 1 to 5.
        if (level != 0) {
            if (level == 1) {
                return getCategoryNormal();
            }
            if (level == 2) {
                return getCategoryStageOne();
            }
            if (level == 3) {
                return getCategoryStageTwo();
            }
            if (level == 4) {
                return getCategoryHypertensiveCrisis();
            }
            if (level == 5) {
                return getCategoryExtraCrisis();
            }
        }
        return getCategoryLow();
    }

    /**
     * Color.parseColor accepts "#RRGGBB", "#AARRGGBB" and a set of color names, and throws for
     * strings it does not recognize.
     */
    public final int parseColor(String color) {
        return Color.parseColor(color);
    }

    public final boolean isDefaultSysLimits() {
        // True when all ten systolic bounds equal their BpRangeCategory values; unset keys read
        // those same values, so a fresh or cleared store counts as default. The extra crisis
        // bounds are not compared.
        return getSysLowMin() == BpRangeCategory.CATEGORY_1.getSystolicMin() && getSysLowMax() == BpRangeCategory.CATEGORY_1.getSystolicMax() && getSysNormalMin() == BpRangeCategory.CATEGORY_2.getSystolicMin() && getSysNormalMax() == BpRangeCategory.CATEGORY_2.getSystolicMax() && getSysPreHyperTensionMin() == BpRangeCategory.CATEGORY_3.getSystolicMin() && getSysPreHyperTensionMax() == BpRangeCategory.CATEGORY_3.getSystolicMax() && getSysStageOneHyperMin() == BpRangeCategory.CATEGORY_4.getSystolicMin() && getSysStageOneHyperMax() == BpRangeCategory.CATEGORY_4.getSystolicMax() && getSysStageTwoHyperMin() == BpRangeCategory.CATEGORY_5.getSystolicMin() && getSysStageTwoHyperMax() == BpRangeCategory.CATEGORY_5.getSystolicMax();
    }

    public final boolean isDefaultDiaLimits() {
        // Diastolic counterpart of isDefaultSysLimits, with the same rules.
        return getDiaLowMin() == BpRangeCategory.CATEGORY_1.getDiastolicMin() && getDiaLowMax() == BpRangeCategory.CATEGORY_1.getDiastolicMax() && getDiaNormalMin() == BpRangeCategory.CATEGORY_2.getDiastolicMin() && getDiaNormalMax() == BpRangeCategory.CATEGORY_2.getDiastolicMax() && getDiaPreHyperTensionMin() == BpRangeCategory.CATEGORY_3.getDiastolicMin() && getDiaPreHyperTensionMax() == BpRangeCategory.CATEGORY_3.getDiastolicMax() && getDiaStageOneHyperMin() == BpRangeCategory.CATEGORY_4.getDiastolicMin() && getDiaStageOneHyperMax() == BpRangeCategory.CATEGORY_4.getDiastolicMax() && getDiaStageTwoHyperMin() == BpRangeCategory.CATEGORY_5.getDiastolicMin() && getDiaStageTwoHyperMax() == BpRangeCategory.CATEGORY_5.getDiastolicMax();
    }

    /**
     * Plain "min-max" text; for example, stored bounds of 90 and 119 give "90-119".
     */
    public final String getSysNormalRangeText() {
        return getSysNormalMin() + "-" + getSysNormalMax();
    }

    public final String getSysPreHyperTensionRangeText() {
        return getSysPreHyperTensionMin() + "-" + getSysPreHyperTensionMax();
    }

    /**
     * Open-ended text built from the min only; with unset extra bounds it reads "≥ 0".
     */
    public final String getSysExtraCrisisRangeText() {
        return "\u2265 " + getSysExtraCrisisMin();
    }

    public final String getDiaPreHyperTensionRangeText() {
        return getDiaPreHyperTensionMin() + "-" + getDiaPreHyperTensionMax();
    }

    /**
     * Same open-ended form as the systolic extra crisis text.
     */
    public final String getDiaExtraCrisisRangeText() {
        return "\u2265 " + getDiaExtraCrisisMin();
    }

    /**
     * In custom mode the low row shows both stored bounds; otherwise it shows an exclusive upper
     * limit one above the stored max, so a max of 89 gives "< 90".
     */
    public final String formatSysLowRange(Context context) {
        String range;
        if ("Custom_Limit".equals(UserPrefs.factory.getInstance(context).getSelectedLimitConst())) {
            range = getSysLowMin() + "-" + getSysLowMax();
        } else {
            range = "< " + (getSysLowMax() + 1);
        }
        return range;
    }

    /**
     * Under the "2017 ACC/AHA" mode the stage-one row is open-ended from its min, so a min of 130
     * gives "≥ 130"; every other mode shows "min-max".
     */
    public final String formatSysStageOneHyperRange(Context context) {
        String range;
        if ("2017 ACC/AHA".equals(UserPrefs.factory.getInstance(context).getSelectedLimitConst())) {
            range = "\u2265 " + getSysStageOneHyperMin();
        } else {
            range = getSysStageOneHyperMin() + "-" + getSysStageOneHyperMax();
        }
        return range;
    }

    /**
     * Under "2017 ACC/AHA" the text uses ">" with the min minus one, so a min of 140 shows ">
     * 139"; for whole numbers this states the same lower bound as "≥ 140".
     */
    public final String formatSysStageTwoHyperRange(Context context) {
        String range;
        if ("2017 ACC/AHA".equals(UserPrefs.factory.getInstance(context).getSelectedLimitConst())) {
            range = "> " + (getSysStageTwoHyperMin() - 1);
        } else {
            range = getSysStageTwoHyperMin() + "-" + getSysStageTwoHyperMax();
        }
        return range;
    }

    /**
     * Diastolic version of formatSysLowRange: both bounds in custom mode, otherwise "< " followed
     * by the max plus one.
     */
    public final String formatDiaLowRange(Context context) {
        String range;
        if ("Custom_Limit".equals(UserPrefs.factory.getInstance(context).getSelectedLimitConst())) {
            range = getDiaLowMin() + "-" + getDiaLowMax();
        } else {
            range = "< " + (getDiaLowMax() + 1);
        }
        return range;
    }

    /**
     * Diastolic version of formatSysStageOneHyperRange, with the same mode test.
     */
    public final String formatDiaStageOneHyperRange(Context context) {
        String range;
        if ("2017 ACC/AHA".equals(UserPrefs.factory.getInstance(context).getSelectedLimitConst())) {
            range = "\u2265 " + getDiaStageOneHyperMin();
        } else {
            range = getDiaStageOneHyperMin() + "-" + getDiaStageOneHyperMax();
        }
        return range;
    }

    /**
     * Diastolic stage-two text; under "2017 ACC/AHA" a min of 90 shows "> 89".
     */
    public final String formatDiaStageTwoHyperRange(Context context) {
        String range;
        if ("2017 ACC/AHA".equals(UserPrefs.factory.getInstance(context).getSelectedLimitConst())) {
            range = "> " + (getDiaStageTwoHyperMin() - 1);
        } else {
            range = getDiaStageTwoHyperMin() + "-" + getDiaStageTwoHyperMax();
        }
        return range;
    }

    /**
     * Under "2017 ACC/AHA" the normal diastolic row shows only an upper limit, one above the
     * stored max and with no space after "<", so a max of 79 gives "<80".
     */
    public final String formatDiaNormalRange(Context context) {
        String range;
        if ("2017 ACC/AHA".equals(UserPrefs.factory.getInstance(context).getSelectedLimitConst())) {
            range = "<" + (getDiaNormalMax() + 1);
        } else {
            range = getDiaNormalMin() + "-" + getDiaNormalMax();
        }
        return range;
    }

    /** Makes the systolic ranges contiguous with at least a width of 10; falls back to defaults if they overflow. */
    public final void resetSysLimits() {
        // The low min is reset to its default first, and every later min is derived from the
        // previous max, so the five ranges end up contiguous with no gaps or overlaps.
        setSysLowMin(BpRangeCategory.CATEGORY_1.getSystolicMin());
        // A width of 10 or less, including a max below its min, is raised to exactly 10. Example:
        // with a low min of 0 and a stored max of 5, the max becomes 10 and normal starts at 11; a
        // stored normal max of 15 is only 4 above 11, so it becomes 21.
        if (getSysLowMax() - getSysLowMin() <= 10) {
            setSysLowMax(getSysLowMin() + 10);
        }
        // Reads the max just written. Because apply updates the in-memory values at once, each
        // step sees the previous one, so these steps must stay in this order.
        setSysNormalMin(getSysLowMax() + 1);
        if (getSysNormalMax() - getSysNormalMin() <= 10) {
            setSysNormalMax(getSysNormalMin() + 10);
        }
        setSysPreHyperTensionMin(getSysNormalMax() + 1);
        if (getSysPreHyperTensionMax() - getSysPreHyperTensionMin() <= 10) {
            setSysPreHyperTensionMax(getSysPreHyperTensionMin() + 10);
        }
        setSysStageOneHyperMin(getSysPreHyperTensionMax() + 1);
        if (getSysStageOneHyperMax() - getSysStageOneHyperMin() <= 10) {
            setSysStageOneHyperMax(getSysStageOneHyperMin() + 10);
        }
        setSysStageTwoHyperMin(getSysStageOneHyperMax() + 1);
        if (getSysStageTwoHyperMax() - getSysStageTwoHyperMin() <= 10) {
            setSysStageTwoHyperMax(getSysStageTwoHyperMin() + 10);
        }
        // Checked after the widening: if the chain pushed the stage-two max past the CATEGORY_5
        // systolic max, the other nine systolic bounds go back to their defaults.
        if (getSysStageTwoHyperMax() > BpRangeCategory.CATEGORY_5.getSystolicMax()) {
            setSysLowMin(BpRangeCategory.CATEGORY_1.getSystolicMin());
            setSysLowMax(BpRangeCategory.CATEGORY_1.getSystolicMax());
            setSysNormalMin(BpRangeCategory.CATEGORY_2.getSystolicMin());
            setSysNormalMax(BpRangeCategory.CATEGORY_2.getSystolicMax());
            setSysPreHyperTensionMin(BpRangeCategory.CATEGORY_3.getSystolicMin());
            setSysPreHyperTensionMax(BpRangeCategory.CATEGORY_3.getSystolicMax());
            setSysStageOneHyperMin(BpRangeCategory.CATEGORY_4.getSystolicMin());
            setSysStageOneHyperMax(BpRangeCategory.CATEGORY_4.getSystolicMax());
            setSysStageTwoHyperMin(BpRangeCategory.CATEGORY_5.getSystolicMin());
        }
        // Runs whether or not the defaults were restored, so the stage-two max always ends at the
        // CATEGORY_5 value; without an overflow this only raises it, since the widened max was not
        // above that value.
        setSysStageTwoHyperMax(BpRangeCategory.CATEGORY_5.getSystolicMax());
    }

    /** Makes the diastolic ranges contiguous with at least a width of 5; falls back to defaults if they overflow. */
    public final void resetDiaLimits() {
        // Same chain as resetSysLimits with a minimum width of 5; for example, a low min of 0 and
        // a stored max of 3 become 0-5, and normal then starts at 6.
        setDiaLowMin(BpRangeCategory.CATEGORY_1.getDiastolicMin());
        if (getDiaLowMax() - getDiaLowMin() <= 5) {
            setDiaLowMax(getDiaLowMin() + 5);
        }
        setDiaNormalMin(getDiaLowMax() + 1);
        if (getDiaNormalMax() - getDiaNormalMin() <= 5) {
            setDiaNormalMax(getDiaNormalMin() + 5);
        }
        setDiaPreHyperTensionMin(getDiaNormalMax() + 1);
        if (getDiaPreHyperTensionMax() - getDiaPreHyperTensionMin() <= 5) {
            setDiaPreHyperTensionMax(getDiaPreHyperTensionMin() + 5);
        }
        setDiaStageOneHyperMin(getDiaPreHyperTensionMax() + 1);
        if (getDiaStageOneHyperMax() - getDiaStageOneHyperMin() <= 5) {
            setDiaStageOneHyperMax(getDiaStageOneHyperMin() + 5);
        }
        setDiaStageTwoHyperMin(getDiaStageOneHyperMax() + 1);
        if (getDiaStageTwoHyperMax() - getDiaStageTwoHyperMin() <= 5) {
            setDiaStageTwoHyperMax(getDiaStageTwoHyperMin() + 5);
        }
        // On overflow the diastolic bounds fall back to their defaults, and below, the stage-two
        // max is again always set to the CATEGORY_5 diastolic max.
        if (getDiaStageTwoHyperMax() > BpRangeCategory.CATEGORY_5.getDiastolicMax()) {
            setDiaLowMin(BpRangeCategory.CATEGORY_1.getDiastolicMin());
            setDiaLowMax(BpRangeCategory.CATEGORY_1.getDiastolicMax());
            setDiaNormalMin(BpRangeCategory.CATEGORY_2.getDiastolicMin());
            setDiaNormalMax(BpRangeCategory.CATEGORY_2.getDiastolicMax());
            setDiaPreHyperTensionMin(BpRangeCategory.CATEGORY_3.getDiastolicMin());
            setDiaPreHyperTensionMax(BpRangeCategory.CATEGORY_3.getDiastolicMax());
            setDiaStageOneHyperMin(BpRangeCategory.CATEGORY_4.getDiastolicMin());
            setDiaStageOneHyperMax(BpRangeCategory.CATEGORY_4.getDiastolicMax());
            setDiaStageTwoHyperMin(BpRangeCategory.CATEGORY_5.getDiastolicMin());
        }
        setDiaStageTwoHyperMax(BpRangeCategory.CATEGORY_5.getDiastolicMax());
    }

    /**
     * Writes all ten systolic bounds, all ten diastolic bounds, five colors and five labels from
     * BpRangeCategory; the extra crisis bounds, color and label keep whatever is stored.
     */
    public final void restoreDefaults() {
        setSysLowMin(BpRangeCategory.CATEGORY_1.getSystolicMin());
        setSysLowMax(BpRangeCategory.CATEGORY_1.getSystolicMax());
        setSysNormalMin(BpRangeCategory.CATEGORY_2.getSystolicMin());
        setSysNormalMax(BpRangeCategory.CATEGORY_2.getSystolicMax());
        setSysPreHyperTensionMin(BpRangeCategory.CATEGORY_3.getSystolicMin());
        setSysPreHyperTensionMax(BpRangeCategory.CATEGORY_3.getSystolicMax());
        setSysStageOneHyperMin(BpRangeCategory.CATEGORY_4.getSystolicMin());
        setSysStageOneHyperMax(BpRangeCategory.CATEGORY_4.getSystolicMax());
        setSysStageTwoHyperMin(BpRangeCategory.CATEGORY_5.getSystolicMin());
        setSysStageTwoHyperMax(BpRangeCategory.CATEGORY_5.getSystolicMax());
        setDiaLowMin(BpRangeCategory.CATEGORY_1.getDiastolicMin());
        setDiaLowMax(BpRangeCategory.CATEGORY_1.getDiastolicMax());
        setDiaNormalMin(BpRangeCategory.CATEGORY_2.getDiastolicMin());
        setDiaNormalMax(BpRangeCategory.CATEGORY_2.getDiastolicMax());
        setDiaPreHyperTensionMin(BpRangeCategory.CATEGORY_3.getDiastolicMin());
        setDiaPreHyperTensionMax(BpRangeCategory.CATEGORY_3.getDiastolicMax());
        setDiaStageOneHyperMin(BpRangeCategory.CATEGORY_4.getDiastolicMin());
        setDiaStageOneHyperMax(BpRangeCategory.CATEGORY_4.getDiastolicMax());
        setDiaStageTwoHyperMin(BpRangeCategory.CATEGORY_5.getDiastolicMin());
        setDiaStageTwoHyperMax(BpRangeCategory.CATEGORY_5.getDiastolicMax());
        setLowColor(BpRangeCategory.CATEGORY_1.getColor());
        setNormalColor(BpRangeCategory.CATEGORY_2.getColor());
        setStageOneHyperColor(BpRangeCategory.CATEGORY_3.getColor());
        setStageTwoHyperColor(BpRangeCategory.CATEGORY_4.getColor());
        setHypertensiveCrisisColor(BpRangeCategory.CATEGORY_5.getColor());
        setCategoryLow(BpRangeCategory.CATEGORY_1.getLabel());
        setCategoryNormal(BpRangeCategory.CATEGORY_2.getLabel());
        setCategoryStageOne(BpRangeCategory.CATEGORY_3.getLabel());
        setCategoryStageTwo(BpRangeCategory.CATEGORY_4.getLabel());
        setCategoryHypertensiveCrisis(BpRangeCategory.CATEGORY_5.getLabel());
    }

    // The limit screen reads the six category rows by number: label, systolic and diastolic range
    // text, and the row color.
    public final String getCategory1Label() { return getCategoryLow(); }
    public final String getCategory2Label() { return getCategoryNormal(); }
    public final String getCategory3Label() { return getCategoryStageOne(); }
    public final String getCategory4Label() { return getCategoryStageTwo(); }
    public final String getCategory5Label() { return getCategoryHypertensiveCrisis(); }
    /**
     * Row 6 is the extra crisis row, whose label and bounds have no BpRangeCategory fallback.
     */
    public final String getCategory6Label() { return getCategoryExtraCrisis(); }
    /**
     * Systolic rows 1, 4 and 5 and diastolic rows 1, 2, 4 and 5 take a Context because their text
     * depends on the limit mode in UserPrefs; the other rows always use the "min-max" or "≥ min"
     * form.
     */
    public final String getCategory1Systolic(Context context) { return formatSysLowRange(context); }
    public final String getCategory2Systolic() { return getSysNormalRangeText(); }
    public final String getCategory3Systolic() { return getSysPreHyperTensionRangeText(); }
    public final String getCategory4Systolic(Context context) { return formatSysStageOneHyperRange(context); }
    public final String getCategory5Systolic(Context context) { return formatSysStageTwoHyperRange(context); }
    public final String getCategory6Systolic() { return getSysExtraCrisisRangeText(); }
    public final String getCategory1Diastolic(Context context) { return formatDiaLowRange(context); }
    public final String getCategory2Diastolic(Context context) { return formatDiaNormalRange(context); }
    public final String getCategory3Diastolic() { return getDiaPreHyperTensionRangeText(); }
    public final String getCategory4Diastolic(Context context) { return formatDiaStageOneHyperRange(context); }
    public final String getCategory5Diastolic(Context context) { return formatDiaStageTwoHyperRange(context); }
    public final String getCategory6Diastolic() { return getDiaExtraCrisisRangeText(); }
    public final int getCategoryColor(int sys, int dia) { return getColorForCategory(sys, dia); }
    /**
     * Same lookup as getColorForCategory(Integer), so null picks the extra crisis color.
     */
    public final int getCategoryColor(Integer category) { return getColorForCategory(category); }

    // Static forms of Companion.getOrCreate(context) that the callers use.
    public static final LimitPreferences getOrCreate(Context context) {
        // All three static forms return the same shared instance, which is built by whichever call
        // comes first.
        return Companion.getOrCreate(context);
    }

    public static final LimitPreferences getInstance(Context context) {
        return Companion.getOrCreate(context);
    }

    public static final LimitPreferences forContext(Context context) {
        return Companion.getOrCreate(context);
    }

    /** Holds the lazily created shared instance. */
    public static final class Companion {
        /**
         * Private constructor; the only object is the static Companion field of the outer class.
         */
        private Companion() {
        }

        /**
         * Returns null until an instance has been created or set.
         */
        public final LimitPreferences getInstance() {
            return LimitPreferences.instance;
        }

        /**
         * Builds the instance only when none exists, so only the first caller's context is used
         * and later contexts are ignored; after setInstance(null) the next call builds a fresh
         * one.
         */
        public final LimitPreferences getOrCreate(Context context) {
            if (getInstance() == null) {
                setInstance(new LimitPreferences(context));
            }
            LimitPreferences it = getInstance();
            return it;
        }

        /**
         * Same as getOrCreate; unlike the no-argument getInstance, it never returns null.
         */
        public final LimitPreferences getInstance(Context context) {
            return getOrCreate(context);
        }

        /**
         * Replaces the shared instance; later getOrCreate calls return this value, or build a new
         * one if it is null.
         */
        public final void setInstance(LimitPreferences value) {
            LimitPreferences.instance = value;
        }
    }
}
