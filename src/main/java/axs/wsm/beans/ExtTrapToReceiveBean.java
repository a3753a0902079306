/*
 * Adapts a TrapToReceiveBean core to the extended bean layer. Each delegating method casts core to
 * TrapToReceiveBean and forwards the call, so the name, description, priority, variables, event
 * type, action and hash code all live in the core. Four extra values (note, fmId, department and
 * location) are kept only in this wrapper. The marshal and unmarshal methods pass the byte store
 * to the core alone, so these four values are not written to or read from it. cloneTemplate copies
 * those four fields onto the clone that the superclass produces.
 */
package axs.wsm.beans;

import axs.object.beans.TrapToReceiveBean;
import axs.object.beans.VariableStringMap;
import axs.util.ByteStore;

public class ExtTrapToReceiveBean extends ExtBaseVersionedBean
{

	/**
	 * Free text held only by the wrapper; it stays null until setNote is called and is never
	 * passed to the core.
	 */
	private String note;
	
	/**
	 * Held only by the wrapper and starts at 0; like department and location, it is carried to a
	 * copy only by cloneTemplate.
	 */
	private int fmId;	
	
	private int department;
	
	private int location;
	
	
	static final long serialVersionUID = 5243166007255879649L;

	/**
	 * The core is assigned after super() returns, so every cast in the delegating methods finds a
	 * TrapToReceiveBean; any other core type would make those casts throw ClassCastException.
	 */
	public ExtTrapToReceiveBean() {
		super();
		core = new TrapToReceiveBean();
	}

	/**
	 * @see axs.object.beans.TrapToReceiveBean#generateHashCode()
	 */
	public int generateHashCode() {
		return ((TrapToReceiveBean) core).generateHashCode();
	}

	/**
	 * @see axs.object.beans.TrapToReceiveBean#getActionId()
	 */
	public int getActionId() {
		return ((TrapToReceiveBean) core).getActionId();
	}

	/**
	 * @see axs.object.beans.TrapToReceiveBean#getBeanSize()
	 */
	public int getBeanSize() {
		// Reports the core's size, which comes from the core alone and so cannot include the four
		// wrapper-only fields.
		return ((TrapToReceiveBean) core).getBeanSize();
	}

	/**
	 * @see axs.object.beans.TrapToReceiveBean#getDescription()
	 */
	public String getDescription() {
		return ((TrapToReceiveBean) core).getDescription();
	}

	/**
	 * @see axs.object.beans.TrapToReceiveBean#getEventTypeId()
	 */
	public int getEventTypeId() {
		return ((TrapToReceiveBean) core).getEventTypeId();
	}

	/**
	 * @see axs.object.beans.TrapToReceiveBean#getHashcode()
	 */
	public int getHashcode() {
		return ((TrapToReceiveBean) core).getHashcode();
	}

	/**
	 * @see axs.object.beans.TrapToReceiveBean#getHashcodePositionInByteStore()
	 */
	public int getHashcodePositionInByteStore() {
		return ((TrapToReceiveBean) core).getHashcodePositionInByteStore();
	}

	/**
	 * @see axs.object.beans.TrapToReceiveBean#getName()
	 */
	public String getName() {
		return ((TrapToReceiveBean) core).getName();
	}

	/**
	 * @see axs.object.beans.TrapToReceiveBean#getPriority()
	 */
	public byte getPriority() {
		return ((TrapToReceiveBean) core).getPriority();
	}

	/**
	 * @see axs.object.beans.TrapToReceiveBean#getType()
	 */
	public short getType() {
		return ((TrapToReceiveBean) core).getType();
	}

	/**
	 * @see axs.object.beans.TrapToReceiveBean#getVariables()
	 */
	public VariableStringMap getVariables() {
		return ((TrapToReceiveBean) core).getVariables();
	}

	/**
	 * @see axs.object.beans.TrapToReceiveBean#isTrapEnabled()
	 */
	public boolean isTrapEnabled() {
		return ((TrapToReceiveBean) core).isTrapEnabled();
	}

	/**
	 * @see axs.object.beans.TrapToReceiveBean#marshal(axs.util.ByteStore)
	 */
	public void marshal(ByteStore bs) {
		((TrapToReceiveBean) core).marshal(bs);

	}

	/**
	 * @see axs.object.beans.TrapToReceiveBean#setActionId(int)
	 */
	public void setActionId(int actionId) {
		((TrapToReceiveBean) core).setActionId(actionId);

	}

	/**
	 * @see axs.object.beans.TrapToReceiveBean#setDescription(java.lang.String)
	 */
	public void setDescription(String d) {
		((TrapToReceiveBean) core).setDescription(d);

	}

	/**
	 * @see axs.object.beans.TrapToReceiveBean#setEventTypeId(int)
	 */
	public void setEventTypeId(int eventTypeId) {
		((TrapToReceiveBean) core).setEventTypeId(eventTypeId);

	}

	/**
	 * @see axs.object.beans.TrapToReceiveBean#setHashcode(int)
	 */
	public void setHashcode(int hashcode) {
		((TrapToReceiveBean) core).setHashcode(hashcode);

	}

	/**
	 * @see axs.object.beans.TrapToReceiveBean#setName(java.lang.String)
	 */
	public void setName(String n) {
		((TrapToReceiveBean) core).setName(n);

	}

	/**
	 * @see axs.object.beans.TrapToReceiveBean#setPriority(byte)
	 */
	public void setPriority(byte priority) {
		((TrapToReceiveBean) core).setPriority(priority);

	}

	/**
	 * @see axs.object.beans.TrapToReceiveBean#setTrapEnabled(boolean)
	 */
	public void setTrapEnabled(boolean trapEnabled) {
		((TrapToReceiveBean) core).setTrapEnabled(trapEnabled);
	}

	/**
	 * @see axs.object.beans.TrapToReceiveBean#setVariables(axs.object.beans.VariableStringMap)
	 */
	public void setVariables(VariableStringMap variables) {
		((TrapToReceiveBean) core).setVariables(variables);
	}

	/**
	 * Overrides only to call the superclass form unchanged.
	 */
	public String toString() {
		return super.toString();
	}

	/**
	 * @see axs.object.beans.TrapToReceiveBean#unmarshal(axs.util.ByteStore)
	 */
	public void unmarshal(ByteStore bs) {
		((TrapToReceiveBean) core).unmarshal(bs);

	}

	/**
	 * @return the note
	 */
	public String getNote() {
		return note;
	}

	/**
	 * @param note the note to set
	 */
	public void setNote(String note) {
		this.note = note;
	}

	/**
	 * @return the department
	 */
	public int getDepartment() {
		return department;
	}

	/**
	 * @param department the department to set
	 */
	public void setDepartment(int department) {
		this.department = department;
	}

	
	
	/**
	 * @return the location
	 */
	public int getLocation() {
		return location;
	}

	/**
	 * @param location the location to set
	 */
	public void setLocation(int location) {
		this.location = location;
	}

	/**
	 * @return the fmId
	 */
	public int getFmId() {
		return fmId;
	}

	/**
	 * @param fmId the fmId to set
	 */
	public void setFmId(int fmId) {
		this.fmId = fmId;
	}
	
	/**
	 * Starts from the superclass copy and then sets the four wrapper-only fields on it, because
	 * they sit outside the core. The note string is shared by reference, which is harmless because
	 * String is immutable.
	 */
	public Object cloneTemplate() throws CloneNotSupportedException {
		ExtTrapToReceiveBean templ = (ExtTrapToReceiveBean) super.cloneTemplate();

		
		templ.setFmId( getFmId() );
		templ.setNote( getNote() );
		templ.setDepartment( getDepartment() );
		templ.setLocation( getLocation() );
		
		return templ;
	}

}
