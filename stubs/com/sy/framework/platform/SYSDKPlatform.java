// Stand-in for the channel's login and payment SDK (an outside SDK not available here).
// It answers at once through the listener; a payment always answers unpaid (8).
package com.sy.framework.platform;

import android.util.Log;

import com.sy.framework.SYSDKListener;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class SYSDKPlatform {

    private static final String TAG = "SYSDKPlatform";
    private static final SYSDKPlatform INSTANCE = new SYSDKPlatform();

    private SYSDKListener listener;
    private int lastUserId;

    public static SYSDKPlatform getInstance() {
        return INSTANCE;
    }

    public void setListener(SYSDKListener listener) {
        this.listener = listener;
    }

    public SYSDKListener getListener() {
        return listener;
    }

    /** Logs in a new user with a fresh token: flag 3. */
    public void doLogin() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", String.valueOf(++lastUserId));
        map.put("token", UUID.randomUUID().toString());
        Log.d(TAG, "doLogin " + map);
        listener.onCallBack(3, map);
    }

    /** Flag 5, then the new account logs in. */
    public void doAccountSwitch() {
        Log.d(TAG, "doAccountSwitch");
        listener.onCallBack(5, null);
        doLogin();
    }

    public void doPay(Map<String, String> payMap) {
        Log.d(TAG, "doPay " + payMap);
        listener.onCallBack(8, null);
    }

    public void doAntiAddictionQuery() {
        Log.d(TAG, "doAntiAddictionQuery");
        listener.onCallBack(13, null);
    }

    public void setRoleInfo(Map<String, String> roleInfo) {
        Log.d(TAG, "setRoleInfo " + roleInfo);
    }

    public void onRoleLevelUpgrade(int level) {
        Log.d(TAG, "onRoleLevelUpgrade " + level);
    }

    public void doExit() {
        Log.d(TAG, "doExit");
        listener.onCallBack(9, null);
    }
}
