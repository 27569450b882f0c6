/*
 * IOException subclass carrying only a reason text, so it is handled wherever IOExceptions are
 * caught.
 */
package axs.field.bridge;

import java.io.IOException;

public class ChannelNotPresentException extends IOException {
	private static final long serialVersionUID = -4464167426864439568L;

	public ChannelNotPresentException(String reason) {
		super(reason);
	}

}
