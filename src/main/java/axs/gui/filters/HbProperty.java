/*
 * Describes one mapped property of an entity or component class for the filter GUI: its name,
 * owning class, Java type, optional to-many association and the property it is nested under. The
 * type predicates classify it as entity, simple value or component, and they read the
 * association's type instead of the declared one when an association is present. getDisplayName
 * builds a localized label once, using BeanAccess resources and CommonFiltersUtils keys and
 * prefixing the labels of all ancestors. Numbered organizational and functional attribute names
 * are first resolved against the configured structures. Equality and hashing cover name, owner,
 * type, parent chain and whether an association exists.
 */
package axs.gui.filters;

import axs.gui.filters.introspector.IHbToManyAssociation;
import axs.gui.util.BeanAccess;
import axs.util.StringUtils;
import axs.util.geo.GeoHash;
import axs.util.logger.Logger;
import axs.util.time.YearMonthDay;
import axs.wsm.beans.FunctionalStructureCfgBean;
import axs.wsm.beans.OrganizationalStructureCfgBean;
import axs.wsm.beans.UserAttribute;
import axs.xatlas.Card;
import axs.xatlas.ExternalUser;
import axs.xatlas.InternalUser;
import axs.xatlas.SystemUser;
import axs.xatlas.Vehicle;
import axs.xatlas.Visitor;
import axs.xatlas.XatlasEntity;
import axs.xatlas.dto.EntityDTOProperty;
import axs.xatlas.types.UserAttributeValue;

import com.google.common.base.Objects;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HbProperty implements Comparable<HbProperty> {

    /**
     * Supplies resource strings and the organizational and functional structures used to label
     * attribute properties.
     */
    private BeanAccess beanAccess;
    private String name;
    private String displayName;
    private Class<?> owner;
    private Class<?> type;
    /**
     * Package-private, and non-null only for to-many associations; its presence changes getType
     * and equality.
     */
    IHbToManyAssociation association;

    /**
     * Property this one is reached through, or null at the top level; the chain is walked upward
     * to prefix display names.
     */
    private HbProperty parent;

    /**
     * Matches names such as "organizational3" or "userOrganizational3"; the captured digit, 0 to
     * 7, indexes the organizational structure's attribute array.
     */
    private static final Pattern ORG_PATTERN = Pattern.compile("(?:userO|o)rganizational([0-7])");
    /**
     * Matches "functional0" to "functional9" and the "userFunctional" forms; the digit indexes the
     * functional structure's attributes.
     */
    private static final Pattern STR_PATTERN = Pattern.compile("(?:userF|f)unctional([0-9])");

    public HbProperty(final BeanAccess beanAccess, final String name, final Class<?> owner,
            final Class<?> type, final HbProperty parent, final IHbToManyAssociation association) {
        this.beanAccess = beanAccess;
        this.name = name;
        this.owner = owner;
        this.type = type;
        this.parent = parent;
        this.association = association;
    }

    public HbProperty getParent() {
        return parent;
    }

    /** Returns the name used in the database */
    public String getName() {
        return name;
    }

    /** Returns the owning entity/component class of this property */
    public Class<?> getOwner() {
        return owner;
    }

    public Class<?> getType() {
        // For an association the element type comes from the association, so every is... predicate
        // below classifies the associated type rather than the declared field type.
        return isAssociation() ? association.getType() : type;
    }

    public IHbToManyAssociation getAssociation() {
        return association;
    }

    public boolean isAssociation() {
        return association != null;
    }

    public boolean isComponent() {
        // Component is the remaining case: neither an entity nor any of the simple kinds.
        return !isEntity() && !isSimple();
    }

    public boolean isSimple() {
        return isBoolean() ||
                isString() ||
                isDate() ||
                isChar() ||
                isNumber() ||
                isUserAttribute() ||
                isGeoHash();
    }

    public boolean isEntity() {
        // getType must not be null here, because isAssignableFrom needs a class argument.
        return XatlasEntity.class.isAssignableFrom(getType());
    }

    public boolean isEntityDTO() {
        return EntityDTOProperty.class.isAssignableFrom(getType());
    }

    public boolean isBoolean() {
        return (Boolean.class.equals(getType()) || boolean.class.equals(getType()));
    }

    public boolean isChar() {
        return (Character.class.equals(getType()));
    }

    public boolean isDate() {
        return (Date.class.equals(getType()) || YearMonthDay.class.equals(getType()));
    }

    public boolean isString() {
        return String.class.equals(getType());
    }

    public boolean isNumber() {
        // Boxed numbers of any kind match through Number, but among primitives only int, short and
        // byte count; primitive long, float and double do not.
        return (Number.class.isAssignableFrom(getType()) || int.class.equals(getType()) ||
                short.class.equals(getType()) || byte.class.equals(getType()));
    }

    public boolean isUserAttribute() {
        return (UserAttributeValue.class.isAssignableFrom(getType()));
    }

    public boolean isGeoHash() {
        return GeoHash.class.isAssignableFrom(getType());
    }

    public boolean isPrimitive() {
        // Unlike the other predicates, this one accepts a null type and returns false.
        return getType() != null && getType().isPrimitive();
    }

    @Override
    public int compareTo(final HbProperty property) {
        // Ordering is by localized label ignoring case, so the first comparison triggers the
        // resource lookups in getDisplayName.
        return getDisplayName().compareToIgnoreCase(property.getDisplayName());
    }

    /**
     * Returns the display name for the property. This differs from the name in
     * {@link #getName()} because it is taken from the localized resources and it
     * could contain categories (for example organization attributes)
     *
     * @return the display name
     */
    public String getDisplayName() {
        // Computed on first use and kept for the life of the object.
        if (displayName == null)
            displayName = createDisplayName();

        return displayName;
    }

    private String createDisplayName() {
        // special case for organizational attributes
        Matcher matcher = ORG_PATTERN.matcher(name);
        // Organizational attributes try the attribute name configured in the default
        // organizational structure before any resource string.
        if (matcher.matches()) {
            try {
                OrganizationalStructureCfgBean orgStructure = beanAccess.getDefaultOrganizationalStructure();
                // A missing structure moves on to the functional check and then to the general
                // case.
                if (orgStructure == null) {
                    // no organizational structure: fall through to the general case
                } else {
                    UserAttribute[] orgAttributes = orgStructure.getAttributes();
                    try {
                        // Example: the name "userOrganizational2" reads orgAttributes[2]; if the
                        // array is shorter, the exception lands in the catch below, which labels
                        // the property by its resource key instead.
                        String attrName = orgAttributes[Integer.parseInt(matcher.group(1))].getName();
                        // Properties owned by the internal user, external user, visitor, vehicle,
                        // card and system user classes get the "Transaction.userOrgStruct" label
                        // in front.
                        if (isUrmAnalysysClass()) {
                            attrName = beanAccess.getResources().getString("Transaction.userOrgStruct") + " - " + attrName;
                        }
                        // Each ancestor's label is prepended while walking up, so the outermost
                        // ancestor comes first: with parent P whose parent is G, the result reads
                        // "G label - P label - attribute".
                        HbProperty ptr = getParent();
                        while (ptr != null) {
                            attrName = beanAccess.getResources().getString(CommonFiltersUtils.getStringKey(ptr)) + " - " + attrName;
                            ptr = ptr.getParent();
                        }
                        return attrName;
                    } catch (Exception e) {
                        // Any exception while resolving the attribute, such as an index past the
                        // configured attributes, falls back to this property's own resource key,
                        // with the same prefixes.
                        String attrName = beanAccess.getResources().getString(CommonFiltersUtils.getStringKey(this));
                        if (isUrmAnalysysClass()) {
                            attrName = beanAccess.getResources().getString("Transaction.userOrgStruct") + " - " + attrName;
                        }
                        HbProperty ptr = getParent();
                        while (ptr != null) {
                            attrName = beanAccess.getResources().getString(CommonFiltersUtils.getStringKey(ptr)) + " - " + attrName;
                            ptr = ptr.getParent();
                        }
                        return attrName;
                    }
                }
            } catch (RemoteException re) {
                // A remote failure is only logged; the general case then labels the property,
                // because an organizational name never matches the functional pattern.
                Logger.debug("ERROR " + re.getMessage());
            }
        }
        // special case for functional attributes
        matcher = STR_PATTERN.matcher(name);
        if (matcher.matches()) {
            try {
                // functional structure kind depends on the owning class
                FunctionalStructureCfgBean funcStructure;
                // The functional structure is looked up by a kind code chosen from the owner: one
                // code for ExternalUser, another for Vehicle, and a third for every other owner.
                if (ExternalUser.class.equals(owner)) {
                    funcStructure = beanAccess.getDefaultFunctionalStructure((short) 29);
                } else if (Vehicle.class.equals(owner)) {
                    funcStructure = beanAccess.getDefaultFunctionalStructure((short) 30);
                } else {
                    funcStructure = beanAccess.getDefaultFunctionalStructure((short) 28);
                }

                // A missing structure falls through to the general case, as for organizational
                // attributes.
                if (funcStructure == null) {
                    // no functional structure: fall through to the general case
                } else {
                    UserAttribute[] funcAttributes = funcStructure.getAttributes();
                    try {
                        // Example: "functional7" reads funcAttributes[7]; any failure goes to the
                        // catch, which uses the resource key.
                        String attrName = funcAttributes[Integer.parseInt(matcher.group(1))].getName();
                        if (isUrmAnalysysClass()) {
                            attrName = beanAccess.getResources().getString("Transaction.userFuncStruct") + " - " + attrName;
                        }
                        HbProperty ptr = getParent();
                        while (ptr != null) {
                            attrName = beanAccess.getResources().getString(CommonFiltersUtils.getStringKey(ptr)) + " - " + attrName;
                            ptr = ptr.getParent();
                        }
                        return attrName;
                    } catch (Exception e) {
                        String attrName = beanAccess.getResources().getString(CommonFiltersUtils.getStringKey(this));
                        if (isUrmAnalysysClass()) {
                            attrName = beanAccess.getResources().getString("Transaction.userFuncStruct") + " - " + attrName;
                        }
                        HbProperty ptr = getParent();
                        while (ptr != null) {
                            attrName = beanAccess.getResources().getString(CommonFiltersUtils.getStringKey(ptr)) + " - " + attrName;
                            ptr = ptr.getParent();
                        }
                        return attrName;
                    }
                }
            } catch (RemoteException re) {
                Logger.debug("ERROR " + re.getMessage());
            }
        }
        // general case
        String propName = beanAccess.getResources().getString(CommonFiltersUtils.getStringKey(this));
        HbProperty ptr = getParent();
        while (ptr != null) {
            propName = beanAccess.getResources().getString(CommonFiltersUtils.getStringKey(ptr)) + " - " + propName;
            ptr = ptr.getParent();
        }
        return propName;
    }

    private boolean isUrmAnalysysClass() {
        // Requires an exact class match, so subclasses of these owners do not get the structure
        // prefix.
        final boolean isUrmClass = InternalUser.class.equals(owner)
                || ExternalUser.class.equals(owner)
                || Visitor.class.equals(owner)
                || Vehicle.class.equals(owner)
                || Card.class.equals(owner)
                || SystemUser.class.equals(owner);

        return isUrmClass;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringUtils.getClassName(getClass()));
        sb.append("[owner=");
        sb.append(getOwner() == null ? "" : getOwner().getName());
        sb.append(", name=");
        sb.append(getName());
        sb.append(", type=");
        sb.append(getType());
        sb.append(getParent() == null ? "" : ", parent=" + getParent());
        sb.append("]");
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof HbProperty)) {
            return false;
        }

        HbProperty other = (HbProperty) obj;

        // The parent comparison recurses up the chain; for associations only presence is compared,
        // while getType already reflects the association's type.
        return Objects.equal(getName(), other.getName())
                && Objects.equal(getOwner(), other.getOwner())
                && Objects.equal(getType(), other.getType())
                && Objects.equal(getParent(), other.getParent())
                && Objects.equal(isAssociation(), other.isAssociation());
    }

    @Override
    public int hashCode() {
        // Uses the same values as equals, so equal properties hash alike.
        return Objects.hashCode(getName(),
                getOwner(), getType(),
                getParent(),
                isAssociation());
    }
}
