package com.obvivik.mall.base

import io.reactivex.functions.Function

internal class SecondCountDownMapper constructor(private val count: Int) : Function<Any, Any> {

    override fun apply(o: Any): Any {
        return remaining((o as Number).toLong())
    }

    /**
     * mapping remaining number which til 0
     */
    fun remaining(tick: Long): Int {
        // count 60 maps tick 0 to 60 and tick 60 to 0.
        return count - tick.toInt()
    }
}
