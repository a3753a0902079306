package axs.wsm.data.query;

/**
 * This filter class must be used when searching for Template Beans
 *
 */
public class TemplateFilter extends Filter
{
	private static final long serialVersionUID = -671582046177064527L;

	private short templateBeanType = 0;

	@Override
	public short getFilterType()
	{
		// Fixed identifier for this filter kind; it must not collide with the ones returned by the
		// other filter classes.
		return 22;
	}

	/**
	 * @return the beanType
	 */
	public short getTemplateBeanType()
	{
		return this.templateBeanType;
	}

	/**
	 * @param beanType
	 *            the beanType to set
	 */
	public void setTemplateBeanType(final short beanType)
	{
		this.templateBeanType = beanType;
	}
}
