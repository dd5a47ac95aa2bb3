/*
 * Hosts the reminder screens in a single content frame, opening on the list and swapping in an
 * editor fragment through the show methods. It also watches touches so the soft keyboard is
 * dismissed when a tap lands away from every text field. It owns the storage read permission flow
 * as well: requestStoragePermission launches the request, and the result callback either reopens
 * the image chooser on the visible editor fragment or sends the user toward granting the
 * permission.
 */
package com.synerex.reminders

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.synerex.R
import com.synerex.core.database.tables.ReminderData
import com.synerex.report.BaseActivity
import com.synerex.reminders.editor.AddReminderFragment
import com.synerex.reminders.editor.CustomReminderFragment
import com.synerex.reminders.editor.MedicineFragment
import com.synerex.reminders.editor.ReminderEditFragment
import com.synerex.reminders.editor.ReminderFormFragment
import com.synerex.reminders.editor.ReminderListFragment
import com.synerex.util.ReportHelper
import com.synerex.util.Toaster

class ReminderActivity : BaseActivity() {

  /**
   * Every event is passed on to super at the end, so the keyboard handling adds behaviour but
   * never consumes a touch.
   */
  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    if (ev.action == MotionEvent.ACTION_DOWN) {
      val touchX = ev.rawX
    }

    // Hide the keyboard when a tap ends outside every EditText
    if (ev.action == MotionEvent.ACTION_UP) {
      val currentFocus = currentFocus
      if (currentFocus is EditText) {
        val screenX = ev.rawX.toInt()
        val screenY = ev.rawY.toInt()

        val outRect = Rect()
        currentFocus.getGlobalVisibleRect(outRect)
        // Each field's on-screen rectangle is shrunk by 25 px per side before the hit test, so a
        // field spanning x 0..300 only counts taps at x 25..275, and a tap near its edge counts as
        // outside.
        outRect.inset(25, 25)

        if (!outRect.contains(screenX, screenY)) {
          // Focus is cleared whenever the tap misses the focused field, even if it lands on
          // another EditText; only hiding the keyboard depends on the scan below.
          currentFocus.clearFocus()

          val touchedViews = ArrayList<View>()
          // Scans every touchable view in the window for an EditText under the tap, using the same
          // 25 px inset test.
          currentFocus.rootView.touchables.forEach {
            if (it is EditText) {
              val outRect = Rect()
              it.getGlobalVisibleRect(outRect)
              outRect.inset(25, 25)

              if (outRect.contains(screenX, screenY)) {
                touchedViews.add(it)
              }
            }
          }

          if (touchedViews.isEmpty()) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The window token comes from the view that has just lost focus.
            imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
          }
        }
      }
    }

    return super.dispatchTouchEvent(ev)
  }

  /**
   * Registered in a field initializer, so the launcher exists before the Activity starts, as the
   * Activity Result API requires.
   */
  private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
    if (granted) {
      // Only the four editor types react: ReminderFormFragment opens its picker sheet, the others
      // open a source dialog, and any other visible fragment ignores the grant.
      when (val target = ReportHelper.instance.findVisibleFragment(this)) {
        is ReminderFormFragment -> target.showImagePickerSheet()
        is CustomReminderFragment -> target.showImageSourceDialog()
        is AddReminderFragment -> target.showImageSourceDialog()
        is MedicineFragment -> target.showImageSourceDialog()
      }
    } else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
      if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
        Toaster.instance.showToast(this, getString(R.string.please_enable_storage_permission))
      } else {
        // A denial with no rationale to show is treated as a permanent refusal, so settings are
        // opened after 150 ms, which gives the toast time to appear first.
        Toaster.instance.showToast(this, getString(R.string.please_enable_storage_permission_from_settings))
        Handler(Looper.getMainLooper()).postDelayed({ openAppSettings() }, 150)
      }
    }
  }

  fun hasStoragePermission(): Boolean {
    return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
  }

  fun openAppSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.synerex"))
    startActivity(intent)
  }

  fun requestStoragePermission() {
    permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
  }

  fun showBloodPressureFragment(reminder: ReminderData?) {
    // Each editor screen passes true as the last replaceFragment argument, unlike the list, and
    // uses its own tag string.
    replaceFragment(ReminderFormFragment.newInstance(reminder), R.id.contentFrame, "BloodPressureFragment", true)
  }

  fun showCustomReminderFragment(reminder: ReminderData?) {
    replaceFragment(CustomReminderFragment.newInstance(reminder), R.id.contentFrame, "CustomReminderFragment", true)
  }

  fun showEcgFragment(reminder: ReminderData?) {
    replaceFragment(AddReminderFragment.newInstance(reminder), R.id.contentFrame, "EcgFragment", true)
  }

  fun showMedicineFragment(reminder: ReminderData?) {
    replaceFragment(MedicineFragment.newInstance(reminder), R.id.contentFrame, "MedicineFragment", true)
  }

  fun showReminderList() {
    replaceFragment(ReminderListFragment.newInstance(), R.id.contentFrame, "ReminderListFragment", false)
  }

  fun showShareReportFragment(reminder: ReminderData?) {
    replaceFragment(ReminderEditFragment.newInstance(reminder), R.id.contentFrame, "ShareReportFragment", true)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_reminder)
    // The list is shown on every creation, whether or not saved state is present.
    showReminderList()
  }
}
