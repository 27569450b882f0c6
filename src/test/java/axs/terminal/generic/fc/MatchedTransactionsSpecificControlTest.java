package axs.terminal.generic.fc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import axs.db.Transaction;
import axs.db.User;
import axs.db.store.Database;
import axs.fieldcontroller.terminal.ext.TransactionManager;
import axs.fieldcontroller.terminal.impl.ITerminal;
import axs.fieldcontroller.terminal.multisemiauto.MultiSemiAutoSessionData;
import axs.machine.Machine;
import axs.object.beans.RequestMatchedTransSettings;
import axs.object.beans.TerminalBean;
import axs.terminal.Outcome;
import axs.util.ControlInfosPublisher;
import axs.util.Result;
import axs.util.message.Swipe;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.function.Function;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A terminal asking for matched transactions sends its request only when the control is on and at
 * least two swipes of users whose type it does not ignore are pending; a swipe of an unknown user
 * during a transit is kept as an anomaly.
 */
public class MatchedTransactionsSpecificControlTest {

	/**
	 * Ids of the stored users; UNKNOWN is never put into the database.
	 */
	private static final int INTERNAL = 101, VISITOR = 102, VEHICLE = 103, TRAILER = 104, UNKNOWN = 199;

	private final RequestMatchedTransSettings settings = new RequestMatchedTransSettings();
	private final TerminalBean bean = new TerminalBean();
	private boolean badgeSwipeValid;
	private final ITerminal terminal = standIn(ITerminal.class, name -> {
		switch (name) {
		case "getClassBean":
		case "getAxsBean":
			return bean;
		case "getTransactionManager":
			return manager();
		case "getMultiSemiAutoSessionData":
			return session();
		case "getMachine":
			return standIn(Machine.class, call -> call.equals("isPreviousState") ? true : call.equals("isValidTransit") ? badgeSwipeValid : null);
		default:
			return null;
		}
	});
	private TransactionManager manager;
	private MultiSemiAutoSessionData session;

	/**
	 * Built on first use and then reused, so the terminal's answers and swipe() share one manager;
	 * building it eagerly would need the terminal before its field is set.
	 */
	private TransactionManager manager() {
		return manager == null ? manager = new TransactionManager(terminal) : manager;
	}

	/**
	 * Built lazily for the same reason as the manager, so pending swipes land in the very session
	 * the control reads.
	 */
	private MultiSemiAutoSessionData session() {
		return session == null ? session = new MultiSemiAutoSessionData(terminal) : session;
	}

	/**
	 * Gives a value for primitive return types because a proxy handler returning null for a
	 * primitive method throws NullPointerException; object types get null.
	 */
	private static Object none(Class<?> type) {
		if (type == boolean.class) return false;
		if (type == byte.class) return (byte) 0;
		if (type == short.class) return (short) 0;
		if (type == int.class) return 0;
		if (type == long.class) return 0L;
		return null;
	}

	/**
	 * Answers look only at the method name and ignore arguments; a null answer falls back to
	 * none() for the return type.
	 */
	private static <T> T standIn(Class<T> type, Function<String, Object> answers) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			Object answer = answers.apply(method.getName());
			return answer != null ? answer : none(method.getReturnType());
		}));
	}

	private static void user(int id, int type, boolean trailer) throws Exception {
		User user = new User(id, "user" + id);
		user.setUserType((byte) type);
		user.setTrailer(trailer);
		Database.get().user().put(user);
	}

	/**
	 * Runs before any instance is made; a work directory is set only when none is given, so a
	 * caller's setting is kept.
	 */
	@BeforeClass
	public static void users() throws Exception {
		if (System.getProperty("axs.workdir") == null) {
			System.setProperty("axs.workdir", "test-db");
			new File("test-db").mkdirs();
		}
		user(INTERNAL, 1, false);
		user(VISITOR, 2, false);
		user(VEHICLE, 3, false);
		// Same type as VEHICLE but with the trailer flag, so ignoring trailers can tell the two
		// apart.
		user(TRAILER, 3, true);
	}

	/**
	 * Every test starts with the control on and nothing ignored.
	 */
	public MatchedTransactionsSpecificControlTest() {
		bean.setRequestMatchedTransSettingsDefconNone(settings);
		settings.setEnabled(true);
	}

	/** A swipe of the user, with its result, in the terminal's pending group. */
	private void swipe(int userId) throws Exception {
		Transaction transaction = manager().newTransaction(null);
		transaction.setUserId(userId);
		session().incrementSessionCounter(transaction);
		Swipe swipe = new Swipe("1234", true, (byte) 1);
		// Each swipe adds a passing result (0, true) to the session group the control counts.
		session().addResultIfActive(new Outcome(swipe, new Result((short) 0, true), standIn(ControlInfosPublisher.class, name -> null), transaction));
	}

	@Test
	public void requestWaitsForTwoSwipesNotIgnored() throws Exception {
		settings.getVisitor().setIgnores(true);
		swipe(INTERNAL);
		assertFalse(MatchedTransactionsSpecificControl.checkConditionRemoteRequest(terminal));
		swipe(VISITOR);
		// Two swipes pending, but the visitor one is ignored, leaving one counted.
		assertFalse("visitors are ignored", MatchedTransactionsSpecificControl.checkConditionRemoteRequest(terminal));
		swipe(UNKNOWN);
		// An unknown user has no type to ignore, so it counts: internal plus unknown makes two.
		assertTrue(MatchedTransactionsSpecificControl.checkConditionRemoteRequest(terminal));

		settings.setEnabled(false);
		assertFalse(MatchedTransactionsSpecificControl.checkConditionRemoteRequest(terminal));
	}

	@Test
	public void ignoredTrailersTakeTrailerVehiclesOutOnly() throws Exception {
		settings.getTrailer().setIgnores(true);
		swipe(TRAILER);
		swipe(VEHICLE);
		// The trailer vehicle is taken out, leaving only the plain vehicle, one swipe.
		assertFalse(MatchedTransactionsSpecificControl.checkConditionRemoteRequest(terminal));
		settings.getTrailer().setIgnores(false);
		assertTrue(MatchedTransactionsSpecificControl.checkConditionRemoteRequest(terminal));
	}

	@Test
	public void unknownUserDuringTransitIsKeptAsAnomaly() throws Exception {
		Transaction transaction = new Transaction();
		transaction.setUserId(UNKNOWN);
		badgeSwipeValid = true;
		// A valid transit swipe of the unknown user is not accepted and leaves no anomaly mark.
		assertFalse(MatchedTransactionsSpecificControl.checkToAcceptTransactionDuringTransit(terminal, transaction));
		assertFalse(transaction.isTransactionAnomaly());
		badgeSwipeValid = false;
		// With the transit swipe invalid, the same transaction is accepted and marked as an
		// anomaly.
		assertTrue(MatchedTransactionsSpecificControl.checkToAcceptTransactionDuringTransit(terminal, transaction));
		assertTrue(transaction.isTransactionAnomaly());
	}
}
