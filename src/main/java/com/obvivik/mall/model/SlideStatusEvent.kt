package com.obvivik.mall.model

import com.obvivik.mall.widget.SlideDetailsLayout

/**
 * How far the goods page is slid towards its details, for the title bar.
 */
class SlideStatusEvent(val status: SlideDetailsLayout.Status, val progress: Float)
