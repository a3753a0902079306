/*
 * Extends the shared bean constants with two more structure entries and a combined table, extInfo,
 * built from the inherited info array and these entries.
 */
package axs.wsm.beans;

import axs.object.beans.BeanConstants;
import axs.object.beans.BeanStructure;
import axs.util.ArrayUtils;

public interface ExtBeanConstants extends BeanConstants 
{
  static final BeanStructure[] other = {
    new BeanStructure((short)0x0000, "UNKNOWN"),
    new BeanStructure((short)0x0001, "GATE")
}; 

  static final BeanStructure[] extInfo = (BeanStructure[])ArrayUtils.merge(info, other);
}
