package app.api

/**
 * The annotation on mediaId sets the JSON key for that field, so renaming the property keeps the
 * wire name.
 */
data class MidBusVideo(
        val success: Boolean,
        @t.e.a.a.b("mediaId")
        val mediaId: String?
)
