/*
 * Holds HR portal status as flag bits on BaseStatus, adding communication-failure and unregistered
 * bits at indexes 4 and 5. Its StatusInfo table drops the base entry for index 2 and appends these
 * two, and getString reports a fixed set of flags as name:value pairs.
 */
package axs.object.status;

import axs.interfaces.getter.HrPortalGetter;
import axs.interfaces.setter.HrPortalSetter;
import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 *
 * Object that holds basic HR portal level attributes.
 */
public class HrPortalStatus extends BaseStatus implements HrPortalGetter, HrPortalSetter{
  private static final long serialVersionUID = 1L;

  public static final byte COMMUNICATION_FAILURE = 4;
  public static final byte UN_REGISTERED = 5;


  /**
   * StatusInfo.remove strips the base entry at index 2 before merging, so getInfo does not list
   * that bit for portals.
   */
  protected static final StatusInfo[] selectorInfo = StatusInfo
      .merge(StatusInfo.remove(baseInfo, (byte) 2), new StatusInfo[] {
          new StatusInfo(COMMUNICATION_FAILURE, "HrPortalStatus.comunicationFailure"),
          new StatusInfo(UN_REGISTERED, "HrPortalStatus.unRegistered")});

  /**
   * Initializes status object
   *
   */
  public HrPortalStatus() {
    super();
    setType(BeanConstants.TYPE_HR_PORTAL);
  }

  /**
   * Initializes the status object with a status value
   *
   * @param defaultValues To set the Status
   */
  public HrPortalStatus(final StatusValue defaultValues) {
    super(defaultValues);
    setType(BeanConstants.TYPE_HR_PORTAL);
  }

  /**
   * Initializes the status object with the given Bytestore
   *
   * @param bs The initial values
   */
  public HrPortalStatus(final ByteStore bs) {
    // Unlike the other constructors, this one does not call setType, so the type stays as the
    // super constructor leaves it.
    super(bs);
  }

  @Override
  public StatusInfo[] getInfo() { return selectorInfo; }

  @Override
  protected String getString() { return "UNKNOWN:" + isUnknown() + ",NORMAL:" + isNormal() + ",DISABLED:" +
      isDisabled() + ",UNCONFIGURED:" + isUnconfigured() + ",MAINTENANCE:" + isMaintenance() + ",UNREGISTERED:" + isUnRegistered(); }

  @Override
  public SummaryStatus summarize() { return super.summarize(); }

  @Override
  public boolean isComunicationFailure() { return getBit(COMMUNICATION_FAILURE); }

  @Override
  public boolean isUnRegistered() { return getBit(UN_REGISTERED); }

  @Override
  public void setComunicationFailure(final boolean comunication) { setBit(comunication, COMMUNICATION_FAILURE); }

  @Override
  public void setUnRegistered(final boolean unRegistered) { setBit(unRegistered, UN_REGISTERED); }

  /**
   * Writes bit index 3 directly through setBit rather than through a named constant.
   */
  @Override
  public void setUnknown(final boolean unknown) { setBit(unknown, 3); }
}
