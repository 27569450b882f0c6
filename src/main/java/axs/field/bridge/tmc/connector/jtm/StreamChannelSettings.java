package axs.field.bridge.tmc.connector.jtm;

import axs.field.bridge.tmc.TraxProperties;
import axs.field.bridge.tmc.connector.protocol.Protocol;

/**
 * Node server settings of the terminal channels, read from trax.properties on each call. An
 * empty host means this machine.
 */
public class StreamChannelSettings {

	public String getNodeServerHost() {
		// Defaults to "", meaning this machine.
		return TraxProperties.getInstance().get("node.server.host", "");
	}

	public int getNodeServerPort() {
		// Defaults to the terminals' command port.
		return TraxProperties.getInstance().get("node.server.port", Protocol.DEFAULT_PORT);
	}

	public boolean isConnectionMasterForced() {
		// Off unless set.
		return TraxProperties.getInstance().get("connection.master.forced", false);
	}
}
