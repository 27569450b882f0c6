/*
 * Describes each visitor form field as a constant that carries a numeric id, a property reference,
 * a label key and the set of options a form may apply. The constructors split the property
 * reference into a name and an optional array index. "documentType[1]" therefore targets slot 1 of
 * an indexed property, while "society" targets a plain property. Constants built without options
 * allow every FormFieldOption and get a default chosen from the property; the others allow only
 * the options they list. byIndex maps an id back to its constant through a static map.
 */
package axs.wsm.beans;

import axs.util.StringUtils;
import axs.xatlas.types.XIdentifiables;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.EnumSet;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public enum VisitorTotemField implements TotemField {

	LAST_NAME(0, "lastname", "Totem.data.lastName", FormFieldOption.REQUIRED, FormFieldOption.READONLY),
	FIRST_NAME(1, "firstname", "Totem.data.firstName", FormFieldOption.REQUIRED, FormFieldOption.READONLY),
	SOCIETY(2, "society", "Totem.data.visitor.society", FormFieldOption.REQUIRED, FormFieldOption.READONLY),
	SOCIETY_DESCRIPTION(3, "societyDescription", "Totem.Visitor.societyDescription"),
	USER_SEX(4, "sex", "Totem.User.sex"),
	BIRTH_DATE(5, "birthDate", "Totem.Visitor.birthDate"),
	BIRTH_COUNTRY(6, "birthCountry", "Totem.Visitor.birthCountry"),
	BIRTH_PROVINCE(7, "birthProvince", "Totem.Visitor.birthProvince"),
	BIRTH_PLACE(8, "birthPlace", "Totem.Visitor.birthPlace"),
	RESIDENCE_COUNTRY(9, "residenceCountry", "Totem.Visitor.residenceCountry"),
	RESIDENCE_PROVINCE(10, "residenceProvince", "Totem.Visitor.residenceProvince"),
	RESIDENCE_PLACE(11, "residencePlace", "Totem.Visitor.residencePlace"),
	RESIDENCE_ZIP_CODE(12, "residenceZipCode", "Totem.Visitor.residenceZipCode"),
	RESIDENCE_STREET(13, "residenceStreet", "Totem.Visitor.residenceStreet"),
	EMAIL(14, "email", "Totem.Visitor.email"),
	TELEPHONE_NUMBER(15, "telephoneNumber", "Totem.step.visitorIdentification.telephone"),
	VEHICLE_BRAND(16, "vehicleBrand", "Totem.Visitor.vehicleBrand"),
	VEHICLE_MODEL(17, "vehicleModel", "Totem.Visitor.vehicleModel"),
	VEHICLE_PLATE(18, "vehiclePlate", "Totem.Visitor.vehiclePlate"),
	DOCUMENT_TYPE1(19, "documentType[0]", "Totem.ImportaDocumento"),
	DOCUMENT_EXPIRATION1(21, "documentExpiration[0]", "Totem.Scadenza_1"),
	DOCUMENT_TYPE2(22, "documentType[1]", "Totem.Documento_2"),
	DOCUMENT_EXPIRATION2(24, "documentExpiration[1]", "Totem.Scadenza_2"),
	DOCUMENT_TYPE3(25, "documentType[2]", "Totem.Documento_3"),
	DOCUMENT_EXPIRATION3(27, "documentExpiration[2]", "Totem.Scadenza_3"),
	DOCUMENT_TYPE4(28, "documentType[3]", "Totem.Documento_4"),
	DOCUMENT_EXPIRATION4(30, "documentExpiration[3]", "Totem.Scadenza_4"),
	IMAGE(31, "imageIdInteger", "Totem.Visitor.photo");
	
	private VisitorTotemField(final int id, final String propertySpec,
			final String labelKey) {
		// Ids need not be contiguous and the document entries skip some values, so an id does not
		// have to equal the constant's ordinal.
		Preconditions.checkArgument(id >= 0, "Negative index: %s", id);
		Preconditions.checkNotNull(propertySpec, "propertyName is null");
		final Pattern pattern =
			Pattern.compile("(\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*)(?:\\[(\\d+)\\])?");
		final Matcher matcher = pattern.matcher(propertySpec);
		Preconditions.checkArgument(matcher.matches(), "Illegal property name: %s", propertySpec);
		this.id = id;
		this.propertyName = matcher.group(1);
		// Group 2 is null when there are no brackets, which gives -1; "documentExpiration[3]"
		// gives the name "documentExpiration" and the index 3.
		this.propertyIndex = matcher.group(2) != null
			? Integer.parseInt(matcher.group(2))
			: -1;
		this.label = Preconditions.checkNotNull(labelKey, "label is null");
		// Only email and the first document type default to REQUIRED; every other field built this
		// way starts HIDDEN, so "documentType[1]", with index 1, is HIDDEN.
		if ( StringUtils.compare(propertyName,"email")==0 || (StringUtils.compare(propertyName,"documentType")==0 && propertyIndex==0)) {
		    this.defaultOption=FormFieldOption.REQUIRED;
		} else {
		    this.defaultOption=FormFieldOption.HIDDEN;
		}
		// Fields built with this constructor allow every option, whatever their default.
		this.options = Sets.immutableEnumSet(EnumSet.<FormFieldOption>allOf(FormFieldOption.class));

	}

	private VisitorTotemField(final int id, final String propertySpec,
			final String labelKey, final FormFieldOption defaultOption,
			final FormFieldOption... otherOptions) {
		Preconditions.checkArgument(id >= 0, "Negative index: %s", id);
		Preconditions.checkNotNull(propertySpec, "propertyName is null");
		final Pattern pattern =
			Pattern.compile("(\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*)(?:\\[(\\d+)\\])?");
		final Matcher matcher = pattern.matcher(propertySpec);
		Preconditions.checkArgument(matcher.matches(), "Illegal property name: %s", propertySpec);
		this.id = id;
		this.propertyName = matcher.group(1);
		this.propertyIndex = matcher.group(2) != null
			? Integer.parseInt(matcher.group(2))
			: -1;
		this.label = Preconditions.checkNotNull(labelKey, "label is null");
		this.defaultOption = Preconditions.checkNotNull(defaultOption, "defaultOption is null");
		// The default is always part of the allowed set; LAST_NAME allows exactly REQUIRED and
		// READONLY, with REQUIRED as its default.
		this.options = Sets.immutableEnumSet(defaultOption, otherOptions);
	}

    public ImmutableSet<FormFieldOption> getOptions() {
        return options;
    }



    public FormFieldOption getDefaultOption() {
        return defaultOption;
    }

	public String getPropertyName() {
		return propertyName;
	}

	public int getPropertyIndex() {
		return propertyIndex;
	}

	public boolean isIndexedProperty() {
		// True for the document entries and false for plain properties, whose index is -1.
		return propertyIndex >= 0;
	}

	public int getId() {
		return id;
	}
	
	public String getLabel() {
		return label;
	}
	
	 public String getTooltip() {
		 // No field supplies a tooltip.
		 return null;
	 }
	
	public static VisitorTotemField byIndex(final int id) {
		// Gives null when the map has no entry for this id, as Map.get does for a missing key.
		return BY_INDEX.get(id);
	}
	
	private final int id;
	
	private final String propertyName;
	
	private final int propertyIndex;
	
	private final String label;
	
	private final ImmutableSet<FormFieldOption> options;

	private final FormFieldOption defaultOption;

	/**
	 * Java initialises enum constants before the other static fields, so this map is built after
	 * every constant exists and the constructors cannot use it.
	 */
	private static final Map<Integer, VisitorTotemField> BY_INDEX =
		XIdentifiables.enumIndex(VisitorTotemField.class);

}
