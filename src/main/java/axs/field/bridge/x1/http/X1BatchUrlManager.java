/*
 * Answers /batch requests by forwarding batch work from the device to the link channel and
 * acknowledging it. Any command result in the cmd parameter is forwarded first. Then either the
 * trsn= transaction or the bioupdate= value is sent. The reply read back from the channel decides
 * the answer: "ack=1" when isOk accepts it, otherwise null. Null is also returned when no channel
 * is found for the key, or when neither parameter carries a value.
 */
package axs.field.bridge.x1.http;

import axs.field.bridge.chorus.protocol.messages.CommandMsg;
import axs.field.bridge.http.HttpBridgeService;
import axs.field.bridge.http.StringLinkChannel;
import axs.field.bridge.simulator.X1.TransactionBatchMsg;
import axs.interfaces.Debugger;
import axs.util.StringUtils;
import axs.util.TextUtils;

import java.io.IOException;
import java.io.OutputStream;

public class X1BatchUrlManager extends X1BasicUrlManager {
	
	/**
	 * Both the GET and the POST form of /batch are claimed through getRequest, so they are handled
	 * identically.
	 */
	private static final String[] REQUEST = {"GET /batch","POST /batch"}; 

	// ----------
	// INIT
	// ----------

	public X1BatchUrlManager(boolean enabled, int version, String urlManagerName) {
		super(enabled, version, urlManagerName);
	}

	// ----------
	// PROCESS
	// ----------

	@Override
	protected String getReply(Debugger debugger, String[] pars, int iPars, OutputStream os, HttpBridgeService.Key key) {
		try {
			StringLinkChannel linkChannel=getStringLinkChannel(debugger, key);
			if (linkChannel==null) return null;
			String cmdR=cmd(pars);
			// The result of the previous command is delivered before the new batch item is sent,
			// so the channel receives them in that order.
			if (!StringUtils.isEmptyString(cmdR)) {
				this.receivedCommandResultOnTransaction(debugger, linkChannel, cmdR);
			}
			String hwSequence=this.processBatch(debugger, pars, linkChannel); //"BIOUPDATE" or "TRANSACTION" or null
			if (hwSequence==null) {
				debugger.error ("*** UNHANDLED SEQUENCE ***");
				return null; //not handled
			} else {
				// Only one reply is read after the send, so a single exchange decides the outcome
				// of the whole request.
				String reply=this.getCommand(debugger, linkChannel); //here gets an eventual ok or ko ..
				if (this.isOk(reply)) {
					debugger.debug(hwSequence+" SEQUENCE COMPLETE OK.");
					return "ack=1"; //nothing other to do
				} else {
					debugger.error ("*** UNHANDLED REPLY ***");
					return null; //not handled
				}
			}
		} catch (IOException ex) {
			return onIOException(debugger, key, ex);
		}
	}	

	/**
	 * trsn= is checked before bioupdate=, so a request carrying both sends only the transaction;
	 * e.g. trsn=X with bioupdate=Y sends TransactionBatchMsg("X") and returns "TRANSACTION". Empty
	 * values count as absent.
	 */
	private String processBatch (Debugger debugger, String[] pars, StringLinkChannel linkChannel) throws IOException {
		String transaction=TextUtils.getString(pars, "trsn=","");
		if (!StringUtils.isEmptyString(transaction)) {
			debugger.debug("RECEIVED TRANSACTION: "+"["+transaction+"]");
			this.send(debugger, new TransactionBatchMsg(transaction), linkChannel, false);
			return "TRANSACTION"; 
		} 
		String bioupdate=TextUtils.getString(pars, "bioupdate=","");
		if (!StringUtils.isEmptyString(bioupdate)) {
			// The bioupdate value travels as a plain text command "BIOUPDATE <value>", encoded
			// with the manager's charset.
			this.send(debugger, new CommandMsg(debugger, getCharset(), "BIOUPDATE "+bioupdate), linkChannel, false);
			return "BIOUPDATE"; 
		}
		return null; //must not be handled
	}

	@Override
	protected String[] getRequest() {
		return REQUEST;
	}
}
