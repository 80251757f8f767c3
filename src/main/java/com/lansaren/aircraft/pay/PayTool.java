/*
 * Connects the game's native code to the mm.purchasesdk billing SDK. init must run with the
 * hosting Activity before pay, because pay uses the Activity, Purchase instance and preferences
 * that init stores. pay remembers the requested type id, maps it to a PayConstants code and places
 * the order on the UI thread. The SDK then calls the shared listener, which records the outcome in
 * the BuyResult preference and, on success, tells native code through a setter chosen by the
 * remembered id. All state is static, so one purchase at a time is tracked.
 */
package com.lansaren.aircraft.pay;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class PayTool {
	private static PayTool instance;
	private static Activity act;
	private static Purchase purchase;
	private static SharedPreferences sp;
	public static final String appid = "YOUR_APP_ID";
	public static final String appkey = "YOUR_APP_KEY";
	/**
	 * Set by pay, read by doSuccess, and reset to 0 by both outcome handlers.
	 */
	private static int typeId = 0;
	private static String priceId = "0";

	public static void init(Activity activity) {
		// Later calls do nothing, so the first Activity passed in stays in use.
		if (instance == null) {
			instance = new PayTool();
			act = activity;
			// doFail and doSuccess write BuyResult into this same file.
			sp = activity.getSharedPreferences("Cocos2dxPrefsFile",
					Context.MODE_PRIVATE);
			purchase = Purchase.getInstance();
			purchase.setAppInfo(appid, appkey);
			purchase.init(activity, listener);
		}
	}

	public static void pay(int id) {
		typeId = id;
		
		switch (id) {
		case PayConstants.ID__yjqh:
			priceId = PayConstants.PRICE_yjqh;
			break;
		case PayConstants.ID__50XP:
			priceId = PayConstants.PRICE_50XP;
			break;
		case PayConstants.ID__20XP:
			priceId = PayConstants.PRICE_20XP;
			break;
		case PayConstants.ID__10XP:
			priceId = PayConstants.PRICE_10XP;
			break;
		case PayConstants.ID_1XP:
			priceId = PayConstants.PRICE_1XP;
			break;
		case PayConstants.ID__wzlb:
			priceId = PayConstants.PRICE_wzlb;
			break;
		case PayConstants.ID__lqlb:
			priceId = PayConstants.PRICE_lqlb;
			break;
			
		case PayConstants.ID__xylb:
			priceId = PayConstants.PRICE_xylb;
			break;
		case PayConstants.ID__bt:
			priceId = PayConstants.PRICE_bt;
			break;	
		case PayConstants.ID__hd:
			priceId = PayConstants.PRICE_hd;
			break;	
		case PayConstants.ID__dd:
			priceId = PayConstants.PRICE_dd;
			break;	
		case PayConstants.ID__fh:
			priceId = PayConstants.PRICE_fh;
			break;	
		case PayConstants.ID__hhlb1:
			priceId = PayConstants.PRICE_hhlb1;
			break;	
		case PayConstants.ID__hhlb2:
			priceId = PayConstants.PRICE_hhlb2;
			break;	
		case PayConstants.ID__hhlb3:
			priceId = PayConstants.PRICE_hhlb3;
			break;		
		default:
			break;
		}

		act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// priceId is read when the Runnable runs on the UI thread, not when pay returns,
				// and is reset to "0" right after the order is placed.
				purchase.order(act, priceId, listener);
				priceId = "0";
			}
		});
	}

	private static OnPurchaseListener listener = new OnPurchaseListener() {
		@Override
		public void onAfterApply() {
		}

		@Override
		public void onAfterDownload() {
		}

		@Override
		public void onBeforeApply() {
		}

		@Override
		public void onBeforeDownload() {
		}

		@Override
		public void onBillingFinish(int type, HashMap arg1) {
			// Result codes treated as a successful purchase
			if(type == 102 || type == 104|| type == 1001){
				doSuccess();
			}else{
				doFail();
			}
		}

		@Override
		public void onInitFinish(int arg0) {
		}

		@Override
		public void onQueryFinish(int arg0, HashMap arg1) {
		}

		@Override
		public void onUnsubscribeFinish(int arg0) {
		}

	};

	protected static void doFail() {
		// -1 marks failure; on success BuyResult holds the purchased type id instead.
		sp.edit().putInt("BuyResult", -1).commit();
		typeId = 0;
	}

	protected static void doSuccess() {
		sp.edit().putInt("BuyResult", typeId).commit();
		// Ids 50–54 go to setShopTypeID, 102, 104 and 301–303 to setGiftTypeId, 502–504 to
		// setLayerTypeID and 1110 to giveItem; 506 and unlisted ids get only the BuyResult entry.
		switch (typeId) {
		case PayConstants.ID__yjqh:
			setShopTypeID(typeId);
			break;
		case PayConstants.ID__50XP:
			setShopTypeID(typeId);
			break;
		case PayConstants.ID__20XP:
			setShopTypeID(typeId);
			break;
		case PayConstants.ID__10XP:
			setShopTypeID(typeId);
			break;
		case PayConstants.ID_1XP:
			setShopTypeID(typeId);
			break;
		case PayConstants.ID__wzlb:
			setGiftTypeId(typeId);
			break;
		case PayConstants.ID__lqlb:
			setGiftTypeId(typeId);
			break;

		case PayConstants.ID__xylb:
			giveItem();
			break;
		case PayConstants.ID__bt:
			setLayerTypeID(typeId);
			break;
		case PayConstants.ID__hd:
			setLayerTypeID(typeId);
			break;
		case PayConstants.ID__dd:
			setLayerTypeID(typeId);
			break;
		case PayConstants.ID__hhlb1:
			setGiftTypeId(typeId);
			break;
		case PayConstants.ID__hhlb2:
			setGiftTypeId(typeId);
			break;
		case PayConstants.ID__hhlb3:
			setGiftTypeId(typeId);
			break;
		default:
			break;
		}
		typeId = 0;
	}

	/**
	 * These native methods must be linked before a purchase succeeds, or the call throws
	 * UnsatisfiedLinkError.
	 */
	public static native void setShopTypeID(int shopTypeId);
	public static native void setGiftTypeId(int giftTypeId);
	public static native void setLayerTypeID(int layerTypeId);
	public static native void giveItem();
}
