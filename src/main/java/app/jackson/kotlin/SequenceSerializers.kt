/*
 * Supplies SequenceSerializer for any type whose raw class is Sequence or implements it.
 */
package app.jackson.kotlin

import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.SerializationConfig
import com.fasterxml.jackson.module.kotlin.SequenceSerializer
import com.fasterxml.jackson.databind.BeanDescription
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.ser.Serializers

class SequenceSerializers : Serializers.Base() {
    override fun findSerializer(config: SerializationConfig?, type: JavaType, beanDesc: BeanDescription?): JsonSerializer<*>? {
        // isAssignableFrom also matches implementing classes. Returning null leaves the type to
        // the other Serializers registered with Jackson.
        return if (Sequence::class.java.isAssignableFrom(type.rawClass)) SequenceSerializer else null
    }
}
