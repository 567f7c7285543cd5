// Stand-in for the Ourpalm SDK's payment callback.
package ourpalm.android.callback;

public interface Ourpalm_PaymentCallBack {
	void Ourpalm_PaymentSuccess(int code, String ssid, String pbid);
	void Ourpalm_PaymentFail(int code, String ssid, String pbid);
	void Ourpalm_OrderSuccess(int code, String ssid, String pbid);
}
