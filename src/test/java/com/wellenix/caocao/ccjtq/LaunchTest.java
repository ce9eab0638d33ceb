/*
 * Launches the game activity and checks what its start sets up, then runs it to destroy and checks
 * the SDK calls logged along the way.
 */
package com.wellenix.caocao.ccjtq;

import static com.wellenix.caocao.ccjtq.TestSupport.launch;
import static com.wellenix.caocao.ccjtq.TestSupport.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.view.WindowManager;

import com.bradetro.xiyou.GpsLocation;
import com.bradetro.xiyou.LBSHelper;
import com.bradetro.xiyou.xiyouWebViewDelegate;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void launchSetsUpAnalyticsShareAndHelpersAndDestroyStopsThem() throws Exception {
		ActivityController<caocao> controller = launch();
		caocao activity = controller.get();
		assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Each helper's singleton exists once the activity has been created.
		assertNotNull(GpsLocation.getInstance());
		assertNotNull(LBSHelper.getInstance());
		assertNotNull(xiyouWebViewDelegate.getInstance());

		controller.pause().stop().destroy();
		// The analytics SDK is initialised once with platform type 1 and sees only the resume and
		// the pause; stop and destroy add nothing.
		assertEquals(List.of("init appId=TDGA_APP_ID_PLACEHOLDER channelId=TDGA_CHANNEL_PLACEHOLDER platformType=1",
				"onResume caocao", "onPause caocao"), logs("TalkingDataGA"));
		// ShareSDK logs the app's package name, while the UC SDK below logs the activity's local
		// class name.
		assertEquals(List.of("initSDK com.wellenix.caocao.ccjtq", "stopSDK com.wellenix.caocao.ccjtq"), logs("ShareSDK"));
		assertEquals(List.of("initSdk caocao", "createFloatButton caocao", "destroyFloatButton caocao"), logs("UCGameSdk"));
	}
}
