/*
 * Activity producer in which finishing an item means exiting. Transaction items run a transaction
 * setup and then exit, and card-confirmation and transit items defer their work to a second pass.
 */
package axs.xpoint.enveloper;

import axs.interfaces.local.support.TransactionSetup;
import axs.object.beans.ItemBean;
import axs.utilities.activities.ListActivity;
import axs.utilities.basic.Activity;
import axs.utilities.basic.ActivityCouple;
import axs.xpoint.enveloper.extra.TransactionSetupActivity;
import axs.xpoint.j.comps.custom.Iks;

public class BusyFieldActivityProducer extends FieldActivityProducer {
    
    @Override
    protected Activity getFinishActivity() {
        return getExitActivity();
    }
    
    @Override
    protected Activity getReasonActivity(ItemBean itemBean) {
        if (itemBean == null)
            return null;
        // Runs in order: the TransactionSetupActivity built from the item's flags, then the exit
        // activity.
        ListActivity busyActivity = new ListActivity(2);
        TransactionSetup transactionSetup = prepareTransactionSetup(itemBean);
        busyActivity.add(new TransactionSetupActivity(Iks.getXpoint().getXiloController(), transactionSetup));
        busyActivity.add(getFinishActivity());
        return busyActivity;
    }

    @Override
    protected ActivityCouple getDeepActivity(final ItemBean itemBean, Envelop envelop, Activity activity) {
        // The cases below are checked in order and the first match wins. Example: a transit item
        // that neither sends a transaction, exits instantly nor needs card confirmation skips the
        // two middle tests and gets the pair (exit, activity), with activity also stored on the
        // envelop.
        if (itemBean.isCardXlinkConfirm() || itemBean.isTransit()) {
            envelop.setSecondTimeActivity(activity);
        }
        // Without escort management, card confirmation waits and exits first, and the real
        // activity is deferred to the second time.
        if(itemBean.isCardXlinkConfirm() && !Iks.getXpoint().getXiloController().isEscortManaged())
            return new ActivityCouple(getWaitAndExitActivity(), activity);
        if ((itemBean.isSendTransaction() && !itemBean.isTransit()) || itemBean.isInstantExit())
            return new ActivityCouple(Iks.getXpoint().getXiloController().getControlActivity(activity, getFinishActivity()), null);

        if (itemBean.isTransit()) {
            return new ActivityCouple(getFinishActivity(), activity);
        } else {
            return new ActivityCouple(activity, null);
        }
    }
    
    @Override
    protected String getEnquiryApplicationName() {
        return "axs.applications.EnquiryApplication";
    }
}
