/*
 * Stand-in for the Baidu location SDK's client: it reports the device's last known position (GPS,
 * else network) to its listeners on the main thread, again every scan span of 1000 ms or more
 * until stop(). While the device has no position, it reports a result of type LOC_TYPE_NONE at 0, 0.
 */
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
	public static final int LOC_TYPE_NONE = 0;
	public static final int LOC_TYPE_GPS = 1;
	public static final int LOC_TYPE_NETWORK = 2;

	private final LocationManager locationManager;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private LocationClientOption option = new LocationClientOption();
	private boolean started;
	private final Runnable request = new Runnable() {
		public void run() {
			report();
		}
	};

	public LocationClient(Context context) {
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	public void start() {
		if (!started) {
			started = true;
			handler.post(request);
		}
	}

	public void stop() {
		started = false;
		handler.removeCallbacks(request);
	}

	private void report() {
		int type = LOC_TYPE_GPS;
		Location fix = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		if (fix == null) {
			type = LOC_TYPE_NETWORK;
			fix = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		}
		if (fix == null) {
			type = LOC_TYPE_NONE;
			fix = new Location("");
		}
		for (int i = 0; started && i < listeners.size(); i++) {
			listeners.get(i).onReceiveLocation(new BDLocation(fix, type));
		}
		if (started && option.scanSpan >= 1000) {
			handler.postDelayed(request, option.scanSpan);
		}
	}
}
