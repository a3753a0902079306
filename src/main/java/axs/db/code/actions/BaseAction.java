/*
 * Abstract action thread that carries a program id, zero by default, and a parameter set, null
 * until setParameters is called; subclasses supply run.
 */
package axs.db.code.actions;

import axs.db.types.ActionParameters;
import axs.util.thread.RunnableThread;

public abstract class BaseAction extends RunnableThread
{
  private int programId=0;
  private ActionParameters parameters=null;
  public abstract void run();
  
  public ActionParameters getParameters(){return parameters;}
  public int getProgramId() {return programId;}

  public void setParameters(ActionParameters parameters){this.parameters=parameters;}
  public void setProgramId(int programId) {this.programId=programId;}
}
