/*
 * Supplies the keyed cipher, frame type bytes and signature prefix that EncryptedEnvelope relies
 * on.
 */
package axs.field.protocol;

public interface EncryptionProvider 
{	public int getKeyIndex();
	public byte[] encrypt(byte[] byteArray, int index);
	public byte[] decrypt(byte[] byteArray, int index);
	public byte getType(boolean master);
	public byte[] sign(int index);
	public boolean checkSign(byte[] byteArray, int index);
}
