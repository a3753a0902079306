/*
 * The base of the Onvif journals, each of which supplies the record type its entries belong to.
 */
package axs.db;

public abstract class OnvifCommonSlottedJournal extends CommonSlottedJournal
{
	static final long serialVersionUID = -721480227858976111L;

	public abstract JsonVersionedSlottedRecord getRelatedRecord();
}
