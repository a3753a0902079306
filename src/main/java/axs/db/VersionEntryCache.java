/*
 * Typed view over EntryCache that maps VersionKey to JournalHandler.JournalResult, with the limit
 * handed to the parent. VersionKey combines a journal entry key, a check flag and a limit. Its
 * compareTo, equals and hashCode all use these same three fields, so two keys that compare as
 * equal are also equal and have the same hash.
 */
package axs.db;

import axs.util.MathUtils;

public class VersionEntryCache extends EntryCache {
    public VersionEntryCache(int limit) {
        super(limit);
    }

    public void put(VersionKey key, JournalHandler.JournalResult value) {
        putObject(key, value);
    }

    public JournalHandler.JournalResult get(VersionKey key) {
        // The cast holds as long as entries are stored only through put.
        return (JournalHandler.JournalResult) getObject(key);
    }

    /**
     * A non-static inner class, so each key needs, and keeps a reference to, an enclosing cache.
     */
    class VersionKey implements Comparable {
        public final long journalEntryKey;
        public final boolean check;
        public final int limit;

        public VersionKey(long journalEntryKey, boolean check, int limit) {
            this.journalEntryKey = journalEntryKey;
            this.check = check;
            this.limit = limit;
        }

        @Override
        public int compareTo(Object o) {
            if (this == o) return 0;
            if (o == null) return 1;
            // Comparing against another class throws instead of ordering the two.
            if (!getClass().equals(o.getClass()))
                throw new ClassCastException(o.getClass().getName());

            VersionKey versionKey = (VersionKey) o;

            int result = MathUtils.compareTo(this.journalEntryKey, versionKey.journalEntryKey);
            if (result != 0) return result;
            // When entry keys match, a key with check false sorts before one with check true, and
            // then the limits decide.
            if (this.check != versionKey.check)
                return this.check ? 1 : -1;

            return MathUtils.compareTo(this.limit, versionKey.limit);
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            // 1231 and 1237 are the same values Boolean.hashCode uses for true and false.
            result = prime * result + ((check) ? 1231 : 1237);
            // Folds the 64-bit key into 32 bits by XOR-ing its high half into its low half.
            result = prime * result + (int) (journalEntryKey ^ (journalEntryKey >>> 32));
            result = prime * result + limit;
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            VersionKey other = (VersionKey) obj;
            if (check != other.check)
                return false;
            if (journalEntryKey != other.journalEntryKey)
                return false;
            if (limit != other.limit)
                return false;
            return true;
        }

    }
}
