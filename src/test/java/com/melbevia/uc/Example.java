/*
 * Runs the payment flow end to end in a Robolectric activity and prints each result: an upgrade
 * check against a 4.5.0 download, then a pay intent built from a query string and checked for
 * missing fields, then a few data events sent through TestSendEvent.
 */
package com.melbevia.uc;

import android.app.Activity;
import android.content.Intent;

import cn.uc.paysdk.setting.SdkPreference;
import cn.uc.paysdk.upgrade.SDKUpgradeCtrl;
import cn.uc.paysdk.upgrade.SDKUpgradeCtrlTest;
import cn.uc.paysdk.utils.Utils;
import uc.cn.dp_sdk_android_demo.TestSendEvent;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: does the hosts' part (the payment SDK's flow and the game engine's scripts) and
 * prints what each call returns. Run with: mvn -B test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
	@Test
	public void run() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Comes before checkDownloaded, whose install of a newer download empties the SDK
		// preferences.
		SdkPreference.init(activity);
		// Only entry.xml is written; 4.5.0 is above the built-in 4.4.6 that getVersion reports
		// with nothing installed.
		SDKUpgradeCtrlTest.writeEntry(new File(activity.getFilesDir(), "ucpaysdk/temp/UCPaySDK"), "4.5.0");

		Utils.handleReplaceInstall(activity);
		SDKUpgradeCtrl ctrl = new SDKUpgradeCtrl(activity);
		System.out.println("version before: " + ctrl.getVersion());
		ctrl.checkDownloaded();
		System.out.println("version after checkDownloaded: " + ctrl.getVersion());

		Intent intent = new Intent();
		Utils.translateJSPayInfo("game_id=100&order_id=A1&prd_name=%E9%92%BB%E7%9F%B3&order_amt=6", intent);
		System.out.println("pay extras: " + intent.getExtras());
		// game_id is present but user_id is not, so this prints 用户ID and logs the mark user.
		System.out.println("missing: " + Utils.checkInvalidParams(intent, "pay",
				Arrays.asList("game_id", "游戏ID", "game", "user_id", "用户ID", "user")));

		TestSendEvent.appStartup();
		TestSendEvent.createRole("王子");
		TestSendEvent.chargeOk("王子", "A1", 6);
	}
}
