/*
 * Properties backed by isotech.properties. getInstance passes the stored instance and this class
 * name to the inherited helper under the class lock, and keeps whatever the helper returns.
 */
package axs.field.bridge.isotech;

import axs.util.properties.Properties;

/**
 * Proprietà del bridge protocollo TCP ISOTECH.
 */
public class IsoTechProperties extends Properties
{
	/* ======================================================================================== */
	private static final long	serialVersionUID	= 4750073140072721025L;
	private static Properties	instance			= null;
	/* ======================================================================================== */
	public IsoTechProperties()
	{
		super("isotech.properties");
	}
	/* ======================================================================================== */
	public static synchronized Properties getInstance()
	{
		// Reassigned on every call, so the field always holds the helper's latest result.
		return instance = getInstance(instance, IsoTechProperties.class.getName());
	}
	/* ======================================================================================== */
}
