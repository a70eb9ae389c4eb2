/*
 * Builds a test Listener as a dynamic proxy, so every interface method, including any added later,
 * logs its name and arguments under the tag "Game" without a hand-written implementation.
 */
package com.welbelix.fusionsdk.adapter;

import android.util.Log;

import com.welbelix.fusionsdk.baseadapter.BaseAdapter;

import java.lang.reflect.Proxy;
import java.util.Arrays;

/** Plays the game's part: logs each result that the adapter hands back, under the tag "Game". */
final class GameListener {

    static BaseAdapter.Listener create() {
        return (BaseAdapter.Listener) Proxy.newProxyInstance(BaseAdapter.Listener.class.getClassLoader(),
                new Class<?>[]{BaseAdapter.Listener.class}, (proxy, method, args) -> {
                    // args is null for methods without parameters, giving "onInitSuccess".
                    // Otherwise the text looks like "onPayFailed [34002, 支付失败]", the form the
                    // tests match.
                    Log.d("Game", method.getName() + (args == null ? "" : " " + Arrays.toString(args)));
                    // Every Listener method returns void, so null is the only result needed.
                    return null;
                });
    }
}
