/*
 * Pushes journaled table changes to the device in blocks, leaving the actual send to subclasses
 * through sendCommand. synchronizeCall checks readiness, then synchronizeInternal either marks the
 * table inited on the first pass or, for a create, modify or delete entry, runs process. process
 * gathers a block with commands, sends it and saves the journal status. The device's failure flags
 * are cleared only after a block's status is saved.
 */
package axs.field.bridge.onvif.syncronizer;

import axs.db.JournalTable;
import axs.db.store.Journal;
import axs.db.store.Record;
import axs.field.bridge.BaseLegacyDevice;
import axs.field.bridge.GenericTableSynchronizer;
import axs.field.bridge.onvif.OnvifCDevice;
import axs.util.MathUtils;
import axs.util.TextUtils;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class OnvifCBridgeTableSyncronizer 
                               extends GenericTableSynchronizer {
	
	protected final OnvifCDevice device;
	
	public OnvifCBridgeTableSyncronizer(OnvifCDevice device, JournalTable table) {
		super((BaseLegacyDevice) device, table);
		
		this.device = device;
	}
	
	protected final int blockSize() {
		// Read per table from the device properties under "block.size." plus the table name,
		// defaulting to 10 when unset.
		return device.props().get("block.size." + getTableName(), 10);
	}
	
	@Override
	protected void synchronizeCall() {
		try {
			if (checkInitSynchronizer()) {
				if (synchronizeInternal()) {
					device.setCommunicationFailure(false);
					device.setCommandError(false, null);
				}
			}
		} catch(NoSuchElementException ex) {
			// A journal missing an expected element is handled by resetting the table rather than
			// by passing the error to the device.
			error("*** JOURNAL FATAL ERROR[1] - RECREATE SNAPSHOT - " + ex);
			resetTable();
		} catch (Throwable ex) {
			device.onError(ex, false);
		}
	}
	
	/**
	 * @return true for successfully process operation
	 */
	private boolean synchronizeInternal() throws IOException {
		// The first pass only marks the table inited and returns false, so no journal entry is
		// sent until the next call.
		if (isInited()) { 
			int operation = table.getOperation();
			switch(operation) {
				case Journal.CREATE :
				case Journal.MODIFY :
				case Journal.DELETE : {
					return process();
				} 
				
				// Operation 0 means no pending entry; it completes as op.none but returns false,
				// so the device flags stay as they are.
				case 0 : {					
					processComplete("op.none");
					break;
				} 
				
				default: {
					error("INVALID OPERATION: "+ Journal.operationToString(operation)); 
					break;
					}
				}
			} else {
			processInit();
		}
		
		return false;
	}
	
	protected void processInit() {
		setInited("processInit", true);
		debug(getTableName() + " INIT SUCCESS.");
	}
	
	/**
	 * @param operations
	 * @return null if there is nothing to do
	 * @throws IOException
	 */
	protected abstract Boolean sendCommand(List<OperationBlock> operations) throws IOException;
	
	/**
	 * Collects up to maxSize operations from the journal.
	 * @param maxSize
	 * @throws RemoteException
	 */
	private List<OperationBlock> commands(int maxSize) throws RemoteException {
		List<OperationBlock> operations = new LinkedList<OperationBlock>();
		
		// The operation is read once from the first entry and used for every block entry and for
		// the hasNext check below.
		final byte operation = MathUtils.getByte(table.getOperation());
		final String oper = Journal.operationToString(operation);
		
		for(;;) {
			// deletions read the record itself, other operations the current one
			Record rec = table.getOperation() == Journal.DELETE ? table.getRecord() : table.getCurrentRecord();
			String key = rec == null ? null : table.getKey(rec);
			String id = key == null ? "NO.KEY" : key;
			
			if (rec == null) {				
				debug(oper + " " + id + " DROPPED: NULL RECORD.");
				
			} else if (key == null) {
				debug(oper + " " + id + " DROPPED: NULL RECKEY - " + rec);
				
			} else {
				String val = table.getVal(rec);
				// Deletes are kept even with a null value; creates and modifies without one are
				// dropped.
				if (val == null && operation != Journal.DELETE) {
					debug(oper + " " + id + " DROPPED: NULL VALUE - " + rec);
					
				} else {
					operations.add(new OperationBlock(operation, id, val));
				}
			}
			
			// When the device has finished, the partial block is returned at once without
			// advancing the journal.
			if (device.isFinished()) {
				debug ("COMMANDS ABORTING: DEVICE HAS FINISHED.");
				
				return operations;
			}
			
			// Dropped entries are not counted, so with maxSize 10 the loop may read more than ten
			// entries before stopping.
			if (operations.size() >= maxSize || !table.hasNext(operation)) {
				break;
			} else {
				table.updateCurrentJournal();
			}
		}
		
		debug ("COMMANDS COMPLETE: " + operations.size());
		
		return operations;
	}
	
	/**
	 * @return true for operation completed
	 */
	private boolean process() throws IOException {
		List<OperationBlock> operations = commands(blockSize());
		
		if (operations.size() > 0) {
			Boolean confirmed = sendCommand(operations);
			// A null reply means nothing was sent, yet the journal status is still saved below; a
			// false reply returns without saving it.
			if (confirmed == null){
				debug("NO COMMAND FOR " + operations.size() + " COMMANDS.");
			} else if (!confirmed) {
				error("NOT CONFIRMED: " + TextUtils.toString(operations));
				return false;
			} else {
				sentCommands+=operations.size();
			}
		}
		
		table.logDistance(device, device.getLogDebugger());
		
		if (table.saveJournalStatus()) {
			debug("COMPLETE OK: " + operations.size());
			return true;
		} else {
			error("UNABLE TO COMPLETE "+ TextUtils.toString(operations));
			return false;
		}
	}
	
}
