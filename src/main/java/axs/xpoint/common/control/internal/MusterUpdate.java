/*
 * Extends VirtualSwipeSender with zone changes, user changes grouped under Integer keys, a user's
 * card maps and an APB-offline flag.
 */
package axs.xpoint.common.control.internal;

import axs.util.delta.ChangeSource;

import java.util.List;
import java.util.Map;

public interface MusterUpdate extends VirtualSwipeSender
{
    ChangeSource<Integer, String> changedZones();

    Map<Integer, ChangeSource<Integer, MusteredUser>> changedUsers();

    List<Map<String, Byte>> getCards(final int userId);

    boolean isApbOffline();
}
