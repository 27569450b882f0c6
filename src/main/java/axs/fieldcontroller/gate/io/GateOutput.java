package axs.fieldcontroller.gate.io;

import axs.field.objects.physical.FieldOutput;

/**
 * An output linked to a gate for one of its commands (lock, open, emergency).
 */
public class GateOutput
{
	private final FieldOutput output;

	/**
	 * The output may be null. IOUtils then logs the gate output as not linked.
	 */
	public GateOutput( FieldOutput output )
	{
		this.output = output;
	}

	public FieldOutput getOutput()
	{
		return output;
	}

	public String toString()
	{
		return "GateOutput[" + output + "]";
	}
}
