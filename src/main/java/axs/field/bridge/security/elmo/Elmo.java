/*
 * Sets up the "elmo" CEI device by answering its base class's configuration queries. The
 * constructor builds a LogicArray of eight status-change handlers and an ElmoMessageParser, and
 * reads force-ready and the fast and slow safety waits from AcSettings under the "elmo" key. Those
 * three values are held in final fields, so later settings changes don't reach them. Flow modality
 * and partial-disable notification are read from settings on every call instead. Most other
 * answers are fixed constants, and the three test commands reject every call with a
 * RemoteException.
 */
package axs.field.bridge.security.elmo;

import axs.field.bridge.sec.cei.handlers.server.CeiResultNotifier;
import axs.field.bridge.sec.cei.handlers.server.ZoneDisarmedCommandResultNotifier;
import axs.field.bridge.security.InputDisabledLogic;
import axs.field.bridge.security.LogicArray;
import axs.field.bridge.security.MessageParser;
import axs.field.bridge.security.OnLedActiveReturnInputLogic;
import axs.field.bridge.security.OutputDisabledReturnLogic;
import axs.field.bridge.security.PrealarmInputLogic;
import axs.field.bridge.security.SecMessageParser;
import axs.field.bridge.security.StatusChangeLogic;
import axs.field.bridge.security.StatusChangeTrapper;
import axs.field.bridge.security.ZoneDisarmLogic;
import axs.field.bridge.security.ZoneInputLogic;
import axs.field.bridge.security.ZoneTamperLogic;
import axs.field.bridge.security.cei.CeiDevice;
import axs.interfaces.visible.ElmoVisibleCommand;
import axs.util.properties.AcSettings;

import java.rmi.RemoteException;

public class Elmo extends CeiDevice implements ElmoVisibleCommand {
    private final StatusChangeTrapper trapper;
    private final SecMessageParser parser;
    private final boolean FORCE_READY;
    private final int SAFETY_WAIT_FAST;
    private final int SAFETY_WAIT_SLOW;

    public Elmo() {
        super();
        // The eight handlers are handed to LogicArray in this order, each built against this
        // device, and the array is the only trapper getStatusChangeTrapper returns.
        this.trapper = new LogicArray(this, new StatusChangeTrapper[]
                {
                        new StatusChangeLogic(this),
                        new ZoneDisarmLogic(this),
                        new PrealarmInputLogic(this),
                        new ZoneInputLogic(this),
                        new ZoneTamperLogic(this),
                        new InputDisabledLogic(this),
                        new OutputDisabledReturnLogic(this),
                        new OnLedActiveReturnInputLogic(this)
                });
        this.parser = new ElmoMessageParser(this);
        // Read once here, so isForceReady and getSafetyWait report the values present at
        // construction.
        this.FORCE_READY = AcSettings.isCeiForceReady("elmo", true);
        this.SAFETY_WAIT_FAST = AcSettings.getCeiSafetyWait("elmo", true);
        this.SAFETY_WAIT_SLOW = AcSettings.getCeiSafetyWait("elmo", false);
    }

    @Override
    public CeiResultNotifier newCeiResultNotifier() {
        return new ZoneDisarmedCommandResultNotifier(this);
    }

    @Override
    protected boolean isForceStatusSendOnBind() {
        return false;
    }

    @Override
    protected int getRequestStatusModality() {
        // Gives modality 1 until the protocol is initialised and 2 afterwards, so the answer
        // changes over the device's life.
        return isProtocolInited() ? 2 : 1;
    }

    @Override
    protected final MessageParser getMessageParser() {
        return parser;
    }

    @Override
    public void autoTest() throws RemoteException {
        throw new RemoteException("autoTest is not supported.");
    }

    @Override
    public void overtime() throws RemoteException {
        throw new RemoteException("overtime is not supported.");
    }

    @Override
    public void manualTest() throws RemoteException {
        throw new RemoteException("manualTest is not supported");
    }

    @Override
    public boolean isSendElementNumberOnMainUnit() {
        return true;
    }

    @Override
    protected String getLogTag() {
        return "Elmo.Link";
    }

    @Override
    public StatusChangeTrapper getStatusChangeTrapper() {
        return trapper;
    }

    @Override
    public int getSafetyWait() {
        // The slow wait applies only when the protocol is a dummy and the device is not fast. For
        // example, a dummy protocol with isFast false gives SAFETY_WAIT_SLOW, while a real
        // protocol, or any fast device, gives SAFETY_WAIT_FAST.
        return getProtocol().isDummy() && !isFast() ? SAFETY_WAIT_SLOW : SAFETY_WAIT_FAST;
    }

    @Override
    public boolean isSleep(boolean sleep) {
        // A fast device never sleeps. Otherwise the caller's request passes through unchanged.
        return sleep && !isFast();
    }

    @Override
    public boolean isForceReady() {
        return FORCE_READY;
    }

    @Override
    public int getCeiAddressCSC() {
        return 0x30310000;
    }

    @Override
    public byte getProtectionLevel() {
        return 0x00;
    }

    @Override
    public boolean isTypeA() {
        return true;
    }

    @Override
    public boolean isFirstPacketValid() {
        return false;
    }

    @Override
    public boolean isFirstPacketForced() {
        return false;
    }

    @Override
    public int getFlowModality() {
        return AcSettings.getCeiFlowControlModality("elmo", 0);
    }

    @Override
    public int getRequestStatusType() {
        return 1;
    }

    @Override
    public byte getProtocolVersion() {
        return 0;
    }

    @Override
    public boolean isNotifyPartialDisableRequested(boolean notify) {
        // Passes the caller's flag and a default of false to the settings lookup, which runs on
        // every call.
        return AcSettings.isCeiNotifyPartialDisable("elmo", notify, false);
    }

    @Override
    public boolean isPollingStatus() {
        return false;
    }

    @Override
    public boolean isRequestStatusCompleteOn(byte type) {
        // Every type except 9, 10 and 12 counts as completing a status request. For example, type
        // 11 gives true and type 10 gives false.
        return type != 10 && type != 12 && type != 9;
    }
}
