/*
 * Wraps a FalconPlateReaderBean as the reader's core object. Forwarding accessors expose its
 * on-address, on-trail and unknown-direction byte settings, plus two drop flags.
 */
package axs.wsm.beans;

import axs.object.beans.FalconPlateReaderBean;

public class ExtFalconPlateReaderBean extends ExtReaderBean {

  static final long serialVersionUID = -2289044212451994581L;

  public ExtFalconPlateReaderBean() {
    super();
    // This runs after super(), so it replaces whatever core the parent constructor installed.
    // Every accessor below casts core to FalconPlateReaderBean and depends on this assignment.
    core = new FalconPlateReaderBean();
  }

  // -----------------------------
  public byte getOnAdr() {
    return ((FalconPlateReaderBean) core).getOnAdr();
  }

  // -----------------------------
  public byte getOnDirectionUnknown() {
    return ((FalconPlateReaderBean) core).getOnDirectionUnknown();
  }

  // -----------------------------
  public byte getOnTrail() {
    return ((FalconPlateReaderBean) core).getOnTrail();
  }

  // -----------------------------
  public boolean isOnAdrDropSwipe() {
    // Both drop flags are read-only in this wrapper: they come straight from core and no setter
    // for them is declared here.
    return ((FalconPlateReaderBean) core).isOnAdrDropSwipe();
  }

  // -----------------------------
  public boolean isOnTrailDropPlate() {
    return ((FalconPlateReaderBean) core).isOnTrailDropPlate();
  }

  // -----------------------------
  public void setOnAdr(byte onAdr) {
    ((FalconPlateReaderBean) core).setOnAdr(onAdr);
  }

  // -----------------------------
  public void setOnDirectionUnknown(byte onDirectionUnknown) {
    ((FalconPlateReaderBean) core).setOnDirectionUnknown(onDirectionUnknown);
  }

  // -----------------------------
  public void setOnTrail(byte onTrail) {
    ((FalconPlateReaderBean) core).setOnTrail(onTrail);
  }

  // -----------------------------
  @Override
  public String toString() {
    return super.toString();
  }

}
