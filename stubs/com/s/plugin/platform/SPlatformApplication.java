// Stand-in for the channel SDK's Application (an outside SDK not available here).
package com.s.plugin.platform;

import android.app.Application;

public class SPlatformApplication extends Application {
}
