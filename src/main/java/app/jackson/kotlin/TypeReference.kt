/*
 * Declares an empty, member-less generic abstract class.
 */
package app.jackson.kotlin

abstract class TypeReference<T>
