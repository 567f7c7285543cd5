// Stand-in for the Ourpalm SDK's logger: hands on to android.util.Log.
package ourpalm.tools.android.logs;

import android.util.Log;

public class Logs {
	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}
}
