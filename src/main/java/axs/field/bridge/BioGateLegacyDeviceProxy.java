/*
 * Wraps another BioGateLegacyDevice and forwards every call to it unchanged, returning its result
 * and letting its exceptions pass through, so the proxy keeps no state beyond the wrapped device.
 * Every method, including those inherited from BasicLegacyDevice, is a one-line delegation, so the
 * proxy can be handed out wherever the interface is expected while the real device stays behind
 * it.
 */
package axs.field.bridge;

import axs.db.Transaction;
import axs.field.bridge.legacy.LastParsedOnline;
import axs.interfaces.CardController;
import axs.object.beans.BaseBean;
import axs.object.beans.ChorusTerminalSettings;
import axs.object.beans.LegacyDeviceBean;
import axs.util.BioGateAlgorithm;
import axs.util.CardFormatHelper;
import axs.util.FormatIdCardRecordFilterParameters;

import java.rmi.RemoteException;

public class BioGateLegacyDeviceProxy implements BioGateLegacyDevice {
    /**
     * The single delegate; it is set once in the constructor and never replaced, so every call
     * made through this proxy lands on the same device.
     */
    private final BioGateLegacyDevice device;

    /**
     * No null check is made here; a null device is accepted and only fails with a
     * NullPointerException on the first forwarded call.
     */
    public BioGateLegacyDeviceProxy(BioGateLegacyDevice device) {
        this.device = device;
    }

    public boolean isDebug() {
        return device.isDebug();
    }

    public void setCommandError(boolean commandError, Object commandString) {
        device.setCommandError(commandError, commandString);
    }

    public boolean isDeepDebug() {
        return device.isDeepDebug();
    }

    public String getDebugTag() {
        return device.getDebugTag();
    }

    public boolean isDropZeroTransaction(int gateId) {
        return device.isDropZeroTransaction(gateId);
    }

    public void debug(String text) {
        device.debug(text);
    }

    public void setStatusBit(byte statusBit, boolean value, short inputIndex) {
        device.setStatusBit(statusBit, value, inputIndex);
    }

    /**
     * Arguments pass by position, so direction and cardId reach the interface's type and whatId
     * parameters; the names differ but no value is changed or reordered.
     */
    public void savePulse(short direction, long cardId) {
        device.savePulse(direction, cardId);
    }

    public void error(Throwable e) {
        device.error(e);
    }

    public void report(String text) {
        device.report(text);
    }

    /**
     * The parameter is named gateId here and index in the interface; the value is forwarded as is.
     */
    public boolean isRunAction(int gateId) {
        return device.isRunAction(gateId);
    }

    public void error(String text) {
        device.error(text);
    }

    public boolean getStatusBit(byte statusBit) {
        return device.getStatusBit(statusBit);
    }

    public boolean isFinger() {
        return device.isFinger();
    }

    public void saveEvent(BaseBean terminal, int gateId, short eventType, boolean inverted, Object o, long logCardId) {
        device.saveEvent(terminal, gateId, eventType, inverted, o, logCardId);
    }

    public int[] getTerminalIds() {
        return device.getTerminalIds();
    }

    public byte[] getTemplateType() {
        return device.getTemplateType();
    }

    public byte[] getBioTechnology() {
        return device.getBioTechnology();
    }

    public int[] getSupportedTemplateSizes() {
        return device.getSupportedTemplateSizes();
    }

    public int getMaxTemplatesPerRecord() {
        return device.getMaxTemplatesPerRecord();
    }

    public LegacyDeviceBean getBean() {
        return device.getBean();
    }

    public boolean isSendTemplatesOnNoFinger() {
        return device.isSendTemplatesOnNoFinger();
    }

    public boolean isUnconfigured() {
        return device.isUnconfigured();
    }

    public CardFormatHelper getCardFormatHelper() {
        return device.getCardFormatHelper();
    }

    public void setUnconfigured(boolean unconfigured) {
        device.setUnconfigured(unconfigured);
    }

    public int getGateId(String gateTag) {
        return device.getGateId(gateTag);
    }

    public boolean notifyPulseAlarm(short alarmType) {
        return device.notifyPulseAlarm(alarmType);
    }

    public int getTerminalId(String reader) {
        return device.getTerminalId(reader);
    }

    public int getReaderId(String readerShortTag) {
        return device.getReaderId(readerShortTag);
    }

    public boolean setAutomaticCardRecession(Transaction tr) {
        return device.setAutomaticCardRecession(tr);
    }

    public String getBioAddress(int principalId) {
        return device.getBioAddress(principalId);
    }

    /**
     * RemoteException thrown by the wrapped device is not caught, so callers of the proxy must
     * handle it just as they would on the device itself.
     */
    public boolean saveTransaction(Transaction transaction) throws RemoteException {
        return device.saveTransaction(transaction);
    }

    public int saveTransactions(Transaction[] transactions) throws RemoteException {
        return device.saveTransactions(transactions);
    }

    public FormatIdCardRecordFilterParameters getFormatIdCardRecordFilterParameters() {
        return device.getFormatIdCardRecordFilterParameters();
    }

    /**
     * Chooses the overload taking a short gate id and an entry id; the no-argument overload above
     * forwards separately to its own counterpart.
     */
    public FormatIdCardRecordFilterParameters getFormatIdCardRecordFilterParameters(short gateId, int entryId) {
        return device.getFormatIdCardRecordFilterParameters(gateId, entryId);
    }

    /**
     * Forwarded by position: logCardId, rightInput, leftInput, transientCode and already fill the
     * interface's cardId, enter, left, gateId and guest in that order, so renaming or reordering
     * parameters here must keep that order.
     */
    public boolean handlePushedButton(long logCardId, boolean rightInput, boolean leftInput, int transientCode, boolean already) {
        return device.handlePushedButton(logCardId, rightInput, leftInput, transientCode, already);
    }

    public LastParsedOnline getLastParsedOnline() {
        return device.getLastParsedOnline();
    }

    public BioGateAlgorithm getCryptoAlgorithm() {
        return device.getCryptoAlgorithm();
    }

    public String[] getHash(String input) {
        return device.getHash(input);
    }

    public ChorusTerminalSettings getTerminalSettings(String tag) {
        return device.getTerminalSettings(tag);
    }

    public boolean isHashSupported() {
        return device.isHashSupported();
    }

    public String getMac() {
        return device.getMac();
    }

    /**
     * Mirrors setCommandError's parameter names, but goes to the device's setAuthenticationError
     * rather than its command-error setter.
     */
    public void setAuthenticationError(boolean commandError, Object commandString) {
        device.setAuthenticationError(commandError, commandString);
    }

    public CardController getCardController(boolean run) {
        return device.getCardController(run);
    }
}
