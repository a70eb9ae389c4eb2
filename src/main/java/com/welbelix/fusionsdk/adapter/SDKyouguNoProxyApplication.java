/*
 * Runs as the app's Application class on top of SPlatformApplication. For attachBaseContext and
 * onConfigurationChanged, it also hands the fixed class name from getGameApplication and the
 * method name to MkUtil.reflectInvoke, each time after the superclass call. onCreate loads a class
 * by name and calls a static init method on it with this context and an id string.
 */
package com.welbelix.fusionsdk.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.welbelix.fusionsdk.util.MkUtil;
import com.s.plugin.platform.SPlatformApplication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SDKyouguNoProxyApplication extends SPlatformApplication {

    private String gameApplicationStr="";

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MkUtil.reflectInvoke(getGameApplication(),"attachBaseContext",new Object[]{base});
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // Each reflection failure is only printed, so startup goes on when the class or method
            // cannot be found or the call throws. The invoke target is null because the method is
            // called as static.
            Class initClass = Class.forName("com.yunva.im.sdk.lib.YvLoginInit");
            Method method = initClass.getMethod("initApplicationOnCreate", Context.class, String.class);
            method.invoke(null, this, "YOUR_YUNVA_APP_ID");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        MkUtil.reflectInvoke(getGameApplication(),"onConfigurationChanged",new Object[]{newConfig});
    }

    private String getGameApplication(){
        // The name is filled in on first use, so every later call returns the same fixed class
        // name.
        if(TextUtils.isEmpty(gameApplicationStr)){
            gameApplicationStr="com.welbelix.fusionsdk.FusionSDKApplication";
        }
        return gameApplicationStr;
    }
}
