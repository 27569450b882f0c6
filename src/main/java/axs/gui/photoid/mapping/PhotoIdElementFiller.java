/*
 * Fills layout elements with display values taken from a row map container. compileNode picks a
 * path from the node's type and the value's class. Emission-date nodes (type 9) get today's date.
 * A missing value class clears the text. An image reference sets the icon of type 7 nodes. Any
 * other value is turned into text by its runtime type, then cut by the node's substring positions,
 * trimmed of '0' and padded with '0'. The date-window helpers share one calendar and reset it on
 * each call, in the bean access time zone.
 */
package axs.gui.photoid.mapping;

import axs.gui.layout.common.node.BarcodeElementLabel;
import axs.gui.layout.common.node.BaseTextElementLabel;
import axs.gui.layout.common.node.IReferenceSubstringElement;
import axs.gui.layout.common.node.IconElementLabel;
import axs.gui.layout.common.node.LayoutElement;
import axs.gui.layoutfiller.data.LayoutException;
import axs.gui.util.BeanAccess;
import axs.gui.util.GuiLogger;
import axs.gui.util.GuiProperties;
import axs.gui.util.PhotoIdSettings;
import axs.gui.util.time.CommonCalendarUtils;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.wsm.data.DataException;
import axs.xatlas.types.CardType;
import axs.xatlas.types.CountryCode;
import axs.xatlas.types.UserAttributeValue;
import axs.xatlas.types.UserAttributeValueDate;
import axs.xatlas.types.UserAttributeValueDateOnly;
import axs.xatlas.types.UserAttributeValueDouble;
import axs.xatlas.types.UserSex;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

/**
 * It is a filler. Most complex one.
 */
public class PhotoIdElementFiller {
	
	/** The current. */
	private final HashMap<String, PhotoIdRowMapContainer> current;
	
	/** The calendar. */
	private final Calendar calendar;
	
	private final BeanAccess beanAcc;
	
	private final Logger logger = Logger.getLogger(StringUtils.getClassName(getClass()));

	/**
	 * Instantiates a new axs filler.
	 *
	 * @param current the field map
	 * @param beanAcc the bean access
	 */
	public PhotoIdElementFiller(HashMap<String, PhotoIdRowMapContainer> current, BeanAccess beanAcc) {
		logger.debug("PhotoIdElementFiller constructor");
		this.current = current;
		this.beanAcc = beanAcc;
		// Created once and reused by getRectifiedMinDate and getRectifiedMaxDate, so the two-day
		// shifts follow the bean access time zone.
		calendar=Calendar.getInstance(beanAcc.getTimeZone());
	}
	
	public Object getFieldValue(String id) throws LayoutException {
		logger.debug("start getFieldValue");
		try {
			// Gives back the container mapped to the id, or null when the id has no entry.
			return current.get(id);
		} catch(Exception e) {
			logger.error("",e);
			return id+"_ERR";
		}
	}
	
	public void compileNode(LayoutElement nl, Object map) throws LayoutException {
		logger.debug("start compileNode");
		// The map argument must be a PhotoIdRowMapContainer; any other object throws
		// ClassCastException here.
		PhotoIdRowMapContainer photoIdRowMap=(PhotoIdRowMapContainer) map;
		// Icon elements start greyed; only the branches below that actually fill a node clear the
		// grey background.
		if(nl instanceof IconElementLabel)
			((IconElementLabel)nl).setGreyBackground(true);

		// 9: emission date node
		if(nl.getBeanNode().getType() == 9){
			// If loading the settings or building the configured pattern throws, this default
			// pattern is kept and the error is only logged.
			DateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			try {
				sdf = new SimpleDateFormat(getEmissionDateFormat());
			} catch (Exception e) { 
				logger.error("Illegal EMISSION_DATE pattern.");
			}
			// Uses the current date, not the mapped value, so emission dates ignore the row map
			// entirely.
			nl.setTextReference(sdf.format(new Date()));
		} else if(photoIdRowMap.getValueClass() == null) {
			if(nl instanceof BaseTextElementLabel)
				nl.setGreyBackground(false); 
			nl.setTextReference("");
		} else if(photoIdRowMap.getReference().isImage()) {
			// 7: icon node
			if(nl.getBeanNode().getType() == 7) {
				((IconElementLabel)nl).setGreyBackground(false);              
				ImageIcon realImage=null;
				if(photoIdRowMap.getValue() instanceof BarcodeIcon){
					// Barcode icons are rendered to the node's current width and height, so the
					// node must already be sized.
					realImage = ((BarcodeIcon)photoIdRowMap.getValue()).toIcon(nl.getWidth(), nl.getHeight());                        	

				}else{
					realImage = (ImageIcon)photoIdRowMap.getValue();                
				}
				
				nl.setIcon(realImage);
			}
			
		} else {
			// Starts empty so that a null value, or a type matched by no branch, still ends up as
			// an empty text reference.
			String value="";
			// Personalizzo il valore di user sex.
			if(photoIdRowMap.getValue() != null){
				if(photoIdRowMap.getValue() instanceof UserSex){
					UserSex userSex = (UserSex) photoIdRowMap.getValue();
					char sesso = userSex.getSex();
					value += sesso;
				}
				
				if(photoIdRowMap.getValue() instanceof CardType){
					CardType cardType = (CardType) photoIdRowMap.getValue();
					byte integerValue = cardType.getType();
					String stringValue = "";
					// Maps the card type byte to a resource key; an unlisted byte keeps the empty
					// key, which is then passed to the resource lookup as is.
					switch (integerValue) {
					case 0:
						stringValue = "Card.typeInternalUser";
						break;
					case 1:
						stringValue = "Card.typeExternalUser";
						break;
					case 2:
						stringValue = "Card.typeVehicle";
						break;
					case 3:
						stringValue = "Card.typeVisitor";
						break;
					case 4:
						stringValue = "Card.typeTemporary";
						break;
					case 5:
						stringValue = "Card.typeGeneric";
						break;
					case 10:
						stringValue = "Card.typeParticipant";
						break;
					
					default:
						break;
					}
					
					value = value + beanAcc.getResources().getString(stringValue);
				}
				
				// Checked before java.util.Date because java.sql.Date is a subclass; in the other
				// order it would fall into the validity-window branch.
				if(photoIdRowMap.getValue() instanceof java.sql.Date){
					value = new SimpleDateFormat(beanAcc.getResources().getString("DateFormat.shortDate", "dd/MM/yyyy")).format(photoIdRowMap.getValue());
				} else if (photoIdRowMap.getValue() instanceof Date){
					Date validityStart = getRectifiedMinDate();
					Date validityEnd = getRectifiedMaxDate();
					Date stringValue_ = (Date) photoIdRowMap.getValue();

					// Both bounds are strict and narrowed by two days. If validity starts on day
					// D, the lower bound is D+2, so a value on D+2 or earlier stays empty.
					if(stringValue_.after(validityStart) && stringValue_.before(validityEnd)){
						value = new SimpleDateFormat(beanAcc.getResources().getString("DateFormat.shortDate", "dd/MM/yyyy")).format(stringValue_);
					}
				} else if (photoIdRowMap.getValue() instanceof UserAttributeValueDate){
					DateFormat sdf = new SimpleDateFormat(beanAcc.getResources().getString("DateFormat.shortDate", "dd/MM/yyyy"));
					UserAttributeValueDate date = (UserAttributeValueDate) photoIdRowMap.getValue();
					if(date.getDate()!=null)
						value = sdf.format(date.getDate());
				} else if (photoIdRowMap.getValue() instanceof UserAttributeValueDateOnly){
					DateFormat sdf = new SimpleDateFormat(beanAcc.getResources().getString("DateFormat.shortDate", "dd/MM/yyyy"));
					UserAttributeValueDateOnly date = (UserAttributeValueDateOnly) photoIdRowMap.getValue();
					if(date.getDate()!=null)
						value = sdf.format(date.getDate());
				} else if(photoIdRowMap.getValue() instanceof String){
					value = photoIdRowMap.getValue().toString();
				} else if(photoIdRowMap.getValue() instanceof UserAttributeValueDouble){
					UserAttributeValueDouble attributeValue = (UserAttributeValueDouble) photoIdRowMap.getValue();
					if(attributeValue.getValue()!=null){
						// Up to five fraction digits and no separator for whole numbers: 12.5
						// gives "12.5", 3.0 gives "3". At most ten integer digits, so 12345678901
						// keeps only its last ten, "2345678901".
						DecimalFormat df = new DecimalFormat("#########0.#####");
						df.setDecimalSeparatorAlwaysShown(false);
						df.setMaximumIntegerDigits(10);
						value = df.format(attributeValue.getValue());
					}
				} else if(photoIdRowMap.getValue() instanceof UserAttributeValue){ //custom
					UserAttributeValue attributeValue = (UserAttributeValue) photoIdRowMap.getValue();
					if(attributeValue.getValue()!=null){
						value = attributeValue.getValue().toString();
						// A value whose toString gives the text "null" is shown as empty.
						if(value.equals("null"))value="";
					}
				} else if (photoIdRowMap.getValue() instanceof CountryCode){
					// The cast holds because getDisplayValueFor returns a String for a CountryCode
					// source.
					value = (String) getDisplayValueFor(photoIdRowMap.getValue());
				}
				
				
				// Order matters: the cut is applied first, then the zero trim, then the zero fill,
				// so the fill length applies to the cut and trimmed text.
				value = checkSubstring(value, nl);
				if(nl instanceof IReferenceSubstringElement){
					value = manageTrimString(value,(IReferenceSubstringElement)nl);
					value = manageFillString(value,(IReferenceSubstringElement)nl);
				}
			}
			// 8: barcode node
			if(nl.getBeanNode().getType() == 8) 
				((BarcodeElementLabel)nl).setRenderRealTextReference(true);
			nl.setGreyBackground(false); 
			nl.setTextReference(value);
		}
	}
	
	private static Object getDisplayValueFor(Object source) {
		if (source==null) return null;
		
		if (source instanceof CountryCode) {
			final String countryCode = ((CountryCode)source).getCountryCode();
			
			final String language = GuiProperties.getCurrentLocale().getLanguage();
			
			// The Locale pairs the current GUI language with the country code, and
			// getDisplayCountry gives the country's name.
			return new Locale(language,countryCode).getDisplayCountry();
		}
		
		GuiLogger.warn(PhotoIdElementFiller.class,source.getClass()
				+ " is not an instance of expected " + CountryCode.class);
		
		// Any other type is logged and returned unchanged.
		return source;
	}

	/**
	 * Manage trim string.
	 *
	 * @param value the value
	 * @param substringProps the substring props
	 * @return the string
	 */
	private String manageTrimString(String value,IReferenceSubstringElement substringProps){
		// Left and right trims are independent flags, and both work on the '0' character.
		if(substringProps.isSubstringTrimLeft()){
			value = TextUtils.cleanStartChars(value, '0');
		}
		if(substringProps.isSubstringTrimRight()){
			value = TextUtils.cleanEndChars(value, '0');
		}
		return value;
	}
	
	/**
	 * Manage fill string.
	 *
	 * @param value the value
	 * @param substringProps the substring props
	 * @return the string
	 */
	private String manageFillString(String value,IReferenceSubstringElement substringProps){
		// A fill of zero or less leaves the value unchanged; otherwise '0' is added on the side
		// chosen by isSubstringFillLeft.
		if(substringProps.getSubstringFill() > 0){
			value = TextUtils.addChars(value, substringProps.getSubstringFill(), substringProps.isSubstringFillLeft(), '0');
		}
		return value;
	}
	
	private String getEmissionDateFormat() throws DataException {
		// Settings are loaded on every call; a DataException propagates to compileNode, which
		// keeps its default pattern.
		PhotoIdSettings settings = new PhotoIdSettings();
		beanAcc.loadSettings(PhotoIdSettings.PHOTO_ID_SETTINGS_NAME, settings);
		return settings.getPrintEmissionDateFormat();
	}

	
	/**
	 * Check substring.
	 *
	 * @param s the s
	 * @param nl the nl
	 * @return the string
	 * @throws LayoutException 
	 */
	private String checkSubstring(String s,LayoutElement nl) throws LayoutException{
		String message = String.format("[value=%s; SubstringStartPosition=%s; SubstringEndPosition=%s]", s,nl.getSubstringStartPosition(),nl.getSubstringEndPosition());
		logger.debug("start checkSubstring parameters" +message);
		try{
			// A position of zero means unset. Start only cuts to the end, end only keeps the first
			// characters, and both take [start, end); for "ABCDEFG" with start 2 and end 5 the
			// result is "CDE".
			if(nl.getSubstringStartPosition() > 0 && nl.getSubstringEndPosition() == 0){
				s=s.substring(nl.getSubstringStartPosition());
			} else if(nl.getSubstringStartPosition() == 0 && nl.getSubstringEndPosition() > 0){
				s=s.substring(0,  nl.getSubstringEndPosition());
			} else if(nl.getSubstringStartPosition() > 0 && nl.getSubstringEndPosition() > 0){
				s=s.substring(nl.getSubstringStartPosition(),nl.getSubstringEndPosition());
			}
		} catch(Exception e){
			// Positions beyond the value's length, including on an empty value, end here and are
			// rethrown as LayoutException with the element text and both positions.
			message = "Error to cut the element [" + nl.getText() + "]\n" +
					"the value [length="+s.length()+"]="+s+"\n" +
					"start cut="+nl.getSubstringStartPosition()+"\n" +
					"end cut="+nl.getSubstringEndPosition()+"\n" +
					"the error ="+e.getMessage();
			throw new LayoutException(message,e);
		}
		return s;
	}
	
	private Date getRectifiedMinDate(){
		logger.debug("start getRectifiedMinDate");
		// Reset from the validity start on each call, so repeated calls never add up their two-day
		// shifts.
		calendar.setTime(CommonCalendarUtils.getUserValidityStart());
		calendar.add(Calendar.DATE, 2);
		Date validityStart = calendar.getTime();
		return validityStart;
	}

	private Date getRectifiedMaxDate(){
		logger.debug("start getRectifiedMaxDate");
		// Same reset on the validity end, moved back two days, so the accepted window is narrowed
		// at both ends.
		calendar.setTime(CommonCalendarUtils.getUserValidityEnd());
		calendar.add(Calendar.DATE, -2);
		Date validityEnd = calendar.getTime();
		return validityEnd;
	}
}
