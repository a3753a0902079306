/*
 * Activity that logs its report text and then sends its event, as the base activity does. A check
 * that is set and false stops both steps and makes the call return null.
 */
package axs.statemachine.activities;

import axs.gate.library.base.checks.GateCheck;
import axs.machine.Machine;
import axs.statemachine.FsmEvent;
import axs.util.logger.Logger;

public class ReportStateMachineActivity extends StateMachineActivity{
  private String report=null;
  private GateCheck check;
  public ReportStateMachineActivity(Machine machine, FsmEvent event, String report){
  	this(machine,event,report,null);
  }
  public ReportStateMachineActivity(Machine machine, FsmEvent event, String report, GateCheck check){
  		super(machine, event);
  		this.report=report;
      this.check=check;
  	}

  @Override
  public Object perform(){
    // The check comes first, so a false check suppresses the log line too.
    if (check!=null)
      if (!check.isTrue()) return null;
    debug();
    return super.perform();
  }

  private void debug()
  {
    if(Logger.isEnabled()) Logger.statemachineReport(report);
  }
}
