/*
 * DeviceFilter subtype that adds no criteria and supplies only its own bean and filter type codes.
 */
package axs.wsm.data.query;

public class FdIoxDevicesFilter extends DeviceFilter {
  private static final long serialVersionUID = 4174096659068677797L;

  @Override
  public short getBeanType() {
    return 144;
  }

  @Override
  public short getFilterType(){
    return 54;
  }
}
