/*
 * Unchecked exception carrying a message and, optionally, the underlying cause.
 */
package com.pelberex.studio.exception

class ParserResponseException : RuntimeException {
    constructor(message: String) : super(message) {
    }

    constructor(message: String, cause: Throwable) : super(message, cause) {

    }
}
