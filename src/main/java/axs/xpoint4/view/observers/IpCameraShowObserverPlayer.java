/*
 * Plays an IP camera stream in an external player process and, in full-screen setups, shows a
 * black panel in a host while it runs. Results arrive through operationResult into a bounded
 * queue, and a worker thread started by operationStarted consumes them. Parameter results build an
 * rtsp URL and start the player; transaction results kill it, wait, then start it again. One lock
 * guards the player process, the stop check before launching and the always-on-top state.
 * Subclasses supply the launch and kill commands.
 */
package axs.xpoint4.view.observers;

import axs.interfaces.ExtendedDebugger;
import axs.interfaces.remote.RemoteProgressIndicator;
import axs.util.Executor;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.XpointProperties;
import axs.util.thread.ThreadUtils;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.TerminableOperation;
import axs.xpoint.common.control.XpointController;
import axs.xpoint.common.control.internal.IpCameraShowOperationResult;
import axs.xpoint.common.objects.IpCameraShowSetUp;
import axs.xpoint.common.observers.Observers;
import axs.xpoint4.controller.ContentHost;
import axs.xpoint4.controller.FmHost;
import axs.xpoint4.controller.TestHost;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.resources.DisplayMetrics;
import axs.xpoint4.view.basic.DialogComponent;

import com.google.common.base.Preconditions;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.JPanel;

public class IpCameraShowObserverPlayer implements OperationObserver<IpCameraShowOperationResult> {
	
	protected final ExtendedDebugger logger = Logger.getDebugger("IpCameraShowObserver");

	private final XpointData data;

	private final IpCameraShowSetUp setup = new IpCameraShowSetUp();

	/**
	 * Time allowed for the player to come up before the panel is shown; also subtracted from the
	 * message timeout to get hideTime.
	 */
	private final int PLAYER_START_TIME = 3000; //ms  
	private final int MIN_HIDE_TIME = 50; // ms

	/**
	 * When this many results are waiting, operationResult blocks in put until the worker takes
	 * one.
	 */
	private final int quequeCapacity = 100;

	private String camera;
	private final int hideTime;
	private final BlockingQueue<IpCameraShowOperationResult> queue;


	private Process playerProcess = null;
	private Thread thread = null;
	private boolean respawn = false;

	/**
	 * Always-on-top value saved when respawn first switches it off; null means nothing to restore
	 * on the next kill.
	 */
	private Boolean onTop = null;
	
	private BackgroundJPanel mainPanel;

	private ContentHost host;

	private volatile boolean stop = false;

	private final Object lock = new Object();

	public IpCameraShowObserverPlayer(XpointData data, String params) {
		logger.debug("IpCameraShowObserverPlayer["+params+"]");
		setup.setParameters(params);
		this.data = Preconditions.checkNotNull(data);
		final XpointController controller = this.data.services().controller();
		thread = ThreadUtils.newThread(new ControllTransaction(), TextUtils.getName(this) + ".ControllTransaction");
		queue = new ArrayBlockingQueue<IpCameraShowOperationResult>(quequeCapacity);
		// Example: a 5000 ms timeout gives 5000 - 3000 = 2000 ms; a 3020 ms timeout gives 20,
		// which is raised to 50.
		hideTime = Math.max(MIN_HIDE_TIME, this.data.settings().getSessionMessageTimeoutMillis() - PLAYER_START_TIME);
		logger.debug("player start time "+PLAYER_START_TIME+ " message timeout "+this.data.settings().getSessionMessageTimeoutMillis()+"  Hide Time "+hideTime);
		DisplayMetrics m = this.data.resources().displayMetrics();
		Dimension d = new Dimension(m.horizontal().getPixelLength(), m.vertical().getPixelLength());
		mainPanel = new BackgroundJPanel(d);
		// A host is only created in full-screen mode; otherwise host stays null and only the
		// player process is managed.
		if (setup.isFullScreen()) {
			logger.debug("Full Screen dimension "+d);
			onCreate(d.width , d.height );
			if (Boolean.getBoolean("axs.xpoint.test")) {
				host = new TestHost(controller);
			} else {
				host = new FmHost(controller);
			}
		}
	}

	protected final String get(String key, String defaultValue) {
		return XpointProperties.getInstance().get("IpCameraShowObserverPlayer." + key, defaultValue);
	}

	protected void onCreate(int width, int height) {
	}

	protected void setRespawn(final boolean respawn) {
		if (this.respawn != respawn) {
			this.respawn = respawn;
			logger.debug("RESPAWN: " + this.respawn);
		}
	}
	

	@Override
	public void operationEnded() {
		logger.debug("operationEnded");
		// Set before killing so that show, which checks stop under the same lock, cannot launch a
		// new player afterwards.
		stop = true;
		killPlayer();
		// Waits until the worker notices stop, which can take up to one poll second; the null
		// return clears the field so a later call does nothing.
		thread = stopThread(thread);
		if (host != null) {
			host.hide();
			host = null;
		}
	}

	@Override
	public void operationAborted() {
		// The error popup is shown only when a host exists; clearing host means operationEnded
		// then skips host.hide.
		if (host != null) {
			DialogComponent.newTimeredErrorPopup(data.resources().getString("Dialog.error.operationFailed"), data).showPopup();
			host = null;
		}
		stop = true;
		operationEnded();
	}

	@Override
	public RemoteProgressIndicator getProgressIndicator() {
		return Observers.nullIndicator();
	}

	@Override
	public void operationStarted(TerminableOperation op) {
		logger.debug("operationStarted");
		thread.start();
	}

	@Override
	public void operationResult(IpCameraShowOperationResult result) {
		enqueue(result);
	}

	private void hide() {
		killPlayer();
		if (logger.isDeepDebug()) {
			logger.debug("Hide");
		}
		if (host != null) {
			host.hide();
		}
	}

	private void show() {
		// A second show while a player is still recorded only logs an error, so the running player
		// is kept.
		if (playerProcess== null) {
			synchronized (lock) {
				if (stop) {
					return;
				}
				playerProcess = startPlayer();
			}
			if (host != null) {
				try {
					// The panel is shown only after the player has had its start time, even if the
					// sleep is interrupted.
					Thread.sleep(PLAYER_START_TIME);
				} catch (InterruptedException e) {
					logger.error(e);
				}
				host.show(mainPanel);
			}
		} else {
			logger.error("Show  Process is not null: "+playerProcess);
		}
	}

	private void enqueue(IpCameraShowOperationResult result) {
		try {
			queue.put(result);
		} catch (InterruptedException e) {
			logger.error(e);
		}
	}
	
	private Thread stopThread(Thread t) {
		if (t!=null && t.isAlive()) {
			try {
				t.join();
				logger.debug("THREAD STOPPED SUCCESSFULLY: "+t);
			} catch (Exception e) {
				Logger.error(e);
			}
		}
		return null;
	}

	private class BackgroundJPanel extends JPanel {

		private static final long serialVersionUID = -2600644640452296219L;

		public BackgroundJPanel(Dimension d) {
			logger.debug("BackgroundJPanel "+d);
			this.setPreferredSize(d);
			this.setBackground(Color.BLACK);
			if (setup.canBeStopped()) {
				this.addMouseListener(new MouseAdapter() {

					@Override
					public void mouseClicked(MouseEvent e) {
						logger.debug("Mouse event "+e);
						operationEnded();
					}
				});
			}
		}
	}


	private class ControllTransaction implements Runnable {

		@Override
		public void run() {
			logger.debug("ControllTransaction Start");
			while (!stop) {
				IpCameraShowOperationResult box;
				try {
					// The one-second timeout makes the loop recheck stop at least every second,
					// and each empty poll is what drives respawn.
					box = queue.poll(1, TimeUnit.SECONDS);
					if (box==null) {
						if (respawn) {
							respawn();
						}
						continue;
					}
					logger.debug("RECEIVED ELEMENT: ["+box+"]");
					if (box.isTransaction()) {
						// Transaction: kill the player, wait hideTime, then relaunch with the
						// camera URL already stored.
						hide();
						boolean suspended = ThreadUtils.suspend(hideTime);
						logger.debug("suspend("+hideTime+"): "+suspended);
						show();
						continue;
					} 
					if (box.isParameters()) {
						box.getParams(setup.getCameraId());
						// The address must be a bare host, optionally with a port, so that it
						// cannot change the authority of the URL built below.
						if (box.isParametesOK() && isHostAddress(String.valueOf(box.getIpAdress()))) {
							// Credentials and camera number are percent-encoded so that characters
							// such as '@' or ':' stay inside their URL parts.
							camera = "rtsp://"+encodeUrlComponent(box.getUser())+":"+encodeUrlComponent(box.getPassword())
								+"@"+box.getIpAdress()+"/axis-media/media.amp?camera="+encodeUrlComponent(String.valueOf(box.getCameraNumber()));
							show();
						} else {
							camera = "";
							logger.error("Error getting camera parameters");
						}
					}
				}  catch (Throwable e) {
					logger.error(e);
				}
			}
			logger.debug("ControllTransaction Stopped");
		}
	}

	private static String encodeUrlComponent(String value) throws UnsupportedEncodingException {
		// URLEncoder uses form encoding, which writes a space as '+' and leaves '*' alone; a
		// literal '+' is already %2B, so the replacements only touch those. Example: "a b*" gives
		// "a%20b%2A".
		return URLEncoder.encode(String.valueOf(value), "UTF-8").replace("+", "%20").replace("*", "%2A");
	}

	private static boolean isHostAddress(String address) {
		try {
			URI uri = new URI("rtsp://" + address);
			return uri.getHost() != null && uri.getUserInfo() == null && address.equals(uri.getRawAuthority());
		} catch (URISyntaxException e) {
			return false;
		}
	}

	private Boolean setXpointAlwaysOnTop(final boolean value) {
		Boolean b = this.data.services().setAlwaysOnTop(value);
		logger.debug("setXpointAlwaysOnTop("+value+"): "+b);
		return b;
	}

	
	
	protected String getLaunch() {
		return null;
	}

	
	protected String getKill() {
		return null;
	}
	
	/**
	 * Called from the worker on idle polls while respawn is on: a running player gets Xpoint's
	 * always-on-top turned off once; a player that has exited is started again.
	 */
	private Process respawn() {
		synchronized (lock) {
			logger.debug("respawn");
			Process p = playerProcess;
			if (!stop && p!=null) {
				Integer i = Executor.exitValue(p);
				if (i==null) {
					if (logger.isDeepDebug()) {
						logger.debug("Process: "+p+" is running.");
					}
					if (onTop == null) {
						onTop = setXpointAlwaysOnTop(false);
					}
				} else {
					logger.error("Process "+p+" exited with value: "+i);
					playerProcess = startPlayer();
				}
			}
			return playerProcess;
		}
	}


	private Process startPlayer()  {
		synchronized (lock) {
			// The command is the launcher plus a space plus the current camera URL.
			String command = getLaunch()+" "+camera;
			// the camera URL carries credentials, so only the launcher is logged
			logger.debug("Launch "+getLaunch());
			try {
				Process p = Executor.rawExecute(command, Logger.getDebugger("IpCameraShowObserver.Stream"));
				logger.debug("Player: "+p);
				return p;
			} catch (IOException e) {
				logger.error("Failed to run commad "+getLaunch());
				logger.error(e);
				return null;
			}
		}
	}
	
	
	private void killPlayer() {
		synchronized (lock) {
			logger.debug("Kill player");
			if (playerProcess != null) {
				try {
					logger.debug("Destroy["+playerProcess+"]");
					final ExtendedDebugger debugger =  Logger.getDebugger("IpCameraShowObserver.Stream");
					// The player is killed by process name through pkill rather than through the
					// Process handle.
					int result = Executor.execute("pkill " + getKill(), true, debugger);
					logger.debug("Kill["+playerProcess+"] result: "+result);
				} catch (Exception ex) {
					logger.error(ex);
				}
				playerProcess = null;
			} else {
				logger.error("No player process to kill!");
			}
			// Always-on-top is turned back on only if it was true before respawn switched it off.
			if (onTop!=null) {
				if (onTop) {
					setXpointAlwaysOnTop(true);
				}
				onTop = null;
			}
		}
	}
	
	
}
