/*
 * Properties backed by isoclass.properties. getInstance passes the stored instance and this class
 * name to the inherited helper under the class lock, and keeps whatever the helper returns.
 */
package axs.field.bridge.isotech;

import axs.util.properties.Properties;

public class IsoClassProperties extends Properties
{
	/* ======================================================================================== */
	private static final long		serialVersionUID	= -3653931275463367635L;
	private static Properties		instance			= null;
	/* ======================================================================================== */
	public IsoClassProperties()
	{
		super("isoclass.properties");
	}
	/* ======================================================================================== */
	public static synchronized Properties getInstance()
	{
		// The field is reassigned on every call, so it always holds the helper's latest result.
		return instance = getInstance(instance, IsoClassProperties.class.getName());
	}
	/* ======================================================================================== */
}
