/*
 * Journal for slotted records whose payload lives in the related JsonVersionedSlottedRecord;
 * payload reads and writes go straight to that record. Slot keys combine the journal's record
 * version with a slot number. Externalization adds slotted data after the base journal fields, and
 * copying or attaching a related record carries its payload over.
 */
package axs.db;

import axs.db.store.Record;
import axs.db.store.SlottedUtils;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

abstract public class CommonSlottedJournal extends CommonJournal implements ISlottedRecord
{
	static final long serialVersionUID = -2107743425225872679L;
	
	@Override
	abstract public JsonVersionedSlottedRecord getRelatedRecord();
	
	  @Override
	  public int getStoreType(){ return 7; }
	  @Override
	  public Comparable newSlotKey(short slot){ return IdSlot.createKey(getRecordVersion(), slot); }
	  @Override
	  public byte[] getPayload(){ return getRelatedRecord().getPayload(); }
	  @Override
	  public void setPayload(byte[] payload){ getRelatedRecord().setPayload(payload); }
	  
	  @Override
	public void readExternal(ObjectInput data) throws IOException, ClassNotFoundException 
	  {	  
	    super.readExternal(data);
	    SlottedUtils.readExternal(data, this);
	  }

	  @Override
	public void writeExternal(ObjectOutput data) throws IOException
	  {
	    super.writeExternal(data);
	    // The slotted part is written only when extendedPayloadSupport is set.
	    if(extendedPayloadSupport){
	      SlottedUtils.writeExternal(data, this);
	    }
	   }

	  @Override
	public void copyExternalFields(Record original)
	  {
		  super.copyExternalFields(original);
		  // original must be a CommonSlottedJournal, or the cast throws.
		  setPayload(((CommonSlottedJournal) original).getPayload());
	  }
		
	  @Override
	public void setRelatedRecord(Record original)
	  {
		  super.setRelatedRecord(original);
		  // The payload is copied only from a different, slotted record; null or the current
		  // related record copies nothing.
		  if(original!=null && original!=getRelatedRecord() &&
		     original instanceof ISlottedRecord){
			  setPayload(((ISlottedRecord)original).getPayload());
		  }
	  }
}
