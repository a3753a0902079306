/*
 * Carries out supervisor commands on the remote objects mapped to a CEI address and builds the
 * reply packet. getCommandResponse handles an enable request on sensor inputs directly. For any
 * other request it resolves the address through the CeiMapper for this bridge's id, runs the
 * command code on each remote and chooses the reply code from the results. Work on each remote
 * dispatches first on the command code and then on the element class the mapper holds for that
 * remote's bean. Enabling writes the input record to the database with a raised record version
 * instead of calling the remote.
 */
package axs.field.bridge.sec.cei.handlers;

import axs.db.Input;
import axs.db.store.Database;
import axs.field.bridge.sec.cei.mapper.CeiMapper;
import axs.field.bridge.sec.cei.mapper.address.CeiAddress;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.CommandPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.supervisor.CROutgoingPacket;
import axs.field.bridge.security.cei.IdentifiableDebugger;
import axs.interfaces.Identifiable;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.FMCRemote;
import axs.interfaces.remote.IORemote;
import axs.interfaces.remote.ZoneInputRemote;
import axs.object.status.buffer.AlarmBuffer;
import axs.object.status.buffer.AlarmShell;
import axs.util.ProxyDebugger;

import java.rmi.Remote;
import java.rmi.RemoteException;

//
// This class is responsible for executing the command
// issued from SUPERVISOR.
//
public class CommandExecutor
    extends ProxyDebugger
{
    /**
     * Its id selects the CeiMapper used for every address and element-class lookup.
     */
    private final Identifiable identifiable;
    /**
     * Constant switch that widens acknowledge commands sent to the input class to all remotes.
     */
    private static final boolean ACK_FILTER_ENABLED = true;
    
    public CommandExecutor(IdentifiableDebugger debugger) {
        // IdentifiableDebugger is used as Proxy and as Identifiable at once
        super(debugger);
        this.identifiable = debugger;
    }
    
    public OutgoingPacket getCommandResponse(CeiApplicationHandler handler, CommandPacket input) {
        try {

        if (input.isEnableCommand()) return executeEnable(handler, input);

        Remote[] remotes = getRemoteObjects(input);
        // An address that maps to no remote gets the not-executed reply, and nothing is run.
        if (remotes.length == 0) return getNotExec(handler, input);

        // One failing remote turns the whole reply into unavailable, but the remaining remotes
        // still receive the command.
        boolean ok = true;
        for (int i=0;i<remotes.length;i++) {
            if (execute(remotes[i], input.getCode())) {
                debug("EXECUTED COMMAND #" + input.getCode() + " ON " + remotes[i]);
            } else {
                error("UNABLE TO EXEC COMMAND #" + input.getCode() + " ON " + remotes[i]);
                ok = false;
            }
        }
        return ok ? getOk(handler, input):
            getUnAvailable(handler, input);

        } catch (Throwable t) {
            // Any exception, including a RemoteException from one remote, is answered with the
            // wrong-parameters reply. Remotes handled before the exception keep their changes.
            error(t);
            return getWrongParams(handler, input);
        }
    }

    private Remote[] getRemoteObjects(CommandPacket input) {
        CeiMapper mapper = CeiMapper.get(identifiable.getId());
        Remote[] remotes = mapper.getRemote(input.getCeiAddress());
        // Acknowledge command (5) sent to the input class (1)
        // is executed on all remotes.
        boolean toAllInputs = ((remotes.length >= 1) && (input.getCode() == 5) && (input.getElClass() == 1));
        if (ACK_FILTER_ENABLED && toAllInputs) remotes = mapper.getRemote(CeiAddress.ANY);
        return remotes;
    }
    
    /**
     * The reply builders echo the request's message number with code 2 for ok, 3 for not executed,
     * 4 for wrong parameters and 5 for unavailable.
     */
    private OutgoingPacket getUnAvailable(CeiApplicationHandler handler, CommandPacket input) {
        return new CROutgoingPacket(handler, (byte) 5, input.getMsgNumber());
    }

    private OutgoingPacket getWrongParams(CeiApplicationHandler handler, CommandPacket input) {
        return new CROutgoingPacket(handler, (byte) 4, input.getMsgNumber());
    }

    private OutgoingPacket getNotExec(CeiApplicationHandler handler, CommandPacket input) {
        return new CROutgoingPacket(handler, (byte) 3, input.getMsgNumber());
    }

    private OutgoingPacket getOk(CeiApplicationHandler handler, CommandPacket input) {
        return new CROutgoingPacket(handler, (byte) 2, input.getMsgNumber());
    }

    private boolean execute(Remote remote, byte code)
            throws RemoteException {
        BaseRemote r = (BaseRemote) remote;
        int beanId = r.getAxsBean().getId();
        // The element class comes from the mapper for this bean, not from the packet, so each
        // remote is handled by its own class.
        byte elClass = CeiMapper.get(identifiable.getId()).getElementClass(beanId);
        // Codes 3 and 4 enable and disable. Any unlisted code is logged and counts as a failure.
        switch (code) {
            case 0x01:
                return executeArm(r, elClass);
            case 0x02:
                return executeDisarm(r, elClass);
            case 0x03:
                return executeEnable(r, elClass, true);
            case 0x04:
                return executeEnable(r, elClass, false);
            case 0x05:
                return executeAcknoledge(r, elClass);
            case 0x0f:
                return executeRestart(r, elClass);
        }
        error("UNKNOWN COMMAND CODE: " + code);
        return false;
    }

    private boolean executeRestart(BaseRemote r, byte elClass) throws RemoteException {
        switch(elClass) {
        case 1:
            // Only class 1 on an FMCRemote triggers a reboot. Every branch returns false, so
            // getCommandResponse answers a restart with the unavailable reply.
            if (r instanceof FMCRemote) ((FMCRemote) r).reboot();
            return false;
        default:
            return false;
        }
    }

    private boolean executeEnable(BaseRemote r, byte elclass, boolean b)
            throws RemoteException {
        switch (elclass) {
        // Only class 10 is handled, and the record is looked up by the remote's bean id.
        case 10:
            int beanId = r.getAxsBean().getId();
            Integer key = new Integer(beanId);
            Input input = (Input) Database.get().input().get(key);
            return saveInputRecord(input, b);
        }
        return false;
    }

    
    
    private boolean saveInputRecord(Input input, boolean b) throws RemoteException {
        if (input == null) return false;
        if (input.getAxsBean() == null) return false;
        // A missing record or bean fails. A record already in the requested state succeeds without
        // any write.
        if (input.getAxsBean().isEnabled() == b) return true;
        return saveInput(input, b);
    }

    private boolean saveInput(Input input, boolean b) throws RemoteException {
        input.getAxsBean().setEnabled(b);
        // The record version is set one above the store's current version before the put, and the
        // put's result becomes the command result.
        input.setRecordVersion(Database.get().input().getStoreVersion()+1);
        return Database.get().input().put(input);
    }

    
    
    private boolean executeAcknoledge(BaseRemote r, byte elType)
            throws RemoteException {
        // Acknowledge is sent whatever the element class and succeeds unless the remote throws.
        r.acknowledge();
        return true;
    }
    private boolean executeArm(BaseRemote r, byte elType)
            throws RemoteException {
        // Classes 9 and 10 act on the zone's partial-disable flag and class 12 on the output; any
        // other class fails.
        switch(elType) {
        case 0x09:
        case 0x0a:
            return arm(r);
        case 0x0c:
            return armOutput(r);
        }
        return false;
    }
    
    private boolean executeDisarm(BaseRemote r, byte elType)
            throws RemoteException {
        switch(elType) {
        case 0x09:
        case 0x0a:
            return disarm(r);
        case 0x0c:
            return disarmOutput(r);
        }
        return false;
    }

    private boolean arm(BaseRemote r) throws RemoteException {
        // A remote of another type fails instead of throwing.
        if (r instanceof ZoneInputRemote) {
            ((ZoneInputRemote) r).resetPartialDisable();
            return true;
        }
        return false;
    }

    private boolean armOutput(BaseRemote r) throws RemoteException {
        if (r instanceof IORemote) {
            ((IORemote) r).setOutputOn();
            return true;
        }
        return false;
    }

    private boolean disarm(BaseRemote r) throws RemoteException {
        if (r instanceof ZoneInputRemote) {
            ((ZoneInputRemote) r).setPartialDisable();
            return true;
        }
        return false;
    }

    private boolean disarmOutput(BaseRemote r) throws RemoteException {
        if (r instanceof IORemote) {
            ((IORemote) r).setOutputOff();
            return true;
        }
        return false;
    }

    private OutgoingPacket executeEnable(CeiApplicationHandler me, CommandPacket input) {

            // Non-sensor classes go straight to the wrong-parameters reply, as does any exception
            // inside the block.
            if (input.isSensorClass()) try {
                boolean ok = true;
                CeiMapper mapper = CeiMapper.get(identifiable.getId());
                int[] beanIds = mapper.getRemoteId(input.getCeiAddress());
                // An address with no bean ids leaves ok true and yields the ok reply.
                for (int i=0;i<beanIds.length;i++) {
                    Integer key = new Integer(beanIds[i]);
                    Input input0 = (Input) Database.get().input().get(key);
                    // Each input that is enabled also gets an alarm entry in the shared
                    // AlarmBuffer. A missing or failed input only clears ok.
                    if (saveInputRecord(input0, true)) {
                        AlarmShell shell = new AlarmShell(input0.getBean(), 1, (short) 0x39, false, null);
                        AlarmBuffer.getInstance().put(shell);
                    } else {
                        ok = false;
                    }
                }
                return ok ? getOk(me, input): getUnAvailable(me, input);
            } catch (Throwable th) {
                error(th);
            }
            return getWrongParams(me, input);

    }
    
}
