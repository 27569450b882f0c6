/*
 * Pairs an internal application with its parameter text as a serializable value whose fields are
 * fixed at construction; the text stays whole here and is split or joined by InternalApplication.
 */
package axs.db.types;

import java.io.Serializable;

/**
 * The internal application of a terminal menu item and its parameters (see
 * InternalApplication.splitParameters).
 */
public class InternalApplicationConfiguration implements Serializable {

	static final long serialVersionUID = 3936409302113962758L;

	private final InternalApplication application;

	private final String parameters;

	public InternalApplicationConfiguration(InternalApplication application, String parameters) {
		this.application = application;
		// A null text is stored as the empty string, so getParameters and toString never give null
		// text.
		this.parameters = parameters == null ? "" : parameters;
	}

	public InternalApplication getApplication() {
		return application;
	}

	public String getParameters() {
		return parameters;
	}

	public String toString() {
		return "[" + application + "," + parameters + "]";
	}
}
