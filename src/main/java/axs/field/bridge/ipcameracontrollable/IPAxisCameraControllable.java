/*
 * Keeps an Axis IP camera bridge's communication status current. start launches a worker thread,
 * and run builds an image getter and publishes it through a shared field. Then, pausing KEEPALIVE
 * between passes, run checks the connection in keepAlive until finished is set or the thread field
 * no longer points at the worker. getSnapshot reads image bytes through the same getter under a
 * shared lock, and the failure flag follows whether bytes came back. stop signals and waits for
 * the loop, then tells each subscriber the camera is not working. The first subscribe and the last
 * unsubscribe both restart the thread, and useImageKeepAlive idles the connection check while
 * image subscribers exist.
 */
package axs.field.bridge.ipcameracontrollable;

import axs.interfaces.remote.CameraSubscriber;
import axs.object.beans.IPAxisCameraControllableBean;
import axs.util.thread.ThreadUtils;
import axs.util.video.IPAxisCameraControllableImageGetter;

import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public class IPAxisCameraControllable extends IPCameraControllable implements
		Runnable {
	private boolean finished = false;
	private boolean started = false;
	private volatile Thread thread = null;
	/**
	 * Serves as the pause passed to ThreadUtils.suspend between keep-alive passes and as the join
	 * timeout, in milliseconds, in stop.
	 */
	private int KEEPALIVE = 1000;
	private IPAxisCameraControllableImageGetter getter = null;
	/**
	 * While true, keepAlive returns at once, so the loop stops updating the communication-failure
	 * flag.
	 */
	private boolean useImageKeepAlive = false;
	private Set<CameraSubscriber> subcribers = new HashSet<CameraSubscriber>();
	/**
	 * Serialises use of the getter between the worker's keepAlive and callers of getSnapshot.
	 */
	private ReentrantLock lock = new ReentrantLock();

	public IPAxisCameraControllable() {
		super();
		configuration = getNewConfiguration();
	}

	@Override
	protected IPCameraControllableConfiguration getNewConfiguration() {
		return new IPAxisCameraControllableConfiguration(this);
	}

	@Override
	public String getDebugTag() {
		return "IPAxisCameraControllable";
	}

	public void run() {
		IPAxisCameraControllableBean axsBean = (IPAxisCameraControllableBean) getAxsBean();
		deepDebug("Run useImageKeepAlive:" + useImageKeepAlive + " finish:"
				+ isFinished());
		// Each run builds its own getter, and keepAlive and getSnapshot read it from the field;
		// while that field is still null they report a communication failure.
		IPAxisCameraControllableImageGetter ownGetter = new IPAxisCameraControllableImageGetter(null, axsBean);
		getter = ownGetter;
		// The identity check lets stop end a lingering loop by interrupting the thread and
		// clearing the field, even if finished were later reset.
		while (!isFinished() && thread == Thread.currentThread()) {
			keepAlive();
			ThreadUtils.suspend(KEEPALIVE);
		}
		// Closed only after the loop ends, so stop must set finished or replace the thread for
		// the connection to be released.
		ownGetter.close();

	}

	protected void start() {
		if (!isStarted()) {
			debug("Start");
			// finished is cleared before the new thread starts so its loop does not exit at once
			// after an earlier stop.
			finished = false;
			started = true;
			thread = ThreadUtils.newThread(this, "IPAxisCameraControllable");
			thread.start();
		} else {
			error(" *** MULTIPLE START ERROR ***");
		}
	}

	protected void stop() {
		debug("Stopping...");
		finished = true;
		try {
			// Waits at most KEEPALIVE ms for the loop to notice finished; a thread still alive is
			// interrupted and removed from the field so its loop condition fails.
			thread.join(KEEPALIVE);

			if (thread.isAlive()) {
				thread.interrupt();
				thread = null;
			}
			// An exception from join or from any subscriber callback jumps to the catch and skips
			// the remaining notifications; started is still cleared afterwards.
			for (CameraSubscriber subscriber : subcribers) {
				debug("Subcriver " + subscriber + " call camera not working");
				subscriber.cameraNotWorking();
			}
		} catch (Throwable e) {
			error(e);
		}
		debug("Stoppend.");
		started = false;
	}

	protected void keepAlive() {
		if (useImageKeepAlive)
			return;
		deepDebug("keepAlive");

		if (getter == null) {
			setCommunicationFailure(true);
			return;
		}

		try {
			lock.lock();
			// Read under the lock so it never overlaps a getCameraImageBytes call; an exception
			// also counts as a failure.
			setCommunicationFailure(!getter.isConnected());
		} catch (Exception e) {
			setCommunicationFailure(true);
			error(e);
		} finally {
			lock.unlock();
		}

		return;
	}

	@Override
	public byte[] getSnapshot() {
		deepDebug("getSnapshot");
		if (getter == null) {
			setCommunicationFailure(true);
			deepDebug("Can not get bean");
			return null;
		}
		try {
			lock.lock();
			byte[] cameraImageBytes = getter.getCameraImageBytes();
			if (cameraImageBytes != null)
				deepDebug("image size " + cameraImageBytes.length);
			else
				deepDebug("image null");
			// Any bytes clear the failure and a null result sets it, which keeps the status
			// current while subscribers have idled keepAlive.
			if (cameraImageBytes == null) {
				setCommunicationFailure(true);
			} else {
				setCommunicationFailure(false);
			}
			return cameraImageBytes;
		} catch (Exception e) {
			setCommunicationFailure(true);
			error(e);
		} finally {
			lock.unlock();
		}

		return null;
	}

	public boolean isFinished() {
		return finished;
	}

	public void setFinished(boolean finished) {
		this.finished = finished;
	}

	public boolean isStarted() {
		return started;
	}

	public void setStarted(boolean started) {
		this.started = started;
	}

	@Override
	public void subscribeToGetImage(CameraSubscriber subscriber)
			throws RemoteException {
		deepDebug("subscribeToGetImage numner of subriber:"
				+ subcribers.size() + " useImageKeepAlive:"
				+ useImageKeepAlive);
		// Set before the restart so the new thread's keepAlive skips the connection check; stop
		// clears started so start passes its check, and no subscriber is registered yet to be
		// notified.
		useImageKeepAlive = true;
		if (subcribers.size() == 0) {
			stop();
			start();
		}
		subcribers.add(subscriber);

	}

	@Override
	public void unSubscribeToGetImage(CameraSubscriber subscriber)
			throws RemoteException {
		deepDebug("unSubscribeToGetImage numner of subriber:"
				+ subcribers.size() + " useImageKeepAlive:"
				+ useImageKeepAlive);
		subcribers.remove(subscriber);
		// Cleared on every unsubscribe, even when other subscribers remain; only the last one
		// triggers the restart.
		useImageKeepAlive = false;
		if (subcribers.isEmpty()) {
			stop();
			start();
		}
	}

	@Override
	public byte[] getSnapshot(long timeout) throws RemoteException {
		// The timeout argument is not used.
		return getSnapshot();
	}
}
