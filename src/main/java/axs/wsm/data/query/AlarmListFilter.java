/*
 * Adds no criteria to Filter; it only reports its filter-type code.
 */
package axs.wsm.data.query;

public class AlarmListFilter extends Filter
{
  static final long serialVersionUID = 880602263955521920L;

  @Override
  public short getFilterType()
  {
    return 11;
  }
}
