/*
 * Immutable key/value pair created only through the from factories, which turn int and boolean
 * values into strings; to() renders key=val.
 */
package axs.field.bridge.zkteco.messages;

import axs.util.MathUtils;

public class 
	KeyVal
{
	public final				String		key,val;
	
	private
		KeyVal(
			String		key,
			String		val
		)
	{
		this.key = key;
		this.val = val;
	}
	
	@Override
	public String 
		toString()
	{
		return "[" + key + "," + val + "]";
	}
	
	public static KeyVal
		from(
			String key,
			String val
		)
	{
		return new KeyVal(key, val);
	}
	
	public static KeyVal
	from(
		String		key,
		int			val
	)
	{
		return from(key,Integer.toString(val));
	}
	
	public static KeyVal
	from(
		String		key,
		boolean		val
	)
	{
		// The boolean is converted by MathUtils.toInt and then stored as its decimal text.
		return from(key,MathUtils.toInt(val));
	}

	public String 
		to()
	{
		return key + "=" + val;
	}
}
