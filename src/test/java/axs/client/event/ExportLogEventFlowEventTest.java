package axs.client.event;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

/** An export flow event keeps its flow number on its way from the WSM to a client. */
public class ExportLogEventFlowEventTest {

	@Test
	public void keepsTheFlowNumberThroughSerialization() throws Exception {
		// A round trip through Java serialization. A flow number left out of the serialized form
		// would come back as something other than 7.
		ExportLogEventFlowEvent sent = new ExportLogEventFlowEvent();
		sent.setFlowNum(7);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Closing the stream flushes it before its bytes are read back.
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(sent);
		}
		ExportLogEventFlowEvent received = (ExportLogEventFlowEvent) new ObjectInputStream(
				new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertEquals(7, received.getFlowNum());
	}
}
