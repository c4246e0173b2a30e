/*
 * Jackson type token for reading JSON into a SubGnb model.
 */
package app.callbacks

import app.api.SubGnb
import com.fasterxml.jackson.core.type.TypeReference

class ResultTypeToken : TypeReference<SubGnb>()
