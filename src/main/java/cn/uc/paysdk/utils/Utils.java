/*
 * Helpers for the pay SDK: checking required Intent extras, clearing stored SDK files on
 * reinstall, and turning a query-style payment string into Intent extras. handleReplaceInstall
 * reads the live entry.xml version through SDKUpgradeCtrl and uses its delete for the jar folder
 * and native library path. translateJSPayInfo splits the string into pairs and passes each one to
 * translateCodeIntent, which maps known keys onto extra names.
 */
package cn.uc.paysdk.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.uc.paysdk.common.utils.NativeApi;
import cn.uc.paysdk.common.utils.VersionUtil;
import cn.uc.paysdk.log.Logger;
import cn.uc.paysdk.upgrade.SDKUpgradeCtrl;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class Utils {
	private Utils() {

	}

	private static final String TAG = "Utils";
	private static final String IMAGE_PATH = "images/pay.png";

	/**
	 * 检查参数是否为空, 全部非空则返回null, 否则返回为空的参数名称
	 */
	public static String checkInvalidParams(Intent intent, String funId,
			List<String> list) {
		// The list holds triples of extra key, reported name and log mark; integer division drops
		// a trailing partial triple, so seven entries check two keys.
		for (int i = 0; i < list.size() / 3; i++) {
			String key = list.get(i * 3);
			String name = list.get(i * 3 + 1);
			String markName = list.get(i * 3 + 2);
			if (!intent.hasExtra(key)) {
				Logger.markFail(funId, markName, "");
				return name;
			}
			// An extra that is present but empty fails like a missing one, and the first failure
			// is logged and ends the scan.
			if (TextUtils.isEmpty(intent.getStringExtra(key))) {
				Logger.markFail(funId, markName, "");
				return name;
			}
			SDKLog.d(TAG, "检查参数是否为空->key:" + key + " name:" + name);
		}
		return null;
	}

	/**
	 * 替换安装时, 清理jars和so文件
	 */
	public static void handleReplaceInstall(Context context) {
		String jarFolderPath = context.getFilesDir().getAbsolutePath()
				+ File.separator + SDKUpgradeCtrl.ASSETS_UCPAYSDK;
		String jarXmlPath = jarFolderPath + File.separator
				+ SDKUpgradeCtrl.jarFoldername + File.separator
				+ SDKUpgradeCtrl.ENTRY_XML;
		String imagePath = context.getFilesDir().getAbsolutePath()
				+ File.separator + IMAGE_PATH;
		File imageFile = new File(imagePath);
		if (imageFile.exists()) {
			imageFile.delete();
		}
		// Empty means no readable live entry.xml, so only the native library path goes; otherwise
		// both go when versionCompare puts the fixed version ahead of the stored jars.
		String jarVersion = SDKUpgradeCtrl.getEntryVersion(jarXmlPath);
		if (TextUtils.isEmpty(jarVersion)) {
			// files/UCPaySDK中没有可用版本, 需要删除系统中的so
			SDKUpgradeCtrl.delete(NativeApi.getSoFullPath(context));
		} else {
			if (VersionUtil.versionCompare("4.4.6", jarVersion) > 0) {
				SDKUpgradeCtrl.delete(jarFolderPath);
				SDKUpgradeCtrl.delete(NativeApi.getSoFullPath(context));
			}
		}
	}

	private static void translateCodeIntent(String value, Intent intent) {
		// Only exact key=value pairs count: a value containing '=' splits into more than two parts
		// and an empty value into one, so both are skipped, as are unknown keys.
		String[] str = value.split("\\=");
		if (str.length == 2) {
			if (str[0].equalsIgnoreCase("game_id")) {
				intent.putExtra("game_id", str[1]);
			} else if (str[0].equalsIgnoreCase("order_id")) {
				// order_id and order_amt are stored under extra names that differ from the
				// incoming keys.
				intent.putExtra("cp_order_id", str[1]);
			} else if (str[0].equalsIgnoreCase("user_id")) {
				intent.putExtra("user_id", str[1]);
			} else if (str[0].equalsIgnoreCase("prd_name")) {
				try {
					// Only prd_name is URL-decoded, so prd_name=a%20b gives product_name "a b"; a
					// malformed escape leaves the extra unset.
					intent.putExtra("product_name",
							URLDecoder.decode(str[1], "UTF-8"));
				} catch (UnsupportedEncodingException | IllegalArgumentException e) {
					e.printStackTrace();
				}
			} else if (str[0].equalsIgnoreCase("order_amt")) {
				intent.putExtra("order_amount", str[1]);
			} else if (str[0].equalsIgnoreCase("notify_url")) {
				intent.putExtra("notify_url", str[1]);
			} else if (str[0].equalsIgnoreCase("attach_info")) {
				intent.putExtra("attach_info", str[1]);
			}
		}
	}

	public static void translateJSPayInfo(String jsPayInfo, Intent intent) {
		if (!TextUtils.isEmpty(jsPayInfo)) {
			// For example, game_id=7&order_amt=10 sets game_id "7" and order_amount "10"; empty
			// segments from a doubled '&' are skipped.
			String[] keyValue = jsPayInfo.split("\\&");
			for (String info : keyValue) {
				if (!TextUtils.isEmpty(info)) {
					translateCodeIntent(info, intent);
				}
			}
		}
	}
}
