/*
 * Defines the shared string keys, event names, Android intent action strings, numeric limits and
 * two lookup maps that the SDK's other classes read by name. The class has no behaviour beyond
 * holding values: each member is static, and the only code runs once at class load, when the two
 * private builder methods fill the maps. Most fields are final constants. Five int fields are left
 * non-final, so they act as shared settings that any code can reassign at run time. The one enum
 * pairs each launch kind with a fixed int code.
 */
package com.igaworks.v2.core.common;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

/**
 * Every member is static, so callers read values straight from the class and never need an
 * instance.
 */
public class AdBrixKeys {
	public static final String alert = "alert";
	public static final String customAlert = "custom_alert";
	public static final String alwaysIsShown = "alwaysIsShown";
	public static final String startSession = "start_session";
	public static final String endSession = "end_session";
	public static final String setPush = "set_push";
	public static final String defaultInstance = "default_instance";
	/**
	 * Database file name; databaseVersion further down holds the int version number kept beside
	 * it.
	 */
	public static final String databaseName = "abrix.v2.sql";
	public static final String lastSessionCreatedTime = "lastSessionCreatedTime";
	public static final String lastSessionEndTime = "last_session_end_time";
	public static final String lastAppGoBackgroundTime = "last_app_go_background_time";
	public static final String lastFirstopenId = "last_firstopen_id";
	public static final String lastOpenId = "last_open_id";
	public static final String lastDeeplinkId = "last_deeplink_id";
	public static final String firstopen = "firstopen";
	public static final String openPush = "open_push";
	public static final String deeplinkOpen = "deeplink_open";
	public static final String androidRegistrationId = "android_registration_id";
	public static final String prevId = "prev_id";
	public static final String title = "title";
	public static final String appName = "appName";
	public static final String body = "body";
	public static final String img = "img";
	public static final String largeIconKey = "large_icon";
	public static final String visibility = "visibillity";
	public static final String red = "red";
	public static final String pink = "pink";
	public static final String yellow = "yellow";
	public static final String green = "green";
	public static final String blue = "blue";
	public static final String white = "white";
	public static final String style = "style";
	public static final String location = "location";
	public static final String lng = "lng";
	public static final String lat = "lat";
	public static final String deepLinkUrl = "deep_link_url";
	public static final String deepLinkJson = "deep_link_json";
	public static final String pushEnable = "push_enable";
	public static final String pushEnableOs = "push_enable_os";
	public static final String bigTextTitle = "big_text_title";
	public static final String bigTextBody = "big_text_body";
	public static final String summaryText = "summary_text";
	public static final String remotePushData = "remote_push_data";
	public static final String pushLargeIconName = "push_large_icon_name";
	public static final String pushSmallIconName = "push_small_icon_name";
	public static final String pushDbChannelName = "push_db_notification_channel_name";
	public static final String pushDbChannelDescription = "push_db_notification_channel_description";
	public static final String pushDbChannelLight = "push_db_notification_channel_light";
	public static final String pushDbChannelVibrate = "push_db_notification_channel_vibrate";
	public static final String pushProperties = "pushProperties";
	public static final String dailyFirstOpen = "daily_first_open";
	/**
	 * Keys with the "abx:" prefix form their own namespace, apart from the plain snake_case keys
	 * above. That prefix is abxPrefix (declared further down) followed by a colon.
	 */
	public static final String abxQuantity = "abx:quantity";
	public static final String abxUserProfile = "abx:userProfile";
	public static final String userProfileServerReflection = "abx:userProfile:serverReflection";
	public static final String priority = "priority";
	public static final String pushArgb = "push_argb";
	public static final String pushVisibility = "push_visibility";
	public static final String pushPriority = "push_priority";
	public static final String largeIcon = "large_icon";
	public static final String smallIcon = "smallIcon";
	public static final String underscore = "_";
	
	/**
	 * This default is null, so any code that takes it as a fallback array must null-check before
	 * calling methods on it.
	 */
	public static final JSONArray defaultJsonArray = null;	
	public static final int defaultMaxCount = 100;
	
	/**
	 * Each constant carries an explicit int code that does not depend on declaration order. NORMAL
	 * is declared last but has code 0, so NORMAL.ordinal() returns 2 while NORMAL.getValue()
	 * returns 0. Store or compare getValue(), not ordinal().
	 */
	public enum LaunchType {
		FIRST_OPEN(1),
		DEEPLINK(2),
		NORMAL(0);
		
		LaunchType(int value){
			this.value = value;
		}
		
		/**
		 * Fixed at construction and never reassigned, so each constant's code stays the same for
		 * the life of the process.
		 */
		private final int value;
		
		public int getValue() {
			return value;
		}
	}
	
	/**
	 * Holds the same string as lastOpenId; the lines below likewise hold the same strings as
	 * lastDeeplinkId and lastFirstopenId. Either name of a pair therefore reads and writes one
	 * shared entry, and renaming the value of one without the other splits them.
	 */
	public static final String lastOpenIdKey = "last_open_id";
	public static final String lastDeeplinkIdKey = "last_deeplink_id";
	public static final String lastFirstopenIdKey = "last_firstopen_id";
	/**
	 * Equals "abx:" joined to the value of abxTrackerId, so it gives the namespaced and the plain
	 * forms of the same tracker id key.
	 */
	public static final String prefixedTrackerId = "abx:abx_tracker_id";
	public static final String isFirstOpen = "isFirstOpen";
	public static final String appUpdate = "app_update";
	public static final String signUp = "sign_up";
	public static final String login = "login";
    public static final String logout = "logout";
	public static final String firstOpenRequestParams = "firstOpenRequestParams";
	public static final String installBeginTimestampSeconds = "InstallBeginTimestampSeconds";
	public static final String referrerClickTimestampSeconds = "ReferrerClickTimestampSeconds";
	public static final String abxCurrency = "abx:currency";
	public static final String abxSales = "abx:sales";
	public static final String abxItems = "abx:items";
	public static final String abxPrevVer = "abx:prev_ver";
	public static final String abxCurrVer = "abx:curr_ver";
	public static final String abxLevel = "abx:level";
	public static final String abxCategory = "abx:category";
	public static final String abxPrice = "abx:price";
	public static final String abxStage = "abx:stage"; 
	public static final String abxDiscount = "abx:discount";
	public static final String abxProductId = "abx:product_id";
	public static final String abxProductName = "abx:product_name";
	public static final String abxItemId = "abx:item_id";
	/**
	 * Unlike the "abx:"-prefixed keys above it, this key uses an underscore after "abx", so a
	 * check for the "abx:" prefix does not match it.
	 */
	public static final String abxTid = "abx_tid";

	//event 관련 상수
	public static final String eventId = "event_id";
	public static final String userId = "user_id";
	public static final String eventName = "event_name";
	public static final String param = "param";
	public static final String eventDatetime = "event_datetime";
	public static final String preEvtId = "pre_evt_id";
	public static final String preEvtName = "pre_evt_name";
	/**
	 * The full endpoint constants carry their scheme, so callers can use them as base URLs as they
	 * stand.
	 */
	public static final String testServerUrl = "https://test-abxrm.ad-brix.com";
	public static final String sessionId = "session_id";
   	public static final String userIdHash = "user_id_hash";
   	public static final String specialKey = "SPECIAL_KEY";
	public static final String commerceKey = "COMMERCE_KEY";    
	public static final String preEvtGroup = "pre_evt_group";
	public static final String group = "group";
	public static final String lwid = "lwid";
	public static final String sessionInterval = "session_interval";
	public static final String eventServerUrl = "https://event.adbrix.io";
	public static final String eventQaServerUrl = "https://event-qa.adbrix.io";
	public static final String gdprServerUrl = "https://gdpr.adbrix.io";
	/**
	 * This and the next constant hold bare host names with no scheme or path, unlike the full URLs
	 * around them, so code building a request from them has to add the scheme itself.
	 */
	public static final String adtouchHost = "adtouch.adbrix.io";
	public static final String adtouchQaHost = "adtouch-qa.adbrix.io";
	public static final String clickAdkey = "abx:click_adkey";
	public static final String deeplinkAdkey = "abx:deeplink_adkey";
	public static final String referrer = "abx:referrer";
	public static final String abxTrackerId = "abx_tracker_id";
   	public static final String paymentinfoAdded = "paymentinfo_added";
	public static final String userSnapshotId = "user_snapshot_id";
	public static final String userProperties = "user_properties";
	public static final String userPropertiesChanged = "user_properties_changed";
	public static final String age = "age";
   	public static final String gender ="gender";
	public static final String productId = "productId";
	public static final String quantity = "quantity";
	public static final String price = "price";
	public static final String logId = "log_id";
	public static final String sessionLength = "session_length";
	public static final String sessionType = "session_type";
	public static final String isFirstSession = "is_first_session";
		
	/**
	 * The three "abx:gf:" keys share one prefix, so they can be matched or filtered as a group.
	 */
	public static final String gfFcmKey = "abx:gf:fcm";
	public static final String gfStepId = "abx:gf:step_id";
	public static final String gfCycleTime = "abx:gf:cycle_time";
	public static final String gdprForgetMe = "GdprForgetMe";
	public static final String gdprForgetMeSererSync = "GdprForgetMeSererSync";
	
	public static final String useCredit = "use_credit";
	public static final String addToCart = "add_to_cart";
	/**
	 * Holds the same string as purchaseEvent, declared further down, so both names compare equal
	 * to one event name.
	 */
	public static final String purchase = "purchase";
	public static final String refund = "refund";
	public static final String levelAchieved = "level_achieved";
	public static final String stageCleared = "stage_cleared";
	public static final String cartView = "cart_view";
	public static final String paymentView = "payment_view";
	public static final String productView = "product_view";
	public static final String categoryView = "category_view";
	public static final String viewHome = "view_home";
	public static final String listView = "list_view";
	public static final String search = "search";
	public static final String share = "share";
	public static final String invite = "invite";
	public static final String reviewOrder = "review_order";
	public static final String addToWishlist = "add_to_wishlist";
	public static final String characterCreated = "character_created";
	public static final String tutorialCompleted = "tutorial_completed";
			
	//for QA
	public static final String adbrixQaName = "Adbrix_QA";
	public static final String adbrixCocosQaName = "Adbrix_COCOS_QA"; 
	public static final String adbrixUnityQaName = "Adbrix_UNITY_QA";
	/**
	 * Timeout and size limits: 60, 30 and 100. Only the field names state units; the values carry
	 * none.
	 */
	public static final int timeoutSeconds = 60; 
    public static final int sessionTimeoutSeconds = 30;
	public static final int eventBatchSize = 100;
   	public static final String isSkipKey = "abx:is_skip";
   	/**
   	 * Intent action strings are compared for exact equality by the Android framework, so each must
   	 * match the sender's action character for character. The four custom actions below share one
   	 * prefix.
   	 */
   	public static final String c2dmReceiveAction = "com.google.android.c2dm.intent.RECEIVE";
	public static final String actionClientPushReceive = "com.igaworks.v2.core.pushServiceImplement.CLIENT_PUSH_RECEIVE";
	public static final String actionLocalPushOpenClicked = "com.igaworks.v2.core.pushServiceImplement.LOCAL_PUSH_OPEN_CLICKED";
	public static final String actionRemotePushOpenClicked = "com.igaworks.v2.core.pushServiceImplement.REMOTE_PUSH_OPEN_CLICKED";
	public static final String actionPushButtonClicked = "com.igaworks.v2.core.pushServiceImplement.PUSH_BUTTON_CLICKED";
	public static final String pushServicePackage = "com.igaworks.v2.core.pushservice";
	/**
	 * Page size of 20, which is a fifth of eventBatchSize and of defaultMaxCount.
	 */
	public static final int pageSize = 20;
	
	public static final String customPrefix = "custom";
	public static final boolean defaultEnabled = true;
  
   	public static final String customDeviceId = "customDeviceId";
   	public static final String abxGeneratedDeviceId = "abx_generated_device_id";
   	
   	public static final String appScanOnOffUser = "app_scan_on_off_user";
   	public static final String nextAppScanTime = "next_app_scan_time";
   	public static final String dailyFirstOpenPrevDate = "daily_first_open_prev_date";
	public static final String sendDailyFirstOpenEvent = "send_daily_first_open_event";
	
	public static final String tagB = "b";
	public static final String tagD = "d";
	public static final String tagD2 = "d";
	public static final String tagL = "l";
	public static final String suffixL = "l";
	public static final String pluralSuffix = "s";

   	public static final String abxPrefix = "abx";
	public static final String buttons = "buttons";
	public static final String button1 = "button1";
	public static final String button2 = "button2";
	public static final String deeplinkPayload = "abx:deeplink_payload";
	public static final String gfCampaignId = "abx:gf:campaign_id";
	public static final String gfCampaignRevisionNo = "abx:gf:campaign_revision_no";
	
	/**
	 * 60000 ms is 60 × 1000, one minute, the same value as oneMinuteMillis, refreshIntervalMillis
	 * and retryIntervalMillis.
	 */
	public static final int pollIntervalMillis = 60000;
	public static final int oneMinuteMillis = 60000;
	/**
	 * Equal to the starting value of the mutable batchSize below, so the two agree only until
	 * batchSize is reassigned.
	 */
	public static final int maxBatchSize = 50;
	 
	public static final boolean isTestMode = false;
	public static final boolean debugEnabled = false;
	
	/**
	 * Unlike the final fields, this field and intervalMillis, maxQueueSize, retryLimit and
	 * maxRecords are static but not final. Any code may reassign them, every later read sees the
	 * new value, and the literals here are only starting values.
	 */
	public static int batchSize = 50;
	public static int intervalMillis = 60000;
	public static int maxQueueSize = 100; 
	public static int retryLimit = 5;
	public static final int retryIntervalMillis = 60000;
	/**
	 * Length limit of 1024.
	 */
	public static final int maxValueLength = 1024;
	public static int maxRecords = 100;
	
	public static final int requestBatchLimit = 1000;
	public static final int refreshIntervalMillis = 60000;
	
	
	public static final String zeroUuid = "00000000-0000-0000-0000-000000000000";
	/**
	 * This character class matches exactly one character: a lowercase ASCII letter, a digit or an
	 * underscore. With String.matches, which must match the whole input, "a" matches but "ab" does
	 * not. A check over a whole name therefore needs a quantifier or a test on each character.
	 */
	public static final String validNamePattern = "[a-z0-9_]";	
	/**
	 * SimpleDateFormat-style pattern. The quoted 'Z' is printed as a literal letter, not a zone
	 * offset, so the formatter's time zone must be set to UTC for the output to be a true UTC
	 * timestamp.
	 */
	public static final String isoDateTimeFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
	public static final int maxCacheSize = 100;
	/**
	 * Eight digits with no separators: four for the year, then two for the month and two for the
	 * day.
	 */
	public static final String dateFormat = "yyyyMMdd"; 
	public static final String pushStackingContentTitle = "push_stacking_content_title"; 
	public static final String pushStackingContentSummaryText = "push_stacking_content_summary_text";	
	public static final String pushStackingContentText = "push_stacking_content_text";	
	public static final String pushStackingBigContentTitle = "push_stacking_big_content_title";	
	public static final String pushUseTitleForStacking = "push_use_title_for_stacking"; 
	public static final String pushUseStacking = "push_use_stacking"; 
	public static final String registrationId = "registration_id";
    public static final String purchaseEvent = "purchase";
  
	/**
	 * Integer version of 1, stored beside the databaseName file name declared near the top.
	 */
	public static final int databaseVersion = 1;
      
	public static final String lastSessionId = "lastSessionId";
	
	public static final String argb = "argb";
	
	public static final String notificationId = "notification_id";
	public static final String genWhileRun = "gen_while_run";
	public static final String genSound = "gen_sound";
	public static final String genVibe = "gen_vibe";
	public static final String popUpDoNotShowAnymore = "pop_up_do_not_show_anymore";
	
	/**
	 * Style names are upper-case constants, unlike the lowercase snake_case keys elsewhere, so a
	 * comparison must use the exact case.
	 */
	public static final String bigPictureStyle = "BIG_PICTURE_STYLE";
	public static final String bigTextStyle = "BIG_TEXT_STYLE";
	
    /**
     * Built once at class load. Final fixes only the reference: the HashMap itself can still be
     * changed, and a put from any caller would alter it for every reader.
     */
    public static final Map<String, String> hyphenReplacements = createHyphenReplacements();

    /**
     * Returns a one-entry map that sends "-" to "_".
     */
    private static Map<String, String> createHyphenReplacements() {
        Map<String, String> map = new HashMap<>();
        map.put("-", "_");
        return map;
    }

    /**
     * Maps 32-character hex strings to ints, filled at class load. A get on a string that is not
     * present returns null, and unboxing that null into an int throws NullPointerException, so
     * callers should test containsKey or handle null first.
     */
    public static final Map<String, Integer> hashToIndex = createHashToIndex();

    /**
     * Adds 29 entries whose values run 0 to 10 in steps of 1, then 20 to 100 in steps of 10, then
     * 200 to 1000 in steps of 100.
     */
    private static Map<String, Integer> createHashToIndex() {
        Map<String, Integer> map = new HashMap<>();
		map.put("3a2cf27458c9aa3e358f8fc0f002bff6", 0);
		map.put("8893dc16b1b2534bab7b03727145a2bb", 1);
		map.put("b781cbb29054db12f88f08c6e161c199", 2);
		map.put("fe01d67a002dfa0f3ac084298142eccd", 3);
		map.put("3f24e567591e9cbab2a7d2f1f748a1d4", 4);
		map.put("c7a4476fc64b75ead800da9ea2b7d072", 5);
		map.put("495bf9840649ee1ec953d99f8e769889", 6);
		map.put("de5949721e6352f01dfef317c3e898a8", 7);
		map.put("889560d93572d538078ce1578567b91a", 8);
		map.put("2d6128bc89c98dc7a4462e8b310997a4", 9);
		map.put("72b302bf297a228a75730123efef7c41", 10);
		map.put("a9a58fdf2d0f37bad48f6894f08c0dbf", 20);
		map.put("792aa0c6be3e339be78732f13b430afd", 30);
		map.put("4ff258784836201af40c76e8eab23a99", 40);
		map.put("ccf6184efe5e38da61ef2e9a30d1c1ea", 50);
		map.put("a784e16cad62de5c22b5eb96428fe683", 60);
		map.put("006f87892f47ef9aa60fa5ed01a440fb", 70);
		map.put("4e026537a7d32360c5a22b7cb2e7f61a", 80);
		map.put("b3f952d5d9adea6f63bee9d4c6fceeaa", 90);
		map.put("df5d07e9c21209fb3b498f4ddee0f04e", 100);
		map.put("79a7b1f0b4044985f75e8a83533608f2", 200);
		map.put("c48ba993d35c3abe0380f91738fe2a34", 300);
		map.put("9944fe83a25e72559c62d612485de579", 400);
		map.put("c378985d629e99a4e86213db0cd5e70d", 500);
		map.put("328356824c8487cf314aa350d11ae145", 600);
		map.put("287c683aedfe88bbfb62cea45b29bd08", 700);
		map.put("ecbdb882ae865a07d87611437fda0772", 800);
		map.put("57f7e96f370e04546066ee921424c760", 900);
		map.put("cb2a6b634f36e7f2f79d58956819a2d8", 1000);
        return map;
    }
}
