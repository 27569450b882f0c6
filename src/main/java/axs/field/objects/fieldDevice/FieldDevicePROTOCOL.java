package axs.field.objects.fieldDevice;

import axs.field.objects.physical.MessageTrap;
import axs.field.protocol.Envelope;
import axs.field.protocol.FieldMessage;
import axs.field.protocol.Protocol;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.collection.ICircularQueue;
import axs.util.collection.QueueFactory;
import axs.util.message.MessageReceiver;
import axs.util.properties.AcSettings;
import axs.util.properties.SchedulerProperties;
import axs.util.thread.WakeableDebug;

/**
 * Defines a field device managing the queue of messages to be sent to the field through the assigned protocol
 */
public abstract class FieldDevicePROTOCOL extends FieldDeviceSTATUS implements WakeableDebug {
    /**
     * On true polling is queued as first command when the protocol is set for the first time
     */
    private static final boolean SEND_POLLING_ON_START = true;

    private static final boolean USE_DUMMY_PROTOCOL = false;

    /**
     * Instance of semaphore command queue
     */
    private boolean commandSemaphore;

    // THE SUPERVISOR 
    private MessageReceiver fieldSupervisor;

	private static final int OBJECT_QUEUE_SIZE = 100;
    /**
     * The set of commands to be executed 
     */
    private final ICircularQueue commands = QueueFactory.getCircularQueue(OBJECT_QUEUE_SIZE);
    private int lastSize = 0;

    private Boolean dropCommands;
    
    /**
     * Starting status of device
     */
    private boolean starting = true;

    /**
     * The communication protocol assigned to this device
     */
    private Protocol fieldProtocol = null;
    
    /**
     * This method gets the polling message
     * @param receiver
     * @return FieldMessage - the polling message
     */
    protected abstract FieldMessage polling( MessageReceiver receiver);

    @Override
    public int commandsToExecute() {
    	return commands.size();
    }    
    
    /**
     * This method removes and returns the first command in the queue
     * @return FieldMessage
     */
    private FieldMessage getFieldMessage() {
        return (FieldMessage)commands.get();
    }
    
    /**
     * This method gets the first command in the queue
     * @return FieldMessage
     */
    private FieldMessage getFirstFieldMessage() {
        return (FieldMessage)commands.getFirst();
    }

    protected abstract Envelope getEnvelope();
    
    /**
     * This method puts the given message at the end of the queue
     * Failures and, on deep debug, non polling messages are logged
     * @param message - FieldMessage
     * @return boolean - true when command is added, false when not
     */
    private final boolean putFieldMessage( final FieldMessage message) {
    	if (message == null) {
    		return false;
    	}
        boolean put = commands.put( message);
        // Polling is never logged; other messages are logged on deep debug, and failed puts are
        // always logged.
        if (!message.isPolling() && (isDeepDebug() || !put)) {
	    	ByteStore bs = message.getMessage();
	    	byte messageType = getEnvelope().getMessageType(bs);
	    	final boolean isEncrypLogon = getEnvelope().isEncrypted(bs);
			final String enc = isEncrypLogon ? "ENCRYPTED" : "";
	    	// Encrypted messages and type 6 are logged in hex rather than as text.
	    	boolean hex = isEncrypLogon || messageType == 6;
        	if (put) {
                debug( "putFieldMessage("+enc+message.toString(hex)+") OK");
        	} else {
                error( "putFieldMessage("+enc+message.toString(hex)+") FAILED");
        	}
        }
        return put;
    }


    /**
     * This method puts the given message at the head of the queue
     * @param command - FieldMessage
     * @return boolean - true when command is added, false when not
     */
    private final boolean putFirstFieldMessage( final FieldMessage command) {
    	boolean putFirst = commands.putFirst( command);
    	if (isDeepDebug()) {
    		debug("putFirstFieldMessage("+command+") = "+putFirst);
    	}
        return putFirst;
    }
    
    /**
     * @return boolean - when true there is a command to execute
     */
    protected final boolean hasFieldCommands() {
    	int size = commands.size();
    	// Logs only when the size changes and more than one command waits, to keep the deep debug
    	// log short.
    	if (isDeepDebug() && size > 1 && lastSize != size) {
    		lastSize = size;
    		debug( "field.command.size="+size);
    	}
    	return size > 0;
    }

    /**
     * This method reports the command queue
     * To print command queue 2 settings must be true: AcSettings.isFdPrintCommandQueue() and isDebug()
     */
    protected final void printCommandQueue() {
    	if (isDebug() && AcSettings.isFdPrintCommandQueue()) {
    		debug( "COMMANDS: "+commands.toString());
    	}
    }

    @Override
    public final void dropFirstCommand() {
    	synchronized (commands) {
			commands.get();
		}
    }

	private boolean isDropCommands() {
		if (dropCommands == null) {
        	// Read once from the scheduler properties and cached; later property changes are not
        	// seen.
        	dropCommands = SchedulerProperties.getInstance( getSchedulerId()).get( "Polling.drop", false);
		}
    	return dropCommands;
	}

    /**
     * This method drops all queued commands when the Polling.drop property is set
     */
    @Override
    protected final void dropCommands() {
    	dropCommands( isDropCommands());
    }

    protected final void dropCommands( boolean drop) {
    	if (drop) {
			synchronized (commands) {
				// Each removed message gets its onDrop callback, and the lock stops new commands
				// from entering while the queue is emptied.
				while (hasFieldCommands()) {
					FieldMessage message = getFieldMessage();
					if (message != null) {
						message.onDrop(this);
					}
				}
			}
    	}
    }

    /**
     * This method takes the next command, queueing polling when the queue is empty
     */
    protected final FieldMessage getCommand() {
		synchronized (commands) {
	        // An empty queue is refilled with polling, so a non-null polling message always gives
	        // a command.
	        if (!hasFieldCommands()) {
	        	putFieldMessage( polling(null));
	        }
	        return getFieldMessage();
        }
    }
    
    /**
     * @return the first field message to be sent to field (IP or proximity)
     */
    protected final FieldMessage getFirstMessage() {
        synchronized (commands) {
			if (!hasFieldCommands()) {
				putFieldMessage( getFieldMessageOnNoCommand());
			}
	        return getFirstFieldMessage();
		}
    }
    
    /**
     * This method gets the message queued when there are no commands
     * @return FieldMessage - polling by default
     */
    protected FieldMessage getFieldMessageOnNoCommand() {
        return polling(null);
    }

    /**
     * This method puts into the queue the given commands, at the end or at the head of the queue
     * @param messages - FieldMessage[]
     */
    private void setCommand( final FieldMessage[] messages, boolean front) {
    	if (messages != null) {
    		if (front) {
    			// Each message is placed at the head in turn, so reversing first keeps the array
    			// order at the front of the queue.
    			ArrayUtils.reverse(messages);
			}
    		for (FieldMessage message : messages) {
            	setCommand( message, front);
			}
    	}
    }

    /**
     * This method puts into the queue the given command, at the end or at the head of the queue
     * @param message - FieldMessage
     */
    private void setCommand( final FieldMessage message, boolean front) {
    	// While communication fails and Polling.drop is set, new commands are discarded and never
    	// queued.
    	if (isDropCommands() && isCommunicationFailure()) {
			if (isDebug() && message != null) {
				debug( addName("DROP.SC:"+message.getMessage().toHexString()));
			}
    	} else {
			MessageTrap messageTrap = getMessageTrap();
			if (messageTrap == null) {
				single(message, front);
			} else {
				// A trap can replace one message with several, each queued on its own in the same
				// position.
				FieldMessage[] trapMessage = messageTrap.trapMessage(message);
				for (int i = 0; i < trapMessage.length; i++) {
					single(trapMessage[i], front);
				}
			}
    	}
    }

	private void single(final FieldMessage message, boolean front) {
		if (message == null) {
			return;
		}
        synchronized (commands) {
        	if (front) {
            	putFirstFieldMessage( message);
        	} else {
            	putFieldMessage( message);
        	}
        	// Wakes the worker inside the lock, after the message is already in the queue.
        	wakeUp();
        }
	}

	/**
	 * Override to provide message trap by extending over this method
	 * @return null by default
	 */
	protected MessageTrap getMessageTrap() {
		return null;
	}

	/**
	 * @param messages
	 * @see #setCommand(FieldMessage)
	 */
	public final void setCommand( final FieldMessage[] messages) {
		setCommand(messages, false);
	}

	/**
	 * This methods sets the command to be loaded in field device output queue
	 * @param message - the message to be loaded in field device output queue
	 */
	public final void setCommand( final FieldMessage message) {
		setCommand(message, false);
	}

	/**
	 * This methods sets the command to be loaded in field device output queue at first position
	 * @param message - the message to be loaded in field device output queue
	 */
	protected final void setFirstCommand( final FieldMessage message) {
		setCommand(message, true);
	}

	/**
	 * This method gets the protocol assigned to the device
	 * If null the device cannot be contacted
	 */
	@Override
	public final Protocol getFieldProtocol() {
		return fieldProtocol;
	}

	/**
	 * This method sets the protocol assigned to the device
	 * @param fieldDeviceRs485
	 */
	public final void setFieldProtocol(Protocol fieldDeviceRs485) {
		synchronized (this) {
			this.fieldProtocol = fieldDeviceRs485;
			// Only the first protocol set queues the start polling; later protocol changes do not.
			if (starting) {
				starting = false;
				if (SEND_POLLING_ON_START) {
					// Uses the new protocol's polling message, since the device polling may still
					// need this protocol.
					putFieldMessage( getFieldProtocol().pollingMessage(null));
				}
			}
		}
	}
	
	@Override
	protected final void setRemoved(boolean removed) {
		this.removed = removed;
	}

	private boolean removed = false;
	
	@Override
	public boolean isRemoved() {
		return removed;
	}

	/**
     * This method returns the command semaphore
     * When true hasCommands() reports no commands to execute
	 * @return the commandSemaphore
	 */
	@Override
	public final boolean isCommandSemaphore() {
		synchronized (commands) {
			return commandSemaphore;
		}
	}

	/**
     * This method sets the command semaphore
     * When true hasCommands() reports no commands to execute
	 * @param commandSemaphore the commandSemaphore to set
	 */
	@Override
	public final void setCommandSemaphore(boolean commandSemaphore) {
		synchronized (commands) {
			this.commandSemaphore = commandSemaphore;
		}
	}

    @Override
    public final ByteStore getFirstCommand() {
		synchronized (commands) {
	        // The queue is known to be non-empty here, so getFirstMessage never has to queue a
	        // fallback message.
	        return hasFieldCommands() ? getFirstMessage().getMessage() : null;
        }
	}

	@Override
	public final boolean hasCommands() {
    	synchronized( commands) {
    		// Checked under the queue lock so the semaphore and the queue size are read together.
    		return !isCommandSemaphore() && hasFieldCommands();
    	}
	}

    
    // SUPERVISOR METHODS //
    
    /**
     * This method gets the MessageReceiver assigned as field supervisor
     * @return MessageReceiver
     */
    @Override
    public MessageReceiver getFieldSupervisor() {
        return fieldSupervisor;
    }

    @Override
    public void setFieldSupervisor(MessageReceiver supervisor) {
        this.fieldSupervisor = supervisor;        
    }
}
