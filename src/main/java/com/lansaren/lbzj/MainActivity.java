/*
 * Activity that, after the platform's own setup, hands itself to PayTool.init on creation.
 */
package com.lansaren.lbzj;

import android.app.Activity;
import android.os.Bundle;

import com.lansaren.aircraft.pay.PayTool;

public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PayTool.init(this);
	}
}
