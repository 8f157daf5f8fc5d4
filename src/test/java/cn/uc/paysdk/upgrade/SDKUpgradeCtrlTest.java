/*
 * Exercises SDKUpgradeCtrl under Robolectric on SDK folders built in an activity's files
 * directory, whose versions the tests set only through writeEntry's jars/entry.xml. allowNextCheck
 * clears a private static flag by reflection before rounds of checkDownloaded. Only a strictly
 * newer download in ucpaysdk/temp/UCPaySDK replaces files/UCPaySDK, the temp folder goes either
 * way, and getEntryVersion and delete tolerate missing or broken input.
 */
package cn.uc.paysdk.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import cn.uc.paysdk.common.CommonVars;
import cn.uc.paysdk.setting.SdkPreference;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SDKUpgradeCtrlTest {
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final File files = activity.getFilesDir();

	/** Writes sdkFolder/jars/entry.xml holding version ve. */
	public static void writeEntry(File sdkFolder, String ve) throws Exception {
		File jars = new File(sdkFolder, "jars");
		jars.mkdirs();
		try (FileWriter writer = new FileWriter(new File(jars, "entry.xml"))) {
			writer.write("<entry ve=\"" + ve + "\"/>");
		}
	}

	/**
	 * The flag is static, so its value outlives every SDKUpgradeCtrl and every test unless reset
	 * here.
	 */
	private static void allowNextCheck() throws Exception {
		Field checked = SDKUpgradeCtrl.class.getDeclaredField("isCheckUpgrade");
		checked.setAccessible(true);
		checked.set(null, false);
	}

	@Test
	public void checkDownloadedInstallsOnlyANewerDownload() throws Exception {
		allowNextCheck();
		SdkPreference.init(activity);
		// Same file name as SdkPreference's PREF_NAME; the key shows whether that file was
		// cleared.
		SharedPreferences prefs = activity.getSharedPreferences("ucpaysdk", Context.MODE_PRIVATE);
		prefs.edit().putString("key", "value").commit();
		File temp = new File(files, "ucpaysdk/temp");
		File download = new File(temp, "UCPaySDK");
		File installed = new File(files, "UCPaySDK");
		SDKUpgradeCtrl ctrl = new SDKUpgradeCtrl(activity);
		writeEntry(installed, "4.9.9");

		// No download yet: SDK_VERSION takes the installed 4.9.9 and the preferences survive.
		ctrl.checkDownloaded();
		assertEquals("4.9.9", CommonVars.SDK_VERSION);
		assertEquals("value", prefs.getString("key", null));

		// 4.10.0 beats 4.9.9 because 10 > 9 as numbers; new.jar proves the download's files were
		// copied.
		writeEntry(download, "4.10.0");
		new File(download, "new.jar").createNewFile();
		ctrl.checkDownloaded();
		assertTrue(new File(installed, "new.jar").exists());
		assertEquals("4.10.0", ctrl.getVersion());
		assertEquals("4.10.0", CommonVars.SDK_VERSION);
		assertTrue(prefs.getAll().isEmpty());
		assertFalse(temp.exists());

		allowNextCheck();
		prefs.edit().putString("key", "value").commit();
		// writeEntry recreates the removed temp tree; 4.10 equals the installed 4.10.0, its
		// missing part being 0, so nothing is copied.
		writeEntry(download, "4.10");
		new File(download, "equal.jar").createNewFile();
		ctrl.checkDownloaded();
		assertFalse(new File(installed, "equal.jar").exists());
		assertEquals("value", prefs.getString("key", null));
		assertFalse(temp.exists());
	}

	@Test
	public void versionsComeFromEntryXml() throws Exception {
		File installed = new File(files, "UCPaySDK");
		String entryXml = installed + "/jars/entry.xml";
		SDKUpgradeCtrl ctrl = new SDKUpgradeCtrl(activity);
		// With no entry.xml, getVersion falls back to the built-in 4.4.6 and getEntryVersion gives
		// an empty string.
		assertEquals("4.4.6", ctrl.getVersion());
		assertEquals("", SDKUpgradeCtrl.getEntryVersion(entryXml));

		writeEntry(installed, "4.5.1");
		assertEquals("4.5.1", ctrl.getVersion());

		// Truncated XML fails to parse, yet getEntryVersion returns an empty string rather than
		// throwing.
		try (FileWriter writer = new FileWriter(entryXml)) {
			writer.write("<entry ve=");
		}
		assertEquals("", SDKUpgradeCtrl.getEntryVersion(entryXml));
	}

	@Test
	public void deleteRemovesATreeAndIgnoresNoPath() throws Exception {
		File tree = new File(files, "a/b/c");
		tree.mkdirs();
		new File(tree, "f").createNewFile();
		SDKUpgradeCtrl.delete(files + "/a");
		assertFalse(new File(files, "a").exists());

		// Null, empty and missing paths must pass without an exception.
		SDKUpgradeCtrl.delete(null);
		SDKUpgradeCtrl.delete("");
		SDKUpgradeCtrl.delete(files + "/missing");
	}
}
