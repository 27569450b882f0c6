package axs.util.net.pinger;

import axs.db.store.FactoryStore;
import axs.interfaces.linkable.LinkableContainerRemote;
import axs.interfaces.remote.ZoneManagerRemote;
import axs.object.beans.FieldControllerBean;
import axs.object.beans.FieldManagerBean;
import axs.object.beans.ZoneBean;
import axs.util.NetIdentifier;
import axs.util.ProxyDebugger;
import axs.util.rmi.AXSRMIRegistry;

import java.rmi.Remote;

/**
 * Finds the remote reference of an object that lives on another network device.
 * <p>
 * Subclasses tell where a device is ({@link #getNetIdentifier(int)}); the object is then asked to
 * the device: a zone to its "ZoneManager", any other object to its "ModuleContainer", both
 * looked up in the RMI registry at the device address and port. A field manager or controller is
 * the device itself, bound under its own name ("FM", "FC"; also while it is unconfigured).
 */
public abstract class RemoteResolver extends ProxyDebugger {

    /** The name of the zone manager in the registry of a device. */
    public static final String ZONE_MANAGER = "ZoneManager";
    /** The name of the object container in the registry of a device. */
    public static final String MODULE_CONTAINER = "ModuleContainer";

    /** The address of the network device with the given id, null when unknown. */
    public abstract NetIdentifier getNetIdentifier(int id);

    /** The addresses that serve an object of the given type, null when only one does. */
    public abstract NetIdentifier[] getNetIdentifiers(int id, short type);

    /**
     * True for the object types served by every manager of an APB group rather than by one
     * device: the zones (type 2).
     */
    public boolean isApbObjectType(final short type) {
        // Only zones count; every other type is served by one device.
        return type == ZoneBean.TYPE;
    }

    /** Ids of 0 or less name no object. */
    public boolean isInvalidId(final int id) {
        // Ids of 0 or less return null before any lookup and are not logged.
        return id <= 0;
    }

    /** The remote of the object, asked to the network device with id netDeviceId. */
    public Remote getRemote(final int id, final int netDeviceId, final short type) {
        if (isInvalidId(id)) {
            return null;
        }
        // An unknown device is logged; an invalid id is not.
        final NetIdentifier ni = getNetIdentifier(netDeviceId);
        if (ni == null) {
            error("getRemote(" + id + "): no address for net device " + netDeviceId);
            return null;
        }
        return getLocalizedRemote(id, ni, type);
    }

    /** The remote of the object, asked to the device at ni; null when not found or unreachable. */
    public Remote getLocalizedRemote(final int id, final NetIdentifier ni, final short type) {
        if (isInvalidId(id) || ni == null) {
            return null;
        }
        // Any failure, a wrong remote type included, is logged and gives null, so callers only see
        // null.
        try {
            // For a field controller or manager the id is not used: the device is looked up under
            // its own name.
            if (type == FieldControllerBean.TYPE || type == FieldManagerBean.TYPE) {
                return AXSRMIRegistry.lookup(AXSRMIRegistry.getRmiAddress(ni.getIp(),
                    type == FieldControllerBean.TYPE ? FactoryStore.FC_DB : FactoryStore.FM_DB, ni.getPt()));
            }
            if (isApbObjectType(type)) {
                final ZoneManagerRemote zm = (ZoneManagerRemote) AXSRMIRegistry.lookup(
                    AXSRMIRegistry.getRmiAddress(ni.getIp(), ZONE_MANAGER, ni.getPt()));
                // A zone manager that is not found gives null.
                return zm == null ? null : zm.getZone(id);
            }
            final LinkableContainerRemote c = (LinkableContainerRemote) AXSRMIRegistry.lookup(
                AXSRMIRegistry.getRmiAddress(ni.getIp(), MODULE_CONTAINER, ni.getPt()));
            // A container that is not found gives null.
            return c == null ? null : c.getRemote(id);
        } catch (Throwable t) {
            error("getLocalizedRemote(" + id + "," + ni + "," + type + ") failed: " + t);
            return null;
        }
    }
}
