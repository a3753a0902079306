package app.util.crypto;

/**
 * A symmetric algorithm that encrypts and decrypts whole byte arrays.
 */
public interface Algorithm {

	public byte[] encrypt(byte[] data);

	/**
	 * Must undo encrypt with the same key; for RC4 it is the same operation.
	 */
	public byte[] decrypt(byte[] data);
}
