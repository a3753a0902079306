/*
 * Each getter ties one setting to a property key and a default written in the call, and asks
 * settings() again every time instead of keeping a value. A subclass can change the source by
 * overriding settings(), or change a single default by overriding its getter. The keys for the
 * end-of-message check, the message length and http decoding are built from the arguments.
 */
package axs.field.bridge.chorus;

import axs.db.util.enquiry.EnquiryUtils;
import axs.util.properties.IProperties;

/**
 * Reads every Chorus setting from the shared ChorusProperties instance at call time, so property
 * changes are seen on the next call; subclasses point settings() at the properties of their own
 * device family and override the defaults that differ.
 */
public class ChorusSettings implements ChorusLikeSettings {

	/**
	 * Overriding this one method moves every getter below to another property set; the keys and
	 * defaults stay the ones written here.
	 */
	protected IProperties settings() {
		return ChorusProperties.getInstance();
	}

	//-----------------------------------------------------------------------------------------------------
	//                                       text settings
	//-----------------------------------------------------------------------------------------------------

	@Override
	public int getTextMaxLines() {
		// The second argument is the value for when the key is absent, as in every getter; here it
		// is 30 lines.
		return settings().get("Text.max.lines", 30);
	}

	@Override
	public boolean isTextExtendedFormat() {
		return settings().get("Text.extended.format", true);
	}

	@Override
	public boolean isTextDecode() {
		return settings().get("Text.decode", true);
	}

	@Override
	public int getTextDecodeModality() {
		return settings().get("Text.decode.modality", 0);
	}

	@Override
	public boolean isTextCenter() {
		// This key starts in lower case, unlike the other text keys.
		return settings().get("text.center", true);
	}

	//-----------------------------------------------------------------------------------------------------
	//                                       enquiry settings
	//-----------------------------------------------------------------------------------------------------

	@Override
	public String getEnquiryFormat() {
		// A day/month and hour:minute pattern, for example 05/03 14:30.
		return settings().get("Enquiry.format", "dd/MM HH:mm");
	}

	@Override
	public String getEnquiryEntry() {
		// One-letter markers for entry and exit by default.
		return settings().get("Enquiry.entry", "E");
	}

	@Override
	public String getEnquiryExit() {
		return settings().get("Enquiry.exit", "U");
	}

	@Override
	public String getEnquiryNoData() {
		// The text shown when an enquiry finds nothing.
		return settings().get("Enquiry.nodata", "NESSUN RISULTATO");
	}

	/**
	 * The properties key is "Description." plus the enquiry tag for this id, falling back to the
	 * name of the id.
	 */
	@Override
	public String getEnquiryDescription(int id) {
		String tag = EnquiryUtils.getEnquiryTagFromId(id);
		// For an id whose tag is T the key is Description.T; when that key is unset, the name of
		// the id is given.
		return settings().get("Description." + tag, EnquiryUtils.getEnquiryNameFromId(id));
	}

	@Override
	public boolean isEnquiryEnabled() {
		// Enquiries are on by default.
		return settings().get("Enquiry.enabled", true);
	}

	//-----------------------------------------------------------------------------------------------------
	//                                       transaction settings
	//-----------------------------------------------------------------------------------------------------

	@Override
	public String longEntry() {
		// The long and short forms have the same defaults, so they differ only when properties set
		// them.
		return settings().get("Transaction.entry.long", "ENTRATA");
	}

	@Override
	public String longExit() {
		return settings().get("Transaction.exit.long", "USCITA");
	}

	@Override
	public String shortEntry() {
		return settings().get("Transaction.entry.short", "ENTRATA");
	}

	@Override
	public String shortExit() {
		return settings().get("Transaction.exit.short", "USCITA");
	}

	@Override
	public String getTransactionFormat() {
		// Hours and minutes only; the date is left out by default.
		return settings().get("Transaction.format", "HH:mm");
	}

	@Override
	public boolean isTransactionShowVersus() {
		return settings().get("Transaction.show.versus", true);
	}

	@Override
	public boolean isTransactionShowResult() {
		return settings().get("Transaction.show.result", true);
	}

	@Override
	public boolean isTransactionShowName() {
		return settings().get("Transaction.show.name", true);
	}

	@Override
	public int getMaxUserNameChars() {
		// At most 16 characters of user name by default.
		return settings().get("Transaction.max.user.name.chars", 16);
	}

	@Override
	public boolean isTransactionShowCodeRaw() {
		return settings().get("Transaction.show.code.raw", false);
	}

	@Override
	public boolean isTransactionShowCodeOnNameNotFound() {
		// By default the code is shown only when no name is found, since Transaction.show.code
		// defaults to false.
		return settings().get("Transaction.show.code.on.name.not.found", true);
	}

	@Override
	public boolean isTransactionShowCode() {
		return settings().get("Transaction.show.code", false);
	}

	@Override
	public String getTransitMessage() {
		return settings().get("Transaction.message", "AVANTI");
	}

	@Override
	public boolean isForceReceiveTimeOnRealtimeTransactions() {
		return settings().get("Protocol.force.receive.time.on.realtime.transactions", false);
	}

	@Override
	public boolean isHttpDecode(boolean grant) {
		// true reads http.decode.printer and false reads http.decode.screen; both default to
		// false.
		return settings().get("http.decode." + (grant ? "printer" : "screen"), false);
	}

	@Override
	public long getGateForcedOnlineTimeout() {
		// 10 * 1000L gives 10000 as a long.
		return settings().get("gate.forced.online.timeout", 10 * 1000L);
	}

	//-----------------------------------------------------------------------------------------------------
	//                                       protocol settings
	//-----------------------------------------------------------------------------------------------------

	@Override
	public int getMinReplyTime() {
		return settings().get("Protocol.min.reply.time", 0);
	}

	@Override
	public int getInactivityMultiplier() {
		// Default 10, the same as the unconfigured multiplier below.
		return settings().get("Protocol.inactivity.multiplier", 10);
	}

	@Override
	public int getUnconfiguredMultiplier() {
		return settings().get("Protocol.unconfigured.multiplier", 10);
	}

	@Override
	public long getSyncTimePeriod() {
		// 60 * 60 * 1000L gives 3600000.
		return settings().get("Protocol.sync.time.period", 60 * 60 * 1000L);
	}

	@Override
	public int getMaxRetries() {
		return settings().get("Protocol.max.retries", 3);
	}

	@Override
	public boolean isErrorOnRetry() {
		return settings().get("Protocol.error.on.retry", false);
	}

	@Override
	public boolean isProtocolCompatibilityMode() {
		// Compatibility mode, forced status replies and the strict protocol all default to off.
		return settings().get("Protocol.compatibility.mode", false);
	}

	@Override
	public int getDownloadRequestRetries() {
		// Three download requests by default, the same count as the general retries.
		return settings().get("Protocol.download.request.retries", 3);
	}

	@Override
	public boolean isStatusReplyForced() {
		return settings().get("Protocol.status.reply.forced", false);
	}

	@Override
	public boolean isUseStrictProtocol() {
		return settings().get("Protocol.strict", false);
	}

	@Override
	public int getProtocolMode() {
		return settings().get("Protocol.mode", PROTO_MODE_REPLY_ALLOWED);
	}

	/**
	 * The key ends with the link type; with no key a wrong end of message fails the protocol only
	 * when the acknowledge is forced.
	 */
	@Override
	public boolean isProtocolFailOnWrongEom(byte eom, boolean forcedAck) {
		// The key ends with the decimal value of eom: eom 13 reads Protocol.fail.on.wrong.eom.13,
		// and an unset key gives forcedAck.
		return settings().get("Protocol.fail.on.wrong.eom." + eom, forcedAck);
	}

	@Override
	public int getSocketPort() {
		// Port 3001 by default.
		return settings().get("socket.port", 3001);
	}

	@Override
	public int getTrafficClass() {
		return settings().get("socket.traffic.class", 0);
	}

	@Override
	public boolean isAlwaysRequestStatus() {
		return settings().get("status.always.request", false);
	}

	@Override
	public boolean isFastCollectTransactions() {
		return settings().get("transactions.fast.collect", false);
	}

	@Override
	public boolean isAcTableEnabled() {
		// The ac table and its optimized sending are both off by default.
		return settings().get("ac.table.enabled", false);
	}

	@Override
	public boolean isAcTableSendOptimized() {
		return settings().get("ac.table.send.optimized", false);
	}

	@Override
	public boolean isTtyDownload() {
		return settings().get("download.over.tty", false);
	}

	@Override
	public boolean isTcpServer() {
		return settings().get("tcp.server.enabled", false);
	}

	@Override
	public int getFwDownloadTimeout() {
		// 60 * 1000 gives 60000, an int.
		return settings().get("firmware.download.timeout", 60 * 1000);
	}

	@Override
	public boolean isAddressDiscovery() {
		return settings().get("address.discovery", false);
	}

	/**
	 * The key depends on the link, "message.max.length.tty1" or "message.max.length".
	 */
	@Override
	public int getMaxMessageLength(boolean tty1, int defaultSize) {
		// With tty1 false and defaultSize 256, this reads message.max.length and gives 256 when
		// the key is unset; the caller chooses the default.
		return settings().get("message.max.length" + (tty1 ? ".tty1" : ""), defaultSize);
	}

	@Override
	public boolean isDialupLinkOnlineForced() {
		return settings().get("dialup.link.online.forced", false);
	}

	@Override
	public boolean isSetUnconfiguredOnWrongCardLength() {
		// Off unless the property sets it.
		return settings().get("card.length.wrong.set.unconfigured", false);
	}
}
