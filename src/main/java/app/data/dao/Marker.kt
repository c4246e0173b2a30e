package app.data.dao

/**
 * Empty interface with no members, used only as a type.
 */
interface Marker
