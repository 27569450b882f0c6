/*
 * Bridges a UDP supervisor link and a set of field devices, each reached through its own protocol
 * on the default channel. An endless loop counts cycles, drains supervisor requests, sends queued
 * broadcasts and then serves the next enabled device round-robin. Serving a device sends a queued
 * command if any, otherwise a polling message, then reads the reply and reports it to the
 * supervisor. Per-device communication state decides when LINE_ERROR and LINE_RETURN notices are
 * sent. About every 9.5 seconds a CYCLE_LOOPS packet reports the loop count and a bitmask of
 * device health.
 */
package axs.field.supervisor;

import axs.field.protocol.FieldMessage;
import axs.field.protocol.Packet;
import axs.field.protocol.Protocol;
import axs.field.protocol.SLPacket;
import axs.field.protocol.SchedulerProtocol;
import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.ChannelFactory;
import axs.net.syslog.UDPCommunicatorTask;
import axs.util.BitField16;
import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.file.FileUtils;
import axs.util.properties.BaseSettings;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import java.io.IOException;

/**
 * THIS IMPLEMENTS COMMUNICATION BETWEEN THE SUPERVISOR AND FIELD DEVICES<br/>
 * <br/>
 * Enabled devices are processed round-robin: pending commands first,<br/>
 * otherwise polling. Up to 16 devices can be enabled per device.<br/>
 */
public class FDDaemon implements SchedulerProtocol {

	private static final boolean VERBOSE=BaseSettings.isVerbose();
	private static final boolean DEEP_VERBOSE=BaseSettings.isDeepVerbose();

	private UDPCommunicatorTask supervisor;
	private FDObject[] objects;
	/**
	 * This counts the devices enabled by the last enable(BitField16) call. The constructor enables
	 * every object without updating it.
	 */
	private int enabled;
	
	/**
	 * This holds messages whose device id matches no object. They are written out on the first
	 * device's protocol.
	 */
	private final IQueue broadcast=QueueFactory.getQueue();

	private long totalLoops=0;
	
	public FDDaemon(final int receivePort, final int sendPort, final int objects) {
		print(FileUtils.getCurrentDirectory());
		this.supervisor=new UDPCommunicatorTask(receivePort, sendPort, null, 21000, 200);
		this.supervisor.startup();
		this.objects=new FDObject[objects];
		for (int i=0; i < this.objects.length; i++) {
			// Device ids run from 1 to n, so processToFieldMessage maps id k to objects[k-1].
			this.objects[i]=new FDObject((byte)(i+1),getChannel());
			this.objects[i].setEnabled(true);
		}
	}
	
	private static Channel getChannel() {
		return ChannelFactory.getDefaultInitedChannel();
	}
	
	/**
	 * The scan starts after the given index and wraps around, checking each slot once. For
	 * example, with 16 objects and only slot 4 enabled, index 4 scans 5..15 and 0..3 and returns
	 * 4, and -1 means none is enabled.
	 */
	private int getNextIndex(int index) {
		for (int j=0; j < objects.length; j++) {
			index++;
			if(index>=objects.length) {
				index=0;
			}
			if(objects[index].isEnabled()) {
				return index;
			}
		}
		return -1;
	}
	
	public static void print(final String string) {
		if(VERBOSE) {
			System.out.println(TextUtils.getPreciseNow()+" "+string);
		}
	}
	
	private long sndt=0;
	private long rcvt=0;
	private int loops=0;
	private long periodStart=TimeUtils.currentTimeMillis();
	private long periodEnd=0;
	
	private void printStats() {
		// Every 2000 loops the counters are printed, only when VERBOSE. The rate is integer loops
		// per millisecond: 2000 loops in 1000 ms gives 2. sndt and rcvt hold the longest send and
		// receive times since the last print.
		if(VERBOSE && ++loops==2000) {
			periodEnd=TimeUtils.currentTimeMillis();
			final long diff=(periodEnd-periodStart);
			final long rate=loops/diff;
			print("sndt = "+sndt+", rcvt = "+rcvt+", rate = "+rate+", time = "+diff);
			loops=0;
			rcvt=0;
			sndt=0;
			periodStart=periodEnd;
		}
	}
	
	private void send(final Protocol serial,final FieldMessage fm) throws IOException {
		if(VERBOSE) {
			final long snt=TimeUtils.currentTimeMillis();
			serial.send(fm.getMessage().array());
			final long sndt_=TimeUtils.currentTimeMillis()-snt;
			if(sndt<sndt_) {
				sndt=sndt_;
			}
		} else {
			serial.send(fm.getMessage().array());
		}
	}
	
	private Packet receive(final Protocol serial) throws IOException {
		if(VERBOSE) {
			final long rcv=TimeUtils.currentTimeMillis();
			final Packet received=serial.receive();
			final long rcvt_=TimeUtils.currentTimeMillis()-rcv;
			if(rcvt<rcvt_) {
				rcvt=rcvt_;
			}
			return received;
		}
		return serial.receive();
	}

	private int getEnabled() {
		return enabled;
	}
	
	private void setEnabled(int enabled) {
		this.enabled=enabled;
	}
	
	private void enable(short devices) {
		final BitField16 bf=new BitField16();
		bf.set(devices);
		enable(bf);
	}
	
	private String getIndexedTag(final int index) {
		return "FD["+index+"]@"+objects[index].getProtocol().getAddress();
	}
	
	/**
	 * A set bit enables the device at that position. Only the first 16 objects are touched, and
	 * cleared ones lose their pending commands.
	 */
	private void enable(final BitField16 disables) {
		setEnabled(0);
		final int len=Math.min(16, objects.length);
		print("-------------------------------------");
		for(int p=0; p<len; p++) {
			final boolean disabled=disables.get(p);
			objects[p].setEnabled(disabled);
			if(disabled) {
				setEnabled(getEnabled()+1);
			} else {
				objects[p].clearCommands();
			}
			if(objects[p].isEnabled()) {
				print(getIndexedTag(p)+".enabled = "+objects[p].isEnabled());
			}
		}
		print("ENABLED: "+getEnabled());
		print("-------------------------------------");
	}

	private void processToFieldMessage(final ByteStore bs) {
		// Byte 1 carries the device id. For example, id 3 queues a command on objects[2] and
		// serves it at once, outside the round-robin. An id of 0, a negative id or an id above the
		// object count goes to the broadcast queue instead.
		final byte id=bs.array()[1];
		final int index=id-1;
		if(index>=0 && index<objects.length) {
			objects[index].putCommand(new FieldMessage(bs));
			print("SUPER["+id+"]: "+bs.toHexString());
			process(index);
		} else {
			broadcast.put(new FieldMessage(bs));
			print("BROAD["+id+"]: "+bs.toHexString());
			checkBroadcast();
		}
	}
	
	private void checkSupervisor() {
		while(supervisor.hasMessages()) {
			final ByteStore bs=supervisor.get();
			switch(bs.array()[0]) {
			case -2: 
				processToFieldMessage(bs);
				break;
			case 'g': //103 SUPERVISOR PUTS FDD TO ENABLE SPECIFIC DEVICES
				// A 'g' message carries the enable mask as a short after the type byte.
				bs.seek(1);
				enable(bs.getShort());
				break;
			}
		}
	}
	
	private void sendSupervisorMessage(final Packet packet) {
		try {
			supervisor.send(packet.getRaw());
		} catch(final Throwable any) {
			print("Unable to send to supervisor "+packet.getPayload().toHexString());
		}
	}
	
	private void checkCommunicationStatus(final FDObject object, final boolean spontaneous) {
		if(!object.isCommunicationOk()) {
			object.setCommunicationOk(true);
			if(spontaneous) {
				sendSupervisorReturn(object.getProtocol(),true);
			}
		}
	}
	
	private void sendSupervisor(final FDObject object,final Packet packet, final byte index, final boolean spontaneous) {
		// A poll that got no reply sends nothing unless the device was marked failed; in that case
		// a spontaneous LINE_RETURN is sent. A command with no reply is answered by a one-byte
		// zero payload, and any reply is forwarded with its spontaneous flag set. The device is
		// marked healthy in all cases.
		final boolean dropSpontaneous=spontaneous && packet==null;
		checkCommunicationStatus(object, dropSpontaneous);
		if(!dropSpontaneous) {
			final Packet shortPacket;
			if(packet==null) {
				shortPacket=new SLPacket(index,spontaneous,1);
				shortPacket.getPayload().array()[0]=0;
			} else {
				shortPacket=packet;
				shortPacket.setSpontaneus(spontaneous);
			}
			sendSupervisorMessage(shortPacket);
		}
	}
	
	private void sendSupervisorError(final Protocol protocol, final boolean spontaneous) {
		//LINE_ERROR[byte serial.address](0:100)
		print("Sending LINE_ERROR@"+protocol.getAddress());
		final Packet line_error=new SLPacket((byte)protocol.getAddress(),spontaneous,2);
		final ByteStore answer=line_error.getPayload();
		answer.array()[0]=0;
		answer.array()[1]=100;
		sendSupervisorMessage(line_error);
	}
	
	private void sendSupervisorReturn(final Protocol protocol, final boolean spontaneous) {
		//LINE_RETURN[byte serial.address](0:101)
		print("Sending LINE_RETURN@"+protocol.getAddress());
		final Packet line_return=new SLPacket((byte)protocol.getAddress(),spontaneous,2);
		final ByteStore answer=line_return.getPayload();
		answer.array()[0]=0;
		answer.array()[1]=101;
		sendSupervisorMessage(line_return);
	}
	
	private short getCommunicationReport() {
		short report=0;
		for (int i=0; i < objects.length; i++) {
			// Bit i is set when object i is communicating.
			report=(short)TextUtils.setBit(report, i, objects[i].isCommunicationOk());
		}
		return report;
	}
	
	private void sendSupervisorLoops() {
		//CYCLE_LOOPS(byte:0|byte:102|long:loops|short:report)
		print("Sending CYCLE_LOOPS: "+getLoops());
		// The payload is 12 bytes: two marker bytes, an 8-byte loop count and a 2-byte health
		// report.
		final Packet cl=new SLPacket((byte)0,true,12);
		final ByteStore answer=cl.getPayload();
		answer.putByte((byte)0);
		answer.putByte((byte)102);
		answer.putLong(getLoops());
		answer.putShort(getCommunicationReport());
		sendSupervisorMessage(cl);
	}
	
	private Protocol getProtocol() {
		return objects[0].getProtocol();
	}
	
	private void checkBroadcast() {
		final Protocol serial=getProtocol();
		while(!broadcast.isEmpty()) {
			final FieldMessage packet=(FieldMessage) broadcast.get();
			try {
				send(serial,packet);
			} catch(final Throwable any) {
				print("UNABLE TO SEND BROADCAST: "+packet.getMessage().toHexString());
			}
		}
	}
	
	private void process(final int index) {
		final FDObject object=objects[index];
		final Protocol serial=object.getProtocol();
		boolean spontaneous=false;
		FieldMessage packet=null;
		// Queued supervisor commands take priority over polling, and only polling results are
		// flagged as spontaneous.
		if(object.hasCommands()) {
			spontaneous=false;
			packet=object.getCommand();
		} else {
			spontaneous=true;
			packet=object.getPolling();
		}
		try {
			send(serial,packet);
			final Packet inbound=receive(serial);
			sendSupervisor(object,inbound,(byte)serial.getAddress(),spontaneous);
			if(inbound!=null) {
				print("FDD.RCV : "+inbound.getPayload().toHexString());
			}
		} catch(final Throwable any) {
			if(DEEP_VERBOSE) {
				print(any.getMessage());
			}
			// Errors from sending or receiving report LINE_ERROR whenever the device was healthy
			// or the failed message was a command. Repeated polling failures on an already failed
			// device stay silent.
			if(object.isCommunicationOk() || !spontaneous) {
				object.setCommunicationOk(false);
				sendSupervisorError(serial,spontaneous);
			}
		}
	}
	
	private long lastSendLoops=0;
	
	private void checkLoops() {
		setLoops(getLoops()+1);
		// Loops are counted on every pass, but reported to the supervisor at most once per 9500
		// ms.
		if(TimeUtils.isElapsed(lastSendLoops, 9500L)) {
			lastSendLoops=TimeUtils.currentTimeMillis();
			sendSupervisorLoops();
		}
	}
	
	private static void mainLoop(final FDDaemon daemon) {
		int index=0;
		while(true) {
			daemon.checkLoops();
			daemon.checkSupervisor();
			daemon.checkBroadcast();
			index=daemon.getNextIndex(index);
			if(index==-1) {
				// With no device enabled, the thread suspends. The next getNextIndex(-1) then
				// scans again from slot 0.
				ThreadUtils.suspend();
			} else {
				daemon.process(index);
				daemon.printStats();
			}
		}
	}

	public long getLoops() {
		return totalLoops;
	}

	private void setLoops(final long totalLoops) {
		this.totalLoops = totalLoops;
	}

	public static void main(final String[] args) {
		final int[] addresses=new int[]{1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16};
		final int port=6699;
		// The daemon receives on port 6699 and sends on 6700, serving 16 device objects.
		final int broadcastPort=port+1;
		final BitField16 disables=new BitField16();
		//STARTUP: ONLY THE DEVICE AT INDEX 4 IS ENABLED
		disables.set(4,true);
		final FDDaemon daemon=new FDDaemon(port, broadcastPort, addresses.length);
		daemon.enable(disables);
		mainLoop(daemon);
	}
}
