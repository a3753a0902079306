/*
 * Adds no criteria to Filter and only reports its own filter-type code.
 */
package axs.wsm.data.query;

public class CardRangeFilter extends Filter
{
  private static final long serialVersionUID = 8448875546245526001L;

  public CardRangeFilter()
  {
    super();
  }

  @Override
  public short getFilterType()
  {
    return 6;
  }
}
