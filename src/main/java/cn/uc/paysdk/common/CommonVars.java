/*
 * Keeps the running SDK version in a public static that other code reassigns.
 */
package cn.uc.paysdk.common;

public class CommonVars {
	/**
	 * The running SDK version; "4.4.6" is the built-in one.
	 */
	public static String SDK_VERSION = "4.4.6";
}
