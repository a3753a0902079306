/*
 * Holds alarm query criteria as bean properties: a visibility flag, an acknowledgement flag and a
 * sort switch, plus a fixed filter-type code.
 */
package axs.wsm.data.query;

public class AlarmFilter extends Filter
{
  static final long serialVersionUID = 880602263955521920L;

  /**
   * Boxed, so it can hold true, false or null; starts as true, while acknowledged starts null.
   */
  private Boolean visible = true;
  private Boolean acknowledged = null;
  private boolean sortByObject = false;

  public Boolean getVisible()
  {
    return this.visible;
  }

  public void setVisible(Boolean visible)
  {
    this.visible = visible;
  }

  public Boolean getAcknowledged()
  {
    return this.acknowledged;
  }

  public void setAcknowledged(Boolean acknowledged)
  {
    this.acknowledged = acknowledged;
  }

  public boolean isSortByObject()
  {
    return sortByObject;
  }

  public void setSortByObject(boolean sortByObject)
  {
    this.sortByObject = sortByObject;
  }

  @Override
  public short getFilterType()
  {
    return 11;
  }

  @Override
  public String toString()
  {
    return "AlarmFilter:"
        + "[visible=" + visible + ",acknowledged=" + acknowledged + ",sortByObject=" + sortByObject + "]";
  }
}
