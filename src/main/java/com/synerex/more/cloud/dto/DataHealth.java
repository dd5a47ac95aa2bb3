/*
 * Holds one health measurement as Gson maps it to and from JSON: blood pressure, heart rate,
 * weight, tags, a note, sync flags, identifiers and timestamps. Each field is bound to a fixed
 * JSON key by its SerializedName annotation. The no-argument constructor goes through the bit-mask
 * constructor, which passes defaults for all 21 fields into the full constructor, where they are
 * stored unchecked. equals, hashCode and toString all walk the same 21 fields in declaration
 * order, so two records are equal only when every field matches.
 */
package com.synerex.more.cloud.dto;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class DataHealth {
    /**
     * The JSON key "dbp" fills diastolic, and "sbp" below fills systolic. A Java field can be
     * renamed without changing the JSON format as long as its SerializedName value stays the same.
     */
    @SerializedName("dbp")
    private int diastolic;
    /**
     * The JSON key is "disable" while the field is disabled, so search by the key when matching
     * server payloads to this field.
     */
    @SerializedName("disable")
    private boolean disabled;
    @SerializedName("updateDate")
    private long updateDate;
    @SerializedName("createdDate")
    private long createdDate;
    /**
     * csRecordId, like profileId, dbUpdate, checked, syncedWithGoogleFit, googleFitId and tag, has
     * no getter; within this class it is read only by equals, hashCode and toString.
     */
    @SerializedName("csRecordId")
    private String csRecordId;
    @SerializedName("date")
    private long date;
    @SerializedName("profileId")
    private long profileId;
    /**
     * Marked nullable, but the no-argument constructor stores a new Weight here rather than null.
     * Null arrives only through an explicit constructor argument or a deserializer writing the
     * field.
     */
    @SerializedName("weight")
    private Weight weight;
    /**
     * The default is a new empty ArrayList created per construction, so two default-built records
     * never share one list.
     */
    @SerializedName("tags")
    private ArrayList<CSTags> tags;
    @SerializedName("hr")
    private int heartRate;
    @SerializedName("sbp")
    private int systolic;
    @SerializedName("dbUpdate")
    private boolean dbUpdate;
    @SerializedName("note")
    private String note;
    @SerializedName("checked")
    private boolean checked;
    @SerializedName("bpId")
    private long bpId;
    @SerializedName("syncedWithGoogleFit")
    private boolean syncedWithGoogleFit;
    @SerializedName("googleFitId")
    private long googleFitId;
    @SerializedName("measurementSite")
    private String measurementSite;
    @SerializedName("measurementLocation")
    private String measurementLocation;
    @SerializedName("tag")
    private String tag;
    /**
     * The JSON key's capitalisation differs from the field name; only the annotation value decides
     * what the JSON carries.
     */
    @SerializedName("electrocardiogramUUID")
    private String electrocardiogramUuid;
    
    /**
     * Mask 2097151 is 0x1FFFFF, the low 21 bits, one per field. Every argument passed here is
     * therefore ignored and replaced by its default: zeros, false, nulls, a new Weight and an
     * empty tags list.
     */
    public DataHealth() {
        this(0, false, 0, 0, null, 0, 0, null, null, 0, 0, false, null, false, 0, false, 0, null, null, null, null, 2097151, null);
    }
    
    /**
     * Stores each argument exactly as given, with no null or range checks, so a systolic of -5 or
     * a null note is kept unchanged.
     */
    public DataHealth(int diastolic, boolean disabled, long updateDate, long createdDate, @org.jetbrains.annotations.Nullable()
    String csRecordId, long date, long profileId, @org.jetbrains.annotations.Nullable()
    Weight weight, @org.jetbrains.annotations.Nullable()
    java.util.ArrayList<com.synerex.more.cloud.dto.CSTags> tags, int heartRate, int systolic, boolean dbUpdate, @org.jetbrains.annotations.Nullable()
    java.lang.String note, boolean checked, long bpId, boolean syncedWithGoogleFit, long googleFitId, @org.jetbrains.annotations.Nullable()
    java.lang.String measurementSite, @org.jetbrains.annotations.Nullable()
    java.lang.String measurementLocation, @org.jetbrains.annotations.Nullable()
    java.lang.String tag, @org.jetbrains.annotations.Nullable()
    java.lang.String electrocardiogramUuid) {
        super();
        this.diastolic = diastolic;
        this.disabled = disabled;
        this.updateDate = updateDate;
        this.createdDate = createdDate;
        this.csRecordId = csRecordId;
        this.date = date;
        this.profileId = profileId;
        this.weight = weight;
        this.tags = tags;
        this.heartRate = heartRate;
        this.systolic = systolic;
        this.dbUpdate = dbUpdate;
        this.note = note;
        this.checked = checked;
        this.bpId = bpId;
        this.syncedWithGoogleFit = syncedWithGoogleFit;
        this.googleFitId = googleFitId;
        this.measurementSite = measurementSite;
        this.measurementLocation = measurementLocation;
        this.tag = tag;
        this.electrocardiogramUuid = electrocardiogramUuid;
    }
    
    // Default-arguments constructor: every bit set in defaultsMask replaces that argument with its default value.
    public DataHealth(int diastolic, boolean disabled, long updateDate, long createdDate, String csRecordId, long date,
            long profileId, Weight weight, ArrayList<CSTags> tags, int heartRate, int systolic, boolean dbUpdate,
            String note, boolean checked, long bpId, boolean syncedWithGoogleFit, long googleFitId,
            String measurementSite, String measurementLocation, String tag, String electrocardiogramUuid,
            int defaultsMask, DefaultConstructorMarker marker) {
        // Bit values follow argument order, from 1 for diastolic to 0x100000 for
        // electrocardiogramUuid. For example, mask 0x180 keeps every given value except two:
        // weight becomes new Weight(0.0F, 0L, false, 0, 0L, null, 63, null) and tags becomes a new
        // empty ArrayList. The marker argument is never read.
        this((defaultsMask & 1) != 0 ? 0 : diastolic, (defaultsMask & 2) != 0 ? false : disabled,
                (defaultsMask & 4) != 0 ? 0L : updateDate, (defaultsMask & 8) != 0 ? 0L : createdDate,
                (defaultsMask & 0x10) != 0 ? null : csRecordId, (defaultsMask & 0x20) != 0 ? 0L : date,
                (defaultsMask & 0x40) != 0 ? 0L : profileId,
                (defaultsMask & 0x80) != 0 ? new Weight(0.0F, 0L, false, 0, 0L, null, 63, null) : weight,
                (defaultsMask & 0x100) != 0 ? new ArrayList<CSTags>() : tags,
                (defaultsMask & 0x200) != 0 ? 0 : heartRate, (defaultsMask & 0x400) != 0 ? 0 : systolic,
                (defaultsMask & 0x800) != 0 ? false : dbUpdate, (defaultsMask & 0x1000) != 0 ? null : note,
                (defaultsMask & 0x2000) != 0 ? false : checked, (defaultsMask & 0x4000) != 0 ? 0L : bpId,
                (defaultsMask & 0x8000) != 0 ? false : syncedWithGoogleFit,
                (defaultsMask & 0x10000) != 0 ? 0L : googleFitId,
                (defaultsMask & 0x20000) != 0 ? null : measurementSite,
                (defaultsMask & 0x40000) != 0 ? null : measurementLocation,
                (defaultsMask & 0x80000) != 0 ? null : tag,
                (defaultsMask & 0x100000) != 0 ? null : electrocardiogramUuid);
    }
    
    public final int getDiastolic() {
        return diastolic;
    }
    
    public final boolean isDisabled() {
        return disabled;
    }
    
    public final long getUpdateDate() {
        return updateDate;
    }
    
    public final long getCreatedDate() {
        return createdDate;
    }
    
    public final long getDate() {
        return date;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final Weight getWeight() {
        return weight;
    }
    
    /**
     * Returns the stored list itself, not a copy. Adding or removing tags through it changes this
     * record's equals and hashCode results, which matters if the record sits in a hash-based
     * collection.
     */
    @org.jetbrains.annotations.Nullable()
    public final java.util.ArrayList<CSTags> getTags() {
        return tags;
    }
    
    public final int getHeartRate() {
        return heartRate;
    }
    
    public final int getSystolic() {
        return systolic;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getNote() {
        return note;
    }
    
    public final long getBpId() {
        return bpId;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getMeasurementSite() {
        return measurementSite;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getMeasurementLocation() {
        return measurementLocation;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        // A same-reference argument returns true at once; null or any non-DataHealth object fails
        // the instanceof test and returns false.
        if (this != other) {
            if (other instanceof DataHealth) {
                DataHealth that = (DataHealth) other;
                // Primitives compare with ==, references through Intrinsics.areEqual, which treats
                // two nulls as equal and otherwise calls equals. Weight and the tags list are
                // therefore judged by their own equals methods.
                if (diastolic == that.diastolic && disabled == that.disabled && updateDate == that.updateDate
                        && createdDate == that.createdDate && Intrinsics.areEqual(csRecordId, that.csRecordId)
                        && date == that.date && profileId == that.profileId && Intrinsics.areEqual(weight, that.weight)
                        && Intrinsics.areEqual(tags, that.tags) && heartRate == that.heartRate
                        && systolic == that.systolic && dbUpdate == that.dbUpdate && Intrinsics.areEqual(note, that.note)
                        && checked == that.checked && bpId == that.bpId
                        && syncedWithGoogleFit == that.syncedWithGoogleFit && googleFitId == that.googleFitId
                        && Intrinsics.areEqual(measurementSite, that.measurementSite)
                        && Intrinsics.areEqual(measurementLocation, that.measurementLocation)
                        && Intrinsics.areEqual(tag, that.tag)
                        && Intrinsics.areEqual(electrocardiogramUuid, that.electrocardiogramUuid)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Folds fields in the same order as equals, computing result = result * 31 + fieldHash,
        // with 1 or 0 for booleans and 0 for null references; int overflow simply wraps. Example:
        // diastolic 80 and disabled true give 80 * 31 + 1 = 2481 after the second step.
        int result = Integer.hashCode(diastolic);
        result = result * 31 + (disabled ? 1 : 0);
        result = result * 31 + Long.hashCode(updateDate);
        result = result * 31 + Long.hashCode(createdDate);
        result = result * 31 + (csRecordId != null ? csRecordId.hashCode() : 0);
        result = result * 31 + Long.hashCode(date);
        result = result * 31 + Long.hashCode(profileId);
        result = result * 31 + (weight != null ? weight.hashCode() : 0);
        result = result * 31 + (tags != null ? tags.hashCode() : 0);
        result = result * 31 + Integer.hashCode(heartRate);
        result = result * 31 + Integer.hashCode(systolic);
        result = result * 31 + (dbUpdate ? 1 : 0);
        result = result * 31 + (note != null ? note.hashCode() : 0);
        result = result * 31 + (checked ? 1 : 0);
        result = result * 31 + Long.hashCode(bpId);
        result = result * 31 + (syncedWithGoogleFit ? 1 : 0);
        result = result * 31 + Long.hashCode(googleFitId);
        result = result * 31 + (measurementSite != null ? measurementSite.hashCode() : 0);
        result = result * 31 + (measurementLocation != null ? measurementLocation.hashCode() : 0);
        result = result * 31 + (tag != null ? tag.hashCode() : 0);
        result = result * 31 + (electrocardiogramUuid != null ? electrocardiogramUuid.hashCode() : 0);
        return result;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String toString() {
        // Labels mostly repeat the JSON keys, such as dbp, hr and sbp, while the tags list is
        // labelled csTags. Weight and the tags print through their own toString.
        return "DataHealth(dbp=" + diastolic + ", disable=" + disabled + ", updateDate=" + updateDate
                + ", createdDate=" + createdDate + ", csRecordId=" + csRecordId + ", date=" + date + ", profileId="
                + profileId + ", weight=" + weight + ", csTags=" + tags + ", hr=" + heartRate + ", sbp=" + systolic
                + ", dbUpdate=" + dbUpdate + ", note=" + note + ", checked=" + checked + ", bpId=" + bpId
                + ", syncedWithGoogleFit=" + syncedWithGoogleFit + ", googleFitId=" + googleFitId
                + ", measurementSite=" + measurementSite + ", measurementLocation=" + measurementLocation + ", tag="
                + tag + ", electrocardiogramUUID=" + electrocardiogramUuid + ")";
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getElectrocardiogramUuid() {
        return electrocardiogramUuid;
    }
}
