/*
 * Stand-in for the UC game platform SDK (a sign-in and billing service, not rebuilt here): only
 * the calls that InterfaceManageUC makes, each logged under the tag UCGameSdk.
 */
package cn.uc.gamesdk;

import android.app.Activity;
import android.util.Log;

public class UCGameSdk {
	private static final String TAG = "UCGameSdk";

	public static void initSdk(Activity activity) {
		Log.i(TAG, "initSdk " + activity.getLocalClassName());
	}

	public static void createFloatButton(Activity activity) {
		Log.i(TAG, "createFloatButton " + activity.getLocalClassName());
	}

	public static void destroyFloatButton(Activity activity) {
		Log.i(TAG, "destroyFloatButton " + activity.getLocalClassName());
	}
}
