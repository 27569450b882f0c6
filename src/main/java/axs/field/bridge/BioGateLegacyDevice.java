/*
 * Declares what a BioGate legacy device offers on top of BasicLegacyDevice: id lookups by string
 * for gates, terminals and readers, BioPar and template limits, card format and crypto access,
 * hash support, pulse saving and push-button handling. It holds no state or behaviour of its own,
 * and BioGateLegacyDeviceProxy implements it by forwarding to another instance.
 */
package axs.field.bridge;

import axs.field.bridge.legacy.LastParsedOnline;
import axs.util.BioPar;
import axs.util.CardFormatHelper;
import axs.util.crypto.BioCryptoAlgorithm;

import java.util.List;

public interface BioGateLegacyDevice extends BasicLegacyDevice {

    boolean isDropZeroTransaction(int transactionId);

    void savePulse(short pulseId, long when);

    /**
     * isRunAction is redeclared from BasicLegacyDevice with the same signature and adds no
     * behaviour of its own.
     */
    @Override
    boolean isRunAction(int trigger);

    boolean isFinger();

    int[] getTerminalIds();

    List<BioPar> getBioPars();

    int getMaxTemplatesPerRecord();

    boolean isSendTemplatesOnNoFinger();

    CardFormatHelper getCardFormatHelper();

    int getGateId(String id);

    int getTerminalId(String id);

    int getReaderId(String id);

    String getBioAddress(int address);

    boolean handlePushedButton(long time, boolean onButton, boolean swipeCard, int pin, boolean reversePin);

    LastParsedOnline getLastParsedOnline();

    BioCryptoAlgorithm getCryptoAlgorithm();

    String[] getHash(String id);

    boolean isHashSupported();

    String getMac();

    void setAuthenticationError(boolean b, Object source);
}
