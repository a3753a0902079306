/*
 * Rhino error reporter that silently discards every warning and error the script engine reports to
 * it.
 */
package no.mc.script.javascript;

import org.mozilla.javascript.ErrorReporter;
import org.mozilla.javascript.EvaluatorException;

final class JSErrorReporter implements ErrorReporter
{
  private JSWindow window;
  //.........................................................................
  JSErrorReporter( JSWindow window )
  {
    super();

    this.window = window;
  }
  public final void warning(String message, String sourceName,
                            int line, String lineSource, int lineOffset)
  {
  }
  public final void error(String message, String sourceName,
                          int line, String lineSource, int lineOffset)
  {
  }
  /**
   * Returns null instead of building an EvaluatorException, so runtime errors get no exception
   * object from here.
   */
  public final EvaluatorException runtimeError(String message, String sourceName,
                                   int line, String lineSource,
                                   int lineOffset)
  {
    return null;
  }
}
