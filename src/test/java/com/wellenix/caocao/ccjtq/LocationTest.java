/*
 * Starts the GPS and Baidu location helpers on a launched activity and feeds them positions
 * through Robolectric's location manager shadow. It checks what native code receives, the settings
 * prompt when no provider is enabled, and that destroying the activity stops GPS.
 */
package com.wellenix.caocao.ccjtq;

import static com.wellenix.caocao.ccjtq.TestSupport.launch;
import static com.wellenix.caocao.ccjtq.TestSupport.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import com.bradetro.xiyou.GpsLocation;
import com.bradetro.xiyou.LBSHelper;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {
	private final ActivityController<caocao> controller = launch();
	/**
	 * Positions simulated through this shadow reach the registered listeners and also become the
	 * last known locations that LocationClient reads.
	 */
	private final ShadowLocationManager locations =
			shadowOf((LocationManager) controller.get().getSystemService(Context.LOCATION_SERVICE));

	private static Location at(String provider, double lat, double lng) {
		Location location = new Location(provider);
		location.setLatitude(lat);
		location.setLongitude(lng);
		return location;
	}

	@Test
	public void gpsSendsTheFirstFixOnceToNative() throws Exception {
		GpsLocation.getInstance().startLocation();
		locations.simulateLocation(at(LocationManager.GPS_PROVIDER, 30.5, 120.25));
		// A second, different fix must not add another call.
		locations.simulateLocation(at(LocationManager.GPS_PROVIDER, 31, 121));
		// Runs the work posted to the main thread before the log is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("setLocation(30.5, 120.25)"), logs("game"));
	}

	@Test
	public void gpsWithNoEnabledProviderLeadsToTheLocationSettings() {
		locations.setLocationEnabled(false);
		GpsLocation.getInstance().startLocation();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(controller.get()).getNextStartedActivity().getAction());
	}

	@Test
	public void destroyBeforeTheFirstFixStopsGps() throws Exception {
		GpsLocation.getInstance().startLocation();
		controller.pause().stop().destroy();
		// Destroying the activity removed the GPS listener, so the fix after it reaches nobody.
		assertTrue(locations.getLocationUpdateListeners().isEmpty());
		locations.simulateLocation(at(LocationManager.GPS_PROVIDER, 30.5, 120.25));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of(), logs("game"));
	}

	@Test
	public void baiduWaitsForAPositionSendsItToNativeThenStops() throws Exception {
		LBSHelper.getInstance().startGetLocation();
		// For these 1.5 s the device has no position, so LocationClient reports LOC_TYPE_NONE at
		// 0, 0, which native code never receives.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		locations.simulateLocation(at(LocationManager.NETWORK_PROVIDER, 22.5, 114));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		// A single call after five more seconds shows that the helper stopped once it passed the
		// first real position on.
		assertEquals(List.of("nativeOnGetLocation(22.5, 114)"), logs("game"));
	}
}
