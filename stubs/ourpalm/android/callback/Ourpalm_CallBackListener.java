// Stand-in for the Ourpalm SDK's listener of sign-in, init and exit.
package ourpalm.android.callback;

public interface Ourpalm_CallBackListener {
	void Ourpalm_SwitchingAccount(boolean success, String tokenId, String userInfo);
	void Ourpalm_LogoutSuccess();
	void Ourpalm_LogoutFail(int code);
	void Ourpalm_LoginSuccess(String tokenId, String data);
	void Ourpalm_LoginFail(int code);
	void Ourpalm_InitSuccess();
	void Ourpalm_InitFail(int code);
	void Ourpalm_ExitGame();
}
