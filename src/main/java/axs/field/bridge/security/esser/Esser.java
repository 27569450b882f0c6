package axs.field.bridge.security.esser;

import axs.field.bridge.security.IntegerAcronymSEC;
import axs.field.bridge.security.MessageParser;
import axs.field.bridge.security.SecMessageParser;
import axs.field.bridge.security.SecProtocol;
import axs.field.bridge.security.esser.mapper.EsserIdMapper;
import axs.field.bridge.security.esser.protocol.EsserProtocol;

/**
 * An Esser fire panel on a serial line: its zones are inputs and its control outputs outputs,
 * numbered by their acronyms.
 */
public class Esser extends IntegerAcronymSEC {

	/** Maps the panel's objects to ids. */
	public final EsserIdMapper mapper = new EsserIdMapper(this);

	/**
	 * The parser is made at construction; the protocol only on the first getProtocol.
	 */
	private final SecMessageParser parser = new SecMessageParser(this);
	private EsserProtocol protocol;

	@Override
	protected SecProtocol getProtocol() {
		if (protocol == null)
			protocol = new EsserProtocol(this);
		return protocol;
	}

	@Override
	protected MessageParser getMessageParser() {
		return parser;
	}

	@Override
	public boolean isOutputActivatedOnCommand() {
		return false;
	}

	@Override
	protected String getLogTag() {
		return "Esser.Link";
	}
}
