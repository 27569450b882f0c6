/*
 * Keeps the gates of one group and resolves gates, terminals and readers by id, gate number or
 * dotted address string. Each lookup first searches the loaded objects and falls back to a
 * database secondary-key lookup when nothing matches. Terminals are reached through each gate's
 * terminal manager, and readers through each terminal's reader manager, so every collection is
 * rebuilt from the gates on each call. Lookup failures and thrown errors are logged and turned
 * into "" or 0 rather than passed to the caller.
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
  public XioGateManager(Debugger dbg, int groupId)
  {
    super(dbg, groupId);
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

  public String getGateStringFromGateNumber(byte g)
  {
    return TextUtils.dec(g);
  }

  public String getTerminalStringFromTerminalAddress(byte t)
  {
    return TextUtils.dec(t);
  }

  /**
   * Uses the loaded gate when one exists; otherwise reads the gate row by the same id, so the gate
   * number is still returned for gates that are not loaded.
   */
  public String getGateString(int gateId)
  {
    try
    {
      XioGate gate = getXioGateById(gateId);
      if (gate == null)
      {
        axs.db.XioGate x = (axs.db.XioGate) Database.get().xioGate().get(gateId);
        if (x == null)
        {
          error("UNABLE TO RETRIEVE XIOGATE[" + gateId + "] FROM DB.");
          return "";
        }
        else
          return getGateStringFromGateNumber(x.getBean().getGateNumber());
      }
      else
        return getGateStringFromGateNumber(gate.getXioGateBean().getGateNumber());
    }
    catch (Throwable t)
    {
      error(t);
      return "";
    }
  }

  /**
   * Follows the same order as getGateString: a terminal loaded under any gate first, then the
   * terminal row by id.
   */
  public String getTerminalString(int terminalId)
  {
    try
    {
      XioTerminal t = getXioTerminalById(terminalId);
      if (t == null)
      {
        axs.db.XioTerminal x = (axs.db.XioTerminal) Database.get().xioTerminal().get(terminalId);
        if (x == null)
        {
          error("UNABLE TO RETRIEVE XIOTERMINAL[" + terminalId + "] FROM DB.");
          return "";
        }
        else
          return getTerminalStringFromTerminalAddress(x.getBean().getAddress());
      }
      else
        return getTerminalStringFromTerminalAddress(t.getXioTerminalBean().getAddress());
    }
    catch (Throwable t)
    {
      error(t);
      return "";
    }
  }

  /**
   * The value is parsed as a gate number. With no loaded gate of that number, the database key is
   * built from that number and siteId, so the same number can resolve to different gates on
   * different sites.
   */
  public int getGateId(int siteId, String value)
  {
    try
    {
      XioGate g = getXioGate(value);
      if (g == null)
      {
        Long gateKey = XioGateBean.getGateNumberAndXioId(MathUtils.getByte(Stringifier.getInt(value)),
                                                         siteId);
        Integer gId = (Integer) Database.get().xioGate().getKeyBySecondaryKey(gateKey);
        if (gId == null)
        {
          error("UNABLE TO RETRIEVE GATE[" + value + "] FROM DB.");
          return 0;
        }
        return gId;
      }
      return g.getId();
    }
    catch (Throwable e)
    {
      error(e);
      return 0;
    }
  }

  public final XioGate getXioGate(String gateString)
  {
    if (TextUtils.isEmpty(gateString))
      return null;
    byte g = MathUtils.getByte(Stringifier.getInt(gateString));
    return getXioGateByNumber((int) g);
  }

  /**
   * Expects "address.gateId". With "5.12", the first token gives address 5; a loaded terminal with
   * address 5 under any gate wins, ignoring the gate id. Otherwise the key is built from (5, 12).
   * With "5" alone and no loaded terminal, control falls through to the final return 0.
   */
  public int getTerminalId(String terminalAddress)
  {
    try
    {
      if (TextUtils.isEmpty(terminalAddress))
        return 0;
      StringTokenizer t = new StringTokenizer(terminalAddress, ".");
      byte addr = MathUtils.getByte(Stringifier.getInt(t.nextToken()));
      // A negative byte address is rejected here before any search.
      if (addr < 0)
        return 0;
      XioTerminal terminal = getXioTerminalByAddress(addr);
      if (terminal == null)
      {
        if (t.hasMoreTokens())
        {
          int gateId = Stringifier.getInt(t.nextToken());
          Long terminalKey = XioTerminalBean.getAddressAndGateId(addr, gateId);
          Integer id = (Integer) Database.get().xioTerminal().getKeyBySecondaryKey(terminalKey);
          if (id == null)
          {
            error("UNABLE TO RETRIEVE TERMINAL[" + terminalAddress + "] FROM DB.");
            return 0;
          }
          return id;
        }
      }
      else
        return terminal.getId();
    }
    catch (Throwable t)
    {
      error("on getTerminalId('" + terminalAddress + "')", t);
    }
    return 0;
  }

  /**
   * Expects "address.gateId.readerIndex". For "5.12.2", the terminal id comes from
   * getTerminalId("5.12") and the reader key from index 2 and that id. With fewer than three
   * tokens, nextToken throws; the catch logs it and returns 0.
   */
  public int getReaderId(String readerAddress)
  {
    try
    {
      if (TextUtils.isEmpty(readerAddress))
        return 0;
      // The reader key is built even when this returns 0, so the secondary lookup then runs with
      // terminal id 0.
      int terminalId = getTerminalId(readerAddress);
      StringTokenizer t = new StringTokenizer(readerAddress, ".");
      t.nextToken(); // skip terminal address
      t.nextToken(); // skip gate id
      int readerIndex = MathUtils.getByte(Stringifier.getInt(t.nextToken()));
      Long readerKey = XioReaderBean.getReaderIndexAndTerminalId((byte) readerIndex,
                                                                 terminalId);
      Integer readerId = (Integer) Database.get().xioReader().getKeyBySecondaryKey(readerKey);
      if (readerId == null)
      {
        error("UNABLE TO RETRIEVE READER[" + readerAddress + "]");
        return 0;
      }
      return readerId;
    }
    catch (Throwable t)
    {
      error(t);
      return 0;
    }
  }

  /**
   * Linear scan over the group's objects. The stored byte gate number is sign-extended before it
   * is compared with g.
   */
  public final XioGate getXioGateByNumber(int g)
  {
    for (Object o : getObjects())
      if (o instanceof XioGate)
      {
        XioGate gate = (XioGate) o;
        if (g == gate.getXioGateBean().getGateNumber())
          return gate;
      }
    return null;
  }

  /**
   * Returns the first match in gate iteration order, so equal addresses under two gates resolve to
   * the earlier gate's terminal.
   */
  public XioTerminal getXioTerminalByAddress(byte t)
  {
    for (Object o : getObjects())
      if (o instanceof XioGate)
      {
        XioGate gate = (XioGate) o;
        XioTerminal terminal = gate.getTerminalManager().getXioTerminalByAddress(t);
        if (terminal != null)
          return terminal;
      }
    return null;
  }

  public final Collection<XioGate> getGates()
  {
    Collection<XioGate> gates = new LinkedList();
    for (Object o : getObjects())
      if (o instanceof XioGate)
        gates.add((XioGate) o);
    return gates;
  }

  /**
   * Ids come back sorted ascending; a null terminal contributes 0, which sorts to the front.
   */
  public final int[] getTerminalIds()
  {
    Collection<XioTerminal> terminals = getTerminals();
    int[] out = new int[terminals.size()];
    int i = 0;
    for (XioTerminal t : terminals)
      out[i++] = t == null ? 0 : t.getId();
    Arrays.sort(out);
    return out;
  }

  /**
   * Rebuilds the full terminal list on every call, so the cost grows with the number of gates and
   * terminals.
   */
  public final XioTerminal getXioTerminalById(int key)
  {
    for (XioTerminal t : getTerminals())
      if (t != null && t.getId() == key)
        return t;
    return null;
  }

  /**
   * An object stored under the key that is not an XioGate is logged and treated as absent.
   */
  public final XioGate getXioGateById(int key)
  {
    Object o = get(key);
    if (o == null)
      return null;
    else
    if (o instanceof XioGate)
      return (XioGate) o;
    else
    {
      error("NOT XIO-GATE: " + o);
      return null;
    }
  }

  /**
   * Same sorting and null-as-0 handling as getTerminalIds.
   */
  public final int[] getGateIds()
  {
    Collection<XioGate> gates = getGates();
    int[] out = new int[gates.size()];
    int i = 0;
    for (XioGate g : gates)
      out[i++] = g == null ? 0 : g.getId();
    Arrays.sort(out);
    return out;
  }

  public final Collection<XioTerminal> getTerminals()
  {
    Collection<XioTerminal> terminals = new LinkedList<XioTerminal>();
    for (XioGate gate : getGates())
      terminals.addAll(gate.getTerminalManager().getTerminals());
    return terminals;
  }

  public final Collection<XioTerminalBean> getTerminalBeans()
  {
    Collection<XioTerminalBean> beans = new LinkedList<XioTerminalBean>();
    for (XioTerminal terminal : getTerminals())
      beans.add(terminal.getXioTerminalBean());
    return beans;
  }

  public final Collection<XioReader> getReaders()
  {
    Collection<XioReader> readers = new LinkedList<XioReader>();
    for (XioTerminal t : getTerminals())
      readers.addAll(t.getReaderManager().getReaders());
    return readers;
  }

  /**
   * Returns an empty collection rather than null when no terminal has the address.
   */
  public final Collection<XioReader> getReaders(byte address)
  {
    Collection<XioReader> readers = new LinkedList<XioReader>();
    XioTerminal t = getXioTerminalByAddress(address);
    if (t != null)
      readers.addAll(t.getReaderManager().getReaders());
    return readers;
  }

  public final boolean isIOAssigned(int inOutId)
  {
    for (XioGate gate : getGates())
      if (gate.isIOAssigned(inOutId))
        return true;
    return false;
  }

  /**
   * Sends the same command string to every loaded gate.
   */
  public final void sendGateCommand(String cmd)
  {
    for (Object o : getObjects())
      if (o instanceof XioGate)
      {
        XioGate gate = (XioGate) o;
        gate.sendGateCommand(cmd);
      }
  }

  /**
   * True as soon as any one gate reports the bit, so the group-wide flags below are OR-ed across
   * gates.
   */
  private boolean atLeastOneStatusIs(byte statusBit)
  {
    for (Object object : getObjects())
      if (object instanceof XioGate)
        if (((XioGate) object).getStatusBit(statusBit))
          return true;
    return false;
  }

  public final boolean isSecurityOn()
  {
    final byte GATE_SECURITY_ON = (byte) 24;
    return atLeastOneStatusIs(GATE_SECURITY_ON);
  }

  public final boolean isAlarm()
  {
    final byte GATE_ALARM = (byte) 25;
    return atLeastOneStatusIs(GATE_ALARM);
  }

  /**
   * Hands the collection to isLinked with a display label; "Slaves" below labels the terminals.
   */
  public boolean isGatesLinked()
  {
    return isLinked(this, "Gates", getGates(), true);
  }

  public boolean isTerminalsLinked()
  {
    return isLinked(this, "Slaves", getTerminals(), true);
  }
}
