// Stand-in for the Ourpalm SDK: no user centre, every order unpaid.
package ourpalm.android.pay;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import ourpalm.android.callback.Ourpalm_CallBackListener;
import ourpalm.android.callback.Ourpalm_PaymentCallBack;
import ourpalm.tools.android.logs.Logs;

public class Ourpalm_Entry {
	private static final Ourpalm_Entry instance = new Ourpalm_Entry();
	private Ourpalm_CallBackListener listener;

	public static Ourpalm_Entry getInstance(Context context) {
		return instance;
	}

	public void Ourpalm_Init(String channel, String gameVer, String params, Ourpalm_CallBackListener listener) {
		this.listener = listener;
		Logs.i("Ourpalm", "Ourpalm_Init " + gameVer);
		listener.Ourpalm_InitSuccess();
	}

	public String Ourpalm_GetEnableInterface() {
		return "{\"UserCenter\":\"Disabled\"}";
	}

	public String getOpId() {
		return "0000";
	}

	public boolean Ourpalm_EnableMusic() {
		return true;
	}

	public void Ourpalm_GoCenter() {
		Logs.i("Ourpalm", "Ourpalm_GoCenter: no user centre");
	}

	public void Ourpalm_ExitGame(boolean showDialog) {
		listener.Ourpalm_ExitGame();
	}

	public void Ourpalm_Pay_Console(String id, String cash, String type, String name, String count, String des, String params, Ourpalm_PaymentCallBack callBack) {
		// Each order is reported failed at once, with code -1, an empty ssid and the item id as
		// pbid, instead of the payment flow the real SDK starts.
		callBack.Ourpalm_PaymentFail(-1, "", id);
	}

	public void Ourpalm_onStart() {
	}
	public void Ourpalm_onResume() {
	}
	public void Ourpalm_onPause() {
	}
	public void Ourpalm_onStop() {
	}
	public void Ourpalm_onRestart() {
	}
	public void Ourpalm_onDestroy() {
	}
	public void Ourpalm_onActivityResult(int requestCode, int resultCode, Intent data) {
	}
	public void Ourpalm_onConfigurationChanged(Configuration newConfig) {
	}
}
