/*
 * Declares an empty internal singleton with no members or behaviour.
 */
package app.dialog

internal object SharedHolder
