package com.synerex.carousel.pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synerex.R
import com.synerex.ViewIds
import com.synerex.core.database.tables.Tag

/**
 * Lists tags with a check box each; a tap on a row toggles the tag's selection. In selection mode
 * the delete icon is hidden, otherwise it asks the listener to delete the tag.
 */
class TagAdapter(
    private val tags: List<Tag>,
    private val listener: TagActionListener,
    private val selectionMode: Boolean
) : RecyclerView.Adapter<TagAdapter.TagViewHolder>() {

    interface TagActionListener {
        fun onTagDeleteClick(tag: Tag)
    }

    class TagViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder =
        TagViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_tag_item, parent, false))

    override fun getItemCount(): Int = tags.size

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val tag = tags[position]
        val row = holder.itemView
        // Tags the user adds have no local name; they show their own name.
        row.findViewById<TextView>(ViewIds.tvTagName).text = tag.localName.ifEmpty { tag.englishName }
        val checkBox = row.findViewById<CheckBox>(ViewIds.cbTag)
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = tag.isSelected
        checkBox.setOnCheckedChangeListener { _, checked -> tag.isSelected = checked }
        row.setOnClickListener { checkBox.toggle() }
        val delete = row.findViewById<View>(ViewIds.ivDelete)
        delete.visibility = if (selectionMode) View.GONE else View.VISIBLE
        delete.setOnClickListener { listener.onTagDeleteClick(tag) }
    }
}
