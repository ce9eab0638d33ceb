/*
 * Stand-in for the cocos2d-x engine's activity (the engine is not in this project): it shows a
 * Cocos2dxGLSurfaceView as its content and opens the main expansion file for Cocos2dxHelper.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Cocos2dxHelper.init(this);
		setContentView(new Cocos2dxGLSurfaceView(this));
	}
}
