/*
 * Checks SDKyouguAdapter against the stub SDKs by reading the log. The stubs log each SDK call,
 * and GameListener logs each result under "Game", so assertions search the joined log text for
 * expected sequences. setUp builds and initialises a new adapter for every test. The stub platform
 * is a process-wide singleton holding the listener the adapter registered, so answer() can push
 * any flag straight into the adapter. Per these tests, flags 1, 3, 5 and 7 give init, login,
 * logout and pay success. Flags 2, 4, 6 and 8 give the matching failures, and 13 and 14 log the
 * real-name query result.
 */
package com.welbelix.fusionsdk.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.sy.framework.SYSDKListener;
import com.sy.framework.platform.SYSDKPlatform;
import com.welbelix.fusionsdk.entity.FsOrderInfo;
import com.welbelix.fusionsdk.entity.GameRoleInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SDKyouguAdapterTest {

    private Activity activity;
    private SDKyouguAdapter adapter;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        adapter = new SDKyouguAdapter();
        adapter.setListener(GameListener.create());
        // Runs in every test, so each log already holds the init lines and onInitSuccess.
        adapter.initSDK(activity);
    }

    /** Every log line since the test began, as "tag msg", one a line. */
    private static String log() {
        StringBuilder lines = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            lines.append(item.tag).append(' ').append(item.msg).append('\n');
        }
        return lines.toString();
    }

    /**
     * Sends a flag with a null map to the adapter, as if the SDK had answered.
     */
    private static void answer(int flag) {
        SYSDKPlatform.getInstance().getListener().onCallBack(flag, null);
    }

    @Test
    public void initSendsTheSdkParamsAndTellsTheGame() {
        // SYSDK.init logs the appInfo map it receives, so these entries show what the adapter
        // passed at init.
        String log = log();
        assertTrue(log, log.contains("name=Fusion Game"));
        assertTrue(log, log.contains("shortName=fusion"));
        assertTrue(log, log.contains("direction=landscape"));
        assertTrue(log, log.contains("Game onInitSuccess\n"));
    }

    @Test
    public void loginHandsUidAndTokenToTheGameThenQueriesAntiAddiction() {
        adapter.login(activity, "");
        // The two lookaheads pick the token and userId out of the stub's logged map in either
        // order: group 1 is the token, group 2 the userId.
        Matcher sdkUser = Pattern.compile("doLogin \\{(?=.*token=([^,}]+))(?=.*userId=([^,}]+))").matcher(log());
        assertTrue(log(), sdkUser.find());
        // Rebuilds the account the game must receive; for example, userId 1 and token t give
        // {"uid":"1","token":"t"}.
        String account = "{\"uid\":\"" + sdkUser.group(2) + "\",\"token\":\"" + sdkUser.group(1) + "\"}";
        String game = "Game onLoginSuccess [" + account + "]\n";
        // The real-name query must directly follow the login result, and the stub answers it with
        // flag 13, which logs success.
        assertTrue(log(), log().contains(game + "SYSDKPlatform doAntiAddictionQuery\nFusionSDK 实名制查询成功\n"));
    }

    @Test
    public void failureFlagsReachTheGameWithTheirCodes() {
        // Flags 2, 4, 6 and 8 must reach the game with codes 31001, 32002, 33002 and 34002, in
        // that order. Flag 14 only logs the failed real-name query.
        answer(2);
        answer(4);
        answer(6);
        answer(8);
        answer(14);
        String log = log();
        assertTrue(log, log.contains("Game onInitFailed [31001, 初始化失败]\n"
                + "Game onLoginFailed [32002, 登陆失败]\n"
                + "Game onLogoutFailed [33002, 切换账号失败]\n"
                + "Game onPayFailed [34002, 支付失败]\n"
                + "FusionSDK 实名制查询失败\n"));
    }

    @Test
    public void logoutSwitchesAccountAndSwallowsTheNextLogin() {
        // The stub's doAccountSwitch answers 5 and then logs in a new user, so logout alone yields
        // onLogoutSuccess followed by a login and onLoginSuccess.
        adapter.logout(activity);
        assertTrue(log(), log().contains("Game onLogoutSuccess\nSYSDKPlatform doLogin"));
        assertTrue(log(), log().contains("Game onLoginSuccess"));
        // The first login after a successful switch is swallowed, so the count stays at 1.
        adapter.login(activity, "");
        assertEquals(1, ShadowLog.getLogsForTag("Game").stream().filter(i -> i.msg.startsWith("onLoginSuccess")).count());
        // The next login goes through normally.
        adapter.login(activity, "");
        assertEquals(2, ShadowLog.getLogsForTag("Game").stream().filter(i -> i.msg.startsWith("onLoginSuccess")).count());
        // A switch that fails (flag 6) leaves the next login to start.
        SYSDKListener sdk = SYSDKPlatform.getInstance().getListener();
        // A listener that ignores everything hides this logout's switch from the adapter, so only
        // the flag 6 failure sent afterwards reaches it.
        SYSDKPlatform.getInstance().setListener((flag, map) -> { });
        adapter.logout(activity);
        SYSDKPlatform.getInstance().setListener(sdk);
        answer(6);
        adapter.login(activity, "");
        // After a failed switch nothing is swallowed, so this login counts, making three in total.
        assertEquals(3, ShadowLog.getLogsForTag("Game").stream().filter(i -> i.msg.startsWith("onLoginSuccess")).count());
    }

    /**
     * The goods name "60元宝" lets pay derive a coin name, and payMoney is text as the game would
     * give it.
     */
    private static FsOrderInfo order(String goodsName, String payMoney) {
        FsOrderInfo order = new FsOrderInfo();
        order.setGoodsId("g60");
        order.setGoodsName(goodsName);
        order.setGoodsDesc("60 yuanbao");
        order.setPayMoney(payMoney);
        order.setGoodsCount(1);
        order.setExchangeGoldRate(10);
        order.setUsBillNo("bill-1");
        return order;
    }

    private static GameRoleInfo role(int dataType) {
        GameRoleInfo role = new GameRoleInfo();
        role.setRoleID("r1");
        role.setRoleName("hero");
        role.setServerID(7);
        role.setServerName("s7");
        role.setRoleLevel(12);
        role.setDataType(dataType);
        return role;
    }

    @Test
    public void payHandsTheOrderToTheSdkWhichAnswersUnpaid() {
        adapter.pay(activity, order("60元宝", "6"), role(0), null);
        String log = log();
        // Per these tests, coinName is the goods name without its first two characters: "60元宝"
        // gives "元宝". zoneId is the int serverID as text, and extendInfo carries the game's bill
        // number.
        for (String entry : new String[]{"productId=g60", "productName=60元宝", "productPrice=6", "productCount=1",
                "coinName=元宝", "coinRate=10", "extendInfo=bill-1", "roleId=r1", "zoneId=7", "zoneName=s7", "roleLevel=12"}) {
            assertTrue(entry + " in " + log, log.contains(entry));
        }
        assertTrue(log, log.contains("Game onPayFailed [34002, 支付失败]\n"));
    }

    @Test
    public void payUnderOneShowsATipAndFails() {
        // 0.99 is under the minimum of 1. The adapter shows a toast, never calls doPay, and fails
        // with code 34002 and the toast text as the message.
        adapter.pay(activity, order("60元宝", "0.99"), role(0), null);
        assertEquals("充值金额不能小于1", ShadowToast.getTextOfLatestToast());
        assertFalse(log(), log().contains("doPay"));
        assertTrue(log(), log().contains("Game onPayFailed [34002, 充值金额不能小于1]\n"));
    }

    @Test
    public void payGivesNoCoinNameForGoodsNamesOfTwoCharactersOrFewer() {
        adapter.pay(activity, order("元宝", "6"), role(0), null);
        // Matches coinName followed directly by a comma or a brace, which is an empty value.
        assertTrue(log(), Pattern.compile("coinName=[,}]").matcher(log()).find());
    }

    @Test
    public void paySucceedsWhenTheSdkAnswersPaid() {
        // Test-only: the SDK's unpaid answer is turned into paid (7) before it reaches the adapter.
        SYSDKListener adapterListener = SYSDKPlatform.getInstance().getListener();
        // Every other flag passes through unchanged to the adapter's own listener.
        SYSDKPlatform.getInstance().setListener((flag, map) -> adapterListener.onCallBack(flag == 8 ? 7 : flag, map));
        adapter.pay(activity, order("60元宝", "6"), role(0), null);
        assertTrue(log(), log().contains("Game onPaySuccess\n"));
    }

    @Test
    public void submitRoleInfoSendsTheRoleOnType3AndTheLevelOnType4Only() {
        adapter.submitGameRoleInfo(activity, role(3));
        adapter.submitGameRoleInfo(activity, role(4));
        // Types 1 and 5 send nothing, so exactly two SYSDKPlatform lines are expected.
        adapter.submitGameRoleInfo(activity, role(1));
        adapter.submitGameRoleInfo(activity, role(5));
        List<String> sdk = new ArrayList<>();
        ShadowLog.getLogsForTag("SYSDKPlatform").forEach(i -> sdk.add(i.msg));
        assertEquals(2, sdk.size());
        for (String entry : new String[]{"roleId=r1", "roleName=hero", "zoneId=7", "zoneName=s7", "roleLevel=12", "isNewRole=0"}) {
            assertTrue(entry + " in " + sdk, sdk.get(0).startsWith("setRoleInfo {") && sdk.get(0).contains(entry));
        }
        // Type 4 sends only the role level, here 12.
        assertEquals("onRoleLevelUpgrade 12", sdk.get(1));
    }

    @Test
    public void exitReleasesTheSdkThenTellsTheGame() {
        // The adapter reports true, unlike the base class default of false.
        assertTrue(adapter.isShowExitDialog());
        adapter.exit(activity);
        answer(10);
        String exit = "SYSDK release\nGame onExit\n";
        // doExit answers 9 and answer(10) sends 10. Each one leads to SYSDK release and then
        // onExit, which is why that pair appears twice after doExit.
        assertTrue(log(), log().contains("SYSDKPlatform doExit\n" + exit + exit));
    }

    @Test
    public void lifecycleHooksReachSPluginWrapper() {
        adapter.onStart(activity);
        adapter.onPause(activity);
        adapter.onResume(activity);
        adapter.onStop(activity);
        adapter.onRestart(activity);
        adapter.onDestroy(activity);
        adapter.onNewIntent(new Intent());
        adapter.onActivityResult(activity, 1, Activity.RESULT_OK, null);
        adapter.onConfigurationChanged(new Configuration());
        adapter.onWindowFocusChanged(activity, true);
        adapter.onSaveInstanceState(new Bundle());
        adapter.onBackPressed();
        List<String> hooks = new ArrayList<>();
        // The stub logs each hook's name under its own tag, so the list must match the call order
        // exactly, with nothing extra.
        ShadowLog.getLogsForTag("SPluginWrapper").forEach(i -> hooks.add(i.msg));
        assertEquals(List.of("onStart", "onPause", "onResume", "onStop", "onRestart", "onDestroy", "onNewIntent",
                "onActivityResult", "onConfigurationChanged", "onWindowFocusChanged", "onSaveInstanceState",
                "onBackPressed"), hooks);
    }
}
