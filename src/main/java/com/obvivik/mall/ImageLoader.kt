/*
 * Collects a model, a RequestOptions chain, a listener and a cross-fade flag in mutable fields,
 * and sends nothing to Glide until into. into builds one drawable request from these fields. It
 * does not reset them, so calling into again with another view repeats the same settings. Each
 * option call stores whatever RequestOptions returns back into options, so the settings build up
 * across calls.
 */
package com.obvivik.mall

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.annotation.DrawableRes
import android.support.v4.app.Fragment
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions

/**
 * Loads pictures over Glide, one chain for the whole app:
 * ImageLoader.with(context or fragment).load(url).placeholder(..)...into(imageView).
 * Each step returns the loader; into starts the request.
 */
class ImageLoader private constructor(private val requests: RequestManager) {
    private var model: Any? = null
    /**
     * Starts empty and is reassigned by placeholder, error, centerCrop, cropCircle, the cache
     * calls and applyDefaultOptions.
     */
    private var options = RequestOptions()
    /**
     * Null means no listener, and that null is passed to Glide unchanged.
     */
    private var listener: RequestListener<Drawable>? = null
    /**
     * Stays false unless crossFade() is called. into adds the fade transition only when it is
     * true.
     */
    private var crossFade = false

    /**
     * Taken as Any so that any model Glide accepts, such as a URL string, can be passed.
     */
    fun load(model: Any?) = apply { this.model = model }

    /**
     * A drawable or colour resource shown while loading.
     */
    fun placeholder(@DrawableRes resourceId: Int) = apply { options = options.placeholder(resourceId) }

    fun error(@DrawableRes resourceId: Int) = apply { options = options.error(resourceId) }

    fun centerCrop() = apply { options = options.centerCrop() }

    fun cropCircle() = apply { options = options.circleCrop() }

    fun diskCacheStrategy(strategy: DiskCacheStrategy) = apply { options = options.diskCacheStrategy(strategy) }

    fun skipMemoryCache(skip: Boolean) = apply { options = options.skipMemoryCache(skip) }

    fun listener(listener: RequestListener<Drawable>?) = apply { this.listener = listener }

    fun crossFade() = apply { crossFade = true }

    /**
     * Pictures are loaded as drawables, which is also the default.
     */
    fun asDrawable() = this

    /**
     * The app's usual options: keep the original and the resized picture on disk.
     */
    fun applyDefaultOptions() = apply { options = options.diskCacheStrategy(DiskCacheStrategy.ALL) }

    fun into(view: ImageView) {
        // Glide gets the steps in this order: decode as a drawable, model, the collected options,
        // then the listener.
        var request = requests.asDrawable().load(model).apply(options).listener(listener)
        if (crossFade) {
            // Added only after the options, so the fade is part of the request built for this
            // view.
            request = request.transition(DrawableTransitionOptions.withCrossFade())
        }
        request.into(view)
    }

    companion object {
        /**
         * Glide.with ties the request to the lifecycle of this context; the fragment overload ties
         * it to the fragment instead.
         */
        fun with(context: Context) = ImageLoader(Glide.with(context))

        fun with(fragment: Fragment) = ImageLoader(Glide.with(fragment))
    }
}
