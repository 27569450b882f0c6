/*
 * Static registry for the GUI filter code: it answers whether a property, given as owner class
 * plus an optional property name, has a provider, and it builds the resource key that labels such
 * a property. Both tables are filled once in static initializers and never change afterwards, so
 * lookups need no setup call. HbProperty calls getStringKey for itself and for each ancestor in
 * its parent chain when it composes a display name.
 */
package axs.gui.filters;

import axs.util.StringUtils;
import axs.util.geo.GeoHash;
import axs.xatlas.AbstractEvent;
import axs.xatlas.AbstractLogEvent;
import axs.xatlas.AbstractTransaction;
import axs.xatlas.Area;
import axs.xatlas.AssemblyPoint;
import axs.xatlas.Calendar;
import axs.xatlas.Company;
import axs.xatlas.Department;
import axs.xatlas.EntryPoint;
import axs.xatlas.EventType;
import axs.xatlas.ExternalCompany;
import axs.xatlas.FieldProfile;
import axs.xatlas.GateObject;
import axs.xatlas.GraphicConfiguration;
import axs.xatlas.HierarchicalScope;
import axs.xatlas.Image;
import axs.xatlas.Layer;
import axs.xatlas.Layout;
import axs.xatlas.Location;
import axs.xatlas.Meeting;
import axs.xatlas.Operator;
import axs.xatlas.Profile;
import axs.xatlas.Site;
import axs.xatlas.Station;
import axs.xatlas.Synoptic;
import axs.xatlas.TerminalObject;
import axs.xatlas.UserPool;
import axs.xatlas.UserType;
import axs.xatlas.Visibility;
import axs.xatlas.XatlasControllableObject;
import axs.xatlas.Zone;
import axs.xatlas.dto.AuthorizerDTO;
import axs.xatlas.dto.HierarchicalScopeDTO;
import axs.xatlas.dto.TimeModelDTO;
import axs.xatlas.search.SearchCardAuth;
import axs.xatlas.search.SearchCardGate;
import axs.xatlas.search.SearchCardSite;
import axs.xatlas.search.SearchCardTerminal;
import axs.xatlas.search.SearchCardZone;
import axs.xatlas.search.SearchUserAuth;
import axs.xatlas.search.SearchUserGate;
import axs.xatlas.search.SearchUserSite;
import axs.xatlas.search.SearchUserTerminal;
import axs.xatlas.search.SearchUserZone;
import axs.xatlas.types.AlarmCode;
import axs.xatlas.types.AlarmType;
import axs.xatlas.types.ApprovalType;
import axs.xatlas.types.AuthorizerType;
import axs.xatlas.types.CardType;
import axs.xatlas.types.CountryCode;
import axs.xatlas.types.EntryBeanType;
import axs.xatlas.types.EntryKindType;
import axs.xatlas.types.EventPriority;
import axs.xatlas.types.JournalAcknowledgement;
import axs.xatlas.types.JournalSubject;
import axs.xatlas.types.LayoutFormatType;
import axs.xatlas.types.LayoutPurposeType;
import axs.xatlas.types.ObjectType;
import axs.xatlas.types.Operation;
import axs.xatlas.types.ProfileTypologyType;
import axs.xatlas.types.ReservationStatus;
import axs.xatlas.types.TakebackCheckout;
import axs.xatlas.types.TransactionReasonCode;
import axs.xatlas.types.TransactionResult;
import axs.xatlas.types.UserBeanType;
import axs.xatlas.types.UserSex;
import axs.xatlas.types.VehicleFuel;
import axs.xatlas.types.VehicleTypology;

import com.google.common.collect.ImmutableMap;

public class CommonFiltersUtils {

    /**
     * Private constructor; the class exposes only static members.
     */
    private CommonFiltersUtils() {}

    // overridden class names
    private static final ImmutableMap<Class<?>, String> OVERRIDDEN_CLASS_NAMES;
    static {
        // Guava's ImmutableMap builder rejects null keys and values, and build fails with
        // IllegalArgumentException on a duplicate class, which here would surface as a class
        // initialization error.
        final ImmutableMap.Builder<Class<?>, String> b = ImmutableMap.builder();

        // Properties owned by these classes get keys starting with the fixed labels "Transaction",
        // "Event" or "LogEvent" instead of the label StringUtils.getClassName would derive.
        b.put(AbstractTransaction.class, "Transaction");
        b.put(AbstractEvent.class, "Event");
        b.put(AbstractLogEvent.class, "LogEvent");

        OVERRIDDEN_CLASS_NAMES = b.build();
    }

    /**
     * Keys are either an owner class alone or an owner plus a property name; a class-only key
     * covers every property name of that class, while a named key covers only that name (see
     * NameClassSet.contains).
     */
    static final NameClassSet PROVIDED;
    static {
        final NameClassSet.Builder b = new NameClassSet.Builder();

        b.add(Area.class);
        b.add(AssemblyPoint.class);
        b.add(Calendar.class);
        b.add(Company.class);
        b.add(Department.class);
        b.add(EntryPoint.class);
        b.add(EventType.class);
        b.add(ExternalCompany.class);
        b.add(FieldProfile.class);
        b.add(GateObject.class);
        b.add(GraphicConfiguration.class);
        b.add(HierarchicalScope.class);
        b.add(Image.class);
        b.add(Layer.class);
        b.add(Layout.class);
        b.add(Location.class);
        b.add(Meeting.class);
        b.add(Operator.class);
        b.add(Profile.class);
        b.add(SearchCardAuth.class);
        b.add(SearchCardTerminal.class);
        b.add(SearchCardGate.class);
        b.add(SearchCardZone.class);
        b.add(SearchCardSite.class);
        b.add(SearchUserAuth.class);
        b.add(SearchUserTerminal.class);
        b.add(SearchUserGate.class);
        b.add(SearchUserZone.class);
        b.add(SearchUserSite.class);
        b.add(Site.class);
        b.add(Station.class);
        b.add(Synoptic.class);
        b.add(TerminalObject.class);
        b.add(UserType.class);
        b.add(UserPool.class);
        b.add(Visibility.class);
        // XatlasControllableObject is registered only under the names "terminal" and "gate", so
        // hasProvider(XatlasControllableObject.class, "terminal") is true, but any other name, or
        // a null name, gives false because no class-only key exists for it.
        b.add(XatlasControllableObject.class, "terminal");
        b.add(XatlasControllableObject.class, "gate");
        b.add(Zone.class);
        b.add(AuthorizerDTO.class);
        b.add(HierarchicalScopeDTO.class);
        b.add(TimeModelDTO.class);
        b.add(TransactionResult.class);
        b.add(TransactionReasonCode.class);
        b.add(ObjectType.class);
        b.add(EventPriority.class);
        b.add(Operation.class);
        b.add(AlarmCode.class);
        b.add(AlarmType.class);
        b.add(UserBeanType.class);
        b.add(EntryBeanType.class);
        b.add(UserSex.class);
        b.add(CardType.class);
        b.add(VehicleTypology.class);
        b.add(VehicleFuel.class);

        b.add(JournalAcknowledgement.class);
        b.add(JournalSubject.class);
        b.add(CountryCode.class);
        b.add(ReservationStatus.class);
        b.add(TakebackCheckout.class);

        b.add(GeoHash.class);
        b.add(LayoutFormatType.class);
        b.add(LayoutPurposeType.class);
        b.add(ApprovalType.class);
        b.add(ProfileTypologyType.class);
        b.add(EntryKindType.class);
        b.add(AuthorizerType.class);

        PROVIDED = b.build();
    }

    /**
     * True when the exact (owner, name) pair was registered or owner was registered without a
     * name; for example hasProvider(Zone.class, "anything") is true because Zone was added as a
     * class-only key.
     */
    public static boolean hasProvider(final Class<?> owner, final String name) {
        return PROVIDED.contains(owner, name);
    }

    /**
     * Convenience form that takes owner and name from the property; p must not be null.
     */
    public static String getStringKey(final HbProperty p) {
        return getStringKey(p.getOwner(), p.getName());
    }

    /**
     * Builds the key from a class label, then "." and the name unless StringUtils.isEmptyString
     * treats the name as empty; for instance owner AbstractTransaction with name "result" gives
     * "Transaction.result", while an owner missing from the override table is labeled by
     * StringUtils.getClassName(owner).
     */
    public static String getStringKey(final Class<?> owner, final String name) {
        String x = OVERRIDDEN_CLASS_NAMES.get(owner);
        if (x == null) {
            x = StringUtils.getClassName(owner);
        }
        return x + (StringUtils.isEmptyString(name) ? "" : "." + name);
    }
}
