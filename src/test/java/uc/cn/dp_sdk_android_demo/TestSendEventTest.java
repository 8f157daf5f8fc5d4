/*
 * Checks TestSendEvent by the DPSDK log lines its calls leave, each an event name and its
 * bracketed values, read back in order through Robolectric's ShadowLog.
 */
package uc.cn.dp_sdk_android_demo;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TestSendEventTest {
	private static List<String> sent() {
		List<String> lines = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DPSDK")) {
			lines.add(item.msg);
		}
		return lines;
	}

	@Test
	public void appEventsCarryTheirValues() {
		TestSendEvent.appStartup();
		TestSendEvent.appCrash("boom");
		TestSendEvent.appList();
		TestSendEvent.appGeneral();
		// appCrash adds an activity name before the message; appList joins entries with '|'.
		assertEquals(Arrays.asList("appStartup []",
				"appCrash [UnityPlayerActivity, boom]",
				"appList [uc浏览器_com.uc_1.1|九游_com.9game_2.3.9]",
				"appGeneral [自定义事件1, {friends=张三|李四}]"), sent());
	}

	@Test
	public void gameEventsCarryServerLevelAndAmounts() {
		TestSendEvent.createUser("u1");
		TestSendEvent.chargeOk("r1", "o1", 6);
		TestSendEvent.consumeForItems("r1", "钻石", 10, "剑", 2);
		TestSendEvent.finishActivity("r1", "t1", 30);
		TestSendEvent.deleteRole();
		// Game events get the fixed server 测试服 and level 1; chargeOk's 6 prints as 6.0 since the
		// amount is a Double, and deleteRole takes no arguments yet sends fixed values.
		assertEquals(Arrays.asList("createUser [自由账户, u1]",
				"chargeOk [测试服, r1, 1, o1, 人民币, 6.0]",
				"consumeForItems [测试服, r1, 1, , 钻石, 10, 剑, 2]",
				"finishActivity [测试服, r1, 1, t1, true, 30]",
				"deleteRole [第九战区, 王子, 11]"), sent());
	}
}
