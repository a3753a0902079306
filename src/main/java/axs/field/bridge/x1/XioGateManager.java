/*
 * Tracks the loaded XIO gates held by the ObjectManager base and resolves gates, terminals and
 * readers between database ids and their textual numbers or addresses. Gates own terminal managers
 * and terminals own reader managers, so terminal and reader queries walk every loaded gate and
 * collect from its children. The string-to-id lookups try the in-memory objects first and fall
 * back to secondary-key lookups in the database, while the id-to-string lookups fall back to a
 * primary-key read. Failures are logged through error() and returned as 0 or an empty string
 * rather than thrown, so callers must treat those values as not found. Gate-wide queries such as
 * the status checks and the command broadcast act on each XioGate found among the base's objects.
 */
package axs.field.bridge.x1;

import axs.db.store.Database;
import axs.interfaces.Debugger;
import axs.object.beans.XioGateBean;
import axs.object.beans.XioReaderBean;
import axs.object.beans.XioTerminalBean;
import axs.util.MathUtils;
import axs.util.Stringifier;
import axs.util.TextUtils;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.StringTokenizer;

public class XioGateManager extends ObjectManager
{
    public XioGateManager(Debugger debugger, int table)
    {
        super(debugger, table);
    }

    @Override
    protected Class getObjectClass()
    {
        return XioGate.class;
    }

    @Override
    protected int getObjectTable()
    {
        return 73;
    }

    /**
     * Gate numbers and terminal addresses are rendered through TextUtils.dec as the decimal form
     * of the byte; getXioGate parses that form back into a number.
     */
    public String getGateStringFromGateNumber(byte gateNumber)
    {
        return TextUtils.dec(gateNumber);
    }

    public String getTerminalStringFromTerminalAddress(byte terminalAddr)
    {
        return TextUtils.dec(terminalAddr);
    }

    /**
     * Uses the loaded gate when present and otherwise reads the gate row by primary key; a missing
     * row or any exception yields an empty string after logging.
     */
    public String getGateString(int gateId)
    {
        try
        {
            XioGate xioGate = getXioGateById(gateId);
            if (xioGate == null)
            {
                // failure: XioGate is not loaded, let's try to get it from the database
                axs.db.XioGate getFromPersistence = (axs.db.XioGate) Database.get().xioGate().get(gateId);
                if (getFromPersistence == null)
                {
                    error("UNABLE TO RETRIEVE XIOGATE[" + gateId + "] FROM DB.");
                    return "";
                }
                return getGateStringFromGateNumber(getFromPersistence.getBean().getGateNumber());
            }
            return getGateStringFromGateNumber(xioGate.getXioGateBean().getGateNumber());
        }
        catch (Throwable t)
        {
            error(t);
            return "";
        }
    }

    /**
     * Same pattern as getGateString for terminals; the loaded terminal is found by scanning the
     * terminals of all loaded gates.
     */
    public String getTerminalString(int terminalId)
    {
        try
        {
            XioTerminal xioTerminal = getXioTerminalById(terminalId);
            if (xioTerminal == null)
            {
                // failure: XioTerminal is not loaded, let's try to get it from the database
                axs.db.XioTerminal getFromPersistence = (axs.db.XioTerminal) Database.get().xioTerminal().get(terminalId);
                if (getFromPersistence == null)
                {
                    error("UNABLE TO RETRIEVE XIOTERMINAL[" + terminalId + "] FROM DB.");
                    return "";
                }
                return getTerminalStringFromTerminalAddress(getFromPersistence.getBean().getAddress());
            }
            return getTerminalStringFromTerminalAddress(xioTerminal.getXioTerminalBean().getAddress());
        }
        catch (Throwable t)
        {
            error(t);
            return "";
        }
    }

    /**
     * The in-memory path matches by gate number alone, while the database fallback packs the gate
     * number and xioId into one Long secondary key via XioGateBean.getGateNumberAndXioId; returns
     * 0 when neither finds the gate or when parsing throws.
     */
    public int getGateId(int xioId, String gateStr)
    {
        try
        {
            XioGate xioGate = getXioGate(gateStr);
            if (xioGate == null)
            {
                // failure: XioGate is not loaded, let's try to get it from the database
                Long gateByAddrIdx = XioGateBean.getGateNumberAndXioId(
                        MathUtils.getByte(Stringifier.getInt(gateStr)), xioId);
                Integer getFromPersistence = (Integer) Database.get().xioGate().getKeyBySecondaryKey(gateByAddrIdx);
                if (getFromPersistence == null)
                {
                    error("UNABLE TO RETRIEVE GATE[" + gateStr + "] FROM DB.");
                    return 0;
                }
                return getFromPersistence.intValue();
            }
            return xioGate.getId();
        }
        catch (Throwable t)
        {
            error(t);
            return 0;
        }
    }

    /**
     * Empty or null input returns null without parsing; otherwise the first loaded gate whose
     * number equals the parsed byte is returned.
     */
    public final XioGate getXioGate(String gateStr)
    {
        if (TextUtils.isEmpty(gateStr))
            return null;

        return getXioGateByNumber(MathUtils.getByte(Stringifier.getInt(gateStr)));
    }

    /**
     * Expects "address.gateId", e.g. "5.12" means terminal address 5 on gate id 12. Fewer than two
     * dot-separated tokens make nextToken throw, which the catch turns into 0; extra tokens are
     * ignored, which lets getReaderId pass a full reader string.
     */
    public int getTerminalId(String terminalStr)
    {
        try
        {
            if (TextUtils.isEmpty(terminalStr))
                return 0;

            StringTokenizer st = new StringTokenizer(terminalStr, ".");
            byte address = MathUtils.getByte(Stringifier.getInt(st.nextToken()));
            int xioGateId = Stringifier.getInt(st.nextToken());
            // Addresses that convert to a negative byte are rejected with 0 before any lookup.
            if (address < 0)
                return 0;

            // The in-memory match looks up the address on the loaded gate with xioGateId; the
            // database fallback uses both as well.
            XioGate xioGate = getXioGateById(xioGateId);
            XioTerminal xioTerminal = (xioGate == null) ? null : xioGate.getTerminalManager().getXioTerminalByAddress(address);
            if (xioTerminal == null)
            {
                // failure: XioTerminal is not loaded, let's try to get it from the database
                Long getGateNumberAndAddress = XioTerminalBean.getAddressAndGateId(address, xioGateId);
                Integer getFromPersistence = (Integer) Database.get().xioTerminal().getKeyBySecondaryKey(getGateNumberAndAddress);
                if (getFromPersistence == null)
                {
                    error("UNABLE TO RETRIEVE TERMINAL[" + terminalStr + "] FROM DB.");
                    return 0;
                }
                return getFromPersistence.intValue();
            }
            return xioTerminal.getId();
        }
        catch (Throwable t)
        {
            error(t);
            return 0;
        }
    }

    /**
     * Reader strings extend the terminal string with a reader index, e.g. "5.12.2" resolves
     * terminal 5 on gate 12 through getTerminalId and then reader index 2 on that terminal.
     * Readers are looked up only in the database, never among loaded objects.
     */
    public int getReaderId(String readerStr)
    {
        try
        {
            if (TextUtils.isEmpty(readerStr))
                return 0;

            int terminalId = getTerminalId(readerStr);
            // The string is tokenized again and the first two tokens skipped, because
            // getTerminalId consumed them on its own tokenizer.
            StringTokenizer st = new StringTokenizer(readerStr, ".");
            st.nextToken();
            st.nextToken();
            byte readerIndex = MathUtils.getByte(Stringifier.getInt(st.nextToken()));

            Long getIndexAndTerminalAddress = XioReaderBean.getReaderIndexAndTerminalId(readerIndex, terminalId);
            Integer getFromPersistence = (Integer) Database.get().xioReader().getKeyBySecondaryKey(getIndexAndTerminalAddress);
            if (getFromPersistence == null)
            {
                error("UNABLE TO RETRIEVE READER[" + readerStr + "]");
                return 0;
            }

            return getFromPersistence.intValue();
        }
        catch (Throwable t)
        {
            error(t);
            return 0;
        }
    }

    /**
     * Linear scan over the base's objects; if two gates share a number, the first in iteration
     * order wins.
     */
    public final XioGate getXioGateByNumber(int gateNumber)
    {
        for (Object o : getObjects())
        {
            if (o instanceof XioGate)
            {
                XioGate gate = (XioGate) o;
                if (gateNumber == gate.getXioGateBean().getGateNumber())
                    return gate;
            }
        }
        return null;
    }

    /**
     * Searches each loaded gate's terminal manager in turn, so the same address on two gates
     * resolves to whichever gate comes first.
     */
    public XioTerminal getXioTerminalByAddress(byte terminalAddress)
    {
        for (Object o : getObjects())
        {
            if (o instanceof XioGate)
            {
                XioTerminal terminal = ((XioGate) o).getTerminalManager().getXioTerminalByAddress(terminalAddress);
                if (terminal != null)
                    return terminal;
            }
        }
        return null;
    }

    /**
     * A new list is built on each call, so callers may modify it without touching the manager.
     */
    public final Collection<XioGate> getGates()
    {
        LinkedList<XioGate> result = new LinkedList<XioGate>();
        for (Object o : getObjects())
        {
            if (o instanceof XioGate)
                result.add((XioGate) o);
        }
        return result;
    }

    /**
     * Ids come back sorted ascending; a null terminal contributes 0.
     */
    public final int[] getTerminalIds()
    {
        Collection<XioTerminal> terminals = getTerminals();
        int[] ids = new int[terminals.size()];
        int i = 0;
        for (XioTerminal terminal : terminals)
            ids[i++] = (terminal == null) ? 0 : terminal.getId();
        Arrays.sort(ids);
        return ids;
    }

    /**
     * Walks the terminals of every gate, rebuilt by getTerminals, so each call costs a full
     * traversal.
     */
    public final XioTerminal getXioTerminalById(int id)
    {
        for (XioTerminal terminal : getTerminals())
        {
            if (terminal != null && terminal.getId() == id)
            {
                return terminal;
            }
        }
        return null;
    }

    /**
     * An object stored under this id that is not an XioGate is logged and treated as absent.
     */
    public final XioGate getXioGateById(int id)
    {
        Object o = get(id);
        if (o == null)
            return null;
        if (o instanceof XioGate)
            return (XioGate) o;

        error("NOT XIO-GATE: " + o);
        return null;
    }

    public final int[] getGateIds()
    {
        Collection<XioGate> gates = getGates();
        int[] ids = new int[gates.size()];
        int i = 0;
        for (XioGate gate : gates)
            ids[i++] = (gate == null) ? 0 : gate.getId();
        Arrays.sort(ids);
        return ids;
    }

    /**
     * Flattens each gate's terminals into one new list, in gate order.
     */
    public final Collection<XioTerminal> getTerminals()
    {
        Collection<XioTerminal> result = new LinkedList<XioTerminal>();
        for (XioGate gate : getGates())
            result.addAll(gate.getTerminalManager().getTerminals());
        return result;
    }

    public final Collection<XioTerminalBean> getTerminalBeans()
    {
        Collection<XioTerminalBean> result = new LinkedList<XioTerminalBean>();
        for (XioTerminal terminal : getTerminals())
            result.add(terminal.getXioTerminalBean());
        return result;
    }

    /**
     * Collects the readers of every terminal of every loaded gate.
     */
    public final Collection<XioReader> getReaders()
    {
        Collection<XioReader> result = new LinkedList<XioReader>();
        for (XioTerminal terminal : getTerminals())
            result.addAll(terminal.getReaderManager().getReaders());
        return result;
    }

    /**
     * Only the first terminal with that address is used; an unknown address yields an empty list,
     * never null.
     */
    public final Collection<XioReader> getReaders(byte xioAddress)
    {
        Collection<XioReader> result = new LinkedList<XioReader>();
        XioTerminal xioTerminal = getXioTerminalByAddress(xioAddress);
        if (xioTerminal != null)
            result.addAll(xioTerminal.getReaderManager().getReaders());
        return result;
    }

    /**
     * Returns true as soon as any gate reports the input number as assigned.
     */
    public final boolean isIOAssigned(int inputNum)
    {
        for (XioGate gate : getGates())
        {
            if (gate.isIOAssigned(inputNum))
                return true;
        }
        return false;
    }

    /**
     * Broadcasts the same command string to each loaded gate.
     */
    public final void sendGateCommand(String command)
    {
        for (Object o : getObjects())
        {
            if (o instanceof XioGate)
                ((XioGate) o).sendGateCommand(command);
        }
    }

    /**
     * Shared by the status queries below: true when any loaded gate has the given status bit set,
     * false when none do or no gates are loaded.
     */
    private boolean atLeastOneStatusIs(byte statusBit)
    {
        for (Object o : getObjects())
        {
            if (o instanceof XioGate)
            {
                if (((XioGate) o).getStatusBit(statusBit))
                    return true;
            }
        }
        return false;
    }

    /**
     * Checks status bit 24, which the alarm table in XioGateStatusLogic pairs with alarm 472.
     */
    public final boolean isSecurityOn()
    {
        return atLeastOneStatusIs((byte) 24);
    }

    /**
     * Checks status bit 25, paired with alarm 473 in the XioGateStatusLogic alarm table.
     */
    public final boolean isAlarm()
    {
        return atLeastOneStatusIs((byte) 25);
    }
}
