/*
 * Orders dotted version strings numerically, treating absent parts as zeros.
 */
package cn.uc.paysdk.common.utils;

public class VersionUtil {
	/**
	 * Compares dotted versions part by part as numbers; a missing or empty part counts as 0.
	 * Returns above, at or below 0, as compareTo.
	 */
	public static int versionCompare(String v1, String v2) {
		String[] a = v1.split("\\.");
		String[] b = v2.split("\\.");
		for (int i = 0; i < Math.max(a.length, b.length); i++) {
			int diff = part(a, i) - part(b, i);
			if (diff != 0) {
				// The first unequal parts decide by their difference: 4.10.0 against 4.9.9 gives
				// 10 - 9 = 1.
				return diff;
			}
		}
		return 0;
	}

	private static int part(String[] parts, int i) {
		// Non-digit parts such as 1a make parseInt throw.
		return i < parts.length && parts[i].length() > 0 ? Integer.parseInt(parts[i]) : 0;
	}
}
