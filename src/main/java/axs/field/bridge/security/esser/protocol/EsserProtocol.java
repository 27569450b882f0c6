package axs.field.bridge.security.esser.protocol;

import axs.field.bridge.security.SerialSecChannel;
import axs.field.bridge.security.SerialSecProtocol;
import axs.field.bridge.security.esser.Esser;
import axs.field.bridge.security.esser.mapper.EsserIdMapper;
import axs.util.TextUtils;
import axs.util.exception.InvalidParametersException;
import axs.util.message.Message;
import axs.util.time.TimeUtils;

import java.io.IOException;

/**
 * The Esser security controller protocol handler.
 *
 * It specializes the serial security protocol base class for the Esser controller.
 */
public class EsserProtocol extends SerialSecProtocol {
	
	// wait time before performing a new loop in a protocol cycle
	private final static int WAIT_TIME = 1000;
	// period length to be considered a failure
	private final static int FAIL_TIME = 1;
	
	// the Esser controller
	private final Esser esser;
	// contained objects
	private final EsserChannel channel;
	/**
	 * The periodic controller and the message handler are built once per protocol and live as long
	 * as it does.
	 */
	private final PeriodicController controller;
	/**
	 * The handler is made with this protocol as its owner, so it is built while the protocol is
	 * still being constructed.
	 */
	private final ClientMessageHandler handler = new ClientMessageHandler(this);

	public EsserProtocol(final Esser esser) {
		
		super("EsserProtocol", esser);
		this.esser = esser;
		// The channel and the controller need the Esser instance, so they are created only after
		// the esser field has been set.
		this.channel = new EsserChannel(this.esser.getLogDebugger());
		this.controller = new PeriodicController(this.esser);
	}
	
	/**
	 * Gives a reference to the RequestStatusManager
	 * @return a <code>RequestStatusManager</code> object
	 */
	public RequestStatusManager getRequestStatusManager() {
		
		return this.handler.getRequestStatusManager();
	}
	
	/**
	 * Gives the Esser id mapper
	 * @return an <code>EsserIdMapper</code> object
	 */
	public final EsserIdMapper getMapper() {
		
		return this.esser.mapper;
	}
	
	/**
	 * To be overridden for specific behaviour
	 * @return <code>int</code>
	 */
	@Override
	protected final int getWaitTime() {
		
		return WAIT_TIME;
	}
	
	/**
	 * To be overridden to set the fail period
	 * @return <code>int</code>
	 */
	@Override
	protected final int getFailTime() {
		
		return FAIL_TIME;
	}
	
	/**
	 * Gets the channel provided by the configured implementation 
	 * @return a <code>SerialSecChannel</code> object
	 */
	@Override
	protected final SerialSecChannel getChannel() {

		return this.channel;
	}
	
	/**
	 * Gives a reference to the EsserChannel
	 * @return an <code>EsserChannel</code> object
	 */
	protected final EsserChannel getEsserChannel() {
		
		return this.channel;
	}
	
	// ---------------------------- Override from Object -------------------------
	
	/**
	 * Overrides toString()
	 * @return <code>String</code>
	 */
	@Override
	public final String toString() {
		
		return
		TextUtils.getName(this) +
		"[" +
			"esser=" + this.esser + "," +
			"channel=" + TextUtils.getName(this.channel) + 
		"]";
	}	

	// ---------------------------- Implementing abstract methods ---------------
	
	@Override
	protected final void setCommunicationFailure(final boolean status) {
		
		// The state is changed only when it really differs, so the Esser and the handler are not
		// told twice in a row about the same status.
		if (status != this.esser.isCommunicationFailure()) {
				
			// The Esser is updated first, then the handler, so both always end up holding the same
			// failure state.
			this.esser.setCommunicationFailure(status);
			this.handler.setCommunicationFailure(status);
		}
	}
	
	protected final boolean isCommunicationFailure() {
		
		return this.esser.isCommunicationFailure();
	}
	
	protected final void enqueIncomingMessage(final Message message) {
		
		this.esser.enque(message);
	}

	// ---------------------------- Overriding abstract methods -------------------
	
	/**
	 * Performs a single operation loop and logs how long it took
	 * @throws IOException
	 * @throws InvalidParametersException 
	 */
	@Override
	protected final void performOperation() throws IOException, InvalidParametersException {
		
		deepDebug("*** START LOOP");
		// nanoTime is used to measure elapsed time only; it has no link to the wall clock.
		final long start = System.nanoTime();

		this.handler.performSingleLoop();
		
		final long finish = System.nanoTime();
		// The loop time is logged in milliseconds, for example 2,500,000 ns gives 2 ms.
		final long deltaMs = TimeUtils.nanosToMillis(finish - start);
		deepDebug("*** END LOOP (TOOK: " + deltaMs + " ms).");
	}
	
	/**
	 * Let the controller perform periodical controls
	 */
	protected final void performPeriodicalControls() {
		
		this.controller.performPeriodicalControls();
	}
	
	/**
	 * Flushes all the input
	 * @return <code>int</code>
	 * @throws IOException
	 */
	protected final int flushInput() throws IOException {
		
		return this.channel.flushInput();
	}
}
