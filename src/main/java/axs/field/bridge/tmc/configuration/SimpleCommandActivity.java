package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

import java.util.ArrayList;

/**
 * An activity made of configuration steps run in order. Steps given before the start are kept;
 * subclasses may add the others in getConfigurators, which runs at the start and again after a
 * reset.
 */
public class SimpleCommandActivity extends ProxyDebugger implements MessageActivity {

	/**
	 * Steps given before the first run are kept; those a subclass adds from getConfigurators are
	 * dropped at each reset and added again.
	 */
	protected final Trax trax;
	private final ArrayList<Configurator> list = new ArrayList<>();
	private Configurator[] steps;
	/**
	 * -1 until the first run, then the number of steps given before it.
	 */
	private int fixed = -1;
	private int index;

	public SimpleCommandActivity(Trax trax) {
		super(trax);
		this.trax = trax;
	}

	public final void addConfigurator(Configurator configurator) {
		list.add(configurator);
	}

	/**
	 * Adds a step that sends the command and waits for its echo.
	 */
	public final void addCommand(final String command) {
		addConfigurator(new CommandConfigurator(trax) {
			private final TraxCommand[] commands = { new TraxCommand(this, command) };

			@Override
			protected TraxCommand[] getCommands() {
				return commands;
			}
		});
	}

	public final boolean hasCommands() {
		return !list.isEmpty();
	}

	/**
	 * @return the steps of a run
	 */
	protected Configurator[] getConfigurators() {
		return list.toArray(new Configurator[list.size()]);
	}

	@Override
	public boolean sendNextConfigurationMessage() {
		if (steps == null) {
			// The count is taken only at the first start, so steps added by getConfigurators are
			// never counted as kept.
			if (fixed < 0) {
				fixed = list.size();
			}
			// getConfigurators runs here, not in the constructor, so a subclass may add steps
			// after its own fields are set.
			steps = getConfigurators();
			index = 0;
		}
		// A step that returns true is done; the activity then returns true in the same call if
		// that was the last step. An empty activity completes on its first call.
		if (index < steps.length && steps[index].sendNextConfigurationMessage()) {
			index++;
		}
		return index >= steps.length;
	}

	/**
	 * The reply goes to the step running.
	 */
	@Override
	public TraxCommand processMessage(String message) {
		// Before the start or after the last step there is no step to answer, so the reply gives
		// null.
		return steps != null && index < steps.length ? steps[index].processMessage(message) : null;
	}

	@Override
	public void resetConfiguration() {
		if (fixed >= 0) {
			// Removes the steps added after the first start, from the end, so the next
			// getConfigurators does not add them twice.
			while (list.size() > fixed) {
				list.remove(list.size() - 1);
			}
		}
		for (Configurator c : list) {
			c.resetConfiguration();
		}
		// Null steps make the next call take the steps again and start from the first.
		steps = null;
		index = 0;
	}

	@Override
	public String toString() {
		return TextUtils.getName(this) + "[" + (steps == null ? "NOT STARTED," + list.size() : index + "/" + steps.length) + "]";
	}
}
