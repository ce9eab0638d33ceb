/*
 * Calls the activity's static share entry points and starts the WeChat entry activity, then checks
 * the ShareSDK and WeChat handler calls that are logged.
 */
package com.wellenix.caocao.ccjtq;

import static cn.sharesdk.wechat.utils.WechatHandlerActivity.EXTRA_EXT_INFO;
import static cn.sharesdk.wechat.utils.WechatHandlerActivity.EXTRA_REQUEST;
import static cn.sharesdk.wechat.utils.WechatHandlerActivity.REQUEST_GET;
import static cn.sharesdk.wechat.utils.WechatHandlerActivity.REQUEST_SHOW;
import static com.wellenix.caocao.ccjtq.TestSupport.launch;
import static com.wellenix.caocao.ccjtq.TestSupport.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.wellenix.caocao.wxapi.WXEntryActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
	/**
	 * Launching the activity logs ShareSDK's initSDK, so that line heads each expected ShareSDK
	 * log.
	 */
	private final caocao activity = launch().get();

	@Test
	public void shareReachesTheChosenPlatformAndAnUnknownOneNone() throws Exception {
		// Index 3 of ShareToFriend.PLATFORMS is Wechat.
		caocao.Share(3, "come and play", "/sdcard/shot.png");
		// 5 is past the last index, 4, and -1 is below 0, so both calls are skipped with only a
		// warning.
		caocao.Share(5, "lost", "/sdcard/lost.png");
		caocao.Share(-1, "lost", "/sdcard/lost.png");
		assertEquals(List.of("initSDK com.wellenix.caocao.ccjtq", "share Wechat text=come and play imagePath=/sdcard/shot.png"),
				logs("ShareSDK"));
	}

	@Test
	public void cancelAuthRemovesTheAccountOfEveryPlatform() throws Exception {
		caocao.CancelAuth();
		// Accounts are removed in the order of ShareToFriend.PLATFORMS.
		assertEquals(List.of("initSDK com.wellenix.caocao.ccjtq", "removeAccount SinaWeibo", "removeAccount TencentWeibo",
				"removeAccount QZone", "removeAccount Wechat", "removeAccount WechatMoments"), logs("ShareSDK"));
	}

	@Test
	public void weChatRequestsReachTheExportedEntryActivity() throws Exception {
		Intent get = new Intent().setClassName(activity, WXEntryActivity.class.getName()).putExtra(EXTRA_REQUEST, REQUEST_GET);
		// A copy of the get intent whose request is replaced by show and which also carries
		// extension info.
		Intent show = new Intent(get).putExtra(EXTRA_REQUEST, REQUEST_SHOW).putExtra(EXTRA_EXT_INFO, "invite");
		// Another app such as WeChat can start the activity only if the manifest exports it.
		assertTrue(activity.getPackageManager().resolveActivity(show, 0).activityInfo.exported);
		// The handler finishes in onCreate once it has dispatched the request.
		assertTrue(Robolectric.buildActivity(WXEntryActivity.class, show).setup().get().isFinishing());
		Robolectric.buildActivity(WXEntryActivity.class, get).setup();
		// The get request carries no extension info, so its line logs null.
		assertEquals(List.of("request show extInfo=invite", "request get extInfo=null"), logs("WechatHandlerActivity"));
	}
}
