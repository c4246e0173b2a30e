/*
 * Gson TypeToken subclass capturing HashMap<Int, Long> for generic deserialization.
 */
package app.prefs

import java.util.HashMap

import com.google.gson.reflect.TypeToken

class IntLongMapTypeOne: TypeToken<HashMap<Int, Long>>()
