/*
 * Manager for the XioTerminal objects of one net device, table 74. Each lookup scans getObjects in
 * order and skips entries that are not XioTerminal. Reader lookups go through each terminal's
 * reader manager.
 */
package axs.field.bridge.x1;

import axs.interfaces.Debugger;
import axs.util.TextUtils;

import java.util.Collection;
import java.util.LinkedList;

@SuppressWarnings("WeakerAccess")
public class XioTerminalManager extends ObjectManager {
  public XioTerminalManager(Debugger debugger, int netDeviceId) { super(debugger, netDeviceId); }
  @Override
  protected Class getObjectClass() { return XioTerminal.class; }
  @Override
  protected int getObjectTable() { return 74; }
  /**
   * Linear scan; returns the first terminal with this address, or null.
   */
  public final XioTerminal getXioTerminalByAddress(byte address) {
    for ( Object object : this.getObjects() )
      if (object instanceof XioTerminal) {
        XioTerminal xioTerminal = (XioTerminal) object;
        if (address == xioTerminal.getAddress()) return xioTerminal;
        }
    return null;
    }
  /**
   * Returns the first reader with this index from any terminal, in object order; null if none
   * matches.
   */
  public XioReader getXioReaderByReaderIndex(byte readerIndex) {
    for ( Object object : getObjects() )
      if ( object instanceof XioTerminal) {
        XioReader xioReader = ((XioTerminal) object).getReaderManager().getXioReaderByReaderIndex(readerIndex);
        if (xioReader != null) return xioReader;
        }
    return null;
    }
  public final Collection<XioTerminal> getTerminals() {
    java.util.LinkedList<XioTerminal> terminals = new java.util.LinkedList<>();
    for ( Object obj : this.getObjects() ) {
      if ( obj instanceof XioTerminal) terminals.add((XioTerminal) obj);
      }
    return terminals;
    }
  /**
   * Entry readers are chosen with isEntry and exit readers with isExit, so a reader reporting both
   * shows up in both lists.
   */
  public Collection<XioReader> getXioReaderByEntry(boolean entry)
  {
    Collection<XioReader> xioReaders = new LinkedList<>();
    for ( Object obj : this.getObjects() )
    {
      final XioTerminal xioTerminal;
      if ( obj instanceof XioTerminal) xioTerminal = (XioTerminal) obj;
      else continue;
      for ( XioReader xioReader : xioTerminal.getReaderManager().getReaders() )
        if ((entry && xioReader.isEntry()) || (!entry && xioReader.isExit()))
          xioReaders.add(xioReader);
    }
    return xioReaders;
  }
  public String getXioReaderByEntryToString(boolean entry)
  {
    String all = "";
    // Joins addresses with commas, for example "1,2,5", and gives "" when no reader matches.
    for ( XioReader xioReader : getXioReaderByEntry(entry) ) all = all + (TextUtils.isEmpty(all) ? "" : ",") + xioReader.getAddress();
    return all;
  }
  }
