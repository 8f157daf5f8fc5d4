// Stand-in for the data-platform SDK's game events: each one goes to SDK.send.
package cn.uc.dp.sdk;

public class GameEventHelper {
	public void createUser(String platform, String user) {
		SDK.send("createUser", platform, user);
	}

	public void onlineUser(String platform, String user) {
		SDK.send("onlineUser", platform, user);
	}

	public void offlineUser(String platform) {
		SDK.send("offlineUser", platform);
	}

	public void chargeOk(String server, String role, int level, String orderId, String currency, Double amount) {
		SDK.send("chargeOk", server, role, level, orderId, currency, amount);
	}

	public void chargeFailed(String server, String role, int level, String orderId, String currency, Double amount, String errorMsg) {
		SDK.send("chargeFailed", server, role, level, orderId, currency, amount, errorMsg);
	}

	public void payForCoins(String server, String role, int level, int coins, String orderId, int amount) {
		SDK.send("payForCoins", server, role, level, coins, orderId, amount);
	}

	public void gainCoins(String server, String role, int level, String coinType, String channel, int count) {
		SDK.send("gainCoins", server, role, level, coinType, channel, count);
	}

	public void consumeCoins(String server, String role, int level, String reason, String coinType, int count) {
		SDK.send("consumeCoins", server, role, level, reason, coinType, count);
	}

	public void consumeForItems(String server, String role, int level, String captain, String coinType, int price, String item, int count) {
		SDK.send("consumeForItems", server, role, level, captain, coinType, price, item, count);
	}

	public void gainItems(String server, String role, int level, String way, String item, int count) {
		SDK.send("gainItems", server, role, level, way, item, count);
	}

	public void useItems(String server, String role, int level, String captain, String item, int count) {
		SDK.send("useItems", server, role, level, captain, item, count);
	}

	public void startActivity(String server, String role, int level, String activity) {
		SDK.send("startActivity", server, role, level, activity);
	}

	public void finishActivity(String server, String role, int level, String activity, boolean passed, int duration) {
		SDK.send("finishActivity", server, role, level, activity, passed, duration);
	}

	public void levelUpTo(String server, String role, int level) {
		SDK.send("levelUpTo", server, role, level);
	}

	public void createRole(String server, String role) {
		SDK.send("createRole", server, role);
	}

	public void deleteRole(String server, String role, int level) {
		SDK.send("deleteRole", server, role, level);
	}

	public void onlineRole(String server, String role, int level) {
		SDK.send("onlineRole", server, role, level);
	}

	public void offlineRole(String server, String role, int level) {
		SDK.send("offlineRole", server, role, level);
	}
}
