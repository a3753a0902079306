/*
 * Specialises the NeoMax reader wrapper by installing an FdAxBioBean as core and sending the
 * filter modality and biometric queries to it.
 */
package axs.wsm.beans;

import axs.object.beans.FdAxBioBean;

public class ExtFdAxBioBean extends ExtFdNeoMaxBean {

  static final long serialVersionUID = -2077080054041973682L;

  public ExtFdAxBioBean() {
    super();
    // Overwrites the FdNeoMaxBean that super() placed in core, so inherited methods that cast core
    // to a parent type must still accept this object.
    core = new FdAxBioBean();
  }

  // -----------------------------
  @Override
  public byte getFilterModality() {
    return ((FdAxBioBean) core).getFilterModality();
  }

  // -----------------------------
  @Override
  public boolean isBiometric() {
    return ((FdAxBioBean) core).isBiometric();
  }

  // -----------------------------
  @Override
  public void setFilterModality(byte filterModality) {
    ((FdAxBioBean) core).setFilterModality(filterModality);
  }

  // -----------------------------
  @Override
  public String toString() {
    return super.toString();
  }

}
