/*
 * Value object holding one contact's building, floor, office, room, phone, fax, pager and email
 * details, plus a visitable flag. Equality and hashing cover all ten fields and accept nulls, so
 * entries compare by content. clone makes a field-for-field copy, which fully separates the two
 * objects because the fields are Strings and a boolean.
 */
package axs.wsm.beans;

import java.io.Serializable;

public class AddressBookEntry implements Serializable, Cloneable{
	
	static final long serialVersionUID = 1975475596938369616L;
	
	/**
	 * Read by AddressBook.isVisitableSomewhere. It is false for a new entry.
	 */
	private boolean visitable;
	/**
	 * The text fields start null and are never validated. equals, hashCode and toString all accept
	 * null in each of them.
	 */
	private String building;
	private String floor;
	private String office;
	private String room;
	private String officeTel;
	private String mobileTel;
	private String fax;
	private String pager;
	private String email;

	public String getEmail() {
		return email;
	}

	public String getFax() {
		return fax;
	}

	public String getFloor() {
		return floor;
	}

	public String getMobileTel() {
		return mobileTel;
	}

	public String getOffice() {
		return office;
	}

	public String getOfficeTel() {
		return officeTel;
	}

	public String getPager() {
		return pager;
	}
	
	public String getBuilding() {
		return building;
	}
	
	public String getRoom() {
		return room;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public void setFloor(String floor) {
		this.floor = floor;
	}

	public void setMobileTel(String mobileTel) {
		this.mobileTel = mobileTel;
	}

	public void setOffice(String office) {
		this.office = office;
	}

	public void setOfficeTel(String officeTel) {
		this.officeTel = officeTel;
	}

	public void setPager(String pager) {
		this.pager = pager;
	}

	public void setBuilding(String building) {
		this.building = building;
	}

	public void setRoom(String room) {
		this.room = room;
	}

	public boolean isVisitable() {
		return visitable;
	}
	
	public void setVisitable(boolean visitable) {
		this.visitable = visitable;
	}

	/**
	 * Object.clone copies each field. The covariant return type saves callers a cast, and the
	 * class implements Cloneable, so the catch branch below is never reached.
	 */
	@Override
	public AddressBookEntry clone() {
		AddressBookEntry ret;
		try {
			ret = (AddressBookEntry) super.clone();
		} catch (CloneNotSupportedException e) {
			// cannot happen
			throw new UnknownError();
		}
		return ret;
	}
	
	@Override
	public String toString() {
		// A null field prints as the word null, because StringBuilder.append(String) writes it
		// that way.
		final StringBuilder sb = new StringBuilder();
		sb.append("[").append(AddressBookEntry.class.getName()).append(":[");
		sb.append("visitable=").append(visitable);
		sb.append(",building=").append(building);
		sb.append(",floor=").append(floor);
		sb.append(",office=").append(office);
		sb.append(",room=").append(room);
		sb.append(",officeTel=").append(officeTel);
		sb.append(",mobileTel=").append(mobileTel);
		sb.append(",fax=").append(fax);
		sb.append(",pager=").append(pager);
		sb.append(",email=").append(email);
		sb.append("]]");		
		return sb.toString();
	}

	/**
	 * Folds every field that equals compares with the usual 31 multiplier. A null field adds 0,
	 * and the flag adds 1231 or 1237, so equal entries hash equal. Example: an all-null,
	 * non-visitable entry gives 31 to the tenth power plus 1237, wrapped to int range.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((building == null) ? 0 : building.hashCode());
		result = prime * result + ((email == null) ? 0 : email.hashCode());
		result = prime * result + ((fax == null) ? 0 : fax.hashCode());
		result = prime * result + ((floor == null) ? 0 : floor.hashCode());
		result = prime * result
				+ ((mobileTel == null) ? 0 : mobileTel.hashCode());
		result = prime * result + ((office == null) ? 0 : office.hashCode());
		result = prime * result
				+ ((officeTel == null) ? 0 : officeTel.hashCode());
		result = prime * result + ((pager == null) ? 0 : pager.hashCode());
		result = prime * result + ((room == null) ? 0 : room.hashCode());
		result = prime * result + (visitable ? 1231 : 1237);
		return result;
	}

	/**
	 * The other object must be of exactly this class, so a subclass instance never equals a plain
	 * entry. Each string is compared with equals, and two nulls count as equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AddressBookEntry other = (AddressBookEntry) obj;
		if (building == null) {
			if (other.building != null)
				return false;
		} else if (!building.equals(other.building))
			return false;
		if (email == null) {
			if (other.email != null)
				return false;
		} else if (!email.equals(other.email))
			return false;
		if (fax == null) {
			if (other.fax != null)
				return false;
		} else if (!fax.equals(other.fax))
			return false;
		if (floor == null) {
			if (other.floor != null)
				return false;
		} else if (!floor.equals(other.floor))
			return false;
		if (mobileTel == null) {
			if (other.mobileTel != null)
				return false;
		} else if (!mobileTel.equals(other.mobileTel))
			return false;
		if (office == null) {
			if (other.office != null)
				return false;
		} else if (!office.equals(other.office))
			return false;
		if (officeTel == null) {
			if (other.officeTel != null)
				return false;
		} else if (!officeTel.equals(other.officeTel))
			return false;
		if (pager == null) {
			if (other.pager != null)
				return false;
		} else if (!pager.equals(other.pager))
			return false;
		if (room == null) {
			if (other.room != null)
				return false;
		} else if (!room.equals(other.room))
			return false;
		if (visitable != other.visitable)
			return false;
		return true;
	}
	
}
