/*
 * Zone-related record built from a new ScameRuleBean and ScameRuleState, reporting table code 69
 * and version 2.0.
 */
package axs.db;

import axs.db.types.ScameRuleState;
import axs.object.beans.ScameRuleBean;

public class ScameRule extends ZoneRelatedRecord {
  
  public ScameRule() {
    super(new ScameRuleBean(), new ScameRuleState());
  }
  
  @Override
  public int getTableCode() {
    return 69;
  }
  
  @Override
  public String getVersion() {
    return "2.0";
  }
  
}
// end of class
