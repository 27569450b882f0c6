/*
 * Callbacks for subscribe, unsubscribe and renew requests.
 */
package axs.client.event;

public interface WsSubscriptionEventListener
{
	void subscribeToReceiveEvent(WsSubscriptionEvent we);

	void unSubscribeToReceiveEvent(WsSubscriptionEvent we);

	void renewSubscribeToReceiveEvent(WsSubscriptionEvent we);

}
