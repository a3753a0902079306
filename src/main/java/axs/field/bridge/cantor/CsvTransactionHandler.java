/*
 * Handles frames whose record type sits at byte index 3, on top of a Chorus transaction handler.
 * 'B' records are passed as text to CsvTransactionParser, while '2' reason records are attached to
 * the last transaction through the Chorus handler's fillReason. Every other record is parsed by
 * the Chorus handler. The start offset, the end-of-data test and terminal ID setting are also
 * delegated to that handler.
 */
package axs.field.bridge.cantor;

import axs.db.Transaction;
import axs.field.bridge.BasicLegacyDevice;
import axs.field.bridge.BioGateLegacyDevice;
import axs.field.bridge.chorus.ChorusLike;
import axs.field.bridge.chorus.ChorusTransactionHandler;
import axs.field.bridge.legacy.CsvTransactionParser;
import axs.field.bridge.legacy.LegacyTransactionHandler;
import axs.field.bridge.tmc.ParsedTransaction;
import axs.util.ByteStore;
import axs.util.TransactionList;
import axs.util.logger.Logger;

import java.rmi.RemoteException;

public class CsvTransactionHandler extends LegacyTransactionHandler {

    /**
     * Returned by getDevice, while the parent is built with the delegate.
     */
    private final BioGateLegacyDevice device;
    private final ChorusTransactionHandler handler;
    private final CsvTransactionParser parser;
    private static final int TYPE_POSITION = 3;

    public CsvTransactionHandler(BioGateLegacyDevice device, ChorusLike delegate, ChorusTransactionHandler handler){
        super(delegate);
        this.device = device;
        // A null handler is replaced by one built from the delegate; the parser shares the same
        // instance.
        this.handler = (handler == null ? new ChorusTransactionHandler(delegate) : handler);
        parser = new CsvTransactionParser(device, this.handler);
    }

    public ChorusTransactionHandler getAuthorizedTransactionHandler(){
        return handler;
    }

    public CsvTransactionParser getParser(){
        return parser;
    }

    public final byte getType(ByteStore bs){
        // Reads absolute index 3, whatever the current position.
        return bs.array()[TYPE_POSITION];
    }

    public final String getCsvMessage(ByteStore bs){
        bs.seek(TYPE_POSITION + 1);
        // Takes everything from index 4 to the end of the store, using its size rather than a
        // frame length.
        return bs.getByteString(bs.size() - bs.getPosition());
    }

    @Override
    protected BasicLegacyDevice getDevice() {
        return device;
    }

    private boolean is(ByteStore bs, char type){
        // Peeks at the current byte without moving the position.
        char c = (char)bs.array()[bs.getPosition()];
        if(isDeepDebug()) debug("TRANSACTION TYPE IS: [" + c + ']');
        return c == type;
    }

    protected Transaction parseTransaction(ByteStore bs, int len) throws RemoteException {
        try{
            byte position = bs.array()[bs.getPosition()];
            char type = (char)position;
            debug("TRANSACTION TYPE IS: [" + type + "] - position is: " + bs.getPosition());
            switch(type){
                case '2':
                    // Skips the type byte, since fillReason expects it already consumed. Reason
                    // records return null.
                    bs.move(1);
                    debug("A REASON WAS RECEIVED AT POSITION: " + bs.getPosition());
                    int reasonPosition = handler.fillReason(bs,len,this.getLastTransaction());
                    debug("REASON TRANSACTION: " + TransactionList.toString(this.getLastTransaction()));
                    debug("AFTER REASON PARSING, POSITION IS: " + reasonPosition);
                    return null;
                case 'B':
                    String msg = getCsvMessage(bs);
                    debug("Incoming transaction is [" + msg + "]");
                    ParsedTransaction pt = parser.processBatch(msg);
                    debug("AC TRANSACTION: " + TransactionList.toString(pt.transaction));
                    return pt.transaction;
                default:
                    Transaction t = handler.parseTransaction(bs,len);
                    if(bs.available() == 0) debug("TA TRANSACTION: " + TransactionList.toString(t));
                    else debug("SOME OTHER DATA ARE PRESENT: position=" + bs.getPosition() + " - available=" + bs.available());
                    return t;
            }
        }catch(Throwable e){
            // Any failure, including runtime errors, is wrapped in a RemoteException.
            throw Logger.getRemoteException("Unable to parse transaction.", e);
        }
    }

    protected int getTransactionStartData() {
        return handler.getTransactionStartData();
    }

    protected boolean hasTransactions(ByteStore bs, int transactionStartData){
        return handler.hasTransactions(bs, transactionStartData);
    }

    protected int replyStrategyOnEmptyReceived(int received) {
        if(isDeepDebug()) debug("NO TRANSACTIONS TO SAVE.");
        // Always returns received unchanged and only logs.
        return received;
    }

    protected int getTransaction(ByteStore bs, int len) throws RemoteException {
        // Batch records are parsed and added here; all other types go through the parent's
        // three-argument getTransaction.
        if(is(bs, 'B')){ //handle batch transaction.
            addTransaction(parseTransaction(bs,len));
            return bs.getPosition();
        }
        return getTransaction(bs,len,true);
    }

    @Override
    public void setTerminaIdAndGateId(Transaction t, boolean rcvFirst) {
        handler.setTerminaIdAndGateId(t, rcvFirst);
    }

}//class
