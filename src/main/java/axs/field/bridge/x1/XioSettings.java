/*
 * Provides the XioProperties singleton as this settings source.
 */
package axs.field.bridge.x1;

import axs.util.properties.IObfuscatedProperties;

public class XioSettings extends X1Settings
{
  @Override
  public IObfuscatedProperties settings()
  {
    return XioProperties.getInstance();
  }
}
