package axs.db.store.sql;

import org.josql.Query;
import org.josql.QueryExecutionException;
import org.josql.QueryParseException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Runs SQL-like queries ("SELECT * FROM axs.db.Transaction WHERE userId = 12") over lists of
 * records, with JoSQL.
 */
public class SqlQueryEngine {

	/**
	 * @return the records (or the selected columns) of list that the query selects
	 */
	public Collection query(List list, String queryText) throws QueryParseException, QueryExecutionException {
		if (list == null || list.isEmpty() || queryText == null || queryText.length() == 0)
			return new ArrayList();
		Query query = new Query();
		query.parse(queryText);
		List results = query.execute(list).getResults();
		return results == null ? new ArrayList() : results;
	}
}
