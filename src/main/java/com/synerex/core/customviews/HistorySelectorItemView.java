/*
 * Renders one history entry as a row. The constructor stores the item and listener, inflates the
 * row layout, copies the item's name, icon and logged-in email into it, and wires two click
 * targets. A tap on the row reports onItemClick and a tap on the logout text reports
 * onLogoutClick; both pass whatever item is held when the tap happens. Whether an email is present
 * decides if the email, logout text and divider are shown. Child views come from a per-instance id
 * cache.
 */
package com.synerex.core.customviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.synerex.R;
import com.synerex.ViewIds;
import com.synerex.export.HistorySelectorItem;

import java.util.HashMap;

public final class HistorySelectorItemView extends RelativeLayout {
    /**
     * Callbacks for the row's two actions. Both receive the row's current item, which may be null.
     */
    public interface HistoryItemClickListener {

        void onItemClick( HistorySelectorItem item);

        void onLogoutClick(HistorySelectorItem item);
    }

    /**
     * Id-to-view cache, created lazily by _$_findCachedViewById.
     */
    private HashMap _$_findViewCache;

    private HistorySelectorItem mHistorySelectorItem;

    private HistorySelectorItemView.HistoryItemClickListener mItemClickListener;

    /**
     * Calls findViewById only on a miss. A stored null counts as a miss, so ids missing from the
     * layout are looked up again each time.
     */
    public View _$_findCachedViewById(int viewId) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(Integer.valueOf(viewId));
        if(view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(Integer.valueOf(viewId), view);
        }

        return view;
    }

    private final void initView() {
        LayoutInflater.from(this.getContext()).inflate(R.layout.view_history_selector_item, this);
        // With no item, the row keeps its layout defaults and only the click handlers are
        // attached.
        HistorySelectorItem item = this.mHistorySelectorItem;
        if(item != null) {
            setItemName(item.getItemName());
            setItemIcon(item.getItemIcon());
            setLoggedInEmail(item.getLoggedInEmail());
        }

        // The listener and item are read when the tap happens, not captured here. Later setter
        // calls therefore take effect on the next tap.
        this.setOnClickListener(new OnClickListener() {
            public final void onClick(View it) {
                HistorySelectorItemView.HistoryItemClickListener listener = HistorySelectorItemView.this.getMItemClickListener();
                if (listener != null) {
                    listener.onItemClick(HistorySelectorItemView.this.getMHistorySelectorItem());
                }
            }

        });
        // If the layout has no logout view, logout taps are simply not wired.
        AppCompatTextView logoutView = (AppCompatTextView)this._$_findCachedViewById(ViewIds.tvLogout);
        if(logoutView != null) {
            logoutView.setOnClickListener(new OnClickListener() {
                public final void onClick(View it) {
                    HistorySelectorItemView.HistoryItemClickListener listener = HistorySelectorItemView.this.getMItemClickListener();
                    if (listener != null) {
                        listener.onLogoutClick(HistorySelectorItemView.this.getMHistorySelectorItem());
                    }
                }


            });
        }

    }

    /**
     * iconRes is a drawable resource id that is loaded as a vector drawable against this view's
     * resources.
     */
    private final void setItemIcon( int iconRes) {
        AppCompatImageView ivItemIconView = (AppCompatImageView)this._$_findCachedViewById(ViewIds.ivItemIcon);
        if(ivItemIconView != null) {
            ivItemIconView.setImageDrawable(VectorDrawableCompat.create(this.getResources(), iconRes, null));
        }

    }

    private final void setItemName(String name) {
        AppCompatTextView itemNameView = (AppCompatTextView)this._$_findCachedViewById(ViewIds.tvItemName);
        if(itemNameView != null) {
            itemNameView.setText(name);
        }

    }

    /**
     * One test drives three views. A non-empty email makes the email, logout text and divider
     * VISIBLE. Null or an empty string sets all three to GONE, so they take no space in the row.
     */
    private final void setLoggedInEmail(String email) {
        AppCompatTextView emailView = (AppCompatTextView)this._$_findCachedViewById(ViewIds.tvItemEmail);
        if(emailView != null) {
            emailView.setText(email);
        }

        //To determine whether to Show logout or not.
        emailView = (AppCompatTextView)this._$_findCachedViewById(ViewIds.tvItemEmail);
        if(emailView != null) {
            emailView.setVisibility((email != null && email.length() > 0) ? VISIBLE : GONE);
        }

        AppCompatTextView logoutView = (AppCompatTextView)this._$_findCachedViewById(ViewIds.tvLogout);
        if(logoutView != null) {
            logoutView.setVisibility((email != null && email.length() > 0) ? VISIBLE : GONE);
        }

        View dividerView = this._$_findCachedViewById(ViewIds.ivHorizontalDivider);
        if(dividerView != null) {
            dividerView.setVisibility((email != null && email.length() > 0) ? VISIBLE : GONE);
        }

    }

    public final HistorySelectorItem getMHistorySelectorItem() {
        return this.mHistorySelectorItem;
    }

    public final HistorySelectorItemView.HistoryItemClickListener getMItemClickListener() {
        return this.mItemClickListener;
    }

    /**
     * Replacing the item does not redraw the row. It only changes what the click callbacks
     * receive.
     */
    public final void setMHistorySelectorItem(HistorySelectorItem historySelectorItem) {
        this.mHistorySelectorItem = historySelectorItem;
    }

    public final void setMItemClickListener(HistorySelectorItemView.HistoryItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * Both fields are assigned before initView, because initView fills the row from the item.
     */
    public HistorySelectorItemView(Context context, HistorySelectorItem historySelectorItem, HistoryItemClickListener itemClickListener) {
        super(context);
        this.mHistorySelectorItem = historySelectorItem;
        this.mItemClickListener = itemClickListener;
        initView();
    }
}
