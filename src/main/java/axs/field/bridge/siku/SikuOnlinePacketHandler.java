/*
 * Answers an online access request from the controller. The request becomes a transaction string,
 * the parser decides grant or deny, a transit status bit is pulsed, and a reply carrying the
 * decision and formatted display text is sent back at once on the same link. The transaction is
 * saved only when that reply is ACKed and the save properties allow it, and a configured gate
 * output may then be queued. Any exception is rethrown as a runtime exception, which
 * Siku.handleCommandReply catches and turns into a logged error with a null result.
 */
package axs.field.bridge.siku;

import axs.db.MultipleTransactions;
import axs.field.bridge.TextFormatter;
import axs.field.bridge.TransactionDisplay;
import axs.field.bridge.TransactionFormatter;
import axs.field.bridge.TransactionFormatterSettings;
import axs.field.bridge.TransactionLayout;
import axs.field.bridge.legacy.CsvTransactionParser;
import axs.field.bridge.siku.protocol.GenericSikuMsg;
import axs.field.bridge.siku.protocol.OnlineReplyMessage;
import axs.field.bridge.siku.protocol.OnlineRequestMessage;
import axs.field.bridge.siku.protocol.SikuPacket;
import axs.field.bridge.tmc.ParsedTransaction;
import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;

public class SikuOnlinePacketHandler extends PacketHandler{
	public SikuOnlinePacketHandler(Siku siku) {
		super(siku);
	}

	@Override
	public GenericSikuMsg handlePacket(SikuPacket packet) {
		try{
			final OnlineRequestMessage request;
			request = OnlineRequestMessage.fromPacket(packet);
			if (request == null){
				return null;
			}
			debug("RECEIVED ONLINE REQUEST: " + request);
			final String transaction;
			// The direction comes from the bean's entry flag; the date/time, code and reason come
			// from the request.
			transaction = SikuTransactionHandler.incoming(request.getDateTime(), siku.getBean().isEntry(), request.getCode(), request.getReason());
			final CsvTransactionParser parser = siku.getTransactionHandler().getParser();
			final ParsedTransaction onlineTransactions = parser.processOnline(transaction);
			final boolean success;
			success = onlineTransactions.transaction.isAccessGranted();
			// The bit is cleared again after a short suspend only if the first call changed it; an
			// unchanged bit is left alone.
			if (siku.setTransitBit(success, true)){
				ThreadUtils.suspend(1);
				siku.setTransitBit(success, false);
			}
			debug("ONLINE PARSED TRANSACTIONS IS: " + onlineTransactions);
			final OnlineReplyMessage reply;
			reply = getReply(onlineTransactions, request);
			final SikuPacket result;
			// Sent synchronously while the request packet is still being handled; a null result
			// means the send failed.
			result = siku.sendCommand(reply.toString(), reply);
			// With saving enabled, which is the default, only an ACK leads to
			// handleOnlineTransaction; a null, NAK or other reply is logged and nothing is saved.
			if (siku.props().get("transaction.online.save", true)){
				if (result == null){
					error("ONLINE REPLY KO - NULL");
				}else if (result.isNak()){
					error("ONLINE REPLY KO - NAK");
				}else if (result.isAck()){
					handleOnlineTransaction(parser, onlineTransactions);
				}else{
					error("ONLINE REPLY KO - UNKNOWN: " + result);
				}
			}else{
				debug("ONLINE TRANSACTION SAVE IS DISABLED");
			}
			final int gateOutAddr = siku.getGateOutAddr();
			// The gate is pulsed only when both the address and the seconds are above zero. The
			// time is seconds times 10, so 5 s gives 50, with setting 1, and the command is queued
			// rather than sent now.
			if (gateOutAddr > 0){
				final int gateOutSec = siku.getGateOutSec();
				if (gateOutSec > 0){
					siku.setOutputByAddress(gateOutAddr, gateOutSec * 10, (byte)1);
				}
			}
			if (!isDeepDebug()) siku.line();
			return request;
		}catch(Throwable ex){
			throw Logger.getRuntimeException(ex);
		}
	}

	protected OnlineReplyMessage getReply(ParsedTransaction t, OnlineRequestMessage request) {
		final boolean success;
		success = t.transaction.isAccessGranted();
		final TransactionDisplay info;
		info = new TransactionDisplay(t.transaction, request.getCode());
		final String log;
		final TransactionFormatterSettings formatterSettings;
		formatterSettings = siku.getTransactionFormatterSettings();
		
		final String charset;
		charset = siku.getCharset();
		final TextFormatter.CharsetDecoder decoder;
		decoder = new TextFormatter.CharsetDecoder(charset);
		final TransactionLayout layout;
		layout = new TransactionLayout(decoder);
		final TransactionFormatter formatter;
		formatter = new TransactionFormatter(siku, formatterSettings, layout);
		// The text is laid out with Siku's formatter settings and decoded with its charset,
		// ISO-8859-1 by default.
		log = formatter.getText(info);
		final OnlineReplyMessage rep;
		rep = new OnlineReplyMessage(success, log);
		debug("getReply(" + info + "," + request + ") = " + rep);
		return rep;
	}
	
	public final boolean handleOnlineTransaction(CsvTransactionParser parser, ParsedTransaction pt){
		try{
			boolean value;
			value = pt.transaction.isAccessGranted();
			// Granted transactions are saved when transaction.online.ok.save is set, and denied
			// ones when transaction.online.ko.save is set; both default to true.
			if ((siku.isOnlineTransactionOkToSave() &&  value) ||
			        siku.isOnlineTransactionKoToSave() && !value){
				// The performed flag is set to the grant result, so a denied transaction is stored
				// as not performed.
				pt.transaction.setTransactionPerformed(value);
				value = siku.saveTransaction(pt.transaction);
				if (value){
					debug("ONLINE SAVED OK! - " + MultipleTransactions.toString(pt.transaction));
				}else{
					error("ONLINE NOT SAVED - " + MultipleTransactions.toString(pt.transaction));
				}
				// Returns the save result; the method returns false when the transaction is not to
				// be saved or when anything throws.
				return value;
			}else{
				debug("ONLINE TRANSACTION IS NOT TO SAVE.");
			}
		}catch (Throwable ex) {
			error(ex);
		}
		return false;
	}
}
