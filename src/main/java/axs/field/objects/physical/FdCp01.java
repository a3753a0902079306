/*
 * Handles a counter device on IOX. A reply of type 78 carries seven ints, which are turned into
 * text and stored in info; getHardwareInfo returns that text. Configuration sends the inherited
 * messages and then a counter configuration taken from the bean. clearCounter queues an erase
 * command.
 */
package axs.field.objects.physical;

import axs.db.types.CounterConfigurator;
import axs.interfaces.visible.FD_CP01DebugVisibleCommand;
import axs.interfaces.visible.FD_CP01VisibleCommand;
import axs.object.beans.FdCp01Bean;
import axs.util.ArrayUtils;
import axs.util.ByteStore;

/**
 * CP01 i2 devices.
 * 
 */
public class FdCp01 extends IOX implements FD_CP01VisibleCommand, FD_CP01DebugVisibleCommand {

    /**
     * Holds the text of the most recent counter reply. It reads "NO INFO" until the first type 78
     * reply arrives.
     */
    private String info = "NO INFO";
    
    @Override
    public byte getObjectClass() {
        return 3;
    }

    @Override
    public byte getObjectType() {
        return 2;
    }
   
    public FdCp01Bean getFdCp01Bean() {
        return (FdCp01Bean)getBaseBean();
    }
    
            
    @Override
    protected ByteStore deviceResponse(ByteStore message) {
        if ( super.deviceResponse(message)==null )
            return null;
        message.seek(1);
        byte messageType = message.getByte();
        switch( messageType ) {
            case 78:
                // A counter reply is always consumed, because processCounters returns null.
                return processCounters(message);
        }
        return message;
    }
    
    private ByteStore processCounters(ByteStore message) {
        // If reading fails, for example on a short message, the error is logged and info keeps its
        // previous text. The message is still treated as consumed.
        try {
            int[] values;
            values = new int[7];
            for ( int i=0; i<values.length; i++ )
                values[i] = message.getInt();
            // All seven values must be read before info is replaced, so a partial read never
            // overwrites the earlier text.
            info = ArrayUtils.getString(values, false, false);
        } catch ( Throwable th ) {
            error(th);
        }
        return null;
    }
            

    @Override
    protected void sendConfigurationMessages() {
        super.sendConfigurationMessages();
        if ( isDebug()) debug(addName("Sending COUNTER CONFIGURATION"));
        
        CounterConfigurator configurator = getFdCp01Bean().getCounterConfigurator();
        // The counter configuration is queued after the inherited configuration messages.
        setCommand(getFieldProtocol().getCounterCfgMessage(configurator));
    }

    
    @Override
    public String getHardwareInfo() {
        return info;
    }

    @Override
    public void clearCounter() {
        if ( isDebug()) debug(addName("Sending COUNTER ERASE"));
        // The erase message is built with a null argument.
        setCommand(getFieldProtocol().getCounterEraseMessage(null));
    }
    
}
