/*
 * Scheduler record whose data all lives in a SchedulerBean handed to AxsLogic; the database id and
 * action-id accessors read and write through getBean. Both property lists add the bean's own
 * property name to the inherited ones.
 */
package axs.db;

import axs.db.store.AxsLogic;
import axs.interfaces.db.Addressable;
import axs.object.beans.SchedulerBean;
import axs.util.TextUtils;

public class Scheduler extends AxsLogic implements Addressable {
  
  public Scheduler() {
    this(null);
  }
  
  public Scheduler(SchedulerBean schedulerBean) {
    // A null bean, which the no-argument constructor passes, is replaced by a new empty
    // SchedulerBean.
    super(schedulerBean == null ? new SchedulerBean() : schedulerBean);
  }
  
  static final long serialVersionUID = -5631171776343156218L;
  
  @Override
  public int getTableCode() {
    return 26;
  }
  
  public SchedulerBean getBean() {
    // The cast relies on the versioned bean being the SchedulerBean given to the constructor; any
    // other type would throw ClassCastException.
    return (SchedulerBean) getVersionedBean();
  }
  
  @Override
  public String getVersion() {
    return "2.0";
  }
  
//--------------------------------------------------------
  
  @Override
  public String[] getInvisibleProperties() {
    String[] array = {"schedulerBean"};
    // Appends schedulerBean to the invisible names inherited from AxsLogic rather than replacing
    // them.
    return TextUtils.merge(super.getInvisibleProperties(), array);
  }
  
  @Override
  public String[] getReadOnlyProperties() {
    String[] array = {"schedulerBean"};
    return TextUtils.merge(super.getReadOnlyProperties(), array);
  }
  
//--------------------------------------------------------
  
  @Override
  public int getDatabaseId() {
    // The id is kept only in the bean, so a bean shared with another holder shares this value too.
    return getBean().getDatabaseId();
  }
  
  @Override
  public void setDatabaseId(int value) {
    getBean().setDatabaseId(value);
  }
  
  public int getActionIdOnEnd() {
    return getBean().getActionIdOnEnd();
  }
  
  public int getActionIdOnStart() {
    return getBean().getActionIdOnStart();
  }
  
//--------------------------------------------------------
  
}
// end of class
