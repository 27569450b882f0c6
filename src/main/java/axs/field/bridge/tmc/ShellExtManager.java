package axs.field.bridge.tmc;

import axs.util.ProxyDebugger;

/**
 * The shell extension of a terminal: the version it reports, compared with the version of the
 * extension file of its type.
 */
class ShellExtManager extends ProxyDebugger {

	private final Trax trax;
	private String shVersion = "";

	ShellExtManager(Trax trax) {
		super(trax);
		this.trax = trax;
	}

	synchronized void setShVersion(String version) {
		String v = version == null ? "" : version.trim();
		// The version is logged only when it changes, together with whether it matches the
		// extension file of the type.
		if (!v.equals(shVersion)) {
			shVersion = v;
			debug("SHELL EXTENSION VERSION: [" + shVersion + "]" + (shVersion.equals(trax.getShellExtFileVersion()) ? " (UP TO DATE)" : " (FILE IS " + trax.getShellExtFileVersion() + ")"));
		}
	}

	synchronized String getShVersion() {
		return shVersion;
	}
}
