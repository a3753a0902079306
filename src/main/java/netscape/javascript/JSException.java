/*
 * Checked exception for script failures; the five-argument constructor flattens file, line, source
 * line and offset into the message text.
 */
package netscape.javascript;

public final class JSException extends Exception {
public JSException() {
}

public JSException(String message)
{
    super(message);
}

public JSException(String message, String sourceFile, int line, String sourceLine, int offset)
{
    super(message + " file: " + sourceFile + " line: " + line + " source: " + sourceLine + " offset: " + offset);
}

}
