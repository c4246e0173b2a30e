/*
 * Turns Firebase data messages into posted notifications and forwards new registration tokens to
 * the server. onMessageReceived maps the data map onto an FcmMessage and drops it if mode is "-1"
 * or its psIdx matches the last one stored. It then raises the unread badge, creates a channel on
 * Android O and above, and builds a notification that opens MainActivity. The message and builder
 * are handed to notificationFactory in that order, and later steps read them back from it. On API
 * 20 and above the builder gets a custom expanded layout; on older versions a BigText or
 * BigPicture style is used.
 */
package com.talverex.simsale.service.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.talverex.simsale.R
import com.talverex.simsale.data.model.FcmMessage
import com.talverex.simsale.repository.CommonAPIRepository
import com.talverex.simsale.ui.activity.MainActivity
import com.talverex.simsale.util.Util

import app.common.core.log.AppLogger
import app.notification.NotificationFactory
import app.prefs.AppPrefs
import me.leolin.shortcutbadger.ShortcutBadger

/**
 * FCM Messaging Service
 */
class FcmService : FirebaseMessagingService() {

    /**
     * ========================================
     * 전역 변수
     * ========================================
     */
    private val repository: CommonAPIRepository by lazy { CommonAPIRepository(this) }
    /**
     * Created from baseContext on first use and kept for the service's life; each message
     * overwrites its message and builder, so the steps below depend on that order.
     */
    private val notificationFactory: NotificationFactory by lazy { NotificationFactory(baseContext) }
    /**
     * Created on the first message; later messages reuse the same mapper.
     */
    private val mapper: ObjectMapper by lazy { Util.createObjectMapper() }

    /**
     * ========================================
     * FirebaseMessagingService에서 재 구현 한 함수
     * ========================================
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // A message with no data payload gives an empty map, which becomes null here, so nothing
        // below runs for it.
        val data: Map<String, String>? = (remoteMessage.data.ifEmpty { null })
        if (data != null) {
            // Jackson copies each string entry of the data map into the FcmMessage property with
            // the matching name.
            val message = mapper.convertValue(data, FcmMessage::class.java)
            AppLogger.nLog("onMessageReceived message = ${message.message}")
            AppLogger.nLog("onMessageReceived fcmMessage = $message")

            //mode가 -1인 메시지는 알림을 띄우지 않음
            if (message.mode != "-1") {
                //중복 푸쉬 메시지 발송 될 때가 있는데... 이를 예외처리하기 위해서
                if (message.psIdx.isNullOrEmpty() == false) {
                    // Only the latest psIdx is kept, so a repeat is caught only when it matches
                    // the push just before it; a push with no psIdx skips all the code below and
                    // shows nothing.
                    val prefs = getSharedPreferences("pref", Context.MODE_PRIVATE)
                    val pushIndex: String = prefs.getString("pushIdx", "")!!
                    if (pushIndex == message.psIdx) {
                        Log.e(FcmService::class.java.name, "중복된 푸쉬 메세지 검출됨. Push Index : ${message.psIdx}")
                        return
                    }
                    // The index is stored before any notification is built, so it is recorded even
                    // when a missing group later leaves nothing to post.
                    val editor = getSharedPreferences("pref", Context.MODE_PRIVATE).edit()
                    editor.putString("pushIdx", message.psIdx ?: "")
                    editor.apply()

                    val iCnt = message.icnt
                    val unCnt = getSharedPreferences("pref", Context.MODE_PRIVATE).getInt("unread_new", 0)
                    // The server count, plus one for this push, plus the stored count. For
                    // example, icnt 2 and a stored unread_new of 3 give 6; a missing icnt counts
                    // as 0.
                    val unread = (iCnt ?: 0) + 1 + unCnt
                    AppPrefs.setUnreadNew(this, unread)
                    // The same total goes to the launcher badge through ShortcutBadger.
                    ShortcutBadger.applyCount(this, unread)

                    // The message is read back through the factory, so every later step works on
                    // what the factory holds.
                    notificationFactory.message = message
                    val fcmMessage = notificationFactory.message
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && fcmMessage?.group != null) {
                        // On Android O and above the channel is created or updated on every push with a group,
                        // using the message's group as the channel id; an importance of 0 is used
                        // when the message gives none.
                        val channel = NotificationChannel(
                            fcmMessage?.group,
                            fcmMessage?.groupName ?: "상품 알림",
                            fcmMessage?.importance ?: 0
                        )
                        channel.lightColor = Color.GREEN
                        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                        // Vibration is set on the channel only when arm is "1"; otherwise the
                        // channel's defaults apply.
                        if (fcmMessage?.arm == "1") {
                            notificationFactory.configureVibration(channel)
                        }
                        notificationFactory.notificationManager?.createNotificationChannel(channel)
                    }

                    // Without a group there is no channel id, so the builder is null and neither
                    // notify path below posts anything.
                    val group = fcmMessage?.group
                    val builder: NotificationCompat.Builder? = if (group != null) {
                        val context = notificationFactory.context
                        val notification = NotificationCompat.Builder(context, group)
                            .setChannelId(group)
                            .setContentTitle(fcmMessage.title)
                            .setContentText(fcmMessage.message)
                            .setSmallIcon(R.drawable.small_icon)
                            .setColor(ContextCompat.getColor(context, R.color.main_color))
                            .setTicker("${fcmMessage.title}\n${fcmMessage.message}")
                            .setAutoCancel(true)
                            .setPriority(fcmMessage.priority)

                        // Creates an explicit intent for an Activity in your app
                        val uri = Uri.Builder().scheme("view").authority("dealshop.example")
                            .appendQueryParameter("ps_idx", fcmMessage.psIdx ?: "")
                            .appendQueryParameter("pushId", fcmMessage.pushId ?: "")
                            .appendQueryParameter("idx", fcmMessage.idx.toString())
                            .appendQueryParameter("special_idx", fcmMessage.specialIdx ?: "")
                            .appendQueryParameter("live_idx", fcmMessage.liveIdx ?: "")
                            .appendQueryParameter("promotion_idx", fcmMessage.promotionIdx?.toString() ?: "")
                            .appendQueryParameter("key", fcmMessage.key ?: "")
                            .appendQueryParameter("view", fcmMessage.atype ?: "")
                            .appendQueryParameter("group", fcmMessage.group ?: "")
                            .appendQueryParameter("title", fcmMessage.title ?: "")
                            .appendQueryParameter("message", fcmMessage.message ?: "")
                            .appendQueryParameter("adMessage", fcmMessage.adMessage ?: "")
                            .appendQueryParameter("imgUrl", fcmMessage.imgUrl ?: "")
                            .appendQueryParameter("mode", fcmMessage.mode ?: "")
                            .appendQueryParameter("sort", fcmMessage.sort ?: "")
                            .appendQueryParameter("arm", fcmMessage.arm ?: "")
                            .appendQueryParameter("icnt", fcmMessage.icnt?.toString() ?: "")
                            .appendQueryParameter("importance", fcmMessage.importance.toString())
                            .appendQueryParameter("priority", fcmMessage.priority.toString())
                            .appendQueryParameter("groupName", fcmMessage.groupName ?: "")
                            .appendQueryParameter("sendType", fcmMessage.sendType ?: "")
                            .appendQueryParameter("benefit", fcmMessage.benefit ?: "")
                            .build()
                        val intent = Intent(context, MainActivity::class.java)
                        intent.data = uri
                        // The psIdx is used as the request code, so each push gets its own
                        // PendingIntent; FLAG_ONE_SHOT lets it be sent only once.
                        notification.setContentIntent(
                            PendingIntent.getActivity(context, (fcmMessage.psIdx ?: "0").toInt(), intent, PendingIntent.FLAG_ONE_SHOT)
                        )

                        // On N and above each push is put in a group keyed by its own psIdx; older
                        // versions show the launcher icon as the large icon instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            notification.setGroup(fcmMessage.psIdx)
                        } else {
                            notification.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                        }
                        // Before O there are no channels, so sound or vibration goes on the
                        // builder: vibration when arm is "1", the default notification sound
                        // otherwise.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            if (fcmMessage.arm == "1") {
                                notificationFactory.configureVibration(notification)
                            } else {
                                notification.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                            }
                        }

                        // KITKAT is API 19, so this branch covers API 20 and above. Here the
                        // expanded view is a custom RemoteViews layout, and the else branch
                        // further down does not rerun for it.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                            notification.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                            val views: RemoteViews
                            // The image layout is used only when imgUrl is non-empty; otherwise
                            // the text-only layout is used and no image is loaded.
                            if (!fcmMessage.imgUrl.isNullOrEmpty()) {
                                views = RemoteViews(context.packageName, R.layout.noti_expand_image)
                                val bitmap: Bitmap? = try {
                                    // Int.MIN_VALUE is Glide's original-size marker, and get()
                                    // blocks this thread until the bitmap arrives or an exception
                                    // is thrown.
                                    Glide.with(context).asBitmap().load(fcmMessage.imgUrl).submit(Int.MIN_VALUE, Int.MIN_VALUE).get()
                                } catch (e: Exception) {
                                    // A failed load hides the image view and yields null, so the
                                    // notification is still posted with text only.
                                    views.setViewVisibility(R.id.ivImage, View.GONE)
                                    e.printStackTrace()
                                    null
                                }
                                if (bitmap != null) {
                                    views.setImageViewBitmap(R.id.ivImage, bitmap)
                                    views.setViewVisibility(R.id.ivImage, View.VISIBLE)
                                } else {
                                    views.setViewVisibility(R.id.ivImage, View.GONE)
                                }
                            } else {
                                views = RemoteViews(context.packageName, R.layout.noti_expand_text)
                            }
                            // Stays 1 px when the lookup throws. getIdentifier returns 0 for an
                            // unknown name, and getDimensionPixelSize(0) then throws.
                            var topMargin = 1
                            try {
                                topMargin = context.resources.getDimensionPixelSize(
                                    Resources.getSystem().getIdentifier("notification_text_margin_top", "dimen", "android")
                                )
                            } catch (e: Exception) {
                                // 시스템 값을 찾지 못하면 기본 여백 사용
                            }
                            // On devices whose brand is "lge", in any letter case, the title is
                            // set to 16sp.
                            if (Build.BRAND.equals("lge", ignoreCase = true)) {
                                views.setTextViewTextSize(R.id.tvTitle, TypedValue.COMPLEX_UNIT_SP, 16f)
                            }
                            // Only the top padding of the message view is set, to the margin found
                            // above.
                            views.setViewPadding(R.id.tvMessage, 0, topMargin, 0, 0)
                            // Swapping spaces for non-breaking spaces keeps the text from wrapping
                            // at spaces; a null title or message passes null to the view.
                            views.setTextViewText(R.id.tvTitle, fcmMessage.title?.replace(" ", "\u00a0"))
                            views.setTextViewText(R.id.tvMessage, fcmMessage.message?.replace(" ", "\u00a0"))
                            // The ad line is shown only when adMessage is non-empty; otherwise it
                            // is hidden so it takes no space.
                            if (TextUtils.isEmpty(fcmMessage.adMessage)) {
                                views.setViewVisibility(R.id.tvAdMessage, View.GONE)
                            } else {
                                views.setViewVisibility(R.id.tvAdMessage, View.VISIBLE)
                                views.setTextViewText(R.id.tvAdMessage, fcmMessage.adMessage?.replace(" ", "\u00a0"))
                            }
                            notification.setCustomBigContentView(views)
                        }
                        notification
                    } else {
                        null
                    }
                    // Stored even when null. The pre-KitKat branch reads the builder back from the
                    // factory, not from the local value.
                    notificationFactory.builder = builder

                    // Both paths use psIdx as the notification id, falling back to 0 when it is
                    // missing.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                        builder?.let {
                            val message1 = notificationFactory.message?.psIdx
                            notificationFactory.compat?.notify((message1 ?: "0").toInt(), it.build())
                        }
                    } else {
                        // API 19 and below: the builder is styled here, since the custom layout
                        // above was skipped.
                        notificationFactory.builder?.let {
                            // Without an image a BigTextStyle is used. Its text is the plain
                            // message when adMessage is empty, or the factory's buildMessageText()
                            // when it is not.
                            if (TextUtils.isEmpty(notificationFactory.message?.imgUrl)) {
                                val title = notificationFactory.message?.title
                                val summary = if (TextUtils.isEmpty(notificationFactory.message?.adMessage)) {
                                    notificationFactory.message?.message
                                } else {
                                    notificationFactory.buildMessageText()
                                }
                                val style = NotificationCompat.BigTextStyle(it)
                                style.setBigContentTitle(title)
                                style.bigText(summary)
                                it.setStyle(style)
                            } else {
                                // Same blocking Glide load as above; a failure is logged and
                                // yields null.
                                val bitmap: Bitmap? = try {
                                    Glide.with(notificationFactory.context).asBitmap().load(notificationFactory.message?.imgUrl).submit(Int.MIN_VALUE, Int.MIN_VALUE).get()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    null
                                }
                                // With a bitmap the picture style is used, with buildMessageText()
                                // as the summary; without one it falls back to the same text style
                                // as the no-image case.
                                if (bitmap != null) {
                                    val bigPictureStyle = NotificationCompat.BigPictureStyle(it)
                                    bigPictureStyle.setBigContentTitle(notificationFactory.message?.title)
                                    bigPictureStyle.setSummaryText(notificationFactory.buildMessageText())
                                    bigPictureStyle.bigPicture(bitmap)
                                    it.setStyle(bigPictureStyle)
                                } else {
                                    val title = notificationFactory.message?.title
                                    val summary = if (TextUtils.isEmpty(notificationFactory.message?.adMessage)) {
                                        notificationFactory.message?.message
                                    } else {
                                        notificationFactory.buildMessageText()
                                    }
                                    val style = NotificationCompat.BigTextStyle(it)
                                    style.setBigContentTitle(title)
                                    style.bigText(summary)
                                    it.setStyle(style)
                                }
                            }
                            notificationFactory.compat?.notify((notificationFactory.message?.psIdx ?: "0").toInt(), it.build())
                        }
                    }
                }
            }
        }
    }

    /**
     * Called when Firebase issues or rotates the token. The token is saved locally first and then
     * passed to checkPID.
     */
    override fun onNewToken(token: String) {
        AppPrefs.setPid(this, token)
        // The repository is created on first use, so a token arriving before any message still
        // builds it here.
        repository.checkPID(token)
    }
}
