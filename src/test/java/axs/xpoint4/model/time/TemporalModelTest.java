package axs.xpoint4.model.time;

import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The time models of the touch Xpoint's menu items are checked by a service of their own.
 */
public class TemporalModelTest {

	@Test
	public void serviceStartsItsWorkerAndRuns() throws Exception {
		TemporalModel model = new TemporalModel();
		// The 10 s bounds turn a worker that never starts or stops into a timeout failure.
		model.startAsync().awaitRunning(10, TimeUnit.SECONDS);
		model.stopAsync().awaitTerminated(10, TimeUnit.SECONDS);
	}
}
