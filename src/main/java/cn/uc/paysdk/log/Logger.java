/*
 * Logs a step failure as a warning under the tag Logger, in the one-line form that UtilsTest reads
 * back.
 */
package cn.uc.paysdk.log;

import android.util.Log;

public class Logger {
	private static final String TAG = "Logger";

	/**
	 * Records that step markName of funId failed, with the reason.
	 */
	public static void markFail(String funId, String markName, String reason) {
		Log.w(TAG, "fail funId:" + funId + " mark:" + markName + " reason:" + reason);
	}
}
