package app.util2

/**
 * Declares an empty companion object, which gives extension functions a UtilityHolder.Companion
 * receiver.
 */
class UtilityHolder {
    companion object
}
