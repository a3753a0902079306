/*
 * XmlMenu record is a compressed blob-id record that stores a next-link id and a reserved block
 * after the superclass's buffer fields. fillBuffer and initFields must stay in step with each
 * other and with getRecordSize: superclass fields first, then the four-byte link id, then the
 * skipped free space. A positive link id becomes the next key, and the enabled state is kept in
 * flag bit 1.
 */
package axs.db;

import axs.db.store.BlobIdRecord;
import axs.util.ByteStore;

public class XmlMenu extends BlobIdRecord {

	static final long serialVersionUID = -2924486797609687604L;

	@Override
	public int getTableCode() {
		return 32;
	}

	@Override
	public boolean normallyClosed() {
		return true;
	}

	@Override
	public String getVersion() {
		return "2.0";
	}

	private static final int ENABLED_POSITION = 1;
	
	private static final boolean COMPRESS_PAYLOAD = true;
	
	private int nextLinkId = 0;

	public XmlMenu() {
		this(0, null, 0, 0);
	}

	public XmlMenu(int index, String name, long size, int controlBytes) {
		super(index, name, size, controlBytes);
		setCompressed(COMPRESS_PAYLOAD);
	}

	/**
	 * These sixteen reserved bytes are counted in the record size and the total free space, and
	 * are skipped on both write and read.
	 */
	private int getFreeSpace() {
		return 16;
	}

	@Override
	public int getTotalFreeSpace() {
		return super.getTotalFreeSpace() + getFreeSpace();
	}
	
	/**
	 * With a superclass size S, the result is S + 4 for the link id + 16 reserved, so S + 20.
	 */
	@Override
	public int getRecordSize() {
		return super.getRecordSize() + 4 + getFreeSpace();
	}

	@Override
	public void fillBuffer(ByteStore tb) {
		super.fillBuffer(tb);
		tb.putInt(getNextLinkId());
		tb.move(getFreeSpace());
	}

	@Override
	public void initFields(ByteStore tb) {
		super.initFields(tb);
		this.setNextLinkId(tb.getInt());
		tb.move(getFreeSpace());
	}
	
	public int getNextLinkId() {
		return this.nextLinkId;
	}
	
	public void setNextLinkId(int nextLinkId) {
		this.nextLinkId = nextLinkId;
	}
	
	public boolean isEnabled() {
		return getFlag(ENABLED_POSITION);
	}
	
	public void setEnabled(boolean d) {
		setFlag(ENABLED_POSITION, d);
	}
	
	/**
	 * A zero or negative link id means there is no next key, so null is returned; a link id of 5
	 * gives Integer 5.
	 */
	@Override
	public Comparable getNextKey() {
		return (getNextLinkId() > 0) ? new Integer(getNextLinkId()) : null;
	}
	

}
