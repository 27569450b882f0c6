/*
 * Tracks, for each client IP, a last-seen time in milliseconds and a camera count, held in a
 * concurrent map. The add, update, addCamera and removeCamera methods create or refresh entries.
 * The purge method drops entries older than the timeout, and numberOfActiveCameras purges first
 * and then sums the counts that remain.
 */
package axs.util.video;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

public class WebCameraRegistry {

	private final Logger logger = Logger.getLogger("WebCameraRegistry");

	private final ConcurrentHashMap<String, Value> webclientCameras;
	
	private long timeout;
	private class Value{
		public long time;
		public int nCameras;
		public Value(long time, int nCameras){
			this.time = time;
			this.nCameras = nCameras;
		}
	}
	
	public WebCameraRegistry()
	{
		webclientCameras = new ConcurrentHashMap<>();
		// Default timeout of 60000 ms, or one minute.
		timeout = 60000;
	}

	public WebCameraRegistry(long timeout)
	{
		webclientCameras = new ConcurrentHashMap<>();
		this.timeout = timeout;
		logger.debug("timeout "+this.timeout);
	}
	
	public void add(String ip)
	{
		logger.debug("Add client "+ip);
		// putIfAbsent leaves an existing entry as it is, so a repeated add neither resets the
		// count nor refreshes the time.
		webclientCameras.putIfAbsent(ip, new Value(System.currentTimeMillis(), 0));
	}
	
	public void remove(String ip)
	{
		logger.debug("Remove client " + ip);
		webclientCameras.remove(ip);
	}
	
	@SuppressWarnings("rawtypes")
	public void purge()
	{
		for (Iterator it = webclientCameras.entrySet().iterator(); it.hasNext(); ){
			Map.Entry pair = (Map.Entry)it.next();
			// With timeout 60000, an entry last touched 60001 ms ago is removed, while one touched
			// exactly 60000 ms ago is kept.
			if( (System.currentTimeMillis()-((Value)pair.getValue()).time) > timeout){
				logger.debug("Remove client "+(String)pair.getKey()+ " for timeout");
				it.remove();
			}

		}

	}

	public int numberOfActiveCameras()
	{
		
		purge();
		
		
		int n = 0;
		for( String key : webclientCameras.keySet()) {
			logger.debug(key+" " + webclientCameras.get(key).nCameras);
			n += webclientCameras.get(key).nCameras;
		}
		
		return n;
	}
	
	public void update(String ip)
	{
		logger.debug("Update  " + ip);
		Value old;
		Value val;
		// Retries if another thread inserted or replaced the entry between get and write; replace
		// matches the very Value object read, since Value keeps identity equality.
		do {
			old = webclientCameras.get(ip);
			if(old==null)
				val =new Value(System.currentTimeMillis(), 0);
			else	
				val = new Value(System.currentTimeMillis(), old.nCameras);
		} while(old==null ? webclientCameras.putIfAbsent(ip, val)!=null : !webclientCameras.replace(ip, old, val));
	}
	public void addCamera(String ip)
	{
		logger.debug("Add camera  " + ip);
		Value old;
		Value val;
		do {
			old = webclientCameras.get(ip);
			if(old==null)
				val =new Value(System.currentTimeMillis(), 1);
			else	
				val = new Value(System.currentTimeMillis(), old.nCameras+1);
		} while(old==null ? webclientCameras.putIfAbsent(ip, val)!=null : !webclientCameras.replace(ip, old, val));
	}
	public void removeCamera(String ip)
	{
		logger.debug("Remove camera  " + ip);
		Value old;
		Value val;
		do {
			old = webclientCameras.get(ip);
			
			// A missing client is inserted with count 0, and an existing count is clamped so it
			// never drops below 0.
			if(old==null)
				val =new Value(System.currentTimeMillis(), 0);
			else	
				val = new Value(System.currentTimeMillis(),(old.nCameras<1)?0:old.nCameras-1 );
		} while(old==null ? webclientCameras.putIfAbsent(ip, val)!=null : !webclientCameras.replace(ip, old, val));
	}
}
