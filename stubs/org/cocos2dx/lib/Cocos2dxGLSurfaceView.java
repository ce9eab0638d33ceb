/*
 * Stand-in for the cocos2d-x GL view (no renderer here): queueEvent runs the events in order on a
 * render thread of its own, as the engine runs them on its GL thread.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.SurfaceView;

public class Cocos2dxGLSurfaceView extends SurfaceView {
	private static Cocos2dxGLSurfaceView instance;
	private final Handler renderHandler;

	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
		HandlerThread renderThread = new HandlerThread("GLThread");
		renderThread.start();
		renderHandler = new Handler(renderThread.getLooper());
		instance = this;
	}

	public static Cocos2dxGLSurfaceView getInstance() {
		return instance;
	}

	public void queueEvent(Runnable event) {
		renderHandler.post(event);
	}
}
