/*
 * Describes one status bit of a device status: its bit index, a label key, optional method names
 * for triggering and resetting it, and flags for external or server management with a server alarm
 * code. Instances are built through a constructor chain and then refined in place by the fluent
 * external, forServer and withDescription calls, which return the same object. Static helpers work
 * on StatusInfo arrays: merge joins a parent table with additions, remove drops entries by index,
 * and the lookups search by index or method name.
 */
package axs.object.status;

import axs.util.ArrayUtils;
import axs.util.TextUtils;

public class StatusInfo implements Cloneable {
	
	private boolean enabled = true;
	private byte index;
	private String label;
	private String method;
	private String resetMethod;
	private boolean managedExternally = false;
	private boolean managedByServer = false;
	private boolean described = false;
	
	/**
	 * The relative alarm on server has to be put here:
	 */
	private short serverAlarm = 0;

	public StatusInfo(byte index, String label) {
		this(index, label, "", "");
	}
	
	public StatusInfo(byte index, String label, String method) {
		this(index, label, method, "");
	}

	/**
	 * Every shorter constructor funnels here, passing an empty string for each omitted method
	 * name, so method and resetMethod start as "" rather than null.
	 */
	public StatusInfo(byte index, String label, String method, String resetMethod) {
		setIndex(index);
		setLabel(label);
		setMethod(method);
		setResetMethod(resetMethod);
	}

	public StatusInfo external() {
		setManagedExternally(true);
		return this;
	}

	public StatusInfo forServer(short serverAlarm) {
		setManagedByServer(true);
		setServerAlarm(serverAlarm);
		return this;
	}

	public StatusInfo withDescription() {
		setDescribed(true);
		return this;
	}

	/**
	 * Null arguments count as empty, so merge(null, null) yields a zero-length array; entries of a
	 * keep their positions and b follows, e.g. 6 base entries plus 1 extra give 7 with the extra
	 * at position 6.
	 */
	public static StatusInfo[] merge(StatusInfo[] a, StatusInfo[] b) {
		if (a == null) a = new StatusInfo[0];
		if (b == null) b = new StatusInfo[0];
		StatusInfo[] info = new StatusInfo[a.length + b.length];
		System.arraycopy(a, 0, info, 0, a.length);
		System.arraycopy(b, 0, info, a.length, b.length);
		return info;
	}

	public static StatusInfo[] remove(StatusInfo[] infos, byte index) {
		if (infos != null && infos.length > 0) {
			boolean unpack = false;
			for (int i = 0; i < infos.length; i++) {
				if (infos[i] != null && infos[i].index == index) {
					// The array is copied on the first match only, so the caller's array is never
					// modified and a miss returns the very same reference.
					if (!unpack) infos = infos.clone();
					unpack = true;
					infos[i] = null;
				}
			}
			return unpack ? (StatusInfo[]) ArrayUtils.pack(infos) : infos;
		} else return infos;
	}

	public static String getLabel(StatusInfo[] infos, byte index) {
		if (infos != null) {
			for (int i = 0; i < infos.length; i++)
				if (infos[i] != null && infos[i].getIndex() == index)
					return infos[i].label;
		}
		// No matching entry yields a placeholder such as NO-LABEL[5] instead of null.
		return "NO-LABEL[" + index + "]";
	}

	/**
	 * Returns the array position, not the bit index; -1 for a null array, an empty name or no
	 * match. Only method is compared, never resetMethod.
	 */
	public static int indexByMethod(StatusInfo[] infos, String methodName) {
		if (infos != null && !TextUtils.isEmpty(methodName)) {
			for (int i = 0; i < infos.length; i++) {
				if (infos[i] != null && methodName.equals(infos[i].getMethod()))
					return i;
			}
		}
		return -1;
	}

	public String getString() {
		return "[enabled=" + isEnabled() + ",index=" + getIndex() + ",label=" + getLabel() + ",method=" + getMethod()
			+ ",resetMethod=" + getResetMethod() + ",managedExternally=" + isManagedExternally()
			+ ",managedByServer=" + isManagedByServer() + "]";	
	}	
	
	public boolean isEnabled() {
		return enabled;
	}

	public byte getIndex() {
		return index;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	
	public void setIndex(byte index) {
		this.index = index;
	}
		
	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}
	
	public String toString() {
		return label;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}
	
	public String getResetMethod() {
		return resetMethod;
	}

	public void setResetMethod(String resetMethod) {
		this.resetMethod = resetMethod;
	}

	/**
	 * Unlike indexByMethod, either the trigger or the reset method name may match.
	 */
	public boolean isMethodMatching(String methodName) {
		if (methodName == null) return false;
		if (methodName.length() == 0) return false;
		return (getMethod() != null && getMethod().equals(methodName)) || (getResetMethod() != null && getResetMethod().equals(methodName));
	}
	
	/**
	 * True only when both method names are non-empty; the three-argument constructor leaves
	 * resetMethod empty, so such entries report false.
	 */
	public boolean hasMethods() {
		String m = getMethod();
		if (m == null || m.length() <= 0) return false;
		m = getResetMethod();
		if (m == null || m.length() <= 0) return false;
		return true;
	}

	public boolean isManagedExternally() {
		return managedExternally;
	}

	public void setManagedExternally(boolean managedExternally) {
		this.managedExternally = managedExternally;
	}

	public boolean isManagedByServer() {
		return managedByServer;
	}

	public void setManagedByServer(boolean managedByServer) {
		this.managedByServer = managedByServer;
	}

	public boolean isDescribed() {
		return described;
	}

	public void setDescribed(boolean described) {
		this.described = described;
	}

	public short getServerAlarm() {
		return serverAlarm;
	}

	public void setServerAlarm(short serverAlarm) {
		this.serverAlarm = serverAlarm;
	}
	
	/**
	 * Builds a fresh instance through the two-argument constructor, which sets both method names
	 * to empty strings, then overwrites every field so the copy matches the source field for
	 * field.
	 */
	public Object clone() {
		StatusInfo obj = new StatusInfo(index, label);
		obj.enabled = enabled;
		obj.method = method;
		obj.resetMethod = resetMethod;
		obj.managedExternally = managedExternally;
		obj.managedByServer = managedByServer;
		obj.described = described;
		obj.serverAlarm = serverAlarm;
		
		return obj;
	}
}
