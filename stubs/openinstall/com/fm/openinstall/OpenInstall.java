// Small stand-in for the OpenInstall SDK (com.fm.openinstall), written from its callers. The real
// SDK reports installs to an outside attribution service; this one only records what it was given.
package com.fm.openinstall;

import android.content.Context;

public final class OpenInstall {
    private static Context context;
    private static boolean clipBoardEnabled = true;
    private static Configuration configuration;

    private OpenInstall() {
    }

    public static void preInit(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void clipBoardEnabled(boolean enabled) {
        clipBoardEnabled = enabled;
    }

    public static void init(Context ctx, Configuration config) {
        context = ctx.getApplicationContext();
        configuration = config;
    }
}
