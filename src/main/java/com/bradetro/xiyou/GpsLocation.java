/*
 * Requests one device position from the platform LocationManager and passes latitude and longitude
 * to native code on the GL thread. startLocation runs on the UI thread and picks the best enabled
 * provider. If there is none, it shows a dialog that leads to location settings; otherwise it
 * registers a listener that removes itself after the first fix.
 */
package com.bradetro.xiyou;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class GpsLocation {
	private LocationManager locationManager;
	private LocationListener llistener = null;
	private String provider = null;
	private static GpsLocation instance;
	private Activity context; 
	private static Handler _handler = new Handler();
	
	public GpsLocation(Activity pContext) {
		context = pContext;
		instance = this;
	}

	public static GpsLocation getInstance() {
		return instance;
	}
	
	/**
	 * queueEvent runs the native setLocation on the GL render thread rather than on the thread
	 * that delivers the location.
	 */
	public static void runSetLocation(final float x, final float y) {
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {
				setLocation(x, y);
			}
		});
	}
	
	public void startLocation() {
		context.runOnUiThread(new Runnable() {
			public void run() {
				Criteria criteria = new Criteria();

				criteria.setAccuracy(Criteria.ACCURACY_FINE);
				criteria.setAltitudeRequired(false);
				criteria.setBearingRequired(false);
				criteria.setCostAllowed(true);
				criteria.setPowerRequirement(Criteria.POWER_LOW);

				locationManager = (LocationManager) 
					context.getSystemService(Context.LOCATION_SERVICE);
				// Passing true means only enabled providers are considered, so null means no
				// enabled provider matches the criteria.
				provider = locationManager.getBestProvider(criteria, true);
				if (provider == null || !locationManager.isProviderEnabled(provider))
    			{	    	 
    				new AlertDialog.Builder(context)
    					.setTitle("提示")
    					.setIcon(android.R.drawable.ic_dialog_info)
    					.setMessage("位置服务设置未开启！")
    					.setPositiveButton("确定", onClick).show();
    			}
    			else {
    				stopLocation();
    	        	llistener = new LocationListener() {
    					@Override
    					public void onLocationChanged(Location location) {
    						runSetLocation((float)location.getLatitude(), (float)location.getLongitude());
    						
    						// Removing itself here makes each request one-shot, and clearing
    						// llistener turns a later stopLocation into a no-op.
    						locationManager.removeUpdates(this);
    						llistener = null;
    					}
    	
    					@Override
    					public void onProviderDisabled(String provider) {
    					}
    	
    					@Override
    					public void onProviderEnabled(String provider) {
    					}
    	
    					@Override
    					public void onStatusChanged(String provider, int status,
    							Bundle extras) {
    					}
    				};
    				// Asks for updates every 1000 ms with no minimum distance; because of the
    				// self-removal above, only the first update reaches native code.
    				locationManager.requestLocationUpdates(provider, 1000, 0, llistener);
    			}	
			}
		});
	}
	
	DialogInterface.OnClickListener onClick=new DialogInterface.OnClickListener(){

		@Override
		public void onClick(DialogInterface dialog, int which) {
			_handler.post(new Runnable(){
				@Override
				public void run() {
					toggleGPS();
				}				
			});
		}
		
	};

	/**
	 * Opens the system location source settings; nothing checks the provider again afterwards, so
	 * startLocation has to be called again.
	 */
	private void toggleGPS() {
		Intent intent = null;
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
			intent = new Intent(
					android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		} else {
			intent = new Intent(
					android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		}
		context.startActivity(intent);
	}

	/**
	 * Has work to do only while the first fix is still pending.
	 */
	public void stopLocation() {
		if (llistener != null)
			locationManager.removeUpdates(llistener);
	}

	public static native void setLocation(float x, float y);
}
