/*
 * Compound view that inflates view_home_average into itself in the constructor and passes a list
 * of BpData on to its AverageView child with id vAverage.
 */
package com.synerex.core.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.synerex.R;
import com.synerex.ViewIds;
import com.synerex.core.database.tables.BpData;

import java.util.HashMap;
import java.util.List;

public final class HomeAverageView extends RelativeLayout {

    private HashMap viewCache;

    public HomeAverageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.inflateLayout();
    }

    private void inflateLayout() {
        LayoutInflater.from(this.getContext()).inflate(R.layout.view_home_average, this);
    }

    // Caches findViewById results by id.
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A miss runs findViewById and stores the result; a stored null gives another miss, so
        // that id is looked up again on the next call.
        Integer key = i;
        View view = (View) this.viewCache.get(key);
        if (view == null) {
            view = this.findViewById(i);
            this.viewCache.put(key, view);
        }
        return view;
    }

    public final void setData(List<BpData> data) {
        AverageView vAverage = (AverageView) this.findViewCached(ViewIds.vAverage);
        // If the layout has no vAverage child, the data is silently dropped.
        if (vAverage != null) {
            vAverage.setData(data);
        }
    }
}
