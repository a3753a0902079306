/*
 * Answers a device's enquiry request with a text reply built from stored records. A raw status
 * frame is checked for an enquiry, parsed into TTY1EnquiryParameters, turned into a Swipe and an
 * enquiry id, and the records from EnquiryUtils are formatted into display text and sent back as
 * an EnquiryResultCntMsg through the device protocol. Any failure while building the reply gives a
 * NackCntMsg instead. The handled flag is set after a successful send and cleared by reset.
 * ChorusLike reads and clears it in isConfirmMessageEnabled, and clears it when the
 * communication-failure state changes.
 */
package axs.field.bridge.chorus;

import axs.db.CardFormat;
import axs.db.store.DbUtils;
import axs.db.util.enquiry.EnquiryUtils;
import axs.field.bridge.LegacyDeviceProgressIndicator;
import axs.field.bridge.cantor.protocol.messages.EnquiryResultCntMsg;
import axs.field.bridge.cantor.protocol.messages.NackCntMsg;
import axs.field.bridge.cantor.protocol.messages.StatusCntMsg;
import axs.field.bridge.cantor.protocol.messages.TTY1EnquiryParameters;
import axs.field.bridge.legacy.EnquiryHandler;
import axs.field.bridge.legacy.LegacyMessage;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;
import axs.util.TransactionList;
import axs.util.enquiry.EnquiryMessage;
import axs.util.message.Swipe;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;

public class ChorusEnquiryHandler extends ProxyDebugger implements EnquiryHandler  {

    /**
     * Read once from the device settings at construction, so a later change to the setting does
     * not reach this handler.
     */
    protected final boolean ENABLED;

    private final ChorusLike chorus;

    /**
     * True once a reply has gone out; only reset() clears it.
     */
    private boolean handled = false;

    public ChorusEnquiryHandler(ChorusLike device) {
        super(device);
        this.chorus = (device);
        ENABLED = chorus.getChorusSettings().isEnquiryEnabled();
    }

    @Override
    public boolean isEnquiryHandled() {
        return handled;
    }
    
    @Override
    public void reset() {
        setEnquiryHandled(false);
    }
    
    @Override
    public boolean handleEnquiryRequest(ByteStore bytes) {
        try {
            if(!StatusCntMsg.isEnquiryRequest(bytes)) return false;
            TTY1EnquiryParameters enquiryParameters = new TTY1EnquiryParameters(bytes);
            return handleEnquiryRequest(enquiryParameters);
        } catch(Throwable t) {
            error(t);
            return true;
        }
    }

    /**
     * Returns false only when enquiries are disabled; otherwise it returns true even when sending
     * failed, so an enquiry frame never falls through to the other handlers.
     */
    public boolean handleEnquiryRequest(TTY1EnquiryParameters parameters) {
        try {
            if(!ENABLED) return false;
            // The time is taken around both building and sending the reply, and is used only for
            // the debug line.
            long s = TimeUtils.currentTimeMillis();
            LegacyMessage response = getResponse(parameters);
            debug("REPLY IS: " + response);
            chorus.getProtocol().send(response);
            long e = TimeUtils.currentTimeMillis();
            TimeDelta delta = new TimeDelta(e - s);
            debug("Enquiry response: " + response + " in " + delta);
            // Reached only after send returned, so a NACK reply that was sent also counts as
            // handled.
            setEnquiryHandled(true);   
        } catch(IOException io) {
            debug("IOException handling enquiry: COMM-FAILURE.");
            // In ChorusLike, a change of failure state also resets this handler's flag.
            chorus.setCommunicationFailure(true);
        } catch(Throwable t) {
            error(t);
        }
        return true;
    }
        
    private void setEnquiryHandled(boolean value) {       
        handled = value;
    }
    
    /**
     * Three cases pick the card format. If the parameters carry a format id, it is looked up in
     * the database, and RemoteException is thrown if it is absent. Otherwise, with several formats
     * configured, the format comes from a valid index or is detected from the raw card. Otherwise
     * the device's single format is used. In each case the card is normalized with getFixedCode
     * and then converted with getRawCode.
     */
    private Swipe getSwipe(TTY1EnquiryParameters parameters, boolean isEntry) 
            throws RemoteException {
        Byte parametersFormatId = parameters.getFormatId();
        if(parametersFormatId != null) {
            CardFormat cardFormat = DbUtils.getCardFormat(parametersFormatId);
            if(cardFormat == null) 
                throw new RemoteException("Card format(" + parametersFormatId + ") NOT FOUND!");
            String rawCard = parameters.getCard();
            byte cardCodeCiphers = cardFormat.getCardCodeCiphers();
            String fixedCode = chorus.getTransactionHandler()
                    .getFixedCode(cardCodeCiphers, rawCard);
            String card = cardFormat.getRawCode(fixedCode);
            boolean versus = parameters.isVersusRightLeft();
            // Unboxing cannot meet null here because the value was checked above.
            byte formatId = parametersFormatId;
            return new Swipe(card, isEntry, versus, formatId);
        } else if(chorus.getCardFormatHandler().isMultipleFormat()) {
            String rawCard = parameters.getCard();
            // An explicit valid format index wins over detection from the card text.
            CardFormat cardFormat = parameters.isValidCardFormatIndex()
                    ? chorus.getCardFormatHandler().getCardFormat(parameters.getCardFormatIndex())
                    : chorus.getCardFormatHandler().getCardFormat(rawCard);
            byte cardCodeCiphers = cardFormat.getCardCodeCiphers();
            String fixedCode = chorus.getTransactionHandler()
                    .getFixedCode(cardCodeCiphers, rawCard);
            String card = cardFormat.getRawCode(fixedCode);
            boolean versus = parameters.isVersusRightLeft();
            byte formatId = cardFormat.getFormatId();
            return new Swipe(card, isEntry, versus, formatId);
        } else {
            String fixedCode = chorus.getTransactionHandler().getFixedCode(parameters.getCard());
            String card = chorus.getTransactionHandler().getRawCode(fixedCode, null);
            boolean versus = parameters.isVersusRightLeft();
            // In the single-format case the format id comes from the device bean, not from the
            // parameters.
            byte formatId = chorus.getBean().getFormatId();            
            return new Swipe(card, isEntry, versus, formatId);
        }     
    }
    
    /**
     * An explicit entry flag in the parameters wins. Otherwise direction comes from the bean,
     * keyed by the reader mapped from the source and the versus flag. ChorusLike's default maps
     * every source to reader 1.
     */
    private boolean isEntry(TTY1EnquiryParameters parameters) {
        Boolean parametersEntry = parameters.isEntry();
        if(parametersEntry != null) return parametersEntry.booleanValue();
        int source = parameters.getSource();
        int reader = chorus.getReaderIndexFromSource(source);
        boolean versus = parameters.isVersusRightLeft();
        return chorus.getBean().isEntry(reader, versus);
    }
    
    private LegacyMessage getResponse(TTY1EnquiryParameters parameters) {
        try {
            debug("Enquiry: " + parameters);
            boolean isEntry = isEntry(parameters);
            Swipe swipe = getSwipe(parameters, isEntry);
            debug("Swipe is: " + swipe);
            // The enquiry code in the parameters is an index that EnquiryUtils converts to an
            // enquiry id.
            int enquiryId = EnquiryUtils.getEnquiryIdFromIndex(parameters.getCode());
            EnquiryMessage message = new EnquiryMessage(enquiryId);
            debug("Enquiry message is: " + message);
            // A progress indicator is only created in debug mode; otherwise null is passed on.
            LegacyDeviceProgressIndicator display = (chorus.isDebug() ? new LegacyDeviceProgressIndicator(chorus, chorus) : null);
            ArrayList transactions = EnquiryUtils.getRecords(this, message, display, swipe);      
            debug("Enquiry result is: " + TransactionList.getStrings(transactions));
            String[] strings = chorus.getEnquiryFormatter().getStrings(transactions);
            // By default this is line size 16 and fill size 20, taken from ChorusLike.
            String result = chorus.getTextFormatter().format(strings, chorus.getDisplayLineSize(),
                    chorus.getDisplayFillSize());
            debug("Enquiry("+ enquiryId + ") Result: [" + result.length() + "][" + result + "]");        
            return new EnquiryResultCntMsg(chorus.getBean(), result, chorus
                    .getCharset());
        } catch(Throwable t) {
            // Any failure, including the RemoteException for an unknown format id, becomes a NACK
            // that the caller still sends.
            error(t);
            return new NackCntMsg(chorus.getBean());
        }
    }

}
