package axs.field.objects.physical.isopoint;

import axs.interfaces.Debugger;

/**
 * The device an IsoPoint translator works for.
 */
public interface IsoPointInterface extends Debugger {

	public ProtocolInitializer newProtocolInitializer();

	public int getNrecProtocolRetries();

	public byte getObjectClass();

	public byte getObjectType();

	/**
	 * Whether the reader shows its idle layout by itself.
	 */
	public boolean isIdleMessageSupported();

	public void setCommandError(boolean commandError);

}
