/*
 * Simulates one digital input port. A test sets its state through fireStateChange, which notifies
 * registered listeners only when the value actually changes.
 */
package zcs.mdw.mockery;

import java.util.ArrayList;
import java.util.List;

import zcs.mdw.DeviceException;
import zcs.mdw.DeviceNode;
import zcs.mdw.devices.nodes.DigitalInputListener;
import zcs.mdw.devices.nodes.SingleDigitalInput;

public class SDISim implements SingleDigitalInput {

	private int portNumber;
	private List<DigitalInputListener> listenerList = new ArrayList<>();
	/**
	 * Volatile, so isOn called from another thread sees the latest value written by
	 * fireStateChange.
	 */
	private volatile boolean state;

	public SDISim(int portNumber, boolean initialState) {
		super();
		this.portNumber = portNumber;
		this.state = initialState;
	}

	@Override
	public String getPropertyName() {
		// For port 3 this yields "gpi[3]".
		return new StringBuilder().append("gpi[").append(portNumber).append("]").toString();
	}

	@Override
	public DeviceNode getParent() {
		return null;
	}

	@Override
	public int getPortNumber() {
		return portNumber;
	}

	@Override
	public boolean isOn() throws DeviceException {
		return state;
	}

	@Override
	public void addListener(DigitalInputListener listener) {
		listenerList.add(listener);
	}

	@Override
	public void removeListener(DigitalInputListener listener) {
		listenerList.remove(listener);
	}

	@Override
	public void removeAllListeners() {
		listenerList.clear();		
	}
	
	public void fireStateChange(boolean newstate) {
		// Setting the same value again, for example true to true, changes nothing and notifies
		// nobody.
		if (state != newstate) {
			state = newstate;
			for (DigitalInputListener listener : listenerList) {
				listener.stateChanged(state);
			}
		}
	}

}
