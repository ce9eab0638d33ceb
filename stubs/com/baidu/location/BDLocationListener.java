/*
 * Stand-in for the Baidu location SDK (its servers are not reachable): the listener interface.
 */
package com.baidu.location;

public interface BDLocationListener {
	void onReceiveLocation(BDLocation location);
}
