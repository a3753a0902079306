/*
 * Syncs users between the local user table and a device through UserSetterService, governed by a
 * fixed Logic constant. That constant chooses whether the table keeps only enabled users. In DUMMY
 * mode every device call is replaced by a debug line. initSynchronizer compares the mode with the
 * value cached under "table.user.logic" and resets the table when they differ, all before the base
 * init runs. Init then deletes device users batch by batch. Insert and update blocks send parsed
 * users, and delete blocks send their keys for checked removal.
 */
package axs.field.bridge.onvif.syncronizer;

import axs.field.bridge.onvif.OnvifCDevice;
import axs.field.bridge.onvif.OnvifDbUtils;
import axs.field.bridge.onvif.OnvifStringUtils;
import axs.field.bridge.onvif.UserSetterService;
import axs.field.bridge.onvif.tables.OnvifUserTable;
import axs.field.bridge.onvif.ws.user.User;
import axs.util.TextUtils;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

public class OnvifUserTableSyncronizer extends OnvifCBridgeTableSyncronizer
{
    /**
     * Changing this constant changes the table's filter and the DUMMY branches. On the next
     * initSynchronizer, the cached-mode check sees the new value and resets the table.
     */
    private final static Logic logic = Logic.SEND_ENABLED_ONLY;
    private final UserSetterService setter;
    
    public OnvifUserTableSyncronizer(OnvifCDevice device)
    {
        // The flag is true only for SEND_ENABLED_ONLY, so SEND_ALL and DUMMY both give the table
        // its location-only filter.
        super(device, new OnvifUserTable(device, logic == Logic.SEND_ENABLED_ONLY));
        this.setter = (UserSetterService)device.getService(UserSetterService.class);
    }
    
    @Override
    protected void processInit()
    {
        if (logic == Logic.DUMMY)
            debug("processInit: OnvifUserTableSyncronizer is DUMMY.");
        else
            deleteAllUsers();
        super.processInit();
    }

    private void deleteAllUsers()
    {
        // Fetches and removes users in batches of blockSize() until the device returns no tokens
        // or reports itself finished.
        while (!device.isFinished())
        {
            List<String> tokens = setter.getUserTokens(blockSize());
            debug("User to remove: " + tokens.size());
            // An empty batch is the normal exit. Removal is never attempted with an empty list.
            if (tokens.size() <= 0)
                break;
            long tsBefore = System.nanoTime();
            setter.removeUser(tokens);
            long tsAfter = System.nanoTime();
            long diff = tsAfter - tsBefore;
            device.getLogDebugger().debug("DEL.OK[" + TimeUtils.nanosToMillis(diff) + "]: " + TextUtils.toString(tokens));
        }
    }    
    
    @Override
    protected Boolean sendCommand(List<OperationBlock> blocks) throws IOException
    {
        // 1 = insert, 2 = update, 3 = delete
        switch (blocks.get(0).operation) 
        {
            case 1:
            case 2:
            {
                // In DUMMY mode this still returns TRUE without touching the device.
                if (logic == Logic.DUMMY)
                    debug("sendCommand.update: OnvifUserTableSyncronizer is DUMMY.");
                else
                {
                    List<User> users = new LinkedList<>();
                    for (OperationBlock block : blocks)
                    {
                        User u = OnvifDbUtils.userFromString(block.val);
                        // Values that userFromString cannot parse are skipped, so fewer users than
                        // blocks may be sent.
                        if (u != null)
                            users.add(u);
                    }                        
                    long tsBefore = System.nanoTime();
                    setter.setUser(users);
                    long tsAfter = System.nanoTime();
                    long diff = tsAfter - tsBefore;
                    device.getLogDebugger().debug("SEND.OK[" + TimeUtils.nanosToMillis(diff) + "]: " + OnvifStringUtils.toString(users));
                }
                return Boolean.TRUE;
            }
            case 3:
            {
                if (logic == Logic.DUMMY)
                    debug("sendCommand.delete: OnvifUserTableSyncronizer is DUMMY.");
                else
                    removeUsers(blocks);
                return Boolean.TRUE;
            }
        }
        return null;
    }

    private void removeUsers(List<OperationBlock> blocks)
    {
        List<String> keys = OperationBlock.getKeys(blocks);
        long tsBefore = System.nanoTime();
        List<String> removed = setter.checkAndRemoveUser(keys);
        long tsAfter = System.nanoTime();
        long diff = tsAfter - tsBefore;
        device.getLogDebugger().debug("DEL.OK[" + TimeUtils.nanosToMillis(diff) + "]: " + TextUtils.toString(removed));
    }

    @Override
    public void initSynchronizer()
    {
        // The reset must happen before super.initSynchronizer so that the base class starts from
        // the reset table.
        if (isDummyOrEnabledChanged(device))
        {
            if (resetTable())
            {
                String val = logic.toString();
                // The mode is cached only after a successful reset. A failed reset leaves the old
                // value in place, so the mismatch is detected again on the next init.
                device.getCache().put("table.user.logic", val);
            }
            else
                error(getTableName() + " WAS NOT RESETTED!");
        }
        super.initSynchronizer();
    }

    public boolean isDummyOrEnabledChanged(OnvifCDevice device)
    {
        String val = logic.toString();
        // The current mode is passed as the default. When the cache hands back that default, the
        // check reports no change and no reset happens.
        String prev = device.getCache().get("table.user.logic", val);
        // Enum names are compared case-insensitively. For example, cached "SEND_ALL" against the
        // current "SEND_ENABLED_ONLY" counts as a change.
        boolean changed = !prev.equalsIgnoreCase(val);
        if (changed)
            error("LOGIC IS CHANGED!");
        else
            debug("USER LOGIC CHECK OK.");
        return changed;
    }
    
    /**
     * In this class SEND_ALL differs from SEND_ENABLED_ONLY only in the table filter chosen in the
     * constructor.
     */
    private static enum Logic
    {
        DUMMY,
        SEND_ENABLED_ONLY,
        SEND_ALL
    }
}
