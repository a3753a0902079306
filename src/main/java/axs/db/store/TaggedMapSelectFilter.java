/*
 * Pairs any MapRecordFilter with a caller-chosen tag: row selection is passed unchanged to the
 * wrapped filter, and the tag is returned as given.
 */
package axs.db.store;

import axs.util.TextUtils;

/** This is a generic tagged MapRecord filter */
public class TaggedMapSelectFilter implements TaggedMapRecordFilter {

    private static final long serialVersionUID = 2911033777329749576L;

    private final MapRecordFilter filter;
    private final String tag;

    public TaggedMapSelectFilter(MapRecordFilter filter, String tag) {
        this.filter = filter;
        this.tag = tag;
    }

    @Override
    public String toString() {
        return TextUtils.getName(this) + "[" + filter + "," + tag + "]";
    }

    public String getTag() {
        return tag;
    }

    /**
     * The wrapped filter is called directly, so it must be non-null.
     */
    public boolean filter(MapRecord record) {
        return filter.filter(record);
    }
}
