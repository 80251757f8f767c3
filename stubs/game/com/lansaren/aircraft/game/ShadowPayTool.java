/*
 * Stand-in for the game's native side (its C++ library is not part of this project):
 * a Robolectric shadow of PayTool's native methods that logs what the game was told (tag "game").
 */
package com.lansaren.aircraft.game;

import android.util.Log;

import com.lansaren.aircraft.pay.PayTool;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(PayTool.class)
public class ShadowPayTool {
	@Implementation
	protected static void setShopTypeID(int shopTypeId) {
		Log.i("game", "setShopTypeID " + shopTypeId);
	}

	@Implementation
	protected static void setGiftTypeId(int giftTypeId) {
		Log.i("game", "setGiftTypeId " + giftTypeId);
	}

	@Implementation
	protected static void setLayerTypeID(int layerTypeId) {
		Log.i("game", "setLayerTypeID " + layerTypeId);
	}

	@Implementation
	protected static void giveItem() {
		Log.i("game", "giveItem");
	}
}
