/*
 * Holds a named set of key/value pairs parsed from a device message, with keys lowercased and kept
 * in insertion order. Subclasses fill it token by token through add, while put takes a key=value
 * text or typed values. The getters read values back with defaults or format them again as
 * key=value text, and the map is handed out only as a read-only view.
 */
package axs.field.bridge.zkteco.processors;

import axs.field.bridge.zkteco.ZKTecoDevice;
import axs.field.bridge.zkteco.messages.Par;
import axs.util.TextUtils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class DataLine 
{
	private final Map<String,String> map = new LinkedHashMap<>();
    protected final ZKTecoDevice device;
    protected final String name;
	
    
    // CONSTRUCTORS ____________________________________________________________________________

	public DataLine(String name, ZKTecoDevice td)
	{
		this.device = td;
		this.name = name;
	}
	
	// PUTTERS __________________________________________________________________________________

	protected final String add(Tokenizer toks, String name)
	{
		// Takes the next token as the value for name and drops a leading "name=" prefix matched
		// without regard to case, so token "PIN=12" for "pin" stores "12". With no token left
		// nothing is stored and null is returned.
		if (toks.hasMoreTokens()) 
        {
            name = name.toLowerCase();
            String v = toks.nextToken();
            String pre = name.toLowerCase() + "=";
            if (v.toLowerCase().startsWith(pre))
            	v = v.substring(pre.length());
           return map.put(name,v);
        }
		return null;
	}

	public String put(String parline)
	{
		// Only text that Par recognizes is split into key and value; anything else is ignored and
		// null is returned.
		if (Par.isPar(parline))
		{
			Par par = Par.toPar(parline);
			return put(par.getKey(),par.getVal());
		}
		return null;
	}

	public String put(String key, String val)
	{
		// Empty keys are dropped. A null value is stored as an empty string, so get returns "" for
		// it instead of the caller's default.
		if (TextUtils.isEmpty(key)) return null;

		return map.put
		(
			key.toLowerCase(),
			val == null ? "" : val
		);
	}

	public String put(String key, long val)
	{
		return put(key,val+"");
	}

	public String put(String key, boolean val)
	{
		return put(key,val?"1":"0");
	}

	public String toString() {return name + map.toString();}
	
	
	// GETTERS __________________________________________________________________________________

	public String get(String key) {return get(key,(String)null);}
	
	/**
	 * The int default is passed as text, so a stored value that is not a number makes
	 * Integer.valueOf throw.
	 */
	public int get(String key, int val) {return Integer.valueOf(get(key,val + ""));}
	
	public String get(String key, String val) {String ret = map.get(key.toLowerCase()); return ret==null?val:ret;}

	/**
	 * For example, par("pin","0") gives "pin=7" when pin is stored as 7 and "pin=0" when it is
	 * absent.
	 */
	public String par(String key, String val) {return key + "=" + get(key,val);}
	
	public String num(String key) {return par(key,"0");}
	
	public String str(String key) {return par(key,"");}
	
	public boolean has(String key) {return map.containsKey(key.toLowerCase());}
	
	/**
	 * Returns null rather than "key=" when the key was never stored.
	 */
	public String opt(String key) {return has(key) ? str(key) : null;}
	
	public Map<String,String> getMap()
	{
		return Collections.unmodifiableMap(map);
	}
}
