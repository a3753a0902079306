/*
 * Mutable holder for a ring object, the station ids and a calling id, handed to a FieldIntercom
 * through setCallingCompound.
 */
package axs.xpoint.j.comps.custom.intercom;

import axs.interfaces.intercom.WsmRing;

public class CallingCompound {

  private WsmRing wsmRing;
  private String[] stationIds;
  private int callingId;

  /**
   * The value -1 marks that no calling id has been set yet.
   */
  public CallingCompound() {
    callingId = -1;
  }

  public String[] getStationIds() {
    return stationIds;
  }

  public void setStationIds(String[] stationIds) {
    // Stores the caller's array itself, not a copy.
    this.stationIds = stationIds;
  }

  public WsmRing getWsmRing() {
    return wsmRing;
  }

  public void setWsmRing(WsmRing wsmRing) {
    this.wsmRing = wsmRing;
  }

  public int getCallingId() {
    return callingId;
  }

  public void setCallingId(int callingId) {
    this.callingId = callingId;
  }

}
