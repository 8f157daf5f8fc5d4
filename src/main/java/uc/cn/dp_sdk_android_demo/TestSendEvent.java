/*
 * Demo wrappers that report app and game events through the SDK singleton, with one static method
 * per event. App-level events go to getAppEventHelper and game events go to getGameEventHelper.
 * Most game events send the shared serverName and roleLevel fields along with role, order or item
 * data from the caller. Several of them fill the remaining arguments with fixed sample values.
 */
package uc.cn.dp_sdk_android_demo;

import cn.uc.dp.sdk.SDK;

import java.util.HashMap;
import java.util.Map;

public class TestSendEvent {

	/**
	 * Shared sample server and level sent by most game-event wrappers; levelUpTo and deleteRole
	 * shadow them with locals.
	 */
	private static String serverName ="测试服";
	private static int roleLevel=1;
	private static String test(int i){
		double value = i;
		return "" + value;
	}
	/*
	 * 应用心跳
	 */
	public static void appHeartbeat(){
		SDK.getInstance().getAppEventHelper().appHeartbeat();
	}
	/*
	 * 应用激活
	 */
	public static void appActivation(){
		SDK.getInstance().getAppEventHelper().appActivation();
	}
	/*
	 * 应用打开
	 */
	public static void appStartup(){
		SDK.getInstance().getAppEventHelper().appStartup();
	}
	/*
	 * 应用异常
	 */
	public static void appCrash(String errorMsg){
		// The exception name is fixed, and only the message comes from the caller.
		String exception="UnityPlayerActivity";
		SDK.getInstance().getAppEventHelper().appCrash(exception,errorMsg);
	}
	/*
	 * 应用包名列表
	 */
	public static void appList(){
		// Entries are joined with '|', and each one is an app name, package and version separated
		// by '_'.
		String appList=
				"uc浏览器_com.uc_1.1"+"|"+
				"九游_com.9game_2.3.9"
				;

		SDK.getInstance().getAppEventHelper().appList(appList);
	}
	/*
	 * 游戏角色信息-游戏注册
	 */
	public static void createUser(String user){
		// A fixed sample platform name, the same in createUser, onlineUser and offlineUser.
		String platenm="自由账户";
		SDK.getInstance().getGameEventHelper().createUser(platenm,user);
	}
	/*
	 * 游戏角色信息-游戏登录
	 */
	public static void onlineUser(String user){
		String platenm="自由账户";
		SDK.getInstance().getGameEventHelper().onlineUser(platenm,user);
	}
	/*
	 * 游戏角色信息-游戏登出
	 */
	public static void offlineUser(){
		String platenm="自由账户";
		SDK.getInstance().getGameEventHelper().offlineUser(platenm);
	}
	/*
	 * 支付-充值成功
	 */
	public static void chargeOk(String roleNm, String orderId,int Pamount){
		try {

			String currencytype = "人民币";
			// The whole amount is widened to a Double, so 6 becomes 6.0; an Exception from the SDK
			// call is printed rather than passed to the caller.
			Double amount = (double) Pamount;
			SDK.getInstance().getGameEventHelper().chargeOk(serverName, roleNm, roleLevel, orderId, currencytype, amount);
		}catch (Exception e){
			e.printStackTrace();
		}

	}
	/*
	 * 支付-充值失败
	 */
	public static void chargeFailed(String roleNm, String orderId,int Pamount, String errorMsg){
		try{

			String currencytype = "人民币";
			Double amount = (double) Pamount;
			// The same widening and exception handling as chargeOk, with the caller's error
			// message added.
			SDK.getInstance().getGameEventHelper().chargeFailed(serverName, roleNm, roleLevel, orderId, currencytype, amount, errorMsg);
		}catch (Exception e){
			e.printStackTrace();
		}

	}
	/*
	 * 支付-钻石购买
	 */
	public static void payForCoins(String roleNm, int diamondNum, String order, int orderAccount){
		SDK.getInstance().getGameEventHelper().payForCoins(serverName, roleNm, roleLevel, diamondNum, order, orderAccount);
	}
	/*
	 * 虚拟币-虚拟币获得
	 */
	public static void gainCoins(String roleNm, String yuanbaotype, String bpChannel, int noTemp){
		SDK.getInstance().getGameEventHelper().gainCoins(serverName, roleNm, roleLevel, yuanbaotype, bpChannel, noTemp);
	}
	/*
	 * 虚拟币-虚拟币消耗
	 */
	public static void consumeCoins(String roleNm, String bpRemakes, String yuanbaotype,int noTemp){
		SDK.getInstance().getGameEventHelper().consumeCoins(serverName, roleNm, roleLevel, bpRemakes, yuanbaotype, noTemp);
	}
	/*
	 * 虚拟币-虚拟币购买
	 */
	public static void consumeForItems(String roleNm, String yuanbaotype, int price, String itemNm, int itemAccount){
		String itemCaptain = "";
		// The captain argument is always sent empty.
		SDK.getInstance().getGameEventHelper().consumeForItems(serverName, roleNm, roleLevel, itemCaptain, yuanbaotype, price, itemNm, itemAccount);
	}
	/*
	 * 道具信息－道具获得
	 */
	public static void gainItems(String roleNm, String getStyle, String item, int itemCount){
		SDK.getInstance().getGameEventHelper().gainItems(serverName, roleNm, roleLevel, getStyle, item, itemCount);
	}
	/*
	 * 道具信息－道具使用
	 */
	public static void useItems(String roleNm, String CaptainName, String item, int itemCount){
		SDK.getInstance().getGameEventHelper().useItems(serverName, roleNm, roleLevel, CaptainName, item, itemCount);
	}
	/*
	 * 任务信息／关卡挑战
	 */
	public static void startActivity(String roleNm, String mission){
		SDK.getInstance().getGameEventHelper().startActivity(serverName, roleNm, roleLevel, mission);
	}
	/*
	 * 任务信息／关卡挑战完成
	 */
	public static void finishActivity(String roleNm, String taskNm, int duration){
		// The task is always reported as passed, and the duration is forwarded unchanged.
		boolean passed = true;
		SDK.getInstance().getGameEventHelper().finishActivity(serverName, roleNm, roleLevel, taskNm, passed, duration);
	}
	/*
	 * 角色事件-角色升级
	 */
	public static void levelUpTo(String roleNm){
		// This local shadows the field, so the reported level is always 1 whatever roleLevel
		// holds.
		int roleLevel = 1;//角色等级
		SDK.getInstance().getGameEventHelper().levelUpTo(serverName, roleNm, roleLevel);
	}
	/*
	 * 角色事件-角色创建
	 */
	public static void createRole(String roleNm){
		SDK.getInstance().getGameEventHelper().createRole(serverName, roleNm);
	}
	/*
	 * 角色事件-角色删除
	 */
	public static void deleteRole(){
		// These locals shadow the shared fields, so every deletion reports the same sample server,
		// role and level 11.
		String serverName = "第九战区";
		String roleNm="王子";
		int roleLevel = 11;//角色等级
		SDK.getInstance().getGameEventHelper().deleteRole(serverName, roleNm, roleLevel);
	}
	/*
	 * 角色事件-角色登入
	 */
	public static void onlineRole(String roleNm){
		SDK.getInstance().getGameEventHelper().onlineRole(serverName, roleNm, roleLevel);
	}
	/*
	 * 角色事件-角色登出
	 */
	public static void offlineRole(String roleNm){
		SDK.getInstance().getGameEventHelper().offlineRole(serverName, roleNm, roleLevel);
	}
	/*
	 * 游戏行为事件
	 */
	public static void appGeneral(){
		String customEvent ="自定义事件1";
		// Custom event attributes go in a map, and the friends value is a '|'-separated list.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("friends", "张三|李四");//游戏好友
		SDK.getInstance().getAppEventHelper().appGeneral(customEvent,map);
	}
}
