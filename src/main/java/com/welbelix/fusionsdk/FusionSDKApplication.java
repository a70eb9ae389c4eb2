package com.welbelix.fusionsdk;

import android.app.Application;

/**
 * 融合SDK默认的游戏Application，接收渠道Application转发的调用
 */
public class FusionSDKApplication extends Application {
}
