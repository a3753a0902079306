/*
 * Handles card transactions for a Chorus-like device. It parses batch and online transaction bytes
 * into card codes and format ids, and for multi-format setups it resolves the card format through
 * the device's card-format handler. For single-format setups each parsing override defers to the
 * Cantor superclass. The byte-level handleAuthorization parses the data between the transaction
 * start and the current position, runs the swipe control, pulses the gate transit and forced bits,
 * saves the transaction and sends display/printer reply messages, or a NACK on failure. The
 * parsingCause and lastGateForced fields carry state between parsing, authorization and the later
 * gate-forced event handling.
 */
package axs.field.bridge.chorus;

import axs.db.CardFormat;
import axs.db.Transaction;
import axs.db.User;
import axs.db.store.Database;
import axs.db.types.AlarmUtils;
import axs.db.types.ControlUtils;
import axs.db.util.DataPrinter;
import axs.field.bridge.CardFormatHandler;
import axs.field.bridge.LayoutSettings;
import axs.field.bridge.LegacyCardFormatHandler;
import axs.field.bridge.TransactionDisplay;
import axs.field.bridge.TransactionTextLayout;
import axs.field.bridge.cantor.CantorTransactionHandler;
import axs.field.bridge.cantor.protocol.messages.AuthorizationCntMsg;
import axs.field.bridge.legacy.LegacyMessage;
import axs.field.bridge.x1.tables.TableUtils;
import axs.object.beans.ChorusTerminalSettings;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.CardControl;
import axs.util.MathUtils;
import axs.util.Result;
import axs.util.TextUtils;
import axs.util.TransactionList;
import axs.util.logger.Logger;
import axs.util.message.Swipe;
import axs.util.parsing.TransactionResult;
import axs.util.thread.ThreadUtils;
import axs.util.time.GlobalTimeFormats;
import axs.utilities.bundle.AlarmsForDisplay;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class ChorusTransactionHandler extends CantorTransactionHandler implements AuthorizedTransactionHandler {
    /**
     * Number of characters reserved for the date/time after the batch code; the batch code length
     * is the span to realPlace minus this, e.g. realPlace 30 and position 12 give 30 - 12 - 10 = 8
     * characters.
     */
    private final int DATE_TIME_LENGTH = 10;
    /**
     * Wall-clock milliseconds of the last gate force done during an authorization, or 0 when the
     * last authorization did not force the gate; saveGateForcedEvent compares event ticks against
     * it.
     */
    private long       lastGateForced  = 0L;
    /**
     * Zero means no parsing anomaly; getAnomalyFormat sets it to 6 and resetParsingAnomaly puts it
     * back to 0.
     */
    private byte 	   parsingCause    = 0;
    private final ChorusLike         chorus;
    private final SimpleDateFormat     dateTimeFormat;
    
    public ChorusTransactionHandler(ChorusLike chorusLike) {
		super(chorusLike);
		
		this.chorus = chorusLike;
		
        // Date format picked by the configured transaction format; getDate falls back to TextUtils
        // if formatting throws.
        dateTimeFormat = GlobalTimeFormats.getDateFormat(this.chorus.getChorusSettings().getTransactionFormat());
        
		ChorusLayoutSettings st = new ChorusLayoutSettings(chorus);
		// The layout is built only after the superclass constructor and the chorus field are set,
		// since it is given the same device.
		layout = new TransactionTextLayout(this.chorus, st);
    }
    
    /**
     * Builds layout text with empty code, date and versus and reason 0; when showNewLine is true
     * the text is wrapped by the device formatter to the display line and fill sizes.
     */
    public String getDefaultText(short result, boolean cantorFill, boolean showNewLine) {
    	String cantorText = layout.getText("", "", "", result, 0 , cantorFill);
    	return ( showNewLine ? chorus.getTextFormatter().format(
    		cantorText, getChorusLike().getDisplayLineSize(), getChorusLike().getDisplayFillSize()
    		) : cantorText );
    }
    
    @Override protected byte getParsingAnomaly()       { return parsingCause;           }
    @Override protected boolean isParsingAnomaly()     { return getParsingAnomaly() != 0; }
    @Override protected void resetParsingAnomaly()     { setParsingAnomaly((byte)0);    }
    
    private void setParsingAnomaly(byte anomalyCause) {
    	parsingCause = anomalyCause;
    }
    
    /**
     * Only a true value changes state; false never clears an unconfigured state set earlier.
     */
    @Override protected void setUnconfiguredOnWrongCardLength(boolean what) {
    	if ( what ) {
            setUnconfigured(what);
        }
    }
    
    private CardFormatHandler getCardFormatHandler() { return chorus.getCardFormatHandler();						}
    /**
     * True when the handler holds one format; each parsing override then returns the superclass
     * result unchanged.
     */
    private boolean 	 isSingleFormat() 	         { return ! getCardFormatHandler().isMultipleFormat();			}
    
    /**
     * Last-resort match: logs, records anomaly cause 6 and returns the format at index 0, so
     * callers never get null from here.
     */
    private CardFormat getAnomalyFormat() {
        error("TRANSACTION ANOMALY - UNABLE TO FIND A MATCHING CARD FORMAT: FORCING PRIMARY.");
    	setParsingAnomaly((byte) 6);
    	return getCardFormatHandler().getCardFormat(0);
    }

    /**
     * Second lookup that assumes a 3-character reason code sits just before position. It returns
     * null when position is below 3 or the computed batch length is not positive, leaving the
     * caller to force the primary format.
     */
    private CardFormat checkForReason(ByteStore bs, int position) {
    	debug("TRYING WITH REASON MESSAGE PARSING...");

        // guess

        int reasonLength = 3;
        int start = position - reasonLength;
    	
    	if ( start < 0 ) {
        	error("CARD FORMAT REASON PARSER START ERROR: "+ start);
    		return null;
    	}

    	bs.seek(start);
        
        // Character count is half of the bytes still available after the seek; e.g. 32 available
        // bytes give 16.
        int realPlaceNoESC = bs.available()/2;
        
        debug("[START="+ start +" POSITION="+ position +" AVAILABLE="+ bs.available() +" LEN="+ realPlaceNoESC +"]");

        // retrieve batch code
        
        bs.move(reasonLength);
    		
    	// Subtracts the reason and the date/time; with 16 characters this leaves 16 - 3 - 10 = 3
    	// for the batch code.
    	int reasonBatchLength = realPlaceNoESC - reasonLength - DATE_TIME_LENGTH;
    		
        if ( reasonBatchLength > 0 ) {
    		String batchcode = bs.getByteString(reasonBatchLength);
            debug("REASON BATCH CODE("+ position +","+ reasonBatchLength +"): ["+ batchcode +"]");
            return getCardFormatHandler().getCardFormat(batchcode);
    	}

        error("CARD FORMAT REASON PARSER LENGTH ERROR: "+ reasonBatchLength);

        return null;
    }
    
	@Override
	protected String parseBatchCode(ByteStore bs, int realPlace) throws RemoteException {
		// Multi-format path reads the batch code, finds its format (direct match, then
		// reason-shifted match, then primary), rewinds, skips any plant code and returns only the
		// card code. Every failure, including the length check, is rethrown as a RemoteException
		// through Logger.
		try {
	    	if ( isSingleFormat() ) {
	    		return super.parseBatchCode(bs, realPlace);
	    	}
	
	        debug("PARSING BATCH MULTIPLE FORMAT.");
	        
	        int position        = bs.getPosition();
	    	int batchCodeLength = realPlace - position - DATE_TIME_LENGTH;
	
	        // A non-positive length means the data is too short to hold a batch code plus
	        // date/time.
	        if ( batchCodeLength <= 0 ) {
	            throw new Exception("BATCH CODE INVALID LENGTH: "+ batchCodeLength);
	        }
	
	        // retrieve batch code
	
	        String batchcode = bs.getByteString(batchCodeLength);
	        
	        debug("BATCH CODE("+ position +","+ batchCodeLength +"): ["+ batchcode +"]");
	
	        // eventually double parsing
	
	        CardFormat cardFormat = getCardFormatHandler().getCardFormat(batchcode);
	        
	        if ( cardFormat == null ) {
	        	cardFormat = checkForReason(bs, position);
	        }
	        
	        if ( cardFormat == null ) {
	        	cardFormat = getAnomalyFormat();
	        }
	        
	        // reparse
	
	        bs.seek(position);
	
	        // The lookups advanced the stream, so it is rewound to position before the card code
	        // is re-read with the matched format.
	        if ( chorus.isPlantCodePresentOnBatchTransactions() ) {
	        	int props = cardFormat.getPlantCodeCiphers();
	        	// Even formats carry one extra leading character; e.g. 3 plant-code ciphers on an
	        	// even format skip 4 characters.
	        	if ( LegacyCardFormatHandler.isEven(cardFormat) ) {
	        		props ++;
	        	}
	        	bs.move(props);
	        }
	        else 
	        if ( LegacyCardFormatHandler.isEven(cardFormat) ) {
	        	bs.move(1);
	        }
	
	        // Reads exactly the format's card-code length, so the result holds the card code
	        // without plant code or date.
	        batchcode = bs.getByteString(cardFormat.getCardCodeCiphers());
	        
	        return batchcode;
		}
		catch ( Throwable e ) {
			throw Logger.getRemoteException(e);
		}
    }

    
    
	@Override
	protected byte getBatchFormatId(ByteStore bs, int realPlace) throws RemoteException {
		// Same format lookup as parseBatchCode, but returns the format id and leaves the stream
		// rewound to position so the batch bytes remain unread for parsing.
		try {		
	    	if ( isSingleFormat() ) {
	    		return super.getBatchFormatId(bs, realPlace);
	    	}
	
	        int position = bs.getPosition();
	    	int batchCodeLength = realPlace - position - DATE_TIME_LENGTH;
	
	        if ( batchCodeLength <= 0 ) {
	            throw new Exception("BATCH FORMAT ID INVALID LENGTH: "+ batchCodeLength);
	        }
	
	        // retrieve batch code
	
	        String batchcode = bs.getByteString(batchCodeLength);
	        
	        debug("BATCH FORMAT ID("+ position +","+ batchCodeLength +"): ["+ batchcode +"]");
	
	        // eventually double parsing
	
	        CardFormat cardFormat = getCardFormatHandler().getCardFormat(batchcode);
	        
	        if ( cardFormat == null ) {
	        	cardFormat = checkForReason(bs, position);
	        }
	        
	        if ( cardFormat == null ) {
	        	cardFormat = getAnomalyFormat();
	        }
	        
	        // Rewind after the lookup consumed the batch code and possibly the reason-shifted
	        // bytes.
	        bs.seek(position);
	
	        byte formatId = cardFormat.getFormatId();
	        
	        return formatId;
		}
		catch ( Throwable e ) {
			throw Logger.getRemoteException(e);
		}
    }

	@Override
	protected String parseOnlineCode(ByteStore bs, int realPlace) throws RemoteException {	
		// Parses plant plus card code with the simple parser, matches a format (or forces the
		// primary) and trims the result to the card code via getFixedCode; unlike
		// getOnlineFormatId it does not rewind the stream.
		try {		
	    	if ( isSingleFormat() ) {
	    		return super.parseOnlineCode(bs, realPlace);
	    	}
	
	        String simplePcCc = simpleParseOnlineCode(bs, realPlace);
	
	        debug("SEARCHING FOR CARD FORMAT: ["+ simplePcCc +"]");
	
	        CardFormat cardFormat = getCardFormatHandler().getCardFormat(simplePcCc);
	        
	        if ( cardFormat == null ) {
	        	cardFormat = getAnomalyFormat();
	        }
	
	        return getFixedCode(cardFormat, simplePcCc);
		}
		catch ( Throwable e ) {
			throw Logger.getRemoteException(e);
		}
    }
    
	@Override
	protected byte getOnlineFormatId(ByteStore bs, int realPlace) throws RemoteException {
		// Requires realPlace to lie beyond the current position, looks up the format from the
		// simply parsed code and rewinds to position so the code can be parsed again afterwards.
		try {
	    	if ( isSingleFormat() ) {
	    		return super.getOnlineFormatId(bs, realPlace);
	    	}
	
	        int position      = bs.getPosition();
	        int placeCodeDiff = realPlace - position;
	
	        if ( placeCodeDiff <= 0 ) {
	        	throw new Exception("ONLINE FORMAT ID INVALID LENGTH: "+ placeCodeDiff);
	        }
	
	        debug("ONLINE FORMAT ID: "+ bs.toCharString(position, placeCodeDiff));
	
	        String simplePcCc = simpleParseOnlineCode(bs, realPlace);
	
	        debug("SEARCHING FOR CARD FORMAT: ["+ simplePcCc +"]");
	
	        CardFormat cardFormat = getCardFormatHandler().getCardFormat(simplePcCc);
	        
	        if ( cardFormat == null ) {
	        	cardFormat = getAnomalyFormat();
	        }
	
	        byte formatId = cardFormat.getFormatId();
	
	        bs.seek(position);
	
	        debug("RESULT FORMAT ID: "+ formatId);
	
	        return formatId;
		}
		catch ( Throwable e ) {
			throw Logger.getRemoteException(e);
		}
    }
    
    @Override
    public final  String getFixedCode(CardFormat cf, String code) throws RemoteException {					// fullPlantCardCode
		// Passes the combined plant and card length to the inherited overload, then drops the
		// leading plant-code characters; e.g. 2 plant and 6 card ciphers give an 8-character code
		// cut to its last 6.
		try {
	    	return getFixedCode((byte)(cf.getPlantCodeCiphers() + cf.getCardCodeCiphers()), code).substring(cf.getPlantCodeCiphers());
		}
		catch ( Throwable e ) {
			throw Logger.getRemoteException(e);
		}
    }
    
    /**
     * Assigned once in the constructor; getText still checks it for null before use.
     */
    private final TransactionTextLayout layout;
  
    /**
     * HANDLE AUTHORIZATION: send both display & printer (if configured) response
     */
    
    @Override public void handleAuthorization(ByteStore bs) {
    	// Remembers the current position as the end of the transaction data, rewinds to the start
    	// and parses the online transaction. It replies with saving enabled both when performed
    	// and when not, without reason processing; any failure is logged and answered with a NACK.
    	try {
    		// START
    		
    		int realPlace = bs.getPosition();
    		bs.seek(getTransactionStartData());
    		
    		// PROCESS WHAT IS INSIDE bs FROM getTransactionStartData() TO realPlace
    	
    		TransactionDisplay display = parseOnlineTransaction(bs, realPlace);

    		// SEND THE RESPONSE
    		
    		LegacyMessage[] response = handleAuthorization(display, true, true, false, null);
    		// Sends the messages built by the five-argument handleAuthorization, which may be a
    		// display message alone or a printer and a display message.
    		getChorusLike().sendAuthorizationReply(response);
    	} 
    	catch ( Throwable e ) {
    	    debug("AUTHORIZATION ERROR.");
    	    error(e);
    	    
    		sendNack();
    	}
    }
    
	@Override
	protected void saveGateForcedEvent(long ticks) {
		debug("saveGateForcedEvent("+ TextUtils.getPreciseTime(ticks) +")");
		if ( MathUtils.abs(ticks - this.lastGateForced) > chorus.getChorusSettings().getGateForcedOnlineTimeout() ) {
            if ( this.lastGateForced > 0 ) {
    			debug("LAST GATE FORCED WAS AT "+ TextUtils.getPreciseTime(this.lastGateForced));
            }
			super.saveGateForcedEvent(ticks);
		}
		else {
			debug("GATE FORCED WAS HANDLED ONLINE AT "+ TextUtils.getPreciseTime(this.lastGateForced));
		}
	}

    /**
     * [ TRANSACTION HANDLING ]
     */
    
    public final LegacyMessage[] handleAuthorization(TransactionDisplay display,
		boolean saveIfPerformed, 		// saveIfPerformed
		boolean saveIfNotPerformed, 	// saveIfNotPerformed
		boolean showAllDisplay, 		// true -> process the reason code too
		String extension
		) throws RemoteException {
    	
    	// COMMON HANDLING
    	
    	Transaction transaction = display.transaction;
    	
    	// Runs the swipe control, drives gate bits, saves the transaction when the flags ask for
    	// it, and returns the reply messages; extension is passed into the raw-code rebuild for
    	// the Swipe.
    	fillTransaction(transaction);
        
        // ======== STANDARD CONTROL ========
        
        // SWIPE CONTROL

        String code = transaction.getCleanCardCode();
        // The zero flag feeds both the Swipe and the choice below to skip the transit bit.
        boolean zero = Swipe.isZero(code);
        boolean entry = transaction.isEntry();
        
        // The Swipe is rebuilt from the raw code for the transaction's format id, not from the
        // clean code directly.
        Swipe sw = new Swipe(getRawCode(transaction.getFormatId(), code, extension), entry, false, transaction.getFormatId(), false, null, zero);

        int gateId      = transaction.getGateId();
        int terminalId  = transaction.getTerminalId();
        
        CardControl control = getChorusLike().getCardControl(gateId, terminalId, transaction.getTerminalId(), entry);
        Result result = control.isValid(transaction, sw);
        
        // Reason processing runs only when requested; the byte-level entry point passes false.
        if ( showAllDisplay ) {
        	int reason = transaction.getReasonCode();
        	processReason(Integer.toString(reason), transaction, true);
        }
        
        /** 
              1) Set TRANSIT bit on		( true)
              2) Wait 1 second
              3) Set TRANSIT bit off	(false)
        */

        if ( zero && getBean().isGateForcedOnNullTransaction() ) {
            error("ZEROED TRANSACTION AND GATE FORCED: DISCARDING ACCESS GRANTED/DENIED BIT SET.");    		
        }
        else {
            // Pulses the transit bit for one suspend interval, and the clearing call is made only
            // if setting it returned true.
            if ( chorus.setTransitBit(gateId, result.isAccessGranted(), true) ) {
            	ThreadUtils.suspend(1);
            	chorus.setTransitBit(gateId, result.isAccessGranted(), false);
            }
        }
        
        // Result 15 with gate-forced-on-null configured pulses the gate-forced bit and stamps
        // lastGateForced; any other outcome resets it to 0 so the next gate-forced event is saved.
        if ( chorus.isGateForcedOnNullTransaction(gateId) && result.getResult() == 15 ) {
        	lastGateForced = System.currentTimeMillis();
        	chorus.setGateForced(gateId, true);
        	ThreadUtils.suspend(1);
        	chorus.setGateForced(gateId, false);
        }
        else {
        	lastGateForced = 0L;
        }

        // POPULATE TRANSACTION
        
        result.set(transaction);
        
        // RESULT

        boolean handFree    	     = getChorusLike().isGateHandFree(gateId);
        boolean accessGranted  		 = Result.isTransactionAuthorized(transaction);
        // A hand-free gate counts as performed even when the transit itself was not.
        boolean programPerformed 	 = handFree || Result.isTransitPerformed(transaction);
        
        transaction.setDegradedControlPerformed(false);
              
    	// CHORUS PRINTOUT
    	
        debug("Swipe control completed : [ok="+ accessGranted +",performed="+ programPerformed +",handFree="+ handFree +"]");

        // The save decision depends only on the two flags and whether the program was performed;
        // e.g. the byte-level entry passes both true, so every transaction is to be saved.
        boolean toBeSaved  = (saveIfPerformed && programPerformed) || (saveIfNotPerformed && ! programPerformed); 
        
        if ( saveIfPerformed && programPerformed ) {
            debug("THIS TRANSACTION IS TO SAVE BECAUSE WAS PERFORMED.");
        }

        if ( saveIfNotPerformed && ! programPerformed ) {
        	error("THIS TRANSACTION IS TO SAVE BECAUSE WAS NOT PERFORMED.");
        }

        // Applied before saving so the stored transaction includes it.
        chorus.setAutomaticCardRecession(transaction);
        
        // save TRANSACTION to database
        
        boolean saved = toBeSaved ? chorus.saveTransaction(transaction) : false;

        if    ( saved ) {
        	debug("TRANSACTION SAVED OK: "  + TransactionList.toString(transaction));
        }
        else
        if    ( toBeSaved ) {
        	error("UNABLE TO SAVE TRANSACTION: " + TransactionList.toString(transaction));
        }
        else {
        	debug("THIS TRANSACTION IS NOT TO SAVE.");
        }

	    // With the save check on, a failed save overrides the result to 78, denies access and
	    // leaves performed true only for hand-free gates.
	    if  ( toBeSaved && TRANSACTION_SAVE_CHECK && ! saved ) {
	    	result.setResult((short) 78);
	    	programPerformed = handFree;
	    	accessGranted    = false;
	    }
	    
	    // show result on real time

	    transaction.setTransactionPerformed(programPerformed);
	    // The result must be on the display before setParameters, getText and getReply, which read
	    // it from there.
	    display.setResult(result);

	    getChorusLike().setParameters(display);
	    
	    // Display text is the external server screen when one exists, otherwise the layout or
	    // default text.
	    String  text  	    = getText (display                  			  				   );
	    boolean notBlocking = Result.isNotBlocking (transaction);
	    boolean full        = getChorusLike().isDisplayFill   (                                         );
	    boolean realSgn     = chorus.isAcManagement();
	    // Real-time transit signalling is used whenever the control does not use the standard
	    // transit time.
	    boolean realTm      = ! control.isStandardTransitTime();
		
	    String reply    = getReply(display, true);
	    // A TransactionResult present on the result means an external server decided the
	    // transaction.
	    boolean extern  = (result.getTransactionResult() != null);			// extern result by external server 
	                       
	    if ( extern ) { 
	    	transaction.setExternalControl(true);
	    }

	    debug("extern = ["+ result.getTransactionResult() +"]");
	    
	    // RESULT
	    
	    List<LegacyMessage> messages = new LinkedList<LegacyMessage>();
        
        String gateString 		 = chorus.getGateString    (gateId);
        String terminalString    = chorus.getTerminalString(terminalId);
            
        debug("termStr= ["+ terminalString               +"]");
        
        // Terminal settings are dereferenced only in the external branch below.
        ChorusTerminalSettings termSet = getChorusLike().getTerminalSettings(terminalString);
        
        debug("termSet= "+ termSet);

        if ( extern ) {
        	// The printer message is added first and only for an on-line printer with a non-blank
        	// reply.
        	if ( termSet.isOnLinePrinter() ) {
	        	if ( TextUtils.isEmpty(TextUtils.trim(reply)) ) {
			        error("EXTERNAL REPLY: NO PRINTER MESSAGE.");
		        }
        		else {
                    messages.add(new AuthorizationCntMsg(chorus, gateString, terminalString, accessGranted, reply, chorus.getCharset(), full, realSgn, realTm, false, true, result.getTransactionResult()));							// PRINTER
        		}
        	}
        	else {
		        debug("EXTERNAL REPLY: NO PRINTER ENABLED.");
        	}		
	        
	        if ( TextUtils.isEmpty(text) ) {
		        error("EXTERNAL REPLY: NO DISPLAY MESSAGE.");
	        }
        	else {
        		TransactionResult res = result.getTransactionResult();
				// The open flag comes from the external result only when no printer message was
				// added; otherwise the display message is sent as not open. Its timeout is the
				// external value divided by 1000, e.g. 3000 gives 3.
				boolean open = messages.isEmpty() ? result.getTransactionResult().isOpen().getBoolean() : false;
        		messages.add(new AuthorizationCntMsg(chorus, gateString, terminalString, open, res.getBeep().getInt(), text, chorus.getCharset(), full, res.getTimeout().getInt() / 1000));							
        	}        		
        }
        else {
        	if ( isDeepDebug() ) {
        		debug("NO EXTERNAL SERVER RESULT.");
        	}
            // Without an external result a single display message is built from the local control
            // outcome.
            messages.add(new AuthorizationCntMsg(chorus, gateString, terminalString, accessGranted, notBlocking, text, chorus.getCharset(), full, realSgn, realTm));  			// DISPLAY -- STANDARD CONSTRUCTOR
        }
        
        LegacyMessage[] response = messages.toArray(new LegacyMessage[messages.size()]);
              
        // DEBUGGING
              
        String line2Print = TextUtils.getPrintableString(text); 
        
        int len = line2Print.length();
        // Splits the printable text at the display fill size for the debug dump; e.g. 50
        // characters with fill 40 show 40 then 10.
        int cut = Math.min(len, getChorusLike().getDisplayFillSize());
        
        debug(	"\n-------------------------------"+
        		"\nInCode  :["+ code                         +"]"+
        		"\nCleanCC :["+ transaction.getCleanCardCode() +"]"+
				"\nInSwipe : "+ sw                          +""+
        		"\nGate    : "+ gateString                  +" ("+ gateId +")"+
				"\nTerminal: "+ terminalString              +" ("+ terminalId +")"+
				"\nResult  : "+ result                      +""+
        		"\nGranted : "+ accessGranted               +""+
				"\nPerform : "+ programPerformed            +""+
        		"\nNotBlock: "+ notBlocking                 +""+
				"\nResponse: "+ ArrayUtils.getString(response, false, false)  +""+
				"\nTransact: "+ transaction                 +""+
        		"\nSaved   : "+ ( saved ? "OK" : "NOT SAVED!"  )  +""+
				"\nCheck   : "+ TRANSACTION_SAVE_CHECK          +""+
    			"\nCardKey : "+ transaction.getCard()        +""+
				"\nText    :["+ line2Print                  +"]["+ text.length()       +"]"+
				"\n        :["+ line2Print.substring (0, cut) +"]"+
                "\n        :["+ line2Print.substring (cut, len) +"]"+
				"\nTrDispl.:"+ display                      +""+
        		"\n==============================="
				);
        
    	return response;
    }
    
    /**
     * Swallows any failure of the NACK itself so the caller's error path cannot throw.
     */
    private void sendNack() {
    	try {
    		getChorusLike().sendNack();
    	} catch (Throwable ex) {
    		error("Unable to send nack: "+ ex);
    	}        
    }
    
    // convenience

    private ChorusLike getChorusLike() {
    	// Casts the inherited device to the Chorus-like interface for its display and reply
    	// methods.
    	return (ChorusLike)getDevice();
    }

    /**
     * Returns null, so getText hands null layout settings to the layout.
     */
    protected LayoutSettings getLayoutSettings(int terminalId) {
    	return null;
    }
    
    /**
     @param display
     @return transitText
     */
    
    private String getText(TransactionDisplay display) {    
    	// EXTERNAL SERVER RESPONSE
    	
    	String reply = getReply(display, false);
    	
    	// An external server screen, requested as not real-time, takes precedence over any local
    	// text.
    	if ( reply != null ) {
    	    return reply;
    	}
    	
    	// TRANSACTION TEXT
    	
    	Transaction transaction = display.transaction;
    	
        // STANDARD
        
        if ( layout == null ) {
        	// Without a layout the simpler default text is used.
        	return getDefaultText(display);
        }

        LayoutSettings laySet = getLayoutSettings(transaction.getTerminalId());
        
    	String code   = getCode  (display    							);
        String date   = getDate  (transaction.getTsDate()			    );
        String versus = getVersus(code, transaction.isEntry()           );
                        
        short result = transaction.getResult();
        int   reason = transaction.getReasonCode();
        boolean grant  = ControlUtils.isAccessGranted(result);
                        
        Object[] pars = display.getParameters();
        
        boolean notBlocking = transaction.isTransactionNotBlocked();

        // A not-blocked transaction is shown with result 2 and as granted, whatever its stored
        // result.
        String 	transitText = layout.getText(
        		laySet,
        		code,
        		date,
        		versus,
        		notBlocking ? (short) 2 : result, 
        		reason,
        		grant || notBlocking,
        		pars);
        		
        // formatting into screen
        
        int line = getChorusLike().getDisplayLineSize();
        int fill = getChorusLike().getDisplayFillSize();
        
        // The layout text is wrapped to the display line and fill sizes before being returned.
        String formatted = chorus.getTextFormatter().format(
        		transitText, 
        		line, 
        		fill
        		);
                                    
    	debug("laySet = "+ laySet);
        debug("code   = ["+ code                +"]");
        debug("date   = ["+ date                +"]");
        debug("versus = ["+ versus              +"]");
        debug("alarm  = ["+ result              +"] "+  AlarmUtils.getAlarmString(result)+ (notBlocking ? " NOT-BLOCKED" : ""));
        debug("reason = ["+ reason              +"]");
        debug("grant  = ["+ grant               +"]");
        debug("pars   = "+  ArrayUtils.toString(pars, false, false));
        debug("result = "+  DataPrinter.toString(transitText));
        debug("d.line = ["+ line                +"]");
        debug("d.fill = ["+ fill                +"]");
        debug("text   = "+  DataPrinter.toString(formatted));
        
    	return formatted;
    }
    
    private String getCode(TransactionDisplay display) { 
    	
    	// Shows either the user's short name or the card code per settings, then decodes it with
    	// the device charset when one is set.
    	String code  = chorus.getChorusSettings().isTransactionShowName() ? 
	            getUserShortName(display) :
	            getCode(display, chorus.getChorusSettings().isTransactionShowCode());
   
		// decode with the device charset, if one is set
		
        String charset = chorus.getCharset();
        String out = TextUtils.isEmpty(charset) ? code : TableUtils.decode(this, code, charset);
        
        debug(ChorusTransactionHandler.class.getSimpleName() +".getCode("+ code +","+ charset +")="+ out);
        
        return out;
    }
    
    private String getUserShortName(TransactionDisplay display) {
    	// Every failure path goes through onNotFound, which logs and falls back to the code
    	// display.
    	if ( display == null ) {
    		return onNotFound("UNABLE TO GET USER: 'ts' IS NULL!", display);
    	}
    	
    	Transaction transaction = display.transaction;

    	if ( transaction == null ) {
    		return onNotFound("UNABLE TO GET USER: 't' IS NULL!", display);
    	}
    	
        int userId = transaction.getUserId();

        try {
            if ( userId <= 0 ) {
            	return onNotFound("INVALID USER ID: "+ userId, display);
            }

            Integer key = new Integer(userId);
            
            User user = (User)Database.get().user().get(key);
            
            if ( user == null ) {
            	return onNotFound("USER IS NULL - USER ID: "+ userId, display);
            }
            
		    String userName = user.getShortName();
		    
	    	if ( TextUtils.isEmpty(userName) ) {
	        	return onNotFound("USER SHORT NAME IS EMPTY (ID="+ userId +")", display);
	    	}
		    
	    	int maxChars = chorus.getChorusSettings().getMaxUserNameChars();
	    	
	    	// Truncates only when a positive limit is below the name length; e.g. limit 8 turns
	    	// ABCDEFGHIJK into ABCDEFGH.
	    	return 0 < maxChars && maxChars < userName.length() ? userName.substring(0, maxChars) : userName;
        }
        catch ( Throwable e ) {
        	return onNotFound("USER SHORT NAME NOT FOUND (ID="+ userId +"): "+ e, display);
        }    
    }

    // used only for UserShortName CASE
    
    private String onNotFound(String what, TransactionDisplay display) {
    	error(what);
    	// The fallback uses its own show-code-on-name-not-found setting, not the regular show-code
    	// one.
    	return getCode(display, chorus.getChorusSettings().isTransactionShowCodeOnNameNotFound());
    }

	private String getCode(TransactionDisplay display, boolean showCode) {
		// When showing the code, the raw-code setting picks a position from the format id, else
		// position 1; on error the stored scrCode is shown. Otherwise the fixed transit message
		// replaces the code.
		if ( showCode ) { 
		    try {
		        byte codePosition = chorus.getChorusSettings().isTransactionShowCodeRaw() ? getCodePosition(getFormatId(display)) : (byte) 1;
		        return display.getCode(getBean(), chorus, codePosition);
		    }
		    catch ( Throwable e ) {
		        chorus.error(e);
		        return display.scrCode;
		    }
		}

		return chorus.getChorusSettings().getTransitMessage();
	}
	
	private byte getFormatId(TransactionDisplay display) {
		if ( chorus.getCardFormatHandler().isMultipleFormat() ) {
			// Multi-format prefers the transaction's non-zero format id and otherwise looks up the
			// format by raw code; single format uses the bean's id.
			return display.transaction != null && display.transaction.getFormatId() != 0 ? display.transaction.getFormatId() : getCardFormatHandler().getCardFormat(display.rawCode).getFormatId();
		}
		return getBean().getFormatId();
	}
	
	/**
     * Default layout, used when no text layout is available.
     */
        	
    private String getDefaultText(TransactionDisplay display) {
        	// Granted transactions show code, optional versus, date and optional result message
        	// joined by spaces and wrapped; others show the formatter's alarm text for the result.
        	Transaction transaction = display.transaction;
            boolean access = Result.isTransactionAuthorized(transaction);
            
            if ( access ) {
                String code    = getCode(display);
                String date    = getDate(transaction.getTsDate());
                String versus  = chorus.getChorusSettings().isTransactionShowVersus()
                		? getVersus(code, transaction.isEntry())
                		: "";
                String result  = chorus.getChorusSettings().isTransactionShowResult()?AlarmsForDisplay.getMessage(transaction.getResult()):"";
                String text    = code +" "+ versus +" "+ date +" "+ result;
         		text = chorus.getTextFormatter().format(text, getChorusLike().getDisplayLineSize(), getChorusLike().getDisplayFillSize());
                return text;
            }
                
            return chorus.getTextFormatter().getAlarm(transaction.getResult(), getChorusLike().getDisplayLineSize(), getChorusLike().getDisplayFillSize());
    }
	
	private String getVersus(String code, boolean entry) {
        if ( code == null )      code = "";
        String terminal = entry ? chorus.getChorusSettings().longEntry() : chorus.getChorusSettings().longExit();
        if ( terminal == null )  terminal = "";
        int len = code.length() + 1 + terminal.length();
        if ( len <= getChorusLike().getDisplayLineSize() ) return terminal;
        terminal = entry ? chorus.getChorusSettings().shortEntry() : chorus.getChorusSettings().shortExit();
        return terminal;
    }
    
    private String getDate(long tsDate) {
        // Falls back to TextUtils formatting if the configured format throws.
        try                             { return dateTimeFormat.format(new Date(tsDate));          }
        catch (Throwable e)             { return TextUtils.getDisplayDateTime(tsDate);      }
    }
    
    private String getReply(TransactionDisplay display, boolean realTime) {
	    // Returns null when the display has no result or the result has no external
	    // TransactionResult; realTime is passed through to pick the screen.
	    TransactionResult tr = display.getResult() == null ? null :
		    display.getResult().getTransactionResult();
	    
		return tr == null ? null : getChorusLike().getRealTimeScreen(tr, realTime);
    }
    
}
