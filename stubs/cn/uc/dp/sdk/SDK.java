// Stand-in for the data-platform SDK, whose server can't be had here: each event is written to
// the Android log under the tag "DPSDK" as its name and every value it was given, in order.
package cn.uc.dp.sdk;

import android.util.Log;

import java.util.Arrays;

public class SDK {
	private static final String TAG = "DPSDK";
	private static final SDK INSTANCE = new SDK();
	private final AppEventHelper appEventHelper = new AppEventHelper();
	private final GameEventHelper gameEventHelper = new GameEventHelper();

	public static SDK getInstance() {
		return INSTANCE;
	}

	public AppEventHelper getAppEventHelper() {
		return appEventHelper;
	}

	public GameEventHelper getGameEventHelper() {
		return gameEventHelper;
	}

	static void send(String event, Object... values) {
		Log.i(TAG, event + " " + Arrays.toString(values));
	}
}
