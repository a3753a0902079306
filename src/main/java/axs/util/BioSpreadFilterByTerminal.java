/*
 * Accepts a BioTemplateSpread whose terminal id appears in the given array, checked with
 * ArrayUtils.contains. Equality and hashing depend on the array contents.
 */
package axs.util;

import axs.db.BioTemplateSpread;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;

/**
 * MapRecordFilter that matches BioTemplateSpread objects where terminal is equals
 * to a given set of values.
 *
 */

public class BioSpreadFilterByTerminal implements MapRecordFilter {

  public BioSpreadFilterByTerminal(int[] terminalIds) {
    // The array is stored as given, not copied, so later changes by the caller change both what
    // matches and the hash.
    this.terminalIds = terminalIds;
  }

  @Override
  public boolean filter(MapRecord object) {
    if (object == null) {
      return (false);
    }
    // A non-null record of any other type makes this cast throw ClassCastException.
    BioTemplateSpread bts = (BioTemplateSpread)object;
    return (ArrayUtils.contains(getTerminalIds(), bts.getTerminalId()));
  }

  private int[] getTerminalIds() {
    return (terminalIds);
  }

  @Override
  public int hashCode() {
    // The sum does not depend on order, so {1,2} and {2,1} both hash to 3 whatever
    // ArrayUtils.compareTo decides for equality.
    int hash = 0;
    for (int i = 0; i < terminalIds.length; i++) {
      hash += terminalIds[i];
    }
    return (hash);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
     return true;
    if (obj == null)
     return false;
    if (getClass() != obj.getClass())
     return false;
    BioSpreadFilterByTerminal other = (BioSpreadFilterByTerminal) obj;
    // Two filters are equal exactly when ArrayUtils.compareTo returns 0 for their arrays.
    return (ArrayUtils.compareTo(getTerminalIds(), other.getTerminalIds()) == 0);
  }

  @Override
  public String toString() {
    return (TextUtils.getName(this) + "[terminal=" + Stringifier.toString(getTerminalIds()) + "]");
  }

  private final int[] terminalIds;
  private static final long serialVersionUID = -8171763732303347842L;
}
