/*
 * Turns mapped card data into what a layout element displays. The caller keeps a map from
 * reference names to PhotoIdRowMapContainer, reads entries through getFieldValue and passes each
 * element with its container to compileNode. compileNode chooses a path from the element's node
 * type and the container: emission-date elements get today's date, containers without a value
 * class are blanked, image references set an icon, and every other value becomes text that is cut,
 * stripped of zeros and padded. The validity-range helpers reuse one Calendar, so a single
 * instance should not be driven from several threads at once.
 */
package axs.gui.photoid.mapping;

import axs.gui.layout.common.node.BarcodeElementLabel;
import axs.gui.layout.common.node.BaseTextElementLabel;
import axs.gui.layout.common.node.IReferenceSubstringElement;
import axs.gui.layout.common.node.IconElementLabel;
import axs.gui.layout.common.node.LayoutElement;
import axs.gui.layoutfiller.data.LayoutException;
import axs.gui.util.BeanAccess;
import axs.gui.util.PhotoIdSettings;
import axs.gui.util.time.CommonCalendarUtils;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.wsm.data.DataException;
import axs.xatlas.types.CardType;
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

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class PhotoIdElementFiller
{

	/**
	 * Lookup table for getFieldValue, keyed by value source name; only the reference is stored, so
	 * later changes made by the owner are visible here.
	 */
	private final HashMap<String, PhotoIdRowMapContainer> current;
	/**
	 * Created in the time zone supplied by beanAcc and reset by both validity-range helpers on
	 * every call.
	 */
	private final Calendar calendar;

	private final BeanAccess beanAcc;

	private final Logger logger = Logger.getLogger(StringUtils.getClassName(this.getClass()));

	public PhotoIdElementFiller(final HashMap<String, PhotoIdRowMapContainer> current, final BeanAccess beanAcc)
	{
		logger.debug("PhotoIdElementFiller constructor");
		this.current = current;
		this.beanAcc = beanAcc;
		this.calendar = Calendar.getInstance(beanAcc.getTimeZone());

	}

	/**
	 * An unknown key gives null; the "_ERR" text is returned only if the lookup itself throws.
	 */
	public Object getFieldValue(final String valueSource) throws LayoutException
	{
		logger.debug("start getFieldValue");
		try
		{
			return current.get(valueSource);
		} catch (final Exception err)
		{
			logger.error("", err);
			return valueSource + "_ERR";
		}
	}

	public void compileNode(final LayoutElement element,final Object data) throws LayoutException
	{
		logger.debug("start compileNode");
		// Any data that is not a PhotoIdRowMapContainer throws ClassCastException here; the
		// emission-date check below never reads the container, so that path works even when data
		// is null.
		final PhotoIdRowMapContainer valueContainer = (PhotoIdRowMapContainer) data;

		if (element instanceof IconElementLabel)
			((IconElementLabel) element).setGreyBackground(true);
		// type 9: emission date text
		if (element.getBeanNode().getType() == 9)
		{
			// This default means that if loading the settings or parsing the configured pattern
			// throws, the element still shows today's date in day/month/year form.
			DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
			try
			{
				df = new SimpleDateFormat(getEmissionDateFormat());
			} catch (final Exception err)
			{
				logger.error("Illegal EMISSION_DATE pattern."); // log this error
			}
			element.setTextReference( df.format(new Date()) );
			return;
		}

		// A null value class marks an unmapped reference: text elements lose the grey placeholder
		// background and the text is cleared.
		if (valueContainer.getValueClass() == null)
		{
			if (element instanceof BaseTextElementLabel) element.setGreyBackground(false);
			element.setTextReference("");
			return;

		} else if (valueContainer.getReference().isImage())
		{
			// type 7: icon element
			if (element.getBeanNode().getType() == 7)
			{
				((IconElementLabel) element).setGreyBackground(false);

				// Only type-7 elements receive an image; other element types on an image reference
				// are left as they are. A BarcodeIcon is rendered at the element's current width
				// and height, while any other value is cast to ImageIcon, so a value of another
				// type throws ClassCastException.
				ImageIcon icon;
				if( valueContainer.getValue() instanceof BarcodeIcon )
				{
					icon = ((BarcodeIcon) valueContainer.getValue() ).toIcon( element.getWidth(), element.getHeight() ); 
				}
				else
				{
					icon = (ImageIcon) valueContainer.getValue();
				}
				element.setIcon( icon );
			}
		} else
		{
			// ok its string
			String text = "";
			// A null value skips all conversion, but the element still loses its grey background
			// and receives an empty text below.
			if (valueContainer.getValue() != null)
			{
				if (valueContainer.getValue() instanceof UserSex)
				{
					final UserSex sex = (UserSex) valueContainer.getValue();
					text += sex.getSex() ;
				}

				if (valueContainer.getValue() instanceof CardType)
				{
					final CardType cType = (CardType) valueContainer.getValue();
					final byte	type = cType.getType();
					String baseType = "";
					// Card type codes map to resource keys; a code not listed keeps baseType
					// empty, and that empty key is what gets looked up.
					switch (type)
					{
					case 0:
						baseType ="Card.typeInternalUser";
						break;
					case 1:
						baseType ="Card.typeExternalUser";
						break;
					case 3:
						baseType ="Card.typeVisitor";
						break;
					case 2:
						baseType ="Card.typeVehicle";
						break;
					case 4:
						baseType ="Card.typeTemporary";
						break;
					case 10:
						baseType ="Card.typeParticipant";
						break;
					case 5:
						baseType ="Card.typeGeneric";
						break;
					}

					text += beanAcc.getResources().getString(baseType);
				}

				// This chain assigns rather than appends, so it replaces any text set above.
				// java.sql.Date is tested first because it is also a java.util.Date, and it must
				// skip the validity-range check below.
				if (valueContainer.getValue() instanceof java.sql.Date) // sql date to string
				{
					final SimpleDateFormat  sdf = new SimpleDateFormat(beanAcc.getResources().getString("DateFormat.shortDate", "dd/MM/yyyy"));
					text = sdf.format(valueContainer.getValue());
				} else if (valueContainer.getValue() instanceof Date) // date to string
				{
					final SimpleDateFormat sdf = new SimpleDateFormat(beanAcc.getResources().getString("DateFormat.shortDate", "dd/MM/yyyy"));
					// only show the date if it lies inside the rectified validity range
					final Date validityStart = getRectifiedMinDate();
					final Date validityEnd = getRectifiedMaxDate();
					final Date suppliedDate = (Date) valueContainer.getValue();
					// Both bounds are exclusive and moved ten years inward: a validity start in
					// year Y becomes Y+10 and an end in year Z becomes Z-10. Dates outside that
					// window leave the text empty.
					if (suppliedDate.after(validityStart) && suppliedDate.before(validityEnd))
					{
						text = sdf.format(suppliedDate);
					}
				} else if (valueContainer.getValue() instanceof UserAttributeValueDate)
				{ // this is a custom field for date
					final SimpleDateFormat sdf = new SimpleDateFormat(beanAcc.getResources().getString("DateFormat.shortDate", "dd/MM/yyyy"));
					final UserAttributeValueDate uavd = (UserAttributeValueDate) valueContainer.getValue();
					if (uavd.getDate() != null) text = sdf.format(uavd.getDate());
				}else if (valueContainer.getValue() instanceof UserAttributeValueDateOnly)
				{ // this is a custom field for date only
					final SimpleDateFormat sdf = new SimpleDateFormat(beanAcc.getResources().getString("DateFormat.shortDate", "dd/MM/yyyy"));
					final UserAttributeValueDateOnly uavd = (UserAttributeValueDateOnly) valueContainer.getValue();
					if (uavd.getDate() != null) text = sdf.format(uavd.getDate());
				} else if (valueContainer.getValue() instanceof String) // string string
				{
					text = valueContainer.getValue().toString();
				} else if (valueContainer.getValue() instanceof UserAttributeValueDouble)
				{
					final UserAttributeValueDouble douAtt = (UserAttributeValueDouble) valueContainer.getValue();
					if (douAtt.getValue() != null)
					{
						// The pattern allows at most five decimals and no trailing separator: with
						// a dot as separator, 12.5 prints 12.5 and 3.0 prints 3. Integer digits
						// are capped at ten, so larger values lose their leading digits.
						final DecimalFormat df = new DecimalFormat("#########0.#####");
						df.setDecimalSeparatorAlwaysShown(false);
						df.setMaximumIntegerDigits(10);
						text = df.format(douAtt.getValue());
					}
				} else if (valueContainer.getValue() instanceof UserAttributeValue)
				{
					// A value whose string form is literally "null" is shown as empty text.
					final UserAttributeValue douAtt = (UserAttributeValue) valueContainer.getValue();
					if (douAtt.getValue() != null)
					{
						text = douAtt.getValue().toString();
						if (text.equals("null")) text = "";
					}
				}

				// from here the text have the real text
				text = checkSubstring(text, element);
				// The order is cut first, then strip zeros, then pad, so trim and fill act on the
				// substring and not on the full value.
				if (element instanceof IReferenceSubstringElement)
				{
					text = manageFillString( manageTrimString(text, (IReferenceSubstringElement) element) ,(IReferenceSubstringElement) element);
				}
			}
			// type 8: barcode element
			if (element.getBeanNode().getType() == 8)
			{
				((BarcodeElementLabel) element).setRenderRealTextReference(true);
			}
			// This runs on every text path, including null values, so the grey placeholder is
			// removed once the element has been filled.
			element.setGreyBackground(false);
			element.setTextReference(text);
		}
	}

	/**
	 * Left and right trimming act independently, and each removes only '0' characters.
	 */
	private String manageTrimString(String text, IReferenceSubstringElement element)
	{
		if( element.isSubstringTrimLeft() )
		{
			text = TextUtils.cleanStartChars(text, '0' );
		}
		
		if( element.isSubstringTrimRight() )
		{
			text = TextUtils.cleanEndChars(text, '0' );
		}
		return text;
	}

	/**
	 * A fill of zero or less leaves the text unchanged; otherwise '0' padding goes on the side
	 * chosen by isSubstringFillLeft.
	 */
	private String manageFillString(String text, IReferenceSubstringElement element)
	{
		if( element.getSubstringFill() > 0 )
		{
			text = TextUtils.addChars(text, element.getSubstringFill(), element.isSubstringFillLeft(), '0');
		}
		return text;
	}

	/**
	 * Settings are loaded again on every call. A DataException here, or a bad pattern, is caught
	 * by compileNode, which then keeps the default pattern.
	 */
	private String getEmissionDateFormat() throws DataException
	{
		final PhotoIdSettings setting = new PhotoIdSettings();
		beanAcc.loadSettings(PhotoIdSettings.PHOTO_ID_SETTINGS_NAME, setting);
		return setting.getPrintEmissionDateFormat();
	}

	/**
	 * Positions are character indexes with an exclusive end, and zero means unset. On ABCDEF,
	 * start 2 with end 0 gives CDEF, start 0 with end 3 gives ABC, and start 2 with end 4 gives
	 * CD. Any negative position, or both positions at zero, leaves the string untouched.
	 * Out-of-range indexes are rethrown as LayoutException carrying the value and both positions.
	 */
	private String checkSubstring(String str, final LayoutElement element) throws LayoutException
	{
		final String debugMessage = String.format("[value=%s; SubstringStartPosition=%s; SubstringEndPosition=%s]", str, element.getSubstringStartPosition(), element.getSubstringEndPosition());
		logger.debug("start checkSubstring parameters" + debugMessage);
		try
		{
			if (element.getSubstringStartPosition() > 0 && element.getSubstringEndPosition() == 0) // from x character till the end
			{
				str = str.substring(element.getSubstringStartPosition());
			} else if (element.getSubstringStartPosition() == 0 && element.getSubstringEndPosition() > 0) // from begining till y
			{
				str = str.substring(0, element.getSubstringEndPosition());
			}

			else if (element.getSubstringStartPosition() > 0 && element.getSubstringEndPosition() > 0) // from x till y
			{
				str = str.substring(element.getSubstringStartPosition(), element.getSubstringEndPosition());
			}
		} catch (final Exception ex)
		{
			final StringBuilder builder = new StringBuilder();
			builder.append("Error to cut the element [" + element.getText() + "]\n");
			builder.append("the value [length=" + str.length() + "]=" + str + "\n");
			builder.append("start cut=" + element.getSubstringStartPosition() + "\n");
			builder.append("end cut=" + element.getSubstringEndPosition() + "\n");
			builder.append("the error =" + ex.getMessage());
			throw new LayoutException(builder.toString(), ex);
		}
		return str;
	}

	/**
	 * The result lies ten years after CommonCalendarUtils' user validity start.
	 */
	private Date getRectifiedMinDate()
	{
		logger.debug("start getRectifiedMinDate");
		calendar.setTime(CommonCalendarUtils.getUserValidityStart());
		calendar.add(Calendar.YEAR, 10);
		return calendar.getTime();
	}

	/**
	 * Together with the minimum, this narrows the accepted range by ten years at each end, so if
	 * the validity span is twenty years or less, no date qualifies.
	 */
	private Date getRectifiedMaxDate()
	{
		logger.debug("start getRectifiedMaxDate");
		calendar.setTime(CommonCalendarUtils.getUserValidityEnd());
		calendar.add(Calendar.YEAR, -10);
		return calendar.getTime();
	}

}
