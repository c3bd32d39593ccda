/*
 * The constructor inflates the title bar into itself first, keeps its back icon, title and right
 * text, fills them from the styled attributes, and makes the back icon finish the activity found
 * by unwrapping the context. The setters change those views afterwards and return this so calls
 * can be chained. getInstance finds a RootLayout that serves as an activity's content root.
 */
package com.obvivik.mall.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.databinding.DataBindingUtil
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.obvivik.mall.R
import com.obvivik.mall.databinding.RootBinding

/**
 * Root of a screen: a title bar (back, title, right text) on top of the children written in the
 * layout. Title and right text come from the layout's app:title and app:rightText.
 */
class RootLayout : LinearLayout {

    /**
     * These four are assigned in the constructor before any setter can run; if the title_bar
     * layout lacks any of the three ids, the !! makes construction throw.
     */
    private val titleBar: View
    private val backIcon: ImageView
    private val titleText: TextView
    private val rightText: TextView

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
        // Added before the layout's own children, so they all come below the bar. Inflated as its
        // own binding, so the screen's binding does not map the bar's ids.
        val bar = DataBindingUtil.inflate<RootBinding>(LayoutInflater.from(context), R.layout.title_bar, this, true)
        titleBar = bar.root
        backIcon = titleBar.findViewById<ImageView>(R.id.iv_back)!!
        titleText = titleBar.findViewById<TextView>(R.id.tv_title)!!
        rightText = titleBar.findViewById<TextView>(R.id.tv_right)!!
        // Without attrs both strings come back null, so the title is empty and the right text
        // hidden.
        val a = getContext().obtainStyledAttributes(attrs, R.styleable.RootLayout)
        titleText.text = a.getString(R.styleable.RootLayout_title)
        setRightText(a.getString(R.styleable.RootLayout_rightText))
        // The TypedArray is read in full before recycle and must not be touched after it.
        a.recycle()
        // getContext() can be a wrapper around the activity, so findActivity unwraps it; if no
        // activity is found the tap does nothing.
        backIcon.setOnClickListener { findActivity(getContext())?.finish() }
    }

    fun setTitle(title: String?): RootLayout {
        titleText.text = title
        return this
    }

    fun setRightText(text: String?): RootLayout {
        rightText.text = text
        // Null or empty hides the view with GONE, so it takes no space and cannot be tapped.
        rightText.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        return this
    }

    /**
     * A disabled right text does not fire its click listener.
     */
    fun setRightTextEnable(enable: Boolean): RootLayout {
        rightText.isEnabled = enable
        return this
    }

    fun setOnRightOnClickListener(listener: View.OnClickListener?): RootLayout {
        rightText.setOnClickListener(listener)
        return this
    }

    // The bar takes the colour, so a coloured status bar runs on into the title bar.
    fun setStatusBarViewColor(color: Int): RootLayout {
        titleBar.setBackgroundColor(color)
        return this
    }

    fun setLeftIcon(resId: Int): RootLayout {
        backIcon.setImageResource(resId)
        return this
    }

    fun setTitleTextColor(color: Int): RootLayout {
        titleText.setTextColor(color)
        return this
    }

    fun setRightTextColor(color: Int): RootLayout {
        rightText.setTextColor(color)
        return this
    }

    companion object {
        /** The RootLayout that is the content root of this activity, if it has one. */
        @JvmStatic
        fun getInstance(activity: Activity): RootLayout? {
            // Returns a layout only when RootLayout is the first child of android.R.id.content, as
            // when it is the root passed to setContentView; otherwise null.
            return activity.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? RootLayout
        }

        /**
         * Walks down baseContext until it reaches an Activity or a context that is not a wrapper,
         * which gives null.
         */
        private fun findActivity(context: Context?): Activity? = when (context) {
            is Activity -> context
            is ContextWrapper -> findActivity(context.baseContext)
            else -> null
        }
    }
}
