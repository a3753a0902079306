/*
 * Versioned bean of type 141 that stores one custom trap definition: an enabled flag, a name and a
 * description. After the parent's record, marshal and unmarshal add a flag byte, two text fields
 * of at most MAX_TEXT_CHARS characters and 1027 spare bytes, matching the sizes added in
 * getBeanSize. cloneTemplate copies all three values onto the template.
 */
package axs.object.beans;

import axs.util.ByteStore;
import axs.util.TextUtils;

public class CustomTrapBean extends BaseVersionedBean{

	static final long serialVersionUID = -9061861431277571811L;
	public static final String CUSTOM_TRAP_OID="1.3.6.1.4.1.38573.2.1.1";
	public static final int MAX_TEXT_CHARS=255;
	
	private boolean trapEnabled;
	private String name,
	description;
	
	public short getType() {
		return 141;
	}
	private int getFreeSpace(){
		return 1027;
	}
	public int getBeanSize(){		
		// Adds 1 flag byte, 255*2 bytes for each text field and the spare block. marshal and
		// unmarshal must move through the same total.
		return super.getBeanSize()+1+255*2+255*2+getFreeSpace();
	}
	public void marshal(ByteStore bs){
		super.marshal(bs);
		// Only bit 0 of the flag byte carries data; it is set on a starting value of 0.
		bs.putByte((byte)TextUtils.setBit(0, 0, isTrapEnabled()));
		bs.putString(getName(), MAX_TEXT_CHARS);
		bs.putString(getDescription(), MAX_TEXT_CHARS);

		bs.move(getFreeSpace());
	}
	public void unmarshal(ByteStore bs){
		super.unmarshal(bs);
		setTrapEnabled(TextUtils.getBit(bs.getByte(), 0));
		setName(bs.getString(MAX_TEXT_CHARS));
		setDescription(bs.getString(MAX_TEXT_CHARS));
	
		bs.move(getFreeSpace());
	}
	public boolean isTrapEnabled(){
		return trapEnabled;
	}
	public void setTrapEnabled(boolean trapEnabled){
		this.trapEnabled=trapEnabled;
	}
	public void setName(String name) {
		this.name=name;
	}
	public String getName(){
		return name;
	}
	public void setDescription(String description){
		this.description=description;
	}
	public String getDescription(){
		return description;
	}
	public String toString(){
		return 
		new StringBuilder().
		append("\n\t{").append(CustomTrapBean.class.getName()).append(":[").
		append("Name=").append(getName()).
		append("Desc=").append(getDescription()).
		append("TrapEnabled=").append(isTrapEnabled()).
		append("]}").
		append(super.toString()).
		toString();
	}
	public Object cloneTemplate() throws CloneNotSupportedException{
		CustomTrapBean clone=(CustomTrapBean) super.cloneTemplate();
		
		clone.setName(getName());
		clone.setDescription(getDescription());
		clone.setTrapEnabled(isTrapEnabled());
		
		return clone;
	}
}
