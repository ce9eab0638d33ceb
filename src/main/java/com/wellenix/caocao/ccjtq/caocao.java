/*
 * Runs the game's Android activity on top of Cocos2dxActivity: it loads the native "game" library,
 * keeps the screen on, starts TalkingDataGA analytics and the share system, then creates helper
 * objects held in static fields. The static Share and CancelAuth methods forward to that shared
 * ShareToFriend instance, so they depend on onCreate having run first. The pause and resume hooks
 * report to analytics and pass on to the video player, and onDestroy shuts down sharing, location
 * and the float button.
 */
package com.wellenix.caocao.ccjtq;

import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.bradetro.xiyou.GpsLocation;
import com.bradetro.xiyou.LBSHelper;
import com.bradetro.xiyou.xiyouEditTextDelegate;
import com.bradetro.xiyou.xiyouVideoDelegate;
import com.bradetro.xiyou.xiyouWebViewDelegate;
import com.wellenix.caocao.InterfaceManageUC;
import com.wellenix.caocao.MsgBox;
import com.wellenix.caocao.ShareToFriend;
import com.tendcloud.tenddata.TalkingDataGA;

import org.cocos2dx.lib.Cocos2dxActivity;

public class caocao extends Cocos2dxActivity{
	
	static{ 
		// Runs once when the class is loaded, before any activity instance exists.
		System.loadLibrary("game"); 
	}

	public static LBSHelper s_LBSHelper;
	private static MsgBox s_msgBox;
	private static GpsLocation s_location;
	private static xiyouVideoDelegate s_videoPlayer;
	private static InterfaceManageUC s_InterfaceManageUC;
	/**
	 * Static, so every onCreate replaces the instance that the static methods below use.
	 */
	private static ShareToFriend share;
	private static xiyouWebViewDelegate s_webView;
	private static xiyouEditTextDelegate s_editText;
	
	@Override  
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);	
		
		//保持屏幕常亮
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		//TD初始化
		TalkingDataGA.sPlatformType = 1;
		// The analytics app and channel ids come from string resources, not from code.
		String app_id = getString(R.string.TDGA_APP_ID);
		String channel_id = getString(R.string.TDGA_CHANNEL_ID);
		TalkingDataGA.init(this, app_id, channel_id);
		//分享系统初始化
		share = new ShareToFriend(this);
		share.initSDK();
		
		s_webView = new xiyouWebViewDelegate(this);				
		s_videoPlayer = new xiyouVideoDelegate(this);
		s_msgBox = new MsgBox(this);
		s_location = new GpsLocation(this);
		s_LBSHelper = new LBSHelper(this);
		s_InterfaceManageUC = new InterfaceManageUC(this);
		s_editText = new xiyouEditTextDelegate(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		Log.d("caocao", "~~~~ onResume" );
		TalkingDataGA.onResume(this);
		s_videoPlayer.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		
		Log.d("caocao", "~~~~ onPause" );
		TalkingDataGA.onPause(this);
		s_videoPlayer.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		//分享STOP
		share.stopSDK();
		s_location.stopLocation();
		//add UC...
		s_InterfaceManageUC.destoryFloatButton();
	}

	//调用分享函数
	static void Share(int platform, String message, String Bitmappath){
		// If share is still null because onCreate has not run, this throws a NullPointerException.
		share.Share(platform, message, Bitmappath);
	}
	static void CancelAuth(){
		share.CancelAuth();
	}

	//share 结束----------------------------------------
}
