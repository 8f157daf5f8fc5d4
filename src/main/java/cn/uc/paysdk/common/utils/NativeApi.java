/*
 * Gives the native library's path by joining the context's files directory and a fixed name,
 * without checking that the file exists.
 */
package cn.uc.paysdk.common.utils;

import android.content.Context;

import java.io.File;

public class NativeApi {
	private static final String SO_NAME = "libucpaysdk.so";

	/**
	 * The SDK's native library: files/libucpaysdk.so, beside files/UCPaySDK.
	 */
	public static String getSoFullPath(Context context) {
		return context.getFilesDir().getAbsolutePath() + File.separator + SO_NAME;
	}
}
