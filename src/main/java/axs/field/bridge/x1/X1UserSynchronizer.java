/*
 * Synchronizes the user table. Before the snapshot is built, it resets the table when settings
 * that shape its content differ from the values saved in the X1 cache. With massive table send the
 * check is skipped. With a registered CardCodeMapper it compares the card format, operative
 * location, font encoding, charset, identifier and disabled-user settings. Otherwise it compares
 * only identifier sending and disabled-user sending. After a confirmed reset the current values
 * are saved, so the same change is not detected again.
 */
package axs.field.bridge.x1;

import axs.db.CardCodeMapper;
import axs.field.bridge.x1.tables.VerTable;
import axs.interfaces.Debugger;
import axs.object.beans.X1DeviceBean;

public class X1UserSynchronizer extends X1TableSynchronizer {
    public X1UserSynchronizer(X1 x1, VerTable t) {
        super(x1, t);
    }
    
    /**
     * Resets the user table when any of the settings that affect its content changed.
     */
    @Override
    protected void initTableSynchronizer() {
        if (getX1().isMassiveTableSend()) {
            debug("USER FORMAT CHECK DROPPED.");
        }
        else if (CardCodeMapper.isRegistered()) {
            if (X1CardCodeTableSynchronizer.isFormatChanged(getX1())            || 
                X1CardCodeTableSynchronizer.isOperativeLocationChanged(getX1()) ||
                getX1().isFontEncodingChanged(getTableName())                   ||
                getX1().isCharsetChanged(getTableName())                        || 
                getX1().isUserIdentifierSendChanged(true)                       ||
                getX1().isUserHrIdentifiersSendChanged(true)                    ||
                isSendDisabledUsersChanged(getX1())) {
                
                final boolean reset = resetTable();
                debug("CARD-CODE-MAPPER RESET USER TABLE: " + reset);
                if (reset) {
                    // Saved only after a successful reset; when the reset fails, the stored values
                    // stay and the change is found again at the next initialization.
                    getX1().saveCharset(getTableName());
                    getX1().saveFontEncoding(getTableName());
                    getX1().saveUserIdentifierSend(true);
                    X1UserSynchronizer.saveSendDisabledUsers(getX1());
                }
            }
        }
        else if (getX1().isUserIdentifierSendChanged(true) || isSendDisabledUsersChanged(getX1())) {
            final boolean reset = resetTable();
            debug("RESET USER TABLE: " + reset);
            if (reset) {
                getX1().saveUserIdentifierSend(true);
                saveSendDisabledUsers(getX1());
            }
        }
        // Runs after any reset, so the snapshot is built from the reset journal.
        super.initTableSynchronizer();
    }
    
    /**
     * Compares the bean flag with the cached one, using the bean value as the default, so a
     * missing cache entry counts as unchanged. Example: cached true and bean false returns true.
     */
    public static boolean isSendDisabledUsersChanged(X1 x1) {
        final Debugger dbg                              = x1;
        final X1DeviceBean bean                         = x1.getX1DeviceBean();
        final X1Cache cache                             = x1.getCache();
        final boolean sendDisabledUsers                 = bean.isSendDisabledUsers();
        
        if (cache.get("send.disabled.users", sendDisabledUsers) != sendDisabledUsers) {
            dbg.error("SEND DISABLED USERS[" + sendDisabledUsers + "] CHECK FAILED.");
            return true;
        }
        
        dbg.debug("SEND DISABLED USERS CHECK OK.");
        return false;
    }
    
    public static void saveSendDisabledUsers(X1 x1) {
        final X1DeviceBean bean = x1.getX1DeviceBean();
        x1.getCache().put("send.disabled.users", bean.isSendDisabledUsers());
    }
}
