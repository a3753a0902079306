/*
 * Supplies privacy and security documents as PDFs and a digital pass as a JPEG.
 */
package axs.wsm.beans;

import axs.util.JpegFile;
import axs.util.PdfFile;

public interface ISignatureDocument {

	public PdfFile getPrivacyDocument();

	public PdfFile getSecurityDocument();

	public JpegFile getDigitalPassDocument();

}
