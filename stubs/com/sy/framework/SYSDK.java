// Stand-in for the channel's login and payment SDK (an outside SDK not available here).
package com.sy.framework;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.sy.framework.platform.SYSDKPlatform;

import java.util.Map;

public class SYSDK {

    private static final SYSDK INSTANCE = new SYSDK();

    public static SYSDK getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
        Log.d("SYSDK", "setDebug " + debug);
    }

    /** Answers 1 through the platform's listener, or 2 when the app info has no name. */
    public void init(Activity activity, Map<String, String> appInfo) {
        Log.d("SYSDK", "init " + appInfo);
        SYSDKPlatform.getInstance().getListener().onCallBack(TextUtils.isEmpty(appInfo.get("name")) ? 2 : 1, null);
    }

    public void release() {
        Log.d("SYSDK", "release");
    }
}
