/*
 * Caches journal lookup results in EntryCache, keyed by TimeKey, which pairs a timestamp with a
 * check flag. put and get only cast around putObject and getObject. TimeKey orders by timestamp
 * first and then puts false before true. equals and hashCode use the same two fields, so keys
 * behave the same whether the cache hashes or sorts them.
 */
package axs.db;

import axs.util.MathUtils;

public class TimestampEntryCache extends EntryCache
{
  public TimestampEntryCache(int maxSize)
  {
    super(maxSize);
  }

  public void put(TimeKey key, JournalHandler.JournalResult result) {
    putObject(key, result);
  }

  public JournalHandler.JournalResult get(TimeKey key) {
    return (JournalHandler.JournalResult)getObject(key);
  }

  class TimeKey
    implements Comparable
  {
    public final long timeStamp;
    public final boolean check;

    public TimeKey(long timeStamp, boolean check)
    {
      this.timeStamp = timeStamp;
      this.check = check;
    }

    public int compareTo(Object object)
    {
      if (this == object) {
        return 0;
      }
      // Null sorts before any key, and a key of another class throws ClassCastException instead of
      // being compared.
      if (object == null) {
        return 1;
      }
      if (getClass() != object.getClass())
        throw new ClassCastException(object.getClass().getName());
      TimeKey other = (TimeKey)object;

      int result = MathUtils.compareTo(this.timeStamp, other.timeStamp);
      if (result != 0)
        return result;
      if (this.check == other.check)
        return 0;
      // At equal timestamps, a key with check false sorts before one with check true.
      return this.check ? 1 : -1;
    }

    public int hashCode()
    {
      int result = 1;
      // 1231 and 1237 are the values Boolean.hashCode uses, and the next line folds the long the
      // same way Long.hashCode does.
      result = 31 * result + (this.check ? 1231 : 1237);
      result = 31 * result + (int)(this.timeStamp ^ this.timeStamp >>> 32);
      return result;
    }

    public boolean equals(Object obj)
    {
      if (this == obj)
        return true;
      if (obj == null)
        return false;
      if (getClass() != obj.getClass())
        return false;
      TimeKey other = (TimeKey)obj;
      if (this.check != other.check)
        return false;
      if (this.timeStamp != other.timeStamp)
        return false;
      return true;
    }
  }
}
