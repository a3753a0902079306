/*
 * Specialises FdX1Bean for the online-lock typology. The constructor supplies a LockOnlineStatus
 * and sets the typology, isValidTypology accepts only that value, and cloneTemplate adds the
 * filter modality to the superclass copy.
 */
package axs.object.beans;

import axs.object.status.LockOnlineStatus;

public class LockOnlineBean extends FdX1Bean
{
  static final long serialVersionUID = -5725925788831803211L;

  public LockOnlineBean()
  {
    super(new LockOnlineStatus());
    setTypology(LOCK_ONLINE_TYPO);
  }

  protected boolean isValidTypology(byte typology)
  {
    return typology == LOCK_ONLINE_TYPO;
  }

  public String toString()
  {
    return new StringBuilder().append("\n\t{").append(LockOnlineBean.class.getName()).append(":[").append("\nfilterModality=").append(getFilterModality()).append("]}").append(
        super.toString()).toString();
  }

  public Object cloneTemplate() throws CloneNotSupportedException
  {
    final LockOnlineBean lob = (LockOnlineBean) super.cloneTemplate();
    lob.setFilterModality(getFilterModality());
    return lob;
  }
}
