/*
 * Connects a supervised object to input and output objects through a DynamicIOManager that is
 * built on first use. bindObject and unbindObject delegate to the manager and then call
 * overridable hooks depending on whether it succeeded. isLinked and unlink combine the parent's
 * state with the manager's. Device operations such as setOutputById or sendDisabled only log that
 * they are unsupported, and the flag methods return fixed defaults for subclasses to change.
 */
package axs.field.objects.fieldDevice;

import axs.field.bridge.security.DynamicIOManager;
import axs.field.bridge.security.IoMapper;
import axs.interfaces.linkable.Bindable;
import axs.interfaces.local.IOXLocal;
import axs.object.beans.BaseBeanPublisher;
import axs.util.message.MessageReceiver;

import java.util.Comparator;

public class SupervisedIOLinkableObject extends SupervisedLinkableObject implements Bindable, IOXLocal {

    private DynamicIOManager manager = null;

    /**
     * Built on first call using the comparators and mapper returned by the overridable methods at
     * that moment, so later changes to what they return have no effect.
     */
    protected final DynamicIOManager getIOManager() {
        if (manager == null)
            manager = new DynamicIOManager(this, getBaseBean().getId(), getInputComparator(), getOutputComparator(), getIoMapper());
        return manager;
    }

    protected IoMapper getIoMapper() {
        return null;
    }

    /**
     * True only when both the parent and the I/O manager report being linked.
     */
    @Override
    public boolean isLinked() {
        return super.isLinked() && getIOManager().isLinked();
    }

    @Override
    public void unlink() {
        super.unlink();
        getIOManager().unlink();
    }

    /**
     * Override to get the proper comparator for sorting
     *
     * @return <b>null</b> by default
     */
    protected Comparator getInputComparator() {
        return null;
    }

    /**
     * Override to get the proper comparator for sorting
     *
     * @return <b>null</b> by default
     */
    protected Comparator getOutputComparator() {
        return null;
    }

    /**
     * The debug line is written after bind, so isLinked shows the new state. On success onBind
     * runs, and the object is then marked unknown if isUnknownOnBind is true.
     */
    @Override
    public final void bindObject(BaseBeanPublisher object) {
        boolean result = getIOManager().bind(object);

        debug(" BINDING: " + object + " (linked:" + isLinked() + ",result:" + result + ")");

        if (result) {
            onBind(object);
            if (isUnknownOnBind())
                getIOManager().setUnknown(object, true);
        } else
            onNotBound(object);
    }

    protected void onBind(BaseBeanPublisher object) {
    }

    protected void onNotBound(BaseBeanPublisher object) {
    }

    protected boolean isUnknownOnBind() {
        return false;
    }

    protected boolean isForceDisableOnUnbind() {
        return false;
    }


    /**
     * On success, the object may first be sent as disabled, which by default only logs an error,
     * and then onUnbind runs.
     */
    @Override
    public final void unbindObject(BaseBeanPublisher object) {
        debug(" UNBINDING: " + object);

        if (getIOManager().unbind(object)) {
            if (isForceDisableOnUnbind())
                sendDisabled(object);
            onUnbind(object);
        } else
            onNotUnbound(object);
    }


    protected void onUnbind(BaseBeanPublisher object) {
    }

    protected void onNotUnbound(BaseBeanPublisher object) {
    }

    /**
     * Returns false for a null object or for any throwable, which is logged. True means only that
     * the call was made.
     */
    private boolean sendDisabled(BaseBeanPublisher object) {
        try {
            if (object == null)
                return false;
            sendDisabled(object.getBaseBean().getId(), true);
            return true;
        } catch (Throwable t) {
            error(t);
            return false;
        }
    }

    @Override
    public void sendDisabled(int objectId, boolean disabled) {
        error("sendDisabled(" + objectId + "," + disabled + ") is not supported for " + this);
    }

    /**
     * Only true is passed on to the manager, so clearing unknown here leaves the manager's unknown
     * state as it is.
     */
    @Override
    public void setUnknown(boolean unknown) {
        super.setUnknown(unknown);
        if (unknown)
            getIOManager().setUnknown(true);
    }

    @Override
    public void setOutputById(int id, byte mode, int time) {
        error("setOutputById(" + id + "," + mode + "," + time + ") is not supported for " + this);
    }

    @Override
    public void getAnalogValues(MessageReceiver supervisor) {
        error("getAnalogValues(" + supervisor + ") is not supported for " + this);
    }

    @Override
    public void getSupplyValues(MessageReceiver supervisor) {
        error("getSupplyValues(" + supervisor + ") is not supported for " + this);
    }

    @Override
    public boolean isProtocolReady() {
        return true;
    }

    @Override
    public void sendRequestStatus() {
        error("sendRequestStatus is not supported for " + this);
    }

    @Override
    public void sendPartialDisabled(int objectId, boolean disabled) {
        error("sendPartialDisabled(" + objectId + "," + disabled + ") is not supported for " + this);
    }

    @Override
    public boolean isSendOutputNormality() {
        return false;
    }

    @Override
    public boolean isSendInitialStatus() {
        return false;
    }

    @Override
    public boolean isOutputActivatedOnCommand() {
        return false;
    }
}
