/*
 * Small replacement for the Play expansion zip library, which no registry here serves: it hands out
 * stored (uncompressed) entries of an expansion zip as AssetFileDescriptors. commons-compress reads
 * the zip.
 */
package com.android.vending.expansion.zipfile;

import android.content.res.AssetFileDescriptor;
import android.os.ParcelFileDescriptor;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipFile;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ZipResourceFile {
	private final File zipFile;

	public ZipResourceFile(String zipFileName) throws IOException {
		zipFile = new File(zipFileName);
		if (!zipFile.isFile()) {
			throw new FileNotFoundException(zipFileName);
		}
	}

	public AssetFileDescriptor getAssetFileDescriptor(String assetPath) throws IOException {
		try (ZipFile zip = ZipFile.builder().setFile(zipFile).get()) {
			ZipArchiveEntry entry = zip.getEntry(assetPath);
			if (entry == null) {
				throw new FileNotFoundException(assetPath + " in " + zipFile);
			}
			if (entry.getMethod() != ZipArchiveEntry.STORED) {
				throw new IOException(assetPath + " is compressed in " + zipFile);
			}
			ParcelFileDescriptor pfd = ParcelFileDescriptor.open(zipFile, ParcelFileDescriptor.MODE_READ_ONLY);
			return new AssetFileDescriptor(pfd, entry.getDataOffset(), entry.getSize());
		}
	}
}
