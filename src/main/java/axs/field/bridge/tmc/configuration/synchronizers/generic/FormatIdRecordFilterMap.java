/*
 * Maps format-id card parameters to their user filter in a TreeMap and keeps a cached array of the
 * values. The array is rebuilt after every put and clear, so getValues returns it without building
 * a new one. The TreeMap has no comparator, so the keys must be Comparable.
 */
package axs.field.bridge.tmc.configuration.synchronizers.generic;

import axs.util.ArrayUtils;
import axs.util.FormatIdCardRecordFilter;
import axs.util.collection.MapUtils;

import java.util.Map;
import java.util.TreeMap;

class FormatIdRecordFilterMap {
    private final Map map = new TreeMap();
    /**
     * Starts as an empty array, so getValues never returns null.
     */
    private FormatIdBasedUserFilter[] values = new FormatIdBasedUserFilter[0];

    FormatIdBasedUserFilter[] getValues() {
        return values;
    }

    public int size() {
        return map.size();
    }

    public void put(FormatIdCardRecordFilter.FormatIdCardParameters key, FormatIdBasedUserFilter value) {
        map.put(key, value);
        refresh();
    }

    public FormatIdBasedUserFilter get(FormatIdCardRecordFilter.FormatIdCardParameters key) {
        return (FormatIdBasedUserFilter) map.get(key);
    }

    public void clear() {
        map.clear();
        refresh();
    }

    private void refresh() {
        values = (FormatIdBasedUserFilter[]) ArrayUtils.getArray(MapUtils.getValues(map), FormatIdBasedUserFilter.class);
    }
}
