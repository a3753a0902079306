/*
 * AxsObject wrapping a new SharedLoadBean, with null passed where other records pass a state
 * object. getBean casts the stored bean back to SharedLoadBean.
 */
package axs.db;

import axs.db.store.AxsObject;
import axs.object.beans.SharedLoadBean;

public class SharedLoad extends AxsObject {
  
  public SharedLoad() {
    super(new SharedLoadBean(), null);
  }
  
  static final long serialVersionUID = 7170684043871198532L;
  
  @Override
  public int getTableCode() {
    return 21;
  }
  
  public SharedLoadBean getBean() {
    return (SharedLoadBean) getAxsBean();
  }
  
  @Override
  public String getVersion() {
    return "2.0";
  }
  
}
// end of class
