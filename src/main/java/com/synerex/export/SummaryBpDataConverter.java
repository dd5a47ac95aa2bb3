/*
 * Turns day summaries back into BpData rows, where each SummaryBpData yields zero, one or two
 * rows. toBpDataList concatenates those rows in input order. The class holds no state and is
 * reached through its single instance.
 */
package com.synerex.export;

import com.synerex.core.database.tables.BpData;

import com.synerex.util.BpDateTimeUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;

public final class SummaryBpDataConverter {

    public static final SummaryBpDataConverter instance = new SummaryBpDataConverter();

    private SummaryBpDataConverter() {
    }

    // One entry for the morning and one for the evening average, each only if it has readings
    private final ArrayList<BpData> toBpData(SummaryBpData summaryBpData) {
        ArrayList<BpData> arrayList = new ArrayList<>();
        // The summary date string must match the weekday, day, month, year pattern. The morning
        // and evening rows of a day are built from this same parsed Date.
        Date parseDate = BpDateTimeUtils.INSTANCE.parseDate(summaryBpData.getDate(), "EEE, dd MMM yyyy");
        BpData bpData;
        if (summaryBpData.getCountAm() != 0) {
            bpData = new BpData(parseDate);
            // Weight and unit are copied unchanged into each row, so a day with both halves
            // carries the same weight twice.
            bpData.setWeight(summaryBpData.getWeight());
            bpData.setWeightUnit(summaryBpData.getWeightUnit());
            bpData.setSysBp(summaryBpData.getAvgSysBpAm());
            bpData.setDiaBp(summaryBpData.getAvgDiaBpAm());
            bpData.setHeartRate(summaryBpData.getAvgHeartRateBpAm());
            arrayList.add(bpData);
        }
        if (summaryBpData.getCountPm() != 0) {
            bpData = new BpData(parseDate);
            bpData.setWeight(summaryBpData.getWeight());
            bpData.setWeightUnit(summaryBpData.getWeightUnit());
            bpData.setSysBp(summaryBpData.getAvgSysBpPm());
            bpData.setDiaBp(summaryBpData.getAvgDiaBpPm());
            bpData.setHeartRate(summaryBpData.getAvgHeartRateBpPm());
            arrayList.add(bpData);
        }
        return arrayList;
    }

    public final ArrayList<BpData> toBpDataList(ArrayList<SummaryBpData> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "summaryDataList");
        ArrayList<BpData> arrayList2 = new ArrayList<>();
        // Counts of 2 and 0 add one row. Counts of 3 and 1 add the morning row, then the evening
        // row. Counts of 0 and 0 add nothing, and an empty input gives an empty list.
        for (SummaryBpData iterator : arrayList) {
            arrayList2.addAll(instance.toBpData(iterator));
        }
        return arrayList2;
    }
}
