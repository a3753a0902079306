/*
 * Device bean of the EthChorus family, built with a TsTa31Status and its link type set to 0;
 * IDLE_ROWS and IDLE_COLS are 5 and 36.
 */
package axs.object.beans;

import axs.object.status.TsTa31Status;

public class TsTa31DeviceBean extends EthChorusDeviceBean {

  private static final long serialVersionUID = 4297078891107211814L;

  public static final int IDLE_ROWS = 5;
  public static final int IDLE_COLS = 36;

  public TsTa31DeviceBean() {
    super(new TsTa31Status());
    // This runs after the superclass constructor, so it overrides any link type set there.
    getLinkSettings().setLinkType((byte) 0);
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("\n\t{").append(TsTa31DeviceBean.class.getName()).append(":[")
            .append("]}").append(super.toString());
    return sb.toString();
  }


}
