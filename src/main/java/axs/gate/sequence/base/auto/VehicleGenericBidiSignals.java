/*
 * Holds the integer codes that the two-way vehicle sequence is signalled with. For the presence
 * and gate open inputs it also holds ready-made FsmEvent objects carrying those codes with a
 * readable name. TimerGateCommand signals GE_TIMEOUT on expiry, and each CheckInputIfAllowed
 * command takes an on and an off event to send through transit. As interface fields, all of them
 * are public, static and final.
 */
package axs.gate.sequence.base.auto;

import axs.statemachine.FsmEvent;

/**
 * Signals of the two-way vehicle gate sequence besides the common gate events: gate commands
 * (0x2_01xx) and input changes (0x2_02xx). Input 0 and 1 are the entry and exit presence
 * detectors, 4 the gate open detector.
 */
public interface VehicleGenericBidiSignals
{
	/**
	 * The underscore only groups digits, so 0x2_0101 is the same int as 0x20101. Every code in
	 * this interface differs from the others, so a new one must take a free value in its group.
	 */
	Integer GE_TIMEOUT              = Integer.valueOf( 0x2_0101 );
	Integer GE_EMERGENCY            = Integer.valueOf( 0x2_0102 );
	Integer GE_FROM_EMERGENCY       = Integer.valueOf( 0x2_0103 );
	Integer GE_OPEN                 = Integer.valueOf( 0x2_0104 );
	Integer GE_FROM_OPEN            = Integer.valueOf( 0x2_0105 );
	Integer GE_OPEN_ENTRY           = Integer.valueOf( 0x2_0106 );
	Integer GE_FROM_OPEN_ENTRY      = Integer.valueOf( 0x2_0107 );
	Integer GE_OPEN_EXIT            = Integer.valueOf( 0x2_0108 );
	Integer GE_FROM_OPEN_EXIT       = Integer.valueOf( 0x2_0109 );
	Integer GE_MANUAL_ENTRY         = Integer.valueOf( 0x2_010A );
	Integer GE_MANUAL_EXIT          = Integer.valueOf( 0x2_010B );
	Integer GE_FROM_MANUAL          = Integer.valueOf( 0x2_010C );
	Integer GE_FROM_MANUAL_ENTRY    = Integer.valueOf( 0x2_010D );
	Integer GE_FROM_MANUAL_EXIT     = Integer.valueOf( 0x2_010E );
	Integer GE_LOCK                 = Integer.valueOf( 0x2_010F );
	Integer GE_LOCK_ENTRY           = Integer.valueOf( 0x2_0110 );
	Integer GE_LOCK_EXIT            = Integer.valueOf( 0x2_0111 );
	Integer GE_OUT_OF_ORDER         = Integer.valueOf( 0x2_0112 );
	Integer GE_FROM_OUT_OF_ORDER    = Integer.valueOf( 0x2_0113 );
	Integer GE_ENTRY_NOT_ALLOWED    = Integer.valueOf( 0x2_0114 );
	Integer GE_EXIT_NOT_ALLOWED     = Integer.valueOf( 0x2_0115 );

	/**
	 * In the first three input pairs, the on code is odd and the off code is the next even value.
	 * The two transited codes have only an off value.
	 */
	Integer IN_ENTRY_PRESENCE_ON    = Integer.valueOf( 0x2_0201 );
	Integer IN_ENTRY_PRESENCE_OFF   = Integer.valueOf( 0x2_0202 );
	Integer IN_EXIT_PRESENCE_ON     = Integer.valueOf( 0x2_0203 );
	Integer IN_EXIT_PRESENCE_OFF    = Integer.valueOf( 0x2_0204 );
	Integer IN_GATE_OPEN_ON         = Integer.valueOf( 0x2_0205 );
	Integer IN_GATE_OPEN_OFF        = Integer.valueOf( 0x2_0206 );
	Integer IN_ENTRY_TRANSITED_OFF  = Integer.valueOf( 0x2_0207 );
	Integer IN_EXIT_TRANSITED_OFF   = Integer.valueOf( 0x2_0208 );

	/**
	 * Each event wraps the IN_ code of the same name. A CheckInputIfAllowed command sends the on
	 * or the off event of a pair according to the present state of its input.
	 */
	FsmEvent G_EVENT_IN_ENTRY_PRESENCE_ON  = new FsmEvent( IN_ENTRY_PRESENCE_ON, "entry presence on", false );
	FsmEvent G_EVENT_IN_ENTRY_PRESENCE_OFF = new FsmEvent( IN_ENTRY_PRESENCE_OFF, "entry presence off", false );
	FsmEvent G_EVENT_IN_EXIT_PRESENCE_ON   = new FsmEvent( IN_EXIT_PRESENCE_ON, "exit presence on", false );
	FsmEvent G_EVENT_IN_EXIT_PRESENCE_OFF  = new FsmEvent( IN_EXIT_PRESENCE_OFF, "exit presence off", false );
	FsmEvent G_EVENT_IN_GATE_OPEN_ON       = new FsmEvent( IN_GATE_OPEN_ON, "gate open", false );
	FsmEvent G_EVENT_IN_GATE_OPEN_OFF      = new FsmEvent( IN_GATE_OPEN_OFF, "gate closed", false );
}
