package axs.field.bridge.security.tecnoalarm;

import axs.field.bridge.security.SecMessageParser;
import axs.util.TextUtils;

/**
 * Message parser of a Tecnoalarm panel. Status replies tell both the emission and the return of
 * an alarm; the pulses of the event log are returned at once unless "parser.automatic.return" is
 * false.
 */
public class TpMessageParser extends SecMessageParser
{
	private final Tecnoalarm device;

	public TpMessageParser(Tecnoalarm device)
	{
		super(device);
		this.device = device;
	}

	@Override
	protected boolean isAutomaticReturn()
	{
		// Unset means true, so log pulses are returned at once.
		return device.props().get("parser.automatic.return", true);
	}

	@Override
	public String toString()
	{
		return TextUtils.getName(this) + "[tecnoalarm=" + device + "]";
	}
}
