/*
 * Stand-in for the Baidu location SDK's options. Only the scan span changes what LocationClient
 * does: coordinates pass through unchanged and no address is looked up.
 */
package com.baidu.location;

public class LocationClientOption {
	public enum LocationMode { Battery_Saving }

	int scanSpan;

	public void setLocationMode(LocationMode mode) {
	}

	public void setCoorType(String coorType) {
	}

	public void setScanSpan(int span) {
		scanSpan = span;
	}

	public void setIsNeedAddress(boolean needAddress) {
	}
}
