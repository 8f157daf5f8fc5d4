/*
 * Checks three Utils helpers under Robolectric: which files handleReplaceInstall removes per
 * installed version, which name and mark checkInvalidParams gives, and how translateJSPayInfo maps
 * a query string into intent extras.
 */
package cn.uc.paysdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;

import cn.uc.paysdk.common.utils.NativeApi;
import cn.uc.paysdk.upgrade.SDKUpgradeCtrlTest;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
	@Test
	public void handleReplaceInstallKeepsOnlyASdkFrom446() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		File image = new File(context.getFilesDir(), "images/pay.png");
		File so = new File(NativeApi.getSoFullPath(context));
		File sdk = new File(context.getFilesDir(), "UCPaySDK");
		// Rounds: no entry.xml, 4.4.5 and 4.4.6. The images file always goes; the library and
		// UCPaySDK stay only from 4.4.6 up, though UCPaySDK also stays when no entry.xml exists.
		String[] installed = {null, "4.4.5", "4.4.6"};
		boolean[] kept = {false, false, true};
		for (int i = 0; i < installed.length; i++) {
			image.getParentFile().mkdirs();
			image.createNewFile();
			so.createNewFile();
			sdk.mkdirs();
			if (installed[i] != null) {
				SDKUpgradeCtrlTest.writeEntry(sdk, installed[i]);
			}
			Utils.handleReplaceInstall(context);
			assertFalse(image.exists());
			assertEquals(installed[i], kept[i], so.exists());
			assertEquals(installed[i], kept[i] || installed[i] == null, sdk.exists());
		}
	}

	@Test
	public void checkInvalidParamsNamesAndMarksTheFirstMissingOne() {
		// Read in threes: key, name returned when the key is missing or empty, mark logged for it;
		// the trailing pair left, over forms no full group and is not checked, as the null result
		// shows.
		List<String> list = Arrays.asList("game_id", "游戏ID", "mark_game", "order_amount", "金额", "mark_amount", "left", "over");
		Intent intent = new Intent().putExtra("game_id", "1").putExtra("order_amount", "6");
		assertNull(Utils.checkInvalidParams(intent, "pay", list));

		// Now game_id is empty and order_amount absent; only the first failing key is named and
		// marked.
		intent.putExtra("game_id", "");
		intent.removeExtra("order_amount");
		assertEquals("游戏ID", Utils.checkInvalidParams(intent, "pay", list));
		intent.putExtra("game_id", "1");
		assertEquals("金额", Utils.checkInvalidParams(intent, "pay", list));
		List<ShadowLog.LogItem> marks = ShadowLog.getLogsForTag("Logger");
		// One mark per failing call, none for the passing first call, each with an empty reason.
		assertEquals(2, marks.size());
		assertEquals("fail funId:pay mark:mark_game reason:", marks.get(0).msg);
		assertEquals("fail funId:pay mark:mark_amount reason:", marks.get(1).msg);
	}

	@Test
	public void translateJSPayInfoMapsKnownKeysAndSkipsMalformedOnes() {
		Intent intent = new Intent();
		// Keys match in any case and map to intent names, order_id to cp_order_id, prd_name to
		// product_name, order_amt to order_amount; percent escapes and '+' are decoded; empty
		// segments and unknown keys add nothing; a later value with two '=', a bad '%' escape or
		// nothing after '=' keeps the earlier one.
		Utils.translateJSPayInfo("GAME_ID=g1&order_id=o1&&User_Id=u1&user_id=u=v&prd_name=%E9%92%BB+x&prd_name=100%"
				+ "&order_amt=6&notify_url=n&notify_url=&attach_info=x&other=y", intent);
		assertEquals("g1", intent.getStringExtra("game_id"));
		assertEquals("o1", intent.getStringExtra("cp_order_id"));
		assertEquals("u1", intent.getStringExtra("user_id"));
		assertEquals("钻 x", intent.getStringExtra("product_name"));
		assertEquals("6", intent.getStringExtra("order_amount"));
		assertEquals("n", intent.getStringExtra("notify_url"));
		assertEquals("x", intent.getStringExtra("attach_info"));
		assertEquals(7, intent.getExtras().size());
	}
}
