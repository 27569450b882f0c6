/*
 * Resets and checks one channel by delegating to ChannelFactory with its id; SLScheduler.reset
 * calls reset through FSResetPerformer, and toString shows the name followed by the id in
 * brackets.
 */
package axs.field;

import axs.field.protocol.channel.ChannelFactory;
import axs.util.TextUtils;

public class SerialChannelResetPerformer implements FSResetPerformer {
	private final int id;
	
	public SerialChannelResetPerformer(final int id) {
		this.id = id;
	}
	
	@Override
	public boolean reset() {
		return ChannelFactory.reset(id);
	}
	
	@Override
	public boolean check() {
		return ChannelFactory.check(id);
	}
	
	@Override
	public String toString() {
		return TextUtils.getName(this) + "[" + id + "]";
	}

}
