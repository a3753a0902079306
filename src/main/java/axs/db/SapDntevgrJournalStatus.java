/*
 * JournalStatus whose constructor fixes its type code at 16.
 */
package axs.db;

public class SapDntevgrJournalStatus extends JournalStatus {
  
  static final long serialVersionUID = -4285687838823588009L;
  
  public SapDntevgrJournalStatus() {
    super((byte) 16);
  }
  
}
// end of class
