/*
 * Gives ChorusSettings the property set from FtProperties.getInstance().
 */
package axs.field.bridge.chorus;

import axs.util.properties.IObfuscatedProperties;

public class FtSettings extends ChorusSettings
{

	@Override
	public IObfuscatedProperties settings()
	{
		return FtProperties.getInstance();
	}

}
