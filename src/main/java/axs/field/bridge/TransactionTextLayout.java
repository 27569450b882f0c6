/*
 * Formats transaction text by turning reason codes into database short texts and, when the extra
 * data carries a green pass, taking the user name and date of birth from the pass's person. Each
 * lookup logs any failure and falls back to the parent's value or, for reasons, the numeric code.
 */
package axs.field.bridge;

import axs.db.store.DbUtils;
import axs.interfaces.Debugger;
import axs.object.beans.ReasonBean;
import axs.util.dcc.GreenPass;
import axs.util.dcc.GreenPassUtils;
import axs.util.dcc.Person;

public class TransactionTextLayout extends BridgeTextLayout
{
	public TransactionTextLayout(Debugger debug, LayoutSettings settings)
	{
		this(debug, settings, null);
	}
	
	public TransactionTextLayout(Debugger debug, LayoutSettings settings, AlarmsTranslator t)
	{
		super(debug, settings, t);
	}

	@Override
	protected final String getReason(int code)
	{
		try
		{
			debugger.debug("Reason.code=" + code);
			// Code zero means no reason and yields an empty string without querying the database.
			if(code == 0) return "";
			ReasonBean [] reason = DbUtils.getReasonBean(code);
			if(reason != null)
			{
				// Only the first bean is used; an empty array throws inside the try and falls back
				// to the code's digits.
				String rs = reason[0].getShortText();
				debugger.debug("Reason.text="+rs);
				return rs;
			}
		}
		catch(Throwable t)
		{
			debugger.error(t);
		}
		return Integer.toString(code);
	}

	@Override
	protected String getUser(Object[] extra)
	{
		try
		{
			GreenPass pass = GreenPassUtils.from(extra);
			if(pass != null)
			{
				Person person = pass.person();
				// Built as the getFn value, one space, then the getGn value.
				return person.getFn() + " " + person.getGn();
			}
		}
		catch(Throwable t)
		{
			debugger.error(t);
		}
		return super.getUser(extra);
	}

	@Override
	protected String getDob(Object[] extra)
	{
		try
		{
			GreenPass pass = GreenPassUtils.from(extra);
			if(pass != null)
			{
				return pass.person().dob();
			}
		}
		catch(Throwable t)
		{
			debugger.error(t);
		}
		return super.getDob(extra);
	}
}
