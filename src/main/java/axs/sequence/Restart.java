/*
 * Supplies an activity whose perform does nothing and returns null.
 */
package axs.sequence;

import axs.utilities.basic.Activity;
import axs.utilities.basic.ProceduralActivity;

/**
 *  Restart
 */
public class Restart extends ProceduralActivity
  implements Activity
{
  public Object perform()
  {
    return null;
  } // perform()
} // Restart
