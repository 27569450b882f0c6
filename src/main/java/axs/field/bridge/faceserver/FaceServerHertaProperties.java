/*
 * Holds the lazily created settings from faceServerHerta.properties, whose keepAliveTime,
 * retryTime and connectionTimeout values FaceServerHerta.readProperties() reads; getInstance() is
 * synchronized, so the assignment to instance happens one call at a time.
 */
package axs.field.bridge.faceserver;

import axs.util.properties.Properties;

public class FaceServerHertaProperties extends Properties {
	
	private static final long serialVersionUID = 8777956702768761884L;
	
	private static Properties instance = null;

	public FaceServerHertaProperties()
	{
		super("faceServerHerta.properties");
	}
	
	/**
	 * Returns the singleton instance.
	 */
	public static synchronized Properties getInstance()
	{
		return instance=getInstance(instance,FaceServerHertaProperties.class.getName());
	}
	
}
