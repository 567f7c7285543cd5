/*
 * Hosts the game as an activity that starts the Ourpalm_Entry SDK in onCreate and passes each
 * lifecycle callback, activity result and configuration change on to it, after the superclass has
 * handled it. Public methods for the game side read SDK flags, open the SDK center, request an
 * exit and start payments. Results go back to Unity as UnitySendMessage calls to the UIManager
 * object. IsShowMoreGame computes the cangocenter flag once in onCreate, and isShowMoreGame reads
 * it later. Every SDK call fetches the singleton again with getInstance(this) rather than keeping
 * a reference.
 */
package com.example.car;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import com.miniclip.ontherun.OnTheRunActivity;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

import ourpalm.android.callback.Ourpalm_CallBackListener;
import ourpalm.android.callback.Ourpalm_PaymentCallBack;
import ourpalm.android.pay.Ourpalm_Entry;
import ourpalm.tools.android.logs.Logs;

public class MainActivity extends OnTheRunActivity{
	private static final String gameVer = "1.0.3";
	/**
	 * Set only by IsShowMoreGame; if the SDK's JSON can't be parsed or has no UserCenter key, it
	 * keeps its prior value, which is false after onCreate.
	 */
	public boolean cangocenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);// 保持屏幕长亮

		// 初始化游网[在游戏启动位置调用初始化方法]
		Ourpalm_Entry.getInstance(this).Ourpalm_Init("2", gameVer, "", new Ourpalm_CallBackListener() {
			@Override
			public void Ourpalm_SwitchingAccount(boolean success, String tokenId, String userInfo) {
			}

			@Override
			public void Ourpalm_LogoutSuccess() {
			}

			@Override
			public void Ourpalm_LogoutFail(int code) {
			}

			@Override
			public void Ourpalm_LoginSuccess(String tokenId, String data) {
			}

			@Override
			public void Ourpalm_LoginFail(int code) {
			}

			@Override
			public void Ourpalm_InitSuccess() {
			}

			@Override
			public void Ourpalm_InitFail(int code) {
			}

			@Override
			public void Ourpalm_ExitGame() {
				// Only this callback acts; the others are left empty. It messages Unity's
				// UIManager before finish(), so the message is sent while the activity is still
				// alive.
				UnityPlayer.UnitySendMessage("UIManager", "QuitTDData", "0");
				finish();
			}
		});
		// Runs straight after the init request, so it reads whatever enable flags the SDK returns
		// at that moment.
		IsShowMoreGame();		
	}

	public void IsShowMoreGame() {
		String enable = Ourpalm_Entry.getInstance(this).Ourpalm_GetEnableInterface();
		Logs.i("info", "enable == " + enable);
		JSONObject obj;
		try {
			obj = new JSONObject(enable);
			// getString throws JSONException when the key is missing, which lands in the catch and
			// leaves cangocenter unchanged; {"UserCenter":"Enabled"} sets true, and any other
			// value, such as "Disabled", sets false.
			String values = obj.getString("UserCenter");
			if (values.equals("Enabled")) {
				cangocenter = true;
			} else {
				cangocenter = false;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public boolean isShowMoreGame() {
		return cangocenter;
	}

	public String GetOpid() {
		return Ourpalm_Entry.getInstance(this).getOpId();
	}

	public void moreGameEvent(){
		Ourpalm_Entry.getInstance(this).Ourpalm_GoCenter();
	}	
	public boolean isOpenMusic() {
		return Ourpalm_Entry.getInstance(this).Ourpalm_EnableMusic();
	}

	/**
	 * Only asks the SDK to exit; the finish path shown here is the init listener's
	 * Ourpalm_ExitGame callback.
	 */
	public void TuiChu() {
		Ourpalm_Entry.getInstance(this).Ourpalm_ExitGame(true);
	}

	/**
	 * Cash and Count are final because the anonymous callback captures them. On success only Count
	 * is sent to Unity as the ZhiFFK argument, a failure shows a toast, and an order success is
	 * only logged.
	 */
	public void ZhiFu(String ID, final String Cash, String Type, String Name, final String Count, String Des,String Params) {
		Ourpalm_Entry.getInstance(this).Ourpalm_Pay_Console(ID, Cash, Type, Name, Count, Des, Params, new Ourpalm_PaymentCallBack() {
			@Override
			public void Ourpalm_PaymentSuccess(int code, String ssid, String pbid) {
				Logs.i("info","Ourpalm_PaymentSuccess, code = " + code + " ,ssid = "+ ssid + " ,pbid = "  + pbid);
				UnityPlayer.UnitySendMessage("UIManager", "ZhiFFK", Count);
			}
			@Override
			public void Ourpalm_PaymentFail(int code, String ssid, String pbid) {
				Logs.i("info","Ourpalm_PaymentFail, code = " + code + " ,ssid = "+ ssid + " ,pbid = "  + pbid);
				Toast.makeText(MainActivity.this, "支付失败了", Toast.LENGTH_SHORT).show();
			}
			@Override
			public void Ourpalm_OrderSuccess(int code, String ssid, String pbid) {
				Logs.i("info","Ourpalm_OrderSuccess, code = " + code + " ,ssid = "+ ssid + " ,pbid = "  + pbid);
			}
		});
	}

	/**
	 * Each lifecycle override calls super first, logs, then calls the matching SDK hook.
	 */
	@Override
	public void onPause() {
		super.onPause();
		Logs.i("info","onPause");
		Ourpalm_Entry.getInstance(this).Ourpalm_onPause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Logs.i("info", "onRestart");
		Ourpalm_Entry.getInstance(this).Ourpalm_onRestart();
	}

	@Override
	public void onResume() {
		super.onResume();
		Logs.i("info", "onResume");
		Ourpalm_Entry.getInstance(this).Ourpalm_onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
		Logs.i("info", "onStart");
		Ourpalm_Entry.getInstance(this).Ourpalm_onStart();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		Logs.i("info", "onStop");
		Ourpalm_Entry.getInstance(this).Ourpalm_onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Logs.i("info", "onDestroy");
		Ourpalm_Entry.getInstance(this).Ourpalm_onDestroy();
		// Killing the process ends the whole app right after the SDK's destroy hook, so that hook
		// must stay before this line or it never runs.
		android.os.Process.killProcess(android.os.Process.myPid()); 
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Logs.i("info", "onActivityResult");
		Ourpalm_Entry.getInstance(this).Ourpalm_onActivityResult(requestCode, resultCode, data);
	}
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		Logs.i("info", "onConfigurationChanged");
		Ourpalm_Entry.getInstance(this).Ourpalm_onConfigurationChanged(newConfig);
	}
}
