/*
 * JournalStatus whose constructor fixes its type code at 13.
 */
package axs.db;

public class SapDninordJournalStatus extends JournalStatus {
  
  static final long serialVersionUID = -8848154366399554125L;
  
  public SapDninordJournalStatus() {
    super((byte) 13);
  }
  
}
// end of class
