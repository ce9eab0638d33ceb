/*
 * Receives requests sent from WeChat through the ShareSDK handler activity.
 */
package com.wellenix.caocao.wxapi;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity {

	@Override
	public void onShowMessageFromWXReq(WXMediaMessage msg) {
		// The null and type checks run first so that the cast below cannot throw.
		if (msg != null && msg.mediaObject != null
				&& (msg.mediaObject instanceof WXAppExtendObject)) {
			WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
		}
	}

	@Override
	public void onGetMessageFromWXReq(WXMediaMessage msg) {
		// 微信发送请求到第三方应用时，会回调到该方法
	}

}
