/*
 * Value object for a selectable history entry: a name, an int icon and an optional signed-in
 * email, all of which can travel through a Parcel. writeToParcel and the Parcel constructor use
 * the same field order (string, int, string), so they must change together. Equality and hashCode
 * cover all three fields.
 */
package com.synerex.export;

import android.os.Parcel;
import android.os.Parcelable;

public final class HistorySelectorItem implements Parcelable {
    /**
     * Rebuilds instances through the Parcel constructor. newArray supplies typed arrays to the
     * framework.
     */
    public static final Parcelable.Creator<HistorySelectorItem> CREATOR = new Parcelable.Creator<HistorySelectorItem>() {
        @Override
        public HistorySelectorItem createFromParcel(Parcel source) {
            return new HistorySelectorItem(source);
        }

        @Override
        public HistorySelectorItem[] newArray(int size) {
            return new HistorySelectorItem[size];
        }
    };
    private final String itemName;
    private final int itemIcon;
    /**
     * The only mutable field. Since equals and hashCode include it, setting it changes the item's
     * hash.
     */
    private String loggedInEmail;

    public HistorySelectorItem(Parcel source) {
        // Java evaluates arguments left to right, so readItemName reads the name before the int
        // and the email are read. This matches the order in writeToParcel.
        this(readItemName(source), source.readInt(), source.readString());
    }

    // A missing name is read as an empty string
    private static String readItemName(Parcel source) {
        String str = source.readString();
        if (str == null) {
            str = "";
        }
        return str;
    }

    public HistorySelectorItem(String itemName, int itemIcon, String loggedInEmail) {
        this.itemName = itemName;
        this.itemIcon = itemIcon;
        this.loggedInEmail = loggedInEmail;
    }

    public final int getItemIcon() {
        return this.itemIcon;
    }

    public final String getItemName() {
        return this.itemName;
    }

    public final String getLoggedInEmail() {
        return this.loggedInEmail;
    }

    public final void setLoggedInEmail(String str) {
        this.loggedInEmail = str;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings and an int, with no special objects
        // such as file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistorySelectorItem)) {
            return false;
        }
        HistorySelectorItem historySelectorItem = (HistorySelectorItem) other;
        return java.util.Objects.equals(this.itemName, historySelectorItem.itemName) && this.itemIcon == historySelectorItem.itemIcon && java.util.Objects.equals(this.loggedInEmail, historySelectorItem.loggedInEmail);
    }

    @Override
    public int hashCode() {
        String str = this.itemName;
        // Combines the fields with multiplier 31. For example, a name hash n, icon 5 and a null
        // email give (n*31+5)*31.
        int hashCode = ((str != null ? str.hashCode() : 0) * 31) + Integer.valueOf(this.itemIcon).hashCode();
        String str2 = this.loggedInEmail;
        return hashCode * 31 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "HistorySelectorItem(itemName=" + this.itemName + ", itemIcon=" + this.itemIcon + ", loggedInEmail=" + this.loggedInEmail + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.itemName);
        dest.writeInt(this.itemIcon);
        dest.writeString(this.loggedInEmail);
    }
}
