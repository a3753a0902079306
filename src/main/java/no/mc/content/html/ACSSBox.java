/*
 * Base for layout boxes that span a run of linked boxes, from startBox through stopBox, and that
 * may carry a background image. initialize clears the box and, when the CSS background image
 * resolves to a URL, asks ImageManager to load it with this box as observer; imageUpdate then
 * advances status and repaints on completion. nullify either pins status at RESET, when an image
 * was requested, or clears the box through cleanUp. The range helpers step past float boxes at the
 * ends, and translate shifts the box together with each box in its range.
 */
package no.mc.content.html;

import com.cyremex.services.IBrowser;

import java.awt.Image;
import java.awt.image.ImageObserver;
import java.net.URL;

import ro.mc.css.CSSElement;
import ro.mc.dom.ADOMNode;

abstract
class ACSSBox
extends ACSSSuperBox
implements CachedImageObserver
{

  // low 16 bits hold the min width, high 16 bits the max width, both signed
  int minMaxWidth;

  /**
   * First box of the range; it may be a float, which getRealStartBox skips.
   */
  ACSSSuperBox
  startBox;

  /**
   * Last box of the range; getRealStopBox stops at its nextBox and translate at its nextRealBox.
   */
  ACSSSuperBox
  stopBox;
  public Image
  backImage;
  /**
   * Once RESET, setStatus ignores every later value.
   */
  private int
  status;
  /**
   * Becomes DOM_RESET in nullify only when the handler's connection type is 0.
   */
  private int
  domStatus=ImageManager.IMAGE_STATUS_INIT;
  private int
  count=0;
  boolean
  hasBackImage;
  /**
   * Copied from the formatter in initialize and passed with image error reports.
   */
  private int
  resourceID;

  /**
   * Only the first box is checked: a float start yields its nextRealBox, anything else yields the
   * start itself, and null stays null.
   */
  final ACSSSuperBox getRealStartBox()
  {if(startBox==null)
   {return startBox;
   }else
   {if(startBox.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND)==ACSSSuperBox.BLOCK_FLOAT)
    {return startBox.nextRealBox();
    }
   }
   return startBox;
  }

  /**
   * Walks from the real start up to, but not including, stopBox.nextBox and keeps the last
   * non-float seen. Example: A, float F, B, float G with stopBox G gives B; if every box is a
   * float, the real start is returned.
   */
  final ACSSSuperBox getRealStopBox()
  {if(stopBox==null)return null;
   ACSSSuperBox b=getRealStartBox();
   ACSSSuperBox rSB=b;
   while(b!=null&&b!=stopBox.nextBox)
   {if(b.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND)!=ACSSSuperBox.BLOCK_FLOAT)
    {  rSB=b;
    }b=b.nextBox;
   }return rSB;
  }

  void translate(int dx){translate(dx,false);}

  /**
   * With find set, only the left edge moves and absoluteX is kept. When the real start is
   * non-null, stopBox must be non-null, because the loop reads stopBox.nextRealBox on each pass.
   */
  void translate(int dx,boolean find)
  {super.setBoxLeft(super.getBoxLeft()+dx);
   if(!find)
   {super.absoluteX+=dx;
   }ACSSSuperBox startB=getRealStartBox();
   ACSSSuperBox ibox=startB;
   while(ibox!=null&&ibox!=stopBox.nextRealBox())
   {ibox.translate(dx,find);
    ibox=ibox.nextRealBox();
   }
  }

  /**
   * Restarts the range at the child's stop box for a new line, with top at 0 and left at the
   * block's child offset unless this box is the block.
   */
  void setParentForNewLine(ACSSSuperBox childStopBox,CSSBlockBox block)
  {if(this!=block)
   {super.setBoxLeft(block.cssFormatter.childOffset);
   }super.setBoxTop(0);
   startBox=childStopBox;
  }

  /**
   * Resets every per-use field, so an initialized box carries nothing over from a former use.
   */
  public void initialize(ADOMNode node,CSSFormatter formatter,CSSElement elem,int mode)
  {super.initialize(node,formatter,elem,mode);
   minMaxWidth=0;
   startBox=null;
   stopBox=null;
   status=ImageManager.IMAGE_STATUS_INIT;
   backImage=null;
   hasBackImage=false;
   resourceID=formatter.resourceID;
   if(super.cssElement.backgroundImage!=null)
   {   URL
       url=domNode.getDocument().getRelativeURL(
       super.cssElement.backgroundImage);
       // Only a resolved URL sets hasBackImage, which later tells nullify to keep the box rather
       // than clean it up.
       if(url!=null)
       {   ImageManager.requestImage(url,this);
           hasBackImage=true;
       }
   }
  }

  /**
   * With an image requested, status ends at RESET whatever it was before; otherwise the box is
   * cleared.
   */
  void nullify()
  {if(hasBackImage)
   {  setStatus(ImageManager.IMAGE_STATUS_RESET);
      if(cssFormatter.handler.getConnectionType()==0)
      {domStatus=ImageManager.IMAGE_STATUS_DOM_RESET;
      }
   }else
   {  cleanUp();
   }
  }

  /**
   * Sign-extends the low 16 bits: stored 0xFFFE has bit 15 set and reads back as -2.
   */
  public final int getMinWidth()
  {int valoare=(minMaxWidth&0x0000FFFF);
   if(((valoare>>15)&0x00000001)==1)
   {valoare|=0xFFFF0000;
   }return valoare;
  }

  /**
   * Example: minMaxWidth 0x0064FFFE gives a max width of 100 and a min width of -2.
   */
  public final int getMaxWidth()
  {int valoare=(minMaxWidth>>16)&0x0000FFFF;
   if(((valoare>>15)&0x00000001)==1)
   {valoare|=0xFFFF0000;
   }return valoare;
  }

  /**
   * Values outside -32768..32767 wrap: setMinWidth(70000) stores 70000 & 0xFFFF, which is 4464.
   */
  public final void setMinWidth(int value)
  {minMaxWidth=(minMaxWidth&0xFFFF0000)|(value&0x0000FFFF);
  }

  /**
   * Bits of value above 16 shift out, and a negative value such as -2 fills the high half with
   * 0xFFFE.
   */
  public final void setMaxWidth(int value)
  {minMaxWidth=(minMaxWidth&0x0000FFFF)|(value<<16);
  }

  /**
   * Returning false tells the image producer that no more updates are needed. ERROR is checked
   * first; ALLBITS also repaints the viewport; FRAMEBITS only marks the image complete; other
   * flags return true so updates keep coming.
   */
  public boolean imageUpdate(Image img,int infoflags,int x,int y, int w, int h)
  {if((infoflags&ImageObserver.ERROR)!=0)
   {setStatus(ImageManager.IMAGE_STATUS_ERROR);
    cssFormatter.statusInfo(null,4,resourceID,false);
    return false;
   }
   if((infoflags&ImageObserver.ALLBITS)!=0)
   {setStatus(ImageManager.IMAGE_STATUS_COMPLETE);
    cssFormatter.viewport.repaint();
    return false;
   }
   if((infoflags&ImageObserver.FRAMEBITS)!=0)
   {setStatus(ImageManager.IMAGE_STATUS_COMPLETE);
    return false;
   }
   return true;
  }

  public void setImage(ImageObject obj)
  {backImage=obj.image;
  }

  public boolean imageSet()
  {return backImage!=null;
  }

  /**
   * RESET is terminal, so image callbacks that arrive after nullify cannot overwrite it.
   */
  public void setStatus(int state)
  {  if(status!=ImageManager.IMAGE_STATUS_RESET)
     {status=state;
     }
  }

  public int getStatus()
  {return status;
  }

  /**
   * Null when the formatter or its browser viewport is missing.
   */
  public IBrowser getBrowser()
  {if(cssFormatter==null||cssFormatter.browserViewport==null)return null;
   return cssFormatter.browserViewport.getBrowser();
  }

  /**
   * status, domStatus and hasBackImage are left as they are.
   */
  public final void cleanUp()
  {super.nullify();
   backImage=null;
   minMaxWidth=0;
   startBox=null;
   stopBox=null;
  }

  public int getDomStatus(){return domStatus;}

  public int getCount(){return count;}

  public void setCount(int count){this.count=count;}

  public final String getReferrer()
  {return cssFormatter.eventManager.getReferrer();
  }

  public final ADOMNode getImageNode()
  {return null;
  }

  public boolean isStopped()
  {return false;
  }

}
