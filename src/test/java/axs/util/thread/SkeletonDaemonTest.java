package axs.util.thread;

import static org.junit.Assert.assertEquals;

import axs.util.message.Message;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

/**
 * A running skeleton daemon, as the cron and APB daemons are, handles a message enqueued with
 * priority ahead of the normal ones.
 */
public class SkeletonDaemonTest {

	@Test(timeout = 20000)
	public void priorityMessageIsHandledFirst() throws Exception {
		List<Integer> handled = new CopyOnWriteArrayList<>();
		SkeletonDaemon daemon = new SkeletonDaemon("skeleton") {
			@Override protected boolean filterMessage(Message m) { handled.add(m.getCode()); return true; }
			@Override protected void close() { }
			@Override protected void init() { }
			@Override protected void doOperation() { }
			@Override protected long getSleepTime() { return 60000; }
		};
		daemon.enque(new Message(1));
		daemon.enqueWithPriority(new Message(2));
		daemon.startup();
		try {
			while (handled.size() < 2) Thread.sleep(20);
			assertEquals(List.of(2, 1), handled);
		} finally {
			daemon.shutdown();
		}
	}
}
