/*
 * Record bean that adds an int record version to the state inherited from ExtCoreBean and puts it
 * ahead of the superclass text in toString.
 */
package axs.wsm.beans;

import axs.interfaces.db.IMapRecord;

public class ExtRecord extends ExtCoreBean implements IMapRecord {

	static final long serialVersionUID = -6945663076026832414L;

	private int recordVersion;

	public int getRecordVersion() {
		return recordVersion;
	}

	public void setRecordVersion(int recordVersion) {
		this.recordVersion = recordVersion;
	}

	public String toString() {
		StringBuilder ret = new StringBuilder();
		// Output starts with a newline and tab, and the version carries a leading comma, e.g.
		// ":[,recordVersion=3]}" followed by super.toString().
		ret.append("\n\t{").append(ExtRecord.class.getName()).append(":[")
				.append(",recordVersion=").append(getRecordVersion())
				.append("]}").append(super.toString());
		return ret.toString();
	}
}
