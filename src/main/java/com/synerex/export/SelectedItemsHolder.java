/*
 * Keeps a single holder of selected readings in a static field. getOrCreate creates it lazily and
 * reset drops it. getItems returns the live list, so every caller shares the same selection until
 * reset.
 */
package com.synerex.export;

import com.synerex.core.database.tables.BpData;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This class holds the list of readings selected by the user.
 */
public final class SelectedItemsHolder {

    public static final class Companion {
        private Companion() {
        }

        /**
         * Creates the holder with an empty list on first use, and later calls return that same
         * holder.
         */
        public final SelectedItemsHolder getOrCreate() {
            if (SelectedItemsHolder.getInstance() == null) {
                SelectedItemsHolder.setInstance(new SelectedItemsHolder(new ArrayList<>()));
            }
            SelectedItemsHolder selectedItemsHolder = SelectedItemsHolder.getInstance();
            Objects.requireNonNull(selectedItemsHolder);
            return selectedItemsHolder;
        }

        /**
         * Empties the current list before dropping the holder, so a caller still holding the old
         * list from getItems now sees it empty.
         */
        public final void reset() {
            SelectedItemsHolder currentInstance = SelectedItemsHolder.getInstance();
            if (currentInstance != null) {
                SelectedItemsHolder.clearItemsOf(currentInstance);
            }
            SelectedItemsHolder.setInstance(null);
        }
    }

    private ArrayList<BpData> markedItems;
    private static SelectedItemsHolder instance = null;
    public static final Companion companion = new Companion();

    public SelectedItemsHolder(ArrayList<BpData> markedItems) {
        this.markedItems = markedItems;
    }

    /**
     * Requires a non-null holder because it calls into it directly.
     */
    public static final void clearItemsOf(SelectedItemsHolder holder) {
        holder.clearItems();
    }

    public static final SelectedItemsHolder getInstance() {
        return instance;
    }

    public static final void setInstance(SelectedItemsHolder holder) {
        instance = holder;
    }

    private final void clearItems() {
        this.markedItems.clear();
    }

    /**
     * A null list is ignored and keeps the current selection. Otherwise the contents are replaced
     * in place and the list object stays the same.
     */
    public final void replaceItems(List<BpData> list) {
        if (list != null) {
            this.markedItems.clear();
            this.markedItems.addAll(list);
        }
    }

    /**
     * Returns the live list rather than a copy, so changes made through it alter the shared
     * selection.
     */
    public final ArrayList<BpData> getItems() {
        return this.markedItems;
    }
}
