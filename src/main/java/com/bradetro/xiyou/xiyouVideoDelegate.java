/*
 * Plays a video from the app's assets or expansion zip in a VideoView laid over the window, with
 * an optional skip button at the bottom left. When playback ends, it tells native code on the GL
 * thread and reports whether the video was skipped. playVideo checks for OpenGL ES 2.0 and builds
 * the views on the UI thread. Normal completion, the skip button, a touch when canStop is set, and
 * playback errors (a clip that can't be opened among them) all go through the same teardown, which
 * removes the views and queues nativePlayVideoFinish.
 */
package com.bradetro.xiyou;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.android.vending.expansion.zipfile.ZipResourceFile;

import java.io.IOException;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;

public class xiyouVideoDelegate implements VideoView.OnFinishListener
{
	private static xiyouVideoDelegate instance;
	
	private static Activity context;
	
	private static VideoView videoView;
	private static ViewGroup group;
	
	private static Button mBtn;
	
	/**
	 * Read when the class loads; null means assets are opened from the APK rather than from the
	 * expansion zip.
	 */
	private static ZipResourceFile zip_resource_file = Cocos2dxHelper.getZipResourcefile();
	
	public static boolean bCanStop = false;
	public static String strFilePath = "";
	
	public xiyouVideoDelegate(Activity pContext) {
		context = pContext;
		instance = this;
		
		group = (ViewGroup)context.getWindow().getDecorView();
	}
	
	public static void playVideo(String fileName, boolean canStop)
	{
		bCanStop = canStop;
		
		strFilePath = fileName;
		
		// If OpenGL ES 2.0 is not reported, nothing is shown and nativePlayVideoFinish is never
		// queued.
		if (instance.detectOpenGLES20()) {
			context.runOnUiThread(new Runnable() {
				public void run() {
					instance.play(strFilePath);
				}
			});	
		}
	}
	
	private boolean detectOpenGLES20() {
        ActivityManager am = (ActivityManager) 
        		context.getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo info = am.getDeviceConfigurationInfo();
        // reqGlEsVersion holds the major version in the upper 16 bits, so 0x20000 is version 2.0.
        return (info.reqGlEsVersion >= 0x20000);
	}
	
	private void play(String name) {
		Log.i("", "name="+name);
		
		videoView = new VideoView(context);
		videoView.setOnFinishListener(instance);
		videoView.setCanStop(bCanStop);
		
		//获取屏幕大小
		int screenWidth = context.getWindowManager().getDefaultDisplay().getWidth();
		int screenHeight = context.getWindowManager().getDefaultDisplay().getHeight();
		
		//create跳过按钮
		mBtn = new Button(context);
		// Native code supplies the button label; an empty string keeps the skip button out of the
		// view tree.
		String str = getConfigStr();
		mBtn.setText(str);
		mBtn.setTextColor(Color.WHITE);
		mBtn.setTextSize(30);
		mBtn.setBackgroundColor(Color.TRANSPARENT);
		
		RelativeLayout.LayoutParams btParams = new RelativeLayout.LayoutParams(screenWidth/6, screenHeight/6);
		btParams.leftMargin = 0;
		btParams.topMargin = screenHeight - btParams.height;
		
		mBtn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v )
			{
				onVideoFinish(true);
			}
		});
		
		try {
			AssetFileDescriptor afd;
			if (zip_resource_file == null) {
				afd = context.getAssets().openFd(name);
			} else {
				// Inside the expansion zip, assets are stored under an assets/ prefix.
				afd = zip_resource_file.getAssetFileDescriptor("assets/"+name);
			}
            videoView.setVideo(afd);
		} catch (IOException e) {
			e.printStackTrace();
			onError();
		}
		
		group.addView(videoView);
		if(!str.isEmpty()){
		group.addView(mBtn, btParams);
		}
		// Media-overlay z-order lets this surface be drawn above the GL surface view.
		videoView.setZOrderMediaOverlay(true);
	}
	
	public static native String getConfigStr();
	public static native void nativePlayVideoFinish(boolean isSkip);

	public void playVideoFinish(final boolean isSkip)
	{
		Cocos2dxGLSurfaceView surface = Cocos2dxGLSurfaceView.getInstance(); 
		surface.queueEvent(new Runnable() {
			public void run() {
				nativePlayVideoFinish(isSkip);
			}
		});
	}

	@Override
	public void onVideoFinish() {
		group.removeView(videoView);
		group.removeView(mBtn);
		videoView = null;
		playVideoFinish(false);
	}
	/**
	 * Skip and error path; removeView ignores views that are not children, so a button that was
	 * never added causes no problem.
	 */
	public void onVideoFinish(boolean isSkip) {
		group.removeView(videoView);
		group.removeView(mBtn);
		videoView = null;
		playVideoFinish(isSkip);
	}
	
	public void onPause()
	{
		if(videoView != null)
		{
			videoView.pause();
		}
	}
	
	public void onResume()
	{
		if(videoView != null)
		{
			videoView.resume();
		}
	}
	
	@Override
	public void onError() {
		Message message = new Message();
		message.what = 0;
		// Errors go through this handler, which is an instance field bound to the looper of the
		// thread that built the delegate, so the teardown runs there and reports as a skip.
		handler.sendMessage(message);
		
	}

	private Handler handler = new Handler(){
		public void handleMessage(Message msg) {
			instance.onVideoFinish(true);
		}
	};

}
