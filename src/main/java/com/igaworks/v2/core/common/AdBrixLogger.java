/*
 * Writes SDK messages to the Android log, gated by a shared static log level and a QA mode.
 * resolveLogMode decides once whether a certain package is installed and caches the answer in
 * cachedQaMode; log also reads a boolean from the app manifest meta-data, and either can force
 * output whatever the level. logJson pretty-prints JSON text between dash lines, and logLong
 * splits long text into 4000-character pieces.
 */
package com.igaworks.v2.core.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.igaworks.v2.core.AdBrixRm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdBrixLogger {
	public static final int levelNone = 0;
	public static final int levelVerbose = 1;
	public static final int levelDebug = 2;
	public static final int levelInfo = 3;
	public static final int levelWarn = 4;
	public static final int levelError = 5;
	public static ApplicationInfo applicationInfo;
	/**
	 * Shared by all callers; starts at VERBOSE, and any code can change it.
	 */
	public static AdBrixRm.AdBrixLogLevel logLevel = AdBrixRm.AdBrixLogLevel.VERBOSE;
	private static String debugPackageName = "com.igaworks.adbrixrm.debug";
	/**
	 * 0 means not yet resolved, 1 means the package was not found and 2 means it was found;
	 * resolveLogMode sets it.
	 */
	public static int cachedQaMode = 0;

	public static void log(final Context context, String TAG, String log, int logLevel) {
		log(context, TAG, log, logLevel, true);
	}

	/**
	 * Tries to parse obj as a JSON object, then as an array, and prints it indented by 4 spaces.
	 * If parsing fails, it prints obj's plain toString text instead.
	 */
	public static void logJson(String TAG, Object obj, String section) {
		Object jsonObj = formatJson(obj);
		if (jsonObj != null) {
			try {
				if (jsonObj instanceof JSONObject) {
					logBlock(TAG, ((JSONObject) jsonObj).toString(4), section);
				} else if (jsonObj instanceof JSONArray) {
					logBlock(TAG, ((JSONArray) jsonObj).toString(4), section);
				} else {
				  logBlock(TAG, obj, section);
          }
			} catch (JSONException ex) {
			  logBlock(TAG, obj, section);
			}
		}
		else {
        logBlock(TAG, obj, section);
      }
	}

	/**
	 * A local variable here shares the static field's name, so the manifest override below sets it
	 * to 2 only for this call. debugOnly messages return at once unless the mode is 2. Mode 2 also
	 * bypasses the NONE level and every threshold.
	 */
	public static void log(final Context context, String TAG, String log, int logLevel, boolean debugOnly) {
		int cachedQaMode = AdBrixLogger.resolveLogMode(context);
		if (getMetaBoolean(context, "AdbrixRmQaMode")) 
        {
          cachedQaMode = 2;
        }

    	if (debugOnly && cachedQaMode < 2)
      	return;
    
		try {
			if (AdBrixLogger.logLevel == AdBrixRm.AdBrixLogLevel.NONE && cachedQaMode != 2) { return; }

			switch (logLevel) {
				case levelError:
					if (AdBrixLogger.logLevel.getIntValue() >= levelError || cachedQaMode == 2) {
						Log.e(TAG, log);
					}
					break;
				case levelWarn:
					if (AdBrixLogger.logLevel.getIntValue() >= levelWarn || cachedQaMode == 2) {
						Log.w(TAG, log);
					}
					break;
				case levelInfo:
					if (AdBrixLogger.logLevel.getIntValue() >= levelInfo || cachedQaMode == 2) {
						if (log.length() > 4000) {
							logLong(TAG, log); 
						} else {
							Log.d(TAG, log);
						}
					}
					break;
				case levelDebug:
					if (AdBrixLogger.logLevel.getIntValue() >= levelDebug || cachedQaMode == 2) {
						if (log.length() > 4000) {
							logLong(TAG, log); 
						} else {
							Log.d(TAG, log);
						}
					}
					break;
				case levelVerbose:
					if (AdBrixLogger.logLevel.getIntValue() >= levelVerbose || cachedQaMode == 2) {
						Log.v(TAG, log);
					}
					break;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	private static void logDebug(String tag, String log) { 
		Log.d(tag, log);
	}
	
	/**
	 * The first call caches 1 or 2, and later calls return that value without checking again. A
	 * package installed after the first call goes unseen until cachedQaMode is reset to 0.
	 */
	public static int resolveLogMode(Context context) {
	    try {
	        if (cachedQaMode > 0) {
	            return cachedQaMode;
	        }

	        // Check if debug package is installed
	        context.getPackageManager().getApplicationInfo(debugPackageName, 0);
	        cachedQaMode = 2;
	    } catch (Exception e) {
	        cachedQaMode = 1;
	    }

	    return cachedQaMode;
	}
	
	/**
	 * Reads the manifest meta-data on every call and stores the result in the static
	 * applicationInfo field. A missing key gives false, and a null metaData throws inside the try
	 * and also gives false.
	 */
	public static Boolean getMetaBoolean(Context context, String aKey) 
	{
		try 
		{
			applicationInfo = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			return applicationInfo.metaData.getBoolean(aKey);
		} 
		catch (PackageManager.NameNotFoundException e) 
		{
			return false;
		} 
		catch (Exception e) 
		{
			return false;
		}
	}
	
	private static String buildDashLine(int length){
        StringBuilder stringBuilder = new StringBuilder();
        for( int i = 0; i < length; i++ ) {
            stringBuilder.append("-");
        }
        return stringBuilder.toString();
    }
	/**
	 * Prints a blank line, a header of 50 dashes, the section name and 50 more dashes, then the
	 * value, then a footer of 100 plus the tag length in dashes: a three-letter tag gives 103.
	 */
	private static void logBlock(String TAG, Object value,String section) {
    	logDebug(TAG, " ");
    	StringBuilder stringBuilder = new StringBuilder();
    	String dashLine = buildDashLine(50);
    	stringBuilder.append( dashLine + " " + section + " " + dashLine );
    	logDebug(TAG, stringBuilder.toString() );
    	logDebug(TAG, "" + value);
    	logDebug(TAG, buildDashLine( 100 + TAG.length() ));
    	logDebug(TAG, " ");
	}
  

	/**
	 * Returns a JSONObject or a JSONArray, or null when neither parse succeeds. obj must be
	 * non-null, because toString is called on it outside any null check.
	 */
	private static Object formatJson(Object obj) {
		try {
			return new JSONObject(obj.toString());
		} catch (JSONException e) {
			// not a JSON object, try an array
		}
        
		try {
			return new JSONArray(obj.toString());
		} catch (JSONException e) {
			return null;
        }
	}

	/**
	 * Recursive: a 9000-character message prints as pieces of 4000, 4000 and 1000, and recursion
	 * depth grows by one for every 4000 characters.
	 */
	public static void logLong(String tag, String fullMessage) {
		if(fullMessage.length() > 4000) {
			Log.d(tag, fullMessage.substring(0, 4000));			
			logLong(tag, fullMessage.substring(4000));
		} else {
			Log.d(tag, fullMessage);
		}
    }
}
