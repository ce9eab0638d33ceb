/*
 * Stand-in for a ShareSDK platform: sharing and removing the stored account are logged under the
 * tag ShareSDK with the platform's name and the values given.
 */
package cn.sharesdk.framework;

import android.util.Log;

public class Platform {
	private final String name;

	Platform(String name) {
		this.name = name;
	}

	public void share(ShareParams params) {
		Log.i(ShareSDK.TAG, "share " + name + " text=" + params.text + " imagePath=" + params.imagePath);
	}

	public void removeAccount() {
		Log.i(ShareSDK.TAG, "removeAccount " + name);
	}

	public static class ShareParams {
		String text;
		String imagePath;

		public void setText(String text) {
			this.text = text;
		}

		public void setImagePath(String imagePath) {
			this.imagePath = imagePath;
		}
	}
}
