/*
 * JournalStatus whose constructor fixes its type code at 14.
 */
package axs.db;

public class SapDnobjidJournalStatus extends JournalStatus {
  
  static final long serialVersionUID = -6077082389117804760L;
  
  public SapDnobjidJournalStatus() {
    super((byte) 14);
  }
  
}
// end of class
