/*
 * Sample action printing its class name at start and end, two seconds apart.
 */
package axs.db.code.actions;

import axs.util.thread.ThreadUtils;

public class HelloWorld extends BaseAction
{
  public void run()
  {
    System.out.println(getClass().getName()+": START.");
    ThreadUtils.suspend(2000);
    System.out.println(getClass().getName()+": END...");
  }
}
