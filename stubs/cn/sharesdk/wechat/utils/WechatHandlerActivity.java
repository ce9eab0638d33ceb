/*
 * Stand-in for ShareSDK's WeChat handler activity (WeChat itself is not here). WeChat starts it
 * with a request in the intent, by this stand-in's own extras: EXTRA_REQUEST is REQUEST_SHOW or
 * REQUEST_GET, and EXTRA_EXT_INFO, when present, becomes an app extend object. The request goes
 * to onShowMessageFromWXReq or onGetMessageFromWXReq, and the activity finishes.
 */
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class WechatHandlerActivity extends Activity {
	public static final String EXTRA_REQUEST = "wx_request";
	public static final String EXTRA_EXT_INFO = "wx_ext_info";
	public static final String REQUEST_SHOW = "show";
	public static final String REQUEST_GET = "get";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		WXMediaMessage message = new WXMediaMessage();
		if (intent.hasExtra(EXTRA_EXT_INFO)) {
			WXAppExtendObject object = new WXAppExtendObject();
			object.extInfo = intent.getStringExtra(EXTRA_EXT_INFO);
			message.mediaObject = object;
		}
		String request = intent.getStringExtra(EXTRA_REQUEST);
		Log.i("WechatHandlerActivity", "request " + request + " extInfo=" + intent.getStringExtra(EXTRA_EXT_INFO));
		if (REQUEST_SHOW.equals(request)) {
			onShowMessageFromWXReq(message);
		} else if (REQUEST_GET.equals(request)) {
			onGetMessageFromWXReq(message);
		}
		finish();
	}

	public void onShowMessageFromWXReq(WXMediaMessage msg) {
	}

	public void onGetMessageFromWXReq(WXMediaMessage msg) {
	}
}
