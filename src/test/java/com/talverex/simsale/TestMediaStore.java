/*
 * Provides the test gallery. install writes one generated JPEG, records it in a static list and
 * registers this provider under the media store authority. From then on any query the app makes to
 * that authority is answered from the list, with the columns a media picker reads. Writes are
 * accepted and ignored.
 */
package com.talverex.simsale;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The device's gallery for the tests: a content provider under the "media" authority that lists
 * the images a test puts into it (id, size, type and file path, as the media store answers).
 */
public class TestMediaStore extends ContentProvider {
    /**
     * Static so that the provider instance Robolectric creates and the static install share the
     * same files.
     */
    private static final List<File> FILES = new ArrayList<>();

    /** Registers the gallery, grants the app read access to it and puts one image into it. */
    public static Uri install(String name) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Without the read grant, the app's own permission check would stop it before it ever
        // queried the gallery.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Registers under the real media store authority, so the app's content resolver calls land
        // here unchanged.
        Robolectric.setupContentProvider(TestMediaStore.class, MediaStore.AUTHORITY);
        File file = new File(context.getExternalFilesDir(null), name);
        // A 64 by 48 image filled with one colour. It is small but decodes as a real JPEG.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 120, 200));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Clearing first means only the latest installed image is listed, and its id is always 1.
        FILES.clear();
        FILES.add(file);
        // The returned uri ends in 1, which query maps to the first, and only, file.
        return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The columns a gallery listing reads, plus the legacy "_data" column holding the file
        // path.
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Files.FileColumns._ID, MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.DATE_ADDED, MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.Video.VideoColumns.DURATION, MediaStore.MediaColumns.DISPLAY_NAME, "_data"});
        String last = uri.getLastPathSegment();
        for (int i = 0; i < FILES.size(); i++) {
            File f = FILES.get(i);
            // A numeric last segment selects a single row by its 1-based id. For example,
            // ".../media/1" gives file 0 and ".../media/2" gives nothing. A non-numeric segment
            // lists every file.
            if (last != null && last.matches("\\d+") && Integer.parseInt(last) != i + 1) continue;
            // DATE_ADDED is stored in seconds, so the modification time in milliseconds is divided
            // by 1000. The duration is 0 because these are images.
            cursor.addRow(new Object[]{i + 1, f.length(), f.lastModified() / 1000, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE,
                    "image/jpeg", 0, f.getName(), f.getAbsolutePath()});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Inserts, deletes and updates change nothing and report no rows affected.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
