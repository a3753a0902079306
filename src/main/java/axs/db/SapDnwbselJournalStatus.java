/*
 * JournalStatus whose constructor fixes its type code at 17.
 */
package axs.db;

public class SapDnwbselJournalStatus extends JournalStatus {
  
  static final long serialVersionUID = 2421831376483308983L;
  
  public SapDnwbselJournalStatus() {
    super((byte) 17);
  }
  
}
// end of class
