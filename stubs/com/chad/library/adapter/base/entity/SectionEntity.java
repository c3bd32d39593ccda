// Replaces SectionEntity of BaseRecyclerViewAdapterHelper 2.x (com.chad.library), not served on
// Maven Central: a list row that is either a section header or a content item.
package com.chad.library.adapter.base.entity;

import java.io.Serializable;

/**
 * Stores nothing, unlike the library, whose constructors fill the public isHeader, header and t
 * fields.
 */
public abstract class SectionEntity<T> implements Serializable {

    public SectionEntity(boolean isHeader, String header) {
    }

    public SectionEntity(T t) {
    }
}
