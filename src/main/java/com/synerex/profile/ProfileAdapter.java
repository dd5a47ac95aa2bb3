/*
 * Binds a list of user records to card views in a RecyclerView, one card per user showing the
 * name, a selected state and a default label. Every card and profile image gets the same click
 * listener and carries its UserData as a tag, so the listener tells users apart by reading the
 * clicked view's tag. The adapter keeps the list it was given rather than a copy, and replaceItems
 * refills that same list, so the caller's list changes with it.
 */
package com.synerex.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.synerex.R;
import com.synerex.ViewIds;
import com.synerex.core.database.tables.UserData;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.UserViewHolder> {
   @NotNull
   private ArrayList<UserData> items;
   @NotNull
   private View.OnClickListener clickListener;

   public ProfileAdapter(@NotNull ArrayList<UserData> itemList, @NotNull View.OnClickListener onClickListener) {
      Intrinsics.checkNotNullParameter(itemList, "itemList");
      Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
      this.items = itemList;
      this.clickListener = onClickListener;
   }

   @Override
   public void onBindViewHolder(@NotNull ProfileAdapter.UserViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      View itemView = (View)holder.itemView;
      ((CardView)itemView.findViewById(ViewIds.cvUser)).setOnClickListener(this.clickListener);
      CardView userCard = (CardView)itemView.findViewById(ViewIds.cvUser);
      Intrinsics.checkNotNullExpressionValue(userCard, "cvUser");
      // The tag is reset on each bind because a recycled card would otherwise still carry the
      // previous user's record.
      userCard.setTag(this.items.get(position));
      AppCompatTextView userNameView = (AppCompatTextView)itemView.findViewById(ViewIds.tvUserName);
      Intrinsics.checkNotNullExpressionValue(userNameView, "tvUserName");
      String firstName = ((UserData)this.items.get(position)).getFirstName();
      String userName = firstName;
      // Without a first name the text is a space plus the last name, and a null last name shows as
      // " null" through string concatenation.
      if (firstName == null) {
         userName = " " + ((UserData)this.items.get(position)).getLastName();
      }

      CharSequence nameText = (CharSequence)userName;
      if (userName == null) {
         nameText = (CharSequence)"";
      }

      userNameView.setText(nameText);
      AppCompatImageView profileImage = (AppCompatImageView)itemView.findViewById(ViewIds.ivProfile);
      Intrinsics.checkNotNullExpressionValue(profileImage, "ivProfile");
      // Selected users get a selected image state and a grey card, and others get a transparent
      // card; setting both states on every bind resets recycled cards.
      profileImage.setSelected(((UserData)this.items.get(position)).isSelectedUser());
      CardView backgroundCard;
      Context cardContext;
      int colorRes;
      if (((UserData)this.items.get(position)).isSelectedUser()) {
         backgroundCard = (CardView)itemView.findViewById(ViewIds.cvUser);
         CardView contextCard = (CardView)itemView.findViewById(ViewIds.cvUser);
         Intrinsics.checkNotNullExpressionValue(contextCard, "cvUser");
         cardContext = contextCard.getContext();
         colorRes = R.color.colorGrey;
      } else {
         backgroundCard = (CardView)itemView.findViewById(ViewIds.cvUser);
         CardView contextCard = (CardView)itemView.findViewById(ViewIds.cvUser);
         Intrinsics.checkNotNullExpressionValue(contextCard, "cvUser");
         cardContext = contextCard.getContext();
         colorRes = R.color.colorTransparent;
      }

      backgroundCard.setCardBackgroundColor(ContextCompat.getColor(cardContext, colorRes));
      AppCompatImageView tagImage = (AppCompatImageView)itemView.findViewById(ViewIds.ivProfile);
      Intrinsics.checkNotNullExpressionValue(tagImage, "ivProfile");
      tagImage.setTag(this.items.get(position));
      ((AppCompatImageView)itemView.findViewById(ViewIds.ivProfile)).setOnClickListener(this.clickListener);
      AppCompatTextView defaultLabel = (AppCompatTextView)itemView.findViewById(ViewIds.tvIsDefault);
      Intrinsics.checkNotNullExpressionValue(defaultLabel, "tvIsDefault");
      byte visibility;
      // 0 is View.VISIBLE and 8 is View.GONE, so only the default user shows the label, and for
      // other users it takes no space.
      if (((UserData)this.items.get(position)).isDefaultUser()) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      defaultLabel.setVisibility(visibility);
   }

   @NotNull
   @Override
   public ProfileAdapter.UserViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // The parent supplies the layout parameters, but attach is false because RecyclerView adds
      // the view itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_user_layout, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026er_layout, parent, false)");
      return new ProfileAdapter.UserViewHolder(view);
   }

   public final void replaceItems(@NotNull ArrayList<UserData> list) {
      Intrinsics.checkNotNullParameter(list, "list");
      // Passing the adapter's own list would leave it empty, since it is cleared before the copy;
      // notifyDataSetChanged then rebinds every row.
      this.items.clear();
      this.items.addAll(list);
      this.notifyDataSetChanged();
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   /**
    * Holds only the item view, and binding finds the child views itself.
    */
   public static final class UserViewHolder extends RecyclerView.ViewHolder {
      public UserViewHolder(@NotNull View itemView) {
         super(itemView);
         Intrinsics.checkNotNullParameter(itemView, "itemView");
      }
   }
}
