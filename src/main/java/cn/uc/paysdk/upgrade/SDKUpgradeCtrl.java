/*
 * Promotes a downloaded SDK folder into place and reports the installed SDK version. The
 * constructor builds every path from the activity's files directory: a staging tree under
 * ucpaysdk/temp/UCPaySDK and the live UCPaySDK tree, each with jars/entry.xml. getEntryVersion
 * reads that version through JarEntryParser. checkDownloaded compares the staged and live versions
 * and swaps the folders by renaming when the staged one is newer. It then updates
 * CommonVars.SDK_VERSION and deletes the staging tree on every exit path.
 */
package cn.uc.paysdk.upgrade;

import android.app.Activity;
import android.text.TextUtils;

import cn.uc.paysdk.common.CommonVars;
import cn.uc.paysdk.common.utils.VersionUtil;
import cn.uc.paysdk.dex.JarEntryParser;
import cn.uc.paysdk.setting.SdkPreference;
import cn.uc.paysdk.utils.SDKLog;

import java.io.File;

public class SDKUpgradeCtrl{
	public static final String jarFoldername = "jars";
	public static final String ASSETS_UCPAYSDK = "UCPaySDK";
	public static final String ENTRY_XML = "entry.xml";
	
	private static final String TAG = "SDKUpgradeCtrl";
	private static final String TEMP_FOLDER = "temp";
	
	private static final String ucpaysdk = "ucpaysdk";
	
	private final String mTempFolder;
	private final String mTempSDKFolder;
	private final String mTempEntryXmlPath;
	private final String mFilesSDKFolder;
	private final String mFilesEntryXmlPath;

	public SDKUpgradeCtrl(Activity activitySdk) {
		mTempFolder = activitySdk.getFilesDir() + File.separator + ucpaysdk + File.separator + TEMP_FOLDER; //下载之后存放的位置
		mTempSDKFolder = mTempFolder + File.separator + ASSETS_UCPAYSDK;
		mTempEntryXmlPath = mTempSDKFolder + File.separator + jarFoldername + File.separator + ENTRY_XML;
		mFilesSDKFolder = activitySdk.getFilesDir().getAbsolutePath() + File.separator + ASSETS_UCPAYSDK;
		mFilesEntryXmlPath = mFilesSDKFolder + File.separator + jarFoldername + File.separator + ENTRY_XML;
	}
	
	private static boolean isCheckUpgrade = false;
	
	public void checkDownloaded() {
		try {
			if (isCheckUpgrade) {
				SDKLog.d(TAG, "已经检查升级信息!不需要再检查!");
				return;
			} else {
				String oldVersion = "";
				// 获取当前files/UCPaySDK/jars/entry.xml之中的版本号
				oldVersion = getEntryVersion(mFilesEntryXmlPath);
				if(!TextUtils.isEmpty(oldVersion)){
					// This can only raise SDK_VERSION: a live version for which versionCompare
					// against the current value is positive replaces it.
					if(VersionUtil.versionCompare(oldVersion, CommonVars.SDK_VERSION)>0){
						CommonVars.SDK_VERSION = oldVersion;
					}
				}
				// 获取下载的entry.xml中的版本号
				String newVersion = "";
				if (!new File(mTempFolder).exists()) {
					SDKLog.d(TAG, "jar文件夹不存在, 不需要做文件夹替换操作");
					return;
				}
				// 读取下载的新版本相应xml中的版本号
				newVersion = getEntryVersion(mTempEntryXmlPath);
				SDKLog.d(TAG, "检查版本, 当前版本号:" + oldVersion + ",新版本号:" + newVersion);

				// An empty staged version, from a missing or unparsable entry.xml, skips the swap,
				// and the staged files are still discarded.
				if (!TextUtils.isEmpty(newVersion) && VersionUtil.versionCompare(newVersion, oldVersion) > 0) {
					SDKLog.d(TAG, "新版本号，大于当前版本号，执行文件夹重命名操作");
					// 把data/data/[package]/getFilerDir/UCPaySDK/目录移到temp下(随temp一起删除)，
					// 再重命名data/data/[package]/getFilerDir/ucpaysdk/temp/UCPaySDK/为data/data/[package]/getFilerDir/UCPaySDK/目录，失败则移回
					File src = new File(mTempSDKFolder);
					File dest = new File(mFilesSDKFolder);
					File old = new File(mTempFolder + File.separator + "old");
					// The live folder is parked under temp/old so src can take its name, and the
					// finally delete then removes the parked copy.
					dest.renameTo(old);
					boolean ok = src.renameTo(dest);
					SDKLog.d(TAG, "重命名文件夹" + (ok ? "成功" : "失败") + " src:" + mTempSDKFolder + "  dest" + mFilesSDKFolder);
					if (ok) {
						SdkPreference.clearData();//清理本地存储数据
						CommonVars.SDK_VERSION = newVersion;
					} else {
						// Restores the parked live folder, so a failed swap keeps the previous
						// install before the staging tree is wiped.
						old.renameTo(dest);
					}
				}
				// Set only after a full pass; the early return for a missing staging folder leaves
				// it false, so later calls check again.
				isCheckUpgrade = true;
			}
		} catch (Exception e) {
			SDKLog.e(TAG, 5026, "检查升级失败!" + e.getMessage());
			isCheckUpgrade = false;
		} finally {
			// 删除下载下来的文件夹
			delete(mTempFolder);
		}
	}

	public String getVersion(){
		String version = getEntryVersion(mFilesEntryXmlPath);
		// Reads the live entry.xml on each call and falls back to the fixed version string when it
		// is absent or unreadable.
		return TextUtils.isEmpty(version)?"4.4.6":version;
	}
	
	/**
	 * Deletes depth-first because File.delete removes only empty directories; null, empty or
	 * nonexistent paths are ignored.
	 */
	public static void delete(String fileName) {
		if(TextUtils.isEmpty(fileName)){
			return;
		}
		File file = new File(fileName);
		if(file != null && file.exists()) {
			if (file.isDirectory()) {
				File[] files = file.listFiles();
				for (int i = 0; i < files.length; i++) {
					delete(files[i].toString());
				}
			}
			file.delete();
		}
	}

	/**
	 * Yields the VE value of an entry.xml, or an empty string when the file is missing or parsing
	 * throws, logging instead of rethrowing.
	 */
	public static String getEntryVersion(String entryXmlPath){
		String version = "";
		if(!new File(entryXmlPath).exists()){
			return version;
		}
		JarEntryParser entryParser = new JarEntryParser();
		try {
			entryParser.parser(entryXmlPath);
			version = entryParser.getVE();
		} catch (Throwable e) {
			e.printStackTrace();
			SDKLog.e(TAG, 5027, "xml parse失败："+ entryXmlPath+" error:"+e.getMessage());
		} 
		return version;
	}
}
