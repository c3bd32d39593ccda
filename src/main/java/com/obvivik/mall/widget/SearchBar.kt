/*
 * A search header that inflates its layout through the base class, sets its own click, text and
 * keyboard listeners in init, and reports to a single SearchListener. The search button and the
 * keyboard's search action both go through search(), which reports the trimmed keyword. The toggle
 * flips mode between the two constants and reports the new value. The clear button's visibility
 * follows the text after every edit, so it is hidden whenever the field is empty.
 */
package com.obvivik.mall.widget

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import com.obvivik.mall.R
import com.obvivik.mall.base.BaseRelativeLayout
import com.obvivik.mall.databinding.SearchBinding

/**
 * Search bar: back, keyword input with a clear button, search button and a list / grid toggle.
 */
class SearchBar : BaseRelativeLayout<SearchBinding>, View.OnClickListener, TextWatcher {
    override val layoutId: Int
        get() = R.layout.search_bar

    override fun init(attrs: AttributeSet?, defStyleAttr: Int) {
        mBinding?.back?.setOnClickListener(this)
        mBinding?.clear?.setOnClickListener(this)
        mBinding?.searchButton?.setOnClickListener(this)
        mBinding?.listGrid?.setOnClickListener(this)
        mBinding?.searchInput?.addTextChangedListener(this)
        // Returning true only for the search action consumes it; any other action falls through to
        // the field's default handling.
        mBinding?.searchInput?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search()
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
    }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var mode: Int = MODE_LIST
        private set

    private var listener: SearchListener? = null

    interface SearchListener {
        fun onSearch(keyword: String)

        fun onModeChanged(mode: Int)
    }

    fun setOnSearchListener(listener: SearchListener?) {
        this.listener = listener
    }

    /**
     * Leading and trailing spaces are removed, so a field holding only spaces reports an empty
     * keyword; with no binding the result is also empty.
     */
    fun getKeyword(): String = mBinding?.searchInput?.text?.toString()?.trim() ?: ""

    fun setKeyword(keyword: String?) {
        mBinding?.searchInput?.setText(keyword)
        // Puts the cursor at the end of the new text; for a null keyword the cursor goes to
        // position 0.
        mBinding?.searchInput?.setSelection(keyword?.length ?: 0)
    }

    /** The list / grid toggle is shown only while there are results to lay out. */
    fun setModeVisible(visible: Boolean) {
        mBinding?.listGrid?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View?) {
        when (v) {
            // Back closes the hosting screen only when the context is an Activity; otherwise the
            // tap does nothing.
            mBinding?.back -> (context as? Activity)?.finish()
            mBinding?.clear -> mBinding?.searchInput?.setText("")
            mBinding?.searchButton -> search()
            mBinding?.listGrid -> {
                mode = if (mode == MODE_LIST) MODE_GRID else MODE_LIST
                listener?.onModeChanged(mode)
            }
        }
    }

    private fun search() {
        listener?.onSearch(getKeyword())
    }

    override fun afterTextChanged(s: Editable?) {
        mBinding?.clear?.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    companion object {
        const val MODE_LIST = 0
        const val MODE_GRID = 1
    }
}
