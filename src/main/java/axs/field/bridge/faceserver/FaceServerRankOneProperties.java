/*
 * Loads settings from faceServerRankOne.properties and shares one instance; the synchronized
 * getInstance stores whatever instance the base helper returns.
 */
package axs.field.bridge.faceserver;

import axs.util.properties.Properties;

public class FaceServerRankOneProperties extends Properties {
	
	private static final long serialVersionUID = -2542976262558218127L;
	private static Properties instance=null;

	public FaceServerRankOneProperties() {
		super("faceServerRankOne.properties");
		
	}
	
	public synchronized static Properties getInstance() {
		instance = getInstance(instance,FaceServerRankOneProperties.class.getName());		
		return instance;
	}
	

}
