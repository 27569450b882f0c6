package axs.field.bridge.security.tecnoalarm;

import axs.field.bridge.security.SecConfiguration;

/**
 * Configuration of a Tecnoalarm panel: the alarms of the panel status bits, with the ones the
 * panel info reply adds (bit 17: alarm 458, bit 30: alarm 473).
 */
public class TecnoalarmConfiguration extends SecConfiguration
{
	private final short[] alarms;

	public TecnoalarmConfiguration(Tecnoalarm tecnoalarm)
	{
		super(tecnoalarm);
		final short[] base = super.getAlarms();
		// At least 32 entries, so bits 17 and 30 can be set even when the base table is shorter.
		alarms = new short[Math.max(base.length, 32)];
		System.arraycopy(base, 0, alarms, 0, base.length);
		alarms[17] = 458;
		alarms[30] = 473;
	}

	@Override
	public short[] getAlarms()
	{
		return alarms;
	}
}
