/*
 * Shows one import/export target as a row. Its icon, name and logout icon are set from outside,
 * and its three tap actions are reported through a listener. updateLogoutVisibility chooses, from
 * two flags, between an upgrade prompt, an open arrow, and a logout icon with divider. The
 * constructor inflates the layout, so the setters work right after construction. setListeners must
 * be called before any tap does something. Child views come from a per-instance id cache.
 */
package com.synerex.core.customviews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.synerex.R;
import com.synerex.ViewIds;

import java.util.HashMap;

public final class TargetItemView extends RelativeLayout {
    /**
     * None of the methods takes an argument; the receiver has to know which target the row stands
     * for.
     */
    public interface TargetItemListener {

        void onLogoutClick();

        void onTargetClick();

        void onUpgradeClick();
    }

    private HashMap _$_findViewCache;

    /**
     * Set only by setListeners and read at tap time.
     */
    private TargetItemView.TargetItemListener mItemListener;

    /**
     * Calls findViewById only on a miss; a stored null counts as a miss.
     */
    public View _$_findCachedViewById(int viewId) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(Integer.valueOf(viewId));
        if(view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(Integer.valueOf(viewId), view);
        }

        return view;
    }

    /**
     * Called once by the constructor. Each call inflates the layout into this view again.
     */
    public final void initView() {
        LayoutInflater.from(this.getContext()).inflate(R.layout.view_import_export_target, this);
    }

    /**
     * Logged out: upgrade and open arrow shown, logout icon and divider GONE. Logged in and not
     * open: only the open arrow is shown. Logged in and open: only the logout icon and divider are
     * shown. All four views are used without null checks, so the layout must contain every id.
     */
    public final void updateLogoutVisibility(boolean isOpen, boolean isLoggedIn) {
        AppCompatTextView tvUpgradeView= (AppCompatTextView) this._$_findCachedViewById(ViewIds.tvUpgrade);
        int visibility = !isLoggedIn ? View.VISIBLE : View.GONE;
        tvUpgradeView.setVisibility(visibility);

        AppCompatImageView ivOpenView = (AppCompatImageView) this._$_findCachedViewById(ViewIds.ivOpen);
        visibility = !isOpen || !isLoggedIn ? View.VISIBLE : View.GONE;
        ivOpenView.setVisibility(visibility);

        AppCompatImageView ivLogoutView = (AppCompatImageView) this._$_findCachedViewById(ViewIds.ivLogout);
        visibility = !isOpen || !isLoggedIn ? View.GONE : View.VISIBLE;
        ivLogoutView.setVisibility(visibility);

        View logoutDivider = this._$_findCachedViewById(ViewIds.logoutDivider);
        visibility = !isOpen || !isLoggedIn ? View.GONE : View.VISIBLE;
        logoutDivider.setVisibility(visibility);
    }

    /**
     * Row tap maps to onTargetClick, the logout icon to onLogoutClick and the upgrade text to
     * onUpgradeClick. Each handler reads the field at tap time, so passing null silences all
     * three.
     */
    public final void setListeners(TargetItemView.TargetItemListener listener) {
        this.mItemListener = listener;

        this.setOnClickListener(new OnClickListener() {
            public final void onClick(View it) {
                TargetItemView.TargetItemListener listener = TargetItemView.this.mItemListener;
                if (listener != null) {
                    listener.onTargetClick();
                }

            }
        });

        ((AppCompatImageView) this._$_findCachedViewById(ViewIds.ivLogout)).setOnClickListener(new OnClickListener() {
            public final void onClick(View it){
                TargetItemView.TargetItemListener listener = TargetItemView.this.mItemListener;
                if (listener != null) {
                    listener.onLogoutClick();
                }
            }
        });

        ((AppCompatTextView) this._$_findCachedViewById(ViewIds.tvUpgrade)).setOnClickListener(new OnClickListener() {
            public final void onClick(View it) {
                TargetItemView.TargetItemListener listener = TargetItemView.this.mItemListener;
                if (listener != null) {
                    listener.onUpgradeClick();
                }

            }
        });
    }

    /**
     * Has no null check, so the logout icon id must exist in the layout.
     */
    public final void setLogoutIcon( Drawable drawable) {
        ((AppCompatImageView) this._$_findCachedViewById(ViewIds.ivLogout)).setImageDrawable(drawable);
    }

    /**
     * Makes the icon visible before setting it, so a hidden icon appears once a drawable is
     * supplied. A missing view is skipped.
     */
    public final void setTargetIcon(Drawable drawable) {
        AppCompatImageView targetImageView;
        ImageView targetIconView = (AppCompatImageView) this._$_findCachedViewById(ViewIds.ivTarget);
        if(targetIconView != null) {
            targetIconView.setVisibility(View.VISIBLE);
        }

        targetImageView = (AppCompatImageView) this._$_findCachedViewById(ViewIds.ivTarget);
        if(targetImageView != null) {
            targetImageView.setImageDrawable(drawable);
        }

    }

    /**
     * Has no null check, so tvTargetName must exist in the layout.
     */
    public final void setTitle(String title) {
        TextView titleView = (AppCompatTextView) this._$_findCachedViewById(ViewIds.tvTargetName);
        titleView.setText(title);
    }

    /**
     * The AttributeSet constructor lets the view be declared in XML.
     */
    public TargetItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }
}
