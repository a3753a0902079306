/*
 * Transaction request message. It registers a fixed set of typed, tagged fields and can fill them
 * from a database transaction, from a received message, or by copying another request. The
 * transaction constructor copies card, reason, direction, time, flags and control outcome, sorts
 * payload entries into the ticket, plate and payload fields, and copies the numeric ids only for
 * full requests. Typed getters look each field up by its tag.
 */
package axs.util.parsing;

import axs.db.Transaction;
import axs.util.ExtDbType;
import axs.util.ExtDbTypeUtils;
import axs.util.Result;

import java.io.UnsupportedEncodingException;

public class TransactionRequest extends ComplexType {
	
	/**
	 * Default card length, used when no card-digit count is given.
	 */
	private static final int MAX_CARD_LENGTH = 40;
	private static final int MAX_PAYLOAD_LENGTH = 255;
	/**
	 * Shared by the ticket and the plate fields.
	 */
	private static final int MAX_TICKET_LENGTH = 255;
	
	private static final String USER = "user";
	private static final String CARD = "card";
	private static final String REQUEST = "request";
	private static final String REASON = "reason";
	private static final String ENTRY = "entry";
	private static final String DATE = "date";
	private static final String TYPE = "type";
	private static final String TRANSIT = "transit";
	private static final String TERMINAL = "terminal";
	private static final String OPEN = "open";
	private static final String CONTROL = "control";
	private static final String PAYLOAD = "payload";
	private static final String AC = "ac";
	private static final String TA = "ta";
	private static final String CANTEEN = "canteen";
	private static final String TERMINAL_ID = "terminalId";
	private static final String GATE_ID = "gateId";
	private static final String NET_DEVICE_ID = "netDeviceId";
	private static final String RANGE_ID = "rangeId";
	private static final String USER_ID = "userId";
	private static final String FORMAT_ID = "formatId";
	private static final String ARRIVAL_ZONE_ID = "arrivalZoneId";
	private static final String DEPARTURE_ZONE_ID = "departureZoneId";
	private static final String TICKET = "ticket";
	private static final String GATE = "gate";
	private static final String READER = "reader";
	private static final String PLATE = "plate";
	private static final String IDENTIFIER = "identifier";
	private static final String USER_TYPE = "userType";
	
	public TransactionRequest() {
		this(MAX_CARD_LENGTH);
	}

	static protected String tag() {
		return "transaction_request";
	}

	/**
	 * cardCyphers becomes the card field's length argument; every other field has a fixed limit.
	 */
	public TransactionRequest(int cardCyphers) {
		super(tag());
		// Each add registers a field under its tag. The getters below fetch it with get and a
		// cast, so the tag and field type here must match those in the getter.
		add(new StringType(USER, "", 32));
		add(new StringType(IDENTIFIER, "", 20));
		add(new NumericStringType(CARD, "", cardCyphers));
		add(new StringType(REQUEST, "", 32));
		// IntType ignores values outside these bounds: a reason of 100000 leaves the field at its
		// previous value.
		add(new IntType(REASON, 0, 0, 99999));
		add(new BooleanType(ENTRY, false));
		add(new DateType(DATE));
		add(new IntType(TYPE, 0, Integer.MIN_VALUE, Integer.MAX_VALUE));
		add(new StringType(TERMINAL, "", 8));
		add(new StringType(GATE, "", 8));
		add(new StringType(READER, "", 8));
		add(new BooleanType(TRANSIT, false));
		add(new IntType(CONTROL, 0, 0, Short.MAX_VALUE));
		add(new BooleanType(OPEN, true));
		add(new StringType(PAYLOAD, "", MAX_PAYLOAD_LENGTH));
		add(new StringType(TICKET, "", MAX_TICKET_LENGTH));
		add(new StringType(PLATE, "", MAX_TICKET_LENGTH));
		add(new BooleanType(AC, false));
		add(new BooleanType(TA, false));
		add(new BooleanType(CANTEEN, false));
		// Ids accept 0..Integer.MAX_VALUE, so a negative id is dropped and the field stays 0.
		add(new IntType(TERMINAL_ID, 0, 0, Integer.MAX_VALUE));
		add(new IntType(GATE_ID, 0, 0, Integer.MAX_VALUE));
		add(new IntType(NET_DEVICE_ID, 0, 0, Integer.MAX_VALUE));
		add(new IntType(RANGE_ID, 0, 0, Integer.MAX_VALUE));
		add(new IntType(USER_ID, 0, 0, Integer.MAX_VALUE));
		// The format id must fit 0..127.
		add(new IntType(FORMAT_ID, 0, 0, 127));
		add(new IntType(ARRIVAL_ZONE_ID, 0, 0, Integer.MAX_VALUE));
		add(new IntType(DEPARTURE_ZONE_ID, 0, 0, Integer.MAX_VALUE));
		add(new ByteType(USER_TYPE, (byte)0, (byte)0, Byte.MAX_VALUE));
		}

	public TransactionRequest(Transaction t, String terminal, Result result, boolean fullRequest) {
		// Without a gate and a reader, those fields get "", their default, and are left out of the
		// message.
		this(t, terminal, "", "", result, fullRequest);
	}

	public TransactionRequest(Transaction t, String terminal, String gate, String reader, Result result, boolean fullRequest) {
		// Builds the full field set, with the card sized to the transaction's card length, before
		// any value is assigned.
		this(t.getCardcodeCyphers());
		getCard().setString(t.getCleanCardCode());
		getReason().set(t.getReasonCode());
		isEntry().set(t.isEntry());
		getDate().set(t.getTimeStamp());
		// Type 0 equals its default, so getMessage omits it.
		getType().set(0);
		getTerminal().setString(terminal);
		getGate().setString(gate);
		getReader().setString(reader);
		isTransit().set(t.isTransactionAc());
		// A given result overrides the transaction's own control code and granted flag.
		if(result == null) {
			getControl().set(t.getResult());
			isOpen().set(t.isAccessGranted());
		} else {
			// Control is bounded to 0..Short.MAX_VALUE: an out-of-range code is ignored and
			// control stays 0.
			getControl().set(result.getResult());
			isOpen().set(result.isPass());
		}
		// Payload entries with UID 40 or 44 go to the ticket, UID 64 to the plate, the rest to the payload
		ExtDbType[] ps = ExtDbTypeUtils.fromByteArray(t.getPayload());
		for(int i = 0; i < ps.length; i++)  {
			// Later matching entries replace earlier ones because setString overwrites; of two UID
			// 40 entries, only the last becomes the ticket.
			if((ps[i].getUID() == 40 || ps[i].getUID() == 44) && ps[i] instanceof axs.util.StringType)
				getTicket().setString(((axs.util.StringType)ps[i]).getString());
			else if(ps[i].getUID() == 64 && ps[i] instanceof axs.util.StringType)
				getPlate().setString(((axs.util.StringType)ps[i]).getString());
			else
				getPayload().append(ps[i]);
		}
		// These three flags are copied whatever fullRequest is.
		isAc().set(t.isTransactionAc());
		isTa().set(t.isTransactionTa());
		isCanteen().set(t.isTransactionCanteen());
		// The eight id fields are filled only for full requests; otherwise they keep 0 and are
		// omitted from the message.
		if(fullRequest) {			
			getTerminalId().set(t.getTerminalId());
			getGateId().set(t.getGateId());
			getNetDeviceId().set(t.getNetDeviceId());
			getRangeId().set(t.getRangeId());
			getUserId().set(t.getUserId());
			getFormatId().set(t.getFormatId());
			getArrivalZoneId().set(t.getArrivalZoneId());
			getDepartureId().set(t.getDepartureZoneId());
		}
	}

	public TransactionRequest(TransactionRequest c) {
		// Unlike the other constructors, this one registers no fields itself and leaves that to
		// the ComplexType copy.
		super(c);
	}

	/**
	 * The bytes are turned into text by HttpParsingUtils and then parsed as a message.
	 */
	public TransactionRequest(byte[] bs) throws UnsupportedEncodingException {
		this(HttpParsingUtils.getString(bs));
	}

	public TransactionRequest(String message) {
		this();
		// The fields exist with their defaults before parsing, with the card sized to the default
		// length of 40.
		setFromMessage(message, 0);
	}
	
    public StringType getUser() {
        return (StringType)get(USER);
    }

    public StringType getIdentifier() {
        return (StringType)get(IDENTIFIER);
    }

	/**
	 * Card is read back as NumericStringType, matching the type registered under the card tag.
	 */
	public NumericStringType getCard() {
        return (NumericStringType)get(CARD);
    }

	public StringType getRequest() {
		return (StringType)get(REQUEST);
	}

	public IntType getReason() {
		return (IntType)get(REASON);
	}

	public BooleanType isEntry() {
		return (BooleanType)get(ENTRY);
	}

	public BooleanType isTransit() {
		return (BooleanType)get(TRANSIT);
	}

	public DateType getDate() {
		return (DateType)get(DATE);
	}

	public IntType getType() {
		return (IntType)get(TYPE);
	}

	public StringType getTerminal() {
		return (StringType)get(TERMINAL);
	}

	public StringType getGate() {
		return (StringType)get(GATE);
	}

	public StringType getReader() {
		return (StringType)get(READER);
	}
	
	public StringType getPlate() {
		return (StringType)get(PLATE);
	}
	
	public IntType getControl() {
		return (IntType)get(CONTROL);
	}

	public BooleanType isOpen() {
		return (BooleanType)get(OPEN);
	}
	
	public StringType getPayload() {
		return (StringType)get(PAYLOAD);
	}

	public StringType getTicket() {
		return (StringType)get(TICKET);
	}

	public BooleanType isAc() {
		return (BooleanType)get(AC);
	}

	public BooleanType isTa() {
		return (BooleanType)get(TA);
	}
	
	public BooleanType isCanteen() {
		return (BooleanType)get(CANTEEN);
	}

	public IntType getTerminalId() {
		return (IntType)get(TERMINAL_ID);
	}

	public IntType getGateId() {
		return (IntType)get(GATE_ID);
	}

	public IntType getNetDeviceId() {
		return (IntType)get(NET_DEVICE_ID);
	}

    public IntType getRangeId() {
		return (IntType)get(RANGE_ID);
	}

	public IntType getUserId() {
    	return (IntType)get(USER_ID);
	}

	public IntType getArrivalZoneId() {
		return (IntType)get(ARRIVAL_ZONE_ID);
	}

	public IntType getDepartureId() {
		return (IntType)get(DEPARTURE_ZONE_ID);
	}

	public IntType getFormatId() {
		return (IntType)get(FORMAT_ID);
	}
	
	public ByteType getUserType() {
		return (ByteType)get(USER_TYPE);
	}

	public TransactionRequest clone() {
		return new TransactionRequest(this);
	}

}
