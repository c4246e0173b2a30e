/*
 * Stores and reads the app's local state in one private SharedPreferences file named "pref". That
 * state covers identifiers, app version, login tokens and profile, settings flags, and server
 * payloads such as banners and gift themes. Every method opens the same file by name, so one
 * method's write is another's read through a shared key string; for example, "refreshToken" is
 * used by saveTokens, isAutoLoginEnabled, isMemberLoggedIn and clearLogin. Objects and lists are
 * kept as Gson JSON strings and rebuilt on each read, with "{}", "[]" or "null" defaults when
 * nothing is stored. Writes use apply(), so they reach disk asynchronously while later reads in
 * the same process see them at once.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talverex.simsale.R
import com.talverex.simsale.data.model.BadgeCount
import com.talverex.simsale.data.model.ToolTip
import com.talverex.simsale.data.model.Banner
import com.talverex.simsale.data.model.BannerContent
import com.talverex.simsale.data.model.Company
import com.talverex.simsale.data.model.GiftTema
import com.talverex.simsale.data.model.Link
import com.talverex.simsale.data.model.Login
import com.talverex.simsale.data.model.SettingAppInfo
import com.talverex.simsale.data.model.Version

import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date

class AppPrefs {

    companion object Access {

        @JvmField
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        /**
         * Written under "uid" and read back by getUid; setPid below does the same with "pid".
         */
        fun setUid(context: Context, pushKey: String) {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = pref.edit()
            editor.putString("uid", pushKey)
            editor.apply()
        }

        fun setPid(context: Context, pushKey: String) {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = pref.edit()
            editor.putString("pid", pushKey)
            editor.apply()
        }

        /**
         * saveSettingAppInfo also writes "liveOnOff", so whichever of the two ran last decides
         * what getLiveOnOff returns.
         */
        fun setLiveOnOff(context: Context, isOn: Boolean) {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = pref.edit()
            editor.putBoolean("liveOnOff", isOn)
            editor.apply()
        }

        /**
         * Whether live alarms are on, as last set here or read from the app settings.
         */
        fun getLiveOnOff(context: Context): Boolean {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            return pref.getBoolean("liveOnOff", false)
        }

        /**
         * Like "liveOnOff", this key is also overwritten by saveSettingAppInfo.
         */
        fun setPushOnOff(context: Context, isOn: Boolean) {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = pref.edit()
            editor.putBoolean("pushOnOff", isOn)
            editor.apply()
        }

        /**
         * Nothing in this class reads "unread_new" back.
         */
        fun setUnreadNew(context: Context, unreadNew: Int) {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = pref.edit()
            editor.putInt("unread_new", unreadNew)
            editor.apply()
        }

        /**
         * This flag is only half of what isAutoLoginEnabled checks, because a non-empty refresh
         * token must also be stored; clearLogin removes this key.
         */
        fun setAutoLogin(context: Context, isAuto: Boolean) {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = pref.edit()
            editor.putBoolean("autoLogin", isAuto)
            editor.apply()
        }

        /**
         * A missing key yields the "" default, so the !! does not fire for an absent value; the
         * same holds for the other string getters here.
         */
        fun getUid(context: Context): String {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            return pref.getString("uid", "")!!
        }

        fun getPid(context: Context): String {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            return pref.getString("pid", "")!!
        }

        /**
         * "appName", "versionCode" and "versionName" are only filled by saveAppInfo, so before it
         * runs these getters return "", 0 and "".
         */
        fun getAppName(context: Context): String {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            return pref.getString("appName", "")!!
        }

        fun getVersionCode(context: Context): Long {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            return pref.getLong("versionCode", 0)
        }

        fun getVersionName(context: Context): String {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            return pref.getString("versionName", "")!!
        }

        /**
         * Caches version code, version name and the English app name from the installed package,
         * so the getters above can read them without going through the package manager.
         */
        fun saveAppInfo(deviceId: String, context: Context) {
            val packageInfo = context.packageManager
                .getPackageInfo(context.packageName, 0)

            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = pref.edit()

            // From API 28 on, longVersionCode is read, which also carries versionCodeMajor in its
            // upper 32 bits; older releases only have the int versionCode, which is widened to
            // Long.
            val versionCode: Long = when {
                Build.VERSION.SDK_INT >= 28 -> {
                    packageInfo.longVersionCode
                }
                else -> {
                    packageInfo.versionCode.toLong()
                }
            }

            editor.putLong("versionCode", versionCode)

            editor.putString("versionName", packageInfo.versionName)
            editor.putString("appName", context.getString(R.string.app_name_en))
            editor.apply()
        }

        /**
         * Both conditions must hold: the auto-login flag is set and a refresh token is stored.
         * After clearLogin both are gone, so the method returns false.
         */
        fun isAutoLoginEnabled(context: Context): Boolean {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            val autoPlay = pref.getBoolean("autoLogin", false)
            return autoPlay && !TextUtils.isEmpty(pref.getString("refreshToken", ""))
        }

        /**
         * A missing "versionInfo" yields an empty Version from "{}" rather than null; no method in
         * this class writes that key.
         */
        fun getVersion(context: Context): Version {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            return Gson().fromJson(pref.getString("versionInfo", "{}"), Version::class.java)
        }

        /**
         * Throws NullPointerException when the stored version info has no company, including
         * before any version info exists, since "{}" leaves company null.
         */
        fun getCompany2(context: Context): Company {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            val version = Gson().fromJson(pref.getString("versionInfo", "{}"), Version::class.java)
            return version.company!!
        }

        /**
         * Same as getCompany2, but for the links field.
         */
        fun getLink(context: Context): Link {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            val version = Gson().fromJson(pref.getString("versionInfo", "{}"), Version::class.java)
            return version.links!!
        }

        /**
         * Gson writes a null login as the JSON text "null".
         */
        fun saveLogin(context: Context, login: Login?) {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = pref.edit()
            editor.putString("loginInfo", Gson().toJson(login))
            editor.apply()
        }

        /**
         * Returns null when a null login was saved, and a Login with unset fields when nothing was
         * saved at all.
         */
        fun getLogin(context: Context): Login? {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            return Gson().fromJson(pref.getString("loginInfo", "{}"), Login::class.java)
        }

        /**
         * Stores the whole banner and, separately, its review and content lists, so each list can
         * be read without parsing the full banner.
         */
        fun saveBanner(context: Context, banner: Banner) {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = pref.edit()
            val gson = Gson()
            editor.putString("bannerInfo", Gson().toJson(banner))

            // Null and empty lists both store "[]", so the list getters get an empty list rather
            // than null; for example, content = null is saved as "[]".
            if (banner.rvlrBanner.isNullOrEmpty()) {
                editor.putString("bannerReviewList", "[]")
            } else {
                editor.putString("bannerReviewList", gson.toJson(banner.rvlrBanner))
            }

            if (banner.content.isNullOrEmpty()) {
                editor.putString("bannerContentList", "[]")
            } else {
                editor.putString("bannerContentList", gson.toJson(banner.content))
            }

            editor.apply()
        }

        fun getBanner(context: Context): Banner {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            return Gson().fromJson(pref.getString("bannerInfo", "{}"), Banner::class.java)
        }

        fun getBannerContentList(context: Context): List<BannerContent> {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            // The anonymous TypeToken subclass keeps the List<BannerContent> element type, which
            // erasure would otherwise lose, so Gson builds BannerContent items.
            val listtype: Type = object : TypeToken<List<BannerContent>>() {}.type
            return Gson().fromJson(pref.getString("bannerContentList", "[]"), listtype)
        }

        fun getAccessToken(context: Context): String {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            return pref.getString("AccessToken", "")!!
        }

        fun getRefreshToken(context: Context): String {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            return pref.getString("refreshToken", "")!!
        }

        /**
         * Removes all four login keys in one edit, after which isAutoLoginEnabled and
         * isMemberLoggedIn return false. Settings flags, uid, pid and cached app info are kept.
         */
        fun clearLogin(context: Context) {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = pref.edit()
            editor.remove("refreshToken")
            editor.remove("AccessToken")
            editor.remove("loginInfo")
            editor.remove("autoLogin")
            editor.apply()
        }

        fun getGiftTemaList(context: Context): List<GiftTema> {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            val listtype: Type = object : TypeToken<List<GiftTema>>() {}.type
            return Gson().fromJson(pref.getString("giftTema", "[]"), listtype)
        }

        fun saveGiftTemas(context: Context, list: List<GiftTema>?) {
            // An empty list returns before touching storage, so the previously stored themes stay
            // in place; a null list passes this check and is written as the JSON text "null".
            if (list != null && list.isEmpty()) {
                return
            }
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = pref.edit()
            editor.putString("giftTema", Gson().toJson(list))
            editor.apply()
        }

        /**
         * The bottom-bar tooltips stored with the last badge counts; null when none were stored.
         */
        fun getTooltipMessage(context: Context): ToolTip? {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            // The "null" default makes Gson return null when nothing is stored, matching the
            // nullable return type.
            return Gson().fromJson(pref.getString("tooltipMsg", "null"), ToolTip::class.java)
        }

        fun getBadgeCount(context: Context): BadgeCount {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            val badgeCount =
                Gson().fromJson(pref.getString("badgeInfo", "{}"), BadgeCount::class.java)
            // With the "{}" default, Gson builds an empty BadgeCount, so the !! only throws if the
            // JSON text "null" was stored under "badgeInfo".
            return badgeCount!!
        }

        fun saveSettingAppInfo(context: Context, info: SettingAppInfo) {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = pref.edit()
            // pushOnoff is compared with the number 0, while the other five flags become true only
            // for the exact string "Y"; any other value, including null, stores false.
            // "discountOnOff" takes its value from buyOnoff.
            editor.putBoolean("pushOnOff", info.pushOnoff == 0)
            editor.putBoolean("liveOnOff", info.liveOnoff == "Y")
            editor.putBoolean("restockOnOff", info.restockOnoff == "Y")
            editor.putBoolean("couponOnOff", info.couponOnoff == "Y")
            editor.putBoolean("pointOnOff", info.pointOnoff == "Y")
            editor.putBoolean("discountOnOff", info.buyOnoff == "Y")
            editor.apply()
        }

        fun saveTokens(context: Context, refreshToken: String?, accessToken: String?) {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = pref.edit()
            // Passing null to putString removes the key, so a null token reads back as "" through
            // the getters.
            editor.putString("refreshToken", refreshToken)
            editor.putString("AccessToken", accessToken)
            editor.apply()
        }

        @JvmStatic
        fun getTimesaleBadge(context: Context): String {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            return pref.getString("timesaleBadge", "")!!
        }

        /** A time sale is running when the app settings handed out a time-sale badge. */
        fun isTimesaleActive(context: Context?): Boolean {
            // A null context returns false without touching storage.
            return context != null && getTimesaleBadge(context).isNotEmpty()
        }

        /**
         * Defaults to true, so auto play counts as on until the key is written; this class only
         * reads "autoPlaySetting".
         */
        fun isAutoPlayEnabled(context: Context): Boolean {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            return pref.getBoolean("autoPlaySetting", true)
        }

        fun isLiveProduct(context: Context, productIdx: String): Boolean {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            // Exact string match against the stored set; with no set stored, the empty default
            // returns false.
            val set: MutableSet<String> = pref.getStringSet("liveProductIds", emptySet()) ?: return false
            return set.contains(productIdx)
        }

        /**
         * "autoPlaySetting" is a master switch, so when it is false the review switch is ignored.
         * The review switch itself defaults to false, so this returns false until it is written.
         */
        fun isAutoPlayReviewEnabled(context: Context): Boolean {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            val autoPlay = pref.getBoolean("autoPlaySetting", true)
            return autoPlay && pref.getBoolean("autoPlayReview", false)
        }

        fun isReviewVideoMuted(context: Context): Boolean {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            // Defaults to true, so review videos start muted when nothing is stored.
            return pref.getBoolean("reviewVideoMute", true)
        }

        fun isSearchAutoSaveEnabled(context: Context): Boolean {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            return pref.getBoolean("searchAutoSave", true)
        }

        /** The search screens' name for [isSearchAutoSaveEnabled]. */
        fun isSearchAutoSave(context: Context): Boolean = isSearchAutoSaveEnabled(context)

        /**
         * Defaults to true, so the grid layout applies when nothing is stored.
         */
        fun isSearchGrid(context: Context): Boolean {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            return pref.getBoolean("searchGrid", true)
        }

        /**
         * Keys by the message text itself, so each distinct message keeps its own yyyyMMdd stamp,
         * and marking the same message again just overwrites it.
         */
        @JvmStatic
        fun markTooltipShown(context: Context, tooltipMessage: String) {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = pref.edit()
            val sdf = SimpleDateFormat("yyyyMMdd")
            editor.putString("tooltipMessage_" + tooltipMessage, sdf.format(Date()))
            editor.apply()
        }

        /**
         * True only when the stored stamp equals today's yyyyMMdd in the device's default time
         * zone; a message never marked reads "" and gives false. For example, a message marked at
         * 23:50 and checked at 00:10 the next day returns false.
         */
        @JvmStatic
        fun isTooltipShownToday(context: Context, tooltipMessage: String): Boolean {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            val lastDate = pref.getString("tooltipMessage_" + tooltipMessage, "")
            val sdf = SimpleDateFormat("yyyyMMdd")
            return lastDate == sdf.format(Date())
        }

        /**
         * Same master-switch rule as isAutoPlayReviewEnabled, applied to the detail screen's
         * switch.
         */
        fun isAutoPlayDetailEnabled(context: Context): Boolean {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            val autoPlay = pref.getBoolean("autoPlaySetting", true)
            return autoPlay && pref.getBoolean("autoPlayDetail", false)
        }

        /**
         * Same master-switch rule, applied to the list's switch.
         */
        fun isAutoPlayListEnabled(context: Context): Boolean {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            val autoPlay = pref.getBoolean("autoPlaySetting", true)
            return autoPlay && pref.getBoolean("autoPlayList", false)
        }
        /**
         * Needs both tokens to be non-empty and the stored login's userType to equal the member
         * string resource; a stored login of any other user type counts as not logged in.
         */
        fun isMemberLoggedIn(context: Context): Boolean {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            val refreshToken = pref.getString("refreshToken", "")
            val accessToken = pref.getString("AccessToken", "")
            val login = Gson().fromJson(pref.getString("loginInfo", "{}"), Login::class.java)
            return !TextUtils.isEmpty(refreshToken)
                    && !TextUtils.isEmpty(accessToken)
                    && login.userType == context.getString(R.string.user_mmbr)
        }

        // True once the current time is within the configured number of minutes before endDate
        @JvmStatic
        fun getTimesaleBadgeValid(context: Context, endDate: String?): Boolean {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            val timesaleBadge = pref.getString("timesaleBadge", "")

            // Without a stored badge or an end date, the method returns false before any parsing.
            if (!TextUtils.isEmpty(timesaleBadge) && !TextUtils.isEmpty(endDate)) {
                // "timesaleBadgeTime" holds minutes and is turned into milliseconds; the default 0
                // means the badge turns valid only at endDate. For example, 30 minutes gives
                // 1,800,000 ms, so with endDate 18:00:00 the check is true from 17:30:00 on, and
                // it stays true after endDate has passed.
                val timesaleBadgeTime = pref.getInt("timesaleBadgeTime", 0) * 1000 * 60
                return try {
                    val date: Date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(endDate)
                    date.time - timesaleBadgeTime <= System.currentTimeMillis()
                } catch (e: Exception) {
                    false
                }
            }

            return false
        }

        /**
         * Defaults to false; this class only reads "isLiveOnair" and never writes it.
         */
        fun isLiveOnAir(context: Context): Boolean {
            val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            return pref.getBoolean("isLiveOnair", false)
        }
    }
}
