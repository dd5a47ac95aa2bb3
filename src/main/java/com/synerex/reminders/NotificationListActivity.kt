/*
 * Builds the screen around NotificationListViewModel with two parts. An adapter's row click opens
 * a confirm dialog that calls deleteNotification, and the clear button's dialog calls
 * clearPastNotifications. An observer on getNotifications hands each list it receives to the
 * adapter, shows the empty text only when that list is empty, and enables the clear button only
 * when it is not. The adapter and button are set up before the observer is added, because its
 * callback uses both.
 */
package com.synerex.reminders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.synerex.R
import com.synerex.core.database.tables.NotificationData
import com.synerex.reminders.utils.showConfirmDialog
import com.synerex.reminders.viewmodels.NotificationListViewModel
import com.synerex.report.BaseActivity

/**
 * The reminder notifications whose time has passed, newest first. A tap on one offers to delete
 * it, and the clear button deletes all of them.
 */
class NotificationListActivity : BaseActivity() {

    /**
     * Taken from ViewModelProvider in onCreate, so it survives a rotation of this activity.
     */
    private lateinit var viewModel: NotificationListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_list)
        viewModel = ViewModelProvider(this).get(NotificationListViewModel::class.java)

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }

        // Confirming only deletes the tapped item; cancelling just closes the dialog, since no
        // onCancel is passed.
        val adapter = NotificationAdapter { notification ->
            showConfirmDialog(
                getString(R.string.la_delete),
                getString(R.string.are_you_sure),
                onConfirm = { viewModel.deleteNotification(notification) }
            )
        }
        val recyclerView = findViewById<RecyclerView>(R.id.rvNotifications)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        val btnClearAll = findViewById<MaterialButton>(R.id.btnClearAll)
        btnClearAll.setOnClickListener {
            showConfirmDialog(
                getString(R.string.la_clear),
                getString(R.string.are_you_sure),
                onConfirm = { viewModel.clearPastNotifications() }
            )
        }

        // The list is the one read when the screen opens: notifications that come due while it is
        // open are not added.
        viewModel.getNotifications()?.observe(this) { list ->
            val notifications = list?.filterNotNull() ?: emptyList()
            // A null list becomes empty and null entries are dropped, so a list of three with one
            // null shows two rows and keeps the button enabled.
            adapter.setItems(notifications)
            findViewById<TextView>(R.id.tvError).visibility =
                if (notifications.isEmpty()) View.VISIBLE else View.GONE
            btnClearAll.isEnabled = notifications.isNotEmpty()
        }
    }

    /**
     * One two-line row per notification: the title, then the date and time it was due and its
     * description.
     */
    private class NotificationAdapter(
        private val onClick: (NotificationData) -> Unit
    ) : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

        /**
         * Replaced whole by setItems, and notifyDataSetChanged then redraws every row.
         */
        private var items: List<NotificationData> = emptyList()

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            // text1 and text2 are the two TextViews of the simple_list_item_2 layout inflated in
            // onCreateViewHolder.
            val title: TextView = view.findViewById(android.R.id.text1)
            val details: TextView = view.findViewById(android.R.id.text2)
        }

        fun setItems(notifications: List<NotificationData>) {
            items = notifications
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(android.R.layout.simple_list_item_2, parent, false)
            )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val notification = items[position]
            holder.title.text = notification.notificationTitle
            // listOfNotNull drops a null or empty description, so such a row shows only the date
            // and time with no trailing newline.
            holder.details.text = listOfNotNull(
                "${notification.notificationDate} ${notification.notificationTime}",
                notification.description?.takeIf { it.isNotEmpty() }
            ).joinToString("\n")
            // Each bind sets a new listener, so a tap reports the item bound to this holder last.
            holder.itemView.setOnClickListener { onClick(notification) }
        }

        override fun getItemCount(): Int = items.size
    }
}
