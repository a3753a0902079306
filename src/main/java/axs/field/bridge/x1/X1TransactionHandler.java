/*
 * Routes authorization messages from an X1 device by their type character. Types '0' and '1' go to
 * the authorized handler, 'A' is answered as a realtime request without saving, 'B' carries CSV
 * transactions whose count decides the confirmation, and any other type is logged and confirmed. A
 * CsvTransactionHandler created in the constructor supplies the type, the CSV text, the parser and
 * the authorized handler. The remaining interface methods delegate to that authorized handler.
 */
package axs.field.bridge.x1;

import axs.db.CardFormat;
import axs.db.Transaction;
import axs.db.types.AlarmUtils;
import axs.field.bridge.TransactionDisplay;
import axs.field.bridge.cantor.CsvTransactionHandler;
import axs.field.bridge.cantor.protocol.messages.AuthorizationCntMsg;
import axs.field.bridge.chorus.AuthorizedTransactionHandler;
import axs.field.bridge.chorus.ChorusTransactionHandler;
import axs.field.bridge.legacy.CsvTransactionParser;
import axs.field.bridge.legacy.LegacyMessage;
import axs.field.bridge.tmc.ParsedTransaction;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;

import java.rmi.RemoteException;

public class X1TransactionHandler extends ProxyDebugger implements AuthorizedTransactionHandler {
    private static final boolean AUTO_SET_BUSY = false;
    
    private final X1 x1;
    private final CsvTransactionHandler handler;
    private final ChorusTransactionHandler base;
    private final CsvTransactionParser parser;
    private static final boolean SAVE_KO = true;
    
	public X1TransactionHandler(X1 x1) {
	    this(x1, null);
	}
	
	/**
	 * The given base goes into CsvTransactionHandler, and the base field is then read back from
	 * that handler, so it holds the handler's authorized handler rather than necessarily the
	 * argument.
	 */
	public X1TransactionHandler(X1 x1, ChorusTransactionHandler base) {
		super(x1);
		this.x1 = x1;
        handler = new CsvTransactionHandler(x1, x1, base);
        this.base = handler.getAuthorizedTransactionHandler();
		parser = handler.getParser();
	}

	@Override
	public void handleAuthorization(ByteStore message) {
		switch (handler.getType(message)) {
			case '0' : 
			case '1' : 
                base.handleAuthorization(message);
				break;
            case 'A' : 
                handleRealtimeRequestNoSave(message);
                break;
			case 'B' : 
				try {
					int count = handleTransactions(message);
					// A zero count is confirmed as failed.
					x1.sendConfirmTransaction(count > 0);
					debug("GOTTEN CSV TRANSACTIONS: " + count + (count > 0 ? " OK!" : " KO!"));
				}
				catch (Throwable t) {
				    debug("CSV TRANSACTION PARSE ERROR: " + t);
					error(t);
					// A parse failure or any other throwable is confirmed as failed.
					x1.sendConfirm(false);
				}
				break;
			default : 
			    error("Unable to handle authorization request type: " + handler.getType(message));
                // Unknown types are confirmed positively after being logged.
                x1.sendConfirm(true);
		}
	}
	
    private boolean handleRealtimeRequestNoSave(ByteStore message) {
        // Parses the CSV text online and sends the built reply. It returns whether the first reply
        // message opens the gate. Any failure sends a negative confirm and returns false.
        // handleAuthorization ignores the returned value.
        try {
            final String msg = handler.getCsvMessage(message);
            LegacyMessage[] resp = getAuthorization(parser.processOnline(msg));
            
            debug("REALTIME REQUEST - SAVE KO - REPLY: " + ArrayUtils.toString(resp, false, false));
            x1.sendAuthorizationReply(resp);
            
            // Do I have to open the gate?
            return ((AuthorizationCntMsg) resp[0]).isOpenGate(); 
        }
        catch (Throwable t) {
            debug("NEW AUTHORIZATION ERROR.");
            error(t);
            x1.sendConfirm(false);
            return false;
        }
    }
	
    /**
     * Without a transaction the request is a gate open by button or command:
     * the reply only depends on the gate lock state.
     */
    private LegacyMessage[] getAuthorization(ParsedTransaction pt) throws RemoteException {
        // Example without a transaction: on an unlocked gate, a non-entry request gives open true
        // with code 401 and an entry request gives 400. On a locked gate, open is false with code
        // 16. The display text for that code comes from the authorized handler.
        if (pt == null) {
            throw new NullPointerException("getAuthorization FAILED: ParsetTransaction is null!");
        }
        debug("getAuthorization(" + pt + ")");
        
        final Transaction tran = pt.transaction;
        if (tran == null) {
            final boolean open = !x1.isLock(pt.gate);
            final int reason = pt != null && !pt.entry ? 401 : 400;
            final short fixedCode = (short) (open ? reason : 16);
            error("REQUESTED GATE OPEN (BUTTON OR COMMAND): open is " + open + " [" + AlarmUtils.getAlarmString(fixedCode) + "]");
            final String txt = base.getDefaultText(fixedCode, false, false);
            debug("Text: [" + txt + "]");
            
            final boolean acManagement = x1.isAcManagement();            
            AuthorizationCntMsg msg = new AuthorizationCntMsg(x1, pt.gate, pt.terminal, open, false, txt, x1.getCharset(), false, acManagement, false);
            return new LegacyMessage[] {msg};
        }
        else {
            final String cleanCode = tran.getCleanCardCode();
            TransactionDisplay display = new TransactionDisplay(tran, cleanCode);
            String edition = pt == null ? null : pt.edition;
            // With a transaction, the authorized handler builds the reply and the overridable hook
            // below may adjust it.
            LegacyMessage[] ret = base.handleAuthorization(display, false, true, true, edition);
            return getAuthorization(display, ret);
        }
    }
    
    /**
     * Hook for subclasses to adjust the authorization reply.
     */
    protected LegacyMessage[] getAuthorization(TransactionDisplay feh, LegacyMessage[] ret) {
        return ret;
    }
    
	@Override
	public int handleTransactions(ByteStore message) {
		return handler.handleTransactions(message);
	}
	
    @Override
    public boolean isInited() {
        return base.isInited();
    }
    
    @Override
    public void checkConfiguration() {
        base.checkConfiguration();
    }
	
    @Override
    public String getRawCode(String cfmt, String code) throws RemoteException {
        return base.getRawCode(cfmt, code);
    }
    
    @Override
    public String getFixedCode(String edition) throws RemoteException {
        return base.getFixedCode(edition);
    }
    
    @Override
    public String getFixedCode(CardFormat format, String raw) throws RemoteException {
        return base.getFixedCode(format, raw);
    }
    
    @Override
    public String getFixedCode(byte enrollType, String rawCode) throws RemoteException {
        return base.getFixedCode(enrollType, rawCode);
    }
}
