package axs.gate;

import axs.statemachine.FsmEvent;

/**
 * Identifiers of the gate states (GS_, 0x1_xxxx) and events (GE_, 0x2_xxxx), and the shared gate
 * events. In the state names the first letter is the entry side and the second the exit side:
 * O idle, I transit in progress, X busy.
 */
public interface GSMPool {
    /**
     * 0x1_0001 is 0x10001; the underscore only separates the range prefix from the number. new
     * Integer makes distinct objects, so compare these ids with equals, never with ==.
     */
    Integer GS_OO                       = new Integer(0x1_0001); // idle
    Integer GS_XX                       = new Integer(0x1_0004); // busy
    Integer GS_EFFRACTION               = new Integer(0x1_0005); // forced door
    Integer GS_TIMEOUT                  = new Integer(0x1_0006); // transit timeout
    Integer GS_OO_ALWAYS_OPEN           = new Integer(0x1_0008); // always open
    Integer GS_OO_ALWAYS_OPEN_TRANSIT   = new Integer(0x1_0009); // always open, transit in progress
    Integer GS_OO_ALWAYS_OPEN_ENTRY     = new Integer(0x1_000A); // always open on the entry side
    Integer GS_OO_ALWAYS_OPEN_EXIT      = new Integer(0x1_000B); // always open on the exit side

    /**
     * Events use the 0x2_ range, so no event id equals a state id.
     */
    Integer GE_TO_IDLE                  = new Integer(0x2_0001);
    Integer GE_TO_OO                    = new Integer(0x2_0002);
    Integer GE_TO_IX                    = new Integer(0x2_0003);
    Integer GE_TO_XI                    = new Integer(0x2_0004);
    Integer GE_TO_XX                    = new Integer(0x2_0005);
    Integer GE_DOOR_CLOSED              = new Integer(0x2_0006);
    Integer GE_SUSPEND                  = new Integer(0x2_0007);
    Integer GE_TO_OPEN                  = new Integer(0x2_0008);
    Integer GE_TO_OPEN_ENTRY            = new Integer(0x2_0009);
    Integer GE_TO_OPEN_EXIT             = new Integer(0x2_000A);
    Integer GE_RAW_DATA                 = new Integer(0x2_000B);
    Integer GE_SWIPE_CHAIN              = new Integer(0x2_000C);

    /**
     * Shared event objects: every gate machine refers to these same instances.
     */
    FsmEvent G_EVENT_TO_IDLE            = new FsmEvent(GE_TO_IDLE, "to idle", false);
    FsmEvent G_EVENT_TO_OO              = new FsmEvent(GE_TO_OO, "to idle (free)", false);
    FsmEvent G_EVENT_TO_IX              = new FsmEvent(GE_TO_IX, "to entry transit", false);
    FsmEvent G_EVENT_TO_XI              = new FsmEvent(GE_TO_XI, "to exit transit", false);
    FsmEvent G_EVENT_TO_XX              = new FsmEvent(GE_TO_XX, "to busy", false);
    FsmEvent G_EVENT_DOOR_CLOSED        = new FsmEvent(GE_DOOR_CLOSED, "door closed", false);
    FsmEvent G_EVENT_SUSPEND            = new FsmEvent(GE_SUSPEND, "suspend", false);
    FsmEvent G_EVENT_TO_OPEN            = new FsmEvent(GE_TO_OPEN, "to always open", false);
    FsmEvent G_EVENT_TO_OPEN_ENTRY      = new FsmEvent(GE_TO_OPEN_ENTRY, "to always open entry", false);
    FsmEvent G_EVENT_TO_OPEN_EXIT       = new FsmEvent(GE_TO_OPEN_EXIT, "to always open exit", false);
    FsmEvent G_EVENT_RAW_DATA           = new FsmEvent(GE_RAW_DATA, "raw data", false);
    FsmEvent G_EVENT_SWIPE_CHAIN        = new FsmEvent(GE_SWIPE_CHAIN, "swipe chain", false);
}
