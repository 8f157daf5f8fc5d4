/*
 * Remembers the application context in init so clearData can later empty the SDK's preferences
 * file; clearData before init meets a null context.
 */
package cn.uc.paysdk.setting;

import android.content.Context;

public class SdkPreference {
	private static final String PREF_NAME = "ucpaysdk";
	private static Context sContext;

	public static void init(Context context) {
		sContext = context.getApplicationContext();
	}

	/**
	 * 清理本地存储数据
	 */
	public static void clearData() {
		sContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().clear().commit();
	}
}
