/*
 * Base for caches that forward each call to a Cache chosen at call time by cache(), after
 * rewriting the key through key(). When cache() returns null, each operation falls back: contains
 * gives false, put is ignored, get gives defval, remove gives null, entrySet gives an empty set
 * and lastModified gives 0. The static getInt reads an integer entry and returns defval when the
 * entry is missing, unsupported, empty or unparsable.
 */
package axs.field.bridge.x1;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public abstract class CacheProxy extends ProxyDebugger implements Cache
{
	public CacheProxy(Debugger debugger)
	{
		super();
		setDebugger(ProxyDebugger.with(debugger,"Cache"),debugger);
	}
   @Override
   public final boolean contains(String key)
	{
   	Cache cache=cache();
	   return(cache==null ? false : cache.contains(key(key)));
	}
   @Override
   public final void put(String key, String value)
   {
   	Cache cache=cache();
   	if (cache!=null) {
   		cache.put(key(key), value);
   	}
   }
   @Override
   public final String get(String key, String defval)
   {
	   	Cache cache=cache();
	   	return(cache==null ? defval: cache.get(key(key), defval));
    }
	@Override
	public final Object remove(String key)
	{
	   	Cache cache=cache();
	   	return(cache==null ? null : cache.remove(key(key)));
	}
	@Override
	public Set<Map.Entry> entrySet()
	{
	   	Cache cache=cache();
		// Not final, unlike the other operations; entries come back with their keys as stored in
		// the inner cache, not mapped back through key().
		return (cache==null ? new TreeSet<Map.Entry>() : cache.entrySet());
	}
	@Override
	public final long lastModified()
	{
	   	Cache cache=cache();
      return(cache==null ?  0 : cache.lastModified());
	}
   protected abstract Cache cache();
   /**
    * Identity by default; subclasses override it to map keys before they reach the inner cache.
    */
   protected String key(String key)
   {
   	return(key);
   }
   
  //---------------- static Helpers
 	public static int getInt(Debugger debugger, Cache cache,String key, int defval) 
 	{
 		try {
 			if (!cache.contains(key)) {
 				return(defval);
 			}
   		String ret = cache.get(key, Integer.toString(defval));
   		if (Par.isUnsupported(ret) || TextUtils.isEmpty(ret)) {
   			return(defval);
   		} else {
   			return(Integer.parseInt(ret));
   		}
   	} catch (Throwable t) {
   		debugger.error("getInt("+key+") failed: "+t);
   	}
   	return(defval);
 	}
}
