// Stand-in for the adbrix SDK's obfuscated core accessor (com.igaworks.v2.core.b): p() is the instance,
// k() the context the core runs in.
package com.igaworks.v2.core;

import android.content.Context;

public class b {
    private static final b instance = new b();

    public static b p() {
        return instance;
    }

    public Context k() {
        return AdBrixCore.getInstance().getContext();
    }
}
