// Stand-in for the channel's login and payment SDK (an outside SDK not available here).
package com.sy.framework;

import java.util.Map;

public interface SYSDKListener {
    void onCallBack(int flag, Map<String, String> map);
}
