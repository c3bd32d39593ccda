/*
 * Section item for a list adapter: either a header carrying a title or a content row carrying
 * entities.
 */
package com.obvivik.mall.entity.common

import com.chad.library.adapter.base.entity.SectionEntity

class ClassifyRightSectionEntity : SectionEntity<List<ClassifyRightEntity>> {
    constructor(isHeader: Boolean, header: String?) : super(isHeader, header)

    /**
     * Content rows leave the header unset.
     */
    constructor(t: List<ClassifyRightEntity>?) : super(t)
}
