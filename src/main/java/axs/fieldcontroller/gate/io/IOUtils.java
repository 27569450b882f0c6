package axs.fieldcontroller.gate.io;

import axs.field.objects.physical.FieldOutput;
import axs.interfaces.local.IOXLocal;
import axs.util.logger.Logger;

/**
 * Commands of the outputs of a gate, sent to the I/O module that holds them.
 */
public final class IOUtils
{
	/** Output command values: on, pulse. */
	private static final byte ON = 1, PULSE = 2;

	private IOUtils()
	{
	}

	/**
	 * Switches the output on: for the given duration (a pulse) when positive, for good when 0.
	 */
	public static void switchOn( GateOutput output, int duration )
	{
		// A duration of 0 or less switches the output on for good. For example, 500 sends PULSE
		// for 500 and 0 sends ON for 0.
		command( output, duration > 0 ? PULSE : ON, duration );
	}

	private static void command( GateOutput output, byte value, int duration )
	{
		FieldOutput out = output == null ? null : output.getOutput();
		IOXLocal iox = out == null ? null : out.getIox();
		// A null wrapper, an unlinked output or one with no I/O module is logged, and nothing is
		// sent.
		if ( iox == null )
		{
			if ( Logger.isEnabled() )
				Logger.fieldError( "Gate output not linked: " + output );
			return;
		}
		iox.setOutputById( out.getId(), value, duration );
	}
}
