package com.hn.market.export;

import a1.b_2;
import a1.e_2;
import a1.f_2;
import a1.h_2;
import a1.i_2;
import a1.j_2;
import a1.k_2;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.hn.framework.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleIapHelper implements i_2 {

	static final String TAG = "GoogleIAPHelper";

	private Activity mActivity = null;
	private BillingClient mBillingClient = null;


	private Map<String, SkuDetails> mapSkuDetail;
	private List<SkuDetails> skuDetails;
	private f_2 listener;

	b_2 acknowledgePurchaseResponseListener  = new b_2() {
		@Override
		public void a(BillingResult billingResult) {
			Log.i(TAG, "AcknowledgePurchaseResponseListener " + billingResult.b());
		}
	};

	public GoogleIapHelper(GameChannel gameChannel) {
		mGameChanel = gameChannel;
		mActivity = GameChannel.activity ;
		setupBillingClient();
	}

	private GameChannel mGameChanel;

	private void handleItemAlreadyPurchase(List<Purchase> purchases) {
		String ss = "";
		for (Purchase item : purchases) {
			e_2 consumeParams =
					e_2
							.b()
							.b(item.g())
							.a();
			mBillingClient.b(consumeParams,listener);

			handlePurchase(item);
			ss += "\n" + item.c() + "\n";
		}
		Log.i(TAG, "handleItemAlreadyPurchase: " + ss);
	}

	private void loadProduct() {
		mapSkuDetail = new HashMap<String, SkuDetails>();
		//////// here add the list of SKU detail to the query
		List skuList = new ArrayList<>();
		skuList.add("iap.elsatra.onetconnect.gem10");
		skuList.add("iap.elsatra.onetconnect.gem11");
		skuList.add("iap.elsatra.onetconnect.gem12");
		skuList.add("iap.elsatra.onetconnect.gem13");
		skuList.add("iap.elsatra.onetconnect.gem14");
		skuList.add("iap.elsatra.onetconnect.gem15");
		skuList.add("iap.elsatra.onetconnect.pack1");

		if (mBillingClient.c()) {
			com.android.billingclient.api.SkuDetailsParams params = com.android.billingclient.api.SkuDetailsParams.c().b(skuList).c("inapp").a();

			mBillingClient.querySkuDetailsAsync(params, new k_2() {
				@Override
				public void a(BillingResult billingResult, List<SkuDetails> list) {
					if (billingResult.b() == 0) {
						for (SkuDetails skuDetail : list) {
							mapSkuDetail.put(skuDetail.b(), skuDetail);
							Log.i(TAG, "loadProduct SkuDetail: " + skuDetail.a());
						}
					} else {
						Log.i(TAG, "loadProduct querySkuDetailsAsync FAILED");
					}
				}
			});
		}
	}

	private void setupBillingClient( ) {
		listener = new f_2() {
			@Override
			public void a(BillingResult billingResult, String s) {
				if (billingResult.b() == 0)
					Log.i(TAG, "BillingClient onConsumeResponse OK");
			}
		};
		mBillingClient = BillingClientSetup.getInstance(mActivity, this);
		mBillingClient.h(new a1.d_2() {
			@Override
			public void a(BillingResult billingResult) {
				if (billingResult.b() == 0) {
					Log.i(TAG, "onBillingSetupFinished OK");
					mBillingClient.f(j_2.a().b("inapp").a(),
							new h_2() {
								@Override
								public void a(BillingResult purchasesResult, List list) {
									handleItemAlreadyPurchase(list);
									loadProduct();
								}
							});

				} else
					Log.i(TAG, "onBillingSetupFinished WRONG");
			}

			@Override
			public void b() {
				Log.i(TAG, "onBillingServiceDisconnected");
			}
		});
	}


	public void buyItem(String productID) {
		SkuDetails skuDetails = mapSkuDetail.get(productID);
		BillingFlowParams flowParams
				=
				BillingFlowParams.a()
						.b(skuDetails)
						.a();
		mBillingClient.launchBillingFlow(
				mActivity, flowParams)
				.b();
	}






//			VUNG CODE XU LY PURCHASE MUA HANG


	@Override
	public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
		if (billingResult.b() == 0 && purchases != null) {
			handleItemAlreadyPurchase(purchases);
		} else {
			Log.i(TAG, billingResult.b()== 1?  "onPurchasesUpdated USER_CANCELED": "onPurchasesUpdated ERROR: " + billingResult.b());
		}
	}

	void handlePurchase(Purchase purchase){
		// 1: purchased
		if(purchase.e() == 1){
			if (!purchase.i() ) {
				a1.a_2 acknowledgePurchaseParams =
						a1.a_2.b()
								.b(purchase.g())
								.a();
				mBillingClient.a( acknowledgePurchaseParams,acknowledgePurchaseResponseListener);
				mGameChanel.onBuyPurchaseSuccess(purchase);
			}
		}
	}

}
