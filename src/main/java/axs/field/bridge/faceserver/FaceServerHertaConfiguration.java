/*
 * Reads the face-server settings (service type, login and password) by casting the inherited bean
 * to FaceServerHertaBean; the type chooses the endpoint path in FaceServerHerta.connect().
 */
package axs.field.bridge.faceserver;

import axs.object.beans.FaceServerHertaBean;

public class FaceServerHertaConfiguration extends FaceServerConfiguration{

	public FaceServerHertaConfiguration(FaceServerHerta herta) {
		super(herta);
	}
	
	public int getHertaType()
	{
		return ((FaceServerHertaBean) bean).getHertaType();
	}
	
	public byte[] getPassword() {
		return ((FaceServerHertaBean) bean).getPassword();
	}
	
	public String getLogin() {
		return ((FaceServerHertaBean) bean).getLogin();
	}
}
