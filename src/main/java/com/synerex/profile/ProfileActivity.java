/*
 * Shows the profile screen by loading its layout and placing a ProfileFragment into the fragment
 * container. The fragment is built from the launching intent's user record and new-user flag.
 */
package com.synerex.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.synerex.R;
import com.synerex.core.database.tables.UserData;
import com.synerex.report.BaseActivity;

import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

public final class ProfileActivity extends BaseActivity {
   private HashMap _$_findViewCache;

   /**
    * Caches views by id in a map made on first use; a lookup that finds no view stores null, so
    * that id is searched again on the next call.
    */
   public View _$_findCachedViewById(int viewId) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(viewId);
      if (view == null) {
         view = this.findViewById(viewId);
         this._$_findViewCache.put(viewId, view);
      }

      return view;
   }

   @Override
   protected void onCreate(@Nullable Bundle savedInstance) {
      super.onCreate(savedInstance);
      this.setContentView(R.layout.activity_profile);
      UserData profile = null;
      Intent intent = this.getIntent();
      if (intent != null) {
         // Stays null when the intent has no such extra, and the fragment then gets a null user;
         // the new-user flag likewise defaults to false.
         profile = (UserData)intent.getParcelableExtra("get_user_details");
      }

      ProfileFragment.Companion companion = ProfileFragment.Companion;
      boolean isNewUser = false;
      Intent newUserIntent = this.getIntent();
      if (newUserIntent != null) {
         isNewUser = newUserIntent.getBooleanExtra("is_new_user_detail", false);
      }

      this.replaceFragment(companion.newInstance(profile, isNewUser), R.id.profileFragmentContainer, "ProfileFragment", false);
   }
}
