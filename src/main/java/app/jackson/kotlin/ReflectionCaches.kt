/*
 * Holds five size-bounded LRUMap caches keyed by Java reflection objects, each created with the
 * same initial and maximum size. Only the constructor-to-KFunction cache is read or filled here,
 * through findKotlinConstructor.
 */
package app.jackson.kotlin

import com.fasterxml.jackson.databind.introspect.AnnotatedConstructor
import com.fasterxml.jackson.databind.introspect.AnnotatedMember
import com.fasterxml.jackson.databind.util.LRUMap
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import kotlin.reflect.jvm.kotlinFunction

/**
 * 코틀린 리플렉션 조회 결과를 LRU 맵에 캐싱한다.
 */
class ReflectionCaches(size: Int) {
    /**
     * A three-valued flag: the companion's shared trueState, falseState and unknownState carry
     * true, false and null. The private constructor allows subclasses only inside this class.
     */
    abstract class NullableFlag private constructor(val value: Boolean?) {
        class TrueState : NullableFlag(true)
        class FalseState : NullableFlag(false)
        class UnknownState : NullableFlag(null)

        companion object {
            val trueState = TrueState()
            val falseState = FalseState()
            val unknownState = UnknownState()
        }
    }

    private val kotlinClassCache = LRUMap<Class<Any>, KClass<Any>>(size, size)

    private val constructorFunctionCache = LRUMap<Constructor<Any>, KFunction<Any>>(size, size)

    private val methodFunctionCache = LRUMap<Method, KFunction<*>>(size, size)

    private val constructorDefaultsCache = LRUMap<AnnotatedConstructor, Boolean>(size, size)

    private val nullableFlagCache = LRUMap<AnnotatedMember, NullableFlag>(size, size)

    init {
        // 보관하지 않는 맵도 하나 더 만든다.
        LRUMap<Any, Any>(size, size)
    }

    /**
     * Returns the cached KFunction, or on a miss resolves key.kotlinFunction. A null result is not
     * cached, so every later call for that constructor reflects again.
     */
    fun findKotlinConstructor(key: Constructor<Any>): KFunction<Any>? {
        val cache = constructorFunctionCache[key]
            ?: return key.kotlinFunction?.let {
                // If another caller stored a value first, putIfAbsent returns it, so both callers
                // get that same KFunction instead of the one just resolved.
                constructorFunctionCache.putIfAbsent(key, it) ?: it
            }
        return cache
    }
}
