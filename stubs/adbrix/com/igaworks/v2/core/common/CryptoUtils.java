// Stand-in for the adbrix SDK's encoder (com.igaworks.v2.core.common.CryptoUtils): the data XOR-ed
// with the key's bytes, in Base64.
package com.igaworks.v2.core.common;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class CryptoUtils {
    public static String encode(String key, String data) {
        byte[] k = key.getBytes(StandardCharsets.UTF_8);
        byte[] d = data.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < d.length && k.length > 0; i++) {
            d[i] ^= k[i % k.length];
        }
        return Base64.encodeToString(d, Base64.NO_WRAP);
    }
}
