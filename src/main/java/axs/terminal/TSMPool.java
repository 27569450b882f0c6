/*
 * Shared catalogue of terminal state-machine IDs: TS_ constants name states, TE_ constants name
 * events, and the FsmEvent constants at the end bind some of those event IDs to readable labels.
 * StateMachine.TRADITIONAL_IDS, read into TID, chooses between fixed hexadecimal literals and IDs
 * drawn from IdShop. As interface fields, every constant is implicitly public, static and final
 * and is set once when the interface is initialized, so all users see the same objects. In fixed
 * mode, state literals share the 0x3_ prefix and event literals the 0x4_ prefix.
 */
package axs.terminal;

import axs.statemachine.FsmEvent;
import axs.statemachine.StateMachine;
import axs.utilities.basic.IdShop;

public interface TSMPool {
    /**
     * Read when the interface is initialized, and every TS_ and TE_ constant below branches on it,
     * so all IDs come either from the fixed literals or from IdShop, never a mix.
     */
    boolean TID = StateMachine.TRADITIONAL_IDS;
    //Traditional IDs
    Integer TS_IDLE                     = TID? new Integer(0x3_0001): IdShop.sellInteger(); //IDLE
    /**
     * In fixed mode the hex literal alone is the ID, so moving a line changes nothing. In IdShop
     * mode each field calls IdShop.sellInteger in textual order, so moving a line changes the
     * order of those calls.
     */
    Integer TS_CARD_CONTROL             = TID? new Integer(0x3_0002): IdShop.sellInteger(); //CARD_CONTROL
    Integer TS_CARD_INCORRECT           = TID? new Integer(0x3_0003): IdShop.sellInteger(); //CARD_INCORRECT
    Integer TS_TRANSIT                  = TID? new Integer(0x3_0004): IdShop.sellInteger(); //TRANSIT
    Integer TS_BUSY                     = TID? new Integer(0x3_0005): IdShop.sellInteger(); //BUSY
    Integer TS_ALARM_BUSY               = TID? new Integer(0x3_0006): IdShop.sellInteger(); //ALARM_BUSY
    /**
     * Its literal 0x3_000F breaks the numeric run of the lines around it. No value here is derived
     * from a neighbour, so what has to hold is that no two states share a literal.
     */
    Integer TS_TRANSIT_ALARM_BUSY       = TID? new Integer(0x3_000F): IdShop.sellInteger(); //TRANSIT_ALARM_BUSY
    /**
     * Exit takes 0x3_0008 and entry 0x3_0007, the reverse of their textual order. The matching
     * events below use 0x4_0007 for exit and 0x4_0008 for entry, so a state and the event of the
     * same name do not share low digits.
     */
    Integer TS_BUTTON_TRANSIT_EXIT      = TID? new Integer(0x3_0008): IdShop.sellInteger(); //BUTTON_TRANSIT_EXIT
    Integer TS_BUTTON_TRANSIT_ENTRY     = TID? new Integer(0x3_0007): IdShop.sellInteger(); //BUTTON_TRANSIT_ENTRY
    /**
     * 0x3_0021 follows TS_XPOINT_PROCESSING (0x3_0020) further down, not the values of its textual
     * neighbours.
     */
    Integer TS_NO_TRANSIT               = TID? new Integer(0x3_0021): IdShop.sellInteger(); //NO_TRANSIT
    Integer TS_ENQUIRY_INTERACTIVE      = TID? new Integer(0x3_0009): IdShop.sellInteger(); //ENQUIRY
    Integer TS_REASON_INTERACTIVE       = TID? new Integer(0x3_000A): IdShop.sellInteger(); //REASON_INTERACTIVE
    Integer TS_REASON                   = TID? new Integer(0x3_000C): IdShop.sellInteger(); //REASON
    Integer TS_ANOTHER_ENQUIRY          = TID? new Integer(0x3_000B): IdShop.sellInteger(); //ANOTHER_ENQUIRY
    Integer TS_PREVIOUS_ENQUIRY         = TID? new Integer(0x3_001B): IdShop.sellInteger(); //PREVIOUS_ENQUIRY
    Integer TS_PIN_INTERACTIVE          = TID? new Integer(0x3_000D): IdShop.sellInteger(); //PIN_INTERACTIVE
    Integer TS_PIN_CONTROL              = TID? new Integer(0x3_000E): IdShop.sellInteger(); //PIN_CONTROL
    Integer TS_SWIPE_CONVERSION         = TID? new Integer(0x3_0010): IdShop.sellInteger(); //SWIPE_CONVERSION
    Integer TS_XPOINT_INTERACTIVE       = TID? new Integer(0x3_0011): IdShop.sellInteger(); //XPOINT_INTERACTIVE
    Integer TS_XPOINT_CONTROL           = TID? new Integer(0x3_0012): IdShop.sellInteger(); //XPOINT_CONTROL
    Integer TS_XPOINT                   = TID? new Integer(0x3_0013): IdShop.sellInteger(); //XPOINT
    Integer TS_XPOINT_SWIPE_WAIT        = TID? new Integer(0x3_001A): IdShop.sellInteger(); //XPOINT_SWIPE_WAIT
    Integer TS_XPOINT_PIN_INTERACTIVE   = TID? new Integer(0x3_0014): IdShop.sellInteger(); //XPOINT_PIN_INTERACTIVE
    Integer TS_XPOINT_PIN_CONTROL       = TID? new Integer(0x3_0015): IdShop.sellInteger(); //XPOINT_PIN_CONTROL
    Integer TS_XPOINT_IDENTIFIED        = TID? new Integer(0x3_001D): IdShop.sellInteger(); //XPOINT_IDENTIFIED
    Integer TS_XPOINT_CARD_WAIT         = TID? new Integer(0x3_001E): IdShop.sellInteger(); //XPOINT_CARD_WAIT
    Integer TS_XPOINT_SIMUL_CONTROL     = TID? new Integer(0x3_001F): IdShop.sellInteger(); //XPOINT_SIMUL_CONTROL
    Integer TS_XPOINT_PROCESSING        = TID? new Integer(0x3_0020): IdShop.sellInteger(); //XPOINT_PROCESSING

    /**
     * The second-card states take the consecutive run 0x3_0016–0x3_0019, which fits numerically
     * between TS_XPOINT_PIN_CONTROL (0x3_0015) and TS_XPOINT_SWIPE_WAIT (0x3_001A).
     */
    Integer TS_SECOND_CARD_WAITING      = TID? new Integer(0x3_0016): IdShop.sellInteger(); //SECOND_CARD_WAITING
    Integer TS_SECOND_CARD_CONTROL      = TID? new Integer(0x3_0017): IdShop.sellInteger(); //SECOND_CARD_CONTROL
    Integer TS_SECOND_CARD_PIN_INTER    = TID? new Integer(0x3_0018): IdShop.sellInteger(); //SECOND_CARD_PIN_INTER
    Integer TS_SECOND_CARD_PIN_CTRL     = TID? new Integer(0x3_0019): IdShop.sellInteger(); //SECOND_CARD_PIN_CTRL

    /**
     * From here on, the fixed state literals follow textual order, except TS_MULTI_CARD_WAITING,
     * whose 0x3_001C lies back in the older range.
     */
    Integer TS_SELECTOR_WAITING         = TID? new Integer(0x3_0022): IdShop.sellInteger(); //Waiting for opening reader. Multi-card state
    Integer TS_2ND_SWIPE_CONTROL        = TID? new Integer(0x3_0023): IdShop.sellInteger(); //Common for TS_XPOINT_CARD_WAIT and TS_MULTI_CARD_WAITING. Waiting for card swipe (combined swipe).
    Integer TS_2ND_SWIPE_PIN_INTER      = TID? new Integer(0x3_0024): IdShop.sellInteger(); //Combined. Waiting for PIN (second card)
    Integer TS_2ND_SWIPE_PIN_CTRL       = TID? new Integer(0x3_0025): IdShop.sellInteger(); //Second card. Checking second card pin
    Integer TS_MULTI_CARD_WAITING       = TID? new Integer(0x3_001C): IdShop.sellInteger(); //State waiting for second swipe after transit. Direct opening

    Integer TS_REASON_PIN_INTER         = TID? new Integer(0x3_0026): IdShop.sellInteger(); //Waiting for pin swipe (while pin was requested give a reason)
    Integer TS_REASON_PIN_CTRL          = TID? new Integer(0x3_0027): IdShop.sellInteger(); //Checking pin (while pin was requested give a reason)

    /**
     * The green-pass states come in interactive/control pairs, one per flow (plain, XPOINT, second
     * card, reason), and in each pair the interactive state takes the even literal: 0x3_0028,
     * 0x3_002A, 0x3_002C, 0x3_002E.
     */
    Integer TS_GREEN_PASS_INTERACTIVE   = TID? new Integer(0x3_0028): IdShop.sellInteger(); //Waiting for a green pass QR-code swipe
    Integer TS_GREEN_PASS_CONTROL       = TID? new Integer(0x3_0029): IdShop.sellInteger(); //Waiting for a green pass validation result

    Integer TS_XPOINT_GREEN_PASS_INTERACTIVE = TID? new Integer(0x3_002A): IdShop.sellInteger(); //Waiting for a green pass QR-code swipe
    Integer TS_XPOINT_GREEN_PASS_CONTROL = TID? new Integer(0x3_002B): IdShop.sellInteger(); //Waiting for a green pass validation result

    Integer TS_SECOND_CARD_GREEN_PASS_INTER = TID? new Integer(0x3_002C): IdShop.sellInteger(); //Waiting for a green pass QR-code second swipe
    Integer TS_SECOND_CARD_GREEN_PASS_CTRL  = TID? new Integer(0x3_002D): IdShop.sellInteger(); //Waiting for a green pass second validation result

    Integer TS_REASON_GREEN_PASS_INTER       = TID? new Integer(0x3_002E): IdShop.sellInteger(); //Waiting for a green pass QR-code swipe (reason flow)
    /**
     * The fixed state literals run without gaps from 0x3_0001 to 0x3_002F, so a new state needs a
     * literal outside that range to stay unique.
     */
    Integer TS_REASON_GREEN_PASS_CTRL        = TID? new Integer(0x3_002F): IdShop.sellInteger(); //Waiting for a green pass validation result (reason flow)

    //Traditional IDs
    Integer TE_BADGE_SWIPED             = TID? new Integer(0x4_0001): IdShop.sellInteger(); //SWIPE
    /**
     * Event literals are not in textual order either: SIMUL_SWIPE is 0x4_0018 and SWIPE_DROPPED is
     * 0x4_0020, so uniqueness must be checked against the whole event list, not just the
     * neighbouring lines.
     */
    Integer TE_SIMUL_SWIPE              = TID? new Integer(0x4_0018): IdShop.sellInteger(); //SWIPE_ANOTHER
    Integer TE_BADGE_SWIPE_DROPPED      = TID? new Integer(0x4_0020): IdShop.sellInteger(); //SWIPE_DROPPED
    /**
     * Event literals all start with 0x4_ and state literals with 0x3_, so in fixed mode no event
     * value can equal a state value; in IdShop mode, whether they stay distinct depends on IdShop.
     */
    Integer TE_TO_TRANSIT               = TID? new Integer(0x4_0002): IdShop.sellInteger(); //TO_TRANSIT
    Integer TE_TO_IDLE_FROM_BUSY        = TID? new Integer(0x4_0003): IdShop.sellInteger(); //TO_IDLE_FROM_BUSY
    Integer TE_TO_IDLE_FROM_TRANSIT     = TID? new Integer(0x4_0004): IdShop.sellInteger(); //TO_IDLE_FROM_TRANSIT
    Integer TE_TO_IDLE_FROM_CARD_INCORRECT = TID? new Integer(0x4_0005): IdShop.sellInteger(); //TO_IDLE_FROM_INCORRECT
    Integer TE_TO_CARD_INCORRECT        = TID? new Integer(0x4_0006): IdShop.sellInteger(); //TO_CARD_INCORRECT
    Integer TE_TO_BUTTON_TRANSIT_EXIT   = TID? new Integer(0x4_0007): IdShop.sellInteger(); //TO_BUTTON_TRANSIT_EXIT
    Integer TE_TO_BUTTON_TRANSIT_ENTRY  = TID? new Integer(0x4_0008): IdShop.sellInteger(); //TO_BUTTON_TRANSIT_ENTRY
    Integer TE_TO_BUSY                  = TID? new Integer(0x4_0009): IdShop.sellInteger(); //TO_BUSY
    Integer TE_TO_ALARM_BUSY            = TID? new Integer(0x4_000A): IdShop.sellInteger(); //TO_ALARM_BUSY
    /**
     * The PIN events jump to 0x4_0010 and 0x4_0011 right after 0x4_000A, while the enquiry and
     * reason events that follow take 0x4_000B–0x4_000F.
     */
    Integer TE_TO_PIN_INTERACTIVE       = TID? new Integer(0x4_0010): IdShop.sellInteger(); //TO_PIN_INTERACTIVE
    Integer TE_TO_PIN_CONTROL           = TID? new Integer(0x4_0011): IdShop.sellInteger(); //TO_PIN_CONTROL
    Integer TE_TO_ENQUIRY_INTERACTIVE   = TID? new Integer(0x4_000B): IdShop.sellInteger(); //TO_ENQUIRY
    Integer TE_TO_REASON_INTERACTIVE    = TID? new Integer(0x4_000C): IdShop.sellInteger(); //TO_REASON_INTERACTIVE
    Integer TE_TO_REASON                = TID? new Integer(0x4_000D): IdShop.sellInteger(); //TO_REASON
    /**
     * TE_TO_ENQUIRY_INTERACTIVE (0x4_000B) and TE_TO_ENQUIRY (0x4_000E) are separate events, even
     * though their trailing comments carry the same label.
     */
    Integer TE_TO_ENQUIRY               = TID? new Integer(0x4_000E): IdShop.sellInteger(); //TO_ENQUIRY
    Integer TE_ANOTHER_ENQUIRY          = TID? new Integer(0x4_000F): IdShop.sellInteger(); //ANOTHER_ENQUIRY
    Integer TE_PREVIOUS_ENQUIRY         = TID? new Integer(0x4_001B): IdShop.sellInteger(); //PREVIOUS_ENQUIRY
    Integer TE_TO_SWIPE_CONVERSION      = TID? new Integer(0x4_0012): IdShop.sellInteger(); //TO_SWIPE_CONVERSION
    Integer TE_TO_XPOINT_INTERACTIVE    = TID? new Integer(0x4_0013): IdShop.sellInteger(); //TO_XPOINT_INTERACTIVE
    Integer TE_XPOINT_START             = TID? new Integer(0x4_0014): IdShop.sellInteger(); //XPOINT_START
    Integer TE_XPOINT_FINISH            = TID? new Integer(0x4_0015): IdShop.sellInteger(); //XPOINT_FINISH
    Integer TE_ESCORT                   = TID? new Integer(0x4_0016): IdShop.sellInteger(); //ESCORT
    Integer TE_TO_XPOINT_SWIPE_WAIT     = TID? new Integer(0x4_0017): IdShop.sellInteger(); //TO_XPOINT_WAIT_CARD
    Integer TE_FROM_INTERACTIVE_TO_IDLE = TID? new Integer(0x4_0019): IdShop.sellInteger(); //XPOINT_TIMEOUT
    Integer TE_TO_XPOINT_PROCESSING     = TID? new Integer(0x4_001D): IdShop.sellInteger(); //TO_XPOINT_PROCESSING
    Integer TE_TO_XPOINT_CARD_WAIT      = TID? new Integer(0x4_001E): IdShop.sellInteger(); //TO_XPOINT_CARD_WAIT
    Integer TE_TO_SIMUL_CONTROL         = TID? new Integer(0x4_001F): IdShop.sellInteger(); //TO_SIMUL_CONTROL
    /**
     * 0x4_001A and 0x4_001C sit between values already used above (0x4_0019, 0x4_001B and
     * 0x4_001D).
     */
    Integer TE_TO_NO_TRANSIT            = TID? new Integer(0x4_001A): IdShop.sellInteger(); //TE_TO_NO_TRANSIT
    Integer TE_TO_MULTI_CARD_WAITING    = TID? new Integer(0x4_001C): IdShop.sellInteger(); //TE_TO_MULTI_CARD_WAITING
    Integer TE_TO_SELECTOR_WAIT         = TID? new Integer(0x4_0021): IdShop.sellInteger(); //TE_TO_SELECTOR_WAITING
    /**
     * The green-pass event pair runs reversed, with interactive at 0x4_0024 and control at
     * 0x4_0023, so the even-interactive pattern of the green-pass states does not carry over to
     * events.
     */
    Integer TE_TO_GREEN_PASS_INTERACTIVE    = TID? new Integer(0x4_0024): IdShop.sellInteger(); //TE_TO_GREEN_PASS_INTERACTIVE
    Integer TE_TO_GREEN_PASS_CONTROL    = TID? new Integer(0x4_0023): IdShop.sellInteger(); //TE_TO_GREEN_PASS_CONTROL

    /**
     * Prebuilt event objects, each pairing a TE_ ID with a text label and passing true as the
     * third argument. They must stay after the TE_ fields they reference: interface fields
     * initialize in textual order, and a qualified reference to a field not yet initialized would
     * read null. Events such as TE_BADGE_SWIPED have no prebuilt object here.
     */
    FsmEvent T_EVENT_TO_IDLE_FROM_BUSY      = new FsmEvent(TSMPool.TE_TO_IDLE_FROM_BUSY, "From busy to idle", true);
    FsmEvent T_EVENT_TO_IDLE_FROM_TRANSIT   = new FsmEvent(TSMPool.TE_TO_IDLE_FROM_TRANSIT, "From transit to idle", true);
    FsmEvent T_EVENT_TO_IDLE_FROM_CARD_INCORRECT   = new FsmEvent(TSMPool.TE_TO_IDLE_FROM_CARD_INCORRECT, "From card incorrect to idle", true);
    FsmEvent T_EVENT_TO_BUTTON_TRANSIT_EXIT = new FsmEvent(TSMPool.TE_TO_BUTTON_TRANSIT_EXIT, "to button transit exit", true);
    FsmEvent T_EVENT_TO_BUTTON_TRANSIT_ENTRY= new FsmEvent(TSMPool.TE_TO_BUTTON_TRANSIT_ENTRY, "to button transit entry", true);
    FsmEvent T_EVENT_TO_BUSY                = new FsmEvent(TSMPool.TE_TO_BUSY, "to busy", true);
    FsmEvent T_EVENT_TO_ALARM_BUSY          = new FsmEvent(TSMPool.TE_TO_ALARM_BUSY, "to alarm busy", true);
    FsmEvent T_EVENT_ANOTHER_ENQUIRY        = new FsmEvent(TSMPool.TE_ANOTHER_ENQUIRY, "another enquiry", true);
    FsmEvent T_EVENT_PREVIOUS_ENQUIRY       = new FsmEvent(TSMPool.TE_PREVIOUS_ENQUIRY, "previous enquiry", true);
    FsmEvent T_EVENT_TO_XPOINT_INTERACTIVE  = new FsmEvent(TSMPool.TE_TO_XPOINT_INTERACTIVE, "to Xpoint interactive", true);
    FsmEvent T_EVENT_XPOINT_FINISH          = new FsmEvent(TSMPool.TE_XPOINT_FINISH, "to Xpoint finish", true);
    FsmEvent T_EVENT_TO_XPOINT_SWIPE_WAIT   = new FsmEvent(TSMPool.TE_TO_XPOINT_SWIPE_WAIT, "to second card wait.", true);
    FsmEvent T_EVENT_FROM_INTERACTIVE_TO_IDLE = new FsmEvent(TSMPool.TE_FROM_INTERACTIVE_TO_IDLE, "from interactive to idle", true);
    FsmEvent T_EVENT_TO_XPOINT_CARD_WAIT = new FsmEvent(TSMPool.TE_TO_XPOINT_CARD_WAIT, "to Xpoint card wait", true);
    FsmEvent T_EVENT_TO_SIMUL_CONTROL    = new FsmEvent(TSMPool.TE_TO_SIMUL_CONTROL, "to simulated swipe control", true);
}
