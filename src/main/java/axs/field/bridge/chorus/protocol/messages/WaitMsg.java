package axs.field.bridge.chorus.protocol.messages;

import axs.field.bridge.tty1.TTY1Constants;
import axs.interfaces.Debugger;

/**
 * Tells the terminal to wait (code 'w'); the text says for how long or why.
 */
public class WaitMsg extends CommandMsg
{
  public WaitMsg(Debugger debugger, String charset, String wait)
  {
    super(debugger, charset, wait);
  }

  @Override
  public byte getCodeMessage()
  {
    // Only the code changes; text, length and extended crc come from CommandMsg.
    return TTY1Constants.MSG_WAIT;
  }
}
