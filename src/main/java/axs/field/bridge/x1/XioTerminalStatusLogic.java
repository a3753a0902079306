/*
 * Reader status logic bound to one XioTerminal, with null second argument.
 */
package axs.field.bridge.x1;

public class XioTerminalStatusLogic extends ReaderStatusLogic {
  public XioTerminalStatusLogic(XioTerminal xioTerminal) { super(xioTerminal, null); }
  }
