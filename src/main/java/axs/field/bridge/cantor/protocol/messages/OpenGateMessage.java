/*
 * Exposes a gate-opening flag, plus a helper that returns the flag of the first argument
 * implementing this interface, else false.
 */
package axs.field.bridge.cantor.protocol.messages;

public interface OpenGateMessage
{
  boolean isOpenGate();

  static boolean isOpenGate(Object... message)
  {
    for (Object object : message)
      if (object instanceof OpenGateMessage)
        return ((OpenGateMessage)object).isOpenGate();
    return false;
  }
}
