/*
 * Serial channel backed by the gnu.io RXTX library. Loading the class adds the port list under the
 * RXTX system property, and createInternal() looks up the named port, records its type and wraps
 * the opened port in a GNUSerialPort.
 */
package axs.field.protocol.channel;

import axs.field.protocol.channel.port.GNUSerialPort;
import axs.util.logger.Logger;

import gnu.io.CommPortIdentifier;

import java.util.Enumeration;

public class RxTxChannel extends RxTxBasedChannel {

  static { setProperties("gnu.io.rxtx.SerialPorts"); }

  private String type = "none";

  protected RxTxChannel(int channelId) { super(channelId); }

  public String getChannelName() { return "RXTX." + type + "." + super.getChannelName(); }

  /**
   * Maps the codes from getPortType() to names for 1 to 5; any other code gives unknown.type[n].
   */
  public static String getPortTypeName(final int type) {
    String ret = "unknown.type[" + type + "]";
    switch(type) {
      case 1:
        ret = "Serial";
        break;
      case 2:
        ret = "Parallel";
        break;
      case 3:
        ret = "I2C";
        break;
      case 4:
        ret = "RS485";
        break;
      case 5:
        ret = "Raw";
        break;
    }
    return ret;
  }

  protected void createInternal() throws Exception {
    final int timeout = getOpenTimeout();
    final Enumeration e = CommPortIdentifier.getPortIdentifiers();
    if(Logger.isEnabled()) Logger.serialReport("Valid identifiers: " + toString(e));
    final CommPortIdentifier cpi = CommPortIdentifier.getPortIdentifier(getPortName());
    type = getPortTypeName(cpi.getPortType());
    // The open timeout bounds the wait for the port, and the channel name, which already includes
    // the type, is given as the owner.
    setPort(new GNUSerialPort(cpi.open(getChannelName(), timeout), isEventEnabled()));
  }

}
