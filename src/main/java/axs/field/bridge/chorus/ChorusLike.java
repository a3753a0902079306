/*
 * Base for Chorus-type devices on top of CantorLike. It holds lazily built helpers (card format
 * handler, text formatter, reason manager), chooses the configuration handler and routes incoming
 * status frames. syncStatus tries the enquiry handler first, then authorization on reply code
 * 0x69, then plain status handling. Protocol compatibility mode, read once in the constructor,
 * ties confirm messages to the enquiry handler's handled flag. Most remaining methods return
 * defaults for subclasses to override.
 */
package axs.field.bridge.chorus;

import axs.field.bridge.BasicEnquiryFormatter;
import axs.field.bridge.CardFormatHandler;
import axs.field.bridge.EnquiryFormatter;
import axs.field.bridge.LegacyCardFormatHandler;
import axs.field.bridge.TextFormatter;
import axs.field.bridge.TransactionDisplay;
import axs.field.bridge.TransactionHandler;
import axs.field.bridge.cantor.CantorLike;
import axs.field.bridge.legacy.ConfigurationHandler;
import axs.field.bridge.legacy.DummyConfigurationHandler;
import axs.field.bridge.legacy.EnquiryHandler;
import axs.field.bridge.legacy.ExtendedConfigurationHandler;
import axs.field.bridge.legacy.LastParsedOnline;
import axs.field.bridge.legacy.LegacyMessage;
import axs.field.bridge.legacy.LegacyProtocol;
import axs.field.bridge.legacy.ListOnline;
import axs.field.bridge.tty1.TTY1Utils;
import axs.object.status.LegacyAcStatus;
import axs.util.ByteStore;
import axs.util.parsing.HttpParsingUtils;
import axs.util.parsing.TransactionResult;

import java.io.IOException;

abstract
public class ChorusLike extends CantorLike {
    
        /**
         * Fixed for the object's life; it is read in the constructor and not re-read if the
         * settings change.
         */
        private final boolean PROTOCOL_COMPATIBILITY_MODE;
        
        /**
         * Field initializers run before the constructor body, so the overridable factories called
         * here run on a partly built object. Subclass overrides must not depend on subclass
         * fields.
         */
        private final ExtendedConfigurationHandler dummy = new DummyConfigurationHandler(this);
        
        /**
         * Kept alongside the dummy handler; getExtendedConfigurationHandler picks between them on
         * every call.
         */
        private final ExtendedConfigurationHandler configurationHandler = getConfigurationHandler(this);

    private final AuthorizedTransactionHandler handler = newTransactionHandler();
        
        private TextFormatter formatter = null;
        
        protected long lastSyncTime = 0;   
        
        private ReasonManager manager;
        
        private CardFormatHandler formatHandler;
        
        /**
         * Line width passed as the display line size, while CHORUS_LINE_SIZE is passed as the fill
         * size.
         */
        private static final int FT_LINE_SIZE = 16;
        
        protected static final int CHORUS_LINE_SIZE = 20;
    
        public ChorusLike() {
            PROTOCOL_COMPATIBILITY_MODE = getChorusSettings().isProtocolCompatibilityMode();            
        }
        
    // TRANSITO

    public boolean setTransitBit(int reader, boolean entry, boolean value) {
        // status bit 22 for entry transit, 23 for exit transit
        int bit = (entry ? 22 : 23);
        // If the event configuration does not send this bit, nothing is notified and false is
        // returned.
        if(!getBean().getEventCfg().getSend(bit)) return false;
        // Comparing with the current status bit means only real transitions notify. For example,
        // entry with value true while bit 22 is false notifies with code 0xD9 and returns true; a
        // repeat call returns false.
        boolean isChanged = (value != getStatus().getBit(bit));
        if(isChanged) {
            int code = (entry ? 0xD9 : 0x31);
            getStatusNotifier().genericSetter((byte) bit, value, (short) code);
            return true;
        } else return false;
    }
    
    /**
     * Notifies only when value differs from the current forced state; the device argument is not
     * consulted.
     */
    public void setGateForced(int device, boolean value) {
        boolean isChanged = (value != isGateForced());
        if(isChanged) {
            int code = 15;
            getStatusNotifier().genericSetter((byte) 30, value, (short) code);
            debug("Gate Forced: " + isGateForced());
        }
    }
    
    public boolean isGateForced() {
        return getLegacyAcStatus().isForced();
    }
    
    public LegacyAcStatus getLegacyAcStatus() {
        // The cast requires the status object to be a LegacyAcStatus; any other type throws
        // ClassCastException.
        return (LegacyAcStatus) getStatus();
    }
    
    @Override
    abstract
    public LegacyProtocol getProtocol();
    
    public boolean isX1Device() { return false; }
    
    /**
     * Built on the first call by the overridable newCardFormatHandler, then reused.
     */
    public final CardFormatHandler getCardFormatHandler() {
        if(formatHandler == null)
            formatHandler = newCardFormatHandler(this);
        return formatHandler;
    }
    
    /**
     * Built once; later changes to the formatter, decoder or decode modality settings are not
     * picked up.
     */
    protected final TextFormatter getTextFormatter() {
        if(formatter == null) {                        
            formatter = new TextFormatter(getFormatter(),
                    getDecoder(), getChorusSettings().getTextDecodeModality());
        }
        return formatter;
    }
    
    protected TextFormatter.Formatter getFormatter() {
        return new TextFormatter.AutomaticFormatter(getChorusSettings().getTextMaxLines(),
                    getChorusSettings().isTextExtendedFormat(), (char) 0x20); 
    }
    
    protected TextFormatter.Decoder getDecoder() {
    	// Decoding is applied when the device is an FT device or text decoding is enabled. Only
    	// when both are false is the decoder null.
    	return (!isFtDevice() && !getChorusSettings().isTextDecode()) ? null
    				: new TextFormatter.LegacyDecoder();
    }
    
    @Override
    protected final TransactionHandler getTransactionHandler() { return handler; }
    
    protected final AuthorizedTransactionHandler getAuthorizationHandler() { return handler; }
    
    @Override
    protected final ConfigurationHandler getSpecificConfigurationHandler() {
        return getExtendedConfigurationHandler();
    }

    protected final boolean isTableSendDisabled() { return getTerminalSettings().isTableDisabled(); }
    
    protected final ExtendedConfigurationHandler getExtendedConfigurationHandler() { 
        // Chosen on every call, so code that holds an earlier result keeps whichever handler it
        // got.
        return (isTableSendDisabled() ? dummy : configurationHandler);
    }
    
    protected abstract void sendAuthorizationReply(LegacyMessage[] messages) throws IOException;

        /**
         * Returns true when the enquiry or authorization handler consumed the frame, and false
         * after plain status handling. The enquiry check must come first, because it is the only
         * one that tests the frame's kind itself.
         */
        protected final boolean syncStatus(ByteStore bytes) {
        	if(handleEnquiryRequest(bytes)) return true;
                if(handleAuthorizationRequest(bytes)) return true;
                handleStatusRequest(bytes);
                return false;
        }
        
        private boolean handleAuthorizationRequest(ByteStore bytes) {
            // The reply code is read from the raw frame bytes; only 0x69 is treated as an
            // authorization request.
            int cmd = TTY1Utils.getReplyCode(bytes.array());
            if(cmd == 0x69) {
                getAuthorizationHandler().handleAuthorization(bytes);
                return true;
            } else return false;
        }
        
        protected abstract void syncTime();
        
        /**
         * This only marks the device unconfigured; with table sending disabled, setUnconfigured
         * ignores even that.
         */
        public void sendConfiguration() { 
        	setUnconfigured(true);
        }
        
        
        protected abstract EnquiryHandler getEnquiryHandler();
        
        private boolean handleEnquiryRequest(ByteStore bytes) {
            if(getEnquiryHandler() == null) return false;
            return getEnquiryHandler().handleEnquiryRequest(bytes);
        }
        
        @Override
        public void setUnconfigured(boolean unconfigured) {
            // With table sending disabled, the unconfigured state is never changed from here.
            if(!isTableSendDisabled()) {
                super.setUnconfigured(unconfigured);
            }
        }
        
        @Override
        public boolean isConfirmMessageEnabled() {
            // Outside compatibility mode the answer is always true. Inside it, the first call
            // after an answered enquiry returns false and clears the flag, so the next call
            // returns true again.
            if(!PROTOCOL_COMPATIBILITY_MODE) 
                    return true;
            else if(getEnquiryHandler() != null 
                    && getEnquiryHandler().isEnquiryHandled()) {
                    getEnquiryHandler().reset();
                return false;
            } else return true;
        }
        
        public final void sendNack() throws IOException {
            getProtocol().send(3);
        }

        @Override
        public void setCommunicationFailure(boolean value) {
            // The handled flag is cleared only when the failure state actually changes and an
            // enquiry handler exists.
            if(value != isCommunicationFailure() && getEnquiryHandler() != null) 
                getEnquiryHandler().reset();
            super.setCommunicationFailure(value);            
        }
        
        public int getDisplayLineSize() { 
        	return FT_LINE_SIZE;
        }

        public int getDisplayFillSize() { return CHORUS_LINE_SIZE; }
        
        public boolean isDisplayFill() { 
            	return true;
        }
        
        public boolean isIdleCrcExtended() { return false; }
        
        public boolean isIdleStringSupported() { return false; }
        
        public boolean isIdleStrict() { return true; }
        
        public String getIdleString() { return null; }
        
        public String getFailureLayout() { return "%a"; }
        
        public String getGrantedLayout() { return "%c %v %d"; }
        
        public boolean isCutAlarmString() { return true; }
    
    // Configuration
    protected ExtendedConfigurationHandler getConfigurationHandler(ChorusLike legacy) {
        return new ChorusConfigurationHandler(legacy);
    }

    // FORMAT
    
    protected CardFormatHandler newCardFormatHandler(ChorusLike legacy) {
            // The format handler is built from the device type and the bean's format id array.
            return new LegacyCardFormatHandler(legacy, getType(), getBean().getFormatIdArray());
    }

    public boolean isAcTableSend() { return false; }
                
    public boolean isPlantCodePresentOnBatchTransactions() { return true; }
        
        // TRANSACTION
    protected AuthorizedTransactionHandler newTransactionHandler() {
        return new ChorusTransactionHandler(this);
    }
    
    public boolean isReasonSend() { return true; }
    
    public final ReasonManager getReasonManager() {
        if(manager == null)
            manager = new ReasonManager(this);
        return manager;
    }
        
        // GATE
        
        public boolean isGateHandFree(int gate) { return false; }
        
        public boolean isAcManagement() { return false; }

        // ENQUIRY
        
        protected EnquiryFormatter getEnquiryFormatter() {
            return new BasicEnquiryFormatter(
                    getChorusSettings().getEnquiryFormat(),
                    getChorusSettings().getEnquiryEntry(),
                    getChorusSettings().getEnquiryExit(),
                    getChorusSettings().getEnquiryNoData());
        }
        
        /**
         * Default mapping puts every source on reader 1; devices with several readers override it.
         */
        public int getReaderIndexFromSource(int source) { return 1; }
        
        // Transaction Real Time
        
        public String getRealTimeScreen(TransactionResult transaction, boolean grant) {
            // A grant shows the print text and a refusal shows the screen text; either is
            // HTTP-decoded when the setting for that outcome is on.
            String screen = (grant ? transaction.getPrint().getString() : transaction.getScreen().getString());
            return (getChorusSettings().isHttpDecode(grant) 
                    ? HttpParsingUtils.decodeString(screen) : screen);        
        }
        
        public String getCharset() { return null; }
        
        public boolean isGateForcedOnNullTransaction(int gate) {
            return getBean().isGateForcedOnNullTransaction();
        }
        
        // ONLINE    
        
        public int getMaxOnlineTransactions() { return 1; }
        
        public int getMaxOnlineTimeout() { return 0; }
        
        @Override
        protected LastParsedOnline newLastParsedOnline() {
            int maxOnlineTransactions = getMaxOnlineTransactions();
            int maxOnlineTimeout = getMaxOnlineTimeout();
            // A ListOnline is used only when more than one online transaction is allowed. With the
            // default of 1, the superclass tracker is kept.
            return (maxOnlineTransactions > 1 ? 
                new ListOnline(this, maxOnlineTransactions, maxOnlineTimeout) :
                    super.newLastParsedOnline());
        }
        
        public void setParameters(TransactionDisplay display) { }
        
        public int getMaxReasons() { return 32; }
    
}
