/*
 * Deserializes a Kotlin object type by running the wrapped deserializer for its effect on the
 * parser and then returning the fixed singleton. Contextualization and resolution are passed on to
 * the wrapped deserializer.
 */
package app.jackson.kotlin

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.BeanProperty
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.deser.ContextualDeserializer
import com.fasterxml.jackson.databind.deser.ResolvableDeserializer

class SingletonDeserializer(val singletonInstance: Any, val defaultDeserializer: JsonDeserializer<*>) : JsonDeserializer<Any>(),
    ContextualDeserializer, ResolvableDeserializer {

    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Any? {
        // The result is discarded, but the call still reads the value's tokens, so the parser ends
        // up past the value.
        defaultDeserializer.deserialize(p, ctxt)
        return singletonInstance
    }

    override fun createContextual(ctxt: DeserializationContext?, property: BeanProperty?): JsonDeserializer<*> {
        val deser = defaultDeserializer
        // Only a contextual inner deserializer yields a new wrapper around its contextual copy;
        // otherwise this instance is reused as it is.
        return if (deser is ContextualDeserializer) {
            SingletonDeserializer(singletonInstance, deser.createContextual(ctxt, property))
        } else {
            this
        }
    }

    override fun resolve(ctxt: DeserializationContext?) {
        if (defaultDeserializer is ResolvableDeserializer) {
            defaultDeserializer.resolve(ctxt)
        }
    }
}
