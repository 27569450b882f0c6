/*
 * Runs a state machine that keeps the device's CACHE.TXT file in step with the X1 local cache,
 * issuing file commands from synchronizeCall. It starts UNSUPPORTED; sendCache, loadCache and
 * deleteCache move it into a working state, and CHECK_CACHE is where it comes to rest.
 * lastModified holds the cache time last matched with the device, and a send is due whenever the
 * cache becomes newer than that.
 */
package axs.field.bridge.x1;

import axs.util.SmartTimer;
import axs.util.Stringifier;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;

import java.util.Set;

public class CacheSetter extends CommandBasedSynchronizer
{
private static final boolean ENABLED=false;
private final X1 x1;
private Status status = Status.UNSUPPORTED;
private long lastModified;
/**
 * Restarted on entering WAIT_CACHE; once it elapses, the state falls back to CHECK_CACHE.
 */
private final SmartTimer wait = new SmartTimer(1000);

	public CacheSetter(X1 x1)
	{
		super(x1);
		this.x1=x1;
	}
	public String getCacheCommand()
	{
		// Subclasses override this to give the command that requests the cache file, which is sent
		// in LOAD_CACHE.
		return(null);
	}

	public final boolean isCacheFile(String file)
	{
		return(getFileName().equalsIgnoreCase(file));
	}
	private String getFileName()
	{
		return("CACHE.TXT");
	}
	public void setSupported(boolean supported)
	{
		error("CACHE-SETTER IS DISABLED: UNABLE TO SET SUPPORTED TO "+supported);
	}
	public boolean isSupported()
	{
		return(status!=Status.UNSUPPORTED);
	}
	public void onFileHexReceived(String hex)
	{
		if (isSupported()) {
			debug("RECEIVED CACHE: {"+Stringifier.toString(hex)+"}");
			setStatus(Status.CHECK_CACHE);
			// Turns property file management off while loading; the returned previous setting is
			// used only in the log line.
			boolean defval = x1.getCache().setPropertyFileManagement(false);
			Set oldSet = x1.getCache().entrySet();
			debug("CURRENT CACHE("+(defval?"ON ADD":"NO ADD")+"): "+oldSet);
			// An unsupported reply loads as an empty byte array instead of being parsed as hex.
			byte[] bb = Par.isUnsupported(hex) ? new byte[0]:Stringifier.hex(hex);
			if (x1.getCache().fromByteArray(false,bb)) {
				Set newSet = ArrayCache.toEntrySet(bb);
				// If the received file already holds every old entry, the cache counts as in sync.
				// Otherwise lastModified is set one below the cache time (cache at 1000 gives
				// 999), so isCacheFileToSend becomes true and CHECK_CACHE sends the merged cache
				// back.
				if (newSet.containsAll(oldSet)) {
					lastModified = x1.getCache().lastModified();
					String ret = MapUtils.toString(x1.getCache().entrySet());
					debug("CACHE LOAD COMPLETE["+TextUtils.getPreciseTime(lastModified)+"]: "+ret);
				} else {
					lastModified = x1.getCache().lastModified()-1;
					String ret = MapUtils.toString(x1.getCache().entrySet());
					debug("MERGE LOAD COMPLETE["+TextUtils.getPreciseTime(lastModified)+"]: "+ret);
				}
			} else {
				error("NO CACHE UPDATE OCCURRED.");
			}
		} else {
			error("FILE CACHE UNSUPPORTED - DROPPING FILE RECEIVED {"+Stringifier.toString(hex)+"}");
		}
	}
	@Override
	public void initSynchronizer()
	{
		debug("init("+this+")");
	}
	public void sendCache()
	{
		setStatus(Status.SEND_CACHE);
	}
	public void loadCache()
	{
		setStatus(Status.LOAD_CACHE);
	}
	public void deleteCache()
	{
		setStatus(Status.DELETE_CACHE);
	}
	private void sendCacheFile()
	{
		byte[] cache = x1.getCache().toByteArray();
		debug("SENDING CACHE: {"+new String(cache)+"}");
		long lm = x1.getCache().lastModified();
		// lastModified and the CHECK_CACHE state are recorded only when the send succeeds; on
		// failure the state is unchanged and the send repeats on the next call.
		if (x1.sendCommand(x1.fileHex(getFileName(), cache))) {
			lastModified=lm;
			setStatus(Status.CHECK_CACHE);
		}
	}
	private boolean isCacheFileToSend()
	{
		return (this.lastModified < x1.getCache().lastModified());
	}
	@Override
	protected void synchronizeCall()
	{
		switch (getStatus()) {
			case WAIT_CACHE: 
				if (wait.isElapsed()) {
					setStatus(Status.CHECK_CACHE);
				} else {
					if (isDeepDebug()) {
						debug("WAITING FOR CACHE FILE: "+this);
					}
				}
				break;
			case CHECK_CACHE:
				// While property file management is on, CHECK_CACHE sends nothing.
				if (x1.getCache().isPropertyFileManagement()) {
					// NOP
				} else {
					if (isCacheFileToSend()) {
						sendCacheFile();
					}
				}
				break;
			case SEND_CACHE:
				sendCacheFile();
				break;
			case DELETE_CACHE:
				if (x1.sendCommand(x1.delFile(getFileName()))) {
					lastModified = x1.getCache().lastModified();
					setStatus(Status.CHECK_CACHE);
				}
				break;
			case LOAD_CACHE: 
				// Moves to WAIT_CACHE only if the request went out; onFileHexReceived then moves
				// on to CHECK_CACHE, or the wait timer does if nothing arrives.
				if (x1.sendCommand(getCacheCommand())) {
					setStatus(Status.WAIT_CACHE);
				}
				break;
		}
	}
	public void resetSynchronizer()
	{
		// A reset during the wait makes the next sync request the file again.
		if (getStatus()==Status.WAIT_CACHE) {
			setStatus(Status.LOAD_CACHE);
		}
		debug("reset("+this+")");
	}
	public boolean isSynchronizationNeeded()
	{
		if (getStatus()==Status.UNSUPPORTED) return(false);
		if (x1.isCommunicationFailure()) return(false);
		// With property file management on, only LOAD, SEND, DELETE and WAIT need a call;
		// CHECK_CACHE and FILE_CACHE do not.
		if (x1.getCache().isPropertyFileManagement()) {
			return(getStatus()!=Status.CHECK_CACHE && getStatus() != Status.FILE_CACHE);
		} else {
			if (getStatus()==Status.WAIT_CACHE) {
				return(wait.isElapsed());
			} else {
				if (getStatus()==Status.CHECK_CACHE) {
					return(isCacheFileToSend());
				} else {
					return(true);
				}
			}
		}
	}
	public void shutdownSynchronizer()
	{
		debug("shutdown("+this+")");
	}
	@Override
	public String toString()
	{
		return (
			TextUtils.getName(this)+"["+getStatus()+
			(lastModified>0?","+TextUtils.getPreciseTime(lastModified):"")
			+","+TextUtils.getPreciseTime(x1.getCache().lastModified())+
			"]"
		);
	}

	private Status getStatus() {
		return(status);
	}
	
	private void setStatus(Status newst)
	{
		// Setting the same state is ignored, so the wait timer isn't restarted by a repeated
		// WAIT_CACHE.
		if (status != newst) {
			debug("STATUS CHANGE FROM "+status+" TO "+newst);
			status = newst;
			if (status==Status.WAIT_CACHE) {
				wait.reset();
			}
		}
	}
	private static enum Status {
		UNSUPPORTED,
		FILE_CACHE,
		LOAD_CACHE,
		CHECK_CACHE,
		SEND_CACHE,
		WAIT_CACHE,
		DELETE_CACHE
	}
}
