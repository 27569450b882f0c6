package axs.field.bridge.security.tecnoalarm;

import axs.field.objects.fieldDevice.SupervisedLinkableObject;

/**
 * A device of a Tecnoalarm panel (program, remote control, scheduler, keyboard, reader, expansion,
 * siren ...): it binds to its panel, which sets its status from the panel's replies.
 */
public class TecnoalarmDevice extends SupervisedLinkableObject
{
	@Override
	public String toString()
	{
		// Appends type and acronym to the base text, as [type=...,acronym=...].
		return super.toString() + "[type=" + getType() + ",acronym=" + getAcronym() + "]";
	}
}
