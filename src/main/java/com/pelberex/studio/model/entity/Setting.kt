package com.pelberex.studio.model.entity

/**
 * A camera setting read over Wi-Fi, with its current value in [params].
 */
data class Setting(val id: String, val name: String, val params: Params) {
    /**
     * Params has an id and name of its own, separate from those of the setting.
     */
    data class Params(val id: String, val name: String)
}
