/*
 * Prepares notification settings for a push message: buildMessageText joins the stored
 * FcmMessage's two texts, and configureVibration adjusts a builder or a channel, chosen by API
 * level, and returns that same object.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.talverex.simsale.R
import com.talverex.simsale.data.model.FcmMessage

class NotificationFactory(var context: Context) {

    var message: FcmMessage? = null
    var builder: NotificationCompat.Builder? = null
    var notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    var compat: NotificationManagerCompat = NotificationManagerCompat.from(context)

    /**
     * A null message or field prints as null, so an unset message gives null, a newline, then
     * null.
     */
    fun buildMessageText(): String {
        return "${message?.message}\n${message?.adMessage}"
    }

    fun configureVibration(
        any: Any
    ): Any {
        // Below API 26 the argument must be a NotificationCompat.Builder, otherwise a
        // NotificationChannel; any other type fails the cast.
        if(android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            val nb = any as NotificationCompat.Builder
            nb.setVibrate(longArrayOf(0))
            try {
                nb.setSound(Uri.parse(String.format("%s://%s",
                    ContentResolver.SCHEME_ANDROID_RESOURCE,
                    context.packageName + "/" + R.raw.notification
                )))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }else {
            val nc = any as NotificationChannel
            nc.vibrationPattern = longArrayOf(0)
            nc.enableVibration(true)
            nc.setSound(null, null)
        }

        return any
    }
}
