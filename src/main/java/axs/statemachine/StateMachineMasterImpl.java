/*
 * Keeps a nesting count that increaseLevel raises and reduceLevel lowers, never below zero.
 */
package axs.statemachine;

import axs.interfaces.local.support.Level;

public class StateMachineMasterImpl
    implements Level
{
  private int level = 0;
  @Override
  public void increaseLevel()
  {
    this.level++;
  }

  @Override
  public void reduceLevel()
  {
    if(level > 0) level--;
  }

  @Override
  public int getLevel()
  {
    return this.level;
  }
}
