package axs.wsm.data.query;

import java.util.Set;

/**
 * Filters time models by name and description and offers five fixed column orders through
 * supportedColumnOrders.
 */
public class TimeModelFilter extends BaseFilter
{
	private static final long serialVersionUID = -6234609418199169676L;

	private String name;
	private String description;

	public static final ColumnOrder ORDER_NAME = ColumnOrder.asc("name");
	public static final ColumnOrder ORDER_DESCRIPTION = ColumnOrder.asc("description");
	/**
	 * The company, site and layer orders each pass two column names to ColumnOrder.asc.
	 */
	public static final ColumnOrder ORDER_COMPANY = ColumnOrder.asc("company",  "name");
	public static final ColumnOrder ORDER_SITE = ColumnOrder.asc("site",  "name");
	public static final ColumnOrder ORDER_LAYER = ColumnOrder.asc("layer",  "name");
	
	/**
	 * Shared static set that supportedColumnOrders returns for every instance.
	 */
	protected static final OrderSet ORDERS =
		new OrderSet(ORDER_NAME, ORDER_DESCRIPTION, ORDER_COMPANY, ORDER_SITE, ORDER_LAYER);
	
	
	@Override
	public short getBeanType() {
		return 43;
	}

	@Override
	public short getFilterType()
	{
		return 136;
	}

	/* (non-Javadoc)
	 * @see axs.wsm.data.query.BaseFilter#supportedColumnOrders()
	 */
	@Override
	public Set<ColumnOrder> supportedColumnOrders()
	{
		return ORDERS;
	}
	
	public String getName()
	{
		return this.name;
	}

	public void setName(final String name)
	{
		this.name = name;
	}

	public String getDescription()
	{
		return this.description;
	}

	public void setDescription(final String description)
	{
		this.description = description;
	}
}
