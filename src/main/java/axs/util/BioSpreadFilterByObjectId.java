/*
 * Filter that accepts a record when its terminal id equals the stored id. equals and hashCode
 * depend only on that id, so two filters built with the same id are interchangeable as keys.
 */
package axs.util;

import axs.db.BioTemplateSpread;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;

/**
 * MapRecordFilter that matches BioTemplateSpread objects whose terminal id
 * equals a given id value.
 *
 */
public class BioSpreadFilterByObjectId implements MapRecordFilter {

  public BioSpreadFilterByObjectId(int id) {
    this.id = id;
  }

  @Override
  public boolean filter(MapRecord object) {
    if (object == null) {
      return (false);
    }
    // Any non-null record that is not a BioTemplateSpread makes this cast throw
    // ClassCastException.
    BioTemplateSpread bts = (BioTemplateSpread)object;
    return (id == bts.getTerminalId());
  }

  @Override
  public int hashCode() {
    // The id itself is the hash, which matches equals comparing only id.
    return (id);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
     return true;
    if (obj == null)
     return false;
    if (getClass() != obj.getClass())
     return false;
    BioSpreadFilterByObjectId other = (BioSpreadFilterByObjectId) obj;
    if (id != other.id)
     return false;
    return true;
  }

  @Override
  public String toString() {
    return (TextUtils.getName(this) + "[id=" + id + "]");
  }

  private final int id;
  private static final long serialVersionUID = -1799999373002275346L;
}
