/*
 * Forwards every TerminalRemote call to a BaseRemote held in core, casting it to TerminalRemote on
 * each call and passing arguments, return values and exceptions through unchanged. The proxy
 * treats several groups of methods alike: status and mode queries, paired setters with and without
 * a boolean argument, intercom call handling that can also throw IntercomRemoteException, and
 * answer, audio and display commands. The constructor stores core and then hands the proxy to
 * AXSRMIRegistry.exportObject. Apart from core the proxy holds no state and enforces no
 * sequencing, for example between accept and end.
 */
package axs.wsm.sops;

import axs.db.types.AlarmCode;
import axs.intercom.IntercomRemoteException;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.TerminalRemote;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.control.AnswerImpl;
import axs.util.control.MultiAnswer;
import axs.util.control.semiautomatic.AudioInfo;
import axs.util.rmi.AXSRMIRegistry;

import java.rmi.RemoteException;

public class TerminalRemoteProxy implements TerminalRemote {
	/**
	 * Read on every call and never cached in typed form. Because it is package-private and
	 * non-final, code in this package can swap it between calls.
	 */
	BaseRemote core = null;
	/**
	 * Only a null test: it says nothing about whether core implements TerminalRemote, which is
	 * found out by the cast at the first forwarded call.
	 */
	public boolean isValid() { return core != null; }
	/**
	 * A null core is stored without complaint and the export still runs. A later call would then
	 * fail with NullPointerException instead of reaching any terminal.
	 */
	public TerminalRemoteProxy(BaseRemote core) {
		this.core = core;
		AXSRMIRegistry.exportObject(null, this);
	}
	/**
	 * Intercom methods declare IntercomRemoteException as well as RemoteException. The proxy
	 * neither catches nor wraps either, so callers see the target's exception type directly.
	 */
	@Override
	public void accept(Integer callId, String callerId) throws RemoteException, IntercomRemoteException {
		((TerminalRemote)core).accept(callId, callerId);
	}
	/**
	 * Supervisor decisions are forwarded as bare calls with no arguments, so the proxy passes
	 * nothing that identifies which request they answer.
	 */
	@Override
	public void accessDeniedBySupervisor() throws RemoteException {
		((TerminalRemote)core).accessDeniedBySupervisor();
	}
	@Override
	public void accessGrantedBySupervisor() throws RemoteException {
		((TerminalRemote)core).accessGrantedBySupervisor();
	}
	/**
	 * The int result is the target's own and the proxy adds no interpretation. The overload taking
	 * an alarm code goes to its matching overload rather than being merged with this one.
	 */
	@Override
	public int acknowledge() throws RemoteException {
		return ((TerminalRemote)core).acknowledge();
	}
	@Override
	public int acknowledge(short alarmCode) throws RemoteException {
		return ((TerminalRemote)core).acknowledge(alarmCode);
	}
	/**
	 * Takes only the call id, unlike refuse, which also forwards a callerId. The two are distinct
	 * target methods and are not mapped onto each other here.
	 */
	@Override
	public void basicRefuse(Integer callId) throws RemoteException, IntercomRemoteException {
		((TerminalRemote)core).basicRefuse(callId);
	}
	@Override
	public void clearPersistentDisplayMessage() throws RemoteException {
		((TerminalRemote)core).clearPersistentDisplayMessage();
	}
	/**
	 * callId is a boxed Integer, so a null reference reaches the target as null; no unboxing
	 * happens in the proxy.
	 */
	@Override
	public void end(Integer callId, String callerId) throws RemoteException, IntercomRemoteException {
		((TerminalRemote)core).end(callId, callerId);
	}
	@Override
	public short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException {
		return ((TerminalRemote)core).getAlarmCodeFromStatusBit(statusBit);
	}
	@Override
	public AlarmCode[] getAlarmCodes() throws RemoteException {
		return ((TerminalRemote)core).getAlarmCodes();
	}
	@Override
	public AxsBean getAxsBean() throws RemoteException {
		return ((TerminalRemote)core).getAxsBean();
	}
	@Override
	public Informations getInfo() throws RemoteException {
		return ((TerminalRemote)core).getInfo();
	}
	@Override
	public Status getStatus() throws RemoteException {
		return ((TerminalRemote)core).getStatus();
	}
	@Override
	public String getTag() throws RemoteException {
		return ((TerminalRemote)core).getTag();
	}
	/**
	 * Each boolean query from here on calls the target anew, so two queries in a row can reflect
	 * different states if the terminal changes between them.
	 */
	@Override
	public boolean isAutomaticOperation() throws RemoteException {
		return ((TerminalRemote)core).isAutomaticOperation();
	}
	@Override
	public boolean isBusy() throws RemoteException {
		return ((TerminalRemote)core).isBusy();
	}
	@Override
	public boolean isCardCodeOperation() throws RemoteException {
		return ((TerminalRemote)core).isCardCodeOperation();
	}
	@Override
	public boolean isCardCodePinOperation() throws RemoteException {
		return ((TerminalRemote)core).isCardCodePinOperation();
	}
	@Override
	public boolean isCardOperation() throws RemoteException {
		return ((TerminalRemote)core).isCardOperation();
	}
	@Override
	public boolean isCardPinOperation() throws RemoteException {
		return ((TerminalRemote)core).isCardPinOperation();
	}
	@Override
	public boolean isCodeOperation() throws RemoteException {
		return ((TerminalRemote)core).isCodeOperation();
	}
	@Override
	public boolean isCodePinOperation() throws RemoteException {
		return ((TerminalRemote)core).isCodePinOperation();
	}
	/**
	 * DefCon queries report the target's flags. Setting them goes through either
	 * setDefCon1/setDefCon2 with a boolean or the setModality methods below, all forwarded
	 * separately.
	 */
	@Override
	public boolean isDefCon1() throws RemoteException {
		return ((TerminalRemote)core).isDefCon1();
	}
	@Override
	public boolean isDefCon2() throws RemoteException {
		return ((TerminalRemote)core).isDefCon2();
	}
	@Override
	public boolean isDisabled() throws RemoteException {
		return ((TerminalRemote)core).isDisabled();
	}
	@Override
	public boolean isEmergency() throws RemoteException {
		return ((TerminalRemote)core).isEmergency();
	}
	@Override
	public boolean isFilterEnabled() throws RemoteException {
		return ((TerminalRemote)core).isFilterEnabled();
	}
	@Override
	public boolean isForcedEntryOperation() throws RemoteException {
		return ((TerminalRemote)core).isForcedEntryOperation();
	}
	@Override
	public boolean isForcedExitOperation() throws RemoteException {
		return ((TerminalRemote)core).isForcedExitOperation();
	}
	@Override
	public boolean isLock() throws RemoteException {
		return ((TerminalRemote)core).isLock();
	}
	@Override
	public boolean isLockEntry() throws RemoteException {
		return ((TerminalRemote)core).isLockEntry();
	}
	@Override
	public boolean isLockExit() throws RemoteException {
		return ((TerminalRemote)core).isLockExit();
	}
	@Override
	public boolean isMaintenance() throws RemoteException {
		return ((TerminalRemote)core).isMaintenance();
	}
	@Override
	public boolean isMandatoryFunction() throws RemoteException {
		return ((TerminalRemote)core).isMandatoryFunction();
	}
	@Override
	public boolean isManualOperation() throws RemoteException {
		return ((TerminalRemote)core).isManualOperation();
	}
	@Override
	public boolean isNormal() throws RemoteException {
		return ((TerminalRemote)core).isNormal();
	}
	/**
	 * Forwarded like the other queries; the proxy does not derive it from isNormal or any other
	 * state.
	 */
	@Override
	public boolean isNormalForLayoutAlignment() throws RemoteException {
		return ((TerminalRemote)core).isNormalForLayoutAlignment();
	}
	@Override
	public boolean isOpen() throws RemoteException {
		return ((TerminalRemote)core).isOpen();
	}
	@Override
	public boolean isOpenEntry() throws RemoteException {
		return ((TerminalRemote)core).isOpenEntry();
	}
	@Override
	public boolean isOpenExit() throws RemoteException {
		return ((TerminalRemote)core).isOpenExit();
	}
	@Override
	public boolean isSemiAutomaticOperation() throws RemoteException {
		return ((TerminalRemote)core).isSemiAutomaticOperation();
	}
	@Override
	public boolean isUnconfigured() throws RemoteException {
		return ((TerminalRemote)core).isUnconfigured();
	}
	@Override
	public boolean isUserSelected() throws RemoteException {
		return ((TerminalRemote)core).isUserSelected();
	}
	/**
	 * Both notifyStatusChange overloads pass statusBit, state and alarmCode in order. Only the
	 * four-argument form carries data, and the proxy never supplies a default for it.
	 */
	@Override
	public void notifyStatusChange(byte statusBit, boolean state, short alarmCode) throws RemoteException {
		((TerminalRemote)core).notifyStatusChange(statusBit, state, alarmCode);
	}
	@Override
	public void notifyStatusChange(byte statusBit, boolean state, short alarmCode, Object data) throws RemoteException {
		((TerminalRemote)core).notifyStatusChange(statusBit, state, alarmCode, data);
	}
	/**
	 * The AudioInfo object is handed over as given, with no null check or copy made by the proxy.
	 */
	@Override
	public void openAudio(AudioInfo audioInfo) throws RemoteException {
		((TerminalRemote)core).openAudio(audioInfo);
	}
	/**
	 * All five boxed arguments, including the Boolean open flag and the Integer direction, are
	 * forwarded as references, so null values reach the target untouched.
	 */
	@Override
	public void openCallerGate(Integer callId, String callerId, Integer gateId, Integer direction, Boolean open) throws RemoteException, IntercomRemoteException {
		((TerminalRemote)core).openCallerGate(callId, callerId, gateId, direction, open);
	}
	/**
	 * The int value goes to the target unmodified and the proxy imposes no range on it; openExit
	 * below behaves the same way.
	 */
	@Override
	public void openEntry(int value) throws RemoteException {
		((TerminalRemote)core).openEntry(value);
	}
	@Override
	public void openExit(int value) throws RemoteException {
		((TerminalRemote)core).openExit(value);
	}
	@Override
	public void ping() throws RemoteException {
		((TerminalRemote)core).ping();
	}
	@Override
	public void refuse(Integer callId, String callerId) throws RemoteException, IntercomRemoteException {
		((TerminalRemote)core).refuse(callId, callerId);
	}
	@Override
	public boolean restartModule() throws RemoteException {
		return ((TerminalRemote)core).restartModule();
	}
	/**
	 * Forwards all seven event arguments in declaration order, including the ExtDbType array
	 * reference and the long timestamp.
	 */
	@Override
	public void saveEvent(BaseBean bean, int eventCode, short alarmCode, boolean state, Object data, long time, ExtDbType[] types) throws RemoteException {
		((TerminalRemote)core).saveEvent(bean, eventCode, alarmCode, state, data, time, types);
	}
	/**
	 * sendAnswer takes a single AnswerImpl and sendMultiAnswer a MultiAnswer. Each is routed to
	 * its own target method with no conversion between the two.
	 */
	@Override
	public void sendAnswer(AnswerImpl answer) throws RemoteException {
		((TerminalRemote)core).sendAnswer(answer);
	}
	@Override
	public void sendMultiAnswer(MultiAnswer answer) throws RemoteException {
		((TerminalRemote)core).sendMultiAnswer(answer);
	}
	/**
	 * No arguments are passed, so the proxy supplies no swipe data of its own.
	 */
	@Override
	public void sendVirtualSwipeForMultiSemiAutomatic() throws RemoteException {
		((TerminalRemote)core).sendVirtualSwipeForMultiSemiAutomatic();
	}
	/**
	 * Returns the target's result for the registration; the proxy keeps no notifier list of its
	 * own, and unsetAcknowledgeNotifier below is the matching removal.
	 */
	@Override
	public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
		return ((TerminalRemote)core).setAcknowledgeNotifier(notifier);
	}
	/**
	 * setAuthorizationControl and setNoAuthorizationControl are two separate forwards; the proxy
	 * has no boolean form that selects between them.
	 */
	@Override
	public void setAuthorizationControl() throws RemoteException {
		((TerminalRemote)core).setAuthorizationControl();
	}
	/**
	 * Each operation mode has a no-argument setter and a boolean setter, forwarded to their
	 * matching target overloads. The proxy never turns one into the other, so
	 * setAutomaticOperation() is not rewritten as setAutomaticOperation(true).
	 */
	@Override
	public void setAutomaticOperation() throws RemoteException {
		((TerminalRemote)core).setAutomaticOperation();
	}
	@Override
	public void setAutomaticOperation(boolean value) throws RemoteException {
		((TerminalRemote)core).setAutomaticOperation(value);
	}
	@Override
	public void setCardCodeOperation() throws RemoteException {
		((TerminalRemote)core).setCardCodeOperation();
	}
	@Override
	public void setCardCodeOperation(boolean value) throws RemoteException {
		((TerminalRemote)core).setCardCodeOperation(value);
	}
	@Override
	public void setCardCodePinOperation() throws RemoteException {
		((TerminalRemote)core).setCardCodePinOperation();
	}
	@Override
	public void setCardCodePinOperation(boolean value) throws RemoteException {
		((TerminalRemote)core).setCardCodePinOperation(value);
	}
	@Override
	public void setCardOperation() throws RemoteException {
		((TerminalRemote)core).setCardOperation();
	}
	@Override
	public void setCardOperation(boolean value) throws RemoteException {
		((TerminalRemote)core).setCardOperation(value);
	}
	@Override
	public void setCardPinOperation() throws RemoteException {
		((TerminalRemote)core).setCardPinOperation();
	}
	@Override
	public void setCardPinOperation(boolean value) throws RemoteException {
		((TerminalRemote)core).setCardPinOperation(value);
	}
	@Override
	public void setCodeOperation() throws RemoteException {
		((TerminalRemote)core).setCodeOperation();
	}
	@Override
	public void setCodeOperation(boolean value) throws RemoteException {
		((TerminalRemote)core).setCodeOperation(value);
	}
	@Override
	public void setCodePinOperation() throws RemoteException {
		((TerminalRemote)core).setCodePinOperation();
	}
	@Override
	public void setCodePinOperation(boolean value) throws RemoteException {
		((TerminalRemote)core).setCodePinOperation(value);
	}
	/**
	 * The boolean DefCon setters are independent of setModalityDefCon1, setModalityDefCon2 and
	 * setModalityNoDefCon further down; calling one does not invoke the others here.
	 */
	@Override
	public void setDefCon1(boolean value) throws RemoteException {
		((TerminalRemote)core).setDefCon1(value);
	}
	@Override
	public void setDefCon2(boolean value) throws RemoteException {
		((TerminalRemote)core).setDefCon2(value);
	}
	/**
	 * Unlike TecnoalarmSchedulerRemoteProxy, only the boolean form of setDisabled exists here,
	 * with no setEnable or setDisable forward.
	 */
	@Override
	public void setDisabled(boolean value) throws RemoteException {
		((TerminalRemote)core).setDisabled(value);
	}
	@Override
	public void setEmergency() throws RemoteException {
		((TerminalRemote)core).setEmergency();
	}
	@Override
	public void setEmergency(boolean value) throws RemoteException {
		((TerminalRemote)core).setEmergency(value);
	}
	@Override
	public void setForcedEntryOperation() throws RemoteException {
		((TerminalRemote)core).setForcedEntryOperation();
	}
	@Override
	public void setForcedEntryOperation(boolean value) throws RemoteException {
		((TerminalRemote)core).setForcedEntryOperation(value);
	}
	@Override
	public void setForcedExitOperation() throws RemoteException {
		((TerminalRemote)core).setForcedExitOperation();
	}
	@Override
	public void setForcedExitOperation(boolean value) throws RemoteException {
		((TerminalRemote)core).setForcedExitOperation(value);
	}
	@Override
	public void setLock() throws RemoteException {
		((TerminalRemote)core).setLock();
	}
	@Override
	public void setLock(boolean value) throws RemoteException {
		((TerminalRemote)core).setLock(value);
	}
	@Override
	public void setLockEntry() throws RemoteException {
		((TerminalRemote)core).setLockEntry();
	}
	@Override
	public void setLockEntry(boolean value) throws RemoteException {
		((TerminalRemote)core).setLockEntry(value);
	}
	@Override
	public void setLockExit() throws RemoteException {
		((TerminalRemote)core).setLockExit();
	}
	@Override
	public void setLockExit(boolean value) throws RemoteException {
		((TerminalRemote)core).setLockExit(value);
	}
	@Override
	public void setMaintenance(boolean value) throws RemoteException {
		((TerminalRemote)core).setMaintenance(value);
	}
	@Override
	public void setMandatoryFunction() throws RemoteException {
		((TerminalRemote)core).setMandatoryFunction();
	}
	@Override
	public void setMandatoryFunction(boolean value) throws RemoteException {
		((TerminalRemote)core).setMandatoryFunction(value);
	}
	@Override
	public void setManualOperation() throws RemoteException {
		((TerminalRemote)core).setManualOperation();
	}
	@Override
	public void setManualOperation(boolean value) throws RemoteException {
		((TerminalRemote)core).setManualOperation(value);
	}
	/**
	 * Three separate modality calls with no argument; which flags they change is decided by the
	 * target.
	 */
	@Override
	public void setModalityDefCon1() throws RemoteException {
		((TerminalRemote)core).setModalityDefCon1();
	}
	@Override
	public void setModalityDefCon2() throws RemoteException {
		((TerminalRemote)core).setModalityDefCon2();
	}
	@Override
	public void setModalityNoDefCon() throws RemoteException {
		((TerminalRemote)core).setModalityNoDefCon();
	}
	@Override
	public void setNoAuthorizationControl() throws RemoteException {
		((TerminalRemote)core).setNoAuthorizationControl();
	}
	@Override
	public void setNormal() throws RemoteException {
		((TerminalRemote)core).setNormal();
	}
	/**
	 * Has no counterpart taking a boolean and is forwarded alone, like setOptionalFunction below.
	 */
	@Override
	public void setNotForcedOperation() throws RemoteException {
		((TerminalRemote)core).setNotForcedOperation();
	}
	@Override
	public void setOpen() throws RemoteException {
		((TerminalRemote)core).setOpen();
	}
	@Override
	public void setOpen(boolean value) throws RemoteException {
		((TerminalRemote)core).setOpen(value);
	}
	@Override
	public void setOpenEntry() throws RemoteException {
		((TerminalRemote)core).setOpenEntry();
	}
	@Override
	public void setOpenEntry(boolean value) throws RemoteException {
		((TerminalRemote)core).setOpenEntry(value);
	}
	@Override
	public void setOpenExit() throws RemoteException {
		((TerminalRemote)core).setOpenExit();
	}
	@Override
	public void setOpenExit(boolean value) throws RemoteException {
		((TerminalRemote)core).setOpenExit(value);
	}
	@Override
	public void setOptionalFunction() throws RemoteException {
		((TerminalRemote)core).setOptionalFunction();
	}
	/**
	 * messageId is passed unchanged; clearPersistentDisplayMessage, forwarded separately above,
	 * takes no id.
	 */
	@Override
	public void setPersistentDisplayMessage(int messageId) throws RemoteException {
		((TerminalRemote)core).setPersistentDisplayMessage(messageId);
	}
	@Override
	public void setSemiAutomaticOperation() throws RemoteException {
		((TerminalRemote)core).setSemiAutomaticOperation();
	}
	@Override
	public void setSemiAutomaticOperation(boolean value) throws RemoteException {
		((TerminalRemote)core).setSemiAutomaticOperation(value);
	}
	@Override
	public void setUnconfigured(boolean value) throws RemoteException {
		((TerminalRemote)core).setUnconfigured(value);
	}
	/**
	 * Only a boolean setter exists for user selection; isUserSelected reads the result back
	 * through a fresh call.
	 */
	@Override
	public void setUserSelected(boolean value) throws RemoteException {
		((TerminalRemote)core).setUserSelected(value);
	}
	/**
	 * Returns whatever the target returns for the removal, including null if it returns null.
	 */
	@Override
	public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
		return ((TerminalRemote)core).unsetAcknowledgeNotifier(notifier);
	}
	/**
	 * The two waitFor overloads stay separate; the proxy adds no default timeout when the
	 * two-argument form is used.
	 */
	@Override
	public void waitFor(Integer callId, String callerId) throws RemoteException, IntercomRemoteException {
		((TerminalRemote)core).waitFor(callId, callerId);
	}
	/**
	 * timeout is a long passed straight through, so zero or negative values reach the target
	 * unchanged.
	 */
	@Override
	public void waitFor(Integer callId, String callerId, long timeout) throws RemoteException, IntercomRemoteException {
		((TerminalRemote)core).waitFor(callId, callerId, timeout);
	}
}
