/*
 * Bridge to the UC game platform SDK: sets the SDK up for the activity, which shows the platform's
 * float button until destoryFloatButton.
 */
package com.wellenix.caocao;

import android.app.Activity;

import cn.uc.gamesdk.UCGameSdk;

public class InterfaceManageUC {
	private Activity context;

	public InterfaceManageUC(Activity pContext) {
		context = pContext;
		UCGameSdk.initSdk(context);
		UCGameSdk.createFloatButton(context);
	}

	public void destoryFloatButton() {
		UCGameSdk.destroyFloatButton(context);
	}
}
