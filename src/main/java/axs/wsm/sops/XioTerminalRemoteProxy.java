/*
 * Presents a BaseRemote as an XioTerminalRemote by passing each interface call unchanged to the
 * same method on that object, cast to XioTerminalRemote, and returning its result. Any
 * RemoteException from the target propagates as is. The only state is the core reference, set by
 * the constructor, which then passes the proxy to AXSRMIRegistry.exportObject. With a null core,
 * each forwarded call throws a NullPointerException. A core of the wrong type is not caught at
 * construction; it fails with a ClassCastException on the first call.
 */
package axs.wsm.sops;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.XioTerminalRemote;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.rmi.AXSRMIRegistry;

import java.rmi.RemoteException;

public class XioTerminalRemoteProxy implements XioTerminalRemote {
    /**
     * This is the target of every forwarded call. It is declared as BaseRemote, so each method
     * repeats the cast to XioTerminalRemote, and the type is checked only when that method runs.
     */
    BaseRemote core = null;

    /**
     * This checks only that a target was supplied. It does not check that core implements
     * XioTerminalRemote, so a true result does not ensure that forwarded calls succeed.
     */
    public boolean isValid() {
        return core != null;
    }

    public XioTerminalRemoteProxy(BaseRemote core) {
        // The field is assigned before the export call below, so the proxy already holds its
        // target when it is passed to AXSRMIRegistry.
        this.core = core;
        // The proxy passes itself out from inside its own constructor, with null as the first
        // argument. Any statement added after this line runs only after the registry has received
        // the object.
        AXSRMIRegistry.exportObject(null, this);
    }

    @Override
    public int acknowledge() throws RemoteException {
        // The no-argument and short overloads each go to the matching overload on core. The int
        // result comes back exactly as core returns it.
        return ((XioTerminalRemote)core).acknowledge();
    }

    @Override
    public int acknowledge(short i) throws RemoteException {
        return ((XioTerminalRemote)core).acknowledge(i);
    }

    @Override
    public void clearMemory() throws RemoteException {
        ((XioTerminalRemote)core).clearMemory();
    }

    @Override
    public boolean download(byte[] bytes) throws RemoteException {
        // The array reference is passed to core as is. The proxy neither copies nor checks it, so
        // core alone decides how null or empty input is handled.
        return ((XioTerminalRemote)core).download(bytes);
    }

    @Override
    public boolean firmwareUpdate(Integer integer) throws RemoteException {
        return ((XioTerminalRemote)core).firmwareUpdate(integer);
    }

    @Override
    public short getAlarmCodeFromStatusBit(byte b) throws RemoteException {
        return ((XioTerminalRemote)core).getAlarmCodeFromStatusBit(b);
    }

    @Override
    public AlarmCode[] getAlarmCodes() throws RemoteException {
        return ((XioTerminalRemote)core).getAlarmCodes();
    }

    @Override
    public AxsBean getAxsBean() throws RemoteException {
        return ((XioTerminalRemote)core).getAxsBean();
    }

    @Override
    public String getFwVersion() throws RemoteException {
        return ((XioTerminalRemote)core).getFwVersion();
    }

    @Override
    public String getHardwareInfo() throws RemoteException {
        return ((XioTerminalRemote)core).getHardwareInfo();
    }

    @Override
    public Informations getInfo() throws RemoteException {
        return ((XioTerminalRemote)core).getInfo();
    }

    @Override
    public Status getStatus() throws RemoteException {
        return ((XioTerminalRemote)core).getStatus();
    }

    @Override
    public String getTag() throws RemoteException {
        return ((XioTerminalRemote)core).getTag();
    }

    @Override
    public boolean isDefCon1() throws RemoteException {
        return ((XioTerminalRemote)core).isDefCon1();
    }

    @Override
    public boolean isDefCon2() throws RemoteException {
        return ((XioTerminalRemote)core).isDefCon2();
    }

    @Override
    public boolean isDisabled() throws RemoteException {
        return ((XioTerminalRemote)core).isDisabled();
    }

    @Override
    public boolean isFilterEnabled() throws RemoteException {
        return ((XioTerminalRemote)core).isFilterEnabled();
    }

    @Override
    public boolean isMaintenance() throws RemoteException {
        return ((XioTerminalRemote)core).isMaintenance();
    }

    @Override
    public boolean isNormal() throws RemoteException {
        return ((XioTerminalRemote)core).isNormal();
    }

    @Override
    public boolean isUnconfigured() throws RemoteException {
        return ((XioTerminalRemote)core).isUnconfigured();
    }

    /**
     * Both overloads keep the byte, boolean, short order unchanged. The four-argument form also
     * passes its extra Object without looking at it.
     */
    @Override
    public void notifyStatusChange(byte b, boolean b1, short i) throws RemoteException {
        ((XioTerminalRemote)core).notifyStatusChange(b, b1, i);
    }

    @Override
    public void notifyStatusChange(byte b, boolean b1, short i, Object o) throws RemoteException {
        ((XioTerminalRemote)core).notifyStatusChange(b, b1, i, o);
    }

    @Override
    public void ping() throws RemoteException {
        ((XioTerminalRemote)core).ping();
    }

    @Override
    public void resetDebug() throws RemoteException {
        ((XioTerminalRemote)core).resetDebug();
    }

    @Override
    public void resetDeepDebug() throws RemoteException {
        ((XioTerminalRemote)core).resetDeepDebug();
    }

    @Override
    public boolean restartModule() throws RemoteException {
        return ((XioTerminalRemote)core).restartModule();
    }

    /**
     * All seven arguments, including timestamp and the tables array, are forwarded in their
     * declared order. Nulls are not replaced with defaults.
     */
    @Override
    public void saveEvent(BaseBean userEvent, int flags, short alarmCode, boolean activate, Object data, long timestamp, ExtDbType[] tables) throws RemoteException {
        ((XioTerminalRemote)core).saveEvent(userEvent, flags, alarmCode, activate, data, timestamp, tables);

    }

    @Override
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier acknowledgeNotifier) throws RemoteException {
        // The proxy stores no notifier, so registration state exists only in core. The return
        // value is whatever core gives back.
        return ((XioTerminalRemote)core).setAcknowledgeNotifier(acknowledgeNotifier);
    }

    @Override
    public void setDefCon1(boolean b) throws RemoteException {
        ((XioTerminalRemote)core).setDefCon1(b);
    }

    @Override
    public void setDefCon2(boolean b) throws RemoteException {
        ((XioTerminalRemote)core).setDefCon2(b);
    }

    @Override
    public void setDisabled(boolean b) throws RemoteException {
        ((XioTerminalRemote)core).setDisabled(b);
    }

    @Override
    public void setMaintenance(boolean b) throws RemoteException {
        ((XioTerminalRemote)core).setMaintenance(b);
    }

    /**
     * The setters keep no local copy of the state they change. The matching is-methods therefore
     * always read the current state from core.
     */
    @Override
    public void setModalityDefCon1() throws RemoteException {
        ((XioTerminalRemote)core).setModalityDefCon1();
    }

    @Override
    public void setModalityDefCon2() throws RemoteException {
        ((XioTerminalRemote)core).setModalityDefCon2();
    }

    @Override
    public void setModalityNoDefCon() throws RemoteException {
        ((XioTerminalRemote)core).setModalityNoDefCon();
    }

    @Override
    public void setNormal() throws RemoteException {
        ((XioTerminalRemote)core).setNormal();
    }

    @Override
    public void setUnconfigured(boolean b) throws RemoteException {
        ((XioTerminalRemote)core).setUnconfigured(b);
    }

    @Override
    public void startDebug() throws RemoteException {
        ((XioTerminalRemote)core).startDebug();
    }

    @Override
    public void startDeepDebug() throws RemoteException {
        ((XioTerminalRemote)core).startDeepDebug();
    }

    @Override
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier acknowledgeNotifier) throws RemoteException {
        // Removal goes to core with the same notifier instance that the caller passes in.
        return ((XioTerminalRemote)core).unsetAcknowledgeNotifier(acknowledgeNotifier);
    }

    
}
