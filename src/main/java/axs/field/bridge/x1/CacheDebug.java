/*
 * Wraps a Cache so that each call is forwarded to the inner cache and its arguments and result are
 * logged. Logging is gated twice: the inherited debug enabler must allow it, and SysUtils must
 * report the setting for this cache's tag(id) as on. This lets one cache instance be traced on its
 * own.
 */
package axs.field.bridge.x1;

import axs.interfaces.DebugEnabler;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;

import java.util.Map;
import java.util.Set;

public class CacheDebug extends ProxyDebugger implements Cache
{
private final String tag;
private final Cache cache;
private static String TAG="axs.cache.debug";

	public CacheDebug(Debugger debugger, Cache cache,int id)
	{
		super();
		setDebugger(ProxyDebugger.with(debugger,"Cache"),debugger);
		tag = tag(id);
		DebugEnabler en = getEnabler();
		// Wraps the previous enabler. is() is called on every check rather than being stored, so
		// both conditions are evaluated each time.
		setEnabler(new DebugEnabler() {
			private boolean is()
			{
				return (SysUtils.is(TAG,tag));
			}
			public boolean isDeepDebug()
			{
				return(en.isDeepDebug() && is());
			}
			public boolean isDebug()
			{
				return(en.isDebug() && is());
			}
		});
		this.cache=cache;
	}
	
	/**
	 * For example, id 3 gives axs.cache.debug.3.
	 */
	public static String tag(int id) 
	{
		return(TAG+"."+id);
	}
	@Override
	public boolean contains(String key)
	{
		boolean ret = cache.contains(key);
		// contains logs only at deep debug; the other methods log at plain debug.
		if (isDeepDebug()) {
			debug("contains("+key+") = "+ret);
		}
		return(ret);
	}

	@Override
	public void put(String key, String value)
	{
		debug("put("+key+","+value+")");
		cache.put(key, value);
	}

	@Override
	public String get(String key, String defval)
	{
		String v=cache.get(key, defval);
		debug("get("+key+","+defval+") = "+v);
		return(v);
	}
	@Override
	public Object remove(String key)
	{
		Object o = cache.remove(key);
		debug("remove("+key+") = "+o);
		return(o);
	}
	@Override
	public Set<Map.Entry> entrySet()
	{
		Set<Map.Entry> set = cache.entrySet();
		debug("entrySet() = "+MapUtils.toString(set));
		return(set);
	}
	@Override
	public long lastModified()
	{
		long t = cache.lastModified();
		debug("lastModified() = "+TextUtils.getPreciseTime(t));
		return(t);
	}
	@Override
	public String toString()
	{
		return(TextUtils.getName(this)+"{"+cache.toString()+"}");
	}
}
