/*
 * Serial channel backed by the purejavacomm library. When the class loads, it adds the configured
 * port list to the library's system property, and createInternal() opens the named port and wraps
 * it in a PureSerialPort.
 */
package axs.field.protocol.channel;

import axs.field.protocol.channel.port.PureSerialPort;
import axs.util.logger.Logger;

import java.util.Enumeration;

import purejavacomm.CommPortIdentifier;

public class PureChannel extends RxTxBasedChannel {

	static { setProperties("purejavacomm.SerialPorts"); }

  /**
   * Port type name shown in getChannelName(); it reads none until createInternal() finds the port.
   */
  private String type = "none";

	protected PureChannel(int channelId) { super(channelId);}

	public String getChannelName() { return "PURE." + type + "." + super.getChannelName(); }

  public static String getPortTypeName(final int type) {
    String ret = "unknown.type[" + type + "]";
    switch(type) {
      case 1:
        ret = "Serial";
        break;
      case 2:
        ret = "Parallel";
        break;
    }
    return ret;
  }

	protected void createInternal() throws Exception {
		int timeout = getOpenTimeout();
		CommPortIdentifier cpi;
		Enumeration e = CommPortIdentifier.getPortIdentifiers();
		if(Logger.isEnabled()) Logger.serialReport("Valid identifiers: " + toString(e));
		cpi = CommPortIdentifier.getPortIdentifier(getPortName());
    // The type is set before open(), so the owner name passed to open() already holds the port
    // type.
    type = getPortTypeName(cpi.getPortType());
		setPort(new PureSerialPort(cpi.open(getChannelName(), timeout), isEventEnabled()));
	}
}
