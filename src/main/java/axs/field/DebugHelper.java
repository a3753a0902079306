/*
 * Switches a device's debug and deep-debug modes on and off; each mode is a bit of the device
 * status at an index fixed at construction. The setters change the bit through the device's status
 * notifier, force the Log4j level of the device's debug tag on when enabling, and log the change.
 * onBeanUpdate reads the initial status from the device's bean and starts each mode that bit 5 or
 * bit 6 asks for.
 */
package axs.field;

import axs.field.objects.fieldDevice.SupervisedLinkableObject;
import axs.interfaces.linkable.Initable;
import axs.object.status.BaseStatus;
import axs.object.status.Status;
import axs.util.InitialStatusManager;
import axs.util.logger.Log4j;

public class DebugHelper {

    private final SupervisedLinkableObject device;
    private final byte debugIndex;
    private final byte deepDebugIndex;
    private Status initialStatus=new BaseStatus();

    public DebugHelper(SupervisedLinkableObject device,byte debugIndex,byte deepDebugIndex){
        this.device=device;
        this.debugIndex=debugIndex;
        this.deepDebugIndex=deepDebugIndex;
    }

    public final boolean isDebugEnabled(){
        return device.getStatus().getBit(debugIndex);
    }

    public final boolean isDeepDebugEnabled(){
        return device.getStatus().getBit(deepDebugIndex);
    }

    /**
     * Returns true only when debug was just switched on; asking for the current state, switching
     * off, or any exception returns false. The disable message is logged before the bit is
     * cleared, while debug is still on.
     */
    public final boolean setDebug(boolean b){
        try {
            if(b==isDebugEnabled())
                return false;
            if(!b)
                device.debug("DEBUG DISABLED.");
            device.getStatusNotifier().genericSetter(debugIndex,b,(short)135);
            if(b)Log4j.changeLevel(device.getDebugTag(),true);//<=force level activation
            if(!b) return false;
            device.debug("DEBUG("+device.getLoggerToString()+") ENABLED.");
            return true;
        } catch(Throwable t){
            device.error(t);
            return false;
        }
    }

    /**
     * Same steps as setDebug but on the deep-debug bit; enabling forces the same debug tag level
     * as plain debug.
     */
    public final boolean setDeepDebug(boolean b){
        try {
            if(b==isDeepDebugEnabled())
                return false;
            if(!b)
                device.debug("DEEP DEBUG DISABLED.");
            device.getStatusNotifier().genericSetter(deepDebugIndex,b,(short)136);
            if(b) Log4j.changeLevel(device.getDebugTag(),true); //<=force level activation
            if(!b) return false;
            device.debug("DEEP DEBUG("+device.getLoggerToString()+") ENABLED.");
            return true;
        } catch(Throwable t){
            device.error(t);
            return false;
        }
    }

    public final void startDebug(){
        setDebug(true);
    }

    public final void resetDebug(){
        setDebug(false);
    }

    public final void startDeepDebug(){
        setDeepDebug(true);
    }

    public final void resetDeepDebug(){
        setDeepDebug(false);
    }

    /**
     * Bits 5 and 6 can only switch modes on; a cleared bit never stops a mode that is already
     * running.
     */
    public void onBeanUpdate(){
        initialStatus=InitialStatusManager.getInitialStatus(device.getBaseBean());
        if(initialStatus.getBit(5))startDebug();
        if(initialStatus.getBit(6))startDeepDebug();
    }

    /**
     * Keeps whatever status InitialStatusManager returns, until onBeanUpdate replaces it.
     */
    public void setInitialStatus(Initable device){
        initialStatus=InitialStatusManager.setInitialStatus(device,initialStatus);
    }
}
