/*
 * Swaps Jackson's bean deserializer for a SingletonDeserializer when the bean class is a Kotlin
 * object declaration. The original deserializer is kept inside the wrapper.
 */
package app.jackson.kotlin

import com.fasterxml.jackson.databind.DeserializationConfig
import com.fasterxml.jackson.databind.BeanDescription
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.deser.BeanDeserializerModifier

/**
 * 코틀린 object 타입이면 싱글턴 인스턴스를 돌려주는 역직렬화기로 감싼다.
 */
object ObjectInstanceModifier : BeanDeserializerModifier() {
    override fun modifyDeserializer(
        config: DeserializationConfig,
        beanDesc: BeanDescription,
        deserializer: JsonDeserializer<*>
    ): JsonDeserializer<*> {
        if (beanDesc.beanClass.isKotlinClass()) {
            // objectInstance is null for ordinary Kotlin classes such as data classes, so those
            // classes and every non-Kotlin class get the deserializer back unchanged.
            beanDesc.beanClass.kotlin.objectInstance?.let {
                return SingletonDeserializer(it, deserializer)
            }
        }
        return deserializer
    }
}
