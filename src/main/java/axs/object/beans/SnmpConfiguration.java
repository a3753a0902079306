package axs.object.beans;

import axs.util.BitField8;
import axs.util.ByteStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds SNMP settings, a list of targets and receiver credentials, and converts them to and from a
 * ByteStore. copyTo writes an option byte, three ports, the target count and the targets, then two
 * receive ports and the receiver auth; set reads them back in that order from the start of the
 * store. clone reuses this round trip instead of copying fields one by one, so any field left out
 * of copyTo is lost on cloning.
 */
public final class SnmpConfiguration implements Cloneable {

	public final static int VERSION_1 = 1;
	public final static int VERSION_2c = 2;
	public final static int VERSION_3 = 3;

	private boolean active = false;
	private boolean navigationActive = false;
	private int navigationPort = 161;
	private int trapSendPort = 163;
	private int notificationSendPort = 164;
	private int trapReceivePort = 165;
	private int notificationReceivePort = 166;
	private SnmpAuth receiverAuth = new SnmpAuth();
	private List<SnmpTarget> targets = new ArrayList<SnmpTarget>();

	public SnmpConfiguration() {
		// Starts with one default target so that getTarget and setTarget work on a fresh object.
		this.targets.add(new SnmpTarget());
	}
	
	public void clear() {
		this.targets.clear();
	}
	
	public void add(SnmpTarget target) {
		this.targets.add(target);
	}
	
	public SnmpTarget get(int index) {
		return 0 <= index && index < this.targets.size() ? this.targets.get(index) : null;
	}
	
	public SnmpTarget getTarget() {
		return this.targets.isEmpty() ? null : this.targets.get(0);
	}
	
	public void setTarget(SnmpTarget target) {
		// Replaces the first target; ArrayList.set throws IndexOutOfBoundsException if clear has
		// emptied the list.
		this.targets.set(0, target);
	}
	
	public int getTargetNum() {
		return this.targets.size();
	}

	public int getSize() {
		int targetsMarshalledSize = 0;
		for(int i = 0, targsSize = this.targets.size(); i < targsSize; i++) {
			targetsMarshalledSize += this.targets.get(i).getSize();
		}
		// One option byte plus six ints (three send ports, the target count and two receive ports)
		// is 25 bytes, before auth and targets.
		return Byte.SIZE / 8 + 6 * Integer.SIZE / 8 
				+ this.receiverAuth.getSize()
				+ targetsMarshalledSize; 
	}

	public void copyTo(ByteStore store) {
		// Bit 0 holds the active flag and bit 1 the navigation flag.
		final BitField8 optionsBitfield = new BitField8();
		optionsBitfield.set(0, isActive());
		optionsBitfield.set(1, isNavigationActive());
		store.putByte(optionsBitfield.get());
		
		store.putInt(getNavigationPort());
		store.putInt(getTrapSendPort());
		store.putInt(getNotificationSendPort());
		
		final int tagetsSize = this.targets.size();
		store.putInt(tagetsSize);
		for(int i = 0; i < tagetsSize; i++) {
			this.targets.get(i).copyTo(store);
		}
		
		store.putInt(getTrapReceivePort());
		store.putInt(getNotificationReceivePort());
		
		this.receiverAuth.copyTo(store);
	}

	public void set(ByteStore store) {
		clear();
		// Rewinds so reading always starts at offset 0; the store must hold this configuration
		// from its start.
		store.rewind();
		
		final BitField8 optionsBitfield = new BitField8(store.getByte());
		setActive(optionsBitfield.get(0));
		setNavigationActive(optionsBitfield.get(1));
		
		setNavigationPort(store.getInt());
		setTrapSendPort(store.getInt());
		setNotificationSendPort(store.getInt());
		
		// Existing targets were removed by clear, so the list holds exactly the count read here.
		final int tagetsSize = store.getInt();
		for(int i = 0; i < tagetsSize; i++) {
			SnmpTarget target = new SnmpTarget();
			target.set(store);
			this.targets.add(target);
		}
		
		// Receive ports and auth are optional at the end: shorter data without them still loads,
		// and those fields keep their current values, which are 165 and 166 on a new object.
		if (store.available() > 0) {
			setTrapReceivePort(store.getInt());
			setNotificationReceivePort(store.getInt());
		}

		if (store.available() > 0) {
			receiverAuth.set(store);
		}
	}
	
	@Override
	public SnmpConfiguration clone() {
		SnmpConfiguration clone = new SnmpConfiguration();
		// The buffer is sized from getSize, so that method must account for every byte copyTo
		// writes; set rewinds before reading.
		ByteStore bs = new ByteStore(this.getSize());
		this.copyTo(bs);
		clone.set(bs);
		return clone;
	}

	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();
		result.append('[');
		result.append(getNavigationPort()).append(',');
		result.append(getTrapSendPort()).append(',');
		result.append(getNotificationSendPort()).append(',');
		result.append(getTrapReceivePort()).append(',');
		result.append(getNotificationReceivePort()).append(',');
		if (this.targets.isEmpty()) {
			result.append("[no targets]");
		} else {
			for(int i = 0; i < this.targets.size(); i++) {
				result.append(this.targets.get(i).toString());
				result.append(",");
			}
			// Drops the comma after the last target; the auth text follows with no separator.
			result.deleteCharAt(result.length() - 1);
		}
		result.append(this.receiverAuth.toString());
		result.append(']');
		return result.toString();
	}

	public void setNavigationPort(int navigationPort) {
		this.navigationPort = navigationPort;
	}

	public int getNavigationPort() {
		return navigationPort;
	}

	public void setTrapSendPort(int trapSendPort) {
		this.trapSendPort = trapSendPort;
	}

	public int getTrapSendPort() {
		return trapSendPort;
	}

	public void setNotificationSendPort(int notificationSendPort) {
		this.notificationSendPort = notificationSendPort;
	}

	public int getNotificationSendPort() {
		return notificationSendPort;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public boolean isActive() {
		return active;
	}

	public void setTrapReceivePort(int trapReceivePort) {
		this.trapReceivePort = trapReceivePort;
	}

	public int getTrapReceivePort() {
		return trapReceivePort;
	}

	public void setNotificationReceivePort(int notificationReceivePort) {
		this.notificationReceivePort = notificationReceivePort;
	}

	public int getNotificationReceivePort() {
		return notificationReceivePort;
	}

	public void setNavigationActive(boolean navigationActive) {
		this.navigationActive = navigationActive;
	}

	public boolean isNavigationActive() {
		return navigationActive;
	}
	
	public void setReceiverAuth(SnmpAuth receiverAuth) {
		this.receiverAuth = receiverAuth;
	}
	
	public SnmpAuth getReceiverAuth() {
		return this.receiverAuth;
	}
}
