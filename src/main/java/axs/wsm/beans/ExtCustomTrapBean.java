/*
 * Forwards the custom trap settings (name, description, enable flag, size, type and serialised
 * form) to a CustomTrapBean. It keeps note, department and location as plain fields of this
 * wrapper. It also derives an OID string from the bean id.
 */
package axs.wsm.beans;

import axs.object.beans.CustomTrapBean;
import axs.util.ByteStore;

public class ExtCustomTrapBean extends ExtBaseVersionedBean {

	static final long serialVersionUID = 5243166007255879649L;
	
	/**
	 * Held only here: marshal and unmarshal delegate to the core bean and do not write or read
	 * these three fields.
	 */
	private String note;
	private int department;
	private int location;

	public ExtCustomTrapBean() {
		super();
		// Assigned after super() so the CustomTrapBean replaces whatever core the parent
		// constructors set; every cast below depends on it.
		core=new CustomTrapBean();
	}

	@Override
	public int getBeanSize() {
		return ((CustomTrapBean)core).getBeanSize();
	}

	@Override
	public String getDescription() {
		return ((CustomTrapBean)core).getDescription();
	}

	@Override
	public String getName() {
		return ((CustomTrapBean)core).getName();
	}

	@Override
	public short getType() {
		return ((CustomTrapBean)core).getType();
	}

	public boolean isTrapEnabled() {
		return ((CustomTrapBean)core).isTrapEnabled();
	}

	@Override
	public void marshal(ByteStore s) {
		((CustomTrapBean)core).marshal(s);
	}

	@Override
	public void setDescription(String text) {
		((CustomTrapBean)core).setDescription(text);
	}

	@Override
	public void setName(String text) {
		((CustomTrapBean)core).setName(text);
	}

	public void setTrapEnabled(boolean enable) {
		((CustomTrapBean)core).setTrapEnabled(enable);
	}

	@Override
	public String toString() {
		return super.toString();
	}

	@Override
	public void unmarshal(ByteStore s) {
		((CustomTrapBean)core).unmarshal(s);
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

	public void setOid(String oid)
	{
		// L'OID deriva dall'id del bean: il valore passato viene ignorato
	}

	public String getOid()
	{
		// Appends the current id to a fixed prefix, so an id of 7 makes the OID end in ".7";
		// changing the id changes the OID returned here.
		return "1.3.6.1.4.1.38573.2.1.1.1."+this.getId();
	}
}
