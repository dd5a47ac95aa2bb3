/*
 * Lists user profiles and gates adding another one behind an in-app purchase. An observer on the
 * view model's user list refreshes the adapter, the add button and the host MainActivity; clicks
 * open a profile, make a user current or start billing. Billing is a chain: the add button
 * connects a lazily built client, BillingSetupListener either restores an owned purchase or shows
 * the purchase dialog, the dialog's yes button queries the product and launches the flow, and
 * PurchaseUpdateListener feeds results back for logging and acknowledgement. The billing client
 * and the view cache are fragment state shared along this chain.
 */
package com.synerex.profile;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.synerex.MainActivity;
import com.synerex.R;
import com.synerex.ViewIds;
import com.synerex.core.database.tables.UserData;
import com.synerex.report.BaseDeviceFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class MultipleProfileFragment extends BaseDeviceFragment implements View.OnClickListener {
   public static final MultipleProfileFragment.Companion Companion = new MultipleProfileFragment.Companion((kotlin.jvm.internal.DefaultConstructorMarker)null);
   /**
    * Set in setupViews; stays null without a context, and purchase events are then skipped.
    */
   private FirebaseAnalytics analytics;
   /**
    * Built on the first add-button click and reused afterwards; null until then, so every caller
    * checks it. Its connection is ended in onDestroy.
    */
   private BillingClient billingClient;
   /**
    * Maps view ids to found views; created on first lookup and emptied when the view is destroyed.
    */
   private HashMap viewCache23;
   /**
    * Resolved on the first getViewModel call through ViewModelInitializer, not during
    * construction.
    */
   private final kotlin.Lazy viewModel;

   public MultipleProfileFragment() {
      MultipleProfileFragment.ViewModelInitializer initializer = new MultipleProfileFragment.ViewModelInitializer();
      this.viewModel = kotlin.LazyKt.lazy(initializer);
   }

   /**
    * These static bridges let the listener classes and the dialog reach this fragment's private
    * billing methods and client.
    */
   public static final void onPurchaseConfirmed(MultipleProfileFragment fragment) {
      fragment.launchPurchaseFlow();
   }

   public static final void onPurchaseRestored(MultipleProfileFragment fragment, Purchase purchase) {
      fragment.logPurchaseEvent(purchase);
   }

   public static final void onPurchasesRetrieved(MultipleProfileFragment fragment, List purchases) {
      fragment.handlePurchases(purchases);
   }

   public static final BillingClient getBillingClient(MultipleProfileFragment fragment) {
      return fragment.billingClient;
   }

   private final ProfileViewModel getViewModel() {
      return (ProfileViewModel)this.viewModel.getValue();
   }

   /**
    * Only purchases in state 1 that include secondary_premium are logged and, if not yet
    * acknowledged, acknowledged; other purchases are ignored, and a null or empty list does
    * nothing.
    */
   private final void handlePurchases(List<Purchase> purchases) {
      if(purchases != null && !purchases.isEmpty()) {
         Iterator<Purchase> iterator = purchases.iterator();

         while(iterator.hasNext()) {
            Purchase purchase = iterator.next();
            if(purchase.getPurchaseState() == 1 && purchase.getSkus().contains("secondary_premium")) {
               this.logPurchaseEvent(purchase);
               if(!purchase.isAcknowledged()) {
                  AcknowledgePurchaseParams.Builder ackBuilder = AcknowledgePurchaseParams.newBuilder();
                  ackBuilder.setPurchaseToken(purchase.getPurchaseToken());
                  AcknowledgePurchaseParams ackParams = ackBuilder.build();
                  BillingClient client = this.billingClient;
                  // Without a client the acknowledgement is skipped; AcknowledgeListener only logs
                  // the outcome.
                  if(client != null) {
                     client.acknowledgePurchase(ackParams, AcknowledgeListener.INSTANCE);
                  }
               }
            }
         }
      }

   }

   /**
    * Asks the store for the details of the single premium product, then launches the purchase
    * screen from the async callback. Without a client nothing happens.
    */
   private final void launchPurchaseFlow() {
      ArrayList<String> skus = new ArrayList<>();
      skus.add("secondary_premium");
      SkuDetailsParams.Builder paramsBuilder = SkuDetailsParams.newBuilder();
      paramsBuilder.setSkusList(skus);
      paramsBuilder.setType("inapp");
      SkuDetailsParams params = paramsBuilder.build();
      BillingClient client = this.billingClient;
      if(client != null) {
         client.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
            @Override
            public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
               // The flow starts only on response code 0 with exactly one detail; an empty or
               // two-item list ends silently with no message.
               if(billingResult.getResponseCode() == 0 && skuDetailsList != null && skuDetailsList.size() == 1) {
                  SkuDetails skuDetails = skuDetailsList.get(0);
                  BillingFlowParams.Builder flowBuilder = BillingFlowParams.newBuilder();
                  flowBuilder.setSkuDetails(skuDetails);
                  BillingFlowParams flowParams = flowBuilder.build();
                  FragmentActivity activity = MultipleProfileFragment.this.getActivity();
                  // launchBillingFlow needs the host activity, so the flow runs only when the host
                  // is MainActivity; the client is read again through the static accessor.
                  if(!(activity instanceof MainActivity)) {
                     activity = null;
                  }

                  MainActivity mainActivity = (MainActivity)activity;
                  if(mainActivity != null) {
                     BillingClient billing = MultipleProfileFragment.getBillingClient(MultipleProfileFragment.this);
                     if(billing != null) {
                        billing.launchBillingFlow(mainActivity, flowParams);
                     }
                  }
               }

            }
         });
      }

   }

   /**
    * The client is created once, with pending purchases enabled and PurchaseUpdateListener
    * receiving purchase results, but a new connection starts on every call. BillingSetupListener
    * continues once the result arrives. Without a context nothing happens.
    */
   private final void connectBilling() {
      Context context = this.getContext();
      if(context != null) {
         if(this.billingClient == null) {
            BillingClient.Builder builder = BillingClient.newBuilder(context);
            builder.enablePendingPurchases();
            builder.setListener(new PurchaseUpdateListener(context, this));
            this.billingClient = builder.build();
         }

         BillingClient client = this.billingClient;
         if(client != null) {
            client.startConnection(new BillingSetupListener(client, context, this));
         }
      }

   }

   /**
    * Records one premium_multi_user event with the order id, purchase time and all product ids
    * joined by commas; products a and b give "a,b".
    */
   private final void logPurchaseEvent(Purchase purchase) {
      Bundle bundle = new Bundle();
      bundle.putString("order_id", purchase.getOrderId());
      bundle.putLong("purchase_time", purchase.getPurchaseTime());
      bundle.putString("product_name", String.join(",", purchase.getSkus()));
      bundle.putString("app_version", "3.4");
      FirebaseAnalytics analytics = this.analytics;
      if(analytics != null) {
         analytics.logEvent("premium_multi_user", bundle);
      }

   }

   /**
    * Runs on each view creation: it sets up analytics, the add-button click and a vertical list
    * that starts with an empty ProfileAdapter. The observer is bound to the view lifecycle, so
    * updates stop with the view.
    */
   private final void setupViews() {
      Context context = this.getContext();
      FirebaseAnalytics analytics;
      if(context != null) {
         analytics = FirebaseAnalytics.getInstance(context);
      } else {
         analytics = null;
      }

      this.analytics = analytics;
      ((LinearLayout)this.findCachedView(ViewIds.btAddNewProfile)).setOnClickListener(this);
      RecyclerView userList = (RecyclerView)this.findCachedView(ViewIds.rvUserList);
      userList.setLayoutManager(new LinearLayoutManager(this.getContext(), 1, false));
      userList = (RecyclerView)this.findCachedView(ViewIds.rvUserList);
      userList.setAdapter(new ProfileAdapter(new ArrayList<>(), this));
      LiveData userDataList = this.getViewModel().getUserDataList();
      // If the view model gives no LiveData, the list stays empty.
      if(userDataList != null) {
         userDataList.observe(this.getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
               this.onUsersChanged((List<UserData>)value);
            }

            public final void onUsersChanged(List<UserData> users) {
               if(users != null) {
                  // An empty list leaves the adapter and button untouched, but the host activity
                  // below is still refreshed.
                  boolean hasUsers = !users.isEmpty();
                  if(hasUsers) {
                     RecyclerView userList = (RecyclerView)MultipleProfileFragment.this.findCachedView(ViewIds.rvUserList);
                     RecyclerView.Adapter adapter = userList.getAdapter();
                     if(!(adapter instanceof ProfileAdapter)) {
                        adapter = null;
                     }

                     ProfileAdapter profileAdapter = (ProfileAdapter)adapter;
                     if(profileAdapter != null) {
                        // The adapter receives its own ArrayList rather than the observed list
                        // object.
                        profileAdapter.replaceItems(new ArrayList<>(users));
                     }

                     LinearLayout addButton = (LinearLayout)MultipleProfileFragment.this.findCachedView(ViewIds.btAddNewProfile);
                     // The add button stays visible while there are fewer than 11 profiles: 10
                     // users show it, 11 hide it.
                     addButton.setVisibility(users.size() < 11 ? View.VISIBLE : View.GONE);
                     // The iterator starts past the last element, so previous() walks backwards;
                     // if several users are selected, the one nearest the end wins, and none
                     // leaves selected null.
                     ListIterator<UserData> iterator = users.listIterator(users.size());

                     // Scroll to the last user marked as selected
                     UserData selected;
                     while(true) {
                        if(iterator.hasPrevious()) {
                           UserData candidate = iterator.previous();
                           if(!candidate.isSelectedUser()) {
                              continue;
                           }

                           selected = candidate;
                           break;
                        }

                        selected = null;
                        break;
                     }

                     if(selected != null) {
                        // The position comes from equals-based indexOf; -1 skips the scroll.
                        int index = users.indexOf(selected);
                        if(index != -1) {
                           ((RecyclerView)MultipleProfileFragment.this.findCachedView(ViewIds.rvUserList)).scrollToPosition(index);
                        }
                     }
                  }

                  // The menu title and the activity's data observation are refreshed on every
                  // non-null update, but only when the host is MainActivity.
                  FragmentActivity activity = MultipleProfileFragment.this.getActivity();
                  if(!(activity instanceof MainActivity)) {
                     activity = null;
                  }

                  MainActivity mainActivity = (MainActivity)activity;
                  if(mainActivity != null) {
                     mainActivity.updateProfileMenuTitle();
                  }

                  activity = MultipleProfileFragment.this.getActivity();
                  if(!(activity instanceof MainActivity)) {
                     activity = null;
                  }

                  MainActivity currentActivity = (MainActivity)activity;
                  if(currentActivity != null) {
                     currentActivity.observeData();
                  }
               }

            }
         });
      }

   }

   /**
    * Called from onDestroyView, so views from a destroyed layout are not handed out after the view
    * is recreated.
    */
   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache23;
      if(cache != null) {
         cache.clear();
      }

   }

   /**
    * Looks each id up once and caches the view; returns null when the fragment has no view. A
    * lookup that found nothing is stored as null and counts as a miss, so it is retried on the
    * next call.
    */
   public View findCachedView(int id) {
      if(this.viewCache23 == null) {
         this.viewCache23 = new HashMap();
      }

      View cached = (View)this.viewCache23.get(id);
      View view = cached;
      if(cached == null) {
         cached = this.getView();
         if(cached == null) {
            return null;
         }

         view = cached.findViewById(id);
         this.viewCache23.put(id, view);
      }

      return view;
   }

   /**
    * Dispatches on the clicked view's id: the add button starts billing, a user card opens that
    * user's profile, and an avatar makes its user current. Branches that need a user read UserData
    * from the view tag and ignore any other tag.
    */
   @Override
   public void onClick(View view) {
      Integer id;
      if(view != null) {
         id = Integer.valueOf(view.getId());
      } else {
         id = null;
      }

      if(id != null && id.intValue() == R.id.btAddNewProfile) {
         this.connectBilling();
      } else if(id == null || id.intValue() != R.id.cvUser) {
         if(id != null && id.intValue() == R.id.ivProfile) {
            Object tag = view.getTag();
            if(!(tag instanceof UserData)) {
               tag = null;
            }

            UserData user = (UserData)tag;
            if(user != null) {
               boolean selected = view.isSelected();
               // An avatar already marked selected is skipped. Otherwise the context is wrapped
               // twice, once for onPostExecute and once as the background parameter, and
               // NoOpSelectionListener ignores completion.
               if(!selected) {
                  (new SetSelectedUserTask(user, true, new WeakReference<>(this.getContext()), new NoOpSelectionListener())).execute(new WeakReference[]{new WeakReference(this.getContext())});
               }
            }
         }
      } else {
         Object tag = view.getTag();
         if(!(tag instanceof UserData)) {
            tag = null;
         }

         UserData user = (UserData)tag;
         if(user != null) {
            // Opens an existing profile: the user travels in the intent and is_new_user_detail is
            // false, unlike the purchase paths that pass true.
            this.startActivity((new Intent(this.getContext(), ProfileActivity.class)).putExtra("get_user_details", user).putExtra("is_new_user_detail", false));
         }
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_multiple_profile, container, false);
   }

   /**
    * Ends the billing connection before the fragment goes away; the client field itself is kept.
    */
   @Override
   public void onDestroy() {
      BillingClient client = this.billingClient;
      if(client != null) {
         client.endConnection();
      }

      super.onDestroy();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.setupViews();
   }

   /**
    * Prompts to buy the extra profile: yes launches the purchase flow and then dismisses, while
    * later only dismisses. Without a context no dialog is shown.
    */
   public final void showPurchaseDialog() {
      Context context = this.getContext();
      if(context != null) {
         AlertDialog.Builder builder = new AlertDialog.Builder(context);
         builder.setTitle(this.getString(R.string.title_purchase_profile));
         builder.setMessage(this.getString(R.string.message_purchase_profile));
         builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
               MultipleProfileFragment.onPurchaseConfirmed(MultipleProfileFragment.this);
               if(dialog != null) {
                  dialog.dismiss();
               }

            }
         });
         builder.setNegativeButton(R.string.later, DismissClickListener.INSTANCE);
         builder.create().show();
      }

   }

   // Creates the view model on first access
   private final class ViewModelInitializer extends kotlin.jvm.internal.Lambda<ProfileViewModel> implements kotlin.jvm.functions.Function0<ProfileViewModel> {
      ViewModelInitializer() {
         super(0);
      }

      @Override
      public final ProfileViewModel invoke() {
         // The model is scoped to this fragment rather than to its activity.
         return ViewModelProviders.of(MultipleProfileFragment.this).get(ProfileViewModel.class);
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Returns a new fragment built with no arguments.
       */
      public final MultipleProfileFragment create() {
         return new MultipleProfileFragment();
      }
   }
}
