/*
 * Value holder for a remote file's id, type and name, compared by all three fields.
 */
package com.synerex.report.drive;

import kotlin.jvm.internal.Intrinsics;

public final class DriveFileData {
    private String fileId;
    private String fileName;
    private String fileType;

    public DriveFileData(String fileId, String fileType, String fileName) {
        this.fileId = fileId;
        this.fileType = fileType;
        this.fileName = fileName;
    }

    public final String getFileId() {
        return this.fileId;
    }

    public final String getFileName() {
        return this.fileName;
    }

    /**
     * Equal when it is the same object, or when id, type and name all match, with a null field
     * matching only null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DriveFileData) {
                DriveFileData driveFileData = (DriveFileData) obj;
                if (Intrinsics.areEqual(this.fileId, driveFileData.fileId) && Intrinsics.areEqual(this.fileType, driveFileData.fileType) && Intrinsics.areEqual(this.fileName, driveFileData.fileName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines id, type and name with multiplier 31, counting null fields as 0, which keeps it
        // consistent with equals; e.g. all three null gives 0.
        String id = this.fileId;
        int result = (id != null ? id.hashCode() : 0) * 31;
        String type = this.fileType;
        int withType = (result + (type != null ? type.hashCode() : 0)) * 31;
        String name = this.fileName;
        return withType + (name != null ? name.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DriveFileData(fileId=" + this.fileId + ", fileType=" + this.fileType + ", fileName=" + this.fileName + ")";
    }
}
