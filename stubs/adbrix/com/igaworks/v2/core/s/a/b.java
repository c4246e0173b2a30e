// Stand-in for the adbrix SDK's obfuscated JSON helper (com.igaworks.v2.core.s.a.b): a copy of the
// given object, made with the in-tree CommonUtils.
package com.igaworks.v2.core.s.a;

import android.content.Context;

import com.igaworks.v2.core.common.CommonUtils;

import org.json.JSONObject;

public class b {
    public static JSONObject a(Context context, JSONObject json) {
        return CommonUtils.cloneJsonObject(context, json);
    }
}
