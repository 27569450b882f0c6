package axs.db.store.sql;

import static org.junit.Assert.assertEquals;

import axs.db.Transaction;
import axs.util.properties.StoreSettings;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import org.junit.Test;

/**
 * The built-in query of the SQL enquiry (-89/-90) runs as the enquiry runs it: over a card's
 * transactions it keeps those of the current month.
 */
public class SqlQueryEngineTest {

	@Test
	public void builtInEnquiryQueryKeepsThisMonthsTransactions() throws Exception {
		// Going back one month always lands in the previous calendar month, so old never falls in
		// the current one.
		Calendar before = Calendar.getInstance();
		before.add(Calendar.MONTH, -1);
		Transaction now = new Transaction("123456", (byte) 1, 1, System.currentTimeMillis(), true, true, (short) 0, 1);
		Transaction old = new Transaction("123456", (byte) 1, 1, before.getTimeInMillis(), true, true, (short) 0, 1);
		// old appears twice, around now. The result is compared with a List, so it must hold now
		// alone.
		List<Transaction> all = Arrays.asList(old, now, old);

		Collection result = new SqlQueryEngine().query(all, StoreSettings.getDefaultSqlQuery());

		assertEquals(Arrays.asList(now), result);
	}
}
