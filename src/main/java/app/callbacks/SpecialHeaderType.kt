/*
 * Jackson type token for converting data into a SpecialHeader.
 */
package app.callbacks

import com.talverex.simsale.data.model.SpecialHeader
import com.fasterxml.jackson.core.type.TypeReference

class SpecialHeaderType : TypeReference<SpecialHeader>()
