/*
 * The game's message box helper; it keeps the activity that shows its messages.
 */
package com.wellenix.caocao;

import android.app.Activity;

public class MsgBox {
	private Activity context;

	public MsgBox(Activity pContext) {
		context = pContext;
	}
}
