/*
 * Plays clips through xiyouVideoDelegate on a launched activity where every media source is one
 * short clip, then checks the video view and skip button it adds, how playback follows the
 * activity's pause and resume, and the finish flag that native code receives.
 */
package com.bradetro.xiyou;

import static com.wellenix.caocao.ccjtq.TestSupport.launch;
import static com.wellenix.caocao.ccjtq.TestSupport.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Button;

import com.wellenix.caocao.ccjtq.caocao;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
	final ActivityController<caocao> controller = launch();
	final ViewGroup window = (ViewGroup) controller.get().getWindow().getDecorView();
	/**
	 * A 1000 ms clip with no preparation delay; a test may schedule errors on it before it plays.
	 */
	final MediaInfo clip = new MediaInfo(1000, 0);
	/**
	 * Filled by the create listener with the player that the delegate makes.
	 */
	MediaPlayer player;
	VideoView video;
	Button skip;

	/** A device with OpenGL ES 2.0, on which every video source plays as the clip. */
	static void openGlEs20AndPlayAs(Context context, MediaInfo clip) {
		ConfigurationInfo gl = new ConfigurationInfo();
		// reqGlEsVersion holds the major version in its upper 16 bits, so 0x20000 is 2.0.
		gl.reqGlEsVersion = 0x20000;
		shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
		ShadowMediaPlayer.setMediaInfoProvider(source -> clip);
	}

	@Before
	public void clipOfOneSecond() {
		openGlEs20AndPlayAs(controller.get(), clip);
		ShadowMediaPlayer.setCreateListener((created, shadow) -> player = created);
	}

	/** Starts the clip, keeps its views, and lets the given time pass. */
	void play(String name, boolean canStop, int millis) {
		xiyouVideoDelegate.playVideo(name, canStop);
		// The test takes the video view and then the skip button as the last two children of the
		// decor view.
		video = (VideoView) window.getChildAt(window.getChildCount() - 2);
		skip = (Button) window.getChildAt(window.getChildCount() - 1);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	void assertVideoGoneAndNativeTold(String isSkip) throws Exception {
		assertNull(video.getParent());
		assertNull(skip.getParent());
		assertEquals(List.of("nativePlayVideoFinish(" + isSkip + ")"), logs("game"));
	}

	@Test
	public void clipPlaysUnderTheSkipButtonFollowsTheActivityAndTellsNativeItEnded() throws Exception {
		play("placeholder.mp4", false, 400);
		assertEquals("跳过", skip.getText().toString());
		controller.pause();
		assertEquals(false, player.isPlaying());
		controller.resume();
		assertEquals(true, player.isPlaying());
		// 400 ms plus 700 ms passes the clip's 1000 ms, so it completes and reports false, not
		// skipped.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
		assertVideoGoneAndNativeTold("false");
	}

	@Test
	@Config(qualifiers = "land")
	public void skipButtonOnScreenEndsTheClipAsSkipped() throws Exception {
		play("placeholder.mp4", false, 100);
		ViewGroup.MarginLayoutParams place = (ViewGroup.MarginLayoutParams) skip.getLayoutParams();
		// In landscape the button's bottom edge, its top margin plus its height, stays within the
		// display height.
		assertTrue(place.topMargin + place.height <= controller.get().getWindowManager().getDefaultDisplay().getHeight());
		skip.performClick();
		assertVideoGoneAndNativeTold("true");
	}

	@Test
	public void playerErrorEndsTheClipAsSkipped() throws Exception {
		// The error comes 200 ms into playback, inside the 500 ms the test waits.
		clip.scheduleErrorAtOffset(200, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
		play("placeholder.mp4", false, 500);
		assertVideoGoneAndNativeTold("true");
	}

	@Test
	public void missingClipEndsAsSkipped() throws Exception {
		// A clip that cannot be opened reports true, as a player error does.
		play("missing.mp4", false, 100);
		assertVideoGoneAndNativeTold("true");
	}

	@Test
	public void touchStopsAClipThatMayBeStopped() throws Exception {
		play("placeholder.mp4", true, 100);
		// With canStop true, a single down event ends the clip, and it is reported as finished
		// rather than skipped.
		video.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertVideoGoneAndNativeTold("false");
	}
}
