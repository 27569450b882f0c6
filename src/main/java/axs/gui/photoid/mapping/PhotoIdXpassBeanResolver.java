/*
 * Builds, for each configured reference name such as "Visitor.lastname" or "card.cardCode.QrCode",
 * a display container for a photo ID badge by reading values from the beans of a
 * PhotoIdXpassBeanSource. getMapContainers splits each name at its first dot and dispatches on the
 * prefix to a finder for that bean. Each finder resolves special names directly (formatted dates,
 * localized country names, barcodes, decoded photos). Other names fall back to a reflective
 * no-argument getter, cached per bean class. Related beans (assembly point, site, society, photo)
 * are read through BeanAccess.readBean on first use and kept in Optional fields afterwards.
 */
package axs.gui.photoid.mapping;

import axs.db.types.CardTechnology;
import axs.gui.util.BeanAccess;
import axs.util.StringUtils;
import axs.util.image.ImageUtils;
import axs.wsm.beans.AddressBookEntry;
import axs.wsm.beans.AssemblyPointBean;
import axs.wsm.beans.CardBean;
import axs.wsm.beans.ExternalUserBean;
import axs.wsm.beans.ImageBean;
import axs.wsm.beans.OrganizationalUnitBean;
import axs.wsm.beans.ReservationBean;
import axs.wsm.beans.SiteBean;
import axs.wsm.beans.StationBean;
import axs.wsm.beans.VisitBean;
import axs.wsm.beans.VisitableUserBean;
import axs.wsm.beans.VisitorBean;
import axs.xatlas.types.CardType;
import axs.xatlas.types.CountryCode;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import com.google.common.collect.Table;
import com.google.zxing.BarcodeFormat;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * A resolver of photo ID badge elements. For each reference item one bean property is accessed. The value is then transformed in a
 * suitable form to display on the badge (e.g. dates are transformed into strings, images into picture icons, barcodes into barcode
 * icons). The final output of this class is a map of {@link PhotoIdRowMapContainer map entries} to display -- one for each reference item.
 */
public class PhotoIdXpassBeanResolver {
  private final Logger logger = Logger.getLogger(PhotoIdXpassBeanResolver.class.getSimpleName());

  /**
   * Each name carries its document slot digit at index 8, right after "document". For example,
   * "document3.type" gives '3', which becomes slot index 2.
   */
  private final ImmutableSet<String> docTypes = ImmutableSet.of("document1.type", "document2.type", "document3.type", "document4.type");
  private final ImmutableSet<String> docExpirations = ImmutableSet.of("document1.expiration", "document2.expiration",
      "document3.expiration", "document4.expiration");
  /**
   * Contact property names with these values are read from the address book entry for the
   * station's site rather than from the contact bean itself.
   */
  private final ImmutableSet<String> bookEntries = ImmutableSet.of("building", "floor", "office", "room", "officeTel", "mobileTel",
      "fax");

  private final List<PhotoIdReferenceItem> references;
  private final BeanAccess beanAcc;
  private PhotoIdXpassBeanSource source;
  /**
   * Rows are bean classes, columns are uncapitalized property names, and cells are the matching
   * no-argument getters; a class's row is filled by initTable the first time that class is seen.
   */
  private Table<Class<?>, String, Method> getters = HashBasedTable.create();

  /**
   * In these four fields, null means not looked up yet, and absent means looked up but nothing was
   * found or the read failed.
   */
  private Optional<AssemblyPointBean> visitorAssemblyPoint;
  private Optional<SiteBean> stationSite;
  private Optional<OrganizationalUnitBean> contactSociety;
  private Optional<ImageBean> visitorPhoto;

  /**
   * Throws NullPointerException if either argument is null.
   */
  public PhotoIdXpassBeanResolver(ArrayList<PhotoIdReferenceItem> elems, BeanAccess beanAcc) {
    this.references = Preconditions.checkNotNull(elems);
    this.beanAcc = Preconditions.checkNotNull(beanAcc);
  }

  /**
   * Stores the source for use by all finders, then maps each reference item to a container keyed
   * by its reference name; a later item with the same name replaces an earlier one.
   */
  public HashMap<String, PhotoIdRowMapContainer> getMapContainers(PhotoIdXpassBeanSource source) {
    this.source = Preconditions.checkNotNull(source);
    final HashMap<String, PhotoIdRowMapContainer> map = Maps.newHashMap();

    for (PhotoIdReferenceItem elem : references) {
      // parse returns null for a name without a dot, so a bare "id" reaches the second branch and
      // any other bare name reaches the error branch.
      Property property = Property.parse(elem.getReferenceName());
      PhotoIdRowMapContainer container;

      if (property != null) {
        container = findProperty(elem, property);
      } else if ("id".equals(elem.getReferenceName())) {
        // "id" has no bean property; it is mapped to an empty value
        container = forValue(elem, null);
      } else {
        container = onError(elem);
      }

      map.put(container.getReference().getReferenceName(), container);
    }

    return map;
  }

  /**
   * Prefix matching is case-sensitive and uses the exact spellings below; for example, the card
   * prefix is lowercase "card".
   */
  private PhotoIdRowMapContainer findProperty(PhotoIdReferenceItem elem, Property property) {
    final String name = property.prefix;

    if (name.equals("Visitor")) {
      return findVisitorProperty(elem, property);
    } else if (name.equals("Contact")) {
      return findContactProperty(elem, property);
    } else if (name.equals("card")) {
      return findCardProperty(elem, property);
    } else if (name.equals("Visit")) {
      return findVisitProperty(elem, property);
    } else if (name.equals("Reservation")) {
      return findReservationProperty(elem, property);
    } else if (name.equals("Station")) {
      return findStationProperty(elem, property);
    } else if (name.equals("Operator")) {
      // The operator bean may be null; invokeGetter turns that into a blocking error.
      return invokeGetter(elem, source.getOperator(), property);
    } else {
      return onError(elem);
    }
  }

  /**
   * Branches are checked in order. "surname" is renamed to "lastname" and falls through to the
   * getter, while every other special case returns immediately.
   */
  private PhotoIdRowMapContainer findVisitorProperty(PhotoIdReferenceItem elem, Property property) {
    final VisitorBean visitor = source.getVisitor();
    if (visitor == null)
      return onError(elem);

    Property sub = property.subProperty();

    // The photo is decoded only for image items; for a text item, "image.blob" goes to the getter
    // lookup, which cannot match a dotted name and so yields an error.
    if (elem.isImage() && property.name.equals("image.blob")) {
      final ImageBean image = getVisitorPhoto();
      return forValue(elem, image != null ? ImageUtils.getImage(image.getBlob()) : null);
    } else if (property.name.equals("surname")) {
      property = property.withName("lastname");
    } else if (sub != null && sub.prefix.equals("assemblyPoint")) {
      return invokeGetter(elem, getVisitorAssemblyPoint(), sub);
    } else if (docTypes.contains(property.name)) {
      return forValue(elem, visitor.getDocumentType(Character.getNumericValue(property.name.charAt(8)) - 1));
    } else if (docExpirations.contains(property.name)) {
      return forValue(elem, visitor.getDocumentExpiration(Character.getNumericValue(property.name.charAt(8)) - 1));
    }

    PhotoIdRowMapContainer container = invokeGetter(elem, visitor, property);
    // The getter value is taken as a country code string and replaced by its display name in the
    // user's locale; for example, "FR" shown in an English locale becomes "France". A null value
    // is left as it is.
    if (property.name.equals("residenceCountry") || property.name.equals("birthCountry")) {
      container.setValueClass(CountryCode.class);
      String name = (String) container.getValue();

      if (name != null)
        container.setValue(new Locale("", name).getDisplayCountry(beanAcc.getLocale()));
    }
    return container;
  }

  /*
   * This method returns the PhotoIdRowMapContainer for a card property, if there is no card it returns onError.
   * Behavior:
   * - card type, card code and validity dates are resolved directly
   * - if the item is an image and the sub-property is a card code, then return a barcode of the card code
   * - in any other case return the card property through its getter
   */
  private PhotoIdRowMapContainer findCardProperty(PhotoIdReferenceItem elem, Property property) {
    final CardBean card = source.getCard();
    if (card == null)
      return onError(elem);

    Property sub = property.subProperty();

    // Exact names are tested before the barcode case. So "cardCode" yields the code text, an image
    // item named "cardCode.QrCode" yields a barcode, and a text item with that dotted name falls
    // through to the getter and fails.
    if (property.name.equals("cardType")) {
      return forValue(elem, new CardType(card.getCardType()));
    } else if (property.name.equals("cardCode")) {
      return forValue(elem, getCardCode(card));
    } else if ("validityStart".equals(property.name)) {
      // Validity values are epoch milliseconds and are wrapped in a Date before formatting.
      return forValue(elem, fromLongToShortDateTimeFormat(card.getValidityStart()));
    } else if ("validityEnd".equals(property.name)) {
      return forValue(elem, fromLongToShortDateTimeFormat(card.getValidityEnd()));
    } else if (elem.isImage() && sub != null && sub.prefix.equals("cardCode"))
      return forValue(elem, toBarcode(sub, getCardCode(card)));

    return invokeGetter(elem, card, property);
  }

  private String fromLongToShortDateTimeFormat(long longDate) {
    return fromDateToShortDateTimeFormat(new Date(longDate));
  }

  private String fromDateToShortDateTimeFormat(Date date) {
    // The pattern comes from the resource key "DateFormat.shortDateTime", with "dd/MM/yyyy HH:mm"
    // as the default when the key is absent.
    return new SimpleDateFormat(beanAcc.getResources().getString("DateFormat.shortDateTime", "dd/MM/yyyy HH:mm")).format(date);
  }

  private PhotoIdRowMapContainer findVisitProperty(PhotoIdReferenceItem elem, Property property) {
    final VisitBean visit = source.getVisit();
    if (visit == null)
      return onError(elem);

    if ("visitStart".equals(property.name)) {
      return forValue(elem, fromDateToShortDateTimeFormat(visit.getVisitStart()));
    } else if (property.name.equals("documentExpiration")) {
      return forValue(elem, getDocExpiration(visit.getDocument()));
    }

    return invokeGetter(elem, visit, property);
  }

  /*
   * The code property is resolved as a barcode for images and as the card code otherwise,
   * any other property is read through its getter
   */
  private PhotoIdRowMapContainer findReservationProperty(PhotoIdReferenceItem elem, Property property) {
    final ReservationBean reservation = source.getReservation();
    if (reservation == null)
      return onError(elem);

    Property sub = property.subProperty();

    // Image items need a format sub-property such as "code.QrCode"; text items use the plain name
    // "code". An image item named just "code" reaches the getter.
    if (elem.isImage() && sub != null && sub.prefix.equals("code"))
      return forValue(elem, toBarcode(sub, reservation.getCardCode()));
    else if (!elem.isImage() && property.name.equals("code"))
      return forValue(elem, reservation.getCardCode());

    return invokeGetter(elem, reservation, property);
  }

  private PhotoIdRowMapContainer findStationProperty(PhotoIdReferenceItem elem, Property property) {
    Property sub = property.subProperty();

    // For "site.name", the sub-property name "name" is read from the site loaded by the station's
    // site id.
    if (sub != null && sub.prefix.equals("site"))
      return invokeGetter(elem, getStationSite(), sub);

    return invokeGetter(elem, source.getStation(), property);
  }

  private PhotoIdRowMapContainer findContactProperty(PhotoIdReferenceItem elem, Property property) {
    final VisitableUserBean contact = source.getContact();
    if (contact == null)
      return onError(elem);

    Property sub = property.subProperty();

    if (sub != null && sub.prefix.equals("society")) {
      return invokeGetter(elem, getContactSociety(), sub);
    } else if (bookEntries.contains(property.name)) {
      // getBookEntry returns null when there is no station or the station has no site, and
      // invokeGetter then reports a blocking error.
      return invokeGetter(elem, getBookEntry(), property);
    }

    return invokeGetter(elem, contact, property);
  }

  /**
   * A null value is reported as an empty string with FOUND_BUT_NULL and no class. Any other value
   * is reported with its runtime class and MAPPING_OK.
   */
  private PhotoIdRowMapContainer forValue(PhotoIdReferenceItem elem, Object value) {
    if (value == null)
      return new PhotoIdRowMapContainer(elem, "", null, PhotoIdRowMapContainer.FOUND_BUT_NULL);
    else
      return new PhotoIdRowMapContainer(elem, value, value.getClass(), PhotoIdRowMapContainer.MAPPING_OK);
  }

  private PhotoIdRowMapContainer onError(PhotoIdReferenceItem elem) {
    // A BLOCKING_MAPPING container carries neither a value nor a class.
    return new PhotoIdRowMapContainer(elem, null, null, PhotoIdRowMapContainer.BLOCKING_MAPPING);
  }

  /**
   * Property split at the first dot into a prefix and the remaining name.
   */
  private static final class Property {

    final String prefix;
    final String name;

    private Property(String prefix, String name) {
      this.prefix = prefix;
      this.name = name;
    }

    Property withName(String name) {
      return new Property(prefix, name);
    }

    /**
     * Splits the remainder again. For example, "card.cardCode.QrCode" gives the name
     * "cardCode.QrCode", whose sub-property has prefix "cardCode" and name "QrCode". The result is
     * null when no dot remains.
     */
    Property subProperty() {
      return parse(name);
    }

    static Property parse(String prop) {
      // Only the first dot splits, so any later dots stay in the name; a leading dot produces an
      // empty prefix.
      int i = prop.indexOf('.');
      if (i >= 0)
        return new Property(prop.substring(0, i), prop.substring(i + 1));
      else
        return null;
    }
  }

  /* The invokeGetter function calls the getter of the property for the object passed as param.
   * Returns:
   * - error if the bean is null, if no getter is found or if an exception occurs
   * - otherwise the result of the getter, in a PhotoIdRowMapContainer object
   */
  private PhotoIdRowMapContainer invokeGetter(PhotoIdReferenceItem elem, Object bean, Property property) {
    if (bean == null)
      return onError(elem);

    final Class<?> beanClass = bean.getClass();
    if (!getters.containsRow(beanClass))
      initTable(beanClass);

    // Lookup uses the exact property name. Getter-derived names never contain dots, so a dotted
    // name always yields null here.
    final Method method = getters.get(beanClass, property.name);
    if (method == null)
      return onError(elem);

    try {
      // Any exception thrown by the invocation, including one raised inside the getter, becomes a
      // blocking error.
      return forValue(elem, method.invoke(bean));
    } catch (Exception e) {
      return onError(elem);
    }
  }

  private void initTable(Class<?> beanClass) {
    // getMethods also lists inherited public methods, so getClass adds a "class" column for every
    // bean class.
    for (Method m : beanClass.getMethods()) {
      Matcher mtch = getterPattern.matcher(m.getName());

      if (mtch.matches() && m.getParameterTypes().length == 0) {
        // For example, getFirstName is stored as "firstName" and isActive as "active".
        getters.put(beanClass, uncapitalize(mtch.group(1)), m);
      }
    }
  }

  private AssemblyPointBean getVisitorAssemblyPoint() {
    if (visitorAssemblyPoint == null) {
      // An assembly point id of 0 is treated as none. A RemoteException during the read is also
      // treated as none and is not retried, because the absent result is cached.
      if (source.getVisitor() == null || source.getVisitor().getAssemblyPointId() == 0) {
        visitorAssemblyPoint = Optional.absent();
      } else {
        try {
          visitorAssemblyPoint = Optional.of((AssemblyPointBean) beanAcc.readBean(source.getVisitor().getAssemblyPointId(),
              (short) 218));
        } catch (RemoteException ex) {
          visitorAssemblyPoint = Optional.absent();
        }
      }
    }

    return visitorAssemblyPoint.orNull();
  }

  private SiteBean getStationSite() {
    if (stationSite == null) {
      if (source.getStation() == null || source.getStation().getSite() == 0) {
        stationSite = Optional.absent();
      } else {
        try {
          // The station's site field holds a site id, which is read with its own object type code.
          stationSite = Optional.of((SiteBean) beanAcc.readBean(source.getStation().getSite(), (short) 13));
        } catch (RemoteException ex) {
          stationSite = Optional.absent();
        }
      }
    }

    return stationSite.orNull();
  }

  private OrganizationalUnitBean getContactSociety() {
    if (contactSociety == null) {
      final VisitableUserBean contact = source.getContact();

      if (contact == null) {
        contactSociety = Optional.absent();
      } else {
        int societyId = 0;
        int objectType = 0;

        // external users belong to an external company, other contacts to an organizational unit
        if (contact.getType() == 29) {
          societyId = ((ExternalUserBean) contact).getExternalCompanyId();
          objectType = 12;
        } else {
          societyId = contact.getCompany();
          objectType = 11;
        }

        try {
          // Both branches read the result as an OrganizationalUnitBean, differing only in the id
          // and object type code passed to readBean.
          contactSociety = Optional.of((OrganizationalUnitBean) beanAcc.readBean(societyId, (short) objectType));
        } catch (RemoteException ex) {
          contactSociety = Optional.absent();
        }
      }
    }

    return contactSociety.orNull();
  }

  private ImageBean getVisitorPhoto() {
    if (visitorPhoto == null) {
      final VisitorBean visitor = source.getVisitor();

      // An image id of 0 means the visitor has no photo, so no read is attempted.
      if (visitor == null || visitor.getImageId() == 0) {
        visitorPhoto = Optional.absent();
      } else {
        try {
          visitorPhoto = Optional.of((ImageBean) beanAcc.readBean(visitor.getImageId(), (short) 48));
        } catch (RemoteException ex) {
          visitorPhoto = Optional.absent();
        }
      }
    }

    return visitorPhoto.orNull();
  }

  /**
   * Unlike the related beans above, this entry is not cached and is fetched again on every call.
   */
  private AddressBookEntry getBookEntry() {
    final VisitableUserBean contact = source.getContact();
    final StationBean station = source.getStation();

    if (contact == null || station == null || station.getSite() == 0)
      return null;

    return contact.getAddressBook().getContact(station.getSite());
  }

  /* This method returns a new barcode icon for the value
   * if the barcode format is one of the known formats, otherwise null
   */
  private BarcodeIcon toBarcode(Property barcode, String value) {
    // A null code gives a null icon, which forValue reports as FOUND_BUT_NULL.
    if (value == null)
      return null;

    // Format names are case-sensitive keys of barcodeFormats. For example, "128" gives CODE_128,
    // and an unknown name gives null.
    BarcodeFormat format = barcodeFormats.get(barcode.name);

    if (format != null) {
      return new BarcodeIcon(value, format);
    }
    return null;
  }

  /*
   * Get the expiration of the visitor document with the given type
   */
  private Date getDocExpiration(String name) {
    final VisitorBean visitor = source.getVisitor();
    if (StringUtils.isEmptyString(name) || visitor == null)
      return null;

    // Checks document slots 0 to 3 in order and returns the expiration of the first slot whose
    // type equals the given name.
    for (int i = 0; i < 4; ++i) {
      if (name.equals(visitor.getDocumentType(i)))
        return visitor.getDocumentExpiration(i);
    }

    return null;
  }

  
  /* CARDCODE The function allows to get the correct card code based on the comparison of the
   *  card format id between the card technologies and the card format used in the station
   */
  private String getCardCode(CardBean bean) {
    final StationBean station = source.getStation();
    
    // A station card format of 0 means no format is configured, so no technology can be chosen.
    if (bean == null || station == null || station.getCardFormat() == 0)
    {
        logger.error("getCardCode the result is null (the card has not the card format defined in the station)");
        return null;
    }
    
    int stationCardFormat = station.getCardFormat(); 
    
    // Returns the code of the first non-null technology whose format id equals the station's
    // format; null entries are skipped.
    for (CardTechnology t : bean.getTechnologies()) {

      if (t != null && t.getCardFormatId() == stationCardFormat)
      {
          logger.debug("getCardCode the result is " + t.getCode());
          return t.getCode();
      }
    }
    
    logger.error("getCardCode the result is null (the card has not the card format defined in the station)");
    return null;
    
  }

  /**
   * The character after "is" or "get" must be uppercase. So getName matches, while names like
   * "island" or "getaway" are not treated as getters.
   */
  private final Pattern getterPattern = Pattern.compile("(?:is|get)([\\p{javaUpperCase}].*)");

  private static String uncapitalize(String name) {
    // The getter pattern guarantees at least one character after the prefix, so charAt(0) always
    // exists here.
    return Character.toLowerCase(name.charAt(0)) + name.substring(1);
  }

  /**
   * Maps the sub-property names allowed after a barcode prefix, such as "QrCode" or "EAN13", to
   * ZXing barcode formats.
   */
  private final ImmutableMap<String, BarcodeFormat> barcodeFormats = ImmutableMap.of("QrCode", BarcodeFormat.QR_CODE, "CodaBar", BarcodeFormat.CODABAR, "ITF", BarcodeFormat.ITF, "128", BarcodeFormat.CODE_128, "EAN13", BarcodeFormat.EAN_13);
}
