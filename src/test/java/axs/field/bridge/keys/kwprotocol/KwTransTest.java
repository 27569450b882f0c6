package axs.field.bridge.keys.kwprotocol;

import static org.junit.Assert.assertEquals;

import axs.field.bridge.keys.KeyWatcher;
import axs.object.beans.KeyWatcherDeviceBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Key cabinet log records read from the cabinet: the door-left-open and AC power loss events raise
 * the cabinet's status alarms, and the user and system alarm records that report them over clear
 * them again.
 */
public class KwTransTest {

	/** A reply of the cabinet (status byte, then the record) with the event code and a valid date. */
	private static byte[] record(int code) {
		// reply[0] is the status byte and the record starts at reply[1], so record offset n is
		// reply[1 + n].
		byte[] reply = new byte[70];
		reply[1] = (byte) code;
		// The date bytes go at record offsets 4 to 8.
		System.arraycopy(new byte[] { 0x30, 0x6F, 0x03, (byte) 0xC8, 5 }, 0, reply, 5, 5);
		return reply;
	}

	/** An alarm record (0x80 user, 0x81 system) with its alarm code at the record's offset. */
	private static byte[] alarm(int code, int offset, int alarm) {
		byte[] reply = record(code);
		reply[1 + offset] = (byte) alarm;
		return reply;
	}

	private final List<String> changes = new ArrayList<>();

	private KwTrans cabinet() {
		KeyWatcher cabinet = new KeyWatcher();
		cabinet.setClassBean(new KeyWatcherDeviceBean());
		// Each status change is kept as offset:alarm:value.
		cabinet.getStatusNotifier().addStatusObserver((bean, offset, alarm, value, parameter) -> changes.add(offset + ":" + alarm + ":" + value));
		return new KwTrans(cabinet);
	}

	@Test
	public void alarmRecordsSetAndClearTheCabinetStatus() {
		KwTrans trans = cabinet();

		// Each event record is followed by the alarm record that clears it; the changes are
		// expected in that order.
		trans.setTrans(record(0x3A));
		trans.setTrans(alarm(0x80, 52, 0x06));
		trans.setTrans(record(0x70));
		trans.setTrans(alarm(0x81, 16, 0x07));
		assertEquals(Arrays.asList("20:277:true", "20:277:false", "21:278:true", "21:278:false"), changes);
	}

	/** A return violation record pulses the cabinet's return-violation status bit. */
	@Test
	public void returnViolationRecordPulsesTheStatus() {
		cabinet().setTrans(record(0x1D));
		assertEquals(Arrays.asList("25:291:true", "25:291:false"), changes);
	}
}
