package app.jackson.kotlin

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.BeanProperty
import com.fasterxml.jackson.databind.DeserializationContext

class SingletonDeserializer(val singletonInstance: Any, val defaultDeserializer: t.e.a.c.d<*>) : t.e.a.c.d<Any>(),
    t.e.a.c.m.c, t.e.a.c.m.j {

    /**
     * The wrapped deserializer still runs to consume the input, but its result is dropped for the
     * singleton.
     */
    override fun d(p: JsonParser, ctxt: DeserializationContext): Any? {
        defaultDeserializer.d(p, ctxt)
        return singletonInstance
    }

    /**
     * Wraps the contextualized delegate again so the singleton is not lost; without a contextual
     * delegate this is reused.
     */
    override fun a(ctxt: DeserializationContext?, property: BeanProperty?): t.e.a.c.d<*> {
        val deser = defaultDeserializer
        return if (deser is t.e.a.c.m.c) {
            SingletonDeserializer(singletonInstance, deser.a(ctxt, property))
        } else {
            this
        }
    }

    override fun c(ctxt: DeserializationContext?) {
        if (defaultDeserializer is t.e.a.c.m.j) {
            defaultDeserializer.c(ctxt)
        }
    }
}
