package axs.field.protocol.channel;

/**
 * Told when a channel (re)opens or fails to.
 */
public interface ChannelHandler {

	public void onOpenSuccess(Channel channel);

	public void onOpenError(Channel channel);

}
