/*
 * Turns a content or file Uri into a filesystem path string. getPath chooses a case by the kind of
 * Uri: document Uris from the external storage, downloads or media providers, plain content Uris,
 * or file Uris. Each content lookup goes through queryDataPath, which reads the _data column of
 * the first matching row. Any case that does not match returns null.
 */
package app.dialog

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

internal object UriPathResolver {
    fun queryDataPath(
        context: Context,
        uri: Uri?,
        selection: String?,
        selectionArgs: Array<String?>?
    ): String? {
        // The Uri must be non-null, because uri!! throws otherwise. Only the _data column is
        // requested.
        var cursor = context.getContentResolver().query(
            uri!!, arrayOf("_data"), selection, selectionArgs, null
        )
        // use closes the cursor when the block returns. A null cursor or an empty result gives
        // null.
        cursor.use {
            return if (it != null && it.moveToFirst()) it.getString(
                it.getColumnIndexOrThrow("_data")
            ) else null
        }
    }

    fun getPath(context: Context, uri: Uri): String? {
// DocumentProvider
        if (DocumentsContract.isDocumentUri(context, uri)) {
// ExternalStorageProvider
            if ("com.android.externalstorage.documents" == uri.authority) {
                var docId: String? = DocumentsContract.getDocumentId(uri)
                var split: Array<String> =
                    docId!!.split((":").toRegex()).toTypedArray()
                if ("primary".equals(split[0], ignoreCase = true)) {
                    // Only the "primary" volume is mapped; the part after the colon is appended to
                    // the primary external storage root, so "primary:Music/a.mp3" becomes that
                    // directory plus "/Music/a.mp3". Other volumes fall through to null.
                    return (Environment.getExternalStorageDirectory().absolutePath
                            + "/" + split[1]
                            )
                }
            } else if ("com.android.providers.downloads.documents" == uri.authority) {
                var id: String? = DocumentsContract.getDocumentId(uri)
                // The document id must parse as a number; a non-numeric id gives null.
                var contentUri: Uri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"),
                    id?.toLongOrNull() ?: return null
                )
                // Queries the public downloads Uri with the numeric id appended, using no
                // selection.
                return queryDataPath(context, contentUri, null, null)
            } else if ("com.android.providers.media.documents" == uri.authority) {
                var docId: String? = DocumentsContract.getDocumentId(uri)
                var split: Array<String> =
                    docId!!.split(":".toRegex()).toTypedArray()
                var contentUri: Uri? = null
                // A type other than image, video or audio leaves contentUri null, which
                // gives null.
                when (split[0]) {
                    "image" -> {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    }

                    "video" -> {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    }

                    "audio" -> {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                }
                if (contentUri == null) return null
                // Example: document id image:42 queries the images table for the row whose _id is
                // 42.
                return queryDataPath(context, contentUri, "_id=?", arrayOf(split[1]))
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            // A content Uri that is not a document Uri is queried directly for its _data column.
            return queryDataPath(context, uri, null, null)
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            // A file Uri needs no lookup, so its path part is returned as it is.
            return uri.path
        }
        // Reached for other schemes, and for document Uris whose branch did not return, such as
        // non-primary volumes or other authorities.
        return null
    }
}
