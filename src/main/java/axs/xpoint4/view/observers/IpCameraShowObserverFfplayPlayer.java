/*
 * Configures the parent player observer to run ffplay full-screen with fast, frame-dropping
 * RTSP-over-TCP arguments sized to x by y, and turns on respawn.
 */
package axs.xpoint4.view.observers;

import axs.xpoint4.model.XpointData;

public class IpCameraShowObserverFfplayPlayer extends IpCameraShowObserverPlayer {

  private String PLAYER;
  private String PLAYER_ARGS;

  public IpCameraShowObserverFfplayPlayer(XpointData data, String params) {
    super(data, params);
    setRespawn(true);
  }

  @Override
  protected void onCreate(int x, int y) {

    // Deep debug gives ffplay log level info, debug gives warning, and anything else gives error.
    String logLevel = logger.isDeepDebug() ? "info" : logger.isDebug() ? "warning" : "error";
    PLAYER_ARGS = get("ffplay.args", "-fast -framedrop -rtsp_transport tcp -autoexit" +
        " -hide_banner -probesize 32 -sync ext -fs -an -loglevel " +
        logLevel +
        " -x " + x + " -y " + y);

    PLAYER = get("ffplay.player", "ffplay");

    logger.debug("Player: [" + PLAYER + "] args: [" + PLAYER_ARGS + "]");
  }

  /**
   * Reads both keys again on each launch, with the values from onCreate as fallbacks.
   */
  @Override
  protected String getLaunch() {
    return get("ffplay.player", PLAYER) + " " + get("ffplay.args", PLAYER_ARGS);
  }

  @Override
  protected String getKill() {
    return get("ffplay.player", PLAYER);
  }

}
