/*
 * Stand-in for the cocos2d-x helper: it only keeps the main expansion file, when the device has one.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.content.pm.PackageManager;

import com.android.vending.expansion.zipfile.ZipResourceFile;

import java.io.File;
import java.io.IOException;

/**
 * Opens the main expansion file named from package name and version code, else keeps null.
 */
public class Cocos2dxHelper {
	private static ZipResourceFile zipResourceFile;

	static void init(Context context) {
		zipResourceFile = null;
		try {
			int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
			File obb = new File(context.getObbDir(), "main." + versionCode + "." + context.getPackageName() + ".obb");
			if (obb.exists()) {
				zipResourceFile = new ZipResourceFile(obb.getPath());
			}
		} catch (PackageManager.NameNotFoundException | IOException e) {
			e.printStackTrace();
		}
	}

	public static ZipResourceFile getZipResourcefile() {
		return zipResourceFile;
	}
}
