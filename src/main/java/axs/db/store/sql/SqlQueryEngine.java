package axs.db.store.sql;

import org.josql.Query;
import org.josql.QueryExecutionException;
import org.josql.QueryParseException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Runs SQL-like queries ("SELECT * FROM axs.db.Transaction WHERE userId = 12") over lists of
 * records, with JoSQL. The engine is the queries' function handler: its public methods can be
 * called in a query, for example "isCurrentMonth(timeStamp) = true".
 */
public class SqlQueryEngine {

	/**
	 * @return the records (or the selected columns) of list that the query selects
	 */
	public Collection query(List list, String queryText) throws QueryParseException, QueryExecutionException {
		// Nothing to query: an empty list, never null, and the query is not parsed.
		if (list == null || list.isEmpty() || queryText == null || queryText.length() == 0)
			return new ArrayList();
		Query query = new Query();
		// Registered before parse and execute, so function calls in the query find the public
		// methods of this engine.
		query.addFunctionHandler(this);
		query.parse(queryText);
		List results = query.execute(list).getResults();
		// An empty list, never null, when JoSQL gives no results.
		return results == null ? new ArrayList() : results;
	}

	/**
	 * @return true if date falls in the current month of the current year
	 */
	public boolean isCurrentMonth(Date date) {
		if (date == null) return false;
		// Both calendars use the default time zone and locale, so the month is the local one.
		Calendar now = Calendar.getInstance(), when = Calendar.getInstance();
		when.setTime(date);
		return now.get(Calendar.YEAR) == when.get(Calendar.YEAR) && now.get(Calendar.MONTH) == when.get(Calendar.MONTH);
	}
}
