/*
 * Shared base for gate and terminal controllers. It wires a StatusNotifier to its status
 * observers, forwards alarm and acknowledgement calls to the StatusRecorder, and manages the link
 * to a container. Unlinking is coordinated with the controller's own thread. unlink raises a flag,
 * then queues or joins an UnlinkRequest held in pendingUnlink. It waits until that request is
 * marked ready by an idle report, by terminate or by timeout, and only then runs unlinkAll.
 * Subclasses supply the device setters, the idle and normal tests, the machine and the timeout.
 */
package axs.fieldcontroller;

import axs.db.store.AxsObject;
import axs.db.types.AlarmCode;
import axs.db.util.StatusActionPerformer;
import axs.db.util.StatusImprint;
import axs.db.util.StatusLogger;
import axs.db.util.StatusPersistanceLayer;
import axs.db.util.StatusRecorder;
import axs.db.util.StatusSender;
import axs.db.util.StatusTrapSender;
import axs.gateorterminal.GateOrTerminal;
import axs.interfaces.IdentifiableObject;
import axs.interfaces.db.IGenericEvent;
import axs.interfaces.linkable.Linkable;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.setter.ControlSetter;
import axs.machine.Machine;
import axs.object.StatusNotifier;
import axs.object.beans.AxsId;
import axs.object.beans.BaseBean;
import axs.object.beans.GateBean;
import axs.object.beans.IClassBean;
import axs.object.status.AlarmCodeCollector;
import axs.object.status.BaseStatus;
import axs.object.status.ExecutorObserver;
import axs.object.status.StatusObserver;
import axs.util.ExtDbType;
import axs.util.logger.Logger;
import axs.util.message.AcronymHandler;

import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public abstract class TerminalAndGateCommon extends MessageControlledObject implements ControlSetter, Linkable, GateOrTerminal, IdentifiableObject, AcronymHandler {

	private final StatusRecorder recorder;
	private final StatusNotifier statusNotifier;
	private final StatusImprint statusImprint;
	private final AlarmCodeCollector resolver;
	private InitialStatus initialStatus;
	
	private static final boolean ALWAYS_NORMALIZE = true;
	private LinkableContainer container;
	private volatile boolean unlinking = false;
	/**
	 * Holds at most one outstanding unlink request, which concurrent unlink calls share; whoever
	 * takes it out with getAndSet marks it ready.
	 */
	private final AtomicReference<UnlinkRequest> pendingUnlink = new AtomicReference<UnlinkRequest>();
	
	public TerminalAndGateCommon() {
		// The notifier is built first because the recorder and the imprint both take it. Observers
		// are added in this order, and notifyStatus fires only after all of them are registered.
		statusNotifier = new StatusNotifier(this);
		recorder = new StatusRecorder(this, statusNotifier);
		resolver = new AlarmCodeCollector();
		statusImprint = new StatusImprint(statusNotifier);
		statusNotifier.addStatusObserver(statusImprint);
		statusNotifier.addStatusObserver(resolver);
		statusNotifier.addStatusObserver(new StatusLogger());
		statusNotifier.addStatusObserver(recorder);
		statusNotifier.addStatusObserver(new StatusActionPerformer(statusNotifier));
		statusNotifier.addStatusObserver(new StatusSender());
		// This overridable hook runs inside the constructor, before subclass field initializers,
		// so overrides must not depend on subclass state.
		statusNotifier.addStatusObserver(this.createStatusPersistanceLayer());
		StatusObserver so = new ExecutorObserver();
		statusNotifier.addStatusObserver(so);
		
		statusNotifier.addStatusObserver(new StatusTrapSender());
		statusNotifier.notifyStatus();
	}
	
	protected StatusObserver createStatusPersistanceLayer(){
		return new StatusPersistanceLayer();
	}

	public final StatusImprint getStatusImprint() {
		return statusImprint;
	}
	
	public boolean restartModule() {
		try {
			LinkableContainer con = getContainer();
			// Any failure, including a null container or bean, is logged and reported as false.
			return con.restartModule(this.getBaseBean().getId());
		} catch (Throwable t) {
			Logger.printTrace(t);
			return false;
		}
	}

	protected InitialStatus buildInitialStatus() {
		return new DefaultInitialStatus(this);
	}
	
	public InitialStatus getInitialStatus() {
		// Built lazily on first use, so an overridden buildInitialStatus is picked up without
		// constructor work.
		if (this.initialStatus == null) {
			this.initialStatus = buildInitialStatus();
		}
		return this.initialStatus;
	}

	public void setClassBean(IClassBean classBean) {
		this.getInitialStatus().updateFromBean(classBean);
	}
	
	public abstract void setOpen(boolean open);
	public abstract void setOpenEntry(boolean open);
	public abstract void setOpenExit(boolean open);
	public abstract void setLock(boolean lock);
	public abstract void setLockEntry(boolean lock);
	public abstract void setLockExit(boolean lock);
	public abstract void setEmergency(boolean emergency);
	public abstract void setUnconfigured(boolean unconfigured);
	public abstract void setUserSelected(boolean userSelected);
	
	public abstract Machine getMachine();
	
	public void setLockEntry() {
		setLockEntry(true);
	}

	public void setLockExit() {
		setLockExit(true);
	}

	public void setLock() {
		setLock(true);
	}
	
	public void setOpenEntry() {
		setOpenEntry(true);
	}

	public void setOpenExit() {
		setOpenExit(true);
	}

	public void setOpen() {
		setOpen(true);
	}

	public void setEmergency() {
		setEmergency(true);
	}
	
	protected boolean alwaysNormalize(boolean normalize) {
		// True only when normalizing is requested and the controller is not already normal. For
		// example, normalize=true with isNormal()=true gives false.
		return ALWAYS_NORMALIZE && normalize && !isNormal();
	}
	
	public abstract boolean isNormal();
	
	public boolean isReady() {
		return isLinked() && !isUnlinking();
	}
	
	public boolean link(LinkableContainer con) {
		// Stores the container and always returns false; setContainer ignores null.
		setContainer(con);
		return false;
	}
	
	public void unlink() {
		// The flag is raised before waiting, so isReady reports false throughout. unlinkAll runs
		// after the wait ends, whether it ended through idle, terminate or timeout.
		unlinking = true;
		waitForIdle();
		unlinkAll();
		unlinking = false;
	}
	
	protected final boolean isUnlinking() {
		return unlinking;
	}
	
	public void terminate() {
		// Releases any waiting unlink at shutdown, so it does not sit out the full timeout.
		UnlinkRequest currentRequest = pendingUnlink.getAndSet(null);
		if (currentRequest != null) {
			currentRequest.markReady();
		}
	}
	
	/**
	 * Queues an unlink request (or joins the pending one) and waits until the
	 * controller reports idle or the total transit timeout elapses.
	 */
	private void waitForIdle() {
		// A finished thread will not process the request, so the wait is skipped.
		if (this.isFinished()) {
			return;
		}
		
		Logger.containerReport("Waiting for idle before unlinking.");

		UnlinkRequest unlinkRequest = new UnlinkRequest();
		
		// Only the caller that installs the request enqueues it; a second caller joins the pending
		// one. get can return null if the request was released in between, hence the null check
		// below.
		if (pendingUnlink.compareAndSet(null, unlinkRequest)) {
			enque(unlinkRequest);
		} else {
			unlinkRequest = pendingUnlink.get();
		}
		
		try {
			// Waits up to the total transit timeout, which is logged in seconds. A
			// TimeoutException only means that unlinking proceeds anyway.
			int timeout = getTotalTransitTimeout();
			Logger.containerReport("Waiting for " + timeout + " sec.");
			if (unlinkRequest != null) {
				unlinkRequest.waitForResponse(timeout);
			}
		} catch (TimeoutException e) {
			Logger.containerReport("Unlink preparation timed out; gate " + this + " will be unlinked forcefully.");
		} catch (Exception ex) {
			Logger.printTrace(ex);
		}
		
		// Clears the slot only if it still holds this request, leaving a newer request from
		// another caller in place.
		pendingUnlink.compareAndSet(unlinkRequest, null);
	}
	
	public void onIdleState() {
		// getAndSet lets only one releaser take the request, whether that is this method,
		// terminate or handleUnlinkRequest's path.
		UnlinkRequest request = pendingUnlink.getAndSet(null);
		if (request != null) {
			request.markReady();
		}
	}
	
	protected final void handleUnlinkRequest(UnlinkRequest request) {
		// Ready at once if idle; otherwise asks for idle and leaves the release to onIdleState.
		if (isIdle()) {
			request.markReady();
		} else {
			askForIdle();
		}
	}
	
	public abstract int getTotalTransitTimeout();
	
	
	protected abstract void unlinkAll();
	
	public final void ping() {
	}
	
	public final String getTag() {
		return AxsObject.getBeanTag(getAxsBean());
	}
	
	public final AlarmEmitter getAlarmFilter() {
		return recorder;
	}
	
	public final int acknowledge(short alarmCode) {
		try {
			// Failures map to -1; the alarm wrappers below likewise return -1, null or false
			// instead of throwing.
			return getAlarmFilter().acknowledge(alarmCode);
		} catch (Exception ex) {
			return -1;
		}
	}
	
	public final AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) {
		try {
			return getAlarmFilter().setAcknowledgeNotifier(notifier);
		} catch (Throwable t) {
			Logger.printTrace(t);
			return null;
		}
	}
	
	public final AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) {
		try {
			return getAlarmFilter().unsetAcknowledgeNotifier(notifier);
		} catch (Throwable t) {
			Logger.printTrace(t);
			return null;
		}
	}
	
	public final int getId() {
		BaseBean b = getBaseBean();
		return (b == null) ? 0 : b.getId();
	}
	
	public AxsId getAxsId() {
		BaseBean b = getBaseBean();
		return (b == null) ? new AxsId() : b.getAxsId();
	}
	
	public final int acknowledge() {
		try {
			return getAlarmFilter().acknowledge();
		} catch (Exception ex) {
			return -1;
		}
	}
	
	public final boolean isFilterEnabled() {
		try {
			 return getAlarmFilter().isFilterEnabled();
		} catch (Exception ex) {
			return false;
		}
	}
	
	public final AlarmCode[] getAlarmCodes() {
		try {
			return getAlarmFilter().getAlarmCodes();
		} catch (Exception ex) {
			return null;
		}
	}
	
	public final StatusNotifier getStatusNotifier() {
		return statusNotifier;
	}

	public final void setMaintenance(boolean set) {
		boolean isMaintenance = this.isMaintenance();
		// Only a real change reaches the notifier, so setting the current state again sends
		// nothing.
		if (set != isMaintenance) {
			getStatusNotifier().genericSetter((byte) 0, set, (short) 197);
		}
	}
	
	/**
	 * Indicates whether maintenance mode is set for Gate/Terminal
	 */
	public final boolean isMaintenance() {
		
		// Requires getStatus to return a BaseStatus, or the cast throws ClassCastException.
		return ((BaseStatus) getStatus()).isMaintenance();
	}
	
	public boolean handleEvent(StatusObserver p, int errMsgCode, IGenericEvent event) {
		return true;
	}
	
	 public boolean isFilterTransactionEnabled(){
	 	BaseBean baseBean = getBaseBean();
     	if (baseBean == null) {
     		return false;
     	}
     	// Only a GateBean carries this flag; any other bean type gives false.
     	return ((baseBean instanceof GateBean) && (((GateBean) baseBean).isFilterTransaction()));
	 }
	 
	public final void saveEvent(BaseBean gb,
								int direction,
								short code,
								boolean isAlarmOrTracking,
								Object desc,
								long timeMs,
								ExtDbType[] additionalParams) {
		recorder.saveEvent(gb, direction, code, isAlarmOrTracking, desc, timeMs, additionalParams);
	}
	
	 public void setDisabledStatus(boolean disabledStatus){
		// Unlike setMaintenance, this sends the value even when it matches the current state.
		getStatusNotifier().genericSetter((byte) 1, disabledStatus, (short) 57);
	 }
	 
	 public final short getAlarmCodeFromStatusBit(byte statusBit) {
		 // The resolved code depends on this controller's type as well as on the bit.
		 return resolver.getAlarmCodeFromStatusBit(getType(), statusBit);
	 }
	 
	public String getAcronym() {
		return getAxsBean().getAcronym();
	}

	private LinkableContainer getContainer() {
		return container;
	}

	private void setContainer(LinkableContainer container) {
		// A null argument keeps the current container rather than clearing it.
		if (container != null) {
			this.container = container;
		}
	}

}
