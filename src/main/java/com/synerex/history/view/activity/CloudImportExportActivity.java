/*
 * Lets the user choose Dropbox or Google Drive as the target for importing or exporting saved
 * history records. A caller builds the launch intent with Companion.createIntent, which puts the
 * type and format flags into extras and the record lists into the process-wide SelectedItemsHolder
 * and SummaryDataHolder; the activity reads both back. onPremiumChanged wires the two target views
 * and onResume refreshes their logout buttons. A Drive tap runs Google sign-in through
 * onActivityResult and then startDriveSetup, which either exports or opens the Drive import
 * screen. Exports build a CSV or PDF with background tasks and upload it on a worker thread while
 * a loader view is shown.
 */
package com.synerex.history.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.api.client.http.FileContent;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.synerex.R;
import com.synerex.ViewIds;
import com.synerex.analytics.Analytics;
import com.synerex.report.BaseActivity;
import com.synerex.report.drive.DriveService;
import com.synerex.dropbox.DropboxAuthActivity;
import com.synerex.pdf.PdfReportTask;
import com.synerex.pdf.PdfReportTask3;
import com.synerex.core.customviews.LoaderView;
import com.synerex.core.customviews.PdfBarChartView;
import com.synerex.core.customviews.PdfLineGraphView;
import com.synerex.core.customviews.TargetItemView;
import com.synerex.core.database.tables.BpData;
import com.synerex.export.CsvExportTask;
import com.synerex.export.FilterData;
import com.synerex.export.ReportExportTask;
import com.synerex.export.SelectedItemsHolder;
import com.synerex.export.SummaryBpData;
import com.synerex.export.SummaryDataHolder;
import com.synerex.util.ReportHelper;
import com.synerex.util.Toaster;
import com.synerex.util.AnalyticsLogger;
import com.synerex.prefs.UserPrefs;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

public final class CloudImportExportActivity extends BaseActivity {

   /**
    * Shared instance used by callers to reach createIntent.
    */
   public static final Companion Companion = new Companion();
   /**
    * Stays null until startDriveSetup builds it; uploadFileToDrive and findDriveRootId check for
    * null before any Drive call.
    */
   private Drive driveService;
   /**
    * Created lazily by findViewCached and maps a view id to its looked-up view.
    */
   private HashMap<Integer, View> viewCache;

   /**
    * Chooses among four paths using the launch extras: CSV of the summary data, CSV of the
    * selected items, PDF of the summary data, or upload of a PDF that already exists at the path
    * extra. Only the summary-PDF path generates a PDF here. Every branch that runs while online
    * returns early, so the closing toast is reached only when there is no connection.
    */
   private final void exportData() {
      ArrayList<BpData> items = SelectedItemsHolder.companion.getOrCreate().getItems();
      SummaryDataHolder summaryData = SummaryDataHolder.Companion.getInstance();
      if (this.isNetworkAvailable()) {
         Intent intent = this.getIntent();
         // A missing intent or a missing is_pdf extra reads as false and leads to CSV, because
         // getBooleanExtra falls back to its default.
         if (intent == null || !intent.getBooleanExtra("is_pdf", false)) {
            String message = String.format("%s CSV", this.getString(R.string.generating));
            // The loader is shown before the task starts; the summary branches hide it themselves
            // when there is no data to export.
            this.setLoader(message, true);
            Intent summaryIntent = this.getIntent();
            if (summaryIntent != null && summaryIntent.getBooleanExtra("is_summary_data", false)) {
               this.exportSummaryCsv(summaryData);
               return;
            }
            this.exportCsv(items);
            return;
         }

         String message = String.format("%s PDF", this.getString(R.string.generating));
         this.setLoader(message, true);
         Intent summaryIntent = this.getIntent();
         // is_summary_data picks the holder-backed summary data over the single file named by
         // all_history_pdf_file_path.
         if (summaryIntent != null && summaryIntent.getBooleanExtra("is_summary_data", false)) {
            this.exportSummaryPdf(summaryData);
            return;
         }
         if (this.isNetworkAvailable()) {
            String filePath = this.getIntent().getStringExtra("all_history_pdf_file_path");
            // With no path extra the method returns without uploading anything.
            if (filePath != null) {
               this.uploadFileToDrive(filePath, "application/pdf");
            }
            return;
         }
      }

      String noInternet = this.getString(R.string.no_internet_conn);
      this.showToast(noInternet);
   }

   /**
    * Builds the Drive client from the app name and the credential that DriveService derives from
    * the application context. Afterwards the type extra decides the next step: "export" runs
    * exportData, and any other value, including a missing one, opens GoogleDriveImportActivity.
    * The analytics event is logged only on the online path.
    */
   private final void startDriveSetup() {
      if (this.isNetworkAvailable()) {
         DriveService driveHelper = DriveService.instance;
         String appName = this.getString(R.string.app_name);
         DriveService credentialHelper = DriveService.instance;
         Context applicationContext = this.getApplicationContext();
         this.driveService = driveHelper.buildService(appName, credentialHelper.getCredential(applicationContext));
         Intent intent = this.getIntent();
         // A null intent or a missing extra gives null, which does not equal "export", so the
         // import screen opens.
         if ("export".equals(intent != null ? intent.getStringExtra("type") : null)) {
            this.exportData();
         } else {
            this.startActivity(new Intent(this, GoogleDriveImportActivity.class));
         }

         Analytics.logEvent("FileSharingOptions_VC", "Google drive", "Google Drive file sharing");
      } else {
         this.showToastResource(R.string.no_internet_conn);
      }

   }

   /**
    * Drive calls block, so the upload runs on a new plain Thread and hands every UI change back
    * through runOnUiThread. Any mime type other than "application/pdf" is treated as CSV; for
    * example "text/csv" gives the loader text "<exporting> as CSV" and a file name ending in
    * ".csv".
    */
   private final void uploadFileToDrive(final String filePath, final String mimeType) {
      String format = "%s as " + ("application/pdf".equals(mimeType) ? "PDF" : "CSV");
      String message = String.format(format, this.getString(R.string.exporting_data));
      this.setLoader(message, true);
      new Thread(new Runnable() {
         @Override
         public final void run() {
            try {
               File driveFile = new File();
               // The name is built from ReportHelper's export name with the extension chosen from
               // the same mime check as the loader text.
               driveFile.setName(ReportHelper.instance.buildExportFileName(CloudImportExportActivity.this)
                       + ("application/pdf".equals(mimeType) ? ".pdf" : ".csv"));
               driveFile.setMimeType(mimeType);
               // findDriveRootId makes network calls, which is why it runs here on the worker
               // thread and not before the thread starts. It returns null when no client exists,
               // and that null then becomes the only parent entry.
               driveFile.setParents(Collections.singletonList(CloudImportExportActivity.this.findDriveRootId()));
               // The content points at the local file path; the upload reads from that file.
               FileContent mediaContent = new FileContent(mimeType, new java.io.File(filePath));
               Drive drive = CloudImportExportActivity.this.driveService;
               if (drive != null) {
                  DriveService.instance.uploadFile(drive, driveFile, mediaContent);
               }

               CloudImportExportActivity.this.runOnUiThread(new Runnable() {
                  @Override
                  public final void run() {
                     CloudImportExportActivity.this.hideLoader();
                     Toast.makeText(CloudImportExportActivity.this, "Export Successful", 0).show();
                  }
               });
            } catch (Exception e) {
               // Any exception, including an IOException from the folder lookup or the upload,
               // ends here. The loader is hidden and a failure toast is shown, so the screen is
               // never left waiting.
               AnalyticsLogger.instance.log(e.getLocalizedMessage());
               CloudImportExportActivity.this.runOnUiThread(new Runnable() {
                  @Override
                  public final void run() {
                     CloudImportExportActivity.this.hideLoader();
                     Toast.makeText(CloudImportExportActivity.this, "Export Failed", 0).show();
                  }
               });
            }
         }
      }).start();
   }

   /**
    * CsvExportTask receives the activity wrapped in a WeakReference together with the item list as
    * its single execute argument. The task reports the written file through onExported, which
    * forwards it to the Drive upload as "text/csv".
    */
   private final void exportCsv(ArrayList<BpData> data) {
      new CsvExportTask(new WeakReference<>(this), new CsvExportTask.ExportCallback() {
         @Override
         public void onExported(java.io.File file) {
            // A null file skips the upload.
            if (file != null) {
               CloudImportExportActivity activity = CloudImportExportActivity.this;
               String absolutePath = file.getAbsolutePath();
               activity.uploadFileToDrive(absolutePath, "text/csv");
            }

         }
      }).execute(new ArrayList[]{data});
   }

   /**
    * An empty summary list means there is nothing to export. In that case the loader that
    * exportData already showed is hidden here and a failure toast appears. Otherwise
    * ReportExportTask writes the items and the current selection and hands back a file, which is
    * uploaded as CSV.
    */
   private final void exportSummaryCsv(SummaryDataHolder data) {
      if (!data.getSummaryDataItems().isEmpty()) {
         new ReportExportTask(new WeakReference<>(this), data.getSummaryDataItems(), data.getSelection(), new ReportExportTask.ReportCallback() {
            @Override
            public void onReportExported(java.io.File file) {
               if (file != null) {
                  CloudImportExportActivity activity = CloudImportExportActivity.this;
                  String absolutePath = file.getAbsolutePath();
                  activity.uploadFileToDrive(absolutePath, "text/csv");
               }

            }
         }).execute(new TreeMap[0]);
      } else {
         this.showToast(this.getString(R.string.file_exporting_failed));
         this.hideLoader();
      }

   }

   /**
    * PdfReportTask3 draws charts with the PdfLineGraphView and PdfBarChartView created here and
    * reports progress through the listener. onPdfStarted resets the loader text, and onPdfFailed
    * hides the loader and shows a toast. onPdfGenerated checks the connection again before
    * uploading, because generation takes time and the connection may drop meanwhile. An empty
    * summary list takes the same failure branch as exportSummaryCsv.
    */
   private final void exportSummaryPdf(SummaryDataHolder data) {
      if (!data.getSummaryDataItems().isEmpty()) {
         new PdfReportTask3(new WeakReference<>(this), data.getSummaryDataItems(), data.getSelectedDataList(), data.getSelection(), new PdfReportTask.OnPdfListener() {
            @Override
            public void onPdfFailed() {
               CloudImportExportActivity activity = CloudImportExportActivity.this;
               String message = activity.getString(R.string.file_exporting_failed);
               Toaster.instance.show(activity, message);
               activity.hideLoader();
            }

            @Override
            public void onPdfGenerated(java.io.File file, boolean success) {
               if (CloudImportExportActivity.this.isNetworkAvailable()) {
                  CloudImportExportActivity activity = CloudImportExportActivity.this;
                  String absolutePath = file.getAbsolutePath();
                  activity.uploadFileToDrive(absolutePath, "application/pdf");
               } else {
                  CloudImportExportActivity activity = CloudImportExportActivity.this;
                  String message = activity.getString(R.string.no_internet_conn);
                  activity.showToast(message);
               }

            }

            @Override
            public void onPdfStarted() {
               CloudImportExportActivity activity = CloudImportExportActivity.this;
               String message = String.format("%s PDF", activity.getString(R.string.generating));
               activity.setLoader(message, true);
            }

            @Override
            public void onPdfDismissed() {
            }
         }, new PdfLineGraphView(this), new PdfBarChartView(this)).execute(new Void[0]);
      } else {
         this.showToast(this.getString(R.string.file_exporting_failed));
         this.hideLoader();
      }

   }

   // Looks up the export folder on Drive and creates it when it is missing.
   private final String findDriveRootId() throws IOException {
      // Returns null when no Drive client exists. listFiles, findFolderId and createFolder are
      // Drive round trips, so callers must stay off the main thread, as uploadFileToDrive does.
      Drive drive = this.driveService;
      if (drive != null) {
         DriveService driveHelper = DriveService.instance;
         String folderId = driveHelper.findFolderId(driveHelper.listFiles(drive));
         if (folderId != null) {
            return folderId;
         }

         return DriveService.instance.createFolder(drive);
      } else {
         return null;
      }
   }

   /**
    * The empty message is never shown: the hidden branch of setLoader clears the message to null
    * and ignores the text passed in.
    */
   private final void hideLoader() {
      this.setLoader("", false);
   }

   /**
    * Sets the Dropbox target's title, icon and listeners. A tap checks three things in order:
    * premium first, then the connection, then whether Dropbox is linked, which decides between
    * startDropboxActivity and connectDropbox. Logout is offered only to the default user; any
    * other user sees the primary-account alert.
    */
   private final void setupDropboxTarget() {
      TargetItemView dropboxTarget = (TargetItemView)this.findViewCached(ViewIds.targetDropbox);
      String title = this.getString(R.string.dropbox);
      dropboxTarget.setTitle(title);
      Drawable icon = ContextCompat.getDrawable(this, R.drawable.dropbox);
      // A null drawable leaves whatever icon the view already has.
      if (icon != null) {
         ((TargetItemView)this.findViewCached(ViewIds.targetDropbox)).setTargetIcon(icon);
      }

      ((TargetItemView)this.findViewCached(ViewIds.targetDropbox)).setListeners(new TargetItemView.TargetItemListener() {
         @Override
         public void onTargetClick() {
            if (CloudImportExportActivity.this.isPremium()) {
               if (CloudImportExportActivity.this.isNetworkAvailable()) {
                  if (DropboxAuthActivity.isLinked(CloudImportExportActivity.this)) {
                     CloudImportExportActivity.this.startDropboxActivity();
                  } else {
                     CloudImportExportActivity.this.connectDropbox();
                  }
               } else {
                  CloudImportExportActivity.this.showToastResource(R.string.no_internet_conn);
               }
            } else {
               CloudImportExportActivity.this.showPremiumPromptIfNeeded();
            }

         }

         @Override
         public void onLogoutClick() {
            if (UserPrefs.Companion.getInstance(CloudImportExportActivity.this).isDefaultUser()) {
               CloudImportExportActivity.this.confirmDropboxLogout();
            } else {
               ReportHelper.instance.showPrimaryAccountAlert(CloudImportExportActivity.this);
            }

         }

         @Override
         public void onUpgradeClick() {
            CloudImportExportActivity.this.showPremiumPromptIfNeeded();
         }
      });
   }

   /**
    * Works like setupDropboxTarget for Google Drive, except a tap checks the Drive sign-in rather
    * than the connection. A user who is not signed in goes to requestGoogleSignIn, and its result
    * returns through onActivityResult before startDriveSetup can run.
    */
   private final void setupDriveTarget() {
      TargetItemView driveTarget = (TargetItemView)this.findViewCached(ViewIds.targetGoogleDrive);
      String title = this.getString(R.string.google_drive);
      driveTarget.setTitle(title);
      Drawable icon = ContextCompat.getDrawable(this, R.drawable.drive);
      if (icon != null) {
         ((TargetItemView)this.findViewCached(ViewIds.targetGoogleDrive)).setTargetIcon(icon);
      }

      ((TargetItemView)this.findViewCached(ViewIds.targetGoogleDrive)).setListeners(new TargetItemView.TargetItemListener() {
         @Override
         public void onTargetClick() {
            if (CloudImportExportActivity.this.isPremium()) {
               if (CloudImportExportActivity.this.isSignedInToDrive()) {
                  CloudImportExportActivity.this.startDriveSetup();
               } else {
                  CloudImportExportActivity.this.requestGoogleSignIn();
               }
            } else {
               CloudImportExportActivity.this.showPremiumPromptIfNeeded();
            }

         }

         @Override
         public void onLogoutClick() {
            if (UserPrefs.Companion.getInstance(CloudImportExportActivity.this).isDefaultUser()) {
               // With Google Fit auto sync on, the logout dialog also turns sync off, because
               // signing out goes through the same Google sign-in client.
               if (UserPrefs.Companion.getInstance(CloudImportExportActivity.this).isGoogleFitAutoSyncEnabled()) {
                  CloudImportExportActivity.this.confirmGoogleFitSignOut();
               } else {
                  CloudImportExportActivity.this.confirmGoogleDriveLogout();
               }
            } else {
               ReportHelper.instance.showPrimaryAccountAlert(CloudImportExportActivity.this);
            }

         }

         @Override
         public void onUpgradeClick() {
            CloudImportExportActivity.this.showPremiumPromptIfNeeded();
         }
      });
   }

   /**
    * The navigation button finishes the activity. The title is set only for the "import" and
    * "export" types; any other value, or none, keeps the title from the layout.
    */
   private final void setupToolbar() {
      ((Toolbar)this.findViewCached(ViewIds.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            CloudImportExportActivity.this.finish();
         }
      });
      Intent intent = this.getIntent();
      AppCompatTextView titleView;
      if ("import".equals(intent != null ? intent.getStringExtra("type") : null)) {
         titleView = (AppCompatTextView)this.findViewCached(ViewIds.tvToolbarTitle);
         titleView.setText(this.getString(R.string.import_head));
      } else {
         intent = this.getIntent();
         if ("export".equals(intent != null ? intent.getStringExtra("type") : null)) {
            titleView = (AppCompatTextView)this.findViewCached(ViewIds.tvToolbarTitle);
            titleView.setText(this.getString(R.string.export));
         }
      }

   }

   /**
    * Showing sets the message first and then makes the view visible. Hiding clears the message and
    * uses GONE, so the loader takes no layout space. The null checks cover a layout without a
    * loader view, because findViewCached can return null.
    */
   private final void setLoader(String msg, boolean visible) {
      if (visible) {
         LoaderView loaderView = (LoaderView)this.findViewCached(ViewIds.loaderView);
         if (loaderView != null) {
            loaderView.setLoaderMessage(msg);
         }

         loaderView = (LoaderView)this.findViewCached(ViewIds.loaderView);
         if (loaderView != null) {
            loaderView.setVisibility(View.VISIBLE);
         }
      } else {
         LoaderView loaderView = (LoaderView)this.findViewCached(ViewIds.loaderView);
         if (loaderView != null) {
            loaderView.setLoaderMessage(null);
         }

         loaderView = (LoaderView)this.findViewCached(ViewIds.loaderView);
         if (loaderView != null) {
            loaderView.setVisibility(View.GONE);
         }
      }

   }

   /**
    * Each target's logout control follows both its own linked or signed-in state and premium
    * status.
    */
   private final void refreshTargets() {
      ((TargetItemView)this.findViewCached(ViewIds.targetDropbox)).updateLogoutVisibility(DropboxAuthActivity.isLinked(this), this.isPremium());
      ((TargetItemView)this.findViewCached(ViewIds.targetGoogleDrive)).updateLogoutVisibility(this.isSignedInToDrive(), this.isPremium());
   }

   /**
    * A view that findViewById did not find is stored as null. get then returns null, so that id is
    * looked up again on every call and never served from the cache.
    */
   public View findViewCached(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap<>();
      }

      View view = this.viewCache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   /**
    * OK signs out through the shared Google sign-in client. Only success is handled: auto sync is
    * switched off, the Drive target is refreshed and the logged-out message is formatted with the
    * Drive name. A failed sign-out leaves the preferences and the view unchanged.
    */
   public final void confirmGoogleFitSignOut() {
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setMessage(this.getString(R.string.sign_out_confirmation_when_google_fit_sync_enabled));
      builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
         @Override
         public final void onClick(DialogInterface dialogInterface, int which) {
            GoogleSignInClient signInClient = CloudImportExportActivity.this.getSignInClient();
            if (signInClient != null) {
               Task<Void> signOutTask = signInClient.signOut();
               if (signOutTask != null) {
                  signOutTask.addOnSuccessListener(new OnSuccessListener<Void>() {
                     @Override
                     public final void onSuccess(Void result) {
                        UserPrefs.Companion.getInstance(CloudImportExportActivity.this).setGoogleFitAutoSyncEnabled(false);
                        ((TargetItemView)CloudImportExportActivity.this.findViewCached(ViewIds.targetGoogleDrive))
                                .updateLogoutVisibility(CloudImportExportActivity.this.isSignedInToDrive(), CloudImportExportActivity.this.isPremium());
                        CloudImportExportActivity activity = CloudImportExportActivity.this;
                        String message = activity.getString(R.string.successfully_logged_out_from_dropbox, activity.getString(R.string.google_drive));
                        activity.showToast(message);
                     }
                  });
               }
            }

         }
      });
      builder.setNegativeButton(R.string.cancel, null);
      builder.create().show();
   }

   /**
    * Same sign-out flow as confirmGoogleFitSignOut, but the Google Fit auto-sync preference is
    * left as it is.
    */
   public final void confirmGoogleDriveLogout() {
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setMessage(this.getString(R.string.logout_confirmation));
      builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
         @Override
         public final void onClick(DialogInterface dialogInterface, int which) {
            GoogleSignInClient signInClient = CloudImportExportActivity.this.getSignInClient();
            if (signInClient != null) {
               Task<Void> signOutTask = signInClient.signOut();
               if (signOutTask != null) {
                  signOutTask.addOnSuccessListener(new OnSuccessListener<Void>() {
                     @Override
                     public final void onSuccess(Void result) {
                        ((TargetItemView)CloudImportExportActivity.this.findViewCached(ViewIds.targetGoogleDrive))
                                .updateLogoutVisibility(CloudImportExportActivity.this.isSignedInToDrive(), CloudImportExportActivity.this.isPremium());
                        CloudImportExportActivity activity = CloudImportExportActivity.this;
                        String message = activity.getString(R.string.successfully_logged_out_from_dropbox, activity.getString(R.string.google_drive));
                        activity.showToast(message);
                     }
                  });
               }
            }

         }
      });
      builder.setNegativeButton(R.string.cancel, null);
      builder.create().show();
   }

   /**
    * Only the default user may link Dropbox; this opens the same Dropbox screen used when an
    * account is already linked.
    */
   public final void connectDropbox() {
      if (UserPrefs.Companion.getInstance(this).isDefaultUser()) {
         this.startDropboxActivity();
      } else {
         ReportHelper.instance.showPrimaryAccountAlert(this);
      }

   }

   /**
    * After the token is cleared, visibility is recomputed from isLinked rather than set to false,
    * so the view shows whatever link state remains.
    */
   public final void confirmDropboxLogout() {
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setMessage(this.getString(R.string.logout_confirmation));
      builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
         @Override
         public final void onClick(DialogInterface dialogInterface, int which) {
            DropboxAuthActivity.clearAccessToken(CloudImportExportActivity.this);
            ((TargetItemView)CloudImportExportActivity.this.findViewCached(ViewIds.targetDropbox))
                    .updateLogoutVisibility(DropboxAuthActivity.isLinked(CloudImportExportActivity.this), CloudImportExportActivity.this.isPremium());
            CloudImportExportActivity activity = CloudImportExportActivity.this;
            String message = activity.getString(R.string.successfully_logged_out_from_dropbox, "Dropbox");
            activity.showToast(message);
         }
      });
      builder.setNegativeButton(R.string.cancel, null);
      builder.create().show();
   }

   /**
    * Forwards the type, is_pdf, is_summary_data and path extras unchanged. The record lists are
    * not passed; they stay in the shared holders, which this screen clears only when it finishes.
    */
   public final void startDropboxActivity() {
      Analytics.logEvent("FileSharingOptions_VC", "Dropbox", "DropBox file sharing");
      DropboxImportExportActivity.Companion launcher = DropboxImportExportActivity.Companion;
      Intent intent = this.getIntent();
      String type = intent != null ? intent.getStringExtra("type") : null;
      Intent pdfIntent = this.getIntent();
      boolean isPdf = pdfIntent != null ? pdfIntent.getBooleanExtra("is_pdf", false) : false;
      Intent summaryIntent = this.getIntent();
      boolean isSummaryData = summaryIntent != null ? summaryIntent.getBooleanExtra("is_summary_data", false) : false;
      Intent pathIntent = this.getIntent();
      this.startActivity(launcher.createIntent(this, type, isPdf, isSummaryData,
              pathIntent != null ? pathIntent.getStringExtra("all_history_pdf_file_path") : null));
   }

   /**
    * -1 is Activity.RESULT_OK; any other result is only logged. Request 10002 carries the Google
    * sign-in result, and 1201 reports that Drive permission was granted, after which setup
    * proceeds if the device is online.
    */
   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (resultCode == -1) {
         if (requestCode == 10002) {
            AnalyticsLogger.instance.log("TAG : REQUEST_CODE_SIGN_IN_TO_GOOGLE");
            if (data != null) {
               Task<GoogleSignInAccount> signInTask = GoogleSignIn.getSignedInAccountFromIntent(data);
               if (signInTask != null) {
                  // The success and failure listeners are attached to the same task, so exactly
                  // one of them reports the outcome.
                  signInTask.addOnSuccessListener(new OnSuccessListener<GoogleSignInAccount>() {
                     @Override
                     public final void onSuccess(GoogleSignInAccount account) {
                        AnalyticsLogger.instance.log("TAG : Success : " + account.getDisplayName() + " \n  " + account.getEmail());
                        // The four scopes are checked on the last signed-in account. If any scope
                        // is missing, a further permission request is made instead of starting
                        // Drive setup.
                        if (!GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(CloudImportExportActivity.this),
                                BaseActivity.Companion.getFirstScope(), BaseActivity.Companion.getSecondScope(),
                                BaseActivity.Companion.getThirdScope(), BaseActivity.Companion.getFourthScope())) {
                           CloudImportExportActivity.this.requestDriveSignIn();
                        } else {
                           Toast.makeText(CloudImportExportActivity.this, "Successfully Logged in", 0).show();
                           CloudImportExportActivity.this.startDriveSetup();
                        }

                     }
                  });
               }

               if (signInTask != null) {
                  signInTask.addOnFailureListener(new OnFailureListener() {
                     @Override
                     public final void onFailure(Exception it) {
                        Toast.makeText(CloudImportExportActivity.this, "Failed to SignIn", 0).show();
                        AnalyticsLogger.instance.log("TAG Failed to SignIn" + it.getLocalizedMessage() + it.getMessage() + " + " + it);
                     }
                  });
               }
            }
         } else if (requestCode == 1201) {
            AnalyticsLogger.instance.log("TAG : Drive permission sucess");
            Toast.makeText(this, "Successfully Logged in", 0).show();
            if (this.isNetworkAvailable()) {
               this.startDriveSetup();
            } else {
               this.showToastResource(R.string.no_internet_conn);
            }
         }
      } else {
         AnalyticsLogger.instance.log("TAG : cloud Import activity : Not okay : " + requestCode);
      }

   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // The target views are not wired here; onPremiumChanged does that, so their gating follows
      // the current premium state.
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_import_export);
      this.setupToolbar();
      // Billing is started after the toolbar is set up.
      this.initializeBilling();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // The holders are shared across the process and filled by Companion.createIntent. Clearing
      // them when the screen finishes, not when it is recreated, means each new launch must pass
      // its data through createIntent again.
      if (this.isFinishing()) {
         SelectedItemsHolder.companion.reset();
         SummaryDataHolder.Companion.reset();
      }
   }

   @Override
   protected void onResume() {
      super.onResume();
      // Runs on every return to the screen, for example after sign-in or after the Dropbox screen,
      // so the logout controls match the current link state.
      this.refreshTargets();
   }

   @Override
   public void onPremiumChanged() {
      // Reruns the full target setup and the banner ad each time premium status changes, so the
      // tap gates and the logout visibility use the new value.
      this.showBannerAd((RelativeLayout)this.findViewCached(ViewIds.adContainer), (AdView)this.findViewCached(ViewIds.adView));
      this.setupDropboxTarget();
      this.setupDriveTarget();
      this.refreshTargets();
   }

   /**
    * Builds launch intents; the private constructor leaves the outer class's Companion field as
    * the only instance.
    */
   public static final class Companion {
      private Companion() {
      }

      // Fills in defaults for the arguments whose bits are set in mask.
      public static Intent createIntent$default(Companion companion, Context context, String type, List allHistoryBpData, boolean isPdf, boolean isSummaryData, ArrayList summaryBpDataList, FilterData filterData, String allHistoryPdfFilePath, int mask, Object marker) {
         // Each bit of the mask replaces one argument with its default: 4 the record list, 8
         // isPdf, 16 isSummaryData, 32 the summary list, 64 filterData and 128 the PDF path.
         // Context and type have no default. For example, mask 132 (4 + 128) passes a null list
         // and a null path and keeps the other arguments as given. The marker argument is ignored.
         return companion.createIntent(context, type, (mask & 4) != 0 ? null : allHistoryBpData, (mask & 8) != 0 ? false : isPdf, (mask & 16) != 0 ? false : isSummaryData, (mask & 32) != 0 ? null : summaryBpDataList, (mask & 64) != 0 ? null : filterData, (mask & 128) != 0 ? null : allHistoryPdfFilePath);
      }

      /**
       * Simple values travel as intent extras, while the lists go into the process-wide holders. A
       * null or empty record list leaves the holder with whatever it already held.
       */
      public static Intent createIntent(Context context, String type, List<BpData> allHistoryBpData, boolean isPdf, boolean isSummaryData, ArrayList<SummaryBpData> summaryBpDataList, FilterData filterData, String allHistoryPdfFilePath) {
         Intent intent = new Intent(context, CloudImportExportActivity.class);
         intent.putExtra("type", type);
         intent.putExtra("is_pdf", isPdf);
         intent.putExtra("is_summary_data", isSummaryData);
         intent.putExtra("all_history_pdf_file_path", allHistoryPdfFilePath);
         if (allHistoryBpData != null && !allHistoryBpData.isEmpty()) {
            SelectedItemsHolder.companion.getOrCreate().replaceItems(allHistoryBpData);
         }

         // The summary holder is filled only when the summary list and the record list are both
         // non-empty and filterData is present. For example, a summary list given with a null
         // record list leaves the summary holder untouched.
         if (summaryBpDataList != null && !summaryBpDataList.isEmpty() && allHistoryBpData != null && !allHistoryBpData.isEmpty() && filterData != null) {
            SummaryDataHolder.Companion.getInstance().replaceData(summaryBpDataList, allHistoryBpData, filterData);
         }

         return intent;
      }
   }
}
