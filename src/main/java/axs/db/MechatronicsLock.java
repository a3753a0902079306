/*
 * Stores a mechatronics lock as a record of table code 50 around a MechatronicsLockBean with no
 * state object, keyed secondarily by the bean's identifier. Optimized boot is reported as
 * unsupported, and reading the secondary key from a byte store throws.
 */
package axs.db;

import axs.db.store.AxsObject;
import axs.object.beans.MechatronicsLockBean;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class MechatronicsLock extends AxsObject
{
	public MechatronicsLock()
	{
		this(null);
	}

	public MechatronicsLock(MechatronicsLockBean bean)
	{
		// A null bean is replaced by a default one.
		super((bean != null) ? bean : new MechatronicsLockBean(), null);
	}

	public int getTableCode()
	{
		return 50;
	}

	public MechatronicsLockBean getBean()
	{
		return (MechatronicsLockBean) getAxsBean();
	}

	public String getVersion()
	{
		return "2.0";
	}


	@Override
	public String[] getInvisibleProperties()
	{
		String[] ret =
				{ "mechatronicsLockBean" };
		return TextUtils.merge(super.getInvisibleProperties(), ret);
	}

	@Override
	public String[] getReadOnlyProperties()
	{
		String[] ret =
				{ "mechatronicsLockBean" };
		return TextUtils.merge(super.getReadOnlyProperties(), ret);
	}

	@Override
	public Comparable getSecondaryKey()
	{
		return getBean().getIdentifier();
	}

	@Override
	public final Comparable getSecondaryKeyFromByteStore(ByteStore bs) {
		throw new RuntimeException("Optimized boot is not supported!");
	}

	@Override
	public boolean isOptimizeBootSupported() {
		return false;
	}

}
