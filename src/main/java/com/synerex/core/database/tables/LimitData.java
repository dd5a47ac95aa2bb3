/*
 * Holds one user's record of sys and dia minimum and maximum values, together with a category
 * name, a color string, an order number and an id, as a plain value object. The constructor only
 * checks that colorValue is not null and stores every bound exactly as passed. equals, hashCode
 * and toString all cover the same nine fields, so two instances built from equal values act as one
 * key in sets and maps.
 */
package com.synerex.core.database.tables;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * userId, orderNum and limitId have no setters, so they keep their constructed values. The other
 * fields change through setters, and every field feeds equals and hashCode, so an instance must
 * not be mutated while it sits in a hash-based set or map.
 */
public final class LimitData {
    private String categoryName;
    private String colorValue;
    private int diaMax;
    private int diaMin;
    private int limitId;
    private int orderNum;
    private int sysMax;
    private int sysMin;
    private long userId;

    static {
        new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Rejects a null colorValue, while categoryName may be null.
     */
    public LimitData(long userId, String categoryName, int sysMin, int sysMax, int diaMin, int diaMax, String colorValue, int orderNum, int limitId) {
        Intrinsics.checkNotNullParameter(colorValue, "colorValue");
        this.userId = userId;
        this.categoryName = categoryName;
        this.sysMin = sysMin;
        this.sysMax = sysMax;
        this.diaMin = diaMin;
        this.diaMax = diaMax;
        this.colorValue = colorValue;
        this.orderNum = orderNum;
        this.limitId = limitId;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final String getColorValue() {
        return this.colorValue;
    }

    public final int getDiaMax() {
        return this.diaMax;
    }

    public final int getDiaMin() {
        return this.diaMin;
    }

    public final int getLimitId() {
        return this.limitId;
    }

    public final int getOrderNum() {
        return this.orderNum;
    }

    public final int getSysMax() {
        return this.sysMax;
    }

    public final int getSysMin() {
        return this.sysMin;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public final void setColorValue(String colorValue) {
        // Repeats the constructor's non-null rule, so colorValue stays non-null for the object's
        // whole life.
        Intrinsics.checkNotNullParameter(colorValue, "<set-?>");
        this.colorValue = colorValue;
    }

    public final void setDiaMax(int diaMax) {
        this.diaMax = diaMax;
    }

    public final void setDiaMin(int diaMin) {
        this.diaMin = diaMin;
    }

    public final void setSysMax(int sysMax) {
        this.sysMax = sysMax;
    }

    public final void setSysMin(int sysMin) {
        this.sysMin = sysMin;
    }

    /**
     * Folds the fields in constructor-parameter order, multiplying by 31 before each next term. A
     * null categoryName adds 0, userId goes through Long.hashCode, and int overflow wraps
     * silently.
     */
    public int hashCode() {
        int userIdHash = Long.hashCode(this.userId) * 31;
        String name = this.categoryName;
        int colorHash = 0;
        int hashCode = (((((((userIdHash + (name != null ? name.hashCode() : 0)) * 31) + this.sysMin) * 31) + this.sysMax) * 31) + this.diaMin) * 31;
        int result = (hashCode + this.diaMax) * 31;
        String color = this.colorValue;
        if (color != null) {
            colorHash = color.hashCode();
        }
        return ((((result + colorHash) * 31) + this.orderNum) * 31) + this.limitId;
    }

    public String toString() {
        return "LimitData(userID=" + this.userId + ", categoryName=" + this.categoryName + ", sysMin=" + this.sysMin + ", sysMax=" + this.sysMax + ", diaMin=" + this.diaMin + ", diaMax=" + this.diaMax + ", colorValue=" + this.colorValue + ", orderNum=" + this.orderNum + ", limitID=" + this.limitId + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LimitData)) {
            return false;
        }
        LimitData limitData = (LimitData) obj;
        // Strings go through Intrinsics.areEqual, which treats two nulls as equal and otherwise
        // calls equals.
        if (!(this.userId == limitData.userId) || !Intrinsics.areEqual(this.categoryName, limitData.categoryName) || !(this.sysMin == limitData.sysMin) || !(this.sysMax == limitData.sysMax) || !(this.diaMin == limitData.diaMin) || !(this.diaMax == limitData.diaMax) || !Intrinsics.areEqual(this.colorValue, limitData.colorValue) || !(this.orderNum == limitData.orderNum) || !(this.limitId == limitData.limitId)) {
            return false;
        }
        return true;
    }

    /**
     * Bit n of mask stands for the n-th parameter, counting from zero. Only bit 1 (categoryName
     * becomes null) and bit 8 (limitId becomes 0) have an effect. For example, mask 258 = 2 + 256
     * yields a null category and limitId 0 whatever was passed.
     */
    public LimitData(long userId, String categoryName, int sysMin, int sysMax, int diaMin, int diaMax, String colorValue, int orderNum, int limitId, int mask, DefaultConstructorMarker marker) {
        this(userId, (mask & 2) != 0 ? null : categoryName, sysMin, sysMax, diaMin, diaMax, colorValue, orderNum, (mask & 256) != 0 ? 0 : limitId);
    }
}
