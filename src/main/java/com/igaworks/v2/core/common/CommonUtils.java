/*
 * Static helpers shared across the SDK for type checks, timestamps, MD5 and AES hex encoding, JSON
 * conversion and comparison, product-list serialization, manifest meta-data lookup, and deeplink
 * handling. Most helpers are stateless, but canConnectBackend, parseDeeplink, setDebugMode and
 * encodeTypedValues read or write state on AdBrixCore. Product data flows from buildProductsJson
 * or buildPurchaseProducts into a JSONArray, which attachProductItems can tag with type markers
 * through encodeTypedValues and place under "abx:items". parseDeeplink strips tracking query
 * parameters from the launching intent and then hands off to ApplicationManager.processDeeplink().
 */
package com.igaworks.v2.core.common;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.igaworks.v2.core.AdBrixCore;
import com.igaworks.v2.core.AdBrixRm;
import com.igaworks.v2.core.application.ApplicationManager;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonUtils {

    /**
     * Accepts only the six boxed types listed; Short, Byte, BigDecimal, collections and null all
     * return false, which is what makes convertMapToJsonObject skip them.
     */
    public static boolean isPrimitiveValue(Object obj) {
        boolean result = false;

        result = obj instanceof String || obj instanceof Boolean || obj instanceof Integer || obj instanceof Long || obj instanceof Double || obj instanceof Float;
        return result;
    }

    /**
     * Synchronized on the class object, so concurrent callers take turns. Returns false when no
     * active network exists, because getActiveNetworkInfo then yields null.
     */
    public static synchronized boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();

        return info != null && info.isConnected();
    }

    /**
     * Returns a new formatter on each call, because SimpleDateFormat keeps mutable parse state and
     * cannot be shared between threads.
     */
    public static SimpleDateFormat createUtcDateFormat(String dateFormat) {
        SimpleDateFormat resultFormat = new SimpleDateFormat(dateFormat, Locale.KOREA);
        resultFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        return resultFormat;
    }

    /**
     * Formats the current instant in GMT+0 using the device default locale, unlike
     * createUtcDateFormat, which fixes the locale.
     */
    public static String getUtcTimestamp(String dateFormat) {
        SimpleDateFormat sdformat = new SimpleDateFormat(dateFormat);
        sdformat.setTimeZone(TimeZone.getTimeZone("GMT+0"));

        Date d1 = new Date();
        return sdformat.format(d1);

    }

    /**
     * Formats the current instant in the device's default time zone with the given pattern.
     */
    public static String getLocalTimestamp(String timestampFormat) {
        String tz = new SimpleDateFormat("z", Locale.getDefault()).format(System.currentTimeMillis());

        SimpleDateFormat dateFormat = new SimpleDateFormat(timestampFormat);
        dateFormat.setTimeZone(TimeZone.getDefault());

        return dateFormat.format(new Date());
    }

    /**
     * Produces 32 uppercase hex characters, two per digest byte; for example, byte 0x0A becomes
     * "0A". The input bytes come from the platform default charset. If MD5 is unavailable, the
     * input string is returned unchanged, so callers cannot tell a hash from a fallback.
     */
    public static String md5Upper(String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++)
                hexString.append(String.format("%02X", (0xFF & messageDigest[i])));
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            Log.w("Adbrix_QA", "md5 error: " + e.getMessage());
        }
        return s;
    }

    /**
     * Treats null and "" alike, so callers need no separate null check.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * A key is valid only if it is non-empty and contains only lowercase ASCII letters, digits and
     * underscores. For example, "user_id1" passes, while "UserId" or "user-id" fail. Every check
     * is logged, whether it passes or fails.
     */
    public static boolean isValidKey(String key){

        boolean result = false;

        String KEY_SPEC_REGEX = "^[a-z0-9_]*$";

        result = !CommonUtils.isEmpty(key) && Pattern.matches(KEY_SPEC_REGEX, key);

        if(result)
            Log.i("Adbrix_QA", String.format("Validation REGEX CHECK :: '%s' SUCC", key));
        else
            Log.w("Adbrix_QA", String.format("Validation REGEX CHECK :: '%s' Invalid key >> Key can use %s, so remove this key", key, "[a-z0-9_]"));

        return result;
    }

    /**
     * Each byte is written with Integer.toHexString and no padding, so bytes below 0x10 produce
     * one character; for example, 0x0A gives "a" rather than "0a". The result can therefore be
     * shorter than 32 characters, and it does not match md5Hex or md5Upper for the same input.
     */
    public static String md5Unpadded(String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++)
                hexString.append(Integer.toHexString(0xFF & messageDigest[i]));
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            Log.w("Adbrix_QA", "md5 error: " + e.getMessage());
        }
        return s;
    }

    /**
     * Null or empty keys map to "default_instance". All results are lowercased with the default
     * locale, so "MyApp" becomes "myapp".
     */
    public static String normalizeInstanceName(String appKey) {
        if (isEmpty(appKey)) {
            appKey = "default_instance";
        }

        return appKey.toLowerCase();
    }

    /**
     * Map converter to JSONObject
     */
    public static JSONObject convertMapToJsonObject(Context context, Map<String, Object> map, String TAG) {
        // Always returns a non-null object. A null map yields an empty JSONObject.
        JSONObject jsonObject = new JSONObject();
        if (map != null) {
            try {
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    String key = entry.getKey();
                    Object value = entry.getValue();

                    // Null and non-primitive values are not added; they are only logged, so the
                    // output may have fewer keys than the map.
                    if (CommonUtils.isPrimitiveValue(value)) {
                        jsonObject.put(key, value);
                    } else {
                        Log.w("Adbrix_QA", TAG + ": convertMapToJSONObject >> Not supported type. Key: " + key + " must be primitive type: Boolean, String, Number");
                    }
                }
            } catch (JSONException e) {
                // A JSONException, for example from a NaN double, stops the loop. The entries
                // added before it remain in the returned object.
                AdBrixLogger.log(context, "Adbrix_QA", TAG + ": Fail to convert CommerceProperties Event Model to JSONObject :" + e.getMessage(), Log.WARN, true);
            }
        }

        return jsonObject;
    }

    /**
     * Returns null when the key is empty or the value is absent or JSON null. Non-string values
     * are stringified, so 5 becomes "5". Malformed JSON returns an error-message string instead of
     * throwing.
     */
    public static String getJsonValue(String json, String key) {
        try {
            JSONObject jsonObject = new JSONObject(json);

            String value = null;
            if (!CommonUtils.isEmpty(key) && !jsonObject.isNull(key))
                value = String.valueOf(jsonObject.get(key));

            return value;
        } catch (JSONException e) {
            e.printStackTrace();
            return "JsonException error : " + e.getMessage();
        }
    }

    /**
     * Lets Java nulls be stored explicitly as JSON null, because put with a null value would
     * remove the key.
     */
    public static Object nullToJsonNull(Object obj) {
        return obj == null ? JSONObject.NULL : obj;
    }

    /**
     * Same digest and zero-padded formatting as md5Upper, then lowercased, so the result is always
     * 32 characters when MD5 is available.
     */
    public static String md5Hex(String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuffer hexString = new StringBuffer();

            // 바이트값이 한자리 수이면 16진수로 변환할 때 한자리로 변환되어 hex 값이 달라지므로 앞에 0을 붙여
            // 두자리 수로 바꿔준다.
            for (int i = 0; i < messageDigest.length; i++) {
                hexString.append(String.format("%02X", (0xFF & messageDigest[i])));
            }

            return hexString.toString().toLowerCase();

        } catch (NoSuchAlgorithmException e) {
            Log.w("Adbrix_QA", "md5 error: " + e.getMessage());
        }

        return s;
    }

    /**
     * Returns null for null input. An object with no keys gives a null names() array, which
     * becomes a zero-length name list and so an empty copy.
     */
    public static JSONObject cloneJsonObject(Context context, JSONObject src) {
        if (src == null) {
            return null;
        }

        JSONArray srcNames;
        try {
            srcNames = src.names();
        } catch (ArrayIndexOutOfBoundsException e) {
            AdBrixLogger.log(context, "Adbrix_QA", "cloneJSONObject ArrayIndexOutOfBoundsException: " + e.getMessage(), Log.WARN, true);
            srcNames = null;
        }

        int nameCount = srcNames != null ? srcNames.length() : 0;
        String[] srcNameStrings = new String[nameCount];
        for (int i = 0; i < nameCount; i++) {
            srcNameStrings[i] = srcNames.optString(i);
        }

        try {
            // Copies only the listed top-level names from src into a new object.
            return new JSONObject(src, srcNameStrings);
        } catch (JSONException e) {
            AdBrixLogger.log(context, "Adbrix_QA", "cloneJSONObject JSONException: " + e.getMessage(), Log.WARN, true);
            return null;
        }
    }

    /**
     * Converts every non-null product into a JSON object, skipping nulls, with no limit on the
     * count. A null list throws a NullPointerException at the size log.
     */
    public static JSONArray buildPurchaseProducts(List<AdBrixRm.CommerceProductModel> CommerceProductModelList) throws JSONException {

        Log.d("Adbrix_QA", "get Products List for Purchase,  products size ::" + CommerceProductModelList.size() + "");
        JSONArray jsonArray = new JSONArray();

        for (int i = 0, size = CommerceProductModelList.size(); i < size; i++) {


            AdBrixRm.CommerceProductModel CommerceProductModel = CommerceProductModelList.get(i);

            if (CommerceProductModel != null) {
                // The product's own attrs object is used as the base when present, so the abx:
                // keys are written into that same JSONObject instance.
                JSONObject jsonEventAttr = null;
                if (CommerceProductModel.getAttrs() == null)
                    jsonEventAttr = new JSONObject();
                else
                    jsonEventAttr = CommerceProductModel.getAttrs();


                // A fresh random UUID is assigned on every call, so serializing the same product
                // twice gives different item ids.
                jsonEventAttr.put("abx:item_id", UUID.randomUUID().toString());
                jsonEventAttr.put("abx:product_id", CommerceProductModel.getProductID());
                jsonEventAttr.put("abx:product_name", CommerceProductModel.getProductName());
                jsonEventAttr.put("abx:price", CommerceProductModel.getPrice());
                jsonEventAttr.put("abx:quantity", CommerceProductModel.getQuantity());
                jsonEventAttr.put("abx:discount", CommerceProductModel.getDiscount());
                // Sales is computed as (price - discount) * quantity. For example, price 1000,
                // discount 100 and quantity 2 give 1800.
                jsonEventAttr.put("abx:sales", (CommerceProductModel.getPrice() - CommerceProductModel.getDiscount()) * CommerceProductModel.getQuantity());

                if (CommerceProductModel.getCurrency() != null)
                    jsonEventAttr.put("abx:currency", CommerceProductModel.getCurrency().toString());

                if (CommerceProductModel.getCategory() != null) {

                    // Categories are numbered from 1 in list order, giving "abx:category1",
                    // "abx:category2", and so on. A null step is stored as JSON null, and a
                    // failing put skips only that step.
                    int c = 0;

                    for (String step : CommerceProductModel.getCategory().categoriesLinkedList) {

                        c += 1;
                        try {
                            jsonEventAttr.put("abx:category" + c, CommonUtils.nullToJsonNull(step));
                        } catch (Exception e) {
                            continue;
                        }
                    }
                }

                jsonArray.put(jsonEventAttr);
            }
        }

        return jsonArray;
    }

    /**
     * Returns true when both are the same reference, including both null, and false when exactly
     * one is null. Otherwise it requires equal key counts, and every lhs key must be present in
     * rhs with a matching value.
     */
    public static boolean isJsonEqual(JSONObject lhs, JSONObject rhs) {
        if (lhs == rhs)
            return true;

        if ((lhs != null && rhs == null) || (lhs == null && rhs != null))
            return false;

        try {
            if (lhs.length() != rhs.length()) {
                return false;
            }

            // compare each value
            for (Iterator<String> i = lhs.keys(); i.hasNext(); ) {
                String field = i.next();

                if (!rhs.has(field)) {
                    return false;
                }

                Object lhs_value = lhs.get(field);
                Object rhs_value = rhs.get(field);

                // Nested JSONObjects are compared recursively. All other values are compared with
                // equals.
                if (lhs_value.getClass() == JSONObject.class) {
                    if (!(rhs_value instanceof JSONObject) || !isJsonEqual((JSONObject) lhs_value, (JSONObject) rhs_value)) {
                        return false;
                    }
                } else if (lhs_value.equals(rhs_value)
                        || (rhs_value.getClass() == Integer.class && new Long(((Integer) rhs_value).intValue()).equals(lhs_value))) {
                } else {
                    return false;
                }
            }

            return true;
        } catch (JSONException e) {
            // Any lookup failure counts as not equal.
            return false;
        }
    }

    /**
     * Formats epoch milliseconds as ISO-8601 in UTC; for example, 0 gives
     * "1970-01-01T00:00:00.000Z".
     */
    public static String formatIsoTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.KOREA);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        Date date = new Date(time);
        String value = sdf.format(date);

        return value;
    }

    /**
     * Encrypts the bytes of the first argument with AES-CBC and PKCS5 padding, and returns
     * lowercase hex. The iv argument must have at least 16 characters, or substring throws. Its
     * byte length must also be an accepted AES key size, or init throws InvalidKeyException.
     */
    public static String aesEncryptHex(String key, String iv) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException
            , BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        String result = null;

        IvParameterSpec ivspec = new IvParameterSpec(iv.substring(0, 16).getBytes());
        SecretKeySpec keyspec = new SecretKeySpec(iv.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
        cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);

        byte[] encrypted = cipher.doFinal(key.getBytes());

        // PKCS5 padding makes the ciphertext a multiple of 16 bytes, so a successful result has a
        // length that is a multiple of 32 hex characters. The method returns null only if doFinal
        // yields nothing.
        if (encrypted != null && encrypted.length != 0) {
            StringBuffer sb = new StringBuffer(encrypted.length * 2);
            for (int i = 0; i < encrypted.length; i++) {
                // A "0" is prepended and the last two characters are kept, so every byte becomes
                // exactly two digits; for example, 0x0A becomes "00a" and then "0a", while 0xFF
                // becomes "0ff" and then "ff".
                result = String.valueOf(0) + Integer.toHexString(0xFF & encrypted[i]);
                sb.append(result.substring(result.length() - 2));
            }
            result = sb.toString();
        }

        return result;
    }

    /**
     * Defaults to also requiring that the SDK is initialized.
     */
    public static boolean canConnectBackend(Context context) {
        return canConnectBackend(context, true);
    }

    /**
     * Checks run in order: a null context throws, then network, then SDK state. A false result is
     * always logged with the failing reason.
     */
    public static boolean canConnectBackend(Context context, boolean useInit) {

        if (context == null)
            throw new IllegalStateException("ConnectBackend: Can not use null context!");

        if (!isNetworkConnected(context)) {
            Log.e("Adbrix_QA", "canConnectBackend :: Network Connection is not online");
            return false;
        }

        // With useInit, the initialized flag and a non-empty appKey are both required. Without it,
        // only the appKey is checked.
        if (useInit) {
            if (!AdBrixCore.getInstance().initialized) {
                Log.e("Adbrix_QA", "canConnectBackend :: cannot use :: SDK is not initialized yet");
                return false;
            }

            if (CommonUtils.isEmpty(AdBrixCore.getInstance().appKey)) {
                Log.e("Adbrix_QA", "canConnectBackend :: cannot use :: SDK is not initialized");
                return false;
            }
        } else {
            if (CommonUtils.isEmpty(AdBrixCore.getInstance().appKey)) {
                Log.e("Adbrix_QA", "canConnectBackend :: cannot use :: SDK is not initialized");
                return false;
            }
        }

        return true;
    }

    /**
     * Returns null when there is no activity, intent or intent data. Otherwise it returns the URI
     * parsed from the decoded intent data, not the stripped URL written back to the intent.
     */
    public static Uri parseDeeplink(Activity targetActivity) {

        if (targetActivity == null || targetActivity.getIntent() == null
                || targetActivity.getIntent().getData() == null) {
            return null;
        }

        // adbrix 파라미터 아닌 부분은 스키마에 contain 된 값 그대로 쓰고 현재 인텐트 스키마를 변경

        String url = Uri.decode(targetActivity.getIntent().getData().toString());
        Uri uri = Uri.parse(url);

        Log.d("Adbrix_QA", "URI : " + uri.toString());

        if (uri.toString().indexOf('#') != -1) {
            String uriString = uri.toString().replaceAll("\\#", "%32");
            uri = Uri.parse(uriString);
        }

        // originUrl is the decoded copy from which the tracking parameters are removed.
        String originUrl = Uri.decode(targetActivity.getIntent().getDataString());
        String str_regex = null;
        if (uri != null) {
            if (uri.isHierarchical()) {

                if (uri.getQueryParameter("abx_tid") != null) {

                    String adxQuery = "abx_tid" + "=" + uri.getQueryParameter("abx_tid");
                    if (uri.getQuery().length() == adxQuery.length()) {//어드브릭스 인카 원시 쿼리
                        str_regex = "\\?" + adxQuery;
                    } else if (originUrl != null && originUrl.length() - adxQuery.length() == originUrl.indexOf(adxQuery)) {//어드브릭스 인카 쿼리가 마지막 일 경우
                        str_regex = "&" + adxQuery;
                    } else { //어드브릭스 인카 쿼리가 중간에 있을 때
                        str_regex = adxQuery + "&";
                    }

                    if (!CommonUtils.isEmpty(originUrl))
                        originUrl = originUrl.replaceFirst(str_regex, "");
                } else {
                    Log.d("Adbrix_QA", "abx_tid" + " doesn't exist");
                }

                // Same removal logic for abx_tracker_id, applied to the URL already stripped of
                // abx_tid. The query-length test still uses the original uri.
                if (uri.getQueryParameter("abx_tracker_id") != null) {

                    String adxQuery = "abx_tracker_id" + "=" + uri.getQueryParameter("abx_tracker_id");
                    if (uri.getQuery().length() == adxQuery.length()) {//어드브릭스 인카 원시 쿼리
                        str_regex = "\\?" + adxQuery;
                    } else if (originUrl != null && originUrl.length() - adxQuery.length() == originUrl.indexOf(adxQuery)) {//어드브릭스 인카 쿼리가 마지막 일 경우
                        str_regex = "&" + adxQuery;
                    } else { //어드브릭스 인카 쿼리가 중간에 있을 때
                        str_regex = adxQuery + "&";
                    }

                    if (!CommonUtils.isEmpty(originUrl))
                        originUrl = originUrl.replaceFirst(str_regex, "");
                } else {
                    Log.d("Adbrix_QA", "abx_tracker_id" + " doesn't exist");
                }

                Uri mUri = Uri.parse(originUrl);

                // The intent is rewritten and processDeeplink is called only if a tracking
                // parameter was present, or the URL starts with the appKey-based https host
                // prefix. Otherwise the event is dropped, and only an error is logged.
                if (uri.getQueryParameter("abx_tid") == null && uri.getQueryParameter("abx_tracker_id") == null
                        && !uri.toString().toLowerCase().startsWith("https://" + AdBrixCore.appKey.toLowerCase() + "." + "deeplink.tracker.example")
                        && !uri.toString().toLowerCase().startsWith("https://" + AdBrixCore.appKey.toLowerCase() + "." + "deeplink-qa.tracker.example")) {

                    Log.e("Adbrix_QA", "Check Adbrix Parameters :: Cannot send Event. There is no Deeplink information!");
                } else {
                    targetActivity.getIntent().setData(mUri);
                    ApplicationManager.getInstance().processDeeplink();
                }
            }
        }
        return uri;
    }

    /**
     * Writes the flag directly on the AdBrixCore singleton.
     */
    public static void setDebugMode(boolean isDebugMode) {
        AdBrixCore.getInstance().debugMode = isDebugMode;
    }

    /**
     * Attach product items
     */
    public static JSONObject attachProductItems(JSONArray items, JSONObject json) {

        // A null json gets a new object, so the caller's null is replaced rather than causing an
        // error.
        if (json == null) {
            json = new JSONObject();
        }

        try {
            JSONArray encodedItems = new JSONArray();
            if (items != null && items.length() > 0) {
                int size = items.length();
                for (int i = 0; i < size; i++) {
                    // Each item is converted with typed values in SUFFIX position. getJSONObject
                    // throws for a non-object element, which leaves the loop and returns json
                    // without "abx:items".
                    if (items.getJSONObject(i) != null) {
                        encodedItems.put(CommonUtils.encodeTypedValues(items.getJSONObject(i), TypePosition.SUFFIX));
                    }
                }
            }
            // Returns null, even when a json object was passed in, if no item could be encoded.
            // Callers must handle null.
            if (encodedItems != null && encodedItems.length() != 0) {
                json.put("abx:items", encodedItems);
            } else {
                return null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Same per-product serialization as buildPurchaseProducts, but capped at 50 list entries.
     */
    public static JSONArray buildProductsJson(List<AdBrixRm.CommerceProductModel> CommerceProductModelList) throws JSONException {

        Log.d("Adbrix_QA", "products size ::" + CommerceProductModelList.size() + "");
        JSONArray jsonArray = new JSONArray();

        for (int i = 0, size = CommerceProductModelList.size(); i < size; i++) {

            // CommerceProductModelList size 제한
            if (i == 50) {

                Log.d("Adbrix_QA", "The number of products can not exceed the limited number. number : " + CommerceProductModelList.size());

                return jsonArray;
            }

            AdBrixRm.CommerceProductModel CommerceProductModel = CommerceProductModelList.get(i);

            if (CommerceProductModel != null) {
                JSONObject jsonEventAttr = null;
                if (CommerceProductModel.getAttrs() == null)
                    jsonEventAttr = new JSONObject();
                else
                    jsonEventAttr = CommerceProductModel.getAttrs();


                jsonEventAttr.put("abx:item_id", UUID.randomUUID().toString());
                jsonEventAttr.put("abx:product_id", CommerceProductModel.getProductID());
                jsonEventAttr.put("abx:product_name", CommerceProductModel.getProductName());
                jsonEventAttr.put("abx:price", CommerceProductModel.getPrice());
                jsonEventAttr.put("abx:quantity", CommerceProductModel.getQuantity());
                jsonEventAttr.put("abx:discount", CommerceProductModel.getDiscount());
                jsonEventAttr.put("abx:sales", (CommerceProductModel.getPrice() - CommerceProductModel.getDiscount()) * CommerceProductModel.getQuantity());

                if (CommerceProductModel.getCurrency() != null)
                    jsonEventAttr.put("abx:currency", CommerceProductModel.getCurrency().toString());

                if (CommerceProductModel.getCategory() != null) {

                    int c = 0;

                    for (String step : CommerceProductModel.getCategory().categoriesLinkedList) {

                        c += 1;
                        try {
                            jsonEventAttr.put("abx:category" + c, CommonUtils.nullToJsonNull(step));
                        } catch (Exception e) {
                            continue;
                        }
                    }
                }

                jsonArray.put(jsonEventAttr);
            }
        }

        return jsonArray;
    }

    /**
     * Returns "" for null or empty input. Otherwise it applies each entry of
     * AdBrixKeys.hyphenReplacements in the map's key order. Each replacement works on the previous
     * result, so a later key can match text inserted by an earlier one.
     */
    public static String applyReplacements(String path) {
        String replacedPath = "";

        if (!CommonUtils.isEmpty(path)) {
            Set<String> keySet = AdBrixKeys.hyphenReplacements.keySet();
            if(keySet != null){
                replacedPath = path;
                for(String key : keySet){
                    replacedPath = replacedPath.replace(key, String.valueOf(AdBrixKeys.hyphenReplacements.get(key)));
                }
            }
        }

        return replacedPath;
    }


    /**
     * There are three outcomes. A missing package gives null. A missing bundle or key gives "".
     * Otherwise the value is stringified, so integer meta-data becomes its decimal text.
     */
    public static String getMetaData(Context context, String key) {

        String metaDataValue = null;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo == null) {
                Log.d("Adbrix_QA", "AdBrixRm >> AndroidManifest.xml cannot find (cannot find package)/" + context.getPackageName());
                return "";
            }
            Bundle metaDataBundle = applicationInfo.metaData;

            if (metaDataBundle != null) {
                if (metaDataBundle.containsKey(key)) {
                    metaDataValue = String.valueOf(applicationInfo.metaData.get(key));
                } else {
                    Log.d("Adbrix_QA", "AdBrixRm >> AndroidManifest.xml setting Error : Check AndroidManifest.xml file -> Missing AdBrixRmAppKey or SecretKey meta tag");
                    metaDataValue = "";
                }
            } else {
                Log.d("Adbrix_QA", "AdBrixRm SDK can not find meta-data tags required. Please check that meta-data tag is in the application tag.");
                metaDataValue = "";
            }
        } catch (PackageManager.NameNotFoundException e) {
            metaDataValue = null;
            e.printStackTrace();

        }

        return metaDataValue;
    }

    /**
     * Delegates to CryptoUtils.encode with the same arguments.
     */
    public static String encodeWithKey(String key, String data) {
        return CryptoUtils.encode(key, data);
    }

    /**
     * When AdBrixCore.useTypedValues is off, the same object is returned unchanged. Otherwise a
     * new object is built in which each value becomes a string carrying a type letter: s for
     * strings and unknown types, b for booleans, l for integers and longs, d for doubles and
     * floats.
     */
    public static JSONObject encodeTypedValues(JSONObject json, TypePosition pos) {

        if (!AdBrixCore.useTypedValues) {
            return json;
        }

        JSONObject result = new JSONObject();

        if (json != null) {

            try {
                Iterator iter = json.keys();

                while (iter.hasNext()) {

                    String key = (String) iter.next();
                    Object value = json.get(key);

                    // Null and JSON-null values stay JSON null and receive no type letter.
                    if (value != null && value != JSONObject.NULL) {

                        StringBuilder suffix = new StringBuilder();

                        if (value instanceof String) {
                            suffix.append("s");
                        } else if (value instanceof Boolean) {
                            suffix.append("b");
                        } else if (value instanceof Integer) {
                            suffix.append("l");
                        } else if (value instanceof Long) {
                            suffix.append("l");

                        } else if (value instanceof Double) {
                            suffix.append("d");
                        } else if (value instanceof Float) {
                            suffix.append("d");
                        } else {
                            suffix.append("s");
                        }
                        // PREFIX puts the letter first, so Integer 3 becomes "l_3". SUFFIX puts it
                        // last, so 3 becomes "3_l" and "abc" becomes "abc_s".
                        if (TypePosition.PREFIX == pos) {
                            suffix.append("_");
                            suffix.append(String.valueOf(json.get(key)));
                        } else {

                            suffix.insert(0, "_");
                            suffix.insert(0, String.valueOf(json.get(key)));
                        }
                        result.put(key, suffix.toString());
                    } else {
                        result.put(key, JSONObject.NULL);
                    }
                }
            } catch (JSONException e) {
                // A JSONException stops the loop. The keys converted so far are still returned.
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Selects which side of the value the type letter goes in encodeTypedValues.
     * attachProductItems uses SUFFIX.
     */
    public static enum TypePosition {PREFIX, SUFFIX}
}
