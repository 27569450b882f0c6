package axs.object.beans;

import static org.junit.Assert.assertEquals;

import axs.db.LegacyDevice;
import axs.db.Reader;
import axs.db.Reason;
import axs.db.XioGate;
import axs.util.TransactionMask;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;

import org.junit.Test;

/**
 * Records sent as the WSM's download and the replication send them keep their beans' settings:
 * a reason's transactions, a keyboard reader's and a legacy device's function keys, a keyboard
 * reader's stroke timeout and an Xio gate's settings; an Xio gate's copy for editing has its own
 * settings.
 */
public class BeanRecordsTest {

	private static Object sent(Object record) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(record);
		}
		return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
	}

	@Test
	public void sentRecordsKeepReasonMaskAndKeyboardSettings() throws Exception {
		Reason reason = new Reason();
		reason.getBean().setMask(new TransactionMask((byte) 5));
		assertEquals(5, ((Reason) sent(reason)).getBean().getMask().getTransactionType());

		FunctionKey key = new FunctionKey();
		key.setKeyCode((byte) 'a');
		KReaderBean kreader = new KReaderBean();
		// as the WSM stand-in sets a property without a setter
		for (String name : new String[] { "strokeTimeout", "functions" }) {
			Field f = KReaderBean.class.getDeclaredField(name);
			f.setAccessible(true);
			f.set(kreader, name.equals("functions") ? new FunctionKey[] { key } : (Object) (byte) 6);
		}
		KReaderBean kreaderSent = (KReaderBean) ((Reader) sent(new Reader(kreader))).getAxsBean();
		assertEquals(6, kreaderSent.getStrokeTimeout());
		assertEquals('a', kreaderSent.getFunctions()[0].getKeyCode());

		XioGate gate = new XioGate();
		gate.getBean().getGateSettings().getSettings().setEntryRelay(3);
		assertEquals(3, ((XioGate) sent(gate)).getBean().getGateSettings().getSettings().getEntryRelay());

		LegacyDeviceBean device = new LegacyDeviceBean();
		device.setFunctions(new FunctionKey[] { key });
		assertEquals('a', ((LegacyDevice) sent(new LegacyDevice(device))).getBean().getFunctions()[0].getKeyCode());
	}

	@Test
	public void editedCopyOfXioGateLeavesTheGatesSettings() {
		XioGateBean gate = new XioGateBean();
		XioGateBean copy = (XioGateBean) gate.clone();
		copy.getGateSettings().setOpenTime(9);
		copy.getGateSettings().getSettings().setGateType(3);
		assertEquals(5, gate.getGateSettings().getOpenTime());
		assertEquals(0, gate.getGateSettings().getSettings().getGateType());
	}
}
