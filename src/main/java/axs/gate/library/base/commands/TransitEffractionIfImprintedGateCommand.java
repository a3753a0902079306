/*
 * Does the effraction command's work only when bit 14 of the holder's status imprint is set;
 * otherwise it does nothing.
 */
package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;

public class TransitEffractionIfImprintedGateCommand extends TransitEffractionGateCommand {

    public TransitEffractionIfImprintedGateCommand(BaseGateMachine machine) {
        super(machine);
    }

    @Override
    public Object perform() {
        // When the bit is clear, neither the report nor the flag happens.
        if (getHolder().getStatusImprint().getBit(14)) {
            return super.perform();
        }
        return null;
    }

}
