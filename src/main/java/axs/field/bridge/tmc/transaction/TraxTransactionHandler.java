package axs.field.bridge.tmc.transaction;

import axs.db.Transaction;
import axs.db.types.ControlUtils;
import axs.field.bridge.CodeMatcher;
import axs.field.bridge.CodeMatcherArray;
import axs.field.bridge.GateCodeMatcher;
import axs.field.bridge.ICodeMatcher;
import axs.field.bridge.ITransactionLayout;
import axs.field.bridge.ModemCodeMatcher;
import axs.field.bridge.TransactionDisplay;
import axs.field.bridge.TransactionFormatter;
import axs.field.bridge.tmc.JpegDownloaderTransactionManager;
import axs.field.bridge.tmc.ParsedTransaction;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxTransactionTextLayout;
import axs.field.bridge.tmc.TraxUtils;
import axs.field.bridge.tmc.connector.protocol.Protocol;
import axs.field.daemon.apb.ApbResolver;
import axs.object.beans.TraxValue;
import axs.util.ArrayUtils;
import axs.util.DateTime;
import axs.util.Result;
import axs.util.TextUtils;
import axs.util.exception.InvalidParametersException;
import axs.util.message.Swipe;
import axs.util.thread.ThreadUtils;

import java.rmi.RemoteException;

abstract class TraxTransactionHandler extends SimpleTransactionParser {

	private final ITransactionLayout		layout;
	protected final Trax					trax;
	private final TransactionFormatter		formatter;
	private final ICodeMatcher				matcher;
	private final JpegDownloaderTransactionManager jpeg;
	
	TraxTransactionHandler(Trax trax) {
		super(trax);
		this.trax = trax;
		jpeg=new JpegDownloaderTransactionManager(trax);
		layout= new TraxTransactionTextLayout(trax,trax.getTraxSettings());
		formatter = new TransactionFormatter(trax, trax.getTraxSettings(), layout);
		final CodeMatcherArray pm=new CodeMatcherArray();
		pm.add(new ModemCodeMatcher(trax));
		if(trax.getTraxSettings().isCodeMatcherEnabled()) pm.add(new CodeMatcher(TraxUtils.getConfDir(trax.getTraxBaseDir())+"transaction.patterns", trax));
		if(trax.getTraxSettings().isZeroCodeMatcherEnabled()) pm.add(new GateCodeMatcher(trax));
		pm.add(parser.getMatcher());
		matcher=pm;
	}
	
	@Override
	protected ICodeMatcher getMatcher() {
		return matcher;
	}


	protected abstract boolean isRealTimeTransactionEnabled();
	protected abstract String getRealtimeTransactionTag();
	
	
   /**
    *
    * Check if the Tag for transactions is enabled, and verify its validity.
    *
    * @param message original message from the Modem
    * @return true if the protocol tag is enabled and message contains its requested cyphers.
    */
   public final boolean isRealTimeTransaction(String message) {
      try {
      	if(! isRealTimeTransactionEnabled()) {
	  			if(isDeepDebug()) debug(this+" realtime transaction is disabled.");
      		return false;
      	}

         if(! Protocol.isRM(message, trax.ip())) {
	  			if(isDeepDebug()) debug(this+" is not 'RM'.");
            return false;  // não é msg da fechadura
         }
         message = Protocol.getMessage(message, trax.ip());
         if(message==null) {
	  			if(isDeepDebug()) debug(this+" no message.");
         	return false; // not a transaction message
         }
         if(! message.startsWith(getRealtimeTransactionTag())) {
	  			if(isDeepDebug()) debug(this+" no TAG: "+getRealtimeTransactionTag());
         	return false; // no tag found
         }
         final int length=getRealtimeTransactionTag().length()+7+getTransactionReasonCyphers()+getCodeCyphers();
         if(message.length() < length) {
	   			error("REALTIME.SWIPE: INVALID MESSAGE LENGTH ["+message.length()+"<"+length+"]");
         	return false;
         }
         message=message.substring(getRealtimeTransactionTag().length());
         for(int i=0; i<length-getRealtimeTransactionTag().length(); i++) {
          	final char d=message.charAt(i);
          	if(! Character.isDigit(d)) {
          			error("REALTIME.SWIPE: INVALID CHAR["+d+"] - ONLY DIGITS ALLOWED.");
          	 	return false;
          	}
         }
         return true;
      } catch(Throwable t) {error(t);}
      return false; // invalid
   }

	@Override
	protected final TransactionDisplay getBaseParsing(String message) throws RemoteException, InvalidParametersException {
		message = Protocol.getMessage(message, trax.ip());
	   if(message.startsWith("#")) {
	   	if(! message.startsWith(getRealtimeTransactionTag())) {
	   		debug("Wrong tag ("+message.substring(0,getRealtimeTransactionTag().length())+"): message discarded.");
	   		return null;
	   	}
		   message = message.substring(getRealtimeTransactionTag().length());
	   }
		final TransactionDisplay td=parseOnlineTransaction(message);
		if(td==null || td.transaction==null) {
			debug("NO PARSED TRANSACTION.");
			return null;
		}
		fillTransaction(td.transaction,false);
		return td;
			
	}

	
	protected abstract Result forcedResult();

	protected abstract boolean noSave(Transaction tr);
	protected abstract boolean noSendReply();
	

	// get result for card acceptance test
	public Result getControlResult(String message) {
		final TransactionDisplay res=getTransactionDisplay(message, null);
		return (res==null)?null:res.getResult();
	}

	private TransactionDisplay getTransactionDisplay(String swipe, Result predecessorResult) {
		try {

			//################## PARSING MESSAGE ##################

			final TransactionDisplay td=getBaseParsing(swipe);
			if(td==null) return null;
			final Transaction tr=td.transaction;
			
			//################### BUILD SWIPE ########################

			final String cleanCC = tr.getCleanCardCode();
			final String edition = isEditionPresent(cleanCC,tr.getFormatId())?null:getEdition(cleanCC,tr.getFormatId());
			final String rawCode = (td.rawCode==null)?getRawCode(tr.getFormatId(), cleanCC, edition):td.rawCode;
			final Swipe sw = new Swipe(rawCode, tr.isEntry(), tr.getFormatId());
		       
		   //################## AUTHORIZATION ##################

			final Result predecessor=forcedResult();
			final Result result;
			if(predecessor!=null) result=predecessor;
			else if(predecessorResult==null) result=trax.getCardControl(tr.isEntry()).isValid(tr, sw);
			else result=predecessorResult;
			
			result.set(tr);
		   td.setResult(result);

		   //################## TEST ##################

		   if(trax.setTransitBit(result.isAccessGranted(),true)) {
		   	ThreadUtils.suspend(1);
		   	trax.setTransitBit(result.isAccessGranted(),false);
		   }

		   //################## LOGING ##################

			final String SEP=TextUtils.getCRLF();
			debug(SEP+"-------------------------------"+
			      SEP+"InCode  : ["+cleanCC+"]"+
			      SEP+"InSwipe : "+sw+
			      SEP+"Result  : "+result+
			      SEP+"===============================");

		   return td;
		} catch (Throwable t) {
			debug("AUTHORIZATION ERROR.");
			error(t);
			return null;
		}
	}
	
	

	
	//################### PROCESS SWIPE ########################

	public String getRealTimeTransactionReply(String swipe, Result predecessorResult, boolean saveTransaction) {
		try {
			final TransactionDisplay td=getTransactionDisplay(swipe,predecessorResult);
			if(td==null) return null;
			final Transaction tr=td.transaction;
		   
			if(getMatcher().checkMatching(tr)==null) {
		   	error("MATCHER RETURNS NULL TRANSACTION!");
		  		return null;
		  	}
			
			
			
		   //################## CONTROL RESULT ##################

			tr.setDegradedControlPerformed(false);
			if(predecessorResult!=null && predecessorResult.getTransactionResult()!=null) tr.setExternalControl(true); // external control
		   final boolean granted=Result.isTransactionAuthorized(tr);
		   debug("Swipe control completed : "+granted);
		  
		   //################## REVERT BIT APB PROBLEM FIX ##################
		   
		   if(ControlUtils.isRevertUserZone(tr.getResult())) {
			   debug("ONLINE APB revert zone: user("+tr.getUserId()+"), "+
                       	"time("+tr.getTimeStamp()+")");
			   ApbResolver.revertUserZone(tr);
		   }

		   //################## SEND A REPLY ##################

		   if(noSave(tr)) saveTransaction=false;
		   final boolean transactionSaved=(saveTransaction)? save(tr,td.getResult()) : false;

		   if(noSendReply()) {
		   	debug("NO REPLY FOR THIS TAG.");
		   	return null;
		   }

			final String transactionMessageBase=formatter.getText(td);
			final String transactionMessage=merge(transactionMessageBase, "",trax.getProtocol().time(trax.getTraxDeviceBean().getMsgTime()));
			
		   final String SEP=TextUtils.getCRLF();
		   debug(SEP+"-------------------------------"+
              SEP+"CleanCC :["+tr.getCleanCardCode()+"]"+
              SEP+"Granted : "+Result.isTransactionAuthorized(tr)+
              SEP+"Reply   :["+transactionMessage+"]["+transactionMessage.length()+"]"+
              SEP+"Reason  : "+tr.getReasonCode()+
              SEP+"Transact: "+tr+
              SEP+"Saved   : "+(transactionSaved?"OK":"NOT SAVED!")+
              SEP+"Check   : "+TRANSACTION_SAVE_CHECK+
              SEP+"CardKey : "+tr.getCard()+
              SEP+"Text    :["+transactionMessageBase+"]["+transactionMessageBase.length()+"]"+
              SEP+"TrDispl.:"+td+
              SEP+"===============================");
		
		   return transactionMessage;
		} catch (Throwable t) {
			debug("AUTHORIZATION ERROR.");
			error(t);
			return null;
		}

	}
	
	private final boolean save(Transaction tr, Result result) throws RemoteException {
		trax.setAutomaticCardRecession(tr);
		jpeg.checkTransactions(new Transaction[]{tr});
		final boolean transactionSaved=trax.saveTransaction(tr);
		debug("Transaction result saved: "+transactionSaved);
		if(TRANSACTION_SAVE_CHECK && ! transactionSaved) {
			result.setResult((short)78);
			result.set(tr);
		}
		return transactionSaved;
	}

	private String merge(String transactionMessageBase, String transactionMessage, String msgTime) {
		if(trax.getTraxSettings().isTextLayoutShellEnabled()) {
			if(transactionMessageBase==null) transactionMessageBase="";
			if(transactionMessage==null) transactionMessage="";
			if(msgTime==null) msgTime="";

			final boolean isShell=transactionMessageBase.length()>"%E\u000eK".length() && transactionMessageBase.startsWith("%E\u000eK") &&
			transactionMessageBase.charAt(transactionMessageBase.length()-1)==255;
			if(isShell) {
				final String base=transactionMessageBase.substring(0,transactionMessageBase.length()-1);
				return base+transactionMessage+msgTime+(char)255;
			}
		}
		return transactionMessageBase+transactionMessage+msgTime;
	}
	

	protected final TransactionDisplay parseOnlineTransaction(final String theMessage) 
	throws RemoteException, InvalidParametersException {
		debug("parseOnlineTransaction("+theMessage+")");
		return parseTransaction(theMessage, trax.getProperties(), null, true);
	}
	
	@Override
	protected final ParsedTransaction parseBatchTransaction(String theMessage, TraxValue[] parsers, DateTime serverTime) 
	throws RemoteException, InvalidParametersException {
		debug("parseBatchTransaction("+theMessage+")");
		if(isParsingSupported(theMessage, parsers)) {
			final TransactionDisplay td=parseTransaction(theMessage, parsers, serverTime, false);
			return td==null?null:new ParsedTransaction(td.transaction,false);
		} else throw new InvalidParametersException("No parser for ["+theMessage+"] and "+ArrayUtils.toString(parsers));
	}
	

}
