/*
 * Same HashMap<Int, Long> TypeToken as IntLongMapTypeOne, declared as a separate class.
 */
package app.prefs

import java.util.HashMap

import com.google.gson.reflect.TypeToken

class IntLongMapTypeTwo: TypeToken<HashMap<Int, Long>>()
