/*
 * An empty class with no members; outside code cannot instantiate it.
 */
package com.pelberex.studio.ui.device.setting

class EmptyUtilityB private constructor()
