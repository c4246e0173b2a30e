/*
 * Treats a class as Kotlin when it declares a kotlin.Metadata annotation.
 */
package app.jackson.kotlin

fun Class<*>.isKotlinClass(): Boolean {
    return this.declaredAnnotations.any { it.annotationClass.java.name == "kotlin.Metadata" }
}
