/*
 * Reply to a save request carrying one result code, where 0 means ok, 1 means resend and 2 means
 * drop, with a setter and a check for each code.
 */
package axs.util.parsing;

import java.io.UnsupportedEncodingException;

public class SaveTransactionResult extends ComplexType {
	
	private static final String RESULT = "result";

	public SaveTransactionResult() {
		super("save_transaction_result");
		// The code is bounded to 0..Short.MAX_VALUE; set ignores values outside that range and
		// keeps the previous code.
		add(new IntType(RESULT, 0, 0, Short.MAX_VALUE));
	}

	public SaveTransactionResult(SaveTransactionResult c) {
		super(c);
	}

	public SaveTransactionResult(byte[] bs) throws UnsupportedEncodingException {
		this(HttpParsingUtils.getString(bs));
	}

	public SaveTransactionResult(String message) {
		this();
		setFromMessage(message, 0);
	}
	
    public IntType getResult() {
    	return (IntType)get(RESULT);
    }
    
    public boolean isOk() {
    	// A code other than 0, 1 or 2 makes all three checks false.
    	return getResult().getInt() == 0;
    }
    
    public boolean isToResend() {
    	return getResult().getInt() == 1;
    }
    
    public boolean isToDrop() {
    	return getResult().getInt() == 2;
    }
    
    public void setOk() {
    	getResult().set(0);
    }
    
    public void setToResend() {
    	getResult().set(1);
    }
    
    public void setToDrop() {
    	getResult().set(2);
    }

	@Override
	public SaveTransactionResult clone() {
		// Copies through the copy constructor rather than Object.clone.
		return new SaveTransactionResult(this);
	}

}
