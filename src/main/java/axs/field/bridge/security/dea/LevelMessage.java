/*
 * A command message that carries a panel access level, both as its Integer payload and as a public
 * field.
 */
package axs.field.bridge.security.dea;

import axs.util.message.Message;

/**
 * Sets the access level of the panel.
 */
public class LevelMessage extends Message {

	public static final int CODE = 983055;

	public final int level;

	public LevelMessage(int level) {
		super(CODE, Integer.valueOf(level));
		this.level = level;
	}

	@Override
	public String toString() {
		return "LevelMessage[" + level + "]";
	}
}
