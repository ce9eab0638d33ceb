/*
 * A SurfaceView that plays one video from an AssetFileDescriptor with MediaPlayer. Playback starts
 * once the player is prepared and draws on the view's surface once that exists. Completion, or a
 * touch when the view can stop, reports onVideoFinish; a player error reports onError. The player
 * is released when playback ends or fails.
 */
package com.bradetro.xiyou;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Registers itself as its own surface callback and as the player's prepared, completion and error
 * listener, so the player and the surface can arrive in either order.
 */
public class VideoView extends SurfaceView implements SurfaceHolder.Callback, MediaPlayer.OnPreparedListener,
		MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

	public interface OnFinishListener {
		void onVideoFinish();
		void onError();
	}

	private MediaPlayer player;
	private OnFinishListener onFinishListener;
	private boolean canStop;
	/**
	 * Set while the holder's surface exists; setVideo attaches the display only then, and
	 * surfaceCreated attaches it otherwise.
	 */
	private boolean hasSurface;
	/**
	 * Set only by pause(), so resume() restarts just playback this view paused itself, never a
	 * player still preparing.
	 */
	private boolean paused;

	public VideoView(Context context) {
		super(context);
		getHolder().addCallback(this);
	}

	public void setOnFinishListener(OnFinishListener listener) {
		onFinishListener = listener;
	}

	public void setCanStop(boolean canStop) {
		this.canStop = canStop;
	}

	public void setVideo(AssetFileDescriptor afd) throws IOException {
		player = new MediaPlayer();
		player.setOnPreparedListener(this);
		player.setOnCompletionListener(this);
		player.setOnErrorListener(this);
		try {
			// The descriptor is closed whether or not setDataSource throws.
			player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
		} finally {
			afd.close();
		}
		if (hasSurface) {
			player.setDisplay(getHolder());
		}
		// Returns at once; onPrepared starts playback when preparing ends.
		player.prepareAsync();
	}

	public void pause() {
		// Checking isPlaying keeps a pause before preparation or after release from marking the
		// view paused.
		if (player != null && player.isPlaying()) {
			player.pause();
			paused = true;
		}
	}

	public void resume() {
		if (player != null && paused) {
			paused = false;
			player.start();
		}
	}

	private void release() {
		if (player != null) {
			player.release();
			// With the field cleared, later pause, resume, touch and surface calls do nothing.
			player = null;
		}
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		mp.start();
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		release();
		// The listener is used without a null check, so setOnFinishListener must come before the
		// clip can end, fail or be touched.
		onFinishListener.onVideoFinish();
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		release();
		onFinishListener.onError();
		// Returning true tells MediaPlayer the error is handled, so it does not go on to call
		// onCompletion.
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only ACTION_DOWN counts, and the player check drops touches after release, so one stop
		// reports onVideoFinish once.
		if (canStop && player != null && event.getAction() == MotionEvent.ACTION_DOWN) {
			release();
			onFinishListener.onVideoFinish();
			return true;
		}
		return super.onTouchEvent(event);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		hasSurface = true;
		if (player != null) {
			player.setDisplay(holder);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		hasSurface = false;
		if (player != null) {
			player.setDisplay(null);
		}
	}
}
