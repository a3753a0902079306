/*
 * Transaction request extended with five save-time fields: performed, anomaly, by-range and
 * under-duress flags, plus a note. Every constructor first lets the superclass build its fields,
 * then appends these five. The transaction constructor also copies the four values from the
 * transaction and builds the note from its payload's plain string entries.
 */
package axs.util.parsing;

import axs.db.Transaction;
import axs.util.ExtDbType;
import axs.util.ExtDbTypeUtils;
import axs.util.Result;

import java.io.UnsupportedEncodingException;

public class SaveTransactionRequest extends TransactionRequest {
	
	private static final String PERFORMED = "performed";
	private static final String ANOMALY = "anomaly";
	private static final String BYRANGE = "byRange";
	private static final String UNDERDURESS = "underDuress";
	private static final String NOTE = "note";
	
	public SaveTransactionRequest() {
		addComplexType();
	}
	
	static protected String tag() {
		return "save_transaction_request";
	}

	public SaveTransactionRequest(int cardCyphers) {
		super(cardCyphers);
		addComplexType();
	}

	public SaveTransactionRequest(Transaction t, String terminal, String gate, String reader, Result result, boolean fullRequest) {
		super(t, terminal, gate, reader, result, fullRequest);
		addComplexType();
		isPerformed().set(t.isTransactionPerformed());
		getAnomaly().set(t.getParsingAnomaly());
		isByRange().set(t.isTransactionByRange());
		isUnderDuress().set(t.isTransactionUnderDuress());
		concat(getNote(), t.getPayload());	
	}
		
	/**
	 * Appends the save-specific fields after the superclass fields. It runs only once super(...)
	 * has returned, so whatever the superclass constructor does with its fields happens before
	 * these exist.
	 */
	private void addComplexType() {
		add(new BooleanType(PERFORMED, true));
		add(new ByteType(ANOMALY, (byte)0, (byte)0, Byte.MAX_VALUE));
		add(new BooleanType(BYRANGE, false));
		add(new BooleanType(UNDERDURESS, false));
		add(new axs.util.parsing.StringType(NOTE, "", 255));
	}
	
	public SaveTransactionRequest(SaveTransactionRequest c) {
		super(c);
		addComplexType();
	}

	public SaveTransactionRequest(byte[] bs) throws UnsupportedEncodingException {
		super(bs);
		addComplexType();
	}

	public SaveTransactionRequest(String message) {
		super(message);
		addComplexType();
	}
	
	public BooleanType isPerformed() {
		return (BooleanType)get(PERFORMED);
	}
	
	public ByteType getAnomaly() {
		return (ByteType)get(ANOMALY);
	}
	
	public BooleanType isByRange() {
		return (BooleanType)get(BYRANGE);
	}
	
	public BooleanType isUnderDuress() {
		return (BooleanType)get(UNDERDURESS);
	}

	public StringType getNote() {
		return (StringType)get(NOTE);
	}
	
	// Appends every non-empty plain string entry of the payload to the note, space separated
	public static void concat(StringType note, byte[] bs) {
		if(note == null)
			return;
		// Each entry passing the is(p, 17) check and not empty is added to the note.
		ExtDbType[] ps = ExtDbTypeUtils.fromByteArray(bs);
		for(ExtDbType p : ps)
			if(ExtDbTypeUtils.is(p, 17)) {
				axs.util.StringType s = (axs.util.StringType)p;
				if(!s.isEmpty()) {
					// The space goes only between pieces: on an empty note, entries "A", "" and
					// "B" give "A B".
					if(!note.isEmpty())  
						note.concat(" ");
					// Each append goes through setString, so the note stays capped at 255
					// characters.
					note.concat(s.getString());
				}
			}
	}

}
