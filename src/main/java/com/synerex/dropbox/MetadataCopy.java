/*
 * Produces a FileMetadata subtype that carries the same field values as an existing instance, by
 * passing each getter's result straight to the superclass constructor.
 */
package com.synerex.dropbox;

import com.dropbox.core.v2.files.FileMetadata;

/**
 * Rebuilds a FileMetadata from nineteen values read off the source. The argument order must match the
 * superclass constructor exactly.
 */
public class MetadataCopy extends FileMetadata {

    /**
     * A null metadata throws NullPointerException on the first getter. Values go through as the
     * getters return them, so the new object holds the same nested objects the source exposes.
     */
    public MetadataCopy(FileMetadata metadata) {
        super(metadata.getName(),
                metadata.getId(),
                metadata.getClientModified(),
                metadata.getServerModified(),
                metadata.getRev(),
                metadata.getSize(),
                metadata.getPathLower(),
                metadata.getPathDisplay(),
                metadata.getParentSharedFolderId(),
                metadata.getPreviewUrl(),
                metadata.getMediaInfo(),
                metadata.getSymlinkInfo(),
                metadata.getSharingInfo(),
                metadata.getIsDownloadable(),
                metadata.getExportInfo(),
                metadata.getPropertyGroups(),
                metadata.getHasExplicitSharedMembers(),
                metadata.getContentHash(),
                metadata.getFileLockInfo());
    }
}
