/*
 * Lazily created, shared settings loaded from faceServerAxess.properties; getInstance is
 * synchronized and stores what the inherited lookup returns back into the static field.
 */
package axs.field.bridge.faceserver;

import axs.util.properties.Properties;

public class FaceServerAxessProperties extends Properties {

	private static final long serialVersionUID = 1542687872162177576L;
	private static Properties instance = null;
	
	public FaceServerAxessProperties() {
		super("faceServerAxess.properties");		
	}
	
	public synchronized static Properties getInstance() {
		return instance = getInstance(instance, FaceServerAxessProperties.class.getName());
	}
}
