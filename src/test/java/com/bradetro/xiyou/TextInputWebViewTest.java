/*
 * Drives the text-input and web-view delegates through their entry points on a launched activity,
 * then checks the views they add to the window and what reaches native code.
 */
package com.bradetro.xiyou;

import static com.wellenix.caocao.ccjtq.TestSupport.launch;
import static com.wellenix.caocao.ccjtq.TestSupport.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextInputWebViewTest {
	/**
	 * JUnit builds a new instance for each test, so each test gets an activity of its own.
	 */
	private final Activity activity = launch().get();
	private final View window = activity.getWindow().getDecorView();

	@Test
	public void sendButtonHandsTheTypedTextAndLayerToNative() throws Exception {
		xiyouEditTextDelegate.showEditText("hi", 5, 7);
		EditText field = window.findViewById(0x900001);
		assertEquals("hi", field.getText().toString());
		// The field is as wide as the display less 110.
		assertEquals(activity.getWindowManager().getDefaultDisplay().getWidth() - 110, field.getLayoutParams().width);
		field.getText().append(" world");
		window.findViewById(0x900002).performClick();
		assertNull(window.findViewById(0x900001));
		// The typed "hi world" arrives as its first five characters, matching the 5 given to
		// showEditText, and the 7 comes back unchanged.
		assertEquals(List.of("nativeEditTextFinish(hi wo, 7)"), logs("game"));
	}

	@Test
	public void finishEditTextHandsItsOwnValuesToNative() throws Exception {
		xiyouEditTextDelegate.showEditText("", 8, 1);
		// The text and number passed here reach native code, not those given to showEditText.
		xiyouEditTextDelegate.instance.finishEditText("done", 3);
		assertNull(window.findViewById(0x900001));
		assertEquals(List.of("nativeEditTextFinish(done, 3)"), logs("game"));
	}

	@Test
	public void webViewIsPlacedLoadsAndGoes() {
		xiyouWebViewDelegate.getInstance().displayWebView(10, 20, 200, 100);
		// The web view's layout is the content view's second child, after the GL view that
		// Cocos2dxActivity sets.
		LinearLayout layout = (LinearLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(1);
		WebView web = (WebView) layout.getChildAt(0);
		LinearLayout.LayoutParams place = (LinearLayout.LayoutParams) web.getLayoutParams();
		// The left and top margins place the view, and the width and height size it.
		assertEquals(List.of(10, 20, 200, 100), List.of(place.leftMargin, place.topMargin, place.width, place.height));
		xiyouWebViewDelegate.getInstance().updateURL("about:blank");
		assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());
		xiyouWebViewDelegate.getInstance().removeWebView();
		assertEquals(0, layout.getChildCount());
		assertTrue(shadowOf(web).wasDestroyCalled());
	}
}
