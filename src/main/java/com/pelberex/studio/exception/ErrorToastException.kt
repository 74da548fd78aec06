/*
 * Unchecked exception holding just a message, with no extra fields or behaviour.
 */
package com.pelberex.studio.exception

class ErrorToastException(msg: String) : RuntimeException(msg)
