/*
 * Lists Dropbox entries in a RecyclerView, each row showing a name and an import button whose tag
 * holds the bound MetadataCopy. The mode string controls the button: only the exact value "import"
 * makes it visible, and any other value, including null, hides it. The single click listener given
 * to the constructor is attached to every row's button, so that listener tells rows apart by the
 * tag.
 */
package com.synerex.history.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.synerex.R;
import com.synerex.dropbox.MetadataCopy;

import java.util.List;

/**
 * List adapter for Dropbox items.
 */
public final class DropboxListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final class DropboxViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView nameView;
        private final AppCompatImageView importButton;

        /**
         * The listener is passed in by onCreateViewHolder and set once, when the row view is
         * created.
         */
        public DropboxViewHolder(View view, View.OnClickListener onClickListener) {
            super(view);
            this.nameView = (AppCompatTextView) view.findViewById(R.id.tvItemName);
            this.importButton = (AppCompatImageView) view.findViewById(R.id.ivImport);
            this.importButton.setOnClickListener(onClickListener);
        }

        public final AppCompatImageView getImportButton() {
            return this.importButton;
        }

        public final AppCompatTextView getNameView() {
            return this.nameView;
        }
    }

    private final List<MetadataCopy> items;
    private final String mode;
    private final View.OnClickListener clickListener;

    public DropboxListAdapter(List<? extends MetadataCopy> dropboxItems, View.OnClickListener onClickListener, String mode) {
        // Keeps the caller's list object itself; the adapter only reads it. Callers must notify
        // the adapter after changing the list.
        this.items = (List<MetadataCopy>) dropboxItems;
        this.clickListener = onClickListener;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DropboxViewHolder) {
            MetadataCopy dropboxItem = this.items.get(position);
            DropboxViewHolder dropboxViewHolder = (DropboxViewHolder) holder;
            TextView tvItemName = dropboxViewHolder.getNameView();
            tvItemName.setText(dropboxItem.getName());
            ImageView ivImport = dropboxViewHolder.getImportButton();
            // Visibility is set on every bind because recycled rows keep their previous state.
            // Calling equals on the literal also handles a null mode.
            ivImport.setVisibility("import".equals(this.mode) ? View.VISIBLE : View.GONE);
            ImageView ivImport2 = dropboxViewHolder.getImportButton();
            // The tag is set even when the button is hidden, so it always matches the row
            // currently bound.
            ivImport2.setTag(dropboxItem);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot set to false, because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_dropbox_item, parent, false);
        return new DropboxViewHolder(v, this.clickListener);
    }
}
