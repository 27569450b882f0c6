/*
 * Reads swipes from queued messages instead of polling the device. open and close register and
 * unregister the reader with VegaServer under the configured device IP. readSwipe turns the next
 * VegaXmlMessage from nextMessage into a Swipe, sleeping when none is queued. During idle periods,
 * once the ping timer elapses, it tests whether the device IP is reachable and feeds the results
 * through a three-sample Sampler to set communication failure. Any received swipe clears that
 * failure.
 */
package axs.field.objects.physical.tattile;

import axs.field.protocol.EncryptionProvider;
import axs.object.beans.PlateReaderBean;
import axs.util.Sampler;
import axs.util.message.Message;
import axs.util.message.Swipe;
import axs.util.parsing.VegaXmlMessage;
import axs.util.properties.Properties;
import axs.util.time.SimpleTimer;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.net.InetAddress;

public class Vega extends VegaXmlBasedReader {

  /**
   * Starts at 1000 ms. After the first check, restartReachableTimer resets it to
   * ping.timer.timeout (default 10000).
   */
  protected final SimpleTimer timer = new SimpleTimer(1000L, true);
  /**
   * Holds the latest three reachability results; isReachable returns null until the Sampler
   * reports valid.
   */
  protected final Sampler sampler = new Sampler(3);

  public Vega(String name) {
    super(name);
  }

  public Vega() {
    this("Vega");
  }

  @Override
  protected PlateReaderBean getPlateReaderBean() {
    return null;
  }

  protected EncryptionProvider newEncryptionProvider() {
    return null;
  }

  @Override
  protected void open() {
    VegaServer.register(getReaderBean().getTcpSettings().getIp(), this);
  }

  @Override
  protected void close() {
    VegaServer.unregister(getReaderBean().getTcpSettings().getIp());
  }

  @Override
  protected void doJob() {
    super.doJob();
  }

  /**
   * Skips and logs any message that is not a VegaXmlMessage. It returns null when the queue is
   * empty or the reader is finished.
   */
  private Swipe deque() {
    while (true) {
      if (isFinished()) {
        logger.error("FINISHED: DEQUE ABORTED");
        return null;
      }
      Message<?> msg = nextMessage();
      if (msg == null) {
        return null;
      }
      Object message = msg.getMessage();
      if (message != null) {
        if (message instanceof VegaXmlMessage) {
          VegaXmlMessage vegaMessage = (VegaXmlMessage) message;
          return swipe(vegaMessage);
        }
      }
      logger.error("DEQUE ERROR - UNHANDLED MESSAGE: " + msg);
    }
  }

  @Override
  public final Properties props() {
    return VegaProperties.getInstance();
  }

  @Override
  public boolean isCommunicationFailure() {
    return getReaderStatus().isCommunicationFailure();
  }

  @Override
  public void setCommunicationFailure(boolean failure) {
    // A status change is sent only when the flag flips; a repeated value is at most logged in deep
    // debug.
    if (failure != isCommunicationFailure()) {
      notifyStatusChange(
        (byte) 4,
        failure,
        (short) 13
      );
    } else if (isDeepDebug()) {
      if (failure) {
        logger.error("STILL IN COMM-FAILURE!");
      } else {
        logger.debug("COMMUNICATION OK!");
      }
    }
  }

  /** --- timer */

  protected boolean isPingTime() {
    return timer.isElapsed();
  }

  @Override
  protected Object readSwipe() {
    Object o = readSwipeInternal();

    if (o == null) {
      // Pings only on reads that produced no swipe.
      if (isPingTime()) {
        // When VegaServer is not open, failure is set without pinging.
        if (VegaServer.isOpenSuccess()) {
          if (props().get("ping.enabled", true)) {
            Boolean reachable = isReachable();
            if (reachable == null) {
              if (isDeepDebug()) {
                logger.debug("REACHABLE IS CHANGING.");
              }
            } else {
              setCommunicationFailure(!reachable);
            }
          } else {
            if (isDeepDebug()) {
              logger.debug("PING CHECK IS DISABLED.");
            }
          }
        } else {
          logger.error("Vega server is not open.");
          setCommunicationFailure(true);
        }
        // The timer restarts after every check, whatever the outcome, so the next check waits the
        // full ping.timer.timeout.
        restartReachableTimer();
      }
    } else {
      // A received swipe counts as proof of a working link.
      setCommunicationFailure(false);
    }
    return o;
  }

  /** --- communication failure detection logic */

  protected Boolean isReachable() {
    try {
      long time1 = System.nanoTime();
      String ip = getReaderBean().getTcpSettings().getIp();
      boolean reachable = InetAddress.getByName(ip)
        .isReachable(props().get("ping.wait.timeout", 5000));
      long time2 = TimeUtils.nanosToMillis(System.nanoTime() - time1);
      sampler.put(reachable ? 1 : 0);
      if (isDeepDebug() || sampler.isChanging()) {
        if (reachable) {
          logger.debug("Check ip(" + ip + "): OK [" + time2 + "ms] (" + sampler + ")");
        } else {
          logger.error("DEVICE IP(" + ip + ") IS NOT REACHABLE [" + time2 + "ms] (" + sampler + ")");
        }
      }
      // Returns null while the Sampler lacks enough samples, which leaves the failure status
      // untouched; otherwise sampler.match(1) decides.
      return sampler.isValid() ? sampler.match(1) : null;
    } catch (IOException ex) {
      if (isDeepDebug()) {
        logger.error(ex);
      } else {
        logger.error("Device is not reachable: " + ex);
      }
      // An IOException reports unreachable at once, bypassing the Sampler. Other throwables return
      // null and leave the status unchanged.
      return false;
    } catch (Throwable th) {
      logger.error(th);
      return null;
    }
  }

  protected void restartReachableTimer() {
    int timerValue = props().get("ping.timer.timeout", 10000);
    timer
      .setTimeToWait(timerValue)
      .start();
  }

  private Object readSwipeInternal() {
    if (!isFinished()) {
      Swipe dque = deque();
      if (dque != null) {
        return dque;
      } else {
        // Sleeps only when nothing was dequeued, so queued swipes are drained without delay.
        sleepForMillis(getSleepTime());
      }
    }
    return null;
  }

  protected int getSleepTime() {
    return 1000;
  }
}
