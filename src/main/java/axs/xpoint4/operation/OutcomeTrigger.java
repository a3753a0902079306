package axs.xpoint4.operation;

import axs.terminal.Outcome;

/**
 * Callback that receives an Outcome to store, forward, chain or ignore.
 */
public interface OutcomeTrigger {

  void process(Outcome outcome);

}
