/*
 * Declares what transaction handlers and card controls need from a legacy device: its bean,
 * configuration state, alarms, transaction saving, card-format filter parameters, terminal
 * settings and per-direction card controllers.
 */
package axs.field.bridge;

import axs.db.Transaction;
import axs.field.CommandErrorSetter;
import axs.field.objects.fieldDevice.GenericAlarmEmitter;
import axs.interfaces.CardController;
import axs.interfaces.Debugger;
import axs.object.beans.ChorusTerminalSettings;
import axs.object.beans.LegacyDeviceBean;
import axs.util.FormatIdCardRecordFilterParameters;

import java.rmi.RemoteException;

public interface BasicLegacyDevice
// ----------------------------------------------------------------------
        extends
        // ----------------------------------------------------------------------
        Debugger, CommandErrorSetter, GenericAlarmEmitter {
    // ----------------------------------------------------------------------

    LegacyDeviceBean getBean();

    boolean isUnconfigured();

    void setUnconfigured(boolean on);

    boolean notifyPulseAlarm(short idx);

    boolean isRunAction(int function);

    boolean setAutomaticCardRecession(Transaction trs);

    boolean saveTransaction(Transaction bean) throws RemoteException;

    /**
     * BaseTransactionHandler compares the returned count with the number of transactions passed in
     * when its save check is on.
     */
    int saveTransactions(Transaction[] trs) throws RemoteException;

    FormatIdCardRecordFilterParameters getFormatIdCardRecordFilterParameters();

    FormatIdCardRecordFilterParameters getFormatIdCardRecordFilterParameters(short reader, int format);

    ChorusTerminalSettings getTerminalSettings(String name);

    CardController getCardController(boolean entry);
}
