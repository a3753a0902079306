/*
 * Keeps a record's JSON as a zipped payload. setJson zips the text's bytes in the platform default
 * charset, and getJson unzips and decodes them the same way; null passes through both.
 */
package axs.db;

import axs.util.ArrayUtils;
import axs.util.ZipUtils;

public abstract class JsonVersionedSlottedRecord extends VersionedSlottedRecord
{
    static final long serialVersionUID = -5596315256761308352L;

    @Override
    public String toString(boolean details)
    {
	if (details)
	{
	    return super.toString()+"[key="+getRecordKey()+",json="+getJson()+"]";
	}
	else
	{
	    return super.toString(details);
	}
    }

    public String getJson()
    {
	byte[] bytes = ZipUtils.unzip(getPayload());
	return (bytes==null ? null : new String(bytes));
    }

    public void setJson(String json)
    {
	setPayload(json==null ? null : ZipUtils.zip(json.getBytes()));
    }

    /**
     * Compares the zipped payload bytes, not the decoded text.
     */
    public boolean isJsonEquals(JsonVersionedSlottedRecord rec)
    {
	if (rec==null) return false;
	return ArrayUtils.equals(getPayload(), rec.getPayload());
    }
}
