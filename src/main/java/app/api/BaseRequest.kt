/*
 * Base for request types: subclasses build query maps, and toJson serializes the instance's fields
 * with Gson.
 */
package app.api

import com.google.gson.Gson

import java.util.HashMap

abstract class BaseRequest {
    abstract fun toQueryMap(): HashMap<String, Any>
    fun toJson(): String {
        return Gson().toJson(this)
    }
}
