/*
 * Jackson type token for reading JSON into a Live model.
 */
package app.callbacks

import com.talverex.simsale.data.model.live.Live
import com.fasterxml.jackson.core.type.TypeReference

class LiveTypeToken: TypeReference<Live>()
