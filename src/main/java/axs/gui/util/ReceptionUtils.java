/*
 * Scans an ExtDbType payload for a VisitDocument whose role equals the requested one and returns
 * that document's content, but only for roles 1, 2 and 3. A null or empty payload, or no match,
 * yields null.
 */
package axs.gui.util;

import axs.util.ExtDbType;
import axs.util.ExtDbTypeUtils;
import axs.util.VisitDocument;

public class ReceptionUtils {

	public static ExtDbType extractFileFromPayload(byte[] payload, byte role){
		if(payload != null && payload.length>0) {
			/* extract files from payload (if any) */
			ExtDbType[] extracted = ExtDbTypeUtils.fromByteArray(payload);
			for( ExtDbType extT : extracted){
				// 70 identifies a VisitDocument entry
				if(extT.getUID() == 70) {
					VisitDocument doc = (VisitDocument)extT;
					if(doc.getRole() == role) {
						switch(doc.getRole()) {
						case 1:
						case 2:
						case 3:
							return doc.getContent();
						default:
							break;
						}
					}
				}
			}
		}
		return null;
	}
	
}
