package com.synerex.home

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.ads.AdView
import com.synerex.R
import com.synerex.ViewIds
import com.synerex.report.BaseActivity
import com.synerex.core.customviews.LoaderView
import com.synerex.core.customviews.SaveButton
import com.synerex.core.database.AppDatabase
import com.synerex.carousel.DatePickerFragment
import com.synerex.carousel.HelpOverlayFragment
import com.synerex.carousel.TagsDialogFragment
import com.synerex.carousel.TimePickerDialogFragment
import com.synerex.more.cloud.CloudViewModel
import com.synerex.util.BodyPosition
import com.synerex.util.BpDateTimeUtils
import com.synerex.util.MeasurementSite
import com.synerex.analytics.Analytics
import com.synerex.prefs.CloudSyncPrefs
import com.synerex.prefs.UserPrefs

import java.util.Date

open class NotesActivity : BaseActivity() {

   /**
    * Lazily initialised NotesViewModel.
    */
   open val notesViewModel: NotesViewModel by lazy {
      ViewModelProviders.of(this)[NotesViewModel::class.java]
   }

   /**
    * Lazily initialised CloudViewModel, scoped to this activity.
    */
   open val cloudViewModel: CloudViewModel by lazy {
      ViewModelProvider(this)[CloudViewModel::class.java]
   }

   /**
    * Sends a screen-view analytics event.
    * Uses the BP-entry identifier when opened from the details screen;
    * uses the notes screen identifier otherwise.
    */
   private fun trackScreenView() {
      // DetailsActivity reuses this screen, so its views are reported under the record-edit
      // identifiers.
      if (this is DetailsActivity) {
         Analytics.trackScreen("BP_Entry_VC", "BP Record Edit View", "BP Record Edit View")
      } else {
         Analytics.trackScreen(
            "Notes_View_VC",
            "Notes view entered",
            "Notes view"
         )
      }
   }

   /**
    * Delays showing the help overlay on the save button
    * until after the layout has settled and the banner ad height is known.
    * Skipped when the detailsHelpShown session flag is set.
    */
   private fun reportSaveButtonBounds() {
      val delay = Handler()
      // The 600 ms delay lets the banner and toolbar finish layout first; read earlier, their
      // heights can still be 0.
      delay.postDelayed({
         val prefs = UserPrefs.SessionStoreCompanion.from(this)
         if (!prefs.isDetailsHelpShown) {
            val r = Rect()
            // When the user is premium, no banner height is added and the offset comes only from
            // the toolbar.
            val banner = if (!isPremium()) findViewById<RelativeLayout>(ViewIds.adContainer).height else 0
            val toolbarHeight = findViewById<Toolbar>(ViewIds.toolbar).height
            val saveBtn = findViewById<SaveButton>(ViewIds.tvSave)
            r.left = saveBtn.left
            // The save button's top and bottom are relative to its parent, so the banner and
            // toolbar heights are added to place the rectangle in the overlay's frame. For
            // example, top 40 with a 50 px banner and a 56 px toolbar gives 146.
            r.top = saveBtn.top + banner + toolbarHeight
            r.right = saveBtn.right
            r.bottom = (saveBtn.bottom + banner + toolbarHeight)
            showDialogFragment(
               HelpOverlayFragment.FACTORY.newInstance(r, "save_rect", null)
            )
         }
      }, 600)
   }

   /**
    * Sets up all data observation for the screen.
    *
    * - Observes NotesViewModel.savedEvent: finishes the activity and syncs to
    *   cloud (if logged in, online and auto-sync is enabled) when the save succeeds.
    * - Observes CloudViewModel.syncStatus with [SyncStatusObserver].
    * - Observes CloudViewModel.errorMessage: logs the message and finishes the activity.
    */
   private fun observeResults() {
      notesViewModel.savedEvent.observe(this) { saved ->
         if (saved) {
            // The result is set and the activity finishes before the sync starts. The sync is only
            // started when the user is logged in, online and has auto-sync enabled.
            finishWithResult()
            if (CloudSyncPrefs.CloudSyncHelperCompanion.from(this).let {
                  it.isLogin && isNetworkAvailable() && it.isAutoSyncEnabled
               }) {
               // The sync runs with isAuto = false even though it is triggered by the auto-sync
               // setting.
               cloudViewModel.sync(
                  isAuto = false, tag = "COPY_UPDATE",
                  this, Triple(
                     AppDatabase.getInstance(this),
                     CloudSyncPrefs.CloudSyncHelperCompanion.from(this), UserPrefs.SessionStoreCompanion.from(this)
                  )
               )
            }
         }
      }
      with(cloudViewModel) {
         syncStatus.observe(this@NotesActivity, SyncStatusObserver)
         errorMessage.observe(this@NotesActivity) {
            // On a sync error the activity finishes without setting a result.
            Log.d("TAG-CoroutineException", it)
            finish()
         }
      }
   }

   /**
    * Observes the date and time LiveData and updates the corresponding form views.
    * Attaches click listeners that open the date and time picker dialogs.
    */
   private fun setupDateTimePickers() {
      notesViewModel.dateText.observe(this) { dateText ->
         findViewById<AppCompatTextView>(ViewIds.etDate)?.text = dateText
      }
      findViewById<AppCompatTextView>(ViewIds.etDate).setOnClickListener {
         // With no record loaded, the picker opens on the current time.
         val currentDate = notesViewModel.bpData.value?.measuredOn ?: Date()
         DatePickerFragment.newInstance(
            currentDate, null, BpDateTimeUtils.endOfToday()
         ).apply {
            setOnDateSetListener { _, year, month, day ->
               notesViewModel.setDate(year, month, day)
            }
         }.show(supportFragmentManager, "date")
      }
      notesViewModel.timeText.observe(this) { timeText ->
         findViewById<AppCompatTextView>(ViewIds.etTime)?.text = timeText
      }
      findViewById<AppCompatTextView>(ViewIds.etTime).setOnClickListener {
         // With no record loaded, the picker opens on the current time.
         val currentDate = notesViewModel.bpData.value?.measuredOn ?: Date()
         TimePickerDialogFragment.newInstance(currentDate).apply {
            setOnTimeSetListener { _, hour, minute ->
               notesViewModel.setTime(hour, minute)
            }
         }.show(supportFragmentManager, "time")
      }
   }

   /**
    * Sets up the measurement location spinner and applies a saved selection if present.
    * The container is dimmed while the first entry is selected.
    */
   private fun setupLocationSpinner() {
      val positionNameAdapter =
         ArrayAdapter(
            this, R.layout.view_notes_spinner,
            BodyPosition.Companion.getLocalizedNames(this)
         )
      positionNameAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
      with(findViewById<AppCompatSpinner>(ViewIds.spinnerMeasurementLoc)) {
         adapter = positionNameAdapter
         onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
               parent: AdapterView<*>?, view: View?,
               position: Int, id: Long
            ) {
               with(this@NotesActivity.findViewById<LinearLayout>(ViewIds.measurementLocContainer)) {
                  // Entry 0 is shown at half opacity and every other entry at full opacity.
                  alpha = if (position == 0) 0.5f else 1.0f
               }
               notesViewModel.setMeasurementLocation(
                  BodyPosition.Companion.fromId(position).englishName
               )
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
         }
      }
      val sp = UserPrefs.SessionStoreCompanion.from(this)
      // Remembered values are applied only on this screen, never in DetailsActivity, which edits
      // an existing record.
      if (this !is DetailsActivity && sp.isRememberTagEnabled && sp.measurementLocation != null) {
         BodyPosition.Companion.fromEnglishName(
            sp.measurementLocation
               ?: ""
         ).also {
            // The spinner position is taken from the restored entry's id, so ids must match
            // adapter indices, as fromId(position) also assumes.
            findViewById<AppCompatSpinner>(ViewIds.spinnerMeasurementLoc).setSelection(it.id)
            // The location is pushed to the ViewModel directly as well, not only through the
            // selection listener.
            notesViewModel.setMeasurementLocation(it.englishName)
         }
      } else {
         findViewById<AppCompatSpinner>(ViewIds.spinnerMeasurementLoc).setSelection(0)
      }
   }

   /**
    * Sets up the measurement site spinner and applies a saved selection if present.
    * The container is dimmed while the first entry is selected.
    */
   private fun setupSiteSpinner() {
      val siteNameAdapter =
         ArrayAdapter(
            this, R.layout.view_notes_spinner,
            MeasurementSite.Companion.getLocalizedNames(this)
         )
      siteNameAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
      with(findViewById<AppCompatSpinner>(ViewIds.spinnerMeasurementSite)) {
         adapter = siteNameAdapter
         onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
               parent: AdapterView<*>?, view: View?,
               position: Int, id: Long
            ) {
               with(this@NotesActivity.findViewById<LinearLayout>(ViewIds.measurementSiteContainer)) {
                  // Entry 0 is shown at half opacity and every other entry at full opacity.
                  alpha = if (position == 0) 0.5f else 1.0f
               }
               notesViewModel.setMeasurementSite(MeasurementSite.Companion.fromId(position).englishName)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
         }
      }
      val sp = UserPrefs.SessionStoreCompanion.from(this)
      if (this !is DetailsActivity && sp.isRememberTagEnabled && sp.measurementSite != null) {
         MeasurementSite.Companion.fromEnglishName(
            sp.measurementSite
               ?: ""
         ).also {
            // The spinner position is taken from the restored entry's id, so ids must match
            // adapter indices, as fromId(position) also assumes.
            findViewById<AppCompatSpinner>(ViewIds.spinnerMeasurementSite).setSelection(it.id)
            // The site is pushed to the ViewModel directly as well, not only through the selection
            // listener.
            notesViewModel.setMeasurementSite(it.englishName)
         }
      } else {
         findViewById<AppCompatSpinner>(ViewIds.spinnerMeasurementSite).setSelection(0)
      }
   }

   /**
    * Restores the previously saved note onto the edit text if remembering is
    * enabled and a note is stored in session preferences.
    */
   private fun fillNotes() {
      val sp = UserPrefs.SessionStoreCompanion.from(this)
      // An empty stored note is skipped, so the field keeps its layout default.
      if (this !is DetailsActivity && sp.isRememberTagEnabled && sp.notes != null && !TextUtils.isEmpty(
            sp.notes
         )
      ) {
         findViewById<EditText>(ViewIds.etNotes).setText(sp.notes)
      }
   }

   /**
    * Observes the tag summary LiveData and initialises tag selection UI.
    *
    * - Keeps the tags text view in sync with the summary text.
    * - Opens [TagsDialogFragment] on click so the user can pick tags.
    * - Applies the weight factor as the tagContainer alpha.
    * - Restores the previously selected tags from session preferences when
    *   remembering is enabled.
    */
   private fun setupTags() {
      notesViewModel.summaryText.observe(this) { text ->
         findViewById<AppCompatTextView>(ViewIds.etTags).text = text
      }
      val tagsSelectionListener = object : TagsDialogFragment.TagsSelectionListener {
         override fun onTagsSelected(tagsString: String) {
            notesViewModel.updateTags(tagsString, this@NotesActivity)
         }
      }
      // A tags dialog that the system re-created, after a rotation, gets the listener back.
      (supportFragmentManager.findFragmentByTag(TagsDialogFragment::class.java.simpleName) as? TagsDialogFragment)
         ?.tagsSelectionListener = tagsSelectionListener
      findViewById<AppCompatTextView>(ViewIds.etTags).setOnClickListener {
         // The keyboard is hidden so it does not cover the tags dialog.
         hideSystemKeyboard(findViewById(ViewIds.etNotes))
         showDialogFragment(TagsDialogFragment.newInstance(
            notesViewModel.tagsString,
            tagsSelectionListener, notesViewModel.tags
         ))
      }
      notesViewModel.weightFactor.observe(this) { factor ->
         with(findViewById<LinearLayout>(ViewIds.tagContainer)) {
            // A null factor is shown at full opacity.
            alpha = factor ?: 1f
         }
      }
      val sp = UserPrefs.SessionStoreCompanion.from(this)
      // Remembered tags are applied only outside DetailsActivity.
      if (this !is DetailsActivity && sp.isRememberTagEnabled && sp.selectedTags != null) {
         notesViewModel.updateTags(sp.selectedTags ?: "", this)
      }
   }

   /** Sets up the toolbar navigation click listener to trigger the back-press action. */
   private fun setupToolbar() {
      findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener { onBackPressed() }
   }

   /** Initialises all UI sections of the notes screen after the layout is attached. */
   private fun initViews() {
      setupToolbar()
      setupDateTimePickers()
      setupSiteSpinner()
      setupLocationSpinner()
      setupTags()
      observeResults()
      setupSaveButton()
      fillNotes()
   }

   /**
    * Packs the current ViewModel BP data into the result Intent,
    * hides the loader and finishes the activity.
    */
   open fun finishWithResult() {
      val intent = Intent()
      intent.putExtra("bp_data", notesViewModel.bpData.value)
      setResult(RESULT_OK, intent)
      findViewById<LoaderView>(ViewIds.loaderView).visibility = View.GONE
      finish()
   }

   /**
    * Reads the BP data and in-use tags passed via the launching Intent
    * and loads them into the ViewModel when both are present.
    */
   open fun readIntentExtras() {
      // Both extras must be present; if either is missing, the ViewModel keeps its own defaults.
      if (intent?.hasExtra("bp_data") == true && intent?.hasExtra("tags_in_use") == true) {
         notesViewModel.applyData(
            getIntent().getParcelableExtra("bp_data"),
            pickedTags = intent.getStringArrayListExtra("tags_in_use")
         )
      }
   }

   /** Sets the `activity_notes` XML layout as the content view. */
   open fun inflateLayout() {
      setContentView(R.layout.activity_notes)
   }

   /**
    * Attaches the save button click listener.
    * On click it disables the button, hides the keyboard, shows the loader,
    * then after a short delay captures the note text, calls NotesViewModel.saveNote()
    * and finishes with the result.
    */
   open fun setupSaveButton() {
      findViewById<SaveButton>(ViewIds.tvSave).setOnClickListener {
         // The button is disabled before anything else so repeated taps cannot post more than one
         // save.
         findViewById<SaveButton>(ViewIds.tvSave).isEnabled = false
         hideSystemKeyboard(findViewById(ViewIds.etNotes))
         findViewById<LoaderView>(ViewIds.loaderView).visibility = View.VISIBLE
         findViewById<LoaderView>(ViewIds.loaderView).setLoaderMessage(getString(R.string.please_wait))
         val delay = Handler()
         // The note text is read when the delayed block runs, not at the click, so it holds
         // whatever the field contains 300 ms later.
         delay.postDelayed({
            notesViewModel.saveNote(findViewById<EditText>(ViewIds.etNotes).text.toString(), "NOTES_ACTIVITY")
            finishWithResult()
         }, 300)
      }
   }

   /**
    * Inflates the notes layout, populates the ViewModel from the launch Intent,
    * wires all UI observers, calls initializeBilling() and sends the
    * screen-view analytics event.
    *
    * @param savedInstanceState standard state bundle, may be null on first launch
    */
   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // The layout is inflated first because every later step looks up views by id.
      inflateLayout()
      // Intent data is loaded before the views are wired, so observers and pickers start from the
      // passed record.
      readIntentExtras()
      initViews()
      initializeBilling()
      trackScreenView()
   }

   /**
    * Shows the banner ad in the ad container, then schedules
    * reportSaveButtonBounds() so the overlay lands at the correct screen coordinates.
    */
   override fun onPremiumChanged() {
      showBannerAd(
         findViewById<RelativeLayout>(
            ViewIds.adContainer
         ), findViewById<AdView>(ViewIds.adView)
      )
      // This is scheduled after the banner is shown so the banner height can count in the overlay
      // position.
      reportSaveButtonBounds()
   }

   /**
    * Observer for the cloud sync status.
    * COMPLETE, ERROR and FAIL are matched, but no action is taken for any of them.
    */
   private object SyncStatusObserver : Observer<Pair<String, *>> {
      /**
       * Called when syncStatus emits a new value.
       * Delegates to [handleStatus].
       */
      override fun onChanged(status: Pair<String, *>) {
         // The non-null assertion throws if syncStatus emits null.
         handleStatus(status!!)
      }

      /**
       * Matches the status key against COMPLETE, ERROR and FAIL.
       *
       * @param status the new status emitted by syncStatus
       */
      fun handleStatus(status: Pair<String, *>) {
         when (status.first) {
            "COMPLETE" -> { }
            "ERROR" -> { }
            "FAIL" -> { }
         }
      }
   }
}
