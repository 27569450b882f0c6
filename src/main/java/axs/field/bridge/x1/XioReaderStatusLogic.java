package axs.field.bridge.x1;

import axs.field.bridge.legacy.EventProcessor;
import axs.field.bridge.legacy.StatusAlarms;
import axs.field.bridge.legacy.StatusLogicUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

/**
 * Turns the one-character status of a reader on an Xio slave into its alarms: '0' normal, '1'
 * line failure (the reader does not answer), '2' tamper.
 */
public class XioReaderStatusLogic extends ProxyDebugger implements EventProcessor
{
  // status bit paired with the alarm event code it raises
  protected final static StatusAlarms[] STATUS_ALARMS =
  {
    new StatusAlarms((byte) 20, (short) 235, true),
    new StatusAlarms((byte) 29, (short) 41, true)
  };

  private final StatusLogicUtils readerLogic;

  public XioReaderStatusLogic(XioReader reader)
  {
    super(reader);
    readerLogic = new StatusLogicUtils(reader, STATUS_ALARMS)
    {
      @Override
      protected boolean isStatusNormal(int status)
      {
        // setStatus passes the digit's value, so the digit 0 is the normal state.
        return status == 0;
      }

      @Override
      protected StatusAlarms fromCode(int status)
      {
        // Statuses 1 and 2 go through the alarm codes of STATUS_ALARMS; digits 3 to 9 give null.
        if (status == 1)
          return fromAlarm((short) 235);
        if (status == 2)
          return fromAlarm((short) 41);
        return null;
      }
    };
  }

  /**
   * Accepts exactly one digit; anything else is logged and ignored without changing state.
   */
  public void setStatus(String s)
  {
    if (TextUtils.isEmpty(s) || s.length() != 1 || !Character.isDigit(s.charAt(0)))
    {
      error("INVALID READER STATUS RECEIVED: [" + s + "]");
      return;
    }
    // The digit's value is the status, e.g. "2" gives 2, which raises alarm 41.
    readerLogic.setStatusChanged(s.charAt(0) - '0', true);
  }

  @Override
  public void processEvent(int event, boolean normal, long timeStamp, Object props)
  {
    readerLogic.processEvent(event, normal, timeStamp, props);
  }
}
