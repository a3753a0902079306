package axs.object.beans;

import java.io.Serializable;

/**
 * An object an archived file is meant for, by bean type and id.
 */
public class FileArchiveTargetItem implements Serializable
{
	static final long serialVersionUID = 1197394839283513611L;

	/**
	 * 2 bytes for the short type and 4 for the int id: 6 bytes.
	 */
	public static final int SIZE = 2 + 4;

	private final short type;
	private final int id;

	public FileArchiveTargetItem(short type, int id)
	{
		this.type = type;
		this.id = id;
	}

	public short getType()
	{
		return type;
	}

	public int getId()
	{
		return id;
	}

	@Override
	public String toString()
	{
		return BeanConstantsUtils.getBeanTypeLabel(type) + "#" + id;
	}
}
