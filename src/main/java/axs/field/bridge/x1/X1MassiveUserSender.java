/*
 * Massive user-table sender that, on each init, resets the device user table and its journal when
 * relevant settings changed, then runs the base init. When the reset succeeds it stores the
 * current send-disabled-users setting.
 */
package axs.field.bridge.x1;

import axs.db.CardCodeMapper;
import axs.db.JournalTable;
import axs.db.util.FixedRecordTable;

public class X1MassiveUserSender extends X1MassiveTableSender {

  public X1MassiveUserSender(X1 x1, FixedRecordTable table, JournalTable journalTable) {
    super(x1, table, journalTable);
  }

  @Override
  public void initSynchronizer() {
    // With a card-code mapper, a change in format, operative location or the send-disabled-users
    // setting triggers the reset. Without a mapper, only the last one does.
    if (CardCodeMapper.isRegistered()) {      
      if (X1CardCodeTableSynchronizer.isFormatChanged(getX1()) || 
          X1CardCodeTableSynchronizer.isOperativeLocationChanged(getX1()) ||
          X1UserSynchronizer.isSendDisabledUsersChanged(getX1())) {
        boolean resetTable = resetTable();
        debug("CARD-CODE-MAPPER MASSIVE RESET USER TABLE: " + resetTable);
        if (resetTable) {
          // Saved only after a successful reset, so a failed reset is detected again at the next
          // init.
          X1UserSynchronizer.saveSendDisabledUsers(getX1());
        }
      }
    } else {
      if (X1UserSynchronizer.isSendDisabledUsersChanged(getX1())) {
        boolean resetTable = resetTable();
        debug("MASSIVE RESET USER TABLE: " + resetTable);
        if (resetTable) {
          X1UserSynchronizer.saveSendDisabledUsers(getX1());
        }
      }
    }
    super.initSynchronizer();
  }
}
