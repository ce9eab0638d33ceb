/*
 * Shares the game's messages through ShareSDK. The platform number that native code passes picks
 * a name from PLATFORMS, in the order of cn.sharesdk.R.string.
 */
package com.wellenix.caocao;

import android.app.Activity;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

public class ShareToFriend {
	private static final String[] PLATFORMS = {"SinaWeibo", "TencentWeibo", "QZone", "Wechat", "WechatMoments"};
	private Activity context;

	public ShareToFriend(Activity pContext) {
		context = pContext;
	}

	public void initSDK() {
		ShareSDK.initSDK(context);
	}

	public void stopSDK() {
		ShareSDK.stopSDK(context);
	}

	public void Share(int platform, String message, String imagePath) {
		if (platform < 0 || platform >= PLATFORMS.length) {
			Log.w("ShareToFriend", "no share platform " + platform);
			return;
		}
		Platform.ShareParams params = new Platform.ShareParams();
		params.setText(message);
		params.setImagePath(imagePath);
		ShareSDK.getPlatform(context, PLATFORMS[platform]).share(params);
	}

	public void CancelAuth() {
		for (String name : PLATFORMS) {
			ShareSDK.getPlatform(context, name).removeAccount();
		}
	}
}
