/*
 * Activity that lets the first triggered aggregate input choose the transition. Every input is
 * updated each time; the first one whose update is true, whose event is a valid transit from the
 * current state and whose own check holds wins, and its event is sent. If none wins, the default
 * event is sent only when the activity's check is null or true. The result is always null.
 */
package axs.statemachine.activities;

import axs.fieldcontroller.gate.io.AggregateInput;
import axs.gate.library.base.checks.GateCheck;
import axs.machine.Machine;
import axs.statemachine.FsmEvent;
import axs.util.logger.Logger;

public class AggregateInputActivity extends StateMachineActivity
{
		  private final String report;
          private final AggregateInput[] aggregates;
          private GateCheck check; //null check has no concrete effect

		  public AggregateInputActivity(Machine machine, FsmEvent event, String report, AggregateInput[] inputs)
		  {
		    this(machine,event,report,inputs,null); //if you do not set a check you always will send to superclass
		  }

          public AggregateInputActivity(Machine machine, FsmEvent event, String report, AggregateInput[] inputs, GateCheck check)
          {
            super(machine, event);
            this.report = report;
            aggregates=inputs;
            this.check=check;
          }

		  @Override
		  public Object perform()
		  {
		    if(Logger.isEnabled())
		    {
		     Logger.statemachineReport(this.report); 
		    }
            int northstarIndex=-1;
            // update() is called for every input, even after a winner is found, because it comes
            // before the index test.
            for (int a=0;a<aggregates.length;a++) //--- we evaluate all
              {
                boolean partialOutcome=aggregates[a].update();
                if (partialOutcome)
                  if (northstarIndex<0)
                      if (machine.isValidTransit(aggregates[a].getEvent().getIndexValue()))
                          if (aggregates[a].isCheckTrue())
                            {
                              northstarIndex=a;
                            }
             }

             // Example: outcomes [false, true, true], input 1's event is invalid and input 2's
             // check is true, so index 2 wins.
             if (northstarIndex>=0)
               machine.transit(aggregates[northstarIndex].getEvent(),machine);
             else
             if (check==null||check.isTrue())
                super.perform();

		    return null;
		  }

 }
