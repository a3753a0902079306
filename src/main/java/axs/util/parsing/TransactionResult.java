/*
 * Reply to a transaction request: a tagged message giving screen text, beep, timeout, two relay
 * times, save flag, control code, open flag, print text, ticket code, HTML screen, user id and
 * note. getResult turns control and open into a Result linked back to this reply. addToPayload
 * copies the ticket code and the note into a transaction's payload.
 */
package axs.util.parsing;

import axs.db.Transaction;
import axs.util.MathUtils;
import axs.util.Result;
import axs.util.TicketCodeStringType;

import java.io.UnsupportedEncodingException;

public class TransactionResult extends ComplexType {
	
	private static final String SCREEN = "screen";
	private static final String SAVE = "save";
	private static final String BEEP = "beep";
	private static final String TIMEOUT = "timeout";
	private static final String[] RELE = {"rele1", "rele2"};
	private static final String CONTROL = "control";
	private static final String OPEN = "open";
	private static final String PRINT = "print";
	private static final String TICKETCODE = "ticketcode";
	private static final String SCREEN_HTML = "screenhtml";
	private static final String USER_ID = "usedid";
	private static final String NOTE = "note";

	public TransactionResult() {
		super("transaction_result");
		add(new StringType(SCREEN, "", 255));
		add(new BooleanType(SAVE, true));
		// Beep is limited to 0..9.
		add(new IntType(BEEP, 0, 0, 9));
		// Timeout defaults to 3000 and accepts 0..5000; the two relays below also cap at 5000.
		add(new IntType(TIMEOUT, 3000, 0, 5000));
		add(new IntType(RELE[0], 0, 0, 5000));
		add(new IntType(RELE[1], 0, 0, 5000));
		// Control is bounded to 0..Short.MAX_VALUE, which keeps it within the short that getResult
		// converts it to.
		add(new IntType(CONTROL, 0, 0, Short.MAX_VALUE));
		add(new BooleanType(OPEN, true));
		add(new StringType(PRINT, "", 255));
		add(new StringType(TICKETCODE, "", 255));
		add(new StringType(SCREEN_HTML, "", 1024));
		add(new IntType(USER_ID, 0, 0, Integer.MAX_VALUE));
		add(new StringType(NOTE, "", 255));
	}

	public TransactionResult(TransactionResult score) {
		super(score);
	}

	public TransactionResult(byte[] bs) throws UnsupportedEncodingException {
		this(HttpParsingUtils.getString(bs));
	}

	public TransactionResult(String message) {
		this();
		setFromMessage(message, 0);
	}

	public StringType getScreen() {
        return (StringType)get(SCREEN);
    }

	public BooleanType isSave() {
		return (BooleanType)get(SAVE);
	}
	
	public IntType getBeep() {
		return (IntType)get(BEEP);
	}
	
	public IntType getTimeout() {
		return (IntType)get(TIMEOUT);
	}
	
    public Result getResult() {
    	// Control 0 with open true yields a copy of Result.GRANTED; any other pair, such as
    	// control 7 with open true, builds a new Result from the two values.
    	Result result = getControl().getInt() == 0 && isOpen().getBoolean()  ?  
    			(Result)Result.GRANTED.clone() :
    			new Result(MathUtils.getShort(getControl().getInt()), isOpen().getBoolean());
    	// Both branches attach this reply to the Result.
    	result.setTransactionResult(this);
    	return result;
    }
    
    public IntType getRele(int n) {
    	// Relays are numbered from 1: n=1 gives rele1, n=2 gives rele2, and 0 or 3 give null.
    	return n >= 1 && n <= RELE.length ? (IntType)get(RELE[n - 1]) : null;
    }
    
    public IntType getControl() {
    	return (IntType)get(CONTROL);
    }

    public BooleanType isOpen() {
    	return (BooleanType)get(OPEN);
    }
    
    public StringType getPrint() {
    	return (StringType)get(PRINT);
    }

	public StringType getTicketCode() {
		return (StringType)get(TICKETCODE);
	}

	public TransactionResult clone() {
		return new TransactionResult(this);
	}

    public void addToPayload(Transaction t) {
    	if(t == null) {
    		return;
    	}
 		// Empty strings are skipped; when both are set, the ticket code is added before the note.
 		if(getTicketCode().getString().length() > 0)
			t.addToPayload(new TicketCodeStringType(getTicketCode().getString()));
   		if(getNote().getString().length() > 0)
			t.addToPayload(new axs.util.StringType(getNote().getString()));
    }

	public StringType getNote() {
		return (StringType)get(NOTE);
	}

	public StringType getScreenHtml() {
		return (StringType)get(SCREEN_HTML);
	}

	public IntType getUserId() {
		return (IntType)get(USER_ID);
	}

}
