/*
 * Stand-in for the TalkingData game analytics SDK (an outside service): each call is only logged,
 * with its values, under the tag TalkingDataGA.
 */
package com.tendcloud.tenddata;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class TalkingDataGA {
	private static final String TAG = "TalkingDataGA";
	public static int sPlatformType;

	public static void init(Context context, String appId, String channelId) {
		Log.i(TAG, "init appId=" + appId + " channelId=" + channelId + " platformType=" + sPlatformType);
	}

	public static void onResume(Activity activity) {
		Log.i(TAG, "onResume " + activity.getLocalClassName());
	}

	public static void onPause(Activity activity) {
		Log.i(TAG, "onPause " + activity.getLocalClassName());
	}
}
