/*
 * Shows a single-line text field and a send button at the bottom of the window, then returns the
 * entered text, with a caller-supplied layer value, to native code. showEditText stores the text,
 * length limit and layer on the static instance and builds the views on the UI thread. The send
 * button or finishEditText hides the keyboard, removes the layout and queues nativeEditTextFinish
 * on the GL thread. The constructor must run first, because it sets the instance, context and
 * group.
 */
package com.bradetro.xiyou;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class xiyouEditTextDelegate {
	static Activity context;
	static xiyouEditTextDelegate instance;
	
	public static RelativeLayout layout;
	public static EditText editText;
	
	String strText;
	int maxLength;
	int layer;
	
	static ViewGroup group;
	
	public xiyouEditTextDelegate(Activity pContext) {
		context = pContext;
		instance = this;
		
		// Views are added to the window's decor view, so they overlay the activity's content.
		group = (ViewGroup)context.getWindow().getDecorView();
	}
	
	public static native void nativeEditTextFinish(String strText, int layer);
	
	public static void showEditText(String pText, int pMaxLength, int pLayer) {
		instance.strText = pText;
		instance.maxLength = pMaxLength;
		instance.layer = pLayer;
		
		context.runOnUiThread(new Runnable(){
			public void run() 
			{
				//create edittext
				editText = new EditText(context);
				editText.setText(instance.strText);
				// LengthFilter caps typed input at maxLength characters.
				editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(instance.maxLength)});
				editText.setTextColor(Color.BLACK);
				editText.setHintTextColor(Color.LTGRAY);
				editText.setMaxLines(1);
				editText.setHint("ssssss");
				
				//bg
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				layout = new RelativeLayout(context);
				editText.setBackgroundResource(android.R.drawable.edit_text);
				
				int screenHeight = context.getWindowManager().getDefaultDisplay().getHeight();
				int screenWidth = context.getWindowManager().getDefaultDisplay().getWidth();
				
			    layout.setGravity(Gravity.BOTTOM);
			    
			    //body
				RelativeLayout.LayoutParams eparams = new RelativeLayout.LayoutParams(screenWidth - 110, LayoutParams.WRAP_CONTENT);
				editText.addTextChangedListener(new TextWatcher() {
					public void afterTextChanged(Editable s) {

					}

					public void beforeTextChanged(CharSequence s, int start,
	                        int count, int after) {
					}

		            public void onTextChanged(CharSequence s, int start, int before,
		                    int count) {
		            }
		        });
	        	editText.setGravity(Gravity.CENTER_VERTICAL);
	        	editText.setInputType(InputType.TYPE_CLASS_TEXT);
	        	eparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
	        	editText.setId(0x900001);
	        	
	        	//send
				RelativeLayout.LayoutParams sparams = new RelativeLayout.LayoutParams(90, 90);
				Button btn = new Button(context);
				btn.setText("发送");
				btn.setTextColor(Color.WHITE);
				btn.setOnClickListener(new View.OnClickListener() {			
		        public void onClick(View v) {
		        	InputMethodManager imm = (InputMethodManager)context.getSystemService(Activity.INPUT_METHOD_SERVICE);
					if (imm.isActive()) {
						imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
					}
					
					// The layout is detached and cleared first; editText keeps its content, so the
					// text read below is still the user's input.
					group.removeView(layout);
					layout = null;
					
					// Text and layer are copied into finals so the queued runnable uses these
					// values even if showEditText overwrites the instance fields before the GL
					// thread runs it.
					final String strText = editText.getText().toString();
					final int layer = instance.layer;
					Cocos2dxGLSurfaceView surface = Cocos2dxGLSurfaceView.getInstance(); 
					surface.queueEvent(new Runnable() {
						public void run() {
							nativeEditTextFinish(strText, layer);
						}
					});
		          }
				    });
				
				btn.setId(0x900002);
				// With a 90 px button, the field is inset 90 / 4 = 22 px from the left, because
				// integer division drops the remainder.
				eparams.leftMargin = 90 / 4;
				eparams.topMargin = 0;
				
				layout.addView(editText, eparams);
				layout.addView(btn, sparams);
				group.addView(layout);
				
				editText.setWidth(screenWidth - 4*90);
				
				// Places the cursor after the initial text; pText must be non-null, since its
				// length is read here.
				editText.setSelection(instance.strText.length());
				editText.requestFocus();
				
				InputMethodManager imm = (InputMethodManager)context.getSystemService(Activity.INPUT_METHOD_SERVICE);
				// Toggling shows the soft keyboard for the newly focused field when it is hidden.
				imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
			}});
	}
	
	/**
	 * Runs the same teardown as the send button but with a caller-supplied text and layer; it
	 * touches views directly, so it must be called on the UI thread.
	 */
	public void finishEditText(final String strText, final int layer) {
		InputMethodManager imm = (InputMethodManager)context.getSystemService(Activity.INPUT_METHOD_SERVICE);
		if (imm.isActive()) {
			imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
		}
		
		group.removeView(layout);
		layout = null;
		
		Cocos2dxGLSurfaceView surface = Cocos2dxGLSurfaceView.getInstance(); 
		surface.queueEvent(new Runnable() {
			public void run() {
				nativeEditTextFinish(strText, layer);
			}
		});
	}
}
