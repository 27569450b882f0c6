package axs.field.objects.physical;

import axs.util.ByteStore;

/**
 * Asks a biometric reader for its information (sensor, firmware, enrolled templates); part of the
 * reader configuration so the information is refreshed after every configuration.
 */
public class BiometricInfoRequester implements Configurator {

	private final IBiometricReader reader;

	public BiometricInfoRequester(IBiometricReader reader) {
		this.reader = reader;
	}

	/**
	 * Sending this request is the whole configuration step, so each configuration run refreshes
	 * the reader information.
	 */
	public void sendBiometricInfoMessage() {
		reader.debug(reader.addName("Sending MS_BIO_INFO"));
		reader.setCommand(reader.getFieldProtocol().getBiometricInfoMessage());
	}

	@Override
	public void sendConfiguration() {
		sendBiometricInfoMessage();
	}

	/**
	 * The information reply is decoded by the biometric logic; here only its arrival is logged.
	 */
	@Override
	public void checkConfiguration(ByteStore reply) {
		// A null reply is logged as empty; nothing here rejects the configuration.
		reader.debug(reader.addName("SL_BIO_INFO received" + (reply == null ? " (empty)" : "")));
	}

}
