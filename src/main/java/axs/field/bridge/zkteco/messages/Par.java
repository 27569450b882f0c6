/*
 * Parses and renders key=value text pairs. toPar returns null for empty text or text without '=',
 * and otherwise splits at the first '='.
 */
package axs.field.bridge.zkteco.messages;

import axs.util.TextUtils;

public class 
	Par
{
	public static Par
		toPar(
			String str
		)
	{
		return isPar(str) ? new Par(key(str),val(str)) : null;
	}
	
	public static boolean
		isPar(
			String str
		)
	{
		return TextUtils.isEmpty(str) ? false : str.contains("=");
	}

	public static String
		key(
			String str
		)
	{
		// Splits at the first '=', so "a=b=c" gives key "a" and val "b=c". Both key and val
		// require an '=', or substring throws.
		return str.substring(0,str.indexOf('='));
	}

	public static String 
		val(
			String str
		)
	{
		return str.substring(1 + str.indexOf('='));
	}

	private final String		key,val;
	
	public 
		Par(
			String key,
			String val
		)
	{
		this.key = key;
		this.val = val;
	}
	
	@Override
	public String 
		toString()
	{
		return "(" + getKey() + "," + getVal() + ")";
	}
	
	public String
		par()
	{
		return getKey() + "=" + getVal();
	}
	
	public String
		getKey()
	{
		return this.key;
	}
	
	public String
		getVal()
	{
		return toVal(val);
	}
	
	public static String
		toVal(
			String val
		)
	{
		return val;
	}
}
