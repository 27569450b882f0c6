/*
 * IOX device that talks through an embedded channel addressed by its bean's acronym, marks itself
 * invalid when the channel fails to initialise, and shortens its suspend while commands are
 * queued.
 */
package axs.field.objects.physical;

import axs.field.protocol.channel.Channel;

abstract public class GenericEmbeddedIOX extends IOX {

	@Override protected Channel getNewChannel() { return getNewChannel(null); }

    protected final Channel getNewChannel(ChannelIOAdapter channelIOAdapter) {
        final String proxyAddress = getFieldDeviceBean().getAcronym();
        final Channel channel = new IOEmbeddedChannel(this, proxyAddress, channelIOAdapter);
        channel.init();
        setInvalid(! channel.isInited());
        return channel;
    }

    /**
     * Logs the closed channel and returns null instead of it.
     */
    @Override protected Channel channelShutdown() {
        final Channel closed = super.channelShutdown();
        error("Closed channel: " + closed);
        return null;
	}

	@Override protected boolean isBridgeThreadHelperSuspend() { return true; }

	/**
	 * While commands are queued the helper suspends for 1 loop and a time of 10; otherwise the
	 * inherited values apply.
	 */
	@Override public int getSuspendLoops() { return (hasCommands() ? 1 : super.getSuspendLoops()); }

	@Override public int getSuspendTime() { return (hasCommands() ? 10 : super.getSuspendTime()); }
}
