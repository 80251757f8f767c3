/*
 * Robolectric tests of PayTool's purchase flow. Each test clears PayTool's static instance and
 * starts the package's launch activity. It then swaps in a Purchase that answers each order at
 * once with a chosen result code. Outcomes are read from the BuyResult preference and from the
 * "game"-tagged log lines that ShadowPayTool writes.
 */
package com.lansaren.aircraft.pay;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lansaren.lbzj.R;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.stream.Collectors;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PayToolTest {
	private Activity activity;
	private String payCode;

	/**
	 * Writes a private static PayTool field by reflection; the null target works only because the
	 * fields are static.
	 */
	private static void set(String field, Object value) throws Exception {
		Field f = PayTool.class.getDeclaredField(field);
		f.setAccessible(true);
		f.set(null, value);
	}

	@Before
	public void start() throws Exception {
		set("instance", null); // PayTool.init acts once per run: start afresh
		// Builds whichever activity the package's launch intent names, so the app's own entry
		// point runs its setup.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.lansaren.lbzj");
		activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class), launch).setup().get();
	}

	/**
	 * The tests expect -1 for an unpaid buy and the item ID for a paid one; the default 0 means
	 * nothing was stored.
	 */
	private int result() {
		return activity.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE).getInt("BuyResult", 0);
	}

	/**
	 * Installs a billing stub that records the pay code and reports answer at once, clears old
	 * logs, then buys id.
	 */
	private int buy(int id, final int answer) throws Exception {
		set("purchase", new Purchase() {
			@Override
			public void order(Context context, String code, OnPurchaseListener listener) {
				payCode = code;
				listener.onBillingFinish(answer, new HashMap());
			}
		});
		ShadowLog.clear();
		PayTool.pay(id);
		return result();
	}

	@Test
	public void startSetsUpBilling() {
		assertEquals(activity.getString(R.string.g_class_name), activity.getClass().getName());
		// The default Purchase answers every order unpaid (401), so BuyResult must be -1.
		PayTool.pay(PayConstants.ID__hd);
		assertEquals(-1, result());
	}

	@Test
	public void buyOrdersTheItemsPayCode() throws Exception {
		assertEquals(-1, buy(PayConstants.ID__hhlb1, 0));
		assertEquals(PayConstants.PRICE_hhlb1, payCode);
	}

	@Test
	public void onlyPaidCodesRecordTheItem() throws Exception {
		// Codes 102 and 104 count as paid and store the item ID; 103 stores -1.
		assertEquals(PayConstants.ID__dd, buy(PayConstants.ID__dd, 102));
		assertEquals(PayConstants.ID__dd, buy(PayConstants.ID__dd, 104));
		assertEquals(-1, buy(PayConstants.ID__dd, 103));
	}

	@Test
	public void paidItemTellsTheGameByKind() throws Exception {
		int[] ids = {PayConstants.ID__50XP, PayConstants.ID__wzlb, PayConstants.ID__bt, PayConstants.ID__xylb, PayConstants.ID__fh};
		String[] told = {"setShopTypeID 51", "setGiftTypeId 102", "setLayerTypeID 502", "giveItem", ""};
		for (int i = 0; i < ids.length; i++) {
			// 1001 counts as paid; the final kind tells the game nothing, hence the empty expected
			// string.
			assertEquals(ids[i], buy(ids[i], 1001));
			assertEquals(told[i], ShadowLog.getLogsForTag("game").stream().map(l -> l.msg).collect(Collectors.joining()));
		}
	}
}
