/*
 * Connects the host's BaseAdapter operations (init, login, logout, pay, role reporting, exit) to
 * the SYSDK platform singletons. Requests go out as SYSDKPlatform calls, and results come back
 * later through the one listener set in initSDK, which turns integer flags into the base class's
 * after* and after*Failed callbacks with fixed error codes. The listener is set before SYSDK.init,
 * so the init result flags 1 and 2 have somewhere to arrive. The isSwitchAccount flag is shared by
 * logout(), login() and the listener. Activity lifecycle events go to the superclass first and
 * then to SPluginWrapper.
 */
package com.welbelix.fusionsdk.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.welbelix.fusionsdk.baseadapter.BaseAdapter;
import com.welbelix.fusionsdk.entity.FsOrderInfo;
import com.welbelix.fusionsdk.entity.GameRoleInfo;
import com.welbelix.fusionsdk.util.MkLog;
import com.welbelix.fusionsdk.util.MkUtil;
import com.sy.framework.SPluginWrapper;
import com.sy.framework.SYSDK;
import com.sy.framework.SYSDKListener;
import com.sy.framework.platform.SYSDKPlatform;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 悠谷手游SDK适配
 */
public class SDKyouguAdapter extends BaseAdapter {

    /**
     * Set by logout() and by a successful switch; the next login() call only clears it and does
     * not start a new login, so one login request after a switch is swallowed. A failed switch
     * (flag 6) clears it.
     */
    private boolean isSwitchAccount=false;

    @Override
    public void initSDK(final Activity activity) {
        // One listener handles every platform result. Flags 13 and 14 are only logged, and any
        // flag without a case, such as 11 or 12, is ignored by the default branch.
        SYSDKPlatform.getInstance().setListener(new SYSDKListener() {
            @Override
            public void onCallBack(int flag, Map<String, String> map) {
                switch (flag) {
                    case 1: { // 初始化成功
                        afterInitSDK();
                        break;
                    }
                    case 2: { // 初始化失败
                        afterInitSDKFailed(31001, "初始化失败");
                        break;
                    }
                    case 3: { // 登录成功
                        // The platform's userId and token values are copied under the keys uid and
                        // token before getApiLoginAccount builds the account. A missing key puts a
                        // null value into the map, because HashMap.get returns null.
                        HashMap<String, String> accountHashMap = new HashMap<String, String>();
                        accountHashMap.put("uid", map.get("userId"));
                        accountHashMap.put("token", map.get("token"));
                        afterLoginSDK(getApiLoginAccount(accountHashMap));
                        // The query starts only after afterLoginSDK has already reported the
                        // login, so the query's result never changes the login outcome the game
                        // receives.
                        SYSDKPlatform.getInstance().doAntiAddictionQuery();
                        break;
                    }
                    case 4: { // 登录失败
                        afterLoginSDKFailed(32002, "登陆失败");
                        break;
                    }
                    case 5: { // 切换账号成功
                        // A successful switch reaches the game as a logout. The flag is set here
                        // as well as in logout(), so it is also set when flag 5 arrives without
                        // logout() having been called.
                        isSwitchAccount=true;
                        afterLogoutSDK();
                        break;
                    }
                    case 6: { // 切换账号失败
                        isSwitchAccount=false;
                        afterLogoutSDKFailed(33002, "切换账号失败");
                        break;
                    }
                    case 7: { // 支付成功
                        afterPaySDK();
                        break;
                    }
                    case 8: { // 支付失败
                        afterPaySDKFailed(34002, "支付失败");
                        break;
                    }
                    case 13: {
                        MkLog.d("实名制查询成功");
                        break;
                    }
                    case 14: {
                        MkLog.d("实名制查询失败");
                        break;
                    }
                    // Flags 9 and 10 are handled the same way. SYSDK is released before
                    // afterExitSDK, so the release has run by the time the host reacts to the
                    // exit.
                    case 9: { // 退出
                        SYSDK.getInstance().release();
                        afterExitSDK();
                        break;
                    }
                    case 10: { // 退出
                        SYSDK.getInstance().release();
                        afterExitSDK();
                        break;
                    }
                    default:{
                        break;
                    }
                }
            }
        });
        // The init parameters come from the adapter's SDK params under the keys app_name,
        // shortName and direction, and are sent as name, shortName and direction.
        Map<String, String> appInfo = new HashMap<String, String>();
        appInfo.put("name", getSdkParam("app_name"));
        appInfo.put("shortName", getSdkParam("shortName"));
        appInfo.put("direction", getSdkParam("direction"));
        SYSDK.getInstance().setDebug(false);
        SYSDK.getInstance().init(activity, appInfo);
    }

    @Override
    public void login(Activity activity, String subChannel) {
        if(!isSwitchAccount){
            SYSDKPlatform.getInstance().doLogin();
        }else{
            isSwitchAccount=false;
        }
    }

    @Override
    public void logout(Activity activity) {
        // The flag is set before the switch is requested. The outcome arrives in the listener as
        // flag 5 (reported as a logout) or flag 6 (reported as a failed logout, with the flag
        // cleared).
        isSwitchAccount=true;
        SYSDKPlatform.getInstance().doAccountSwitch();
    }

    @Override
    public void pay(Activity activity, FsOrderInfo fsOrderInfo, GameRoleInfo gameRoleInfo, JSONObject jsPayArgs) {
        // The cast drops the fraction, so 0.99 becomes 0 and is rejected. A rejected amount shows
        // a tip and the game is told the pay failed; doPay is not called.
        int payMoney=(int) fsOrderInfo.getPayMoney();
        // The check uses the truncated amount, but productPrice below sends getPayMoneyString. For
        // example, 6.5 passes as 6, while the price sent is still the order's own string.
        if(payMoney<1){
            MkUtil.showTip(activity,"充值金额不能小于1");
            afterPaySDKFailed(34002, "充值金额不能小于1");
        }else{
            Map<String, String> payMap = new HashMap<String, String>();
            payMap.put("productId", fsOrderInfo.getGoodsId());
            payMap.put("productName", fsOrderInfo.getGoodsName());
            payMap.put("productDesc", fsOrderInfo.getGoodsDesc());
            payMap.put("productPrice", fsOrderInfo.getPayMoneyString());
            payMap.put("productCount", String.valueOf(fsOrderInfo.getGoodsCount()));
            payMap.put("productType", "0");
            // coinName is the last two characters of the goods name, e.g. "60元宝" gives "元宝". A
            // name of two characters or fewer gives an empty coinName.
            payMap.put("coinName", getGoodsRealName(fsOrderInfo.getGoodsName()));//需要手动从商品名中切割
            payMap.put("coinRate", String.valueOf(fsOrderInfo.getExchangeGoldRate()));
            // extendInfo carries the order's bill number to the platform with the payment.
            payMap.put("extendInfo", fsOrderInfo.getUsBillNo());
            payMap.put("roleId", gameRoleInfo.getRoleID());
            payMap.put("roleName", gameRoleInfo.getRoleName());
            payMap.put("zoneId", String.valueOf(gameRoleInfo.getServerID()));
            payMap.put("zoneName", gameRoleInfo.getServerName());
            payMap.put("partyName", gameRoleInfo.getFamilyName());
            payMap.put("roleLevel", String.valueOf(gameRoleInfo.getRoleLevel()));
            payMap.put("roleVipLevel", String.valueOf(gameRoleInfo.getVipLevel()));
            payMap.put("balance", String.valueOf(gameRoleInfo.getCoinNum()));
            SYSDKPlatform.getInstance().doPay(payMap);
        }
    }

    /**
     *  获得商品实际名称（商品名的最后两个字）
     * @param goodsName 商品名
     * @return 商品实际名称，商品名不超过两个字时为空串
     */
    private String getGoodsRealName(String goodsName){
        String realName="";
        // A null goodsName throws NullPointerException at length(). The exception is caught and
        // logged, and the method returns the empty string.
        try{
            if(goodsName.length()>2){
                realName=goodsName.substring(goodsName.length()-2,goodsName.length());
            }
        }catch (Exception e){
            MkLog.e(e.getMessage(),e);
        }
        return realName;
    }

    @Override
    public void submitGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo) {
        // The superclass always sees the role data. Only data type 3 sends the full role map, type
        // 4 sends just the new level, and every other type stops at the superclass.
        super.submitGameRoleInfo(activity, gameRoleInfo);
        if(gameRoleInfo.getDataType()==3)
        {
            onSubmitGameRoleInfo(gameRoleInfo);
        }else if(gameRoleInfo.getDataType()==4){
            SYSDKPlatform.getInstance().onRoleLevelUpgrade(gameRoleInfo.getRoleLevel());
        }
    }

    /**
     * 提交游戏数据
     * @param gameRoleInfo 角色信息
     */
    private void onSubmitGameRoleInfo(GameRoleInfo gameRoleInfo){
        Map<String, String> map = new HashMap<String, String>();
        map.put("roleId", gameRoleInfo.getRoleID());
        map.put("roleName",gameRoleInfo.getRoleName());
        map.put("zoneId", String.valueOf(gameRoleInfo.getServerID()));
        // Unlike pay(), zoneName goes through String.valueOf here, so a null server name is sent
        // as the text "null" instead of a null value.
        map.put("zoneName", String.valueOf(gameRoleInfo.getServerName()));
        map.put("partyName", gameRoleInfo.getFamilyName());
        map.put("roleLevel", String.valueOf(gameRoleInfo.getRoleLevel()));
        map.put("roleVipLevel", String.valueOf(gameRoleInfo.getVipLevel()));
        map.put("balance", String.valueOf(gameRoleInfo.getCoinNum()));
        // isNewRole is always sent as "0" by this method, whatever the data type.
        map.put("isNewRole", "0");
        SYSDKPlatform.getInstance().setRoleInfo(map);
    }

    @Override
    public boolean isShowExitDialog() {
        // Returning true reports to the host that an exit dialog is shown.
        return true;
    }

    @Override
    public void exit(Activity activity) {
        // The exit result is not reported here. afterExitSDK is called only from listener flags 9
        // and 10.
        SYSDKPlatform.getInstance().doExit();
    }

    /**
     * Every lifecycle override below calls the superclass first, then passes the same event to
     * SPluginWrapper. Activity-typed arguments are not passed on to SPluginWrapper.
     */
    @Override
    public void onStart(Activity activity) {
        super.onStart(activity);
        SPluginWrapper.onStart();
    }

    @Override
    public void onPause(Activity activity) {
        super.onPause(activity);
        SPluginWrapper.onPause();
    }

    @Override
    public void onResume(Activity activity) {
        super.onResume(activity);
        SPluginWrapper.onResume();
    }

    @Override
    public void onStop(Activity activity) {
        super.onStop(activity);
        SPluginWrapper.onStop();
    }

    @Override
    public void onRestart(Activity activity) {
        super.onRestart(activity);
        SPluginWrapper.onRestart();
    }

    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
        SPluginWrapper.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SPluginWrapper.onNewIntent(intent);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        super.onActivityResult(activity, requestCode, resultCode, data);
        SPluginWrapper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        SPluginWrapper.onConfigurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
        super.onWindowFocusChanged(activity, hasFocus);
        SPluginWrapper.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        SPluginWrapper.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        SPluginWrapper.onBackPressed();
    }
}
