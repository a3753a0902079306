package axs.gui.layoutfiller.data;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.ArrayList;

/**
 * Checked exception that can carry a list of layout errors and a clear code besides the message;
 * both stay null unless set.
 */
public class LayoutException extends Exception {
	
	private ArrayList layoutErrors;
	private String clearCode;

    private Throwable nestedThrowable = null;
    
    public LayoutException(String msg) {
		super(msg);
    }

	public LayoutException(Throwable throwable) {
		super(throwable);
		nestedThrowable = throwable;
	}

	public LayoutException(String msg, Throwable nestedThrowable) {
		super(msg);
		this.nestedThrowable = nestedThrowable;
	}

    /**
     * Returns the throwable given to the constructor, or null when only a message was given.
     */
    public Throwable getCause() {
        return nestedThrowable;
    }

    /**
	 * Print the composite message and the embedded stack trace to System.err.
	 */
    public void printStackTrace() {
        // The nested trace prints first, then the separator, then this exception's own trace, so
        // the root cause reads at the top.
        if (nestedThrowable != null) {
            nestedThrowable.printStackTrace();
            System.err.println("\nNESTED BY :");
        }
        super.printStackTrace();
    }

	/**
	 * Print the composite message and the embedded stack trace to the specified stream.
	 * @param stream the stream
	 */
	public void printStackTrace(PrintStream stream) {
		if (nestedThrowable != null) {
			nestedThrowable.printStackTrace(stream);
			stream.println("\nNESTED BY :");
		}
		super.printStackTrace(stream);
	}

	/**
	 * Print the composite message and the embedded stack trace to the specified writer.
	 * @param writer the writer
	 */
	public void printStackTrace(PrintWriter writer) {
		if (nestedThrowable != null) {
			nestedThrowable.printStackTrace(writer);
			writer.println("\nNESTED BY :");
		}
		super.printStackTrace(writer);
	}

	/**
	 * @return Returns the layoutErrors.
	 */
	public ArrayList getLayoutErrors() {
		return layoutErrors;
	}

	/**
	 * @param layoutErrors The layoutErrors to set.
	 */
	public void setLayoutErrors(ArrayList layoutErrors) {
		this.layoutErrors = layoutErrors;
	}
	
	/**
	 * @return Returns the clearCode.
	 */
	public String getClearCode() {
		return clearCode;
	}
	/**
	 * @param clearCode The clearCode to set.
	 */
	public void setClearCode(String clearCode) {
		this.clearCode = clearCode;
	}
}
