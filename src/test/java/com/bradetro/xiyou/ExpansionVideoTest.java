/*
 * Builds a main expansion file that holds a clip, plays the clip by name through
 * xiyouVideoDelegate and checks that native code hears it ended normally.
 */
package com.bradetro.xiyou;

import static com.wellenix.caocao.ccjtq.TestSupport.launch;
import static com.wellenix.caocao.ccjtq.TestSupport.logs;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipArchiveOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

/** Runs in a JVM of its own (see pom.xml): xiyouVideoDelegate looks for the expansion file as its class loads. */
@RunWith(RobolectricTestRunner.class)
public class ExpansionVideoTest {
	@Test
	public void clipComesFromTheMainExpansionFile() throws Exception {
		// Gives the environment an external storage directory before the obb directory is looked
		// up.
		ShadowEnvironment.addExternalDir("sdcard");
		Context app = RuntimeEnvironment.getApplication();
		File obb = new File(app.getObbDir(), "main.1." + app.getPackageName() + ".obb");
		try (ZipArchiveOutputStream zip = new ZipArchiveOutputStream(obb)) {
			// ZipResourceFile hands out only stored entries and throws for compressed ones.
			zip.setMethod(ZipArchiveOutputStream.STORED);
			// The entry sits under assets/, while playVideo is given the bare name.
			zip.putArchiveEntry(new ZipArchiveEntry("assets/only-in-expansion.mp4"));
			zip.write(new byte[] {0, 0, 0, 24});
			zip.closeArchiveEntry();
		}
		VideoTest.openGlEs20AndPlayAs(launch().get(), new MediaInfo(1000, 0));
		xiyouVideoDelegate.playVideo("only-in-expansion.mp4", false);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// false means the one-second clip ran to its end within the two seconds; a clip that
		// cannot be opened reports true, as in VideoTest.
		assertEquals(List.of("nativePlayVideoFinish(false)"), logs("game"));
	}
}
