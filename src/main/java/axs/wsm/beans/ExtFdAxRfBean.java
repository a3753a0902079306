/*
 * Installs an FdAxRfBean as core in place of the NeoMax default and routes filter modality reads
 * and writes to it.
 */
package axs.wsm.beans;

import axs.object.beans.FdAxRfBean;

public class ExtFdAxRfBean extends ExtFdNeoMaxBean {

  static final long serialVersionUID = -2538930231374974362L;

  public ExtFdAxRfBean() {
    super();
    // Replaces the core set by super(); both overrides below cast to FdAxRfBean and rely on this.
    core = new FdAxRfBean();
  }

  // -----------------------------
  @Override
  public byte getFilterModality() {
    return ((FdAxRfBean) core).getFilterModality();
  }

  // -----------------------------
  @Override
  public void setFilterModality(byte filterModality) {
    ((FdAxRfBean) core).setFilterModality(filterModality);
  }

  // -----------------------------
  @Override
  public String toString() {
    return super.toString();
  }

}
