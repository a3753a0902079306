/*
 * Describes a field controller on top of FMCBean. It is marked as a local FD server, reports type
 * 4, and records the id of a master bean, which also serves as its parent id. In the binary record
 * the id comes after all parent data and is followed by reserved bytes. It is exported and read
 * back as a first-pass bean reference.
 */
package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.FieldControllerStatus;
import axs.util.ByteStore;

public class FieldControllerBean extends FMCBean {


	static final long serialVersionUID = 2165799179981105074L;
	private int masterFmId;
	
	
	public FieldControllerBean() {
		super();
		setStatus(new FieldControllerStatus());
		setTypology(1);
		setLocalFDServer(true);
	}
	
	/**
	 * Eight reserved bytes after masterFmId; marshal and unmarshal skip the same count, so written
	 * and read records keep the same size.
	 */
	private int getFreeSpace() {
		return 8;
	}
	
	@Override
	public int getTotalFreeSpace() {
		return	super.getTotalFreeSpace() + 
				getFreeSpace();
	}

	/**
	 * Adds 4 bytes for masterFmId plus the 8 reserved bytes, 12 in all, to the parent's size; this
	 * must match what marshal writes.
	 */
	@Override
	public int getBeanSize() {
		return 	super.getBeanSize() + 
				4 + // masterFmId
				getFreeSpace();
	}

	@Override
	public void marshal(ByteStore target) {
		super.marshal(target);
		
		// Written only after every parent byte; unmarshal reads in the same order, so reordering
		// either side shifts all later fields.
		target.putInt(masterFmId);
		target.move(getFreeSpace());
	}

	@Override
	public void unmarshal(ByteStore source) {
		super.unmarshal(source);

		masterFmId = source.getInt();
		source.move(getFreeSpace());
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		
		sb.append("\n\t{").append(FieldControllerBean.class.getName()).append(":[");
		sb.append("masterFmId=").append(getMasterFmId()).append("]}");
		
		sb.append(super.toString());
		
		return sb.toString();
	}

	@Override
	public int getParentId() {
		return getMasterFmId();
	}

	@Override
	public short getType() {
		return 4;
	}

	public int getMasterFmId() {
		return masterFmId;
	}

	public void setMasterFmId(int masterLcId) {
		this.masterFmId = masterLcId;
	}

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		FieldControllerBean result = (FieldControllerBean) super.cloneTemplate();
		result.setMasterFmId(this.getMasterFmId());
		
		return result;
	}
	

	@Override
	public void writeReferences(ReferenceWriter referenceWriter) {
		super.writeReferences(referenceWriter);
		
		// Stored under the key "masterFmId", the same key readReferences1stPass uses to restore
		// it.
		referenceWriter.set1stPassAxsBean("masterFmId", getMasterFmId());
	}

	@Override
	public void readReferences1stPass(ReferenceReader referenceReader) {
		super.readReferences1stPass(referenceReader);

		setMasterFmId(referenceReader.getBeanId("masterFmId"));
	}
}
