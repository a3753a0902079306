/*
 * Semi-automatic control that, after the base setup, asks the operator about every user with a
 * display prompt, whatever the local control decided.
 */
package axs.terminal.generic.fc;

import axs.db.Transaction;
import axs.terminal.Outcome;
import axs.util.Result;

public class SemiAutomaticAlwaysSC extends SemiAutomaticSpecificControl {

    public SemiAutomaticAlwaysSC(FcControlTS controlTS) {
        super(controlTS);
    }

    @Override
    public void specificControl(Transaction transaction, Result result,
            Outcome out) {
        super.specificControl(transaction, result, out);
        askForAuthorization(transaction, out, true);
    }

}
