package axs.object.beans;

import axs.util.ByteStore;

import java.io.Serializable;

/**
 * How an archived file is transferred to the nodes: the size of the parts it is read in and
 * whether the parts are compressed.
 */
public class TransferFileProperties implements Serializable
{
	static final long serialVersionUID = -3813958302718466521L;

	/**
	 * Must match copyTo: the int part size, then the compressed flag.
	 */
	public static final int SIZE = 5;

	/**
	 * Parts of 65536 bytes until set reads another value.
	 */
	private int partSize = 65536;
	private boolean compressed;

	void copyTo(ByteStore bs)
	{
		bs.putInt(partSize);
		bs.putBoolean(compressed);
	}

	void set(ByteStore bs)
	{
		partSize = bs.getInt();
		compressed = bs.getBoolean();
	}

	@Override
	public String toString()
	{
		return "[partSize=" + partSize + ",compressed=" + compressed + "]";
	}
}
