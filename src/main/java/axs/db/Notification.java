/*
 * A queue record under table code 43 that carries a one-byte notification type and an optional
 * string of URL properties. The type goes into the fixed record buffer after 4 skipped bytes and
 * is followed by one spare byte. The URL string travels separately through getPayload and
 * setPayload as a length-prefixed encoding. fillBuffer and initFields must skip the same bytes in
 * the same order.
 */
package axs.db;

import axs.db.store.QueueRecord;
import axs.util.ByteStore;
import axs.util.ExtDbTypeUtils;

public class Notification extends QueueRecord
{
	static final long serialVersionUID = 5384597112762916265L;

	public static final byte TYPE_SAVE_TRANSACTION_REQUEST	= 0;

	private byte notificationType;
	private String urlProperties;

	private static final int KEY_NOTIFICATION_BYTE = 1;
	private static final int RECORD_SIZE_BYTE = 5;

	public int getTotalFreeSpace() { return super.getTotalFreeSpace() + getFreeSpace(); }

	private int getFreeSpace() { return 1; }

	/**
	 * The 5 bytes cover the 4 skipped bytes and the type byte, and 1 more spare byte follows the
	 * parent's size.
	 */
	public int getRecordSize() { return super.getRecordSize() + RECORD_SIZE_BYTE + getFreeSpace(); }

	public String[] getInvisibleProperties() { return new String[0]; }

	public int getTableCode() {	return 43;}

	public String getVersion()    { return "3.0"; }

	public void fillBuffer(ByteStore store)
	{
		super.fillBuffer(store);
		// The 4 bytes skipped here match the 4 skipped in initFields, which keeps the type byte at
		// the same offset on read and write.
		store.move(4);
		store.putByte(getNotificationType());
		store.move(getFreeSpace());
	}
	public void initFields(ByteStore store)
	{
		super.initFields(store);
		store.move(4);
		setNotificationType(store.getByte());
		store.move(getFreeSpace());
	}
	public String toString()
	{
		return super.toString()+"["+"notificationType="+getNotificationType()+","+"urlProperties="+getUrlProperties()+"]";
	}
	/**
	 * A null string yields the empty payload. For example, "ab" gives 4+2*2 = 8 bytes: the int 2
	 * followed by the characters.
	 */
	public byte[] getPayload()
	{
		String extra = getUrlProperties();
		if (extra == null) return ExtDbTypeUtils.EMPTY;
		// int length prefix followed by two bytes per character
		int keyLength = 4 + extra.length()*2;
		ByteStore store = new ByteStore(keyLength);
		store.putInt(extra.length());
		store.putString(extra,extra.length());
		return store.array();
	}
	public void setPayload(byte[] payload)
	{
		// An empty payload maps back to null, the reverse of getPayload. The payload itself must
		// be non-null, because its length is read first.
		if (payload.length == 0) { setUrlProperties(null); return; }
		ByteStore store = new ByteStore(payload);
		setUrlProperties(store.getString(store.getInt()));
	}
	protected QueueSlot newQueueSlot() { return new NotificationSlot(); }

	public byte getNotificationType() {
		return notificationType;
	}
	public void setNotificationType(byte notificationType) {
		this.notificationType = notificationType;
	}
	public String getUrlProperties() {
		return urlProperties;
	}
	public void setUrlProperties(String urlProperties) {
		this.urlProperties = urlProperties;
	}

}
