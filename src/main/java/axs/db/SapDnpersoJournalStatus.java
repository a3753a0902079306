/*
 * JournalStatus whose constructor fixes its type code at 15.
 */
package axs.db;

public class SapDnpersoJournalStatus extends JournalStatus {
  
  static final long serialVersionUID = 8827840995507157751L;
  
  public SapDnpersoJournalStatus() {
    super((byte) 15);
  }
  
}
// end of class
