/*
 * Console that negotiates Telnet options when created and then edits lines with echo on. The
 * constructor tells the client the server will echo and will suppress go-ahead and will not use
 * line mode, so the client sends each keystroke and EscConsole's editing and redrawing show up on
 * screen. After each three-byte command it waits briefly for a reply and only logs it. The
 * constants are Telnet command, option and line-mode codes; in this class only IAC, WILL, WONT,
 * ECHO, SGA and LINEMODE are used.
 */
package axs.net.telnet;

import axs.db.util.DataPrinter;
import axs.util.MathUtils;
import axs.util.logger.Logger;

import java.io.IOException;

public class ExtEscConsole extends EscConsole {

  protected static final int BIN = 0;
  protected static final int ECHO = 1;
  protected static final int SGA = 3;

  protected static final int SE = 240; // (end of subnegotiation parameters)
  protected static final int NOP = 241;
  protected static final int DM = 242; // (data mark--for connect. cleaning)
  protected static final int BRK = 243; // (break)
  protected static final int IP = 244; // (suspend, interrupt or abort)
  protected static final int AO = 245; // (abort output)
  protected static final int AYT = 246; // (are you there)
  protected static final int EC = 247; // (erase character)
  protected static final int EL = 248; // (erase line)
  protected static final int GA = 249; // (you may reverse the line)
  protected static final int SB = 250; // ( interpret as subnegotiation)
  protected static final int WILL = 251; // (I will use option)
  protected static final int WONT = 252; // (I won't use option)
  protected static final int DO = 253; // (please, you use option)
  protected static final int DONT = 254; // (you are not to use option)
  /**
   * Every command sent starts with this byte, followed by the verb and the option.
   */
  protected static final int IAC = 255; // ( interpret as command)

  protected static final int LINEMODE = 34;
  protected static final int MODE = 1;
  protected static final int EDIT = 1;
  protected static final int TRAPSIG = 2;
  protected static final int MODE_ACK = 4;
  protected static final int SOFT_TAB = 8;
  protected static final int LIT_ECHO = 16;
  protected static final int FORWARDMASK = 2;
  protected static final int SLC = 3;
  protected static final int SLC_SYNCH = 1;
  protected static final int SLC_BRK = 2;
  protected static final int SLC_IP = 3;
  protected static final int SLC_AO = 4;
  protected static final int SLC_AYT = 5;
  protected static final int SLC_EOR = 6;
  protected static final int SLC_ABORT = 7;
  protected static final int SLC_EOF = 8;
  protected static final int SLC_SUSP = 9;
  protected static final int SLC_EC = 10;
  protected static final int SLC_EL = 11;
  protected static final int SLC_EW = 12;
  protected static final int SLC_RP = 13;
  protected static final int SLC_LNEXT = 14;
  protected static final int SLC_XON = 15;
  protected static final int SLC_XOFF = 16;
  protected static final int SLC_FORW1 = 17;
  protected static final int SLC_FORW2 = 18;
  protected static final int SLC_MCL = 19;
  protected static final int SLC_MCR = 20;
  protected static final int SLC_MCWL = 21;
  protected static final int SLC_MCWR = 22;
  protected static final int SLC_MCBOL = 23;
  protected static final int SLC_MCEOL = 24;
  protected static final int SLC_INSRT = 25;
  protected static final int SLC_OVER = 26;
  protected static final int SLC_ECR = 27;
  protected static final int SLC_EWR = 28;
  protected static final int SLC_EBOL = 29;
  protected static final int SLC_EEOL = 30;

  // LEVEL
  protected static final int SLC_DEFAULT = 3;
  protected static final int SLC_VALUE = 2;
  protected static final int SLC_CANTCHANGE = 1;
  protected static final int SLC_NOSUPPORT = 0;
  /**
   * Mask for the level, the low two bits of a line-mode function value; the flag values below sit
   * in higher bits.
   */
  protected static final int SLC_LEVELBITS = 3;
  // FLAG
  protected static final int SLC_ACK = 128;
  protected static final int SLC_FLUSHIN = 64;
  protected static final int SLC_FLUSHOUT = 32;

  protected static final int EOF = 236;
  protected static final int SUSP = 237;
  protected static final int ABORT = 238;

  public ExtEscConsole(TimedSocket timedSocket, String prompt) throws IOException {
    super(timedSocket, prompt);
    sendCommand(WILL, ECHO);
    sendCommand(WILL, SGA);
    sendCommand(WONT, LINEMODE);
  }

  protected boolean showIncoming() {
    // Each received byte is logged only when verbose logging is on.
    return Logger.isVerbose();
  }

  protected boolean isEchoEnabled() {
    // Makes EscConsole echo typed characters and redraw recalled lines, matching the WILL ECHO
    // sent to the client.
    return true;
  }

  private void sendCommand(int prefix, int command) {
    sendCommand(prefix, command, true);
  }

  /**
   * Builds IAC, prefix, command as three bytes, e.g. IAC WILL ECHO is 255, 251, 1, and writes them
   * flushed. With listener true it polls up to three times, 100 ms apart, and logs whatever reply
   * arrived without checking it. Any failure goes to error and does not stop construction.
   */
  private void sendCommand(int prefix, int command, boolean listener) {
    try {
      byte[] d = new byte[3];
      d[0] = MathUtils.getByte(IAC);
      d[1] = MathUtils.getByte(prefix);
      d[2] = MathUtils.getByte(command);
      debug("CMD: " + DataPrinter.toString(d));
      write(d);
      if(listener) {
        byte[] p = new byte[3];
        int read = read(p, 3, 100);
        debug("RPY: " + DataPrinter.toString(p, 0, read));
      } else {
        debug("NO REPLY EXPECTED.");
      }
    } catch(Throwable t) {
      error(t);
    }
  }
}
