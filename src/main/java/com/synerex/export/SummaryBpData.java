/*
 * Holds one day's blood-pressure summary, split into a morning half and an evening half, each with
 * a reading count, integer averages of systolic, diastolic and heart rate, and an
 * insertion-ordered tag set, plus one weight with its unit and a user id. SummaryBpDataConverter
 * reads it through the getters to rebuild BpData rows. equals, hashCode and toString cover all
 * fourteen fields. formatWeight is the only method that reads outside state, which is the user's
 * preferred weight unit.
 */
package com.synerex.export;

import android.content.Context;

import com.synerex.prefs.WeightPrefs;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;

public final class SummaryBpData {

    private int avgDiaBpAm;
    private int avgDiaBpPm;
    private int avgHeartRateBpAm;
    private int avgHeartRateBpPm;
    private int avgSysBpAm;
    private int avgSysBpPm;
    private int countAm;
    private int countPm;
    private String date;
    /**
     * Both tag sets are stored as passed and handed out by their getters, so changes made through
     * either reference show up here and alter equals and hashCode.
     */
    private final LinkedHashSet<String> tagsSetAm;
    private final LinkedHashSet<String> tagsSetPm;
    /**
     * Weight is expressed in the unit named by weightUnit, and any value not above zero is shown
     * as NA by formatWeight.
     */
    private float weight;
    private String weightUnit;
    private long userId;

    /**
     * date, both tag sets and weightUnit must be non-null, and Intrinsics throws on null before
     * any field is set. A count of zero marks a half with no readings, and the converter skips
     * such a half.
     */
    public SummaryBpData(String date, int countAm, int avgSysBpAm, int avgDiaBpAm, int avgHeartRateBpAm, LinkedHashSet<String> tagsSetAm, int countPm, int avgSysBpPm, int avgDiaBpPm, int avgHeartRateBpPm, LinkedHashSet<String> tagsSetPm, float weight, String weightUnit, long userId) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(tagsSetAm, "tagsSetAm");
        Intrinsics.checkNotNullParameter(tagsSetPm, "tagsSetPm");
        Intrinsics.checkNotNullParameter(weightUnit, "weightUnit");
        this.date = date;
        this.countAm = countAm;
        this.avgSysBpAm = avgSysBpAm;
        this.avgDiaBpAm = avgDiaBpAm;
        this.avgHeartRateBpAm = avgHeartRateBpAm;
        this.tagsSetAm = tagsSetAm;
        this.countPm = countPm;
        this.avgSysBpPm = avgSysBpPm;
        this.avgDiaBpPm = avgDiaBpPm;
        this.avgHeartRateBpPm = avgHeartRateBpPm;
        this.tagsSetPm = tagsSetPm;
        this.weight = weight;
        this.weightUnit = weightUnit;
        this.userId = userId;
    }

    public final int getAvgDiaBpAm() {
        return this.avgDiaBpAm;
    }

    public final int getAvgDiaBpPm() {
        return this.avgDiaBpPm;
    }

    public final int getAvgHeartRateBpAm() {
        return this.avgHeartRateBpAm;
    }

    public final int getAvgHeartRateBpPm() {
        return this.avgHeartRateBpPm;
    }

    public final int getAvgSysBpAm() {
        return this.avgSysBpAm;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference short-circuits to true. Otherwise every field must match. Tags are
        // compared as sets, so order is ignored. Weight goes through Float.compare, so NaN equals
        // NaN while 0.0f and -0.0f differ.
        if (this != obj) {
            if (obj instanceof SummaryBpData) {
                SummaryBpData summaryBpData = (SummaryBpData) obj;
                if (Intrinsics.areEqual(this.date, summaryBpData.date) && this.countAm == summaryBpData.countAm) {
                    if (this.avgSysBpAm == summaryBpData.avgSysBpAm) {
                        if (this.avgDiaBpAm == summaryBpData.avgDiaBpAm) {
                            if ((this.avgHeartRateBpAm == summaryBpData.avgHeartRateBpAm) && Intrinsics.areEqual(this.tagsSetAm, summaryBpData.tagsSetAm)) {
                                if (this.countPm == summaryBpData.countPm) {
                                    if (this.avgSysBpPm == summaryBpData.avgSysBpPm) {
                                        if (this.avgDiaBpPm == summaryBpData.avgDiaBpPm) {
                                            if ((this.avgHeartRateBpPm == summaryBpData.avgHeartRateBpPm) && Intrinsics.areEqual(this.tagsSetPm, summaryBpData.tagsSetPm) && Float.compare(this.weight, summaryBpData.weight) == 0 && Intrinsics.areEqual(this.weightUnit, summaryBpData.weightUnit)) {
                                                if (this.userId == summaryBpData.userId) {
                                                    return true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final int getAvgSysBpPm() {
        return this.avgSysBpPm;
    }

    public final String formatWeight(Context context) {
        String str;
        Intrinsics.checkNotNullParameter(context, "context");
        // Zero, negative weights and NaN all fail this test and give NA.
        if (this.weight > 0) {
            // The display unit is the user's current preference, not the stored one, so the stored
            // value is converted from weightUnit into it. The result is the converted number, one
            // space, then the preferred unit name.
            str = WeightPrefs.factory.getInstance(context).getWeightUnit();
            StringBuilder sb = new StringBuilder();
            sb.append(WeightPrefs.factory.convertWeight(this.weight, this.weightUnit, str));
            sb.append(' ');
            sb.append(str);
            str = sb.toString();
        } else {
            str = "NA";
        }
        return str;
    }

    public final int getCountAm() {
        return this.countAm;
    }

    @Override
    public int hashCode() {
        String str = this.date;
        int i = 0;
        // Fields are folded in the same order equals checks them, using the usual 31 multiplier.
        // Float.hashCode and Long.hashCode keep the hash consistent with Float.compare and long
        // equality.
        int hashCode = (((((((((str != null ? str.hashCode() : 0) * 31) + Integer.hashCode(this.countAm)) * 31) + Integer.hashCode(this.avgSysBpAm)) * 31) + Integer.hashCode(this.avgDiaBpAm)) * 31) + Integer.hashCode(this.avgHeartRateBpAm)) * 31;
        LinkedHashSet<String> linkedHashSet = this.tagsSetAm;
        int hashCode2 = (((((((((hashCode + (linkedHashSet != null ? linkedHashSet.hashCode() : 0)) * 31) + Integer.hashCode(this.countPm)) * 31) + Integer.hashCode(this.avgSysBpPm)) * 31) + Integer.hashCode(this.avgDiaBpPm)) * 31) + Integer.hashCode(this.avgHeartRateBpPm)) * 31;
        LinkedHashSet<String> linkedHashSet2 = this.tagsSetPm;
        int hashCode3 = (((hashCode2 + (linkedHashSet2 != null ? linkedHashSet2.hashCode() : 0)) * 31) + Float.hashCode(this.weight)) * 31;
        String str2 = this.weightUnit;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return ((hashCode3 + i) * 31) + Long.hashCode(this.userId);
    }

    public final int getCountPm() {
        return this.countPm;
    }

    public final String getDate() {
        return this.date;
    }

    public final LinkedHashSet<String> getTagsSetAm() {
        return this.tagsSetAm;
    }

    public final LinkedHashSet<String> getTagsSetPm() {
        return this.tagsSetPm;
    }

    public final float getWeight() {
        return this.weight;
    }

    public final String getWeightUnit() {
        return this.weightUnit;
    }

    @Override
    public String toString() {
        // Tag sets print in insertion order through the set's own toString.
        return "SummaryBpData(date=" + this.date + ", countAm=" + this.countAm + ", avgSysBpAm=" + this.avgSysBpAm + ", avgDiaBpAm=" + this.avgDiaBpAm + ", avgHeartRateBpAm=" + this.avgHeartRateBpAm + ", tagsSetAm=" + this.tagsSetAm + ", countPm=" + this.countPm + ", avgSysBpPm=" + this.avgSysBpPm + ", avgDiaBpPm=" + this.avgDiaBpPm + ", avgHeartRateBpPm=" + this.avgHeartRateBpPm + ", tagsSetPm=" + this.tagsSetPm + ", weight=" + this.weight + ", weightUnit=" + this.weightUnit + ", userId=" + this.userId + ")";
    }
}
