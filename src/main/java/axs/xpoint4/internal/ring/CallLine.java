package axs.xpoint4.internal.ring;

import axs.db.types.InternalApplication;
import axs.intercom.IntercomRemoteException;
import axs.interfaces.intercom.WsmRing;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;
import axs.util.properties.StoreSettings;
import axs.util.rmi.AXSRMIRegistry;
import axs.xpoint.common.control.XpointController;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;

import java.rmi.RemoteException;
import java.util.List;

/**
 * A single intercom call, modelled as a state machine:
 * 
 * <ul>
 * <li>closed: no line open, the controller is ready to process a new request</li>
 * <li>unidentified: a call was requested but no id has been assigned yet</li>
 * <li>inactive: the call has an id but the remote side has not opened the line</li>
 * <li>active: the remote side has opened the line</li>
 * </ul>
 */
public abstract class CallLine {
	
	/** Controller owning the line */
	private final XpointController controller;
	
	private CallLine(XpointController controller) {
		this.controller = Preconditions.checkNotNull(controller);
	}
	
	protected XpointController getController() {
		return controller;
	}
	
	/** 
	 * Starts an open request to the server and shifts the line in the request state;
	 * by default the line is in the wrong state and an exception is thrown
	 */
	public CallLine openCall(String address) throws IntercomRemoteException {
		throw new IntercomRemoteException("Ring is in wrong state: " + toString());
	}
	
	/** 
	 * Notify the line that the server opened a call 
	 */
	public CallLine remoteOpen() throws IntercomRemoteException {
		throw new IntercomRemoteException("Ring is in wrong state: " + toString());
	}
	
	/**
	 * Notify the line that the server has closed the call
	 */
	public CallLine remoteClosed() throws IntercomRemoteException {
		throw new IntercomRemoteException("Ring is in wrong state: " + toString());
	}
	
	/**
	 * Stops the intercom call
	 */
	public abstract CallLine closeCall();

	/**
	 * Shifts the state machine into a new inactive state if the given id
	 * is correct. This call is equivalent to assignIdAndAddress(id, null);
	 * 
	 * @throws IntercomRemoteException if the line is in a wrong state.
	 */
	public CallLine assignId(int id) throws IntercomRemoteException {
		return assignIdAndAddress(id, null);
	}
	
	/**
	 * Assigns or change the given address. An already given address is never
	 * replaced (the call throws an exception).
	 * 
	 * @param id the id assigned to the call
	 * @param address the station to call
	 * @throws IntercomRemoteException if the address is different from the one already set
	 *         or if the line is in a wrong state.
	 */
	public CallLine assignIdAndAddress(int id, String address) throws IntercomRemoteException {
		throw new IntercomRemoteException("Ring is in wrong state: " + toString());
	}

	@Override
	public String toString() {
		return TextUtils.getName(this);
	}
	
	public static CallLine createIdle(final XpointController controller) {
		return new Closed(controller);
	}
	
	private static final class Closed extends CallLine {
		
		private Closed(XpointController context) {
			super(context);
		}

		@Override
		public CallLine openCall(String parameters) throws IntercomRemoteException {
			// The intercom server is looked up again for each call; a failed lookup leaves the
			// line closed.
			String rmi = AXSRMIRegistry.getRmiAddress(StoreSettings.getWsmIp(), "WSM", StoreSettings.getWsmPt());
			WsmRing ring;
			try {
				ring = (WsmRing) AXSRMIRegistry.lookup(rmi);
			} catch (Exception exc) {
				Logger.printTrace(exc);
				throw new IntercomRemoteException("Remote WSM unavailable");
			}
		
			final List<String> stations = InternalApplication.splitParameters(parameters);

			final int xpointId = getController().getXpointBean().getId();
			final int timeout = BaseSettings.getIntercomSpeakingTimeout();
			try { 
				// When the server assigns the id at once, the line goes straight to inactive; an
				// id of -1 makes assignId throw, so the closed line is kept.
				int id = ring.specialRequestRingCall(xpointId, (short) 72, Iterables.toArray(stations, String.class), timeout);
				return new Unidentified(getController(), stations, ring).assignId(id);
			} catch (RemoteException rexc1) {
				Logger.printTrace(rexc1);
				// The plain request returns no id, so the line waits in the unidentified state
				// until assignId is called.
				try {	// fall back to the plain ring call request
					ring.requestRingCall(xpointId, (short) 72, Iterables.toArray(stations, String.class), timeout);
					return new Unidentified(getController(), stations, ring);
				} catch (RemoteException rexc2) {
					Logger.printTrace(rexc2);
				}
				throw new IntercomRemoteException("Request call failed");
			}
		}
		
		@Override
		public CallLine closeCall() {
			return this;
		}
	}
	
	private static final class Unidentified extends CallLine {
	    private final List<String> stations;
	    private final WsmRing ring;

		private Unidentified(XpointController controller, List<String> stations, WsmRing ring) {
			super(controller);
			this.stations = Preconditions.checkNotNull(stations);
			this.ring = Preconditions.checkNotNull(ring);
		}
		
		/**
		 * Any address given here is accepted as is because no address has been set yet.
		 */
		@Override
		public CallLine assignIdAndAddress(int id, String address) throws IntercomRemoteException {
			if (id == -1)
				throw new IntercomRemoteException();

			return new Inactive(this, id, address);
		}

		@Override
		public CallLine closeCall() {
			// No id is known yet, so nothing can be closed on the server.
			return new Closed(getController());
		}
	}
	
	private static final class Inactive extends CallLine {
	    private final List<String> stations;
	    private final WsmRing ring;
	    private final int callingId;
	    private final String address;

		private Inactive(Unidentified state, int id, String address) {
			super(state.getController());
			this.stations = state.stations;
			this.ring = state.ring;
			this.callingId = id;
			this.address = address;
		}
		
		private Inactive(Active state) {
			super(state.getController());
			this.stations = state.stations;
			this.ring = state.ring;
			this.callingId = state.callingId;
			this.address = state.address;
		}
		
		private Inactive(Inactive state, String address) {
			super(state.getController());
			this.stations = state.stations;
			this.ring = state.ring;
			this.callingId = state.callingId;
			this.address = address;
		}

		/**
		 * The id must match the call; an address can be set once, and setting a different one
		 * afterwards throws.
		 */
		@Override
		public CallLine assignIdAndAddress(int id, String address) throws IntercomRemoteException {
			if (id != callingId) {	// id does not match the call
				throw new IntercomRemoteException();
			} else if (this.address == null && address != null) {	// update address
				return new Inactive(this, address);
			} else if (!Objects.equal(address, this.address)) {		// address changed
				throw new IntercomRemoteException();
			}
			
			return this;
		}

		@Override
		public CallLine remoteOpen() {
			return new Active(this);
		}

		@Override
		public CallLine remoteClosed() {
			// Stays inactive because the remote side has already dropped the line.
			return this;		// server already disconnected
		}

		@Override
		public CallLine closeCall() {
			// Errors from the server are only logged so that the line always returns to closed.
			try {
				ring.hardClose(callingId, (short) 0, Iterables.toArray(stations, String.class));
			} catch (RemoteException rexc) {
				Logger.printTrace(rexc);
			}
			return new Closed(getController());
		}
	}
	
	private static final class Active extends CallLine {
	    private final List<String> stations;
	    private final WsmRing ring;
	    private final int callingId;
	    private final String address;

		private Active(Inactive state) {
			super(state.getController());
			this.stations = state.stations;
			this.ring = state.ring;
			this.callingId = state.callingId;
			this.address = state.address;
		}
		
		private Active(Active state, String address) {
			super(state.getController());
			this.stations = state.stations;
			this.ring = state.ring;
			this.callingId = state.callingId;
			this.address = address;
		}

		@Override
		public CallLine assignIdAndAddress(int id, String address) throws IntercomRemoteException {
			if (id != callingId) {	// id does not match the call
				throw new IntercomRemoteException();
			} else if (this.address == null && address != null) {	// update address
				return new Active(this, address);
			} else if (!Objects.equal(address, this.address)) {		// address changed
				throw new IntercomRemoteException();
			}
			
			return this;
		}
		
		@Override
		public CallLine remoteOpen() {
			return this;	// already active
		}

		@Override
		public CallLine remoteClosed() {
			// The call keeps its id and address and can be reopened by the remote side.
			return new Inactive(this);
		}

		@Override
		public CallLine closeCall() {
			try {
				// Unlike the inactive state, the close is sent with 1 because the line is open.
				ring.hardClose(callingId, (short) 1, Iterables.toArray(stations, String.class));
			} catch (RemoteException rexc) {
				Logger.printTrace(rexc);
			}
			return new Closed(getController());
		}
	}
}
