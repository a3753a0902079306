/*
 * Keeps a device's schedules in step with the local schedule table by turning journal operation
 * blocks into calls on the device's ScheduleSetterService. The constructor looks the setter up
 * once, and both the init path and the send path use it. On init, the synchronizer fetches
 * schedule tokens from the device, removes them, and only then runs the base init. Insert and
 * update blocks are parsed into Schedule objects and sent in one call. Delete blocks pass their
 * keys to a checked removal. Every device call is timed and logged with its duration in
 * milliseconds.
 */
package axs.field.bridge.onvif.syncronizer;

import axs.field.bridge.onvif.OnvifCDevice;
import axs.field.bridge.onvif.OnvifDbUtils;
import axs.field.bridge.onvif.OnvifStringUtils;
import axs.field.bridge.onvif.ScheduleSetterService;
import axs.field.bridge.onvif.tables.OnvifScheduleTable;
import axs.field.bridge.onvif.ws.schedule.Schedule;
import axs.util.TextUtils;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

public class OnvifScheduleTableSyncronizer extends OnvifCBridgeTableSyncronizer
{
    private final ScheduleSetterService setter;
    
    public OnvifScheduleTableSyncronizer(OnvifCDevice device)
    {
        super(device, new OnvifScheduleTable(device));
        this.setter = (ScheduleSetterService)device.getService(ScheduleSetterService.class);
    }
    
    @Override
    protected void processInit()
    {
        // This is a single fetch-and-remove pass: only the tokens returned by this one call are
        // removed, with no loop over further batches.
        List<String> tokens = setter.getAllScheduleTokens(blockSize());
        debug("Schedule to remove: " + tokens.size());
        long tsBefore = System.nanoTime();
        setter.removeSchedule(tokens);
        long tsAfter = System.nanoTime();
        long diff = tsAfter - tsBefore;
        device.getLogDebugger().debug("DEL.OK[" + TimeUtils.nanosToMillis(diff) + "]: " + TextUtils.toString(tokens));
        // The base init runs only after the device removal has returned.
        super.processInit();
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
                List<Schedule> schedules = new LinkedList<>();
                for (OperationBlock block : blocks)
                {
                    Schedule s = OnvifDbUtils.scheduleFromString(block.val);
                    // Values that scheduleFromString cannot turn into a Schedule are dropped
                    // silently, so the list sent can be shorter than blocks, or even empty.
                    if (s != null)
                        schedules.add(s);
                }                        
                long tsBefore = System.nanoTime();
                setter.setSchedule(schedules);
                long tsAfter = System.nanoTime();
                long diff = tsAfter - tsBefore;
                device.getLogDebugger().debug("SEND.OK[" + TimeUtils.nanosToMillis(diff) + "]: " + OnvifStringUtils.toString(schedules));
                return Boolean.TRUE;
            }
            case 3:
            {
                List<String> keys = OperationBlock.getKeys(blocks);
                long tsBefore = System.nanoTime();
                // The log records the tokens the setter reports as removed, which can differ from
                // the keys asked for.
                List<String> removed = setter.checkAndRemoveSchedule(keys);
                long tsAfter = System.nanoTime();
                long diff = tsAfter - tsBefore;
                device.getLogDebugger().debug("DEL.OK[" + TimeUtils.nanosToMillis(diff) + "]: " + TextUtils.toString(removed));
                return Boolean.TRUE;
            }
        }
        // Any code other than 1, 2 or 3 returns null instead of a Boolean.
        return null;
    }
}
