/*
 * Debugger-capable HTTP device that exposes message length, communication timeout, bridge service
 * and finish state.
 */
package axs.field.bridge.http;

import axs.interfaces.Debugger;

public interface HttpDevice
        extends Debugger {

    public int getInMessageLength();

    public int getMaxComunicationTimeout();

    public HttpBridgeService getHttpBridgeService();

    public boolean isFinished();
}
