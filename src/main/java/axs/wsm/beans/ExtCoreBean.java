/*
 * Wraps a CoreBean held in the protected core field and exposes it to the ExtBean family. Nearly
 * every accessor, marshal and unmarshal, and the id calls are forwarded to core, while the payload
 * accessors add null guards. Subclasses swap in a more specific bean by assigning core in their
 * constructors. Deletability is the one piece of state kept here. Writing references and both
 * reading passes run the parent's step before the core's.
 */
package axs.wsm.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.interfaces.remote.IdentifiableType;
import axs.object.beans.AxsId;
import axs.object.beans.CoreBean;
import axs.util.ByteStore;
import axs.wsm.descriptor.BaseDescriptor;
import axs.wsm.descriptor.Deletable;

/**
 * Classe ExtCoreBean.
 * Incapsula un Java Bean come gli altri della famiglia ExtBean.
 */

public class ExtCoreBean extends ExtendedBean implements BaseDescriptor,Deletable,IdentifiableType
{
	static final long serialVersionUID = -252453927510191298L;
	
	/**
	 * Created as a plain CoreBean by the constructor; subclasses overwrite it, and setBean can
	 * replace it, after which every delegate below works on the new bean.
	 */
	protected CoreBean core = null;	// Inglobo il corrispondente Java Bean 
	
	public CoreBean getBean()
	{
		return core;
	}
	
	public byte[] getObjectPayload()
	{
		if (core == null) return null;
		else return core.getByteStore().array();
	}
	
	public void setObjectPayload(byte[] payload)
	{		
		// A null payload or a missing core is ignored silently, so the current state is left as it
		// was and the caller gets no error.
		if ((payload == null) || (core == null)) return;		
		core.initFromByteArray(payload);
	}
	
	public byte[] getExtendedPayload()
	{
		return (core != null ? core.getExtendedPayload() : null);
	}
	
	public void setExtendedPayload(byte[] payload)
	{
		if ((payload == null) || (core == null)) return;		
		core.setExtendedPayload(payload);
	}
		
	public void setBean(CoreBean bean)
	{
		core = bean;
	}
	
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		// Creo il clone
		ExtCoreBean eb = (ExtCoreBean) super.cloneTemplate();		
		// Clones core on its own, so the copy gets its own template of the wrapped bean in place
		// of whatever reference the parent clone carries.
		eb.setBean((CoreBean) core.cloneTemplate());
				
		return eb;
	}
	
	@Override
	public boolean equals(Object o)
	{
		// isAssignableFrom lets any subclass instance through, so the result is decided by the
		// parent check plus equality of the two core beans.
		if ((o == null) ||
			(!ExtCoreBean.class.isAssignableFrom(o.getClass())))
			return false;
		
		ExtCoreBean eb = (ExtCoreBean) o;
		
		return (super.equals(o) &&
				(this.getBean().equals(eb.getBean())));
	}
	

	public ExtCoreBean() {
		core = new CoreBean();
	}

	public int compareTo(Object o) {
		// Ordering comes entirely from the core beans; an argument that is not an ExtCoreBean
		// throws ClassCastException at the cast.
		return core.compareTo(((ExtCoreBean)o).getBean());
	}

	public AxsId getAxsId() {
		return core.getAxsId();
	}

	public int getBeanSize() {
		return core.getBeanSize();
	}

	public ByteStore getByteStore() {
		return core.getByteStore();
	}

	@Override
	public int getId() {
		return core.getId();
	}

	public String getInternalString() {
		return core.getInternalString();
	}

	public int getTotalFreeSpace() {
		return core.getTotalFreeSpace();
	}

	@Override
	public short getType() {
		return core.getType();
	}

	public String getTypeString() {
		return core.getTypeString();
	}

	public void initFromByteArray(byte[] array) {
		core.initFromByteArray(array);
	}

	public void marshal(ByteStore s) {
		core.marshal(s);
	}

	public int objectHashCode() {
		return core.objectHashCode();
	}

	@Override
	public void setId(int guid) {
		core.setId(guid);
	}

	@Override
	public String toString() {
		return super.toString()+core.toString();
	}

	public void unmarshal(ByteStore s) {
		core.unmarshal(s);
	}
	
	//BaseDescriptor
	@Override
	public boolean isObjectDeletable() {
		return !notDeletable;
	}
	
	/**
	 * Stored inverted, so the default false means the object is deletable until
	 * setObjectDeletable(false) is called.
	 */
	private boolean notDeletable=false;
	
	@Override
	public void setObjectDeletable(boolean b) {
		notDeletable=!b;
	}

	//Reference
	@Override
	public void writeReferences(ReferenceWriter writer)
	{
		// Parent references go first, then core's; both read passes below keep the same order, so
		// the reader sees the parent's entries before the core's.
		super.writeReferences(writer);				
		core.writeReferences(writer);
	}

	@Override
	public void readReferences1stPass(ReferenceReader reader)
	{
		super.readReferences1stPass(reader);
		core.readReferences1stPass(reader);
	}
	
	@Override
	public void readReferences2ndPass(ReferenceReader reader) {
		super.readReferences2ndPass(reader);
		core.readReferences2ndPass(reader);
	}
}
