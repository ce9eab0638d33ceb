package com.wellenix.caocao.ccjtq;

import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The game's activity as Android starts it, and the lines that the stand-ins log. */
public final class TestSupport {
	public static ActivityController<caocao> launch() {
		return Robolectric.buildActivity(caocao.class).setup();
	}

	/** The messages logged under tag, once the GL thread has run every event queued before. */
	public static List<String> logs(String tag) throws InterruptedException {
		CountDownLatch glDone = new CountDownLatch(1);
		Cocos2dxGLSurfaceView.getInstance().queueEvent(glDone::countDown);
		assertTrue(glDone.await(5, TimeUnit.SECONDS));
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}
}
