/*
 * Pairs a short type code with a Class in two public final fields.
 */
package axs.db;

public class BeanInfos
{
	public final Class clazz;
	public final short type;

	public BeanInfos(short type,Class clazz)
	{
		this.type=type;
		this.clazz=clazz;
	}
}
