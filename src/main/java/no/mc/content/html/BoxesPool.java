/*
 * Keeps static, preallocated arrays of boxes and form handlers and hands them out in order through
 * static getters, each of which advances a counter in currentIndex chosen by the caller's objID.
 * The constructor fills the shared arrays, reset rewinds every counter and nullifies every object
 * for the next use, and destroy releases everything. After destroy the arrays are null, so any
 * getter, reset or init throws NullPointerException.
 */
package no.mc.content.html;

public class BoxesPool
{

  private static final int
  MAX_INLINE      =302;

  private static final int
  MAX_OBJECT      = 72;

  private static final int
  MAX_ROWGROUP    = 24;

  private static final int
  MAX_ROW         = 74;

  private static final int
  MAX_TEXT        =233;

  private static final int
  MAX_COLUMNGROUP = 2;

  private static final int
  MAX_COLUMN      = 2;

  private static final int
  MAX_TABLECAPTION= 2;

  private static final int
  MAX_LIST        = 2;

  private static final int
  MAX_CH_FORM     = 6;

  /**
   * 302 + 72 + 24 + 74 + 233 + (2 + 2 + 2 + 2) + 6 = 719.
   */
  private static final int
  MAX_OBJECTS     = MAX_INLINE+
                    MAX_OBJECT+
                    MAX_ROWGROUP+
                    MAX_ROW+
                    MAX_TEXT+(MAX_COLUMNGROUP+MAX_COLUMN+MAX_TABLECAPTION+MAX_LIST)+
                    MAX_CH_FORM;

  /**
   * Size of currentIndex, so objID must lie in 0..13, or the getters throw
   * ArrayIndexOutOfBoundsException.
   */
  private static final int
  MAX_CLASSES     =14;


  /**
   * The counters belong to objID slots, not to arrays. Getters that share an objID share a count:
   * two getInline(0) calls followed by getText(0) return texts[2].
   */
  private static int[]
  currentIndex    =new int[MAX_CLASSES];

  private static CSSInlineBox[]
  inlines         =new CSSInlineBox[MAX_INLINE];

  private static CSSObjectBox[]
  objects         =new CSSObjectBox[MAX_INLINE];

  private static CSSTableRowGroupBox[]
  rowGroups       =new CSSTableRowGroupBox[MAX_ROWGROUP];

  private static CSSTableRowBox[]
  rows            =new CSSTableRowBox[MAX_ROW];

  private static CSSTextBox[]
  texts           =new CSSTextBox[MAX_TEXT];

  private static CSSTableColumnGroupBox[]
  columnGroups    =new CSSTableColumnGroupBox[MAX_COLUMNGROUP];

  private static CSSTableColumnBox[]
  columns         =new CSSTableColumnBox[MAX_COLUMN];

  private static CSSTableCaptionBox[]
  captions        =new CSSTableCaptionBox[MAX_TABLECAPTION];

  private static CSSListBox[]
  lists           =new CSSListBox[MAX_LIST];

  private static ContentHandler_FORM[]
  ch_FORM         =new ContentHandler_FORM[MAX_CH_FORM];


  /**
   * The arrays are static, so each new instance replaces every pooled object for all users while
   * leaving the counters untouched.
   */
  public BoxesPool()
  {
    init();
  }

  public final void init()
  {int i;
   for(i=0;i<MAX_INLINE;i++) inlines[i]=new CSSInlineBox();
   for(i=0;i<MAX_OBJECT;i++) objects[i]=new CSSObjectBox();
   for(i=0;i<MAX_ROWGROUP;i++) rowGroups[i]=new CSSTableRowGroupBox();
   for(i=0;i<MAX_ROW;i++) rows[i]=new CSSTableRowBox();
   for(i=0;i<MAX_TEXT;i++) texts[i]=new CSSTextBox();
   for(i=0;i<MAX_COLUMNGROUP;i++) columnGroups[i]=new CSSTableColumnGroupBox();
   for(i=0;i<MAX_COLUMN;i++) columns[i]=new CSSTableColumnBox();
   for(i=0;i<MAX_TABLECAPTION;i++) captions[i]=new CSSTableCaptionBox();
   for(i=0;i<MAX_LIST;i++) lists[i]=new CSSListBox();
   for(i=0;i<MAX_CH_FORM;i++) ch_FORM[i]=new ContentHandler_FORM();
  }

  /**
   * The counter is checked against this array's cap before it is advanced. Example: with a counter
   * of 0 the call returns inlines[0] and leaves 1; once the counter reaches 302, it returns null.
   */
  public static final CSSInlineBox getInline(int objID)
  {if(currentIndex[objID]>=MAX_INLINE)
   {return null;
   }currentIndex[objID]++;
   return inlines[currentIndex[objID]-1];
  }

  /**
   * Same scheme with its own cap of 72.
   */
  public static final CSSObjectBox getObject(int objID)
  {if(currentIndex[objID]>=MAX_OBJECT)
   {return null;
   }currentIndex[objID]++;
   return objects[currentIndex[objID]-1];
  }

  public static final CSSTableRowGroupBox getRowGroup(int objID)
  {if(currentIndex[objID]>=MAX_ROWGROUP)
   {return null;
   }currentIndex[objID]++;
   return rowGroups[currentIndex[objID]-1];
  }

  public static final CSSTableRowBox getRow(int objID)
  {if(currentIndex[objID]>=MAX_ROW)
   {return null;
   }currentIndex[objID]++;
   return rows[currentIndex[objID]-1];
  }

  public static final CSSTextBox getText(int objID)
  {if(currentIndex[objID]>=MAX_TEXT)
   {return null;
   }currentIndex[objID]++;
   return texts[currentIndex[objID]-1];
  }

  public static final CSSTableColumnGroupBox getColumnGroup(int objID)
  {if(currentIndex[objID]>=MAX_COLUMNGROUP)
   {return null;
   }currentIndex[objID]++;
   return columnGroups[currentIndex[objID]-1];
  }

  public static final CSSTableColumnBox getColumn(int objID)
  {if(currentIndex[objID]>=MAX_COLUMN)
   {return null;
   }currentIndex[objID]++;
   return columns[currentIndex[objID]-1];
  }

  public static final CSSTableCaptionBox getCaption(int objID)
  {if(currentIndex[objID]>=MAX_TABLECAPTION)
   {return null;
   }currentIndex[objID]++;
   return captions[currentIndex[objID]-1];
  }

  public static final CSSListBox getList(int objID)
  {if(currentIndex[objID]>=MAX_LIST)
   {return null;
   }currentIndex[objID]++;
   return lists[currentIndex[objID]-1];
  }

  /**
   * Form handlers follow the same scheme with a cap of 6.
   */
  public static final ContentHandler_FORM getCH_FORM(int objID)
  {if(currentIndex[objID]>=MAX_CH_FORM)
   {return null;
   }
   currentIndex[objID]++;
   return ch_FORM[currentIndex[objID]-1];
  }

  /**
   * Counters are rewound and every pooled object is nullified, so objects handed out before the
   * call must not be relied on to keep their state.
   */
  public final void reset()
  {int i;
   for(i=0;i<MAX_CLASSES;i++)
   {currentIndex[i]=0;
   }
   for(i=0;i<MAX_INLINE;i++) inlines[i].nullify();
   for(i=0;i<MAX_OBJECT;i++) objects[i].nullify();
   for(i=0;i<MAX_ROWGROUP;i++) rowGroups[i].nullify();
   for(i=0;i<MAX_ROW;i++) rows[i].nullify();
   for(i=0;i<MAX_TEXT;i++) texts[i].nullify();
   for(i=0;i<MAX_COLUMNGROUP;i++) columnGroups[i].nullify();
   for(i=0;i<MAX_COLUMN;i++) columns[i].nullify();
   for(i=0;i<MAX_TABLECAPTION;i++) captions[i].nullify();
   for(i=0;i<MAX_LIST;i++) lists[i].nullify();
   for(i=0;i<MAX_CH_FORM;i++) ch_FORM[i].nullify();
  }

  /**
   * Each object is destroyed and its slot cleared before its array is dropped.
   */
  public final void destroy()
  {
    int i;
    for(i=0;i<MAX_INLINE;i++)
    {inlines[i].destroy();
     inlines[i]=null;
    }inlines=null;
    for(i=0;i<MAX_OBJECT;i++)
    {objects[i].destroy();
     objects[i]=null;
    }objects=null;
    for(i=0;i<MAX_ROWGROUP;i++)
    {rowGroups[i].destroy();
     rowGroups[i]=null;
    }rowGroups=null;
    for(i=0;i<MAX_ROW;i++)
    {rows[i].destroy();
     rows[i]=null;
    }rows=null;
    for(i=0;i<MAX_TEXT;i++)
    {texts[i].destroy();
     texts[i]=null;
    }texts=null;
    for(i=0;i<MAX_COLUMNGROUP;i++)
    {columnGroups[i].destroy();
     columnGroups[i]=null;
    }columnGroups=null;
    for(i=0;i<MAX_COLUMN;i++)
    {columns[i].destroy();
     columns[i]=null;
    }columns=null;
    for(i=0;i<MAX_TABLECAPTION;i++)
    {captions[i].destroy();
     captions[i]=null;
    }captions=null;
    for(i=0;i<MAX_LIST;i++)
    {lists[i].destroy();
     lists[i]=null;
    }lists=null;
    // Form handlers are released with reset(-1) instead of destroy.
    for(i=0;i<MAX_CH_FORM;i++)
    {ch_FORM[i].reset(-1);
     ch_FORM[i]=null;
    }ch_FORM=null;
    // The counters go last, so any getter called afterwards fails at once.
    currentIndex=null;
  }

}
