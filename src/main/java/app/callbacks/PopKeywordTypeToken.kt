/*
 * Jackson type token for reading JSON into a PopKeyword model.
 */
package app.callbacks

import com.talverex.simsale.data.model.PopKeyword
import com.fasterxml.jackson.core.type.TypeReference

class PopKeywordTypeToken: TypeReference<PopKeyword>()
