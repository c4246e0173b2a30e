// Stand-in for the adbrix SDK's image loader (com.igaworks.v2.core.push.notification.ImageLoader):
// a bitmap from an address or from a drawable of the app by name; null when it cannot be had.
package com.igaworks.v2.core.push.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.InputStream;
import java.net.URL;

public class ImageLoader {
    public static Bitmap loadBitmap(String url) {
        if (url == null) {
            return null;
        }
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Log.w("Adbrix_QA", "image load failed: " + url + " " + e);
            return null;
        }
    }

    public static Bitmap loadResourceBitmap(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return id == 0 ? null : BitmapFactory.decodeResource(context.getResources(), id);
    }
}
