/*
 * Handles Google Play in-app purchases for a fixed list of products. The constructor takes the
 * activity from GameChannel and connects the billing client; on a successful connection, existing
 * purchases are handled first and product details are loaded afterwards into mapSkuDetail. buyItem
 * looks a product up in that map and launches the purchase flow, and new purchases return through
 * onPurchasesUpdated into the same handling as startup. Each purchase is consumed, and GameChannel
 * is told of success only for a completed purchase not yet acknowledged.
 */
package com.hn.market.export;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.hn.framework.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleIapHelper implements PurchasesUpdatedListener {

	static final String TAG = "GoogleIAPHelper";

	private Activity mActivity = null;
	private BillingClient mBillingClient = null;


	/**
	 * Null until billing setup succeeds and loadProduct runs; buyItem reads it.
	 */
	private Map<String, SkuDetails> mapSkuDetail;
	private List<SkuDetails> skuDetails;
	private ConsumeResponseListener listener;

	/**
	 * Only logs the acknowledgement outcome; no retry is made on failure.
	 */
	AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener  = new AcknowledgePurchaseResponseListener() {
		@Override
		public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
			Log.i(TAG, "AcknowledgePurchaseResponseListener " + billingResult.getResponseCode());
		}
	};

	public GoogleIapHelper(GameChannel gameChannel) {
		mGameChanel = gameChannel;
		// Reads GameChannel's static activity, so it must be set before this helper is
		// constructed.
		mActivity = GameChannel.activity ;
		setupBillingClient();
	}

	private GameChannel mGameChanel;

	private void handleItemAlreadyPurchase(List<Purchase> purchases) {
		String ss = "";
		for (Purchase item : purchases) {
			ConsumeParams consumeParams =
					ConsumeParams
							.newBuilder()
							.setPurchaseToken(item.getPurchaseToken())
							.build();
			// Consuming lets the same product be bought again; the reward and acknowledgement come
			// from handlePurchase.
			mBillingClient.consumeAsync(consumeParams,listener);

			handlePurchase(item);
			// Collects the raw purchase JSON for one log line.
			ss += "\n" + item.getOriginalJson() + "\n";
		}
		Log.i(TAG, "handleItemAlreadyPurchase: " + ss);
	}

	private void loadProduct() {
		// Replaced on each call, so details come only from the latest query.
		mapSkuDetail = new HashMap<String, SkuDetails>();
		//////// here add the list of SKU detail to the query
		List<String> skuList = new ArrayList<>();
		skuList.add("iap.elsatra.onetconnect.gem10");
		skuList.add("iap.elsatra.onetconnect.gem11");
		skuList.add("iap.elsatra.onetconnect.gem12");
		skuList.add("iap.elsatra.onetconnect.gem13");
		skuList.add("iap.elsatra.onetconnect.gem14");
		skuList.add("iap.elsatra.onetconnect.gem15");
		skuList.add("iap.elsatra.onetconnect.pack1");

		// When the client is not ready no query is made and the map stays empty.
		if (mBillingClient.isReady()) {
			SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType("inapp").build();

			mBillingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
				@Override
				public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
					// On failure nothing is stored, so later buyItem calls find no details.
					if (billingResult.getResponseCode() == BillingResponseCode.OK) {
						for (SkuDetails skuDetail : list) {
							mapSkuDetail.put(skuDetail.getSku(), skuDetail);
							Log.i(TAG, "loadProduct SkuDetail: " + skuDetail.getOriginalJson());
						}
					} else {
						Log.i(TAG, "loadProduct querySkuDetailsAsync FAILED");
					}
				}
			});
		}
	}

	private void setupBillingClient( ) {
		listener = new ConsumeResponseListener() {
			@Override
			public void onConsumeResponse(BillingResult billingResult, String s) {
				if (billingResult.getResponseCode() == BillingResponseCode.OK)
					Log.i(TAG, "BillingClient onConsumeResponse OK");
			}
		};
		// This helper is passed in, and it implements PurchasesUpdatedListener.
		mBillingClient = BillingClientSetup.getInstance(mActivity, this);
		mBillingClient.startConnection(new BillingClientStateListener() {
			@Override
			public void onBillingSetupFinished(BillingResult billingResult) {
				if (billingResult.getResponseCode() == BillingResponseCode.OK) {
					Log.i(TAG, "onBillingSetupFinished OK");
					// Product details are loaded only from this callback, so a failed connection
					// leaves the catalogue unloaded.
					mBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(),
							new PurchasesResponseListener() {
								@Override
								public void onQueryPurchasesResponse(BillingResult purchasesResult, List<Purchase> list) {
									// The query's response code is not checked; the list is
									// handled as returned.
									handleItemAlreadyPurchase(list);
									loadProduct();
								}
							});

				} else
					Log.i(TAG, "onBillingSetupFinished WRONG");
			}

			@Override
			public void onBillingServiceDisconnected() {
				// Disconnection is only logged; nothing here reconnects.
				Log.i(TAG, "onBillingServiceDisconnected");
			}
		});
	}


	public void buyItem(String productID) {
		// An id not in the loaded map yields null details.
		SkuDetails skuDetails = mapSkuDetail.get(productID);
		BillingFlowParams flowParams
				=
				BillingFlowParams.newBuilder()
						.setSkuDetails(skuDetails)
						.build();
		// The response code is discarded; the outcome arrives later in onPurchasesUpdated.
		mBillingClient.launchBillingFlow(
				mActivity, flowParams)
				.getResponseCode();
	}






//			VUNG CODE XU LY PURCHASE MUA HANG


	@Override
	public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
		// Uses the same consume-and-reward path as purchases found at startup.
		if (billingResult.getResponseCode() == BillingResponseCode.OK && purchases != null) {
			handleItemAlreadyPurchase(purchases);
		} else {
			// Cancellation is told apart only for the log message.
			Log.i(TAG, billingResult.getResponseCode()== BillingResponseCode.USER_CANCELED?  "onPurchasesUpdated USER_CANCELED": "onPurchasesUpdated ERROR: " + billingResult.getResponseCode());
		}
	}

	void handlePurchase(Purchase purchase){
		// Pending purchases are skipped, and an already acknowledged purchase is not rewarded
		// again, so the reward fires once per purchase.
		if(purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED){
			if (!purchase.isAcknowledged() ) {
				AcknowledgePurchaseParams acknowledgePurchaseParams =
						AcknowledgePurchaseParams.newBuilder()
								.setPurchaseToken(purchase.getPurchaseToken())
								.build();
				mBillingClient.acknowledgePurchase( acknowledgePurchaseParams,acknowledgePurchaseResponseListener);
				mGameChanel.onBuyPurchaseSuccess(purchase);
			}
		}
	}

}
