/*
 * Combines the alarm states of several gate inputs into one on/off flag through a boolean
 * expression. Each update reads every configured input into the states array, evaluates the
 * expression over it and reports whether the flag changed. getEvent then picks the event that
 * matches the flag. The flag starts off, so isOn and getEvent reflect the inputs only after update
 * has run.
 */
package axs.fieldcontroller.gate.io;

import axs.gate.library.base.checks.GateCheck;
import axs.gate.shells.BaseGateShell;
import axs.statemachine.FsmEvent;
import axs.util.logger.Logger;
import axs.utilities.basic.PrintOutUtils;

public class AggregateInput
{
    private BaseGateShell          gate;

    private FsmEvent              onEvent;

    private FsmEvent              offEvent;

    /**
     * Gate input numbers to read, where position i fills states[i]. Expression indexes refer to
     * these positions, not to input numbers: with {7, 9}, operand 1 means input 9.
     */
    private int[]                 inputSpecificationNumbers;

    private BoolExpession         expression;

    private boolean[]             states;

    private boolean               on    = false;

    private GateCheck check = null;

    public AggregateInput(BaseGateShell gate, FsmEvent onEvent,
            FsmEvent offEvent, int[] inputNumber, BoolExpession expression)
    {
        this(gate, onEvent, offEvent, inputNumber, expression, null);
    }

    public AggregateInput(BaseGateShell gate, FsmEvent onEvent,
            FsmEvent offEvent, int[] inputNumber, BoolExpession expression,
            GateCheck check)
    {
        this.gate = gate;
        this.inputSpecificationNumbers = inputNumber;
        this.expression = expression;
        this.states = new boolean[inputNumber.length];
        this.onEvent = onEvent;
        this.offEvent = offEvent;
        this.check = check;
    }

    /**
     * Returns true if this aggregate is ON.
     * 
     * @return true if this aggregate is ON.
     */
    public boolean isOn()
    {
        return on;
    }

    public FsmEvent getEvent()
    {
        return on ? onEvent : offEvent;
    }

    public int[] getInputSpecificationNumbers()
    {
        return inputSpecificationNumbers;
    }

    public boolean update()
    {
        // Without a gate nothing is read and the flag keeps its last value.
        if (gate == null)
        {
            if (Logger.isEnabled())
            {
                Logger.statemachineError("Gate null: I can't read the input.");
            }
            return false;
        }
        for (int i = 0; i < states.length; i++)
        {
            try
            {
                // Get corresponding input
                states[i] = gate.getGateInput(inputSpecificationNumbers[i])
                        .getInput().isAlarm();
            }
            catch (NullPointerException e)
            {
                if (Logger.isEnabled())
                {
                    Logger
                            .machineEventError("Input not defined. Aggregated status defaults to off.");
                }
                states[i] = false;
            }
            catch (Exception e)
            // should NOT happen
            {
                // Any other exception leaves states[i] at its value from the previous update.
                PrintOutUtils.catchedThrowable(getClass(), e);
            }
        }
        boolean old = on;
        on = expression.compute(states);
        // True only on a transition: if the flag was off and compute returns true, this returns
        // true, while a second true in a row returns false.
        return on == old ? false : true;
    }

    public boolean isCheckTrue()
    {
        // A missing check counts as satisfied.
        return (check == null) || (check.isTrue());
    }
}
