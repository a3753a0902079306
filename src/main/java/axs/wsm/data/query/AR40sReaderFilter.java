/*
 * Reuses every FdX1Filter criterion and overrides only the bean-type and filter-type codes it
 * returns.
 */
package axs.wsm.data.query;

public class AR40sReaderFilter extends FdX1Filter
{
  private static final long serialVersionUID = 1L;

  @Override
  public short getBeanType()
  {
    return 202;
  }

  @Override
  public short getFilterType()
  {
    return 104;
  }
}
