/*
 * Shows the outcome of a transaction search in a popup, after the base class has hidden its
 * progress window and handed over the result. An empty list ends the operation at once and shows a
 * short timed notice. Otherwise each transaction becomes a row of time, direction and terminal in
 * a three-column table inside a scroll pane. In that case the operation ends only when the user
 * confirms the result dialog, and the dialog is registered with the dependencies so it can be
 * hidden once the operation ends or aborts.
 */
package axs.xpoint4.view.observers;

import axs.db.Transaction;
import axs.util.StringUtils;
import axs.utilities.bundle.EnquiryForDisplay;
import axs.xpoint.common.objects.TransactionSign;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.resources.ResourceUtils;
import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.view.basic.DialogComponent;
import axs.xpoint4.view.basic.DialogSupport;
import axs.xpoint4.view.scrolling.ScrollPaneBuilder;
import axs.xpoint4.view.table.ResizableTableAutosized;

import java.text.DateFormat;
import java.util.List;

import javax.swing.table.DefaultTableModel;

public class EnquiryObserver extends InterruptableProgressObserver<List<TransactionSign>> {
    private final String enquiryName;

    public EnquiryObserver(XpointData data, int rqi) {
        super(data);
        // The display name is looked up from the enquiry id and reused in the running, interrupted
        // and empty-result messages.
        this.enquiryName = ResourceUtils.reformatDisplayString(EnquiryForDisplay.getTextFromId(rqi));
        setRunningText(data().resources().getParamString("Dialog.info.searchStarted", enquiryName));
        setInterruptedText(data().resources().getParamString("Dialog.info.searchInterrupted", enquiryName));
    }

    @Override
    protected void resultReceived(List<TransactionSign> result) {
        XpointResources resources = data().resources();
        if (result.isEmpty()) {
            // There is nothing to show, so the operation is ended here rather than waiting for a
            // confirmation.
            getTerminable().operationEnded();
            DialogComponent.newTimeredInfoPopup(
                    resources.getParamString("Dialog.info.emptyEnquiry", enquiryName),
                    data()).showPopup();
        } else {
            // Short date and time are formatted in the resource locale, so the timestamp column
            // follows the configured language.
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT,
                    DateFormat.SHORT, resources.locale());
            String entryText = resources.getString("Enquiry.value.entry");
            String exitText = resources.getString("Enquiry.value.exit");
            String unknownText = resources.getString("Enquiry.unknownTerminal");
            DefaultTableModel model = new DefaultTableModel(new Object[]{
                    resources.getString("Enquiry.header.timestamp"),
                    resources.getString("Enquiry.header.direction"),
                    resources.getString("Enquiry.header.terminal")}, 0);
            for (TransactionSign transaction : result) {
                Transaction tran = transaction.getTransaction();
                // Entry or exit comes from the transaction flag, and a blank terminal name falls
                // back to the localized unknown-terminal text.
                model.addRow(new Object[]{df.format(tran.getTimeStamp()),
                        tran.isEntry() ? entryText : exitText,
                        StringUtils.isEmptyString(transaction.getTerminalName()) ? unknownText : transaction.getTerminalName()});
            }
            ResizableTableAutosized table = new ResizableTableAutosized(model);
            table.setDefaultColors(resources.colors());
            table.setDefaultHeights(resources.displayMetrics());
            table.setFont(resources.getFont(XpointResources.XpointFont.SANS_SERIF, 1));
            table.getHeader().setFont(resources.getFont(XpointResources.XpointFont.SANS_SERIF_BOLD, 1));
            table.getColumn(0).setAlignment(10);
            table.getColumn(0).setHeaderAlignment(10);
            // Weights 3, 1 and 2 split the width between the timestamp, direction and terminal
            // columns.
            table.getColumn(0).setWeight(3.0F);
            table.getColumn(1).setAlignment(10);
            table.getColumn(1).setHeaderAlignment(10);
            table.getColumn(1).setWeight(1.0F);
            table.getColumn(2).setAlignment(10);
            table.getColumn(2).setHeaderAlignment(10);
            table.getColumn(2).setWeight(2.0F);

            DialogComponent dc = DialogComponent.newResultDisplay(
                    ScrollPaneBuilder.builder(data()).withView(table).horizontalNever().build(), data());
            // Confirming ends the operation; runOnlyOnce keeps repeated clicks from repeating the
            // termination.
            dc.addConfirmTask(SwingObservers.terminationTask(getTerminable(), data()).asUserAction().runOnlyOnce());
            dc.showPopup();
            // The base class passes every end and abort notice to these dependencies, which lets
            // the dialog close if the operation finishes without a confirmation.
            getDependencies().addOperation(DialogSupport.hideOnTermination(dc));
        }
    }
}
