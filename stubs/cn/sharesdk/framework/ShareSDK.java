/*
 * Stand-in for ShareSDK (it posts to the social networks' servers, which are not rebuilt here):
 * each call is logged with its values under the tag ShareSDK.
 */
package cn.sharesdk.framework;

import android.content.Context;
import android.util.Log;

public class ShareSDK {
	static final String TAG = "ShareSDK";

	public static void initSDK(Context context) {
		Log.i(TAG, "initSDK " + context.getPackageName());
	}

	public static void stopSDK(Context context) {
		Log.i(TAG, "stopSDK " + context.getPackageName());
	}

	public static Platform getPlatform(Context context, String name) {
		return new Platform(name);
	}
}
