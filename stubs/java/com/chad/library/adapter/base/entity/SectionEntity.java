// Stand-in for com.chad.library.adapter.base (BaseRecyclerViewAdapterHelper), written for this
// project from its callers; only the members the project calls.
package com.chad.library.adapter.base.entity;

/** A list entry that is either a section header (isHeader, header) or a content item (t). */
public abstract class SectionEntity<T> {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
