package app.jackson.kotlin

import com.fasterxml.jackson.databind.DeserializationConfig
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.module.kotlin.RegexDeserializer
import com.fasterxml.jackson.module.kotlin.SequenceDeserializer

class KotlinDeserializers : t.e.a.c.m.g.a() {
    /**
     * Null means this lookup does not handle the type.
     */
    override fun c(type: JavaType, config: DeserializationConfig?, beanDesc: t.e.a.c.b?): t.e.a.c.d<*>? = when {
        // Sequence must match the raw class exactly and needs type.E() to hold; Regex needs only
        // its raw class.
        type.E() && type.rawClass == Sequence::class.java -> SequenceDeserializer
        type.rawClass == Regex::class.java -> RegexDeserializer
        else -> null
    }
}
