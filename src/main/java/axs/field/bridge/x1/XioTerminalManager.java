/*
 * Tells the base object manager to hold XioTerminal objects of table 74 for one gate, and gives
 * typed views of them: every terminal, a terminal by address, and the reader addresses of one
 * direction across all of the gate's terminals.
 */
package axs.field.bridge.x1;

import axs.interfaces.Debugger;

import java.util.Collection;
import java.util.LinkedList;

/**
 * The terminals bound to a gate of an Xio.
 */
public class XioTerminalManager extends ObjectManager
{
  private static final int XIO_TERMINAL_TABLE = 74;

  public XioTerminalManager(Debugger dbg, int gateId)
  {
    super(dbg, gateId);
  }

  @Override
  protected Class getObjectClass()
  {
    return XioTerminal.class;
  }

  @Override
  protected int getObjectTable()
  {
    return XIO_TERMINAL_TABLE;
  }

  public final Collection<XioTerminal> getTerminals()
  {
    Collection<XioTerminal> terminals = new LinkedList<XioTerminal>();
    for (Object o : getObjects())
      if (o instanceof XioTerminal)
        terminals.add((XioTerminal) o);
    return terminals;
  }

  public final XioTerminal getXioTerminalByAddress(byte address)
  {
    // First terminal with the address wins; null when none matches.
    for (XioTerminal t : getTerminals())
      if (t.getAddress() == address)
        return t;
    return null;
  }

  /**
   * The addresses ("terminal.reader", ',' separated) of the gate's entry readers, or of its
   * exit readers.
   */
  public final String getXioReaderByEntryToString(boolean entry)
  {
    StringBuilder b = new StringBuilder();
    // Terminals and then their readers, in list order; a reader outside the asked direction is
    // skipped.
    for (XioTerminal t : getTerminals())
      for (XioReader r : t.getReaderManager().getReaders())
        if (entry ? r.isEntry() : r.isExit())
        {
          // The comma goes only between addresses, so no reader gives an empty string and two give
          // "a,b".
          if (b.length() > 0)
            b.append(',');
          b.append(r.getAddress());
        }
    return b.toString();
  }
}
