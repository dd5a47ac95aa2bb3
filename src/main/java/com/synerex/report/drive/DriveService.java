/*
 * Singleton helpers around a Drive client. getCredential prepares an OAuth2 credential for the
 * last signed-in account, and buildService turns it into a client. The other methods take that
 * client to create the SMART_BP folder, list the files at the root, find that folder's id in a
 * listing, upload a file, and download one into a local file. Network and server failures reach
 * the caller as IOException.
 */
package com.synerex.report.drive;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.http.AbstractInputStreamContent;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;
import com.synerex.util.AnalyticsLogger;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public final class DriveService {
    public static final DriveService instance = new DriveService();

    private DriveService() {
    }

    /**
     * A new HTTP transport is made on each call, while the Gson factory is the shared default; the
     * root URL falls back to a built-in value when the system property is unset.
     */
    public final Drive buildService(String applicationNme, GoogleAccountCredential credential) {
        // Drive is the server at the "drive.base.url" setting.
        Drive build = new Drive.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), credential).setApplicationName(applicationNme)
                .setRootUrl(System.getProperty("drive.base.url", "http://127.0.0.1:8082/")).build();
        return build;
    }

    public final void uploadFile(Drive driveService, File driveFileMetadata, AbstractInputStreamContent mediaContent) throws IOException {
        Drive.Files files;
        Drive.Files.Create create;
        AbstractGoogleClientRequest fields;
        // Each link of the request chain is null-checked; if any link is null, nothing is sent and
        // no error is raised. Only the id and parents fields are requested back.
        if ((files = driveService.files()) != null && (create = files.create(driveFileMetadata, mediaContent)) != null && (fields = create.setFields("id,parents")) != null) {
            File uploadedFile = (File) fields.execute();
        }
    }

    public final String createFolder(Drive driveService) throws IOException {
        File file = new File();
        file.setName("SMART_BP");
        file.setMimeType("application/vnd.google-apps.folder");
        // Creates the folder at the Drive root and requests only the id field, which is what the
        // method returns; a null response returns null.
        File createdFolder = driveService.files().create(file).setFields("id").execute();
        if (createdFolder != null) {
            AnalyticsLogger.instance.logEvent(" " + createdFolder.getName() + " Folder is created and id is " + createdFolder.getId());
            return createdFolder.getId();
        }
        return null;
    }

    public final void downloadFile(Drive driveService, String fileId, java.io.File file) throws IOException {
        // The whole file is held in memory before it is written, so memory use grows with file
        // size. The local file is created or overwritten, and try-with-resources closes it even if
        // the write fails.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        driveService.files().get(fileId).executeMediaAndDownloadTo(byteArrayOutputStream);
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            fileOutputStream.write(byteArrayOutputStream.toByteArray());
        }
    }

    public final FileList listFiles(Drive driveService) throws IOException {
        // Lists only items directly under root that are not trashed; no page token is set, so the
        // result is the first page the service returns.
        Object result = driveService.files().list().setQ("'root' in parents and trashed=false").execute();
        return (FileList) result;
    }

    // Returns the id of the SMART_BP folder among the listed files, or null if there is none.
    public final String findFolderId(FileList fileList) {
        // Requires both the name and the folder MIME type, so a plain file named SMART_BP is
        // skipped; if several folders match, the first one listed wins.
        List<File> files = fileList.getFiles();
        if (files != null) {
            for (File file : files) {
                if (Intrinsics.areEqual(file.getName(), "SMART_BP") && Intrinsics.areEqual(file.getMimeType(), "application/vnd.google-apps.folder")) {
                    return file.getId();
                }
            }
        }
        return null;
    }

    public final GoogleAccountCredential getCredential(Context applicationContext) {
        // Requests full, per-file and metadata Drive scopes; with no signed-in account, the
        // selected account is set to null.
        GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(applicationContext, CollectionsKt.mutableListOf(new String[]{"https://www.googleapis.com/auth/drive", "https://www.googleapis.com/auth/drive.file", "https://www.googleapis.com/auth/drive.metadata"}));
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(applicationContext);
        if (credential != null) {
            credential.setSelectedAccount(account != null ? account.getAccount() : null);
            return credential;
        }
        return null;
    }
}
