/*
 * Gets one position from a location client and passes latitude and longitude to native code on the
 * GL thread. The constructor creates the client, registers the listener and sets its options
 * before anything else can run. startGetLocation starts the client on the UI thread, and the
 * listener stops it once the first position arrives; a result without one is not passed on.
 */
package com.bradetro.xiyou;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class LBSHelper {

    public LocationClient mLocationClient;
    public MyLocationListener mMyLocationListener;
    private static LBSHelper instance;
    private Activity context; 
    private static Handler _handler = new Handler();

    private void InitLocation(){
    	LocationClientOption option = new LocationClientOption();
    	option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
    	// Coordinates are requested in the gcj02 system, and no address data is requested.
    	option.setCoorType("gcj02");
    	// A scan span of 1000 ms makes the client report repeatedly, which is why
    	// onReceiveLocation stops it after one result.
    	option.setScanSpan(1000);
        option.setIsNeedAddress(false);
    	mLocationClient.setLocOption(option);
   }
    

    /***
     * 构造函数
     */
	public LBSHelper(Activity pContext) {
		context = pContext;
		instance = this;
    	mLocationClient = new LocationClient(context);     //声明LocationClient类
    	mMyLocationListener = new MyLocationListener();
    	mLocationClient.registerLocationListener( mMyLocationListener );    //注册监听函数
    	
    	InitLocation();
    }

	public static LBSHelper getInstance() {
		return instance;
	}
	
	public static void runSetLocation(final float lat, final float lng) {
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {
				nativeOnGetLocation(lat, lng);
			}
		});
	}
	
	public void startGetLocation() {
		context.runOnUiThread(new Runnable() {
			public void run() {
				mLocationClient.start();
			}
		});
	}

    /***
     * 定位结果回调
     *
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
        	if (location.getLocType() == LocationClient.LOC_TYPE_NONE) {
        		return;
        	}
        	float lat = (float)location.getLatitude();
        	float lng = (float)location.getLongitude();
        	
    	    runSetLocation(lat, lng);
    	    // Stopping after forwarding makes each startGetLocation deliver one location; calling
    	    // it again restarts the client.
    	    mLocationClient.stop();
    	    
    	    int type = location.getLocType();
    	    Log.d("1111111111111111", "type = "+type+"lat = "+lat+"lng = "+lng);
        }
    }

	
	public static native void nativeOnGetLocation(float lat, float lng);
}
