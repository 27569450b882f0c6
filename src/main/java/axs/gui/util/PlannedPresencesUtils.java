package axs.gui.util;

import axs.wsm.beans.PlannedPresencesBean;

import java.util.Collection;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * <p>Overview: PlannedPresences utils.
 * 
 *
 */
public class PlannedPresencesUtils
{
	public static final int NOT_FOUND = -1;
	public static final Object[] EMPTY = new Object[0];
	
	/**
	 * Compares two collections of {@link PlannedPresencesBean}s by their enter and exit times.
	 * 
	 * @param ppA
	 * @param ppB
	 * @param logger
	 * @return true if both have the same size and every element of ppA has a match in ppB
	 */
	public static boolean compareTwoOrderedPlannedPresences(Collection<PlannedPresencesBean> ppA, Collection<PlannedPresencesBean> ppB, Logger logger)
	{			
		// Returns false when exactly one side is null; the check only decides null against
		// non-null.
		if(ppA == null && ppB != null || ppB == null && ppA != null)
		{
			logger.debug("different ! Null and not null");
			return false;
		}

		if(ppA == null)
		{
			return true;
		}

		// The size test comes before matching because the loop below only checks that each element
		// of ppA has a match in ppB. It never checks the reverse.
		if(ppA.size() != ppB.size())
		{
			logger.debug("different size: a:" + ppA.size() + " b:" + ppB.size());
			return false;
		}

		Iterator<PlannedPresencesBean> iterator = ppA.iterator();

		PlannedPresencesBean ppB0 = null;
		PlannedPresencesBean ppA0 = null;

		// ppB is copied to an array once, so the inner loop can walk it again for every element of
		// ppA.
		Object[] array = ppB.toArray();
		
		while(iterator.hasNext())
		{
			ppA0 = iterator.next();

			boolean isEqualA0 = false;

			for (int i = 0; i < array.length; i++)
			{
				ppB0 = (PlannedPresencesBean) array[i];
				
				// Elements count as equal when both the enter and exit times match; other fields
				// of the bean are ignored.
				if(ppB0.getFromEnterTime().equals(ppA0.getFromEnterTime()) && ppB0.getToExitTime().equals(ppA0.getToExitTime()))
				{
					// A matched ppB element is not removed, so it can match several elements of
					// ppA. For example, A = {x, x} and B = {x, y} return true because both sizes
					// are 2.
					isEqualA0 = true;
					break;
				}
			}

			if(!isEqualA0)
			{
				// The first unmatched element ends the comparison, so only that element is logged.
				logger.info("Not found: ppA.getFromEnterTime() " + ppA0.getFromEnterTime() + "ppA.getToExitTime() " + ppA0.getToExitTime());
				return false;
			}
		}

		return true;
	}
}
