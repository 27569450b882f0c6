package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

import java.util.StringTokenizer;

/**
 * Puts the terminal offline before it leaves the scheduler, so it controls the transits by
 * itself: the commands of the setting "Command.offline" (split as the modality commands),
 * "@OFFLINE" by default, each answered with its echo.
 */
public class SetOfflineActivity extends SimpleCommandActivity {

	public SetOfflineActivity(Trax trax) {
		super(trax);
		// Without the setting, a single "OFFLINE" command is sent.
		String commands = trax.getTraxSettings().get("Command.offline", "OFFLINE");
		// StringTokenizer skips empty tokens, so a setting that holds only separators adds no
		// command and the activity completes at once.
		StringTokenizer st = new StringTokenizer(commands, trax.getTraxSettings().getCommandSeparators());
		while (st.hasMoreTokens()) {
			addCommand(st.nextToken());
		}
	}
}
