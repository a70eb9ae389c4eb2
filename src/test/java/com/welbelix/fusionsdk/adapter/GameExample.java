/*
 * Plays the game's part in one whole session on a Robolectric Activity against the stub SDKs:
 * init, login, two role submissions, two payments, logout, a second login, two lifecycle hooks and
 * exit. It asserts nothing. Because ShadowLog.stream is pointed at standard output, the stub SDK
 * calls and the "Game" results print in the order they happen.
 */
package com.welbelix.fusionsdk.adapter;

import android.app.Activity;

import com.welbelix.fusionsdk.entity.FsOrderInfo;
import com.welbelix.fusionsdk.entity.GameRoleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: plays the game's part on an Activity and prints what comes back
 * (mvn -q test -Dtest=GameExample). The game's results are logged under the tag "Game".
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    @Test
    public void run() {
        // Must be set before the first adapter call; otherwise earlier lines stay only in
        // ShadowLog's buffer.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SDKyouguAdapter adapter = new SDKyouguAdapter();
        adapter.setListener(GameListener.create());
        adapter.initSDK(activity);
        adapter.login(activity, "");

        GameRoleInfo role = new GameRoleInfo();
        role.setRoleID("10001");
        role.setRoleName("hero");
        role.setServerID(1);
        role.setServerName("server 1");
        role.setRoleLevel(20);
        // Type 3 sends the whole role to the SDK, and type 4 below sends only its level.
        role.setDataType(3);
        adapter.submitGameRoleInfo(activity, role);
        role.setDataType(4);
        adapter.submitGameRoleInfo(activity, role);

        FsOrderInfo order = new FsOrderInfo();
        order.setGoodsId("gold60");
        order.setGoodsName("60元宝");
        order.setPayMoney("6");
        order.setGoodsCount(1);
        order.setExchangeGoldRate(10);
        order.setUsBillNo("bill-0001");
        // The stub's doPay always answers unpaid, so the game receives onPayFailed.
        adapter.pay(activity, order, role, null);
        // Below 1, so the adapter shows a tip and fails without calling the SDK; the tip is
        // printed below.
        order.setPayMoney("0.99");
        adapter.pay(activity, order, role, null);
        System.out.println("tip: " + ShadowToast.getTextOfLatestToast());

        adapter.logout(activity);
        // Per the adapter test, the first login after a successful switch is swallowed, so no new
        // onLoginSuccess appears here.
        adapter.login(activity, "");
        adapter.onResume(activity);
        adapter.onPause(activity);
        // doExit answers flag 9, after which the SDK is released and the game gets onExit.
        adapter.exit(activity);
    }
}
