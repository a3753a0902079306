/*
 * Base for I/O port beans. It adds the owning IOX id, the port address on that IOX, a zone, a link
 * id and a link port address to AxsBean, and appends them to the binary record with one pad byte
 * and 4 reserved bytes. A nonzero link id marks the port as taken: getZoneId then reports 0 and
 * isAvailable is false. On export fdIoxId goes out as a first-pass reference and zoneId as a
 * second-pass one, and import reads them back in the matching passes.
 */
package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.Status;
import axs.util.ByteStore;

public abstract class IOPortBean extends AxsBean {

	static final long serialVersionUID = -1292136861231448075L;

	/** @serial */
	protected int fdIoxId;
	/** @serial */
	private byte ioxPortAddress;
	/** @serial */
	private int zoneId;
	/** @serial */
	private int linkId;
	/** @serial */
	private byte linkPortAddress;
	
	// costruttori

	public IOPortBean() {
		this(null);
	}

	public IOPortBean(Status status) {
		super(status);
	}
	
	private int getFreeSpace() {
		return 4;
	}
	
	@Override
	public int getTotalFreeSpace() {
		return super.getTotalFreeSpace() + getFreeSpace();
	}
	
	@Override
	public int getBeanSize() {
		// Extra bytes beyond the parent: fdIoxId 4, port address 1, pad 1, zone 4, link 4, link
		// port 1 and reserved 4, which is 19 in all.
		return super.getBeanSize() + 4 + 1 + 1 + 4 + 4 + 1 + getFreeSpace();
	}

	@Override
	public void marshal(ByteStore byteStore) {
		super.marshal(byteStore);
		byteStore.putInt(getFdIoxId());
		byteStore.putByte(getIoxPortAddress());
		// Pad byte after the port address; unmarshal skips the same byte, so the two layouts stay
		// aligned.
		byteStore.move(1);
		// Written through getZoneId, so a linked port stores zone 0.
		byteStore.putInt(getZoneId());
		byteStore.putInt(getLinkId());
		byteStore.putByte(getLinkPortAddress());
		byteStore.move(getFreeSpace());
	}

	@Override
	public void unmarshal(ByteStore byteStore) {
		super.unmarshal(byteStore);
		setFdIoxId(byteStore.getInt());
		setIoxPortAddress(byteStore.getByte());
		byteStore.move(1);
		setZoneId(byteStore.getInt());
		setLinkId(byteStore.getInt());
		setLinkPortAddress(byteStore.getByte());
		byteStore.move(getFreeSpace());
	}
	
	public int getFdIoxId() {
		return fdIoxId;
	}

	public void setFdIoxId(int fdIoxId) {
		this.fdIoxId = fdIoxId;
	}

	public byte getIoxPortAddress() {
		return ioxPortAddress;
	}
	
	public int getZoneId() {
		// The zone is hidden while the port is linked: linkId 7 with zoneId 3 returns 0.
		return getLinkId() == 0 ? zoneId : 0;
	}

	public void setIoxPortAddress(byte ioxPortAddress) {
		this.ioxPortAddress = ioxPortAddress;
	}

	public void setZoneId(int zoneId) {
		this.zoneId = zoneId;
	}

	public int getLinkId() {
		return linkId;
	}

	public void setLinkId(int linkId) {
		this.linkId = linkId;
	}
	
	public int getFcId() {
		return getNetDeviceId();
	}

	public void setFcId(int fc) {
		setNetDeviceId(fc);
	}

	@Override
	public String toString() {
		return "\n\t{" + IOPortBean.class.getName() + ":["+ 
			"fdIoxId=" + getFdIoxId() + ",ioxPortAddress=" + getIoxPortAddress() + ",zoneId=" + getZoneId() + ",linkId=" + getLinkId() + ",linkPortAddress=" + getLinkPortAddress() + ",linkOutputAsInput=" + isLinkOutputAsInput() + 
			"]}" + super.toString();
	}

	public byte getLinkPortAddress() {
		return linkPortAddress;
	}

	public void setLinkPortAddress(byte linkPortAddress) {
		this.linkPortAddress = linkPortAddress;
	}
	
	public boolean isLinkOutputAsInput() {
		return false;
	}
	
	public void setLinkOutputAsInput(boolean linkOutputAsInput) {
	}
	
	public boolean isAvailable() {
		return getLinkId() == 0;
	}
	
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		// Copies the IOX id, port address and zone but not the link fields, so the clone starts
		// unlinked unless its parent copy sets them.
		IOPortBean port = (IOPortBean) super.cloneTemplate();
		port.setFdIoxId(getFdIoxId());
		port.setIoxPortAddress(getIoxPortAddress());
		port.setZoneId(getZoneId());
		return port;
	}
	
	@Override
	public void writeReferences(ReferenceWriter refWriter) {
		super.writeReferences(refWriter);
		refWriter.set1stPassAxsBean("fdIoxId", getFdIoxId());
		refWriter.set2ndPassAxsBean("zoneId", getZoneId());
	}
	
	@Override
	public void readReferences1stPass(ReferenceReader refReader) {
		super.readReferences1stPass(refReader);
		setFdIoxId(refReader.getBeanId("fdIoxId"));
		// Cleared here because the zone reference is resolved only in the second pass.
		setZoneId(0);
	}
	
	@Override
	public void readReferences2ndPass(ReferenceReader refReader) {
		super.readReferences2ndPass(refReader);
		setZoneId(refReader.getBeanId("zoneId"));
	}
}
