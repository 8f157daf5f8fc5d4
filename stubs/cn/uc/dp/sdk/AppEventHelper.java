// Stand-in for the data-platform SDK's app events: each one goes to SDK.send.
package cn.uc.dp.sdk;

import java.util.Map;

public class AppEventHelper {
	public void appHeartbeat() {
		SDK.send("appHeartbeat");
	}

	public void appActivation() {
		SDK.send("appActivation");
	}

	public void appStartup() {
		SDK.send("appStartup");
	}

	public void appCrash(String exception, String errorMsg) {
		SDK.send("appCrash", exception, errorMsg);
	}

	public void appList(String appList) {
		SDK.send("appList", appList);
	}

	public void appGeneral(String customEvent, Map<String, Object> values) {
		SDK.send("appGeneral", customEvent, values);
	}
}
