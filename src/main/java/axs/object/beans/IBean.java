package axs.object.beans;

import axs.util.ByteStore;

/**
 * A bean kept as a fixed size block of bytes.
 */
public interface IBean
{
	int getId();

	void setId(int id);

	short getType();

	/**
	 * Size in bytes of the block marshal writes and unmarshal reads.
	 */
	int getBeanSize();

	int getTotalFreeSpace();

	void marshal(ByteStore bs);

	void unmarshal(ByteStore bs);
}
