/*
 * Turns a selected menu item into the chain of activities to run. getActivity runs a
 * ReasonItemActivity for the item, then the first-time activity that getOuterActivity builds from
 * the item's typology and optional action, shaped by the subclass in getDeepActivity. Items
 * flagged for second confirmation are wrapped in a yes-or-abort menu, and with a pad window the
 * result is placed inside a PadActivity. Subclasses decide what finishing means, how reasons are
 * handled and which class serves enquiries.
 */
package axs.xpoint.enveloper;

import axs.interfaces.local.support.TransactionSetup;
import axs.object.beans.ItemBean;
import axs.util.JdkUtil;
import axs.util.classloader.ClassUtils;
import axs.util.logger.Logger;
import axs.utilities.activities.ListActivity;
import axs.utilities.basic.Activity;
import axs.utilities.basic.ActivityCouple;
import axs.utilities.basic.Application;
import axs.utilities.basic.PrintOutUtils;
import axs.utilities.bundle.WordsForDisplay;
import axs.utilities.run.LaunchPadActivity;
import axs.xpoint.enveloper.extra.ReasonItemActivity;
import axs.xpoint.j.comps.SelectXpPanel;
import axs.xpoint.j.comps.activities.ContentActivity;
import axs.xpoint.j.comps.activities.PadActivity;
import axs.xpoint.j.comps.custom.Iks;
import axs.xpoint.j.comps.custom.MenuSelectXpPanel;
import axs.xpoint.j.comps.pool.ExPanelPool;

import java.awt.Component;
import java.util.StringTokenizer;

/**
 * This class analyze the itemBean and generate Activity when
 *  one item field have been selected.
 */
public abstract class FieldActivityProducer extends BaseActivityProducer {

    @Override
    public Activity getActivity(ItemBean itemBean, Envelop envelop, boolean padWin, Component component, ExPanelPool pool) {
        // Steps run in order: the ReasonItemActivity, then the first-time activity. Here the
        // second-time activity reaches only the confirmation menu.
        ListActivity listAct = new ListActivity(3);
        listAct.add(new ReasonItemActivity(itemBean));
        ActivityCouple activityCouple = getOuterActivity(itemBean, envelop);
        listAct.add(activityCouple.getFirstTimeActivity());
        Object toBeDone = null;
        if (padWin) {
            // With a pad window, the chain, or its confirmation menu, becomes the pad panel's
            // activity, and the PadActivity is returned instead.
            PadActivity padAct = new PadActivity(Iks.getXpoint(), Iks.getXpoint().getMagnet(), null, itemBean.getShortName(), pool);
            padAct.getPadXpPanel().setActivity(getToBeDone(itemBean, listAct, activityCouple.getSecondTimeActivity(), padAct.getPadXpPanel()));
            toBeDone = padAct;
        } else {
            toBeDone = getToBeDone(itemBean, listAct, activityCouple.getSecondTimeActivity(), component);
        }
        return (Activity) toBeDone;
    }

    private Activity getToBeDone(ItemBean itemBean, Activity a, Activity secondA, Component c) {
        Object toBeDone;
        // Without second confirmation, the chain is returned as is and the second-time activity is
        // dropped at this point.
        if (itemBean.isSecondConfirm()) {
            toBeDone = getConfirm(itemBean, a, secondA, c);
        } else {
            toBeDone = a;
        }
        return (Activity) toBeDone;
    }

    /**
     * Builds a two-entry menu. The yes entry, at graduator 1, runs the chain and carries both the
     * second-time activity and the item's card-confirmation flag. The abort entry, at graduator 2,
     * opens a ContentActivity for component c.
     */
    private Activity getConfirm(ItemBean itemBean, Activity up, Activity secondA, Component c) {
        SelectXpPanel envelops = new MenuSelectXpPanel(null);
        envelops.addGoBackDecorator(null);

        final Envelop yesEnvelop = new Envelop();
        yesEnvelop.setAll(WordsForDisplay.getText(39), WordsForDisplay.getText(41), 1, (itemBean == null) ? false : itemBean.isOnlyCardConfirm(), null, null, up);
        yesEnvelop.setSecondTimeActivity(secondA);
        envelops.addItem(yesEnvelop);

        final Envelop abortenvelop = new Envelop(WordsForDisplay.getText(40), WordsForDisplay.getText(42), 2,
                false, null, null, new ContentActivity(Iks.getXpoint().getMagnet(), c));
        envelops.addItem(abortenvelop);
        envelops.addGoOnDecorator(null);

        return new ContentActivity(Iks.getXpoint().getMagnet(), envelops);
    }

    /**
     * A non-zero action id appends the action activity after the typology activity; with id 0,
     * only the typology activity is kept.
     */
    private ActivityCouple getOuterActivity(ItemBean itemBean, Envelop envelop) {
        Activity inner = getInnerActivity(itemBean);
        Activity a = null;
        if (itemBean.getActionId() != 0) {
            ListActivity listAct = new ListActivity(2);
            listAct.add(inner);
            listAct.add(Iks.getXpoint().getXiloController().getActionActivity(itemBean.getActionId()));
            a = listAct;
        } else {
            a = inner;
        }

        return getDeepActivity(itemBean, envelop, a);
    }
    
    /** Choose the behavior of the special items, returning the first and second time activities. */
    protected abstract ActivityCouple getDeepActivity(ItemBean itemBean, Envelop envelop, Activity activity);

    private Activity getInnerActivity(ItemBean itemBean) {
        if (itemBean == null)
            return null;

        // Any typology other than 1 or 3 to 6 yields null. Every builder receives the finish
        // activity only when isFinishable holds.
        int ityp = itemBean.getTypology();
        Activity a = null;
        switch (ityp) {
        case 6: // text viewer
            a = getTextViewer(itemBean.getId(), "axs.applications.TextViewApplication " + itemBean.getApplicationName(), isFinishable(itemBean) ? getFinishActivity() : null);
            break;
        case 1: // no application
            // A transaction-sending item gets the reason activity. Otherwise a finishable item,
            // which here can only be an instant-exit one, gets just the finish activity, and any
            // other item gets null.
            if (itemBean.isSendTransaction())
                a = getReasonActivity(itemBean);
            else if (isFinishable(itemBean))
                a = getFinishActivity();
            break;
        case 3: // enquiry
            a = getEnquiryViewer(itemBean.getId(), itemBean.getApplicationName(), isFinishable(itemBean) ? getFinishActivity() : null);
            break;
        case 4: // internal application
            a = getInternalApplication(itemBean.getId(), itemBean.getApplicationName(), isFinishable(itemBean) ? getFinishActivity() : null);
            break;
        case 5: // external application
            a = getExternalApplication(itemBean.getId(), itemBean.getApplicationName(), isFinishable(itemBean) ? getFinishActivity() : null);
            break;
        default:
            break;
        }

        return a;
    }

    /**
     * True when the item sends a transaction or exits instantly; such items have the finish
     * activity handed to their application.
     */
    public static boolean isFinishable(ItemBean itemBean) {
        return itemBean.isSendTransaction() || itemBean.isInstantExit();
    }

    protected abstract Activity getFinishActivity();

    /**
     * Copies the item's transaction mask and its send and transit flags. The entry-force direction
     * is set only when forced direction is enabled and is otherwise left untouched.
     */
    protected TransactionSetup prepareTransactionSetup(ItemBean itemBean) {
        TransactionSetup transactionSetup = new TransactionSetup();
        transactionSetup.setTransactionTypeMask(new Byte(itemBean.getTransactionTypeMask()));
        transactionSetup.setSendTransaction(itemBean.isSendTransaction() ? Boolean.TRUE : Boolean.FALSE);
        transactionSetup.setTransitGeneration(itemBean.isTransit() ? Boolean.TRUE : Boolean.FALSE);
        if (itemBean.isForceDirectionEnabled()) {
            transactionSetup.setEntryForce(itemBean.isForceDirectionEntry());
        }
        return transactionSetup;
    }

    /** Through this method each FieldActivityProducer concrete class can provide
     * a different reason choice policy.
     * @param itemBean - the menu item selected by the user
     * @return - the reason activity (using possibly transaction setup)
     */
    protected abstract Activity getReasonActivity(ItemBean itemBean);

    /**
     * The first space-separated token is the class name, and each further token becomes one config
     * parameter after JdkUtil.replaceAll puts a space in place of a backslash sequence. Example:
     * pkg.App a b gives class pkg.App with parameters a and b. Null, empty or all-space names
     * yield null.
     */
    private Activity getInternalApplication(int itemId, String appName, Activity finish) {
        if ((appName == null) || "".equals(appName))
            return null;
        int tokenIndex = 0;
        StringTokenizer st = new StringTokenizer(appName, " ");
        if (!st.hasMoreTokens())
            return null;
        String appclassname = st.nextToken();
        String[] configParams = new String[st.countTokens()];
        while (st.hasMoreTokens()) {
            configParams[tokenIndex++] = JdkUtil.replaceAll(st.nextToken(), "\\\\\\\\", " ");
        }

        return getRunnableActivity(itemId, appclassname, configParams, finish);
    }

    /**
     * Keeps the text after the class name as a single parameter with its spacing intact: the next
     * token is joined with nextToken(""), which returns the remaining text. Example: after the
     * class, notes.txt  x gives the one parameter notes.txt  x, and with no text the parameter is
     * empty.
     */
    private Activity getTextViewer(int itemId, String appName, Activity finish) {
        if ((appName == null) || "".equals(appName))
            return null;

        StringTokenizer st = new StringTokenizer(appName, " ");
        if (!st.hasMoreTokens())
            return null;
        String appclass = st.nextToken();
        axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder(100);
        if (st.hasMoreTokens()) {
        	sb.append(st.nextToken());
            if (st.hasMoreTokens()) {
            	sb.append(st.nextToken(""));
            }
        }

        return getRunnableActivity(itemId, appclass, new String[] {sb.toString()}, finish);
    }

    /**
     * Runs the subclass's enquiry class with the item's application name as its only parameter.
     */
    private Activity getEnquiryViewer(int itemId, String appName, Activity finish) {
        return getGenericTypologyActivity(itemId, appName, finish, getEnquiryApplicationName());
    }
    
    protected abstract String getEnquiryApplicationName();

    private Activity getExternalApplication(int itemId, String appName, Activity finish) {
        return getGenericTypologyActivity(itemId, appName, finish, "axs.applications.ExternalApplication");
    }

    /**
     * The item's application name goes in as the single parameter, even when null; a null class
     * name yields null.
     */
    protected Activity getGenericTypologyActivity(int itemId, String appName, Activity finish, String applicationName) {
        if (applicationName == null)
            return null;

        return getRunnableActivity(itemId, applicationName, new String[] {appName}, finish);
    }

    /**
     * Instantiates the class by name and, if it is an Application, gives it the finish activity,
     * the parameters, the XiloController and the item id before wrapping it. Any failure,
     * including a class that is not Runnable, is logged and yields null.
     */
    private Activity getRunnableActivity(int itemId, String classname, String[] params, Activity finish) {
        if (classname == null || "".equals(classname))
            return null;

        LaunchPadActivity a = null;
        try {
            Object obj = ClassUtils.newInstance(classname);
            if (obj instanceof Application) {
                ((Application) obj).setActivity(finish);
                ((Application) obj).setConfigParams(params);
                ((Application) obj).setTransactionHolder(Iks.getXpoint().getXiloController());
                ((Application) obj).setXiloController(Iks.getXpoint().getXiloController());
                ((Application) obj).setItemId(itemId);
            }
            a = new LaunchPadActivity((Runnable) obj);
            // The IEnquiryApplication marker alone decides the enquiry flag on the launch
            // activity.
            boolean isEnquiry = (obj instanceof IEnquiryApplication);
            a.setEnquiry(isEnquiry);
        } catch (Throwable th) {
            PrintOutUtils.catchedThrowable(getClass(), th);
            Logger.fatal("Previous problem occurs during the loading of embedded application: " + classname);
        }

        return a;
    }

}
