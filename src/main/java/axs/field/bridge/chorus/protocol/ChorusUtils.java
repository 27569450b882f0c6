package axs.field.bridge.chorus.protocol;

import axs.field.bridge.cantor.protocol.messages.StatusCntMsg;

/**
 * Readings of the status message of the Chorus terminals: after the status code comes a memory
 * flag, '0' when the terminal lost its tables.
 */
public final class ChorusUtils
{
  /**
   * The memory flag is the byte right after the status code.
   */
  private static final int MEMORY_POSITION = StatusCntMsg.STATUS_POSITION + 1;
  private static final byte MEMORY_EMPTY = '0';

  private ChorusUtils()
  {
  }

  /**
   * @return true when the terminal reports its table memory empty
   */
  public static boolean isMemoryEmpty(byte[] status)
  {
    // A null status, or one too short to hold the flag, reads as not empty instead of failing.
    return status != null && status.length > MEMORY_POSITION && status[MEMORY_POSITION] == MEMORY_EMPTY;
  }

  /**
   * @return true when the terminal reports itself unconfigured
   */
  public static boolean isUnconfigured(byte[] status)
  {
    return StatusCntMsg.isUnconfigured(status);
  }
}
