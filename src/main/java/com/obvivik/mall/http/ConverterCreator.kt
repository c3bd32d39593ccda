/*
 * Retrofit converter layer that checks each body's code field before it maps the body. On a
 * rejected token it clears the stored login and posts a login request over EventBus.
 */
package com.obvivik.mall.http

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.obvivik.mall.App
import com.obvivik.mall.exception.ResultException
import com.obvivik.mall.mask.SpUtils
import com.obvivik.mall.model.ToLoginActivityEvent
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Reads every answer of the shop server, {"code":..,"msg":..,"data":..}, with Gson. Only
 * SUCCESS is handed on; any other code becomes ResultException(code, body), and a rejected
 * token also drops the stored token and asks for a new login.
 */
object ConverterCreator {
    const val SUCCESS = 200
    const val TOKEN_REJECTED = 401

    private val gson = Gson()

    fun getConverterFactory(): Converter.Factory = object : Converter.Factory() {
        // Every return type goes through this one converter, whatever its annotations. body.use
        // reads the whole body into a string and closes it, and that string is then parsed twice.
        override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> =
                Converter<ResponseBody, Any> { body -> convert(body.use { it.string() }, type) }
    }

    private fun convert(text: String, type: Type): Any? {
        // A missing code reads as -1, so that body ends in ResultException. A body that is not a
        // JSON object, or whose code is not a number, makes Gson throw here instead.
        val code = JsonParser().parse(text).asJsonObject.get("code")?.asInt ?: -1
        if (code == SUCCESS) {
            // The whole body is mapped onto type, not just its data, so the target type must model
            // the code/msg/data wrapper.
            return gson.fromJson<Any>(text, type)
        }
        if (code == TOKEN_REJECTED) {
            // The token is removed before the event is posted, so anything reacting to the event
            // finds no token stored.
            SpUtils.remove(App.requireInstance(), "token")
            EventBus.getDefault().post(ToLoginActivityEvent())
        }
        // A 401 also reaches this line, so the caller's error path still runs after the login
        // request.
        throw ResultException(code, text)
    }
}
