/*
 * Records one user selection: the selected user (id, identifier, short name, bean type, external
 * company, department, location), where it happened (selector, gate, terminal), when it started
 * and ended, and its outcome with a note. It also holds the same kind of identity and place data
 * for the guard involved. All values are plain fields set through accessors with no checks between
 * them; for example, start and end are not checked for order. The two times are held as epoch
 * milliseconds and turned into Date objects only when read, and toString lists every field after
 * the base class text.
 */
package axs.wsm.descriptor;

import axs.object.beans.SelectionEnd;

import java.util.Date;

public class SelectedUserDescriptor extends AbstractBaseDescriptor {

	private static final long serialVersionUID = 1L;

	private int userId;
	/**
	 * Start and end are epoch milliseconds and stay 0 until set; getSelectionStart and
	 * getSelectionEnd turn 0 into the epoch instant, not null.
	 */
	private long selectionStartTs;
	private long selectionEndTs;
	private String identifier;
	private String shortName;
	private short userBeanType;
	private int selectorId;
	private int gateId;
	private int terminalId;
	/**
	 * A new selection reports OK until setOutcome is called; the setter accepts null, which
	 * toString prints as "null".
	 */
	private SelectionEnd outcome = SelectionEnd.OK;
	private String note = "";
	private int extCompany;
	private int department;
	private int location;
	/**
	 * Guard fields mirror the user fields and add operator, station, gate and terminal ids; they
	 * are independent of the selected user's values and stay 0 or null when unset.
	 */
	private int guardUserId;
	private short guardBeanType;
	private String guardIdentifier;
	private String guardShortName;
	private int guardOperatorId;
	private int guardStationId;
	private int guardGateId;
	private int guardTerminalId;

	/**
	 * Returns the fixed code 158 for every instance.
	 */
	@Override
	public short getType() {
		return 158;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public long getSelectionStartTs() {
		return selectionStartTs;
	}

	public void setSelectionStartTs(long selectionStartTs) {
		this.selectionStartTs = selectionStartTs;
	}

	public long getSelectionEndTs() {
		return selectionEndTs;
	}

	public void setSelectionEndTs(long selectionEndTs) {
		this.selectionEndTs = selectionEndTs;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public String getShortName() {
		return shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public short getUserBeanType() {
		return userBeanType;
	}

	public void setUserBeanType(short userBeanType) {
		this.userBeanType = userBeanType;
	}

	public int getSelectorId() {
		return selectorId;
	}

	public void setSelectorId(int selectorId) {
		this.selectorId = selectorId;
	}

	public int getGateId() {
		return gateId;
	}

	public void setGateId(int gateId) {
		this.gateId = gateId;
	}

	public int getTerminalId() {
		return terminalId;
	}

	public void setTerminalId(int terminalId) {
		this.terminalId = terminalId;
	}

	public SelectionEnd getOutcome() {
		return outcome;
	}

	public void setOutcome(SelectionEnd outcome) {
		this.outcome = outcome;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public int getExtCompany() {
		return extCompany;
	}

	public void setExtCompany(int extCompany) {
		this.extCompany = extCompany;
	}

	public int getDepartment() {
		return department;
	}

	public void setDepartment(int department) {
		this.department = department;
	}

	public int getLocation() {
		return location;
	}

	public void setLocation(int location) {
		this.location = location;
	}

	public int getGuardUserId() {
		return guardUserId;
	}

	public void setGuardUserId(int guardUserId) {
		this.guardUserId = guardUserId;
	}

	public short getGuardBeanType() {
		return guardBeanType;
	}

	public void setGuardBeanType(short guardBeanType) {
		this.guardBeanType = guardBeanType;
	}

	public String getGuardIdentifier() {
		return guardIdentifier;
	}

	public void setGuardIdentifier(String guardIdentifier) {
		this.guardIdentifier = guardIdentifier;
	}

	public String getGuardShortName() {
		return guardShortName;
	}

	public void setGuardShortName(String guardShortName) {
		this.guardShortName = guardShortName;
	}

	public int getGuardOperatorId() {
		return guardOperatorId;
	}

	public void setGuardOperatorId(int guardOperatorId) {
		this.guardOperatorId = guardOperatorId;
	}

	public int getGuardStationId() {
		return guardStationId;
	}

	public void setGuardStationId(int guardStationId) {
		this.guardStationId = guardStationId;
	}

	public int getGuardGateId() {
		return guardGateId;
	}

	public void setGuardGateId(int guardGateId) {
		this.guardGateId = guardGateId;
	}

	public int getGuardTerminalId() {
		return guardTerminalId;
	}

	public void setGuardTerminalId(int guardTerminalId) {
		this.guardTerminalId = guardTerminalId;
	}

	/**
	 * Builds a new Date on each call from the stored milliseconds, so changing the returned object
	 * does not alter this descriptor; for example, 60000 gives one minute past the epoch.
	 */
	public Date getSelectionStart() {
		return new Date(selectionStartTs);
	}

	public Date getSelectionEnd() {
		return new Date(selectionEndTs);
	}

	/**
	 * Appends the fields in declaration order after the base text, with the two times formatted
	 * through the Date getters and shorts and ints printed as numbers.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(super.toString())
			.append("[userId=").append(userId)
			.append(",selectionStart=").append(getSelectionStart())
			.append(",selectionEnd=").append(getSelectionEnd())
			.append(",identifier=").append(identifier)
			.append(",shortName=").append(shortName)
			.append(",userBeanType=").append(userBeanType)
			.append(",selectorId=").append(selectorId)
			.append(",gateId=").append(gateId)
			.append(",terminalId=").append(terminalId)
			.append(",outcome=").append(outcome)
			.append(",note=").append(note)
			.append(",extCompany=").append(extCompany)
			.append(",department=").append(department)
			.append(",location=").append(location)
			.append(",guardUserId=").append(guardUserId)
			.append(",guardBeanType=").append(guardBeanType)
			.append(",guardIdentifier=").append(guardIdentifier)
			.append(",guardShortName=").append(guardShortName)
			.append(",guardOperatorId=").append(guardOperatorId)
			.append(",guardStationId=").append(guardStationId)
			.append(",guardGateId=").append(guardGateId)
			.append(",guardTerminalId=").append(guardTerminalId).append("]");
		
		return sb.toString();
	}
	
}
