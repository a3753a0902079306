package ro.mc.util;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Helpers for diagnostic output.
 */
public final class Debuger {

	private Debuger() {
	}

	/**
	 * @return "class.method(file:line)" of the method that called the caller of this method
	 */
	public static String getCallerContext() {
		StackTraceElement[] stack = new Throwable().getStackTrace();
		// stack[0] is this method, [1] its caller, [2] the caller's caller. A virtual machine may
		// leave frames out, hence the length check.
		if (stack.length < 3)
			return "<unknown>";
		return stack[2].toString();
	}

	/**
	 * @return the throwable with its full stack trace, as text
	 */
	public static String getFullError(Throwable throwable) {
		StringWriter out = new StringWriter();
		PrintWriter writer = new PrintWriter(out);
		throwable.printStackTrace(writer);
		// Flushed so all the text reaches the StringWriter before toString.
		writer.flush();
		return out.toString();
	}
}
