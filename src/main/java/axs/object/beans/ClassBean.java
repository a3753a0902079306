/*
 * Adds a fixed block of 255*2 bytes plus 8 spare bytes after the parent's marshalled data without
 * writing anything into it, and reports an empty class name. getBeanSize, marshal and unmarshal
 * each account for the same 518 bytes, so the three must change together.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.util.ByteStore;

public class ClassBean extends AxsBean implements IClassBean{

	static final long serialVersionUID = 7759584699178552668L;
	
	public ClassBean(){
		
		this(null);
	}
	public ClassBean(Status status){
		
		super(status);
	}
	public String toString(){
		return 
		new StringBuilder().
		append("\n\t{").append(ClassBean.class.getName()).append(":[").
		append("className=").append(getClassName()).
		append("]}").
		append(super.toString()).
		toString();
	}
	public String getClassName(){
		
		return "";
	}
	private int getFreeSpace(){
		return 8;
	}
	public int getTotalFreeSpace() {
		return super.getTotalFreeSpace()+getFreeSpace();
	}
	public int getBeanSize(){		
		return super.getBeanSize()+255*2+getFreeSpace();
	}
	public void marshal(ByteStore bs){
		super.marshal(bs);
		
		// Skips rather than writes, so these bytes keep whatever the store already held.
		bs.move(255*2);
		bs.move(getFreeSpace());
	}
	public void unmarshal(ByteStore bs){
		super.unmarshal(bs);
		
		bs.move(255*2);
		bs.move(getFreeSpace());
	}
}
