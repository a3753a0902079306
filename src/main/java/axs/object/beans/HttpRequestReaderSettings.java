/*
 * Holds two reader flags and packs them into one byte: copyTo writes bit 0 for the
 * save-transaction-server flag and bit 1 for the external-server flag, and set reads the same bits
 * back from the same positions.
 */
package axs.object.beans;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.TextUtils;

public class HttpRequestReaderSettings extends ExternalizableDbType {

	static final long serialVersionUID = 7895856123367280138L;
	
	private boolean saveTransactionServerEnabled;
	private boolean externalServerEnabled = false;
	
	public void copyTo(ByteStore byteStore) {
		// b starts at 0, so only the two bits set below can be on when it is written.
		byte b = 0;
		b = (byte) TextUtils.setBit(b, 0, isSaveTransactionServerEnabled());
		b = (byte) TextUtils.setBit(b, 1, isExternalServerEnabled());
		byteStore.putByte(b);
	}
	
	public void set(ByteStore byteStore) {
		byte b = byteStore.getByte();
		setSaveTransactionServerEnabled(TextUtils.getBit(b, 0));
		setExternalServerEnabled(TextUtils.getBit(b, 1));
	}
	
	public int getSize() {
		// Matches the single byte that copyTo writes and set reads.
		return 1;
	}
	
	public byte getUID() {
		return 42;
	}
	
	public String toString() {
		return TextUtils.getName(this)+":["+
				"externalServerEnabled="+isExternalServerEnabled()+","+
				"saveTransactionServerEnabled="+isSaveTransactionServerEnabled()+
				"]";
	}

	public void setExternalServerEnabled(boolean externalServerEnabled) {
		this.externalServerEnabled = externalServerEnabled;
	}

	public boolean isExternalServerEnabled() {
		return externalServerEnabled;
	}

	public void setSaveTransactionServerEnabled(boolean saveTransactionServerEnabled) {
		this.saveTransactionServerEnabled = saveTransactionServerEnabled;
	}

	public boolean isSaveTransactionServerEnabled() {
		return saveTransactionServerEnabled;
	}
}
