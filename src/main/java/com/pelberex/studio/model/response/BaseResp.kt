package com.pelberex.studio.model.response

/**
 * The cloud's reply: code 0 is success, msg tells what happened, data is the payload.
 */
class BaseResp<T>(val code: Int, val msg: String, val data: T?)
