/*
 * Uses VLC as the player: launched full-screen and verbose with the camera URL, killed by name,
 * and respawned when it exits.
 */
package axs.xpoint4.view.observers;

import axs.xpoint4.model.XpointData;

public class IpCameraShowObserverVlcPlayer extends IpCameraShowObserverPlayer {

	
	public IpCameraShowObserverVlcPlayer(XpointData data, String params) {
		super(data, params);
		this.setRespawn(true);
	}

	@Override
	protected String getLaunch() {
		return "vlc -f -v";
	}

	@Override
	protected String getKill() {
		return "vlc";
	}
}
