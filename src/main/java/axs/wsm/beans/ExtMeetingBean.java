/*
 * Wraps a MeetingBean in the inherited core field for its enabled flag, start and end time stamps,
 * type and ByteStore serialisation. The contact details, layouts, note, department, location,
 * external key and place are plain fields of this class, so they are kept beside core rather than
 * inside it.
 */
package axs.wsm.beans;

import axs.object.beans.MeetingBean;
import axs.util.ByteStore;

public class ExtMeetingBean extends ExtBaseVersionedBean {

	/**
	 * super() runs the ExtBaseVersionedBean constructor first; core is then set to a MeetingBean
	 * so the casts in the delegating methods succeed.
	 */
	public ExtMeetingBean() {
		super();
		core = new MeetingBean();
	}

	static final long serialVersionUID = -2445511429044099119L;

	public int getBeanSize() {
		return ((MeetingBean) core).getBeanSize();
	}

	/**
	 * Start and end stamps are long values passed through unchanged; nothing here checks that the
	 * end comes after the start.
	 */
	public long getTsEndDate() {
		return ((MeetingBean) core).getTsEndDate();
	}

	public long getTsStartDate() {
		return ((MeetingBean) core).getTsStartDate();
	}

	public short getType() {
		return ((MeetingBean) core).getType();
	}

	public boolean isMeetEnabled() {
		return ((MeetingBean) core).isMeetEnabled();
	}

	/**
	 * marshal and unmarshal cover only what core holds, so these calls neither write nor read any
	 * of the contact or layout fields declared below.
	 */
	public void marshal(ByteStore store) {
		((MeetingBean) core).marshal(store);
	}

	public void setMeetEnabled(boolean meetEnabled) {
		((MeetingBean) core).setMeetEnabled(meetEnabled);
	}

	public void setTsEndDate(long tsEndDate) {
		((MeetingBean) core).setTsEndDate(tsEndDate);
	}

	public void setTsStartDate(long tsStartDate) {
		((MeetingBean) core).setTsStartDate(tsStartDate);
	}

	public String toString() {
		return super.toString();
	}

	public void unmarshal(ByteStore store) {
		((MeetingBean) core).unmarshal(store);
	}

	public String getAvailabilityTel() {
		return availabilityTel;
	}

	public void setAvailabilityTel(String availabilityTel) {
		this.availabilityTel = availabilityTel;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getOfficeTel() {
		return officeTel;
	}

	public void setOfficeTel(String officeTel) {
		this.officeTel = officeTel;
	}

	public String getPersonalTel() {
		return personalTel;
	}

	public void setPersonalTel(String personalTel) {
		this.personalTel = personalTel;
	}

	public String getResponsible() {
		return responsible;
	}

	public void setResponsible(String responsible) {
		this.responsible = responsible;
	}

	public int getFrontLayout() {
		return frontLayout;
	}

	public void setFrontLayout(int frontLayout) {
		this.frontLayout = frontLayout;
	}

	public int getBackLayout() {
		return backLayout;
	}

	public void setBackLayout(int backLayout) {
		this.backLayout = backLayout;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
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

	/**
	 * These fields are held only by this wrapper, and their setters store each value as given,
	 * including null for the strings.
	 */
	private String availabilityTel;
	private String email;
	private String fax;
	private String officeTel;
	private String personalTel;
	private String responsible;
	private int frontLayout;
	private int backLayout;
	private String note;
	private int department;
	private int location;

	/**
	 * Like the fields above, the external key and place are stored here only and are not touched
	 * by marshal or unmarshal.
	 */
	public void setExternalKey(String externalKey) {
		this.externalKey = externalKey;
	}

	public String getExternalKey() {
		return externalKey;
	}

	private String externalKey;

	public void setPlace(String place) {
		this.place = place;
	}

	public String getPlace() {
		return place;
	}

	private String place;
}
