/*
 * A comparison panel that toggles between an add-filter prompt and a block of four labeled rows
 * (tags, measurement site, measurement location, time). The constructor inflates the layout; setup
 * fills the panel title and row labels and shows the prompt, setupContent fills the row subtitles
 * from a FilterData, and showAnalysisContent switches to the rows. Child views are fetched through
 * a per-instance id cache shared by all of these methods.
 */
package com.synerex.core.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.synerex.R;
import com.synerex.ViewIds;
import com.synerex.export.FilterData;

import java.util.HashMap;

public final class AnalysisCompareView extends RelativeLayout {

    private HashMap viewCache;

    public AnalysisCompareView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflateLayout();
    }

    /**
     * Same lazy id-to-view cache as in the text row view: the map is built on the first call, and
     * a null lookup is stored and retried on the next call.
     */
    public View findCachedView(int id) {
        View res;
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        res = (View)viewCache.get(id);
        if (res == null) {
            res = findViewById(id);
            viewCache.put(id, res);
        }
        return res;
    }

    public final void inflateLayout() {
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        inflater.inflate(R.layout.view_analysis_compare, this);
    }

    /**
     * One listener serves both the clear text and the add image, so the listener must tell them
     * apart by the clicked view.
     */
    public final void setClickListeners(View.OnClickListener onClickListener) {
        AppCompatTextView tvClear = (AppCompatTextView) this.findCachedView(ViewIds.tvClear);
        tvClear.setOnClickListener(onClickListener);

        AppCompatImageView imgAdd = (AppCompatImageView) this.findCachedView(ViewIds.imgAdd);
        imgAdd.setOnClickListener(onClickListener);
    }

    public final void showAddFilter() {
        Group gpAddFilter = (Group) this.findCachedView(ViewIds.gpAddFilter);
        gpAddFilter.setVisibility(VISIBLE);

        Group gpAnalysisContent = (Group) this.findCachedView(ViewIds.gpAnalysisContent);
        // INVISIBLE here keeps the content group's space in the layout, while showAnalysisContent
        // hides the prompt with GONE so it takes no space.
        gpAnalysisContent.setVisibility(INVISIBLE);
    }

    public final void showAnalysisContent() {
        Group gpAnalysisContent = (Group) this.findCachedView(ViewIds.gpAnalysisContent);
        gpAnalysisContent.setVisibility(VISIBLE);

        Group gpAddFilter = (Group) this.findCachedView(ViewIds.gpAddFilter);
        gpAddFilter.setVisibility(GONE);
    }

    /**
     * title is a string resource id resolved through the context; each call also resets the panel
     * to the add-filter prompt before filling the four row labels.
     */
    public final void setup(int title) {
        String tempString;
        TextView tvTitle = (AppCompatTextView) this.findCachedView(ViewIds.tvTitleAnalysis);
        tvTitle.setText(getContext().getString(title));

        showAddFilter();

        AnalysisCompareTextView tags = (AnalysisCompareTextView) this.findCachedView(ViewIds.tags);
        tempString = getContext().getString(R.string.tags);
        tags.setMainTitle(tempString);

        AnalysisCompareTextView measurementSite = (AnalysisCompareTextView) this.findCachedView(ViewIds.measurementSite);
        tempString = getContext().getString(R.string.measurement_site);
        measurementSite.setMainTitle(tempString);

        AnalysisCompareTextView measurementLocation = (AnalysisCompareTextView) this.findCachedView(ViewIds.measurementLocation);
        tempString = getContext().getString(R.string.measurement_loc);
        measurementLocation.setMainTitle(tempString);

        AnalysisCompareTextView time = (AnalysisCompareTextView) this.findCachedView(ViewIds.time);
        tempString = getContext().getString(R.string.time);
        time.setMainTitle(tempString);
    }

    /**
     * Only the subtitles change here and visibility stays as it was, so showAnalysisContent is
     * called separately to reveal these rows. Each FilterData method is handed the hyphen string
     * as an argument.
     */
    public final void setupContent(final FilterData filterData) {
        AnalysisCompareTextView tags = (AnalysisCompareTextView) this.findCachedView(ViewIds.tags);
        tags.setSubTitle(filterData.tagsLabel(getContext(), getContext().getString(R.string.hyphen)));

        AnalysisCompareTextView measurementSite = (AnalysisCompareTextView) this.findCachedView(ViewIds.measurementSite);
        measurementSite.setSubTitle(filterData.measurementSiteOr(getContext().getString(R.string.hyphen)));

        AnalysisCompareTextView measurementLocation = (AnalysisCompareTextView) this.findCachedView(ViewIds.measurementLocation);
        measurementLocation.setSubTitle(filterData.measurementLocationOr(getContext().getString(R.string.hyphen)));

        AnalysisCompareTextView time = (AnalysisCompareTextView) this.findCachedView(ViewIds.time);
        time.setSubTitle(filterData.timePeriodOr(getContext().getString(R.string.hyphen)));
    }
}
