/*
 * Response pairing a success flag with an optional mediaId, whose JSON key Jackson binds
 * explicitly.
 */
package app.api
import com.fasterxml.jackson.annotation.JsonProperty

data class MidBusVideo(
        val success: Boolean,
        @JsonProperty("mediaId")
        val mediaId: String?
)
