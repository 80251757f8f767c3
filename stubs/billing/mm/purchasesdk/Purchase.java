/*
 * Stand-in for the billing SDK's Purchase (the SDK is a billing service, not rebuilt here;
 * in the real app its jar takes this folder's place). It answers every order unpaid.
 */
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class Purchase {
	/** A result code that the game does not take as paid. */
	public static final int UNPAID = 401;
	private static Purchase instance;

	public static Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(0);
	}

	public void order(Context context, String payCode, OnPurchaseListener listener) {
		listener.onBillingFinish(UNPAID, new HashMap());
	}
}
