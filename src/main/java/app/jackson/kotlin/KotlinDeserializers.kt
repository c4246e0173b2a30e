package app.jackson.kotlin

import com.fasterxml.jackson.databind.DeserializationConfig
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.module.kotlin.RegexDeserializer
import com.fasterxml.jackson.module.kotlin.SequenceDeserializer
import com.fasterxml.jackson.databind.BeanDescription
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.deser.Deserializers

class KotlinDeserializers : Deserializers.Base() {
    /**
     * Null means this lookup does not handle the type.
     */
    override fun findBeanDeserializer(type: JavaType, config: DeserializationConfig?, beanDesc: BeanDescription?): JsonDeserializer<*>? = when {
        // Sequence must match the raw class exactly and needs type.isInterface to hold; Regex needs only
        // its raw class.
        type.isInterface && type.rawClass == Sequence::class.java -> SequenceDeserializer
        type.rawClass == Regex::class.java -> RegexDeserializer
        else -> null
    }
}
