/*
 * Adds channel interruption to a legacy device so that it can be taken off the scheduler cleanly.
 * The channel comes from the subclass's protocol. While the channel is interrupted,
 * communication-failure updates are ignored and the next command is skipped. The interrupt flag is
 * set only for the duration of the scheduler removal.
 */
package axs.field.bridge.legacy;

import axs.field.bridge.BaseLegacyDevice;
import axs.field.protocol.channel.Channel;

public abstract class HighLatencyDevice extends BaseLegacyDevice implements BridgeThreadChannelInterface{
    public HighLatencyDevice(){
        super();
    }
    
    protected abstract LegacyProtocol getProtocol();
    
    @Override
    public final void removeFromScheduler(){
        getChannel().interrupt(true);
        super.removeFromScheduler();  
        getChannel().interrupt(false);
    }

    @Override
    public void setCommunicationFailure(boolean newValue){
        // Failures reported while the channel is interrupted come from the deliberate
        // interruption, so they are dropped.
        if (!getChannel().isInterrupted()){
            super.setCommunicationFailure(newValue);
        }
    }
    
    @Override
	public void executeNextCommand(){
        // an interrupted channel only resets the interrupt and skips this command
        if (getChannel().isInterrupted()){
            getChannel().interrupt(false);
        }else{
            super.executeNextCommand();
        }
    }      
    
    //BridgeThreadChannelInterface
    
    @Override
    public final Channel getChannel() {
        return getProtocol().getChannel();
    }

}
