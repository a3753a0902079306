/*
 * Runs DurationControl once against transactions read from a text file. main prints the system
 * properties whose keys start with "transaction.based.control", creates the processor for data.txt
 * and calls run. It then reads current and list, which processLine fills: the first parsed line
 * becomes current, and every later line is appended to list. A User prepared by set(User) and a
 * TransactionList built from list are passed to DurationControl.control, with this object acting
 * as the CardController, and the result is printed. The interface methods give fixed answers, so
 * control works against a controller with no optional features switched on.
 */
package axs.util;

import axs.db.Transaction;
import axs.db.User;
import axs.db.types.ITerminalBehavior;
import axs.interfaces.CardController;
import axs.interfaces.Debugger;
import axs.object.beans.HttpRequestSettings;
import axs.object.status.Status;
import axs.util.file.TextFileProcessor;
import axs.util.properties.Properties;
import axs.util.properties.SystemProperties;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

public class DurationControlTest extends TextFileProcessor implements CardController
  {
  /**
   * Transaction built from the first parsed line. It stays null when no line is processed, and
   * main then hands null to control.
   */
  Transaction current = null;

  /**
   * Transactions from every line after the first, in file order. main wraps this list in a
   * TransactionList.
   */
  final List list = new LinkedList();

  public DurationControlTest(String filename)
    {
    super(filename);
    }

  /**
   * Gives the test user id 1, with time control and one-in-one-out switched on.
   */
  public static void set(User user)
    {
    user.setId(1);
    user.setTimeControl(true);
    user.setOneInOneOut(true);
    }

  public static void main(String[] args) throws CloneNotSupportedException
    {
    system(SystemProperties.getInstance(), "transaction.based.control",System.out);

    DurationControl control = new DurationControl();

    DurationControlTest test = new DurationControlTest("data.txt");
    test.run();

    System.out.println("\nCurrent: " + TransactionList.toString(test.current) + "\n");

    TransactionList list = new TransactionList(test.list);

    User user = new User();
    set(user);
    // The test object itself is the controller argument, so control sees the fixed answers of the
    // interface methods below.
    Result result = control.control(test, test.current,user,list);
    System.out.println("Result: " + result);
    }

  private static void system(Properties properties,String startKey,PrintStream out)
    {
    // Keys are sorted so the listing order is stable. A null startKey lists every entry, and a
    // null key is listed whatever the prefix.
    Object[] keys = ArrayUtils.toArray(properties.keySet().toArray());
    Arrays.sort(keys);
    axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder();
    int count = 0;
    for (int i=0;i<keys.length;i++)
      {
      Object key = keys[i];
      if (startKey == null || key == null || key.toString().startsWith(startKey))
        {
        Object value = properties.get(key);
        String string = "[" + key + "," + value + "]";
        // Entries are numbered from 1 in sorted order, counting only those that pass the prefix
        // filter; the label is passed to addSpaces with width 4.
        sb.append(BaseTextUtils.addSpaces("" + (++count) + ". ",4,true));
        sb.append(TextUtils.getPrintableString(string) + TextUtils.getCRLF());
        }
      }
    out.println(sb.toString());
    }

  /**
   * Creates a Transaction when given null and otherwise fills the one passed in. DateTime.getTime
   * takes the year first, while this method takes the day first. Every result has setTransactionTa
   * and setTransactionPerformed set to true.
   */
  public static Transaction set(Transaction transaction,
                                int day,int month,int year,
                                int hour,int minute,int second, boolean entry)
    {
    if (transaction == null)
      {
      transaction = new Transaction();
      }
    long date = DateTime.getTime(year,month,day,hour,minute,second);
    transaction.counter.setDate(date);
    transaction.setEntry(entry);
    transaction.setTransactionTa(true);
    transaction.setTransactionPerformed(true);
    return transaction;
    }

  /**
   * Fixed mask value; the forcing setters below ignore their arguments, so this answer never
   * changes.
   */
  public byte getTransactionTypeMask()
    {
    return 2;
    }

  public void processException(Throwable t)
    {
    // Any error reported to this processor ends the whole test run with exit status 0.
    t.printStackTrace();
    System.exit(0);
    }

  /**
   * Expects seven tokens separated by commas or whitespace: day, month, year, hour, minute, second
   * and a direction. A final "E" or "e" gives entry true, and any other token gives false. Too few
   * tokens throw NoSuchElementException, a non-numeric field throws NumberFormatException, and
   * tokens past the seventh are ignored.
   */
  public void processLine(String string)
    {
    StringTokenizer	st = new StringTokenizer(string, ", \t\n\r\f",	false);
    int day    = Integer.parseInt(st.nextToken());
    int month  = Integer.parseInt(st.nextToken());
    int year   = Integer.parseInt(st.nextToken());
    int hour   = Integer.parseInt(st.nextToken());
    int minute = Integer.parseInt(st.nextToken());
    int second = Integer.parseInt(st.nextToken());
    boolean entry = st.nextToken().compareToIgnoreCase("E")==0?true:false;

    // Only the very first line becomes current; every later line goes to list, even one with the
    // same time.
    if (current == null)
      {
      System.out.println("CURRENT - " + day + " " + month + " " + year + " " + hour + " " + minute + " " + second + " " + entry);
      current = set(null,day,month,year,hour,minute,second,entry);
      }
    else
      {
      System.out.println("LIST    - " + day + " " + month + " " + year + " " + hour + " " + minute + " " + second + " " + entry);
      list.add(set(null,day,month,year,hour,minute,second,entry));
      }
    }

  public int getArrivalZoneId(boolean entry)
    {
    return 0;
    }

  public int getGateId()
    {
    return 0;
    }

  public ITerminalBehavior getITerminalBehavior()
    {
    return null;
    }

  public int getLeaveZoneId(boolean entry)
    {
    return 0;
    }

  public boolean isAutomaticCardRecession()
    {
    return false;
    }

  public boolean isDegradedModeEnabled()
    {
    return false;
    }

  public boolean isLdaActionStart()
    {
    return false;
    }

  public boolean isPinNecessary()
    {
    return false;
    }

  public boolean isRangeEnabled()
    {
    return false;
    }

  public void resetForcingITerminalBehavior() throws UnsupportedOperationException
    {
    }

  public void resetForcingTransactionTypeMask()
    {
    }

  public void setForcingITerminalBehavior(ITerminalBehavior iTerminalBehavior) throws UnsupportedOperationException
    {
    }

  public void setForcingTransactionTypeMask(byte b)
    {
    }

  public int getNetDeviceId()
    {
    return 0;
    }

  public Status getStatus()
    {
    return null;
    }

  public int getId()
    {
    return 0;
    }

  /**
   * Serialization does nothing here: no state of this test object is written or read.
   */
  public void readExternal(ObjectInput objectInput) throws IOException, ClassNotFoundException
    {
    }

  public void writeExternal(ObjectOutput objectOutput) throws IOException
    {
    }

  public boolean isAuthorizeNonSignificativeOperativeLocation()
    {
    return false;
    }

  public int getOperativeLocationId()
    {
    return 0;
    }

  public boolean isGateForcedOnNullTransaction()
    {
    return false;
    }

  public boolean isForceResultPass()
    {
    return false;
    }

  public HttpRequestSettings getHttpRequestSettings()
    {
    return null;
    }

  public String getAcronym()
    {
    return null;
    }

  public Debugger getDebugger()
    {
    return null;
    }

  /**
   * The one boolean setting in this controller that answers true; every other flag reports false.
   */
  public boolean isControlOnAuthorization()
    {
    return true;
    }

  public String getReaderAcronym()
    {
    return null;
    }

  public String getGateAcronym()
    {
    return null;
    }

  public int getPathControlFailureActionId()
    {
    return 0;
    }

  public int getPathControlEndingActionId()
    {
    return 0;
    }

  public boolean isApbDropZone()
    {
    return false;
    }
  }
