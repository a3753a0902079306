/*
 * MapRecord filter that also carries a string tag. The shared SELECT_ALL_RECORDS constant
 * delegates each row to JournalTable's select-all filter and uses "ALL_RECORDS" as both its tag
 * and its string form.
 */
package axs.db.store;

import axs.db.JournalTable;

public interface TaggedMapRecordFilter extends MapRecordFilter {


    public static final TaggedMapRecordFilter SELECT_ALL_RECORDS = new TaggedMapRecordFilter() {

        private static final long serialVersionUID = 1;

        @Override
        public boolean filter(MapRecord row) {
            return JournalTable.SELECT_ALL_FILTER.filter(row);
        }

        @Override
        public String getTag() {
            return "ALL_RECORDS";
        }

        @Override
        public String toString() {
            return getTag();
        }


    };

    public String getTag();
}
