/*
 * Inherits all LegacyDeviceFilter criteria and only overrides the bean-type and filter-type codes
 * it returns.
 */
package axs.wsm.data.query;

public class AxDoorMultigateFilter extends LegacyDeviceFilter
{
  private static final long serialVersionUID = -8628005499623339000L;

  @Override
  public short getBeanType()
  {
    return 241;
  }

  @Override
  public short getFilterType()
  {
    return 122;
  }
}
