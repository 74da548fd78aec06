/*
 * Unchecked exception carrying only a message; adds nothing to RuntimeException.
 */
package com.pelberex.studio.exception

class DeviceException(msg: String) : RuntimeException(msg)
