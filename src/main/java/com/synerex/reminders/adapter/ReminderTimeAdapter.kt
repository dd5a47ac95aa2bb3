package com.synerex.reminders.adapter

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synerex.R

/**
 * The times of a reminder, one row each as "hh:mm a" text. A row that holds no time yet shows the
 * "Time" hint. A tap on a row goes to onTimeClick with its position; the picked time is then set
 * through updateTime.
 */
class ReminderTimeAdapter(
    private val times: ArrayList<String>,
    private val onTimeClick: (position: Int) -> Unit
) : RecyclerView.Adapter<ReminderTimeAdapter.TimeViewHolder>() {

    class TimeViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeViewHolder {
        val padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 12f, parent.resources.displayMetrics
        ).toInt()
        val textView = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setPadding(padding, padding, padding, padding)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setHint(R.string.time)
        }
        return TimeViewHolder(textView)
    }

    override fun onBindViewHolder(holder: TimeViewHolder, position: Int) {
        holder.textView.text = times[position]
        holder.textView.setOnClickListener {
            val row = holder.adapterPosition
            if (row != RecyclerView.NO_POSITION) onTimeClick(row)
        }
    }

    override fun getItemCount(): Int = times.size

    fun updateTime(time: String, position: Int) {
        times[position] = time
        notifyItemChanged(position)
    }

    /**
     * The rows that hold a time, in list order.
     */
    fun getTimes(): ArrayList<String> = ArrayList(times.filter { it.isNotEmpty() })

    fun getLastTime(): String = times.lastOrNull() ?: ""

    /**
     * Appends an empty row for the next time to pick.
     */
    fun addTime() {
        times.add("")
        notifyItemInserted(times.size - 1)
    }

    fun setTimes(newTimes: List<String>) {
        times.clear()
        times.addAll(newTimes)
        notifyDataSetChanged()
    }
}
