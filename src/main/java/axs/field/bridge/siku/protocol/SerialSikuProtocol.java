/*
 * Serial-line Siku protocol: it turns on the reply address check and reads its receive-failure
 * pause from the siku's properties.
 */
package axs.field.bridge.siku.protocol;

import axs.field.bridge.siku.SerialSiku;

public class SerialSikuProtocol extends SikuProtocol {
  private final SerialSiku siku;

  public SerialSikuProtocol(SerialSiku siku, int index) {
    super(siku, index);
    this.siku = siku;
  }

  @Override
  protected boolean isAddressCheck() {
    return true;
  }

  @Override
  protected int getSuspendOnReceiveException() {
    // The 1000 is the fallback given to the property lookup; the base class passes this value to
    // ThreadUtils.suspend after a failed receive.
    return siku.props().get("protocol.suspend.on.receive.exception.serial", 1000);
  }
}
