/*
 * Two operations whose runnables call MainLib.halt or MainLib.reboot when run. Outcome, terminator
 * and observer are ignored, so nothing is reported through the observer and no cancel hook is
 * registered.
 */
package axs.xpoint4.internal;

import axs.terminal.Outcome;
import axs.util.MainLib;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint4.TerminationList;
import axs.xpoint4.operation.OperationFactory;

public enum VoidOperationFactory implements OperationFactory<Void> {

    HALT {
        @Override
        public Runnable create(final Outcome outcome, final TerminationList.Terminator terminator, final OperationObserver<Void> observer) {
            return new Runnable() {
                @Override
                public void run() {
                    MainLib.halt();
                }
            };
        }
    },

    REBOOT {

        @Override
        public Runnable create(final Outcome outcome, final TerminationList.Terminator terminator, final OperationObserver<Void> observer) {
            return new Runnable() {
                @Override
                public void run() {
                    MainLib.reboot();
                }
            };
        }
    };

}
