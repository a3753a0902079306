/*
 * Selector object built on a new SelectorBean and SelectorState. Its property lists mark className
 * and settings read-only and hide TypologyEnum, merged onto the inherited lists.
 */
package axs.db;

import axs.db.store.AxsObject;
import axs.db.types.SelectorState;
import axs.object.beans.SelectorBean;
import axs.util.TextUtils;

public class Selector extends AxsObject {
  
  public Selector() {
    super(new SelectorBean(), new SelectorState());
  }
  
  @Override
  public String[] getReadOnlyProperties() {
    String[] array = {"className","settings"};
    return TextUtils.merge(super.getReadOnlyProperties(), array);
  }
  
  @Override
  public String[] getInvisibleProperties() {
    String[] array = {"TypologyEnum"};
    return TextUtils.merge(super.getInvisibleProperties(), array);
  }
  
  @Override
  public int getTableCode() {
    return 48;
  }
  
  public SelectorBean getBean() {
    // Casts the AxsObject bean back to the SelectorBean type set up by the constructor.
    return (SelectorBean) getAxsBean();
  }
  
  @Override
  public String getVersion() {
    return "2.0";
  }
  
}
// end of class
