/*
 * Reads a line one character at a time, treating backspace, Enter and escape sequences so a client
 * can edit the line and recall earlier commands. Each readLineInternal call walks a fresh
 * StringIterator over last, the history with the newest command first, and after Enter discards
 * input still buffered before storing the line. Redrawing returns to the line start and writes
 * prompt plus text; echo output appears only when isEchoEnabled returns true, while showNewString
 * always writes.
 */
package axs.net.telnet;

import axs.util.BaseTextUtils;
import axs.util.TextUtils;

import java.io.EOFException;
import java.io.IOException;
import java.util.LinkedList;

public class EscConsole extends LineConsole {
  private static final boolean CHECK_READY = false;

  // INT
  private static final int DEL = 0x08;
  private static final int ESC = 0x1B; //27
  private static final int CANC = 126; // '~'

  private static final int BKS = 127; // BCK

  /**
   * Most commands kept in last; when full, the oldest entry is dropped first.
   */
  private static final int MAX = 50;
  LinkedList last = new LinkedList();

  public EscConsole(TimedSocket timedSocket, String prompt) throws IOException {
    super(timedSocket, prompt);
  }

  /*
  <ESC>[A    UP
  <ESC>[B    DOWN
  <ESC>[C    RIGHT
  <ESC>[D    LEFT
  */
  protected String readLineInternal() throws IOException {
    StringIterator iterator = new StringIterator(last);
    String line = "";
    boolean looping = true;
    while(looping) {
      int first = getNextInt();
      switch(first) {
        case '\r':
        case '\n':
          looping = false;
          echo('\r');
          echo('\n');
          break;
        case DEL:
        case BKS:
          line = processCanc(line);
          break;
        case ESC:
          line = processArrows(iterator, line, new int[] {first});
          break;
        // Handles clients that send control keys as caret text: "^H" erases and "^[" starts an
        // escape sequence; any other pair goes to echo as plain characters.
        case '^':
          int second = getNextInt();
          switch(second) {
            case 'H':
              line = processCanc(line);
              break;
            case '[':
              line = processArrows(iterator, line, new int[] {first, second});
              break;
            default:
              line = echo(line, new int[] {first, second});
              break;
          }
          break;
        default:
          line = echo(line, first);
          break;
      }
    }
    // Drops what is left, for example the '\n' of a CRLF pair, so it is not read as an empty next
    // line.
    empty();
    // Empty lines are not stored, nor a line equal to the newest entry, so repeating a command
    // stores it once.
    addLastCommand(line);
    return line;
  }

  private String echo(String line, int[] inte) {
    if(inte != null) {
      for(int i=0; i < inte.length; i++) {
        line = echo(line, inte[i]);
      }
    }
    return line;
  }

  private String echo(String line, int inte) {
    // Characters failing TextUtils.isPrintable are neither added to the line nor echoed.
    if(TextUtils.isPrintable(inte)) {
      line = line + (char)inte;
      echo(inte);
    }
    return line;
  }

  private String processCanc(String line) {
    // Drops the last character and redraws, so "abc" becomes "ab"; an empty or null line gives "".
    return line != null && line.length() > 0 ? showNewString(line.substring(0, line.length() - 1), line) : "";
  }

  private String processArrows(StringIterator iterator, String line, int[] inte) throws IOException {
    int second = getNextInt();
    if(second == '[') {
      int third = getNextInt();
      switch(third) {
        case 'A':
          // Up moves to an older command and down to a newer one; running past either end yields
          // "".
          line = showNewString(iterator.next(), line);
          echo(line);
          break;
        case 'B':
          line = showNewString(iterator.previous(), line);
          echo(line);
          break;
        case 'D':
          debug("<-");
          break;
        case 'C':
          debug("->");
          break;
        // Delete key: <ESC>[3~
        case '3':
          int fourth = getNextInt();
          if(fourth == CANC) {
            line = processCanc(line);
          } else {
            // Not a delete sequence, so the bytes read so far go through echo, which keeps only
            // printable ones.
            line = echo(echo(line, inte), new int[] {second, third, fourth});
          }
          break;
        default:
          line = echo(echo(line, inte), new int[] {second, third});
          break;
      }
    } else {
      line = echo(echo(line, inte), new int[] {second});
    }
    return line;
  }

  protected boolean showIncoming() {
    return false;
  }

  protected boolean isEchoEnabled() {
    return false;
  }

  protected void echo(int inte) {
    if(isEchoEnabled()) {
      print((char)inte);
      flush();
    }
  }

  protected void echo(String line) {
    if(isEchoEnabled()) {
      print("\r" + getPrompt() + line);
      flush();
    }
  }

  private void addLastCommand(String line) {
    if(line.length() > 0) {
      // SIZE
      if(last.size() >= MAX) last.removeLast();
      // COMMAND
      if(last.size() > 0) {
        String firstString = (String)last.getFirst();
        if(!firstString.equals(line)) last.addFirst(line); // not if is equal to first
      } else {
        last.addFirst(line);
      }
    }
  }

  private int getNextInt() throws IOException {
    if(isClosed()) throw new IOException("INTERRUPTED.");
    int inte = getReader().read();
    if(showIncoming()) debug("Received: [" + inte + "][0x" + Integer.toHexString(inte) + "]" + (TextUtils.isPrintable(inte) ? "[" + (char)inte + "]" : "[UNPRINTABLE]"));
    // -1 means the stream ended; the EOFException lets LineConsole.readLine pass that on to its
    // caller.
    if(inte == -1) throw new EOFException("EOF RECEIVED.");
    return inte;
  }

  private void empty() throws IOException {
    while(getReader().ready()) {
      getReader().read();
    }
  }

  private void forceOutput(String text) {
    print("\r" + getPrompt() + text);
    flush();
  }

  private String showNewString(String newString, String oldString) {
    if(oldString == null) oldString = "";
    if(newString == null) newString = "";
    // Remove previous string
    forceOutput(BaseTextUtils.addSpaces("", oldString.length()));
    // Add newString
    forceOutput(newString);

    return newString;
  }
}
