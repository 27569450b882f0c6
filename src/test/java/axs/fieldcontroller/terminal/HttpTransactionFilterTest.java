/*
 * Tests that HttpTransactionFilter marks a terminal's transaction for the HTTP transaction server
 * only when a kept swipe matches it. Each test builds a filter, records swipes with addSwipe and
 * asks isHttpTransactionToSave about transactions of the proxied controller, whose settings carry
 * the external-server flag. Card format 2, registered once for the class, makes a swipe of
 * 12349876 compare as 1234. The constructor flag decides whether a match is consumed (true) or
 * kept (false), as the first two tests show.
 */
package axs.fieldcontroller.terminal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import axs.db.CardFormat;
import axs.db.Transaction;
import axs.db.store.Database;
import axs.interfaces.CardController;
import axs.object.beans.HttpRequestReaderSettings;
import axs.object.beans.HttpRequestSettings;
import axs.util.message.Swipe;

import java.io.File;
import java.lang.reflect.Proxy;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A transaction of a Field Controller terminal is saved on the transaction server only when a
 * reader asked it for that swipe: same card, same direction, while the external server is on.
 */
public class HttpTransactionFilterTest {

	/** The record store in test-db of the working directory; card format 2: the card code is the first four characters read. */
	@BeforeClass
	public static void cardFormat() throws Exception {
		// Only a run with no working directory set gets test-db, which is created here if absent.
		if (System.getProperty("axs.workdir") == null) {
			System.setProperty("axs.workdir", "test-db");
			new File("test-db").mkdirs();
		}
		CardFormat format = new CardFormat();
		format.setFormatId((byte) 2);
		format.setCardCodePosition((byte) 1);
		format.setCardCodeCiphers((byte) 4);
		// Position 1 and four characters cut a read such as 12349876 down to the card code 1234.
		Database.get().cardformat().put(format);
	}

	/**
	 * JUnit makes a new instance for each test, so a flag one test turns off does not reach the
	 * next.
	 */
	private final HttpRequestSettings settings = new HttpRequestSettings();

	/**
	 * Answers only the settings and the ids, and any other call throws with the method's name.
	 * Both ids are 7, the same value every transaction() carries.
	 */
	private final CardController controller = (CardController) Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class<?>[] { CardController.class }, (proxy, method, args) -> {
				switch (method.getName()) {
				case "getHttpRequestSettings":
					return settings;
				case "getId":
				case "getGateId":
					return 7;
				default:
					throw new UnsupportedOperationException(method.getName());
				}
			});

	public HttpTransactionFilterTest() {
		settings.setExternalServerEnabled(true);
	}

	private static Swipe swipe(String code, boolean entry, boolean save) {
		HttpRequestReaderSettings reader = new HttpRequestReaderSettings();
		reader.setSaveTransactionServerEnabled(save);
		return new Swipe(code, entry, false, (byte) 2, false, null, false, null, false, reader);
	}

	private static Transaction transaction(String code, boolean entry) {
		return new Transaction(code, (byte) 2, 7, System.currentTimeMillis(), entry, true, (short) 0, 1);
	}

	@Test
	public void savedSwipeMarksItsTransactionOnce() {
		HttpTransactionFilter filter = new HttpTransactionFilter(true);
		filter.addSwipe(controller, swipe("12349876", true, true));
		assertTrue(filter.isHttpTransactionToSave(controller, transaction("1234", true)));
		// The first true answer removed the swipe, so the same question is now refused.
		assertFalse("consumed by the first match", filter.isHttpTransactionToSave(controller, transaction("1234", true)));
	}

	@Test
	public void onlySameCardSameDirectionAndAskedSwipesMatch() {
		HttpTransactionFilter filter = new HttpTransactionFilter(false);
		filter.addSwipe(controller, swipe("1234", true, true));
		filter.addSwipe(controller, swipe("5555", true, false));
		assertFalse(filter.isHttpTransactionToSave(controller, transaction("1234", false)));
		assertFalse(filter.isHttpTransactionToSave(controller, transaction("1235", true)));
		// 5555 is kept, but its reader's save flag is off.
		assertFalse("reader did not ask to save", filter.isHttpTransactionToSave(controller, transaction("5555", true)));
		assertTrue(filter.isHttpTransactionToSave(controller, transaction("1234", true)));
		assertTrue("kept without auto remove", filter.isHttpTransactionToSave(controller, transaction("1234", true)));
	}

	@Test
	public void disabledServerDropsKeptSwipes() {
		HttpTransactionFilter filter = new HttpTransactionFilter(false);
		filter.addSwipe(controller, swipe("1234", true, true));
		settings.setExternalServerEnabled(false);
		assertFalse(filter.isHttpTransactionToSave(controller, transaction("1234", true)));
		filter.addSwipe(controller, swipe("9999", true, true));
		settings.setExternalServerEnabled(true);
		// Auto remove is off, so a surviving 1234 swipe would still match; false shows that the
		// query made while the server was disabled dropped it.
		assertFalse("dropped while disabled", filter.isHttpTransactionToSave(controller, transaction("1234", true)));
	}

	@Test
	public void onlyTheLastTenSwipesAreKept() {
		HttpTransactionFilter filter = new HttpTransactionFilter(false);
		// Eleven swipes, 1000 to 1010, go in; only ten are kept, so the oldest, 1000, is pushed
		// out.
		for (int i = 0; i < 11; i++) {
			filter.addSwipe(controller, swipe(String.valueOf(1000 + i), true, true));
		}
		assertFalse(filter.isHttpTransactionToSave(controller, transaction("1000", true)));
		assertTrue(filter.isHttpTransactionToSave(controller, transaction("1001", true)));
		assertTrue(filter.isHttpTransactionToSave(controller, transaction("1010", true)));
	}
}
