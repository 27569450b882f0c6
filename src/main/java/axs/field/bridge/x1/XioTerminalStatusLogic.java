package axs.field.bridge.x1;

import axs.field.bridge.legacy.EventProcessor;
import axs.field.bridge.legacy.StatusAlarms;
import axs.field.bridge.legacy.StatusLogicUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

/**
 * Turns the status an Xio slave reports (one code letter as the gate status letters, '0' for
 * normal) into the terminal's own alarms: tamper, power failure, battery failure. The gate codes
 * belong to the gates and are left to them.
 */
public class XioTerminalStatusLogic extends ProxyDebugger implements EventProcessor
{
  // status bit paired with the alarm event code it raises
  protected final static StatusAlarms[] STATUS_ALARMS =
  {
    new StatusAlarms((byte) 27, (short) 41, true),
    new StatusAlarms((byte) 28, (short) 32, true),
    new StatusAlarms((byte) 29, (short) 5, true)
  };

  private final StatusLogicUtils terminalLogic;

  public XioTerminalStatusLogic(XioTerminal terminal)
  {
    super(terminal);
    terminalLogic = new StatusLogicUtils(terminal, STATUS_ALARMS)
    {
      @Override
      protected boolean isStatusNormal(int status)
      {
        // setStatus maps '0' to 8; 22 is a second gate code treated as normal.
        return status == 8 || status == 22;
      }

      @Override
      protected StatusAlarms fromCode(int status)
      {
        // Each terminal code maps to one alarm of STATUS_ALARMS; any other code gives null.
        if (status == 13)
          return fromAlarm((short) 41);
        if (status == 17)
          return fromAlarm((short) 32);
        if (status == 19)
          return fromAlarm((short) 5);
        return null;
      }
    };
  }

  /**
   * The status may come padded (blanks, separators): its first letter or digit is the code;
   * codes that are not the terminal's own are only traced.
   */
  public void setStatus(String dirtyStatus)
  {
    // 0 marks "nothing found"; the loop stops at the first letter or digit, e.g. " - a" gives 'A'.
    char c = 0;
    if (!TextUtils.isEmpty(dirtyStatus))
      for (int i = 0; i < dirtyStatus.length() && c == 0; i++)
        if (Character.isLetterOrDigit(dirtyStatus.charAt(i)))
          c = Character.toUpperCase(dirtyStatus.charAt(i));
    if (c == 0)
    {
      error("INVALID TERMINAL STATUS RECEIVED: [" + dirtyStatus + "]");
      return;
    }
    // '0' is not a gate letter, so it is mapped straight to 8, the normal code; letters go through
    // getGateStatusCode, which gives -1 when unknown.
    final int status = c == '0' ? 8 : X1StatusMsg.getGateStatusCode(c);
    if (status == -1)
      error("UNKNOWN TERMINAL STATUS RECEIVED: [" + dirtyStatus + "]");
    else if (status == 8 || status == 22 || status == 13 || status == 17 || status == 19)
      terminalLogic.setStatusChanged(status, true);
    else if (isDeepDebug())
      debug("TERMINAL STATUS [" + c + "] IS NOT A TERMINAL ALARM.");
  }

  @Override
  public void processEvent(int event, boolean normal, long timeStamp, Object props)
  {
    terminalLogic.processEvent(event, normal, timeStamp, props);
  }
}
