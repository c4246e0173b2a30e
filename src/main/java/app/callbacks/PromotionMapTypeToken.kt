package app.callbacks

import com.fasterxml.jackson.core.type.TypeReference

/**
 * Type token for the promotion list query as a string map.
 */
class PromotionMapTypeToken : TypeReference<Map<String, String>>()
