// Stand-in for the game's Unity activity, which can't be had here.
package com.miniclip.ontherun;

import android.app.Activity;

public class OnTheRunActivity extends Activity {
}
