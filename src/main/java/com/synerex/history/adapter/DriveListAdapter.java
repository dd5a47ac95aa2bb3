/*
 * Shows a list of drive files in a RecyclerView, one row per file, with the file name and an
 * import button. All import buttons share the adapter's click listener, and binding stores the
 * row's DriveFileData in the button's tag, so the listener reads the tapped file from the clicked
 * view's tag. The list is held by reference, so callers must notify the adapter after changing it.
 */
package com.synerex.history.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.synerex.R;
import com.synerex.report.drive.DriveFileData;

import java.util.ArrayList;

public final class DriveListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Declared as an inner class so it can reach the outer adapter's click listener when a row
     * view is created.
     */
    public final class DriveViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView nameView;
        private final AppCompatImageView importButton;

        public DriveViewHolder(View v) {
            super(v);
            View findViewById = v.findViewById(R.id.tvItemName);
            this.nameView = (AppCompatTextView) findViewById;
            View findViewById2 = v.findViewById(R.id.ivImport);
            this.importButton = (AppCompatImageView) findViewById2;
            // The listener is attached once per view holder. Recycling a row only changes the tag,
            // never the listener.
            this.importButton.setOnClickListener(DriveListAdapter.this.getClickListener());
        }

        public final AppCompatImageView getImportButton() {
            return this.importButton;
        }

        public final AppCompatTextView getNameView() {
            return this.nameView;
        }
    }

    private ArrayList<DriveFileData> driveFiles;
    private View.OnClickListener clickListener;

    public DriveListAdapter(ArrayList<DriveFileData> fileList, View.OnClickListener onClickListener) {
        this.driveFiles = fileList;
        this.clickListener = onClickListener;
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    @Override
    public int getItemCount() {
        // The constructor needs a non-null list, since the size is read directly here.
        return this.driveFiles.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unbound.
        if (holder instanceof DriveViewHolder) {
            DriveViewHolder driveViewHolder = (DriveViewHolder) holder;
            driveViewHolder.getNameView().setText(this.driveFiles.get(position).getFileName());
            driveViewHolder.getImportButton().setTag(this.driveFiles.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot set to false, because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.drive_item, parent, false);
        return new DriveViewHolder(v);
    }
}
