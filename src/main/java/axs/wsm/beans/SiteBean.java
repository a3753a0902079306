/*
 * Site record on top of ExtCoreBean that holds contact details in a ContactInfo, plus a calendar
 * id and a site type, and appends them to a ByteStore after the superclass fields. marshal and
 * unmarshal must keep the same field order and widths, and getBeanSize must add exactly the bytes
 * they add. A site reports its own id as its site: getSite returns getId and setSite ignores its
 * argument. Geo and synoptic id are neither marshalled nor copied by cloneTemplate.
 */
package axs.wsm.beans;

import axs.util.ByteStore;
import axs.xatlas.types.ContactInfo;
import axs.xatlas.types.Geoposition;

public class SiteBean extends ExtCoreBean {
	static final long serialVersionUID = 1974030932271688208L;

	/**
	 * The only import key returned by importKeys is "name".
	 */
	static final String[] keys = new String[] { "name" };
	@Override
	public String[] importKeys() {
		return keys;
	}

	public short getType() {
		return 13;
	}

	public void marshal(ByteStore bs) {
		// Superclass fields come first; unmarshal reads them back in the same position before
		// reading these.
		super.marshal(bs);

		bs.putString(getResponsible(), 64);
		bs.putString(getAvailabilityTel(), 32);
		bs.putString(getOfficeTel(), 32);
		bs.putString(getPersonalTel(), 32);
		bs.putString(getFax(), 32);
		bs.putString(getEmail(), 64);
		bs.putInt(calendarId);
		bs.putInt(siteType);
	}

	public void unmarshal(ByteStore bs) {
		super.unmarshal(bs);

		setResponsible(bs.getString(64));
		setAvailabilityTel(bs.getString(32));
		setOfficeTel(bs.getString(32));
		setPersonalTel(bs.getString(32));
		setFax(bs.getString(32));
		setEmail(bs.getString(64));
		calendarId = bs.getInt();
		setSiteType(bs.getInt());
	}

	public int getBeanSize() {
		// Matches marshal at two bytes per declared string width: 128 for responsible (64), 256
		// for the four 32-wide phone and fax strings, 128 for email (64), then 4 each for
		// calendarId and siteType, 520 in total.
		return super.getBeanSize() + 128 + 256 + 128 + 4 + 4;
	}

	/**
	 * Final and never replaced; all six contact getters and setters delegate to this one instance.
	 */
	private final ContactInfo contact = new ContactInfo();

	private int calendarId;
	private int siteType;
	private Geoposition geo = new Geoposition();
	private int synopticId = 0;


	public int getCalendarId() {
		return calendarId;
	}

	public void setCalendarId(int calendarId) {
		this.calendarId = calendarId;
	}

	public static final int ALL = 0;

	@Override
	public int getSite() {
		return getId();
	}

	/**
	 * Left empty, so the site value always comes from getId.
	 */
	public void setSite(int site) {
	}

	@Override
	public String toString() {
		return new StringBuilder()
				.append("\n\t")
				.append("{")
				.append(SiteBean.class.getName())
				.append(":[")
				.append("responsible=").append(getResponsible())
				.append(",availabilityTel=").append(getAvailabilityTel())
				.append(",officeTel=").append(getOfficeTel())
				.append(",personalTel=").append(getPersonalTel())
				.append(",fax=").append(getFax())
				.append(",email=").append(getEmail())
				.append(",calendarId=").append(getCalendarId())
				.append(",siteType=").append(getSiteType())
				.append("]")
				.append("}")
				.append(super.toString())
				.toString();
	}

	public Object cloneTemplate() throws CloneNotSupportedException {
		// Only calendarId is set explicitly on top of what the superclass clone already holds.
		SiteBean cloned = (SiteBean)super.cloneTemplate();

		cloned.setCalendarId(getCalendarId());
		
		return cloned;
	}

	public String getAvailabilityTel() {
		return contact.getAvailabilityTel();
	}

	public String getEmail() {
		return contact.getEmail();
	}

	public String getFax() {
		return contact.getFax();
	}

	public String getOfficeTel() {
		return contact.getOfficeTel();
	}

	public String getPersonalTel() {
		return contact.getPersonalTel();
	}

	public String getResponsible() {
		return contact.getResponsible();
	}

	public void setAvailabilityTel(String availabilityTel) {
		contact.setAvailabilityTel(availabilityTel);
	}

	public void setEmail(String email) {
		contact.setEmail(email);
	}

	public void setFax(String fax) {
		contact.setFax(fax);
	}

	public void setOfficeTel(String officeTel) {
		contact.setOfficeTel(officeTel);
	}

	public void setPersonalTel(String personalTel) {
		contact.setPersonalTel(personalTel);
	}

	public void setResponsible(String responsible) {
		contact.setResponsible(responsible);
	}

	public int getSiteType() {
		return siteType;
	}

	public void setSiteType(int siteType) {
		this.siteType = siteType;
	}

	public Geoposition getGeo() {
		return geo;
	}

	public void setGeo(Geoposition geo) {
		this.geo = geo;
	}

	public int getSynopticId() {
		return synopticId;
	}

	public void setSynopticId(int synopticId) {
		this.synopticId = synopticId;
	}
}
