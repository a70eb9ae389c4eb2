// Stand-in for the channel's login and payment SDK (an outside SDK not available here):
// each lifecycle hook only logs its name.
package com.sy.framework;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

/**
 * Arguments passed to the hooks are ignored and no state is kept, so the order of calls has no
 * effect.
 */
public class SPluginWrapper {

    private static void log(String hook) {
        Log.d("SPluginWrapper", hook);
    }

    public static void onStart() {
        log("onStart");
    }

    public static void onPause() {
        log("onPause");
    }

    public static void onResume() {
        log("onResume");
    }

    public static void onStop() {
        log("onStop");
    }

    public static void onRestart() {
        log("onRestart");
    }

    public static void onDestroy() {
        log("onDestroy");
    }

    public static void onNewIntent(Intent intent) {
        log("onNewIntent");
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        log("onActivityResult");
    }

    public static void onConfigurationChanged(Configuration newConfig) {
        log("onConfigurationChanged");
    }

    public static void onWindowFocusChanged(boolean hasFocus) {
        log("onWindowFocusChanged");
    }

    public static void onSaveInstanceState(Bundle outState) {
        log("onSaveInstanceState");
    }

    public static void onBackPressed() {
        log("onBackPressed");
    }
}
