/*
 * Immutable description of one mapped source field: its reference name, its owner name and whether
 * it yields an image.
 */
package axs.gui.photoid.mapping;

import axs.util.StringUtils;

/**
 *
 * a single source element 
 *
 */
public class PhotoIdReferenceItem
{
  private final String  referenceName;
  private final String  ownerName;
  private final boolean image;

  public PhotoIdReferenceItem(String referenceName, String prefix, String ownerName, boolean image)
  {
    // A non-empty prefix is joined to the name with a dot, e.g. prefix user and name photo give
    // user.photo; otherwise the name is kept as given.
    if (!StringUtils.isEmptyString(prefix)) {
      this.referenceName = (prefix + "." + referenceName);
    }
    else
    {
      this.referenceName = referenceName;
    }
    this.ownerName = ownerName;
    this.image = image;
  }

  public String getOwnerName()
  {
    return this.ownerName;
  }

  public String getReferenceName()
  {
    return this.referenceName;
  }

  public boolean isImage()
  {
    return this.image;
  }
}
