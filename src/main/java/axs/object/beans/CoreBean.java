/*
 * Base of the bean hierarchy. It fixes a 12-byte record (a 4-byte id, a 4-byte slot and 4 spare
 * bytes), which subclasses extend by chaining marshal, unmarshal and getBeanSize, and it supports
 * an optional extended payload written through ExtendedPayload. getByteStore, clone, compareTo and
 * Java serialization all go through marshal, so ordering and equality come down to the id and then
 * the marshalled bytes. writeExternal stores the extended payload length in the 4-byte slot.
 * readExternal uses that length to re-fit records whose stored size differs from the current
 * getBeanSize.
 */
package axs.object.beans;

import axs.interfaces.Identifiable;
import axs.interfaces.TypeGetter;
import axs.interfaces.import_export.BeanReferenceHolder;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.interfaces.remote.Informations;
import axs.util.ByteStore;
import axs.util.collection.hashcode.HashCode;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Base bean. A Bean always has an Id.<br>
 * Beans are marshalled and unmarshalled from/to a ByteStore<br>
 */
public class CoreBean implements BeanConstants, Externalizable, Comparable, Cloneable, IBean, Informations, TemplateCloneable, Identifiable, BeanReferenceHolder, TypeGetter{	

	static final long serialVersionUID = 3927597111848906178L;
	protected int id;
	
	private int getFreeSpace(){
		return 4;
	}
	public int getTotalFreeSpace(){
		
		return getFreeSpace();
	}
	public int getBeanSize(){
		
		return 8+getFreeSpace();
	}
	public void initFromByteArray(byte[] ba){
		
		ByteStore bs=null;
		
		// Pads a short array up to getBeanSize so unmarshal can read every field. For example, a
		// 10-byte array for a 12-byte bean is copied into a 12-byte store. Longer arrays are
		// wrapped as they are.
		int size=Math.max(ba.length, getBeanSize());
		
		if(size!=ba.length){
			
			bs=new ByteStore(size);
			bs.writeToCapacity(ba);
			bs.rewind();
		}else{
			
			bs=new ByteStore(ba);
		}
		
		unmarshal(bs);
	}
	public ByteStore getByteStore(){
		ByteStore bs=new ByteStore(getBeanSize());
		marshal(bs);
		bs.rewind();
		
		return bs;
	}
	/**
	 * Copies state by a round trip: the base record goes through getByteStore, the extended
	 * payload through a Marshaller turned into an Unmarshaller, and anything else through the
	 * addClonedFields hook. The class needs a public no-argument constructor, and any failure is
	 * rethrown as a RuntimeException.
	 */
	public final Object clone(){
		CoreBean result;
		try{
			result=(CoreBean) getClass().newInstance();
			result.unmarshal(getByteStore());
			ExtendedPayload.Marshaller m=ExtendedPayload.newMarshaller();
			marshalExtended(m);
			result.unmarshalExtended(m.toUnmarshaller());

			return addClonedFields(result);
		}catch (Throwable t){
			throw new RuntimeException(t);
		}
	}
	/**
	 * Hook for subclasses to copy fields that neither marshal nor the extended payload carries.
	 * The default returns the clone unchanged.
	 */
	protected Object addClonedFields(Object clone){

		return clone;
	}
	public int compareTo(Object o){

		// Beans of different classes are never ordered: a ClassCastException is thrown. Different
		// ids order by their difference, so ids 5 and 3 give 2. Equal ids fall back to comparing
		// the full marshalled bytes, so two beans with the same id but different fields still
		// differ.
		if(this==o){
			return 0;
		}else if(o==null){
			return 1;

		}else if(getClass()!=o.getClass()){
			throw new ClassCastException(o.getClass().getName());
		}else{
			CoreBean other=(CoreBean)o;

			if(this.id!=other.id){
				return this.id - other.id;
			}else{
				// check attributes in marshalled form
				return getByteStore().compareTo(other.getByteStore());
			}
		}
	}
	/**
	 * Equal if compareTo() returns 0
	 */
	public boolean equals(Object o){
		try{
			// compareTo gives 1 for null and throws on a class mismatch, so both cases return
			// false here.
			return compareTo(o)==0;
		}catch(ClassCastException cce){

			return false;
		}
	}
	public final int hashCode(){
		return HashCode.getHashCode(this, super.hashCode());
	}
	/**
	 * Marshal data to a ByteStore
	 */
	public void marshal(ByteStore bs){
		
		bs.putInt(this.id);
		// Skips the 4-byte slot that writeExternal fills with the extended payload size. unmarshal
		// skips it too, so the slot never reaches a field.
		bs.move(4);
		bs.move(getFreeSpace());
	}
	/**
	 * Unmarshal data from a ByteStore
	 */
	public void unmarshal(ByteStore bs){
		
		this.id=bs.getInt();
		bs.move(4);
		bs.move(getFreeSpace());
	}
	public final ByteStore getExtendedByteStore(){
		ExtendedPayload.Marshaller m=ExtendedPayload.newMarshaller();
		marshalExtended(m);
		return m.toByteStore();
	}
	/**
	 * Get an extended field of the Bean
	 * 
	 */
	public final byte[] getExtendedPayload(){
		
		return getExtendedByteStore().array();
	}
	/**
	 * Override to supply bytes of an extended field
	 */
	protected void marshalExtended(ExtendedPayload.Marshaller m){		
	}
	/**
	 * Set an extended field of the Bean
	 * 
	 */
	public final void setExtendedPayload(byte[] payload){
		unmarshalExtended(ExtendedPayload.read(new ByteStore(payload)));
	}
	/**
	 * Override to consume bytes of an extended field
	 */
	protected void unmarshalExtended(ExtendedPayload.Unmarshaller u){		
	}
	/**
	 * Returns the hash code of Object, bypassing the overridden hashCode()
	 */
	public final int objectHashCode(){
		return super.hashCode();
	}
	public String toString(){
		return 
		new StringBuilder().
		append("\n\t{").append(CoreBean.class.getName()).append(":[").
		append(getInternalString()).
		append(",hash=").append(Integer.toHexString(hashCode())).
		append(",objectHash=").append(Integer.toHexString(objectHashCode())).
		append(",free=").append(getFreeSpace()).
		append("]}").
		toString();
	}
	public String getInternalString(){
		return "id="+getId();
	}
	public int getId() {
		return id;
	}
	public void setId(int id){
		this.id=id;
	}
	/**
	 * De-serializes a CoreBean
	 */
	public void readExternal(ObjectInput oi) throws IOException, ClassNotFoundException{
		// The stream holds an int length, then the record followed by the extended payload, with
		// the payload length at offset 4 of the record.
		int thisBeanAddendumLength=oi.readInt();
		ByteStore bs=new ByteStore(thisBeanAddendumLength);
		oi.readFully(bs.array());
		bs.seek(4);
		int payloadBeanAddendumLength=bs.getInt();
		int payloadBeanLength=thisBeanAddendumLength-payloadBeanAddendumLength;
		bs.rewind();
		
		int thisBeanLength=getBeanSize();
		
		// The stored record size differs from this class's current size. The shorter of the two
		// record lengths is copied, and the payload is placed at the current record end. Example:
		// a 12-byte record with a 20-byte payload, read by a bean now 16 bytes long, gives a
		// 36-byte store with the payload at offset 16.
		if(thisBeanLength!=payloadBeanLength){
			// remarshall this bean to version in memory
			byte[] bs1=bs.array();
			ByteStore bs2=new ByteStore(thisBeanLength+payloadBeanAddendumLength);
			// marshall bean
			bs2.write(bs1, 0, Math.min(thisBeanLength, payloadBeanLength));
			bs2.seek(thisBeanLength);
			
			// marshall bean addendum
			bs2.write(bs1, payloadBeanLength, payloadBeanAddendumLength);
			
			bs2.rewind();
			bs=bs2;
		}
		unmarshal(bs);
		// The payload is read only when one was written, and it starts at the current record size
		// because of the re-fit above.
		if(payloadBeanAddendumLength>0){
			bs.seek(thisBeanLength);
			unmarshalExtended(ExtendedPayload.read(bs));
		}
	}
	/**
	 * Serializes a CoreBean
	 */
	public void writeExternal(ObjectOutput oo) throws IOException{
		// The payload is built first because its size fixes the buffer length, and it goes into
		// the offset-4 slot after marshal has run.
		ExtendedPayload.Marshaller m=ExtendedPayload.newMarshaller();
		marshalExtended(m);
				
		int thisBeanLength=getBeanSize();
		ByteStore bs=new ByteStore(thisBeanLength+m.getSize());
		
		marshal(bs);
		bs.seek(thisBeanLength);
		m.write(bs);
		bs.seek(4);
		bs.putInt(m.getSize());
		
		oo.writeInt(bs.size());
		oo.write(bs.array()); 
	}
	public short getType(){
		throw new UnsupportedOperationException("getType() not supported on class "+CoreBean.class.getSimpleName());
	}
	public String getTypeString(){
		
		// getType throws in this class, so this only works on subclasses that override it. Codes
		// outside 0..MAX_TYPE-1 give "UNKNOWN".
		return getType()>=0 && getType()<MAX_TYPE ? info[getType()].getString() : "UNKNOWN";
	}
	/**
	 * Returns a fresh default instance with no state copied, and subclasses add their fields onto
	 * it. A failure to instantiate yields null instead of an exception.
	 */
	public Object cloneTemplate() throws CloneNotSupportedException{
		try{
			CoreBean bean=(CoreBean) getClass().newInstance();
			return bean;
		}catch (Throwable t){
			
			return null;
		}
	}
	public AxsId getAxsId(){
		return new AxsId(getId(), getType());
	}
	public void writeReferences(ReferenceWriter rw){
	}
	public void readReferences1stPass(ReferenceReader rr){		
	}
	public void readReferences2ndPass(ReferenceReader rr){		
	}
}
