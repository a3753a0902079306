/*
 * Presents a BaseRemote as an XpointRemote by forwarding each interface call to the same-named,
 * same-signature method on that object, cast to XpointRemote. Arguments pass in their original
 * order, and results return untouched. RemoteException, IntercomRemoteException and, for
 * readPostEvacuationFile, any Exception propagate without being caught. The proxy's only state is
 * the core reference, set once in the constructor before the proxy passes itself to
 * AXSRMIRegistry.exportObject. Each getter reads straight from core, so its value always reflects
 * core and never a cached copy. A null core makes each call throw a NullPointerException, and a
 * core of another type throws a ClassCastException on the first call.
 */
package axs.wsm.sops;

import axs.db.types.AlarmCode;
import axs.intercom.IntercomRemoteException;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.XpointRemote;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.control.AnswerImpl;
import axs.util.control.MultiAnswer;
import axs.util.control.semiautomatic.AudioInfo;
import axs.util.rmi.AXSRMIRegistry;

import java.rmi.RemoteException;
import java.util.List;

public class XpointRemoteProxy implements XpointRemote {
    /**
     * This is the single target shared by all methods. Because it is typed as BaseRemote, every
     * method casts it to XpointRemote, so a type mismatch shows up only when that method is
     * called.
     */
    BaseRemote core = null;

    /**
     * The result depends only on whether core is null. A non-null core that is not an XpointRemote
     * still returns true here.
     */
    public boolean isValid() {
        return core != null;
    }

    public XpointRemoteProxy(BaseRemote core) {
        // The target is stored first, so the proxy already holds it when exportObject receives the
        // proxy on the next line.
        this.core = core;
        // The proxy leaves its own constructor through this call, with null as the first argument.
        // Code added after this line runs only after the registry already has the object.
        AXSRMIRegistry.exportObject(null, this);
    }

    /**
     * The Integer and String go to core unboxed and unchanged. An IntercomRemoteException from
     * core reaches the caller directly, and so do the calls that follow.
     */
    @Override
    public void accept(Integer integer, String s) throws RemoteException, IntercomRemoteException {
        ((XpointRemote)core).accept(integer, s);
    }

    @Override
    public void accessDeniedBySupervisor() throws RemoteException {
        ((XpointRemote)core).accessDeniedBySupervisor();
    }

    @Override
    public void accessGrantedBySupervisor() throws RemoteException {
        ((XpointRemote)core).accessGrantedBySupervisor();
    }

    @Override
    public int acknowledge() throws RemoteException {
        return ((XpointRemote)core).acknowledge();
    }

    @Override
    public int acknowledge(short i) throws RemoteException {
        return ((XpointRemote)core).acknowledge(i);
    }

    /**
     * This takes only the Integer, unlike refuse, which also takes a String. Each goes to its own
     * method on core.
     */
    @Override
    public void basicRefuse(Integer integer) throws RemoteException, IntercomRemoteException {
        ((XpointRemote)core).basicRefuse(integer);
    }

    @Override
    public void clearPersistentDisplayMessage() throws RemoteException {
        ((XpointRemote)core).clearPersistentDisplayMessage();
    }

    /**
     * This forwards with the same pair of arguments as accept and refuse.
     */
    @Override
    public void end(Integer integer, String s) throws RemoteException, IntercomRemoteException {
        ((XpointRemote)core).end(integer, s);
    }

    @Override
    public short getAlarmCodeFromStatusBit(byte b) throws RemoteException {
        return ((XpointRemote)core).getAlarmCodeFromStatusBit(b);
    }

    @Override
    public AlarmCode[] getAlarmCodes() throws RemoteException {
        return ((XpointRemote)core).getAlarmCodes();
    }

    @Override
    public AxsBean getAxsBean() throws RemoteException {
        return ((XpointRemote)core).getAxsBean();
    }

    @Override
    public Informations getInfo() throws RemoteException {
        return ((XpointRemote)core).getInfo();
    }

    @Override
    public Status getStatus() throws RemoteException {
        return ((XpointRemote)core).getStatus();
    }

    @Override
    public String getTag() throws RemoteException {
        return ((XpointRemote)core).getTag();
    }

    @Override
    public boolean isAutomaticOperation() throws RemoteException {
        // This and each is-method that follows returns core's current answer. Two successive calls
        // may differ if core changes in between, because nothing is cached.
        return ((XpointRemote)core).isAutomaticOperation();
    }

    @Override
    public boolean isBusy() throws RemoteException {
        return ((XpointRemote)core).isBusy();
    }

    @Override
    public boolean isCardCodeOperation() throws RemoteException {
        // The card, code and pin variants are separate calls to core. The proxy makes no attempt
        // to derive one flag from another.
        return ((XpointRemote)core).isCardCodeOperation();
    }

    @Override
    public boolean isCardCodePinOperation() throws RemoteException {
        return ((XpointRemote)core).isCardCodePinOperation();
    }

    @Override
    public boolean isCardOperation() throws RemoteException {
        return ((XpointRemote)core).isCardOperation();
    }

    @Override
    public boolean isCardPinOperation() throws RemoteException {
        return ((XpointRemote)core).isCardPinOperation();
    }

    @Override
    public boolean isCodeOperation() throws RemoteException {
        return ((XpointRemote)core).isCodeOperation();
    }

    @Override
    public boolean isCodePinOperation() throws RemoteException {
        return ((XpointRemote)core).isCodePinOperation();
    }

    @Override
    public boolean isDefCon1() throws RemoteException {
        return ((XpointRemote)core).isDefCon1();
    }

    @Override
    public boolean isDefCon2() throws RemoteException {
        return ((XpointRemote)core).isDefCon2();
    }

    @Override
    public boolean isDisabled() throws RemoteException {
        return ((XpointRemote)core).isDisabled();
    }

    @Override
    public boolean isEmergency() throws RemoteException {
        return ((XpointRemote)core).isEmergency();
    }

    @Override
    public boolean isFilterEnabled() throws RemoteException {
        return ((XpointRemote)core).isFilterEnabled();
    }

    @Override
    public boolean isForcedEntryOperation() throws RemoteException {
        // Entry and exit are queried separately. Each has its own method on core.
        return ((XpointRemote)core).isForcedEntryOperation();
    }

    @Override
    public boolean isForcedExitOperation() throws RemoteException {
        return ((XpointRemote)core).isForcedExitOperation();
    }

    @Override
    public boolean isLock() throws RemoteException {
        // isLock, isLockEntry and isLockExit each make a separate call to core. The proxy does not
        // combine the two one-sided results into the general one.
        return ((XpointRemote)core).isLock();
    }

    @Override
    public boolean isLockEntry() throws RemoteException {
        return ((XpointRemote)core).isLockEntry();
    }

    @Override
    public boolean isLockExit() throws RemoteException {
        return ((XpointRemote)core).isLockExit();
    }

    @Override
    public boolean isMaintenance() throws RemoteException {
        return ((XpointRemote)core).isMaintenance();
    }

    @Override
    public boolean isMandatoryFunction() throws RemoteException {
        return ((XpointRemote)core).isMandatoryFunction();
    }

    @Override
    public boolean isManualOperation() throws RemoteException {
        return ((XpointRemote)core).isManualOperation();
    }

    @Override
    public boolean isNormal() throws RemoteException {
        return ((XpointRemote)core).isNormal();
    }

    @Override
    public boolean isNormalForLayoutAlignment() throws RemoteException {
        // This is a separate call from isNormal, so the two may return different values, as core
        // decides.
        return ((XpointRemote)core).isNormalForLayoutAlignment();
    }

    @Override
    public boolean isOpen() throws RemoteException {
        // Like the lock queries, open, open entry and open exit each go to core on their own.
        return ((XpointRemote)core).isOpen();
    }

    @Override
    public boolean isOpenEntry() throws RemoteException {
        return ((XpointRemote)core).isOpenEntry();
    }

    @Override
    public boolean isOpenExit() throws RemoteException {
        return ((XpointRemote)core).isOpenExit();
    }

    @Override
    public boolean isRingCalling() throws RemoteException {
        return ((XpointRemote)core).isRingCalling();
    }

    @Override
    public boolean isSemiAutomaticOperation() throws RemoteException {
        return ((XpointRemote)core).isSemiAutomaticOperation();
    }

    @Override
    public boolean isUnconfigured() throws RemoteException {
        return ((XpointRemote)core).isUnconfigured();
    }

    @Override
    public boolean isUserSelected() throws RemoteException {
        return ((XpointRemote)core).isUserSelected();
    }

    @Override
    public void notifyStatusChange(byte b, boolean b1, short i) throws RemoteException {
        ((XpointRemote)core).notifyStatusChange(b, b1,i);
    }

    @Override
    public void notifyStatusChange(byte b, boolean b1, short i, Object o) throws RemoteException {
        ((XpointRemote)core).notifyStatusChange(b, b1, i, o);
    }

    @Override
    public void openAudio(AudioInfo audioInfo) throws RemoteException {
        ((XpointRemote)core).openAudio(audioInfo);
    }

    /**
     * All five boxed arguments, including the Boolean, go through in their declared order. Null
     * values are passed as is, with no unboxing by the proxy.
     */
    @Override
    public void openCallerGate(Integer integer, String s, Integer integer1, Integer integer2, Boolean aBoolean) throws RemoteException, IntercomRemoteException {
        ((XpointRemote)core).openCallerGate(integer, s, integer1, integer2, aBoolean);
    }

    /**
     * openEntry and openExit each pass their int directly. The proxy applies no range check.
     */
    @Override
    public void openEntry(int i) throws RemoteException {
        ((XpointRemote)core).openEntry(i);
    }

    @Override
    public void openExit(int i) throws RemoteException {
        ((XpointRemote)core).openExit(i);
    }

    @Override
    public void ping() throws RemoteException {
        ((XpointRemote)core).ping();
    }

    /**
     * This method declares the broad Exception, so any checked exception from core propagates to
     * the caller. The raw List is returned exactly as core provides it.
     */
    @Override
    public List readPostEvacuationFile() throws Exception {
        return ((XpointRemote)core).readPostEvacuationFile();
    }

    /**
     * The String argument follows the Integer, in the same order as accept and end.
     */
    @Override
    public void refuse(Integer integer, String s) throws RemoteException, IntercomRemoteException {
        ((XpointRemote)core).refuse(integer,s);
    }

    @Override
    public boolean restartModule() throws RemoteException {
        return ((XpointRemote)core).restartModule();
    }

    @Override
    public void saveEvent(BaseBean b, int flags, short alarmCode, boolean activate , Object data, long timestamp, ExtDbType[] tables) throws RemoteException {
        ((XpointRemote)core).saveEvent(b, flags, alarmCode, activate, data, timestamp, tables);
    }

    /**
     * sendAnswer and sendMultiAnswer each pass their answer object through unchanged.
     */
    @Override
    public void sendAnswer(AnswerImpl answer) throws RemoteException {
        ((XpointRemote)core).sendAnswer(answer);
    }

    @Override
    public void sendMultiAnswer(MultiAnswer multiAnswer) throws RemoteException {
        ((XpointRemote)core).sendMultiAnswer(multiAnswer);
    }

    /**
     * This takes no arguments. Core does all the work.
     */
    @Override
    public void sendVirtualSwipeForMultiSemiAutomatic() throws RemoteException {
        ((XpointRemote)core).sendVirtualSwipeForMultiSemiAutomatic();
    }

    @Override
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier acknowledgeNotifier) throws RemoteException {
        // The notifier is registered only in core. The return value is core's result, passed back
        // as is.
        return ((XpointRemote)core).setAcknowledgeNotifier(acknowledgeNotifier);
    }

    /**
     * This and setNoAuthorizationControl are separate no-argument calls. The proxy keeps no flag
     * to tell which was last set.
     */
    @Override
    public void setAuthorizationControl() throws RemoteException {
        ((XpointRemote)core).setAuthorizationControl();
    }

    /**
     * Each no-argument setter goes to core's no-argument overload, and each boolean setter to
     * core's boolean overload. The proxy never turns one form into the other, for example by
     * calling the boolean form with true.
     */
    @Override
    public void setAutomaticOperation() throws RemoteException {
        ((XpointRemote)core).setAutomaticOperation();
    }

    @Override
    public void setAutomaticOperation(boolean b) throws RemoteException {
        ((XpointRemote)core).setAutomaticOperation(b);
    }

    @Override
    public void setCardCodeOperation() throws RemoteException {
        ((XpointRemote)core).setCardCodeOperation();
    }

    @Override
    public void setCardCodeOperation(boolean b) throws RemoteException {
        ((XpointRemote)core).setCardCodeOperation(b);
    }

    @Override
    public void setCardCodePinOperation() throws RemoteException {
        ((XpointRemote)core).setCardCodePinOperation();
    }

    @Override
    public void setCardCodePinOperation(boolean b) throws RemoteException {
        ((XpointRemote)core).setCardCodePinOperation(b);
    }

    @Override
    public void setCardOperation() throws RemoteException {
        ((XpointRemote)core).setCardOperation();
    }

    @Override
    public void setCardOperation(boolean b) throws RemoteException {
        ((XpointRemote)core).setCardOperation(b);
    }

    @Override
    public void setCardPinOperation() throws RemoteException {
        ((XpointRemote)core).setCardPinOperation();
    }

    @Override
    public void setCardPinOperation(boolean b) throws RemoteException {
        ((XpointRemote)core).setCardPinOperation(b);
    }

    @Override
    public void setCodeOperation() throws RemoteException {
        ((XpointRemote)core).setCodeOperation();
    }

    @Override
    public void setCodeOperation(boolean b) throws RemoteException {
        ((XpointRemote)core).setCodeOperation(b);
    }

    @Override
    public void setCodePinOperation() throws RemoteException {
        ((XpointRemote)core).setCodePinOperation();
    }

    @Override
    public void setCodePinOperation(boolean b) throws RemoteException {
        ((XpointRemote)core).setCodePinOperation(b);
    }

    @Override
    public void setDefCon1(boolean b) throws RemoteException {
        ((XpointRemote)core).setDefCon1(b);
    }

    @Override
    public void setDefCon2(boolean b) throws RemoteException {
        ((XpointRemote)core).setDefCon2(b);
    }

    @Override
    public void setDisabled(boolean b) throws RemoteException {
        ((XpointRemote)core).setDisabled(b);
    }

    /**
     * As with the other setter pairs, core alone defines how setEmergency() relates to
     * setEmergency(true).
     */
    @Override
    public void setEmergency() throws RemoteException {
        ((XpointRemote)core).setEmergency();
    }

    @Override
    public void setEmergency(boolean b) throws RemoteException {
        ((XpointRemote)core).setEmergency(b);
    }

    /**
     * The forced entry and forced exit setters each forward on their own. setNotForcedOperation is
     * a further separate call.
     */
    @Override
    public void setForcedEntryOperation() throws RemoteException {
        ((XpointRemote)core).setForcedEntryOperation();
    }

    @Override
    public void setForcedEntryOperation(boolean b) throws RemoteException {
        ((XpointRemote)core).setForcedEntryOperation(b);
    }

    @Override
    public void setForcedExitOperation() throws RemoteException {
        ((XpointRemote)core).setForcedExitOperation();
    }

    @Override
    public void setForcedExitOperation(boolean b) throws RemoteException {
        ((XpointRemote)core).setForcedExitOperation(b);
    }

    /**
     * The lock setters apply the same pattern separately to the general, entry and exit forms.
     */
    @Override
    public void setLock() throws RemoteException {
        ((XpointRemote)core).setLock();
    }

    @Override
    public void setLock(boolean b) throws RemoteException {
        ((XpointRemote)core).setLock(b);
    }

    @Override
    public void setLockEntry() throws RemoteException {
        ((XpointRemote)core).setLockEntry();
    }

    @Override
    public void setLockEntry(boolean b) throws RemoteException {
        ((XpointRemote)core).setLockEntry(b);
    }

    @Override
    public void setLockExit() throws RemoteException {
        ((XpointRemote)core).setLockExit();
    }

    @Override
    public void setLockExit(boolean b) throws RemoteException {
        ((XpointRemote)core).setLockExit(b);
    }

    @Override
    public void setMaintenance(boolean b) throws RemoteException {
        ((XpointRemote)core).setMaintenance(b);
    }

    /**
     * setMandatoryFunction and setOptionalFunction are separate calls. Only isMandatoryFunction
     * exists as a query here, and it reads from core.
     */
    @Override
    public void setMandatoryFunction() throws RemoteException {
        ((XpointRemote)core).setMandatoryFunction();
    }

    @Override
    public void setMandatoryFunction(boolean b) throws RemoteException {
        ((XpointRemote)core).setMandatoryFunction(b);

    }

    @Override
    public void setManualOperation() throws RemoteException {
        ((XpointRemote)core).setManualOperation();
    }

    @Override
    public void setManualOperation(boolean b) throws RemoteException {
        ((XpointRemote)core).setManualOperation(b);
    }

    @Override
    public void setModalityDefCon1() throws RemoteException {
        ((XpointRemote)core).setModalityDefCon1();
    }

    @Override
    public void setModalityDefCon2() throws RemoteException {
        ((XpointRemote)core).setModalityDefCon2();
    }

    @Override
    public void setModalityNoDefCon() throws RemoteException {
        ((XpointRemote)core).setModalityNoDefCon();
    }

    @Override
    public void setNoAuthorizationControl() throws RemoteException {
        ((XpointRemote)core).setNoAuthorizationControl();
    }

    @Override
    public void setNormal() throws RemoteException {
        ((XpointRemote)core).setNormal();
    }

    /**
     * This no-argument call goes to core without touching either forced flag locally.
     */
    @Override
    public void setNotForcedOperation() throws RemoteException {
        ((XpointRemote)core).setNotForcedOperation();
    }

    /**
     * The open setters mirror the lock setters, with separate general, entry and exit forms.
     */
    @Override
    public void setOpen() throws RemoteException {
        ((XpointRemote)core).setOpen();
    }

    @Override
    public void setOpen(boolean b) throws RemoteException {
        ((XpointRemote)core).setOpen(b);
    }

    @Override
    public void setOpenEntry() throws RemoteException {
        ((XpointRemote)core).setOpenEntry();
    }

    @Override
    public void setOpenEntry(boolean b) throws RemoteException {
        ((XpointRemote)core).setOpenEntry(b);
    }

    @Override
    public void setOpenExit() throws RemoteException {
        ((XpointRemote)core).setOpenExit();
    }

    @Override
    public void setOpenExit(boolean b) throws RemoteException {
        ((XpointRemote)core).setOpenExit(b);
    }

    @Override
    public void setOptionalFunction() throws RemoteException {
        ((XpointRemote)core).setOptionalFunction();
    }

    /**
     * The int goes to core unchecked. clearPersistentDisplayMessage, earlier in this class, is the
     * separate call that reverses it on core.
     */
    @Override
    public void setPersistentDisplayMessage(int i) throws RemoteException {
        ((XpointRemote)core).setPersistentDisplayMessage(i);
    }

    /**
     * This sets the state that isRingCalling reads back from core.
     */
    @Override
    public void setRingCalling(boolean b) throws RemoteException {
        ((XpointRemote)core).setRingCalling(b);
    }

    @Override
    public void setSemiAutomaticOperation() throws RemoteException {
        ((XpointRemote)core).setSemiAutomaticOperation();

    }

    @Override
    public void setSemiAutomaticOperation(boolean b) throws RemoteException {
        ((XpointRemote)core).setSemiAutomaticOperation(b);
    }

    @Override
    public void setUnconfigured(boolean b) throws RemoteException {
        ((XpointRemote)core).setUnconfigured(b);
    }

    /**
     * This sets the state that isUserSelected reads back from core.
     */
    @Override
    public void setUserSelected(boolean b) throws RemoteException {
        ((XpointRemote)core).setUserSelected(b);
    }

    @Override
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier acknowledgeNotifier) throws RemoteException {
        // The notifier goes to core's removal method. Its result, whatever core returns, comes
        // back to the caller unchanged.
        return ((XpointRemote)core).unsetAcknowledgeNotifier(acknowledgeNotifier);
    }

    /**
     * The two-argument form goes to core's two-argument overload. The proxy supplies no default
     * for the long argument of the other overload.
     */
    @Override
    public void waitFor(Integer integer, String s) throws RemoteException, IntercomRemoteException {
        ((XpointRemote)core).waitFor(integer, s);

    }

    /**
     * The long value is passed through as is. The proxy applies no timeout or unit conversion of
     * its own.
     */
    @Override
    public void waitFor(Integer integer, String s, long l) throws RemoteException, IntercomRemoteException {
        ((XpointRemote)core).waitFor(integer, s, l);
    }

}
