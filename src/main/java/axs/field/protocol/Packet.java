/*
 * Received unit holding the sender byte, decoded payload, raw bytes, length and a spontaneous
 * flag. EncryptedEnvelope replaces a decrypted packet with a new one that keeps the sender and the
 * flag.
 */
package axs.field.protocol;

import axs.util.ByteStore;

public interface Packet
{	public ByteStore getPayload();
	public void setPayload(ByteStore payload);
	public byte getSender();
	public int getLength();
	public ByteStore getRaw();
	public void setRaw(ByteStore raw);
	public boolean isSpontaneus();
	public void setSpontaneus(boolean b);
}
