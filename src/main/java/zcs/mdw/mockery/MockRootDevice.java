/*
 * Simulates a root device whose connection a test can toggle: offline makes connect fail and
 * notifies failure listeners, and online lets connect succeed again. The device also owns one mock
 * RFID reader with itself as parent.
 */
package zcs.mdw.mockery;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.bind.Unmarshaller;

import zcs.mdw.ConnectionFailureListener;
import zcs.mdw.Device;
import zcs.mdw.DeviceConnectionInfo;
import zcs.mdw.DeviceException;
import zcs.mdw.devices.nodes.RfidReader;

public class MockRootDevice extends Device {
	
	/**
	 * Copy-on-write, so a listener can add or remove listeners while offline() iterates, without a
	 * ConcurrentModificationException.
	 */
	private List<ConnectionFailureListener> cflList = new CopyOnWriteArrayList<>();
	
	private String id;
	
	public MockRootDevice(String id) {
		super();
		this.id = id;
	}
	
	private boolean offline = false;
	
	public void offline() {
		// Notifies only on the change from online to offline; a second offline() call is silent,
		// and online() sends no event.
		if (offline == false) {
			offline = true;
			for (ConnectionFailureListener cfl : cflList) { 
				cfl.connectionFailed();
			}
		}
	}
	
	public void online() {
		offline = false;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void afterUnmarshal(Unmarshaller unmarshaller, Object parent) {
		// niente
	}

	@Override
	public void connect() throws DeviceException {
		if (offline) {
			throw new DeviceException(id, "Connection failed!");
		}
	}

	@Override
	public void init() throws DeviceException {
		// niente
	}

	@Override
	public boolean isBusy() {
		return false;
	}

	@Override
	public void destroy() {
		// niente
	}

	@Override
	public void disconnect() {
		// Drops every registered listener, so a later offline() notifies none of them until they
		// register again.
		cflList.clear();
	}

	@Override
	public void addConnectionFailureListener(ConnectionFailureListener cfl) {
		cflList.add(cfl);
	}

	@Override
	public void removeConnectionFailureListener(ConnectionFailureListener cfl) {
		cflList.remove(cfl);
	}
	
	@Override
	public DeviceConnectionInfo getConnectionData() {
		return null;
	}
	
	RfidReader rfid = new MockRfidReader(this);
	
	public RfidReader getRfid() {
		return rfid;
	}

}
