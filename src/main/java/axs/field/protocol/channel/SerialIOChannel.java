package axs.field.protocol.channel;

/**
 * Channel type 2. Its serial library is not on this platform; the port is opened through
 * purejavacomm, which needs no native library.
 */
public class SerialIOChannel extends PureChannel {

	protected SerialIOChannel(int channelId) {
		super(channelId);
	}

	@Override
	public String getChannelName() {
		// The prefix keeps this channel type visible in names, although purejavacomm opens the
		// port.
		return "SIO." + super.getChannelName();
	}

}
