/*
 * Prints a collection as numbered rows, then a record count and the elapsed time given by the
 * caller. Each element's toString passes through DataPrinter, and spaces picks the row number
 * width from the collection size.
 */
package axs.db.telnet;

import axs.db.util.DataPrinter;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.util.time.TimeDelta;

import java.io.PrintWriter;
import java.util.Collection;
import java.util.Iterator;

public class QueryVisualizer
{
	public void show(Collection collection, TimeDelta timeDelta, PrintWriter out)
	{
		out.println();

		Iterator iter = MapUtils.getIterator(collection);

		int num = 0;
		// E.g. 250 records give width 3, and 9 give width 1.
		int spaces = spaces(collection);

		while(iter.hasNext())
		{
			num++;
			String snum = TextUtils.addSpaces(Integer.toString(num), spaces, true);
			String result = DataPrinter.toString(iter.next().toString());
			out.println(snum + ". " + result);
		}

		out.println();
		out.println("Total of "+collection.size()+" records retrieved. "+timeDelta);
	}

	// width needed for the row numbers
	private int spaces(Collection collection)
	{
		if(collection == null)
		{
			return 0;
		}
		if(collection.size() < 10)
		{
			return 1;
		}
		if(collection.size() < 100)
		{
			return 2;
		}
		if(collection.size() < 1000)
		{
			return 3;
		}
		if(collection.size() < 10000)
		{
			return 4;
		}
		// Every size from 10000 up gets width 5, so row numbers above 99999 need more than that
		// width.
		return 5;
	}
}
