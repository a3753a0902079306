/*
 * Status of the SuperGlass4Multigate, with bits and bit table inherited from XioStatus. Each
 * constructor builds the parent value first and then overwrites its type with
 * TYPE_SUPERGLASS4_MULTIGATE, so copies and ByteStore reads carry this type.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the SuperGlass4Multigate: the bits of XioStatus, under its own type.
 */
public class SuperGlass4MultigateStatus extends XioStatus
{
	static final long serialVersionUID = -3280718084096345158L;

	public SuperGlass4MultigateStatus()
	{
		super();
		setType(BeanConstants.TYPE_SUPERGLASS4_MULTIGATE);
	}

	public SuperGlass4MultigateStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_SUPERGLASS4_MULTIGATE);
	}

	public SuperGlass4MultigateStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_SUPERGLASS4_MULTIGATE);
	}
}
