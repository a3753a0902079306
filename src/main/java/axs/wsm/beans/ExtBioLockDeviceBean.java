/*
 * Legacy-device wrapper that only swaps in a BioLockDeviceBean core; all other behaviour comes
 * from ExtLegacyDeviceBean.
 */
package axs.wsm.beans;

import axs.object.beans.BioLockDeviceBean;

public class ExtBioLockDeviceBean extends ExtLegacyDeviceBean 
{
  static final long serialVersionUID = 1471019928694104542L;
  
  public ExtBioLockDeviceBean()
  {
    super();
    this.core = new BioLockDeviceBean();
  }
}
