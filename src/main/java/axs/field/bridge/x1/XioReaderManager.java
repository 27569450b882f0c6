/*
 * Tells the base object manager to hold XioReader objects of table 75 for one terminal, then gives
 * typed views of them: every reader, a reader by id or by reader index, and the merged format ids
 * of a reader set.
 */
package axs.field.bridge.x1;

import axs.interfaces.Debugger;

import java.io.ByteArrayOutputStream;
import java.util.Collection;
import java.util.LinkedList;

/**
 * The readers bound to a terminal of an Xio.
 */
public class XioReaderManager extends ObjectManager
{
  private static final int XIO_READER_TABLE = 75;

  public XioReaderManager(Debugger dbg, int terminalId)
  {
    super(dbg, terminalId);
  }

  @Override
  protected Class getObjectClass()
  {
    return XioReader.class;
  }

  @Override
  protected int getObjectTable()
  {
    return XIO_READER_TABLE;
  }

  public final Collection<XioReader> getReaders()
  {
    Collection<XioReader> readers = new LinkedList<XioReader>();
    // Objects of other classes are skipped; each call builds a new list.
    for (Object o : getObjects())
      if (o instanceof XioReader)
        readers.add((XioReader) o);
    return readers;
  }

  public final XioReader getXioReaderById(int id)
  {
    Object o = get(id);
    // Null both for an unknown id and for an object that is not an XioReader.
    return o instanceof XioReader ? (XioReader) o : null;
  }

  public final XioReader getXioReaderByReaderIndex(int readerIndex)
  {
    // Linear scan in getReaders order; the first reader with the index wins, null when none
    // matches.
    for (XioReader r : getReaders())
      if (r.getXioReaderBean().getReaderIndex() == readerIndex)
        return r;
    return null;
  }

  /**
   * The card format ids the readers read, each once, in the order met; 0 (no format) is left
   * out.
   */
  public static byte[] getAllFormatIds(Collection<XioReader> readers)
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Indexed by the unsigned value (id & 0xFF), so a byte such as -1 maps to slot 255 rather than
    // a negative index; 256 slots cover every byte.
    boolean[] seen = new boolean[256];
    if (readers != null)
      for (XioReader r : readers)
      {
        byte[] ids = r.getXioReaderBean().getFormatIdArray();
        // Readers with no format array add nothing; a null collection gives an empty array.
        if (ids != null)
          for (byte id : ids)
            if (id != 0 && !seen[id & 0xFF])
            {
              seen[id & 0xFF] = true;
              out.write(id);
            }
      }
    return out.toByteArray();
  }
}
