package axs.field.protocol.channel;

/**
 * Channel type 0 (the comm API channel). The comm API here is the one RXTX provides (same
 * interfaces, gnu.io package), so this channel opens its port through RXTX.
 */
public class IBMChannel extends RxTxChannel {

	protected IBMChannel(int channelId) {
		super(channelId);
	}

	@Override
	public String getChannelName() {
		// The prefix tells this channel type apart from a plain RXTX channel in names and logs.
		return "IBM." + super.getChannelName();
	}

}
