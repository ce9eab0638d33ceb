/*
 * Stand-in for the Baidu location SDK: one result, the coordinates as the device gave them and the
 * provider that gave them, by LocationClient's own codes (LOC_TYPE_NONE, at 0, 0, when none did).
 */
package com.baidu.location;

import android.location.Location;

public class BDLocation {
	private final double latitude;
	private final double longitude;
	private final int locType;

	BDLocation(Location fix, int locType) {
		latitude = fix.getLatitude();
		longitude = fix.getLongitude();
		this.locType = locType;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public int getLocType() {
		return locType;
	}
}
