package axs.statemachine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import axs.interfaces.local.support.Level;

import java.lang.reflect.Proxy;

import org.junit.Test;

/**
 * A machine held busy by a level is freed when it is jumped back to its rest, as a terminal's
 * machine is when it is engined again, so that its plain transits are taken again.
 */
public class StateMachineTest {

	@Test
	public void jumpBackWithoutEventFreesTheMachine() {
		Integer idle = 1, toIdle = 10;
		IState state = (IState) Proxy.newProxyInstance(IState.class.getClassLoader(), new Class<?>[] { IState.class },
				(proxy, method, args) -> method.getName().equals("getIndexValue") ? idle : method.getName().equals("getName") ? "idle" : null);
		StateMachine machine = new StateMachine(1, "machine") {
			@Override
			protected void initStateMachine() {
			}

			@Override
			public void loadStates(Object option) {
				addState(state);
			}

			@Override
			protected void transitionsStrategy() {
				getIncidence().insert(idle, toIdle, idle);
			}

			@Override
			public void engine(boolean activate) {
				setCurrentState(state);
			}

			@Override
			public void switchOn() {
			}

			@Override
			public boolean isIdle() {
				return true;
			}
		};
		machine.loadStates(null);
		machine.loadTransitions(null);
		machine.engine(false);
		FsmEvent event = new FsmEvent(toIdle, "to idle", false);
		Level level = (Level) Proxy.newProxyInstance(Level.class.getClassLoader(), new Class<?>[] { Level.class }, (proxy, method, args) -> method.getName().equals("equals") ? proxy == args[0] : method.getReturnType() == int.class ? 0 : "level");

		assertTrue(machine.fsmSetBusy(level, event));
		assertFalse(machine.transit(event));
		machine.jumpBack(null);
		assertTrue(machine.isFree());
		assertTrue(machine.transit(event));
	}
}
