/*
 * Journal status for time model entries, passing the fixed byte 6 to JournalStatus.
 */
package axs.db;

public class TimeModelJournalStatus extends JournalStatus
{
  static final long serialVersionUID = -7519190685903302289L;

  public TimeModelJournalStatus()
  {
    super((byte)6);
  }
}
