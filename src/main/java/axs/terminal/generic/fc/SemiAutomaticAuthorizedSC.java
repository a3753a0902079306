/*
 * Semi-automatic control that refuses users the local control rejected at once, without the
 * operator; only passed users are sent to the operator with a display prompt.
 */
package axs.terminal.generic.fc;

import axs.db.Transaction;
import axs.terminal.Outcome;
import axs.util.Result;

//checkstyle:off
public class SemiAutomaticAuthorizedSC extends SemiAutomaticSpecificControl {

    public SemiAutomaticAuthorizedSC(FcControlTS controlTS) {
        super(controlTS);
    }

    @Override
    public void specificControl(Transaction transaction, Result result,
            Outcome odt) {
        super.specificControl(transaction, result, odt);

        if (!result.isPass()) {
            controlTS.toCardIncorrect(odt);
            return;
        } else {
            askForAuthorization(transaction, odt, true);
        }
    }

}
