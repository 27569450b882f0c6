/*
 * Configures the parent player observer to run omxplayer on HDMI with live RTSP-over-TCP input in
 * a window from 0,0 to x,y.
 */
package axs.xpoint4.view.observers;

import axs.xpoint4.model.XpointData;

public class IpCameraShowObserverOmxPlayer extends IpCameraShowObserverPlayer {

  private final String PLAYER = "/usr/bin/omxplayer";
  private String PLAYER_ARGS;

  public IpCameraShowObserverOmxPlayer(XpointData data, String params) {
    super(data, params);
  }

  @Override
  protected void onCreate(int x, int y) {
    PLAYER_ARGS = "-o hdmi --live --avdict rtsp_transport:tcp --win  0,0," + x + "," + y + " ";
    logger.debug("Player args: [" + PLAYER_ARGS + "]");
  }

  @Override
  protected String getLaunch() {
    return PLAYER + " " + PLAYER_ARGS;
  }

  @Override
  protected String getKill() {
    // Returns the bare process name rather than the full path used to launch it.
    return "omxplayer";
  }

}
