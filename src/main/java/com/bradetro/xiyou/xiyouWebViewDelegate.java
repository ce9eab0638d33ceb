/*
 * Shows a WebView at a given position and size inside a full-window LinearLayout added over the
 * activity's content, loads URLs into it and removes it. The constructor creates and attaches the
 * layout and sets the static instance. updateURL does nothing until displayWebView has run or after
 * removeWebView, and every method switches to the UI thread.
 */
package com.bradetro.xiyou;

import android.app.Activity;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

public class xiyouWebViewDelegate {

	private static xiyouWebViewDelegate sXiyouWebView = null;
	
	private LinearLayout m_webLayout = null;
	private WebView m_webView = null;
	private Activity mContext = null;
	
	public void displayWebView(final int x, final int y, final int width, final int height) {
		mContext.runOnUiThread(new Runnable() {
			public void run() {
				m_webView = new WebView(mContext); 
				// Adding the view first gives it LinearLayout params, which are then changed to
				// place it at x, y with the requested width and height.
				m_webLayout.addView(m_webView);
				
				LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) m_webView.getLayoutParams();
				linearParams.leftMargin = x;
				linearParams.topMargin = y;
				linearParams.width = width;
				linearParams.height = height;
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				    WebSettings settings = m_webView.getSettings();
				    settings.setUseWideViewPort(true);
				    settings.setLoadWithOverviewMode(true);
				}
				m_webView.setLayoutParams(linearParams);
				// Caching is turned off, so each load goes to the network.
				m_webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
				m_webView.getSettings().setAppCacheEnabled(false);
				m_webView.setWebViewClient(new WebViewClient() {				
					public boolean shouldOverrideUrlLoading(WebView view, String url) {
						// Returning false keeps link navigation inside this WebView.
						return false;
					}
				});
			}
		});		
	}
	
	public void updateURL(final String url) {
		mContext.runOnUiThread(new Runnable() {
			public void run() {
				if(m_webView != null) {
					m_webView.loadUrl(url);
				}
			}
		});
	}
	
	public void removeWebView() {
		mContext.runOnUiThread(new Runnable() {
			public void run() {
				if(m_webLayout != null) {
					// The layout stays attached, so displayWebView can add a new view later.
					m_webLayout.removeView(m_webView);
				}
				if(m_webView != null) {
					m_webView.destroy();
					m_webView = null;
				}
			}
		});
	}
	
	
	public static xiyouWebViewDelegate getInstance() {
		return sXiyouWebView;
	}
	
	
	public xiyouWebViewDelegate(Activity _context) {
		mContext = _context;
		sXiyouWebView = this;
		
		m_webLayout = new LinearLayout(_context);
		_context.addContentView(m_webLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
	}
}
