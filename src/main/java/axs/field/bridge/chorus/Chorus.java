/*
 * Drives a Chorus terminal over serial channel 1: it requests transactions, dispatches each reply
 * by message type, and turns status replies into a time sync or a configuration reset. Each cycle,
 * isRequestStatusInMainLoop decides whether to poll status, based on settings flags, the
 * communication state and the starting flag. handleStatus and performPeriodicalControls raise the
 * unconfigured flag, and later cycles act on it.
 */
package axs.field.bridge.chorus;

import axs.field.bridge.chorus.protocol.ChorusProtocol;
import axs.field.bridge.chorus.protocol.ChorusUtils;
import axs.field.bridge.legacy.EnquiryHandler;
import axs.field.bridge.legacy.LegacyMessage;
import axs.field.bridge.legacy.LegacyProtocol;
import axs.field.bridge.tty1.GenericTty1Msg;
import axs.interfaces.visible.ChorusVisibleCommand;
import axs.util.ByteStore;
import axs.util.properties.AcSettings;
import axs.util.time.TimeUtils;

import java.io.IOException;

public class Chorus extends ChorusLike implements ChorusVisibleCommand {

    private final boolean FORCE_REQUEST_STATUS_IN_MAIN_LOOP = getChorusSettings().isAlwaysRequestStatus();
    private final boolean FAST_COLLECT_TRANSACTIONS = getChorusSettings().isFastCollectTransactions();
    
    /**
     * Built during field initialization, before the constructor body runs, so getDefaultRetries is
     * called at that point and an override cannot rely on subclass fields.
     */
    private final ChorusProtocol protocol = new ChorusProtocol(this, getDefaultRetries());
    private EnquiryHandler enquiryHandler = null;

    private boolean starting = true;

    public Chorus() {
        super();
    }

    @Override
    public LegacyProtocol getProtocol() {
        return protocol;
    }
    
    @Override
    public int getSchedulerId() {
        return 1;
    }

    @Override
    public int getChannelId() {
        return 1;
    }
    
    @Override
    public int getChannelSpeed() {
        return getChannelProperties().get("Serial.speed", 9600);
    }

    @Override
    protected void sendAuthorizationReply(LegacyMessage[] reply2Auth) throws IOException {
    	getProtocol().getResponse(reply2Auth[0]);
    }

    protected boolean isBridgeForceTransactionDownloadPriority() {
        return AcSettings.isBridgeForceTransactionDownloadPriority(getClassBean().getType(), false);
    }


    /**
     * A true result from syncStatus ends handling; otherwise one action is chosen in priority
     * order, and with forced download priority, pending transactions suppress both the time sync
     * and the reset.
     */
    protected void handleStatus(ByteStore statusReply) {
        if(syncStatus(statusReply))
            return;
            
        // Read from the raw bytes before branching but applied only at the end, so the reset
        // branch sees the unconfigured flag as it was before this reply.
        final boolean mustSendConfiguration = ChorusUtils.isUnconfigured(statusReply.array());
        
        if (isBridgeForceTransactionDownloadPriority() && isHasTransactions())  {
            if (isDeepDebug())
                debug("THE TERMINAL HAS TRANSACTIONS TO SEND.");
        } else if (isNeedSyncTime()) {
            syncTime();
        } else if (isUnconfigured() && !isHasTransactions()) {
            if (isDeepDebug())
                debug("THE TERMINAL IS UNCONFIGURED.");
            getConfigurationHandler().resetConfiguration();
        } else {
            if (isDeepDebug())
                debug("THE TERMINAL IS IDLE: NO OPERATION PERFORMED.");
        }

        if (mustSendConfiguration) {
            setUnconfigured(true);
        }
    }

    @Override
    public final void getTransactions() {
        try {
            debug("REQUESTING TRANSACTIONS");
            // For type 73, the handler counts the transactions and the confirm is positive only
            // when that count is above zero; any exception is logged instead of propagated.
            final ByteStore reply = getReply(1);

            // 73 carries transactions, 74 and 105 are status replies
            switch (GenericTty1Msg.getMessageType(reply.array())) {
            case 73: {
                final int trnToSend = getTransactionHandler().handleTransactions(reply);
                sendConfirm(trnToSend > 0);
                debug("Gotten transactions: " + trnToSend + (trnToSend > 0 ? " OK!" : " KO!"));
                break;
            }
            case 74:
            case 105: {
                handleStatus(reply);
                break;
            }
            default:
                error("INVALID MESSAGE RECEIVED ON TRANSACTION REQUEST.");
            }
        } catch (final Throwable ex) {
            error(ex);
            debug("TRANSACTIONS ERROR");
        }
    }

    @Override
    protected void syncTime() {
        if (isDeepDebug())
            debug("NEED SYNC TIME");
        syncDateTime(true);
        // Stamped after syncDateTime completes, so it records when the last sync happened.
        lastSyncTime = TimeUtils.currentTimeMillis();
    }

	@Override
	protected EnquiryHandler getEnquiryHandler() {
		if (enquiryHandler == null) {
			enquiryHandler = new ChorusEnquiryHandler(this);
		}
		return enquiryHandler;
	}

    @Override
    protected boolean performPeriodicalControls() {
        if (getExtendedConfigurationHandler().needSynchro()) {
            setUnconfigured(true);
        }
        return false;
    }

    /**
     * Checks run in this order: forced setting, communication failure, pending transactions,
     * configured state, then the one-shot starting flag. For example, with fast collection on,
     * pending transactions that can be fetched return false, so the cycle collects instead of
     * polling. A communication failure returns true and re-arms starting, so an unconfigured
     * terminal gets one more poll after recovery.
     */
    @Override
    protected boolean isRequestStatusInMainLoop() {
        if (FORCE_REQUEST_STATUS_IN_MAIN_LOOP) {
            return true;
        }
        if (isCommunicationFailure()) {
            starting = true;
            return true;
        }
        if (FAST_COLLECT_TRANSACTIONS) {
            if (isHasTransactions() && canGetTransactions()) {
                return false;
            }
        } else {
            if (isHasTransactions()) {
                return true;
            }
        }
        if (!isUnconfigured()) {
            return true;
        }
        if(starting) {
            starting = false;
            return true;
        }
        return false;
    }

	@Override
	protected void processStatusReply(ByteStore iBS) {
        syncStatus(iBS);
	}

    protected int getDefaultRetries() {
        return 3;
    }
}
