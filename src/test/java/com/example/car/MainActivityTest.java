/*
 * Robolectric tests for MainActivity that check it against the Ourpalm and Unity stubs, and
 * against ShadowEntry where a test names it in @Config. Unity messages are read back from the
 * "Unity" log tag, which the UnityPlayer stub writes to. ShadowEntry.enable is static, so the flag
 * test sets it before starting the activity and again before each check.
 */
package com.example.car;

import static org.junit.Assert.*;

import android.os.Process;
import android.view.WindowManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

import ourpalm.android.callback.Ourpalm_PaymentCallBack;
import ourpalm.android.pay.Ourpalm_Entry;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	// The SDK answers enable and pays.
	@Implements(Ourpalm_Entry.class)
	public static class ShadowEntry {
		/**
		 * Static, so a value set by one test stays for any later test in the same run.
		 */
		static String enable = "{}";

		@Implementation
		protected String Ourpalm_GetEnableInterface() {
			return enable;
		}

		@Implementation
		protected void Ourpalm_Pay_Console(String id, String cash, String type, String name, String count, String des, String params, Ourpalm_PaymentCallBack callBack) {
			// Answers at once inside the call, so ZhiFu has already told Unity of the success when
			// it returns.
			callBack.Ourpalm_PaymentSuccess(0, "", id);
		}
	}

	private static MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private static List<String> log(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).toList();
	}

	/**
	 * Calls IsShowMoreGame to parse the new JSON again, then reads the result through the
	 * isShowMoreGame getter.
	 */
	private static boolean flag(MainActivity activity, String enable) {
		ShadowEntry.enable = enable;
		activity.IsShowMoreGame();
		return activity.isShowMoreGame();
	}

	@Test
	public void startRotateDestroy() {
		var controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertFalse(activity.isShowMoreGame());
		// A new orientation, yet assertSame shows the activity was kept rather than recreated.
		RuntimeEnvironment.setQualifiers("+land");
		controller.configurationChange();
		assertSame(activity, controller.get());
		assertTrue(log("info").contains("onConfigurationChanged"));
		controller.destroy();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	@Config(shadows = ShadowEntry.class)
	public void userCentreFlag() {
		ShadowEntry.enable = "not JSON";
		MainActivity activity = start();
		assertTrue(flag(activity, "{\"UserCenter\":\"Enabled\"}"));
		// A reply with no UserCenter key still gives true.
		assertTrue(flag(activity, "{}"));
		assertFalse(flag(activity, "{\"UserCenter\":\"Off\"}"));
	}

	@Test
	public void exit() {
		MainActivity activity = start();
		activity.TuiChu();
		assertEquals(List.of("UIManager.QuitTDData(0)"), log("Unity"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void unpaid() {
		// Without ShadowEntry, the stub fails every order, so this expects a toast and no message
		// to Unity.
		start().ZhiFu("1", "6", "1", "gold", "60", "", "");
		assertEquals("支付失败了", ShadowToast.getTextOfLatestToast());
		assertTrue(log("Unity").isEmpty());
	}

	@Test
	@Config(shadows = ShadowEntry.class)
	public void paid() {
		start().ZhiFu("1", "6", "1", "gold", "60", "", "");
		// The "60" passed as the fifth argument of ZhiFu comes back as the ZhiFFK argument.
		assertEquals(List.of("UIManager.ZhiFFK(60)"), log("Unity"));
		assertNull(ShadowToast.getLatestToast());
	}
}
