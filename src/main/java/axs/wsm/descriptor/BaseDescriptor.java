/*
 * Contract shared by descriptors: an id, a short type, and company, layer, site and area ints,
 * with setters for all of them except the type.
 */
package axs.wsm.descriptor;

import java.io.Serializable;

public interface BaseDescriptor extends Serializable, Deletable {
	public int getId();

	public short getType();
	
	public int getCompany();
	
	public int getLayer();
	
	public int getSite();
	
	public int getArea();

	public void setCompany(int c);

	public void setId(int i);

	public void setLayer(int l);

	public void setSite(int s);
	
	public void setArea(int area);
}
