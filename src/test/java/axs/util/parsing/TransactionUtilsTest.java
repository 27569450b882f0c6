/*
 * Adds three reads of one card, at the same time and direction, to a raw list: two different third
 * constructor arguments give two transactions, and repeating the second is refused with false,
 * leaving two.
 */
package axs.util.parsing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import axs.db.Transaction;

import java.util.ArrayList;

import org.junit.Test;

/**
 * A card read at the same time and in the same direction is one transaction per terminal.
 */
public class TransactionUtilsTest {

	@Test
	public void addsOneTransactionPerTerminal() {
		long when = System.currentTimeMillis();
		ArrayList transactions = new ArrayList();
		assertTrue(TransactionUtils.addTransaction(transactions, new Transaction("12345", (byte) 1, 61, when, true, true, (short) 2, 0)));
		assertTrue(TransactionUtils.addTransaction(transactions, new Transaction("12345", (byte) 1, 81, when, true, true, (short) 2, 0)));
		// Identical in every argument to the line above.
		assertFalse(TransactionUtils.addTransaction(transactions, new Transaction("12345", (byte) 1, 81, when, true, true, (short) 2, 0)));
		assertEquals(2, transactions.size());
	}
}
