/*
 * Carries authorization query criteria: exact and partial name, description, a working-defcon
 * value and two flags. It also publishes the three ascending single-column orders a caller may
 * sort by, exposed through supportedColumnOrders.
 */
package axs.wsm.data.query;

import java.util.Set;

public class AuthFilter extends Filter
{
  static final long serialVersionUID = 8219750326185154531L;
  public static final ColumnOrder ORDER_NAME = ColumnOrder.asc("name");
  public static final ColumnOrder ORDER_DESCRIPTION = ColumnOrder.asc("description");
  public static final ColumnOrder ORDER_SITE = ColumnOrder.asc("site");

  /**
   * Built once and returned by supportedColumnOrders to every caller, so all AuthFilter instances
   * report the same three orders.
   */
  private static final OrderSet ORDERS = new OrderSet(ORDER_NAME, ORDER_DESCRIPTION, ORDER_SITE);

  private boolean forReception = false;
  private String name;
  private String nameLike;
  private String description;
  /**
   * Boxed and initially null, unlike the primitive flags, so an unset value can be told apart from
   * any number.
   */
  private Integer workingDefcon = null;
  private boolean allAuths;

  @Override
  public short getFilterType()
  {
    return 10;
  }

  public boolean isForReception()
  {
    return forReception;
  }

  public void setForReception(boolean forReception)
  {
    this.forReception = forReception;
  }

  @Override
  public String toString()
  {
    // Appends only the forReception flag after the superclass text and closes with ']'; name,
    // description and the other fields are not printed.
    return super.toString() + ",forReception=" + isForReception() + "]";
  }

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  @Override
  public Set<ColumnOrder> supportedColumnOrders()
  {
    return ORDERS;
  }

  public Integer getWorkingDefcon()
  {
    return this.workingDefcon;
  }

  public void setWorkingDefcon(Integer workingDefcon)
  {
    this.workingDefcon = workingDefcon;
  }

  public final boolean isAllAuths()
  {
    return allAuths;
  }

  public final void setAllAuths(boolean allAuths)
  {
    this.allAuths = allAuths;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public String getNameLike()
  {
    return nameLike;
  }

  public void setNameLike(String nameLike)
  {
    this.nameLike = nameLike;
  }
}
