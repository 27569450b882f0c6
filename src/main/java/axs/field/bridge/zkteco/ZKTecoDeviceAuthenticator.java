package axs.field.bridge.zkteco;

import axs.util.ProxyDebugger;
import axs.util.TextUtils;

/**
 * Keeps an authentication lock for one device. The lock starts closed, and checkAuthentication
 * sets it from each subclass's isAuthenticated result, logging only when the state changes.
 */
public abstract class ZKTecoDeviceAuthenticator extends ProxyDebugger {

	protected final ZKTecoDevice device;
	/**
	 * Starts locked, so a device counts as unauthenticated until the first check passes.
	 */
	private boolean locked = true;

	public ZKTecoDeviceAuthenticator(ZKTecoDevice device) {
		super(device);
		this.device = device;
	}
	
	public final boolean isLocked(){
		return locked;
	}

	protected final void setLocked(boolean locked) {
		// Only a real change is logged: an error on locking, a debug line on unlocking.
		if (this.locked != locked) {
			this.locked = locked;
			if (this.locked) {
				error("*** [LOCKED] ***");
			} else {
				debug("[UNLOCKED]");
			}
		}
	}

	public void checkAuthentication(){
		setLocked(!isAuthenticated());
	}

	protected abstract boolean isAuthenticated();

	////////////////////////////
	/// AUTHENTICATOR METHODS //
	////////////////////////////

	public static class Dummy extends ZKTecoDeviceAuthenticator {
		public Dummy(ZKTecoDevice device) { super(device); }
		@Override
		protected boolean isAuthenticated() {
			String pushcommkey = device.cache().get("pushcommkey","");
			// The key itself is not logged, only whether one was received.
			debug("pushcommkey=["+(TextUtils.isEmpty(pushcommkey) ? "" : "***")+"]");
			return true;
		}
	}

}
