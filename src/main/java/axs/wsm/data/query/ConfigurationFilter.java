/*
 * Holds configuration query criteria: a net device id, a tag, a name with a partial-match switch
 * and an optional configuration-type code, and reports fixed bean-type and filter-type codes.
 */
package axs.wsm.data.query;

public class ConfigurationFilter extends Filter
{
  public static final int NO_NET_DEVICE = -1;

  public static final short CONFIGURATIONS = 0;

  public static final short IMPORTS_EXPORTS = 1;

  public static final short SCHEDULABLE = 2;

  public static final short OTHER_CONFIGURATIONS = 3;

  private static final long serialVersionUID = -740194031125304973L;

  /**
   * Starts at 0; NO_NET_DEVICE (-1) is stored only if passed to setNetDeviceId.
   */
  private int netDeviceId;

  private String tag;

  private String name;

  private boolean partialMatch = false;

  /**
   * Null until setConfigType is called; the setter takes a primitive short, so this class offers
   * no way to set it back to null.
   */
  private Short configType = null;

  public ConfigurationFilter()
  {
    super();
  }

  public int getNetDeviceId()
  {
    return netDeviceId;
  }

  public void setNetDeviceId(int netDeviceId)
  {
    this.netDeviceId = netDeviceId;
  }

  public String getTag()
  {
    return tag;
  }

  public void setTag(String tag)
  {
    this.tag = tag;
  }

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public boolean isPartialMatch()
  {
    return partialMatch;
  }

  public void setPartialMatch(boolean partialMatch)
  {
    this.partialMatch = partialMatch;
  }

  @Override
  public short getFilterType()
  {
    return 29;
  }

  @Override
  public short getBeanType()
  {
    return 80;
  }

  @Override
  public String toString()
  {
    // configType is not included in the printed text.
    return super.toString() + "[netDeviceId=" + getNetDeviceId() + ",tag=" + getTag() + ",name=" + getName() +
        ",partialMatch=" + isPartialMatch() + "]";
  }

  public Short getConfigType()
  {
    return configType;
  }

  public void setConfigType(short configType)
  {
    this.configType = configType;
  }
}
