/*
 * Lets message-receiver threads expose a control's state through the getter and setter interfaces
 * by forwarding every flag query and every change to the ControlStatus that the subclass returns
 * from getControlStatus. No state is held in this class; the status object is the only store, so a
 * getter sees whatever was last written to that object, whether through these setters or
 * elsewhere.
 */
package axs.field.objects;

import axs.interfaces.getter.ControlGetter;
import axs.interfaces.linkable.BindableMessageReceiver;
import axs.interfaces.setter.ControlSetter;
import axs.object.status.ControlStatus;
import axs.util.thread.MessageReceiverThread;

public abstract class BaseController extends MessageReceiverThread
                                     implements
                                               ControlGetter,ControlSetter,BindableMessageReceiver {
    
    /**
     * Called on every query and change below, so it has to return a non-null status or each of
     * them throws NullPointerException; returning the same object each time keeps the getters
     * consistent with the setters.
     */
    public abstract ControlStatus getControlStatus();

    @Override
    public boolean isDisabled() {
        // Each query fetches the status afresh rather than caching it, so the answer reflects the
        // object getControlStatus returns at that moment.
        return getControlStatus().isDisabled();
    }//isDisabled
    
    @Override
    public boolean isNormal() {
        return getControlStatus().isNormal();
    }//isNormal
    
    @Override
    public boolean isUnconfigured() {
        return getControlStatus().isUnconfigured();
    }//isUnconfigured
    
    @Override
    public boolean isBusy() {
        return getControlStatus().isBusy();
    }//isBusy
    
    @Override
    public boolean isEmergency() {
        return getControlStatus().isEmergency();
    }//isEmergency
    
    @Override
    public boolean isLock() {
        return getControlStatus().isLock();
    }//isLock
    
    @Override
    public boolean isLockEntry() {
        return getControlStatus().isLockEntry();
    }//isLockEntry
    
    @Override
    public boolean isLockExit() {
        return getControlStatus().isLockExit();
    }//isLockExit
    
    @Override
    public boolean isOpen() {
        return getControlStatus().isOpen();
    }//isOpen
    
    @Override
    public boolean isOpenEntry() {
        return getControlStatus().isOpenEntry();
    }//isOpenEntry
    
    @Override
    public boolean isOpenExit() {
        return getControlStatus().isOpenExit();
    }//isOpenExit
    
    @Override
    public boolean isMaintenance() {
        return getControlStatus().isMaintenance();
    }//isMaintenance
    
    @Override
    public boolean isUserSelected() {
        return getControlStatus().isUserSelected();
    }//isUserSelected
    
    public void setBusy(boolean busy) {
        // setBusy carries no @Override marker, unlike the other setters, but writes through to the
        // status in the same way.
        getControlStatus().setBusy(busy);
    }//setBusy
    
    @Override
    public void setEmergency(boolean emergency) {
        getControlStatus().setEmergency(emergency);
    }//setEmergency
    
    @Override
    public void setLock(boolean lock) {
        // Lock, open and their entry and exit variants are separate setters; any interplay between
        // these flags is left to ControlStatus.
        getControlStatus().setLock(lock);
    }//setLock
    
    @Override
    public void setLockEntry(boolean lockEntry) {
        getControlStatus().setLockEntry(lockEntry);
    }//setLockEntry
    
    @Override
    public void setLockExit(boolean lockExit) {
        getControlStatus().setLockExit(lockExit);
    }//setLockExit
    
    @Override
    public void setOpen(boolean open) {
        getControlStatus().setOpen(open);
    }//setOpen
    
    @Override
    public void setOpenEntry(boolean openEntry) {
        getControlStatus().setOpenEntry(openEntry);
    }//setOpenEntry
    
    @Override
    public void setOpenExit(boolean openExit) {
        getControlStatus().setOpenExit(openExit);
    }//setOpenExit
    
    @Override
    public void setDisabled(boolean disabled) {
        getControlStatus().setDisabled(disabled);
    }//setDisabled
    
    @Override
    public void setNormal() {
        // setNormal takes no argument; which flags it clears or sets is decided by ControlStatus,
        // not here.
        getControlStatus().setNormal();
    }//setNormal
    
    @Override
    public void setUnconfigured(boolean unconfigured) {
        getControlStatus().setUnconfigured(unconfigured);
    }//setUnconfigured
    
    @Override
    public void setMaintenance(boolean maintenance) {
        getControlStatus().setMaintenance(maintenance);
    }//setMaintenance
    
    @Override
    public void setUserSelected(boolean userSelected) {
        getControlStatus().setUserSelected(userSelected);
    }//setUserSelected
    
}//BaseController
