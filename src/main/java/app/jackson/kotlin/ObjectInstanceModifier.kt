package app.jackson.kotlin

import com.fasterxml.jackson.databind.DeserializationConfig

/**
 * 코틀린 object 타입이면 싱글턴 인스턴스를 돌려주는 역직렬화기로 감싼다.
 */
object ObjectInstanceModifier : t.e.a.c.m.b() {
    /**
     * Returns the given deserializer unchanged unless the bean class is a Kotlin object.
     */
    override fun a(
        config: DeserializationConfig,
        beanDesc: t.e.a.c.b,
        deserializer: t.e.a.c.d<*>
    ): t.e.a.c.d<*> {
        if (beanDesc.beanClass.isKotlinClass()) {
            // objectInstance is null for ordinary classes, so only objects are wrapped.
            beanDesc.beanClass.kotlin.objectInstance?.let {
                return SingletonDeserializer(it, deserializer)
            }
        }
        return deserializer
    }
}
