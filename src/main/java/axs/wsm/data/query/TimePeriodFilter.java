package axs.wsm.data.query;

import java.util.Set;

/**
 * Filters time periods by name and description and returns the fixed order set built below from
 * supportedColumnOrders.
 */
public class TimePeriodFilter extends BaseFilter
{
	private static final long serialVersionUID = -6234609418199169676L;

	private String name;
	private String description;

	public static final ColumnOrder ORDER_NAME = ColumnOrder.asc("name");
	public static final ColumnOrder ORDER_DESCRIPTION = ColumnOrder.asc("description");
	/**
	 * The start and end time orders are public constants that callers can reference.
	 */
	public static final ColumnOrder ORDER_START_TIME = ColumnOrder.asc("startTime");
	public static final ColumnOrder ORDER_END_TIME = ColumnOrder.asc("endTime");
	public static final ColumnOrder ORDER_COMPANY = ColumnOrder.asc("company",  "name");
	public static final ColumnOrder ORDER_SITE = ColumnOrder.asc("site",  "name");
	public static final ColumnOrder ORDER_LAYER = ColumnOrder.asc("layer",  "name");
	
	/**
	 * Built from the name, description, company, site and layer orders, and shared by every
	 * instance through supportedColumnOrders.
	 */
	protected static final OrderSet ORDERS =
		new OrderSet(ORDER_NAME, ORDER_DESCRIPTION, ORDER_COMPANY, ORDER_SITE, ORDER_LAYER);
	
	
	@Override
	public short getBeanType() {
		return 44;
	}

	@Override
	public short getFilterType()
	{
		return 135;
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
