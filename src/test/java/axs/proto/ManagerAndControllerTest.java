/*
 * Starts one Field Manager with a records file, changes its Manager and Controller records over
 * RMI, and then starts the Field Controller. Each test drives one feature from outside: the RMI
 * tables on ports 1099, 1100 and 1199, the telnet consoles on 23 and 1123, a server socket that
 * the controller dials as its reader, and a socket to the exporter on 13001. The setup order
 * matters: the manager must be running, then the records are changed and the reload is awaited,
 * and only then is the controller started. All tests share these processes, so records queued by
 * one test stay for the others, and each test picks out its own records by distinct card codes or
 * ids.
 */
package axs.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import axs.db.Action;
import axs.db.Alarm;
import axs.db.Controller;
import axs.db.Event;
import axs.db.GenericEvent;
import axs.db.Manager;
import axs.db.Scheduler;
import axs.db.TimeModel;
import axs.db.Transaction;
import axs.db.User;
import axs.db.store.FactoryStore;
import axs.db.store.Record;
import axs.db.store.remote.RemoteMapStore;
import axs.db.store.remote.RemoteQueueStore;
import axs.field.daemon.apb.interfaces.IApbServerRemote;
import axs.object.beans.ActionBean;
import axs.object.beans.TimeRow;
import axs.object.status.InputStatus;
import axs.util.ByteStore;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.rmi.registry.LocateRegistry;
import java.util.function.Predicate;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A Field Manager and the Field Controller it configures, started as the README starts them, with
 * the manager set by the WSM (through changed Manager and Controller records) to serve
 * anti-passback to its group and to run programmed actions, and its exporter on: the records put
 * on the manager reach the controller, its queued records reach the WSM, its console answers
 * enquiries from them, its exporter answers a master played here, its APB server answers the
 * controller and its cron daemon starts a scheduled action. The controller's terminal, gate and
 * reader (played here) come from the records file, as do the user and card it grants.
 */
public class ManagerAndControllerTest {

	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();

	private static final Programs programs = new Programs();
	private static Programs.Program fm;
	private static Programs.Program fc;
	/**
	 * This socket listens on a free loopback port, and that port is written into the Reader record
	 * as tcpPort, so the controller connects here.
	 */
	private static ServerSocket reader;

	@BeforeClass
	public static void start() throws Exception {
		File fcDir = dir.newFolder("fc");
		reader = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
		// With this timeout, accept in the card test throws after 90 seconds, within that test's
		// 120-second limit, when the controller never connects.
		reader.setSoTimeout(90000);
		Programs.write(dir.getRoot(), "system.properties", Programs.FM_SETTINGS + "webServer.enabled=false\nSystem.exporter.daemon.enabled=true\n");
		// The exporter test polls this master as slave address 05, and it expects transactions of
		// terminal 30 to be exported and those of terminal 31 not.
		Programs.write(dir.getRoot(), "exporter.properties", "master.1.ip=127.0.0.1\nmaster.1.port=13001\nmaster.1.address=1\nmaster.1.slaves=5:30\n");
		Programs.write(fcDir, "system.properties", "fmcID=2\nfmcIP=127.0.0.1\nSystem.rmi.port=1199\nSystem.telnet.server.port=1123\nwebServer.enabled=false\n");
		// Each field record ends with this suffix, which puts it on controller 2 and enables it;
		// the class name that follows is appended right after className=.
		String fc2 = " netDeviceId=2 enabled=true className=";
		// The records refer to each other by id: card format 3 to card 11112222 to user 500, and
		// reader 11 to terminal 31 to gate 51. The reader's tcpPort is the port of the socket
		// opened above.
		fm = programs.startManager(dir.getRoot(), "axs.db.CardFormat formatId=3 totalCiphers=8 cardCodePosition=1 cardCodeCiphers=8\n"
				+ "axs.db.User id=500 shortName=Bianchi enabled=true\n"
				+ "axs.db.CardCode card.code=11112222 card.formatId=3 userId=500 validity.enabled=true\n"
				+ "axs.db.Gate id=51 acronym=GT51" + fc2 + "axs.fieldcontroller.gate.SequenceGate\n"
				+ "axs.db.Terminal id=31 acronym=TE31 gateId=51" + fc2 + "axs.fieldcontroller.terminal.Terminal\n"
				+ "axs.db.Reader bean=axs.object.beans.FdNeoMaxBean id=11 acronym=RD11 supervisorId=31 formatId=3 tcp=true tcpIp=127.0.0.1 tcpPort="
				+ reader.getLocalPort() + fc2 + "axs.field.objects.physical.FdNeoMax\n", "-fcID:2", "-fcPt:1199");
		// The manager's tables on 1099 are read only after its run state is logged.
		assertTrue(fm.output(), fm.await(120000, "FM1 RUN STARTED"));
		// the WSM puts the manager and its controller in APB group 1 and makes the manager run the programmed actions
		RemoteMapStore managers = Programs.table(1099, FactoryStore.FM_DB, "manager.dat");
		Manager manager = (Manager) managers.getRecord(Integer.valueOf(1));
		manager.getBean().setApbGroupId(1);
		manager.getBean().setProgrammedActionsSupervisor(true);
		assertTrue(Programs.put(managers, manager));
		RemoteMapStore controllers = Programs.table(1099, FactoryStore.FM_DB, "controller.dat");
		Controller controller = (Controller) controllers.getRecord(Integer.valueOf(2));
		controller.getBean().setApbGroupId(1);
		// Only the Controller record's version is raised by hand before its put.
		controller.setRecordVersion(controller.getRecordVersion() + 1);
		assertTrue(Programs.put(controllers, controller));
		// The manager logs these three messages after the changed records are reloaded; the
		// controller is started only after all of them appear.
		assertTrue(fm.output(), fm.await(60000, "APB Started.", "CD started.", "FM1 RELOAD COMPLETE"));
		fc = programs.start(fcDir, FieldController.class.getName(), "-fmIp:127.0.0.1");
		assertTrue(fc.output(), fc.await(150000, "FC2 RUN STARTED"));
	}

	@AfterClass
	public static void stop() throws IOException {
		programs.close();
		reader.close();
	}

	/** Waits until the queue holds a record that the test accepts, and returns it. */
	@SuppressWarnings("unchecked")
	private static <T extends Record> T await(RemoteQueueStore queue, Predicate<T> test) throws Exception {
		// Polls every 200 ms for up to 30 seconds, scanning the whole queue by index on each
		// round. Null entries and plain Record instances are skipped, so the predicate only sees
		// subclass records.
		for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; Thread.sleep(200)) {
			for (int i = 0; i < queue.getNumRecords(); i++) {
				Record record = queue.getIndexedRecord(i);
				if (record != null && record.getClass() != Record.class && test.test((T) record)) {
					return (T) record;
				}
			}
		}
		// This is reached only after the deadline passes, and the message names the queue.
		throw new AssertionError("not in " + queue);
	}

	@Test(timeout = 60000)
	public void usersPutOnTheManagerReachTheController() throws Exception {
		User user = new User(77, "Rossi");
		user.setRecordVersion(1);
		// The user is put on the manager's table on port 1099, and the copy is later read from the
		// controller's own table on 1199.
		assertTrue(((RemoteMapStore) Programs.table(1099, FactoryStore.FM_DB, "user.dat")).put(user));
		RemoteMapStore users = Programs.table(1199, FactoryStore.FC_DB, "user.dat");
		// Polls every 200 ms for up to 30 seconds; a copy that never arrives fails below at
		// assertNotNull, which carries a message.
		for (long end = System.currentTimeMillis() + 30000; users.getRecord(Integer.valueOf(77)) == null && System.currentTimeMillis() < end;) {
			Thread.sleep(200);
		}
		User copy = (User) users.getRecord(Integer.valueOf(77));
		assertNotNull("the controller's copy", copy);
		assertEquals("Rossi", copy.getShortName());
	}

	@Test(timeout = 120000)
	public void controllersRecordsAreCreatedOnTheController() throws Exception {
		// The three objects are the reader, gate and terminal defined in the records file.
		assertTrue(fc.output(), fc.await(90000, "OBJECTS = 3"));
		String out = fc.output();
		// The slice runs from linkedOK(3) to the next Total objects, so each tag must appear in
		// the linked list and not elsewhere in the log. When either marker is missing, indexOf
		// gives -1 and substring throws.
		int from = out.indexOf("linkedOK(3)");
		String linked = out.substring(from, out.indexOf("Total objects", from));
		for (String tag : new String[] { "<FdNeoMax[11]", "Gate[51]", "Terminal[31]" }) {
			assertTrue(tag + " linked:\n" + linked, linked.contains(tag));
		}
	}

	/**
	 * Each char becomes two uppercase hex digits of its code; for example, "RD" gives 5244.
	 */
	private static String hex(String s) {
		StringBuilder hex = new StringBuilder();
		for (char c : s.toCharArray()) {
			hex.append(String.format("%02X", (int) c));
		}
		return hex.toString();
	}

	/** The reader's frame of a card read: its acronym and message (reply code, 0x81, "key,code,entry,user") in hex. */
	private static void read(Socket reader, String card) throws IOException {
		// The acronym is padded to eight characters. ISO-8859-1 keeps each char as one byte, so
		// the hex digits and the angle brackets go out as written.
		reader.getOutputStream().write(("<" + hex("RD11    ") + "0081" + hex("0," + card + ",true,false") + ">").getBytes(StandardCharsets.ISO_8859_1));
	}

	@Test(timeout = 120000)
	public void userCardIsGrantedAtTheControllersTerminalAndAnUnknownOneRefused() throws Exception {
		// The controller dials the reader socket itself, and one accepted connection carries both
		// card reads.
		try (Socket played = reader.accept()) {
			// No card record holds 99990000, so it is sent first and must be refused; its
			// transaction and the gate release line are awaited before the known card is sent.
			read(played, "99990000");
			assertTrue(fc.output(), fc.await(30000, "CardControl.isValid.trans. = ([99990000/3,", "TE31 release gate"));
			String refused = fc.find("([99990000/3,");
			// The logged transaction of the unknown card carries U0, and the granted one carries
			// U500, the user of card 11112222.
			assertTrue(refused, refused.contains(",U0,IN,NOT DONE,94(ALARM 94)])"));
			read(played, "11112222");
			assertTrue(fc.output(), fc.await(30000, "CardControl.isValid.trans. = ([11112222/3,"));
			String granted = fc.find("([11112222/3,");
			assertTrue(granted, granted.contains(",U500,IN,NOT DONE,2(ALARM 2)])"));
		}
	}

	@Test(timeout = 60000)
	public void queuedTransactionsEventsAndAlarmsReachTheWsm() throws Exception {
		long now = System.currentTimeMillis();
		// Each record is put on the manager's queue on port 1099 and awaited on the WSM's queue on
		// 1100, matched by card 5551, or by alarm id 555 or 556 with object 20.
		assertTrue(((RemoteQueueStore) Programs.table(1099, FactoryStore.FM_DB, "transaction.dat"))
				.put(new Transaction("5551", (byte) 1, 40, now, true, true, (short) 2, 1)));
		assertTrue(((RemoteQueueStore) Programs.table(1099, FactoryStore.FM_DB, "event.dat"))
				.put(new Event(now, 20, (short) 555, new InputStatus(), 1, (byte) 1, true)));
		assertTrue(((RemoteQueueStore) Programs.table(1099, FactoryStore.FM_DB, "alarm.dat"))
				.put(new Alarm(now, 20, (short) 556, new InputStatus(), 1, (byte) 1, true)));
		Transaction transaction = await(Programs.table(1100, FactoryStore.WSM_DB, "transaction.dat"), (Transaction t) -> t.getCleanCardCode().equals("5551"));
		assertEquals(40, transaction.getTerminalId());
		await(Programs.table(1100, FactoryStore.WSM_DB, "event.dat"), (GenericEvent e) -> e.getAlarmId() == 555 && e.getObjectId() == 20);
		await(Programs.table(1100, FactoryStore.WSM_DB, "alarm.dat"), (GenericEvent e) -> e.getAlarmId() == 556 && e.getObjectId() == 20);
	}

	@Test(timeout = 90000)
	public void consoleEnquiriesFindTheTransitsOfACard() throws Exception {
		RemoteQueueStore transactions = Programs.table(1099, FactoryStore.FM_DB, "transaction.dat");
		long now = System.currentTimeMillis();
		// Two transits of card 5552 one second apart, the second with result 7, and then a later
		// one of card 5553. The test waits for 5553 on the WSM's queue before it sends the
		// enquiries.
		assertTrue(transactions.put(new Transaction("5552", (byte) 1, 40, now - 2000, true, true, (short) 2, 1)));
		assertTrue(transactions.put(new Transaction("5552", (byte) 1, 40, now - 1000, false, false, (short) 7, 1)));
		assertTrue(transactions.put(new Transaction("5553", (byte) 1, 40, now, true, true, (short) 2, 1)));
		await(Programs.table(1100, FactoryStore.WSM_DB, "transaction.dat"), (Transaction t) -> t.getCleanCardCode().equals("5553"));
		// types 3 and 5 of the console: all transits of the card (-97), its granted ones (-95)
		String all = Programs.telnet(23, "ENQUIRY 3 5552 1");
		assertTrue(all, all.contains("Total of 2 results"));
		assertTrue(all, all.contains("EXIT,result=7"));
		String granted = Programs.telnet(23, "ENQUIRY 5 5552 1");
		assertTrue(granted, granted.contains("Total of 1 results") && granted.contains("ENTRY,result=2,PERFORMED"));
	}

	/** A frame of the master: '$', code, address, the check character of address and data, CR. */
	private static void send(Socket socket, char code, String address) throws IOException {
		// The check character is '0' plus the char sum of the address modulo 64. For "05": 48 + 53
		// = 101, 101 % 64 = 37, and '0' + 37 gives 'U'.
		int sum = 0;
		for (char c : address.toCharArray()) {
			sum += c;
		}
		socket.getOutputStream().write(("$" + code + address + (char) ('0' + sum % 64) + "\r").getBytes(StandardCharsets.ISO_8859_1));
	}

	/** The answer of the slave up to its LF, without the check character and CR. */
	private static String answer(Socket socket, char code, String address) throws IOException {
		send(socket, code, address);
		StringBuilder answer = new StringBuilder();
		InputStream in = socket.getInputStream();
		// Reads byte by byte until LF or end of stream. The last two chars kept are the check
		// character and CR, which are cut off, so an answer shorter than two chars makes substring
		// throw.
		for (int b; (b = in.read()) >= 0 && b != '\n';) {
			answer.append((char) b);
		}
		return answer.substring(0, answer.length() - 2);
	}

	@Test(timeout = 60000)
	public void exporterAnswersTheMastersPollsWithQueuedTransactions() throws Exception {
		RemoteQueueStore transactions = Programs.table(1099, FactoryStore.FM_DB, "transaction.dat");
		long now = System.currentTimeMillis();
		assertTrue(transactions.put(new Transaction("6661", (byte) 1, 30, now, true, true, (short) 2, 1)));
		assertTrue(transactions.put(new Transaction("6662", (byte) 1, 31, now, true, true, (short) 2, 1)));
		assertTrue(transactions.put(new Transaction("6663", (byte) 1, 30, now, false, false, (short) 7, 1)));
		Socket master = null;
		// the exporter listens for a second at a time
		for (long end = System.currentTimeMillis() + 20000; master == null; Thread.sleep(100)) {
			try {
				master = new Socket("127.0.0.1", 13001);
			} catch (IOException notListening) {
				if (System.currentTimeMillis() > end) {
					throw notListening;
				}
			}
		}
		try (Socket socket = master) {
			// Each read in answer gives up after 10 seconds.
			socket.setSoTimeout(10000);
			String status = answer(socket, 'N', "05");
			// $J050 is the reply while nothing is waiting; the poll is repeated for up to 10
			// seconds until the queued transactions are reported.
			for (long end = System.currentTimeMillis() + 10000; status.equals("$J050") && System.currentTimeMillis() < end; Thread.sleep(200)) {
				status = answer(socket, 'N', "05");
			}
			assertEquals("transactions wait", "$J052", status);
			String first = answer(socket, 'G', "05");
			assertTrue(first, first.startsWith("$I05") && first.endsWith(",0,2,6661"));
			// K is sent after each G, before the next poll. Transaction 6662 of terminal 31 must
			// not come out between 6661 and 6663.
			send(socket, 'K', "05");
			String second = answer(socket, 'G', "05");
			assertTrue("the other terminal's is not exported: " + second, second.endsWith(",1,7,6663"));
			send(socket, 'K', "05");
			// After two acknowledgements, the status is back to the empty reply.
			assertEquals("all sent", "$J050", answer(socket, 'N', "05"));
		}
	}

	@Test(timeout = 60000)
	public void apbServerAnswersTheController() throws Exception {
		// Port 1123 is the controller's console from its properties. Its FC information must show
		// the APB proxy on the manager's registry as ready.
		String info = Programs.telnet(1123, "FC");
		assertTrue(info, info.contains("CURRENT APB INFO DAEMON: APB proxy on //127.0.0.1:1099/APB: status=STATUS_READY"));
		IApbServerRemote apb = (IApbServerRemote) LocateRegistry.getRegistry("127.0.0.1", 1099).lookup("APB");
		// The manager's registry on 1099 binds the APB server, and controller id 2 must be among
		// its registered slaves.
		assertTrue("the controller is a registered slave", apb.getRegisteredSlaves().contains(Integer.valueOf(2)));
	}

	@Test(timeout = 90000)
	public void cronDaemonStartsTheScheduledAction() throws Exception {
		// Time model 4 has a single TimeRow.always() row.
		assertTrue(((RemoteMapStore) Programs.table(1099, FactoryStore.FM_DB, "timemodel.dat")).put(new TimeModel(4, 1, new TimeRow[] { TimeRow.always() })));
		Action action = new Action(9, 1, false);
		ActionBean bean = new ActionBean();
		bean.setId(9);
		// The action's blob is the byte store of a bean with id 9, which matches the action
		// record's id.
		action.setBlob(bean.getByteStore().array());
		assertTrue(((RemoteMapStore) Programs.table(1099, FactoryStore.FM_DB, "action.dat")).put(action));
		// scheduler 3 of the manager runs action 9 when the periods of time model 4 start
		Scheduler scheduler = new Scheduler();
		scheduler.getAxsBean().setId(3);
		scheduler.getAxsBean().setNetDeviceId(1);
		scheduler.getAxsBean().setEnabled(true);
		// The Scheduler is filled through a buffer of its record size. Its fields are written out,
		// the last 12 bytes are overwritten with three ints (4, 9 and 0), and the buffer is read
		// back, so only those trailing fields change.
		ByteStore fields = new ByteStore(scheduler.getRecordSize());
		scheduler.fillBuffer(fields);
		fields.seek(scheduler.getRecordSize() - 12).putInt(4).putInt(9).putInt(0);
		// rewind puts the buffer back at position 0, so initFields reads all fields from the
		// start.
		scheduler.initFields(fields.rewind());
		assertTrue(((RemoteMapStore) Programs.table(1099, FactoryStore.FM_DB, "scheduler.dat")).put(scheduler));
		// The manager's log must show both the start and the end of action 9.
		assertTrue(fm.output(), fm.await(60000, "STARTED ACTION: Action[9]", "END ACTION: 9"));
	}
}
