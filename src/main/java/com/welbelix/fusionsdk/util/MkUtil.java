/*
 * Gives adapters two helpers: a short Toast tip, and reflective calls into classes named by
 * string. reflectInvoke creates each class once with its no-argument constructor and caches it in
 * instances, so later calls with the same name reach the same object.
 */
package com.welbelix.fusionsdk.util;

import android.app.Activity;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class MkUtil {

    /** One instance per class name, so every forwarded call reaches the same object. */
    private static final Map<String, Object> instances = new HashMap<String, Object>();

    /**
     * Toast.makeText needs a thread with a Looper, normally the UI thread.
     */
    public static void showTip(Activity activity, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Calls methodName on the one instance of className, looking the method up by name and
     * argument count in the class and its superclasses. A failure is only logged.
     */
    public static void reflectInvoke(String className, String methodName, Object[] args) {
        try {
            Object target = instances.get(className);
            if (target == null) {
                // Requires an accessible no-argument constructor. If construction fails, the
                // exception is logged and nothing is cached, so the next call tries again.
                target = Class.forName(className).getDeclaredConstructor().newInstance();
                instances.put(className, target);
            }
            // Walks up from the concrete class, so a method inherited from a superclass such as
            // Application is found.
            for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
                for (Method method : c.getDeclaredMethods()) {
                    // Matches by name and argument count only. Among overloads with the same
                    // count, the first one getDeclaredMethods lists is called. A type mismatch
                    // fails inside invoke and is logged, and a null args array throws here and is
                    // logged too.
                    if (method.getName().equals(methodName) && method.getParameterTypes().length == args.length) {
                        method.setAccessible(true);
                        method.invoke(target, args);
                        return;
                    }
                }
            }
            MkLog.d("no method " + methodName + " in " + className);
        } catch (Exception e) {
            MkLog.e(e.getMessage(), e);
        }
    }
}
