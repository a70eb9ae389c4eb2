// Stand-in for the voice IM SDK (an outside SDK not available here): it only logs the app id.
package com.yunva.im.sdk.lib;

import android.content.Context;
import android.util.Log;

public class YvLoginInit {

    public static void initApplicationOnCreate(Context context, String appId) {
        Log.d("YvLoginInit", "initApplicationOnCreate " + appId);
    }
}
