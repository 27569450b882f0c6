/*
 * Holds the SAI device settings loaded from axel.properties, shared through one lazily obtained
 * instance.
 */
package axs.field.bridge.security.axel.sai;

import axs.util.properties.Properties;

public class AxelProperties extends Properties
{
  private static final long serialVersionUID = -8182826808253441674L;

  private static Properties instance = null;

  public AxelProperties()
  {
    super("axel.properties", false, false);
  }
  
  /**
   * Synchronized, and the helper's result is stored back into the static field, so concurrent
   * callers share the same reference.
   */
  public synchronized static Properties getInstance()
  {
    return instance = getInstance(instance, AxelProperties.class.getName());
  }

}
