/*
 * Mirrors the time-model table onto a device through the device's PACS service, by rewriting
 * authentication profiles rather than sending records one by one. Init removes
 * authentication-profile tokens from the device before the base init runs. Every insert, update or
 * delete block triggers the same single setAuthenticationProfile call. That call is built from
 * modes derived from device settings and from every time-model key currently in the database. The
 * keys and values in the blocks are never read.
 */
package axs.field.bridge.onvif.syncronizer;

import axs.db.store.Database;
import axs.field.bridge.onvif.OnvifCDevice;
import axs.field.bridge.onvif.OnvifWsUtils;
import axs.field.bridge.onvif.tables.TimeModelTable;
import axs.util.TextUtils;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

public class OnvifTimeModelTableSyncronizer extends OnvifCBridgeTableSyncronizer
{
    public OnvifTimeModelTableSyncronizer(OnvifCDevice device)
    {
        super(device, new TimeModelTable(device));
    }
    
    @Override
    protected void processInit()
    {
        List<String> tokens = device.getPacs().getAllAuthenticationProfileTokens(blockSize());
        debug("AuthenticationProfile to remove: " + tokens.size());
        long tsBefore = System.nanoTime();
        device.getPacs().removeAuthenticationProfile(tokens);
        long tsAfter = System.nanoTime();
        long diff = tsAfter - tsBefore;
        device.getLogDebugger().debug("DEL.OK[" + TimeUtils.nanosToMillis(diff) + "]: " + TextUtils.toString(tokens));
        super.processInit();
    }
    
    private String[] getModes()
    {
        // Exactly one of CardPlusPin or CardOnly is always added, chosen by isCardPinOperation.
        // REXOnly is added only when the secondary format id is 0. For example, PIN operation with
        // secondary id 0 gives [CardPlusPin, REXOnly], while no PIN with secondary id 5 gives
        // [CardOnly].
        List<String> modes = OnvifWsUtils.stringList();
        if (device.isCardPinOperation())
            modes.add("CardPlusPin");
        else
            modes.add("CardOnly");
        if (device.getOnvifCBridgeBean().getSecondaryFormatId() == 0)
            modes.add("REXOnly");
        return modes.toArray(new String[modes.size()]);
    }
    
    private Integer[] getTimeModelIds()
    {
        // Throwable is caught, so any failure reading the keys, Errors included, yields an empty
        // array. The profile is then sent with no time models instead of the command failing.
        try
        {
            Collection<Integer> ids = Database.get().timemodel().getKeys();
            Integer[] array = new Integer[ids.size()];
            int i = 0;
            // The array keeps the iteration order of the key collection.
            for (Integer id : ids)
                array[i++] = id;
            return array;
        }
        catch (Throwable t) 
        {
            return new Integer[0];
        }
    }
    
    private Boolean updateAuthenticationProfile()
    {
        long tsBefore = System.nanoTime();
        List<String> list = device.getPacs().setAuthenticationProfile(getModes(), getTimeModelIds());
        long tsAfter = System.nanoTime();
        long diff = tsAfter - tsBefore;
        device.getLogDebugger().debug("SNT.OK[" + TimeUtils.nanosToMillis(diff) + "]: " + TextUtils.toString(list));
        // Returns TRUE whatever list the device call returned.
        return Boolean.TRUE;  
    }

    @Override
    protected Boolean sendCommand(List<OperationBlock> blocks) throws IOException
    {
        // 1 = insert, 2 = update, 3 = delete
        switch (blocks.get(0).operation) 
        {
            case 1:
            case 2: 
            case 3:
            {
                // All three operations rebuild the whole profile, so the blocks only signal that
                // something in the table changed.
                return updateAuthenticationProfile();
            }
        }
        return null;
    }
}
