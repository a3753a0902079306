/*
 * Draws a visitor pass onto a Graphics2D: the visitor's photo, the card code as barcodes and text,
 * then visitor, visit, document, contact, operator and station fields. PassParameters maps layout
 * keys to points and sizes, and each item is drawn at every key that starts with its root name, so
 * a field may appear several times or not at all. execute runs the whole sequence and returns
 * Printable.PAGE_EXISTS, while subclasses supply the remote lookups and the error dialog. A failed
 * lookup is logged or shown, and drawing goes on with the next field.
 */
package axs.gui.util;

import axs.db.types.CardTechnology;
import axs.util.StringUtils;
import axs.wsm.beans.CardBean;
import axs.wsm.beans.Document;
import axs.wsm.beans.ExtCoreBean;
import axs.wsm.beans.ImageBean;
import axs.wsm.beans.OperatorBean;
import axs.wsm.beans.StationBean;
import axs.wsm.beans.VisitBean;
import axs.wsm.beans.VisitorBean;
import axs.xatlas.types.PassParameters;
import axs.xatlas.types.PointXY;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.print.Printable;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.util.Date;
import java.util.Set;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public abstract class DrawPassUtils {

	private final ContactForPrintPass	contact;
	private final VisitorBean			visitor;
	private final PassParameters		params;
	private final VisitBean				visit;
	private final CardBean				card;
	/**
	 * Format id that picks which card technology supplies the code; 0 picks none.
	 */
	private final int					cardFormatId;
	private final ImageIcon				whiteBackground;
	private final DateFormat			formatDate;
	private final DateFormat			formatDateHourMinute;

	private final Logger				logger	= Logger.getLogger(StringUtils.getClassName(getClass()));

	public DrawPassUtils(ContactForPrintPass contact, VisitorBean visitor, PassParameters params, VisitBean visit,
			CardBean card, int cardFormatId, ImageIcon whiteBackground,
			DateFormat formatDateHourMinute, DateFormat formatDate) {
		super();
		this.contact = contact;
		this.visitor = visitor;
		this.params = params;
		this.visit = visit;
		this.card = card;
		this.cardFormatId = cardFormatId;
		this.whiteBackground = whiteBackground;
		this.formatDateHourMinute = formatDateHourMinute;
		this.formatDate = formatDate;
	}

	/**
	 * Items are drawn in a fixed order, so anything placed later paints over earlier items at
	 * overlapping positions. The result is PAGE_EXISTS whatever fails along the way.
	 */
	public int execute(Graphics2D g2d) {
		// includo la stampa dei campi del visitatore
		// includo la foto del visitatore
		drawVisitorImageLoop(g2d, "visitorPhoto");

		g2d.setColor(Color.BLACK);
		// Font and color apply to every text item below; the photo is already drawn and barcodes
		// are images, so neither uses them.
		g2d.setFont(new Font("Palatino", Font.BOLD, params.getFontSize()));

		if (card != null) {
			manageDrawCardCode(g2d);

			drawStringLoop(g2d, card.getClearCode(), "cardClearCode");
			// A validity end of 0 is skipped, so no date is printed for it.
			if (card.getValidityEnd() != 0) {
				drawStringLoop(g2d, formatDateHourMinute.format(new Date(card.getValidityEnd())), "cardValidityEnd");
			}
		}

		drawStringLoop(g2d, visitor.getLastname() + " " + visitor.getFirstname(), "visitorName");
		drawStringLoop(g2d, visitor.getSociety(), "visitorSociety");
		drawStringLoop(g2d, visitor.getSex(), "visitorSex");
		if (visitor.getBirthDate() != null) {
			drawStringLoop(g2d, formatDate.format(visitor.getBirthDate()), "visitorBirthDate");
		}
		drawStringLoop(g2d, visitor.getBirthCountry(), "visitorBirthCountry");
		drawStringLoop(g2d, visitor.getBirthPlace(), "visitorBirthPlace");
		drawStringLoop(g2d, visitor.getBirthProvince(), "visitorBirthProvince");
		drawStringLoop(g2d, visitor.getResidenceCountry(), "visitorResidenceCountry");
		drawStringLoop(g2d, visitor.getResidencePlace(), "visitorResidencePlace");
		drawStringLoop(g2d, visitor.getResidenceProvince(), "visitorResidenceProvince");
		drawStringLoop(g2d, visitor.getResidenceStreet(), "visitorResidenceStreet");
		drawStringLoop(g2d, visitor.getResidenceZipCode(), "visitorResidenceZipCode");
		drawStringLoop(g2d, visitor.getTelephoneNumber(), "visitorTelephoneNumber");
		drawStringLoop(g2d, visitor.getEmail(), "visitorEmail");
		drawStringLoop(g2d, visitor.getVehicleBrand(), "vehicleBrand");
		drawStringLoop(g2d, visitor.getVehicleModel(), "vehicleModel");
		drawStringLoop(g2d, visitor.getVehiclePlate(), "vehiclePlate");
		// includo la stampa dei campi della visita
		drawStringLoop(g2d, formatDateHourMinute.format(visit.getVisitStart()), "visitStart");
		drawStringLoop(g2d, visit.getReason(), "visitReason");
		drawStringLoop(g2d, visit.getDocument(), "visitDocument");

		// Prints the expiration of the first document whose type equals the visit's document text
		// and that has an expiration; a matching document without one is passed over, so if only
		// the second of two matches has a date, that date is printed.
		for (Document document : visitor.getDocuments()) {
			if (document == null || document.getType() == null || !document.getType().equals(visit.getDocument())) {
				continue;
			}
			if (document.getExpiration() != null) {
				drawStringLoop(g2d, formatDate.format(document.getExpiration()), "visitDocumentExpiration");
				break;
			}
		}

		drawStringLoop(g2d, contact.getCognome() + " " + contact.getNome(), "contactName");

		//ISTANZA DI COMUNICAZIONE (Contact)
		//SOCIETA
		String contactSociety = "";
		ExtCoreBean company;
		// A null company or a failed lookup leaves contactSociety empty; otherwise it reads as
		// name, " - ", description.
		try {
			company = getCompanyDescr(contact.getCompany());
			if (company == null) {
				contactSociety = "";
			} else {
				contactSociety = company.getName() + " - " + company.getDescription();
			}
		} catch (Exception e) {
			logger.error("", e);
			errorDialog("Dati_errati", e);
		}
		drawStringLoop(g2d, contactSociety, "contactSociety");
		//EDIFICIO
		drawStringLoop(g2d, contact.getStabile(), "contactBuilding");
		//UFFICIO
		drawStringLoop(g2d, contact.getUfficio(), "contactOffice");
		//PIANO
		drawStringLoop(g2d, contact.getPiano(), "contactFloor");
		//STANZA
		drawStringLoop(g2d, contact.getStanza(), "contactRoom");
		//NUMERO TELEFONO NORMALE
		drawStringLoop(g2d, contact.getTelefono(), "contactTelephoneNumber");
		//CELLULARE
		drawStringLoop(g2d, contact.getCellulare(), "contactMobile");
		//FAX
		drawStringLoop(g2d, contact.getFax(), "contactFax");
		//E-MAIL
		drawStringLoop(g2d, contact.getEmail(), "contactEmail");

		//ISTANZA DI COMUNICAZIONE (Operatore)
		try {
			// Any failure here, including a null operator, is only printed, and the operatorName
			// slot stays blank.
			OperatorBean operator = getOperator();
			drawStringLoop(g2d, operator.getName(), "operatorName");
		} catch (Exception e) {
			GuiLogger.printEx(e);
		}

		//ISTANZA DI COMUNICAZIONE (Stazione)
		StationBean station = manageGetStation();
		// A null station, which manageGetStation returns when the lookup throws, skips all three
		// station fields.
		if (station != null) {
			drawStringPosition(g2d, station.getName(), "stationName");
			// The station name is drawn before the site lookup, so it stays on the pass even if
			// getSite fails.
			try {
				int siteId = station.getSite();
				ExtCoreBean site = getSite(siteId);
				drawStringPosition(g2d, site.getName(), "stationSiteName");
				drawStringPosition(g2d, site.getDescription(), "stationSiteDescr");
			} catch (Exception ex) {
				logger.error("", ex);
			}
		}

		return Printable.PAGE_EXISTS;
	}
	
	/**
	 * Turns a RemoteException from getStation into null so execute can skip the station block.
	 */
	private StationBean manageGetStation() {
		StationBean station;
		try {
			station = getStation();
		} catch (RemoteException e) {
			logger.error("", e);
			station = null;
		}
		return station;
	}
	
	protected abstract StationBean getStation() throws RemoteException;

	protected abstract OperatorBean getOperator() throws RemoteException;

	protected abstract ExtCoreBean getCompanyDescr(int societyId) throws RemoteException;

	protected abstract ExtCoreBean getSite(int siteId) throws RemoteException;

	protected abstract ImageBean getImage(int imageId) throws RemoteException;

	protected abstract void errorDialog(String title, Exception ex);

	/**
	 * For each key starting with imageDescr (visitorPhoto and visitorPhoto2 both match
	 * visitorPhoto), the image is fetched again and drawn; a missing point or an image id of 0 or
	 * less skips the key.
	 */
	private void drawVisitorImageLoop(Graphics g2d, String imageDescr) {
		for (String string : params.getPointKeys()) {
			if (string.startsWith(imageDescr)) {
				int idVisitorImage = visitor.getImageId();
				PointXY punto = params.getPoint(string);
				PointXY size = params.getSize(string);
				if (punto != null && idVisitorImage > 0) {
					g2d.drawImage(readImage(idVisitorImage, size), punto.x, punto.y, null);
				}
			}
		}
	}

	/**
	 * Scales the fetched image, or whiteBackground for id 0, into a new RGB image: a size of 120
	 * by 160 gives 120 by 160 whatever the source proportions, and no size keeps the source's own.
	 * A fetch or decode failure is logged, shown and yields null.
	 */
	private BufferedImage readImage(int idVisitorImage, PointXY size) {
		// back ground bianco
		ImageIcon icon = null;
		if (idVisitorImage == 0) {
			icon = whiteBackground;
		} else {
			try {
				ImageBean beanImage = getImage(idVisitorImage);
				icon = axs.util.image.ImageUtils.getImage(beanImage.getBlob());
			} catch (Exception e) {
				logger.error("", e);
				errorDialog("Errore_stampa", e);
				return null;
			}
		}
		Image image = icon.getImage();
		int imageDrawWidth = image.getWidth(null);
		int imageDrawHeight = image.getHeight(null);
		if (size != null) {
			imageDrawWidth = size.x;
			imageDrawHeight = size.y;
		}
		// TYPE_INT_RGB has no alpha channel and starts black, so transparent parts of the source
		// come out black.
		BufferedImage bi = new BufferedImage(imageDrawWidth, imageDrawHeight, BufferedImage.TYPE_INT_RGB);
		Graphics g2d = bi.createGraphics();
		g2d.drawImage(image, 0, 0, imageDrawWidth, imageDrawHeight, null);
		return bi;
	}

	/**
	 * Draws cardCode as a ZXing barcode at each key starting with codeType, sized by the key's
	 * size. A key without point or size ends the whole loop, skipping later keys of that type;
	 * encoding errors, such as content a format cannot hold, go to the caller.
	 */
	private void drawCardCodeFormattedLoop(Graphics graphics, String cardCode, String codeType) throws Exception {
		for (String string : params.getPointKeys()) {
			if (!string.startsWith(codeType)) {
				continue;
			}
			PointXY point = params.getPoint(string);
			if (point == null) {
				logger.debug("drawCardCodeEncoded(" + string + ") - position is null");
				return;
			}
			PointXY size = params.getSize(string);
			if (size == null) {
				logger.debug("drawCardCodeEncoded(" + string + ") - size is null");
				return;
			}
			int widthChar = size.x;
			int heightChar = size.y;

			BarcodeFormat barcodeFormat = getBarcodeFormat(codeType);
			MultiFormatWriter writer = new MultiFormatWriter();
			BitMatrix matrix = writer.encode(cardCode, barcodeFormat, widthChar, heightChar);
			BufferedImage image = MatrixToImageWriter.toBufferedImage(matrix);
			graphics.drawImage(image, point.x, point.y, null);
			logger.debug("card code drawn with format=" + barcodeFormat);
		}
	}

	/**
	 * A null or empty code returns before anything is drawn, code text included. The first barcode
	 * failure skips the remaining formats, but the code text is still drawn.
	 */
	private void manageDrawCardCode(Graphics2D g2d) {
		final String cardCode = getCardCode(card, cardFormatId);
		if (StringUtils.isEmptyString(cardCode)) {
			logger.debug("manageDrawCardCode - card code is empty");
			return;
		}
		try {
			drawCardCodeFormattedLoop(g2d, cardCode, "cardCodeQrCode");
			drawCardCodeFormattedLoop(g2d, cardCode, "cardCodeITF");
			drawCardCodeFormattedLoop(g2d, cardCode, "cardCodeCodaBar");
			drawCardCodeFormattedLoop(g2d, cardCode, "cardCode128");
			drawCardCodeFormattedLoop(g2d, cardCode, "cardCode39ChecksumY");
			drawCardCodeFormattedLoop(g2d, cardCode, "cardCode39ChecksumN");
			drawCardCodeFormattedLoop(g2d, cardCode, "cardCodeEAN13");
		} catch (Exception e) {
			logger.error("", e);
			errorDialog("problem.draw.card.code", e);
		}
		drawStringLoop(g2d, cardCode, "cardCodeString");
	}

	/**
	 * Both Code 39 keys map to CODE_39. Called only with the seven keys used in
	 * manageDrawCardCode, so the throw at the end isn't reached from there.
	 */
	private static BarcodeFormat getBarcodeFormat(String descr) throws Exception {
		if ("cardCodeQrCode".equals(descr)) {
			return BarcodeFormat.QR_CODE;
		} else if ("cardCodeITF".equals(descr)) {
			return BarcodeFormat.ITF;
		} else if ("cardCodeCodaBar".equals(descr)) {
			return BarcodeFormat.CODABAR;
		} else if ("cardCode128".equals(descr)) {
			return BarcodeFormat.CODE_128;
		} else if ("cardCode39ChecksumY".equals(descr)) {
			return BarcodeFormat.CODE_39;
		} else if ("cardCode39ChecksumN".equals(descr)) {
			return BarcodeFormat.CODE_39;
		} else if ("cardCodeEAN13".equals(descr)) {
			return BarcodeFormat.EAN_13;
		}
		throw new Exception("Barcode format not supported");
	}

	private void drawStringPosition(Graphics2D g2d, String string, String componentNameRoot) {
		drawStringLoop(g2d, string, componentNameRoot);
	}

	/**
	 * A key without a point is skipped by drawString, and a root that no key starts with draws
	 * nothing.
	 */
	private void drawStringLoop(Graphics g2d, String string, String componentNameRoot) {
		for (String string2 : params.getPointKeys()) {
			if (string2.startsWith(componentNameRoot)) {
				drawString(g2d, string, params.getPoint(string2));
			}
		}
	}

	/**
	 * Returns the code of the first non-null technology whose format id equals configuredFormatId:
	 * with formats 3 and 5 and a configured 5, the second one's code. A configured 0, an empty
	 * array or no match gives null.
	 */
	private String getCardCode(CardBean card, int configuredFormatId) {
		CardTechnology[] technologies = card.getTechnologies();
		if (technologies.length == 0) {
			return null;
		}
		for (int i = 0; i < technologies.length; i++) {
			CardTechnology technology = technologies[i];
			if (technology == null) {
				continue;
			}
			if (configuredFormatId == 0) {
				continue;
			}
			if (technology.getCardFormatId() != configuredFormatId) {
				continue;
			}
			return technology.getCode();
		}
		return null;
	}

	/**
	 * Graphics.drawString throws NullPointerException for a null string, so null is drawn as an
	 * empty string; a null point skips the call.
	 */
	private void drawString(Graphics g, String s, PointXY p) {
		if (p == null) {
			return;
		}
		if (s != null) {
			g.drawString(s, p.x, p.y);
		} else {
			g.drawString("", p.x, p.y);
		}
	}
}
