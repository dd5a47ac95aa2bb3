/*
 * Keeps one process-wide holder for the summary rows, the BpData readings selected from them and
 * the FilterData tied to that selection. Companion.getInstance creates the holder lazily with
 * empty lists and no selection. replaceData swaps all content at once. reset empties the lists in
 * place and then drops the holder, so the next Companion.getInstance builds a fresh one. The
 * getters return the live lists, so callers see later replacements and can change the shared
 * state.
 */
package com.synerex.export;

import com.synerex.core.database.tables.BpData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SummaryDataHolder {

    public static final Companion Companion = new Companion(null);

    /**
     * The static getInstance below returns this slot as is and may give null, unlike
     * Companion.getInstance.
     */
    private static SummaryDataHolder instance;
    private ArrayList<BpData> selectedDataList;
    private FilterData selection;
    private ArrayList<SummaryBpData> summaryDataItems;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final SummaryDataHolder getInstance() {
            if (SummaryDataHolder.instance == null) {
                SummaryDataHolder.instance = new SummaryDataHolder(new ArrayList<>(), new ArrayList<>(), null);
            }
            SummaryDataHolder summaryDataHolder = SummaryDataHolder.instance;
            Intrinsics.checkNotNull(summaryDataHolder);
            return summaryDataHolder;
        }

        public final void reset() {
            // Going through the raw static getter means reset never creates a holder just to clear
            // it. Because the lists are cleared in place, anyone still holding them sees them
            // empty.
            SummaryDataHolder instance = SummaryDataHolder.getInstance();
            if (instance != null) {
                SummaryDataHolder.clearInstance(instance);
            }
            SummaryDataHolder.instance = null;
        }
    }

    public SummaryDataHolder(ArrayList<SummaryBpData> arrayList, ArrayList<BpData> arrayList2, FilterData filterData) {
        Intrinsics.checkNotNullParameter(arrayList, "summaryDataItems");
        Intrinsics.checkNotNullParameter(arrayList2, "selectedDataList");
        this.summaryDataItems = arrayList;
        this.selectedDataList = arrayList2;
        this.selection = filterData;
    }

    public static final void clearInstance(SummaryDataHolder summaryDataHolder) {
        summaryDataHolder.clear();
    }

    public static final SummaryDataHolder getInstance() {
        return instance;
    }

    public static final void setInstance(SummaryDataHolder summaryDataHolder) {
        instance = summaryDataHolder;
    }

    private final void clear() {
        this.summaryDataItems.clear();
        this.selectedDataList.clear();
        this.selection = null;
    }

    /**
     * A null summary list leaves everything untouched. Otherwise all three parts are replaced: a
     * null reading list leaves the selection list empty, and filterData becomes the new selection
     * even when it is null.
     */
    public final void replaceData(ArrayList<SummaryBpData> arrayList, List<BpData> list, FilterData filterData) {
        if (arrayList != null) {
            this.summaryDataItems.clear();
            this.selectedDataList.clear();
            this.selection = null;
            // Items are copied into the existing lists instead of storing the arguments, so list
            // references already handed out by the getters stay current.
            this.summaryDataItems.addAll(arrayList);
            if (list != null) {
                this.selectedDataList.addAll(list);
            }
            this.selection = filterData;
        }
    }

    public final FilterData getSelection() {
        return this.selection;
    }

    public final ArrayList<BpData> getSelectedDataList() {
        return this.selectedDataList;
    }

    public final ArrayList<SummaryBpData> getSummaryDataItems() {
        return this.summaryDataItems;
    }
}
