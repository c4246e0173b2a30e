package app.jackson.kotlin

import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.SerializationConfig
import com.fasterxml.jackson.module.kotlin.SequenceSerializer

class SequenceSerializers : t.e.a.c.s.j.a() {
    override fun b(config: SerializationConfig?, type: JavaType, beanDesc: t.e.a.c.b?): t.e.a.c.g<*>? {
        // isAssignableFrom also matches subtypes of Sequence, unlike the exact class check when
        // deserializing.
        return if (Sequence::class.java.isAssignableFrom(type.rawClass)) SequenceSerializer else null
    }
}
