package com.pelberex.studio.model.entity

/**
 * A camera setting with its current value ([params]).
 */
data class Setting(val id: String, val name: String, val params: Params) {

    data class Params(val id: String, val name: String)
}
