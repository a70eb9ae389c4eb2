/*
 * Checks the app's Application at startup. It must be SDKyouguNoProxyApplication, and it must have
 * created FusionSDKApplication through MkUtil's cache and attached it to the same base context. It
 * must also pass configuration changes on to that object and start the voice SDK with an app id.
 * The cached object is read from MkUtil's private instances map by reflection, keyed by class
 * name.
 */
package com.welbelix.fusionsdk.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import com.welbelix.fusionsdk.FusionSDKApplication;
import com.welbelix.fusionsdk.util.MkUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SDKyouguNoProxyApplicationTest {

    @Test
    public void startReachesTheGameApplicationAndTheVoiceSdk() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric creates the app's Application before the test runs, so this checks which
        // class the app declares.
        assertEquals(SDKyouguNoProxyApplication.class, app.getClass());
        // instances is private, so reflection is needed to reach the object reflectInvoke created.
        Field instances = MkUtil.class.getDeclaredField("instances");
        instances.setAccessible(true);
        FusionSDKApplication game = (FusionSDKApplication) ((Map<?, ?>) instances.get(null))
                .get(FusionSDKApplication.class.getName());
        // The same base context shows the game Application was attached to the real one's context,
        // not to a new one.
        assertSame(app.getBaseContext(), game.getBaseContext());

        List<Configuration> changes = new ArrayList<>();
        // A callback registered on the game Application fires only when its own
        // onConfigurationChanged runs, so this detects forwarding from the real app.
        game.registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                changes.add(newConfig);
            }

            @Override
            public void onLowMemory() {
            }
        });
        Configuration config = new Configuration();
        app.onConfigurationChanged(config);
        // Exactly one entry, and the same object, shows the change was passed on once and
        // unchanged.
        assertEquals(List.of(config), changes);

        // The first YvLoginInit line must carry the app id the Application passes at startup.
        assertEquals("initApplicationOnCreate YOUR_YUNVA_APP_ID", ShadowLog.getLogsForTag("YvLoginInit").get(0).msg);
    }
}
