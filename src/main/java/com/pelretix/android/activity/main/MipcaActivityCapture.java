/*
 * Runs a camera preview and scans it for a QR code. The camera is opened in onResume and released
 * in onPause, while the preview surface arrives separately through the SurfaceHolder callbacks.
 * The preview starts only when both the camera and the surface exist, and whichever arrives second
 * starts it. Frames are requested one at a time and decoded with one reused QRCodeReader. A failed
 * decode re-arms the one-shot callback; a success returns the text and finishes.
 */
package com.pelretix.android.activity.main;

import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.Window;
import android.widget.Toast;

import com.pelretix.R;
import com.pelretix.android.activity.BaseActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;
import java.util.List;

/**
 * 扫一扫: QR scanner started for result by the title bar's QR button. Each camera preview frame
 * (NV21) is decoded with zxing; the first code found goes back as the String extra "result" with
 * RESULT_OK. Back leaves with RESULT_CANCELED.
 */
public class MipcaActivityCapture extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
	/**
	 * Non-null only between a successful onResume and onPause. onPreviewFrame checks it so that a
	 * frame delivered after release is ignored.
	 */
	private Camera camera;
	private SurfaceHolder holder;
	/** True between surfaceCreated and surfaceDestroyed. */
	private boolean hasSurface;
	/**
	 * Reused for every frame and reset in the finally block after each decode attempt.
	 */
	private final QRCodeReader reader = new QRCodeReader();

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.capture_layout);
		initTitle(true, false, false, false);
		setTitleText("扫一扫");

		SurfaceView preview = (SurfaceView) findViewById(R.id.capture_preview);
		holder = preview.getHolder();
		// Needed for the camera preview before API 11; ignored later.
		holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		holder.addCallback(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			camera = Camera.open();
		} catch (RuntimeException e) {
			// The camera is in use or not allowed.
			camera = null;
		}
		// Without a camera nothing can be scanned, so the screen closes with no result set, which
		// the caller receives as RESULT_CANCELED.
		if (camera == null) {
			Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		// The back camera is mounted sideways: turn the preview upright in portrait.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			camera.setDisplayOrientation(90);
		}
		Camera.Parameters parameters = camera.getParameters();
		List<String> focusModes = parameters.getSupportedFocusModes();
		// Continuous picture focus is set only when the camera lists it, because setParameters
		// rejects unsupported values. Otherwise the camera keeps its default focus mode.
		if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
			parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
			camera.setParameters(parameters);
		}
		// One frame at a time: the callback is set again after each frame that holds no code.
		camera.setOneShotPreviewCallback(this);
		// On the first resume the surface may not exist yet; then surfaceCreated starts the
		// preview. When the surface is already live, the preview starts here.
		if (hasSurface) {
			startPreview();
		}
	}

	@Override
	protected void onPause() {
		// Releasing here lets other apps use the camera. onResume opens a new one, so the two must
		// stay paired.
		if (camera != null) {
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
		super.onPause();
	}

	/**
	 * Needs both the camera and the holder. It is called from onResume or surfaceCreated,
	 * whichever finds the other already present.
	 */
	private void startPreview() {
		try {
			camera.setPreviewDisplay(holder);
		} catch (IOException e) {
			e.printStackTrace();
		}
		camera.startPreview();
	}

	@Override
	public void surfaceCreated(SurfaceHolder surfaceHolder) {
		hasSurface = true;
		if (camera != null) {
			startPreview();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
		// Only the flag is cleared here; the camera itself is stopped in onPause.
		hasSurface = false;
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera frameCamera) {
		if (camera == null) {
			return;
		}
		// The size is read from the camera that delivered the frame, the same one held in the
		// field while that field is set.
		Camera.Size size = frameCamera.getParameters().getPreviewSize();
		// NV21 starts with the width x height luminance plane, which is all the decoder needs.
		PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width,
				size.height, false);
		// HybridBinarizer picks black or white by local thresholds rather than one global
		// threshold, which copes with uneven light.
		BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
		try {
			Result result = reader.decode(bitmap);
			// Clearing the callback before finishing keeps further frames from being decoded while
			// the activity closes.
			camera.setPreviewCallback(null);
			Intent intent = new Intent();
			intent.putExtra("result", result.getText());
			setResult(RESULT_OK, intent);
			finish();
		} catch (ReaderException e) {
			// No code in this frame: wait for the next one.
			camera.setOneShotPreviewCallback(this);
		} finally {
			// Clears the reader's state, so the next frame starts fresh whether or not this one
			// decoded.
			reader.reset();
		}
	}
}
