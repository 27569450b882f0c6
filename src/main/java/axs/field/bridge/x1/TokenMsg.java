package axs.field.bridge.x1;

import axs.field.bridge.tty1.GenericTty1Msg;
import axs.field.bridge.tty1.TTY1Constants;
import axs.object.beans.LegacyDeviceBean;

/**
 * Gives the terminal the turn to talk (code 'j', no data); it answers with what it has to send.
 */
public class TokenMsg extends GenericTty1Msg {

	public TokenMsg(LegacyDeviceBean bean) {
		super();
		// The message is prepared here, so it is ready as soon as it is built.
		getOutMessage(bean, false);
	}

	@Override
	public int getDataMessage(byte[] data, int pos) {
		// There is no data to read, so the position comes back unchanged.
		return pos;
	}

	@Override
	public byte getCodeMessage() {
		return TTY1Constants.MSG_TOKEN;
	}

	@Override
	public int getDataLenght() {
		// Zero, matching the token's empty data.
		return 0;
	}

	@Override
	public byte[] getReply() {
		return DONT_CARE_REPLY_ARRAY;
	}
}
