/*
 * Defines the abstract bridge between a game and a channel SDK. The game calls initSDK, login,
 * logout, pay and exit, which subclasses implement. A subclass reports each outcome through the
 * protected after* methods, which pass it one-to-one to the Listener the game set. Role
 * submission, the exit-dialog flag and the Activity lifecycle hooks do nothing unless a subclass
 * overrides them. getSdkParam loads a properties file from the classpath once and serves keys from
 * it. setListener must come first, because every after* method calls the listener directly and
 * throws NullPointerException when none is set.
 */
package com.welbelix.fusionsdk.baseadapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.welbelix.fusionsdk.entity.FsOrderInfo;
import com.welbelix.fusionsdk.entity.GameRoleInfo;
import com.welbelix.fusionsdk.util.MkLog;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Properties;

import org.json.JSONObject;

/**
 * 渠道适配基类：游戏通过它调用渠道SDK，结果经 Listener 交回游戏
 */
public abstract class BaseAdapter {

    /**
     * 游戏设置的结果回调
     */
    public interface Listener {
        void onInitSuccess();
        void onInitFailed(int code, String msg);
        void onLoginSuccess(String account);
        void onLoginFailed(int code, String msg);
        void onLogoutSuccess();
        void onLogoutFailed(int code, String msg);
        void onPaySuccess();
        void onPayFailed(int code, String msg);
        void onExit();
    }

    /**
     * Resolved from the class loader's root, so the file must sit at the top level of the packaged
     * resources.
     */
    private static final String SDK_PARAMS_FILE = "sdk_params.properties";

    /**
     * Set once by the game; every after* method reports to it.
     */
    private Listener listener;
    /**
     * Null until the first getSdkParam call, then kept and reused for every later key.
     */
    private Properties sdkParams;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public abstract void initSDK(Activity activity);

    public abstract void login(Activity activity, String subChannel);

    public abstract void logout(Activity activity);

    public abstract void pay(Activity activity, FsOrderInfo fsOrderInfo, GameRoleInfo gameRoleInfo, JSONObject jsPayArgs);

    public abstract void exit(Activity activity);

    public void submitGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo) {
    }

    public boolean isShowExitDialog() {
        return false;
    }

    public void onStart(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onRestart(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onBackPressed() {
    }

    /**
     * Subclasses call these from their SDK callbacks; each one forwards to the Listener method of
     * the same outcome without changing the code or message.
     */
    protected void afterInitSDK() {
        listener.onInitSuccess();
    }

    protected void afterInitSDKFailed(int code, String msg) {
        listener.onInitFailed(code, msg);
    }

    protected void afterLoginSDK(String account) {
        listener.onLoginSuccess(account);
    }

    protected void afterLoginSDKFailed(int code, String msg) {
        listener.onLoginFailed(code, msg);
    }

    protected void afterLogoutSDK() {
        listener.onLogoutSuccess();
    }

    protected void afterLogoutSDKFailed(int code, String msg) {
        listener.onLogoutFailed(code, msg);
    }

    protected void afterPaySDK() {
        listener.onPaySuccess();
    }

    protected void afterPaySDKFailed(int code, String msg) {
        listener.onPayFailed(code, msg);
    }

    protected void afterExitSDK() {
        listener.onExit();
    }

    /**
     * 游戏发给其服务器校验的登录账号：uid、token 的JSON文本
     */
    protected String getApiLoginAccount(HashMap<String, String> account) {
        // JSONObject copies the map's entries as string keys and values, in the HashMap's
        // iteration order. For example, uid=7 and token=abc give {"uid":"7","token":"abc"}.
        return new JSONObject(account).toString();
    }

    /**
     * 读取SDK参数文件中 key 的值
     */
    protected String getSdkParam(String key) {
        // Loads only on the first call. If loading fails, the empty Properties object stays
        // cached, so later calls return null and never retry.
        if (sdkParams == null) {
            sdkParams = new Properties();
            // When the file is missing, getResourceAsStream returns null and load throws. The
            // exception is logged, and try-with-resources does not close a null resource.
            try (InputStream in = BaseAdapter.class.getClassLoader().getResourceAsStream(SDK_PARAMS_FILE)) {
                sdkParams.load(in);
            } catch (Exception e) {
                MkLog.e(e.getMessage(), e);
            }
        }
        // Returns null for a key the file does not define.
        return sdkParams.getProperty(key);
    }
}
