/*
 * Supplies demo PanelInfo objects, each an anonymous class whose getStringInfo cleans the swipe
 * code with Swipe.getCleanCode and compares it to the two demo card codes held in AcSettings. A
 * matching card gets fixed text: a plain shift line, the same shift as an HTML table string, or a
 * canteen table built with the Table helper and rendered through HtmlStation. Any other code gets
 * an empty string. Every implementation ignores the trx and panel arguments, no state is shared,
 * and each factory call returns a new object.
 */
package axs.demo;

import axs.interfaces.db.ITransaction;
import axs.panelinfo.PanelInfo;
import axs.util.message.Swipe;
import axs.util.properties.AcSettings;
import axs.utilities.html.HtmlStation;
import axs.utilities.xml.Property;
import axs.utilities.xml.html.Table;
import axs.utilities.xml.impl.PropertyImpl;

public class SeaDemo {
    /**
     * Does no card check, so every swipe shows its cleaned code after the "Tessera: " label.
     */
    public static PanelInfo getSwipe(){
        return new PanelInfo(){
            public String getStringInfo(Swipe swipe, ITransaction trx, int panel) {
                return "Tessera: "+Swipe.getCleanCode(swipe.getCode());
            }
        };
    }
    /**
     * Returns one line of shift text for each demo card and an empty string for anything else.
     */
    public static PanelInfo getFirstTurnPanelInfo(){
        return new PanelInfo(){
            public String getStringInfo(Swipe swipe, ITransaction trx, int panel) {
                String debt="";
                String code=Swipe.getCleanCode(swipe.getCode());
                // equals is called on the setting value, so a null cleaned code simply fails the
                // match; card one is tested first, so if both settings held the same code, card
                // one's text would win.
                if (AcSettings.getDemoCardOne().equals(code)) {
                    debt="06/03/2006 TURNO H1 17,00-01,00 PROGRAMMATO ZONA ALFA";
                }else if(AcSettings.getDemoCardTwo().equals(code)) {
                    debt="06/03/2006 TURNO H4 13,00-21,00 RAMPA TERMINAL 2";
                }
                // Stays empty when neither card matches, so the panel gets a blank string rather
                // than null.
                return debt;
            }
        };
    }
    /**
     * Same cards and shifts as getFirstTurnPanelInfo, but each shift is split into a table string
     * of three single-cell rows.
     */
    public static PanelInfo getHTMLFirstTurnPanelInfo(){
        return new PanelInfo(){
            public String getStringInfo(Swipe swipe, ITransaction trx, int panel) {
                String debt="";
                String code=Swipe.getCleanCode(swipe.getCode());
                if (AcSettings.getDemoCardOne().equals(code)) {
                    // The rows hold, in order, the day and shift code, the hour range, and the
                    // place, matching the parts of the plain text line.
                    debt="<table><tr><td>06/03/2006 TURNO H1</td></tr><tr><td>17,00-01,00</td></tr><tr><td>PROGRAMMATO ZONA ALFA</td></tr></table>";
                }else if(AcSettings.getDemoCardTwo().equals(code)) {
                    debt="<table><tr><td>06/03/2006 TURNO H4</td></tr><tr><td>13,00-21,00</td></tr><tr><td>RAMPA TERMINAL 2</td></tr></table>";
                }
                return debt;
            }
        };
    }
    /**
     * Same shape as getFirstTurnPanelInfo with the following shift's text for each card.
     */
    public static PanelInfo getSecondTurnPanelInfo(){
        return new PanelInfo(){
            public String getStringInfo(Swipe swipe, ITransaction trx, int panel) {
                String debt="";
                String code=Swipe.getCleanCode(swipe.getCode());
                if (AcSettings.getDemoCardOne().equals(code)) {
                    debt="07/03/2006 TURNO Y1 17,00-01,00 RAMPA TERMINAL 2";
                }else if(AcSettings.getDemoCardTwo().equals(code)) {
                    debt="07/03/2006 TURNO H4 12,00-20,00 TERMINAL 1 CHECK IN";
                }
                return debt;
            }
        };
    }
    /**
     * HTML form of getSecondTurnPanelInfo, using the same three-row layout as
     * getHTMLFirstTurnPanelInfo.
     */
    public static PanelInfo getHTMLSecondTurnPanelInfo(){
        return new PanelInfo(){
            public String getStringInfo(Swipe swipe, ITransaction trx, int panel) {
                String debt="";
                String code=Swipe.getCleanCode(swipe.getCode());
                if (AcSettings.getDemoCardOne().equals(code)) {
                    debt="<table><tr><td>07/03/2006 TURNO Y1</td></tr><tr><td>17,00-01,00</td></tr><tr><td>RAMPA TERMINAL 2</td></tr></table>";
                }else if(AcSettings.getDemoCardTwo().equals(code)) {
                    debt="<table><tr><td>07/03/2006 TURNO H4</td></tr><tr><td>12,00-20,00</td></tr><tr><td>TERMINAL 1 CHECK IN</td></tr></table>";
                }
                return debt;
            }
        };
    }
    
    /**
     * Builds a fixed canteen table of ten days, with columns day, meals, packed meals and extra.
     * Empty cells hold &nbsp; so the cell still renders.
     */
    public static PanelInfo getCateenPanelInfo(){
        // The table is rebuilt on every call, so nothing carries over between swipes.
        return new PanelInfo(){
            public String getStringInfo(Swipe swipe, ITransaction trx, int panel) {
                // Cleaned once and then compared against both demo cards.
                String code=Swipe.getCleanCode(swipe.getCode());
                if (AcSettings.getDemoCardOne().equals(code)) {
                    {
                        // Table properties apply to the whole table element; per-cell styles are
                        // passed with each addObject call.
                        Table table = new Table();
                        table.addProperty(new PropertyImpl("border","0"));
                        table.addProperty(new PropertyImpl("cellspacing","2"));
                        // oddStyle colours every second data row, starting with the second, while
                        // tdThStyle is used only for the four header cells.
                        Property[] oddStyle = new Property[] { new PropertyImpl("bgcolor","#B0F0F0") };
                        Property[] tdThStyle = new Property[] { new PropertyImpl("bgcolor","#FFAE00") };
                        table.addObject("GIORNO", tdThStyle);
                        table.addObject("PASTI", tdThStyle);
                        table.addObject("SACC", tdThStyle);
                        table.addObject("EXTRA", tdThStyle);
                        // carriageReturn closes the current row; every data row adds exactly four
                        // cells before it, so values line up under GIORNO, PASTI, SACC and EXTRA.
                        table.carriageReturn();
                        
                        table.addObject("23 M"); // 23 M xxx x xxx xxx
                        table.addObject("1"); // pasti number
                        table.addObject("&nbsp;"); // sacc
                        table.addObject("0,58"); // extra
                        table.carriageReturn();

                        table.addObject("24 G", oddStyle); // 24 G xxx x xxx xxx
                        table.addObject("1", oddStyle); // pasti number
                        table.addObject("&nbsp;", oddStyle); // sacc
                        table.addObject("0,48", oddStyle); // extra
                        table.carriageReturn();

                        // A day with no entries still gets four cells, each holding &nbsp;, so the
                        // row keeps its shape.
                        table.addObject("25 V");
                        table.addObject("&nbsp;");
                        table.addObject("&nbsp;");
                        table.addObject("&nbsp;");
                        table.carriageReturn();

                        table.addObject("26 S", oddStyle);
                        table.addObject("1", oddStyle);
                        table.addObject("&nbsp;", oddStyle);
                        table.addObject("0,73", oddStyle);
                        table.carriageReturn();

                        table.addObject("27 D");
                        table.addObject("1");
                        table.addObject("1");
                        table.addObject("&nbsp;");
                        table.carriageReturn();

                        table.addObject("28 L", oddStyle);
                        table.addObject("1", oddStyle);
                        table.addObject("1", oddStyle);
                        table.addObject("&nbsp;", oddStyle);
                        table.carriageReturn();

                        table.addObject("29 M");
                        table.addObject("&nbsp;");
                        table.addObject("&nbsp;");
                        table.addObject("&nbsp;");
                        table.carriageReturn();

                        table.addObject("30 M", oddStyle);
                        table.addObject("1", oddStyle);
                        table.addObject("1", oddStyle);
                        table.addObject("0,73", oddStyle);
                        table.carriageReturn();

                        table.addObject("31 G");
                        table.addObject("&nbsp;");
                        table.addObject("1");
                        table.addObject("&nbsp;");
                        table.carriageReturn();

                        table.addObject("1 V", oddStyle);
                        table.addObject("1", oddStyle);
                        table.addObject("&nbsp;", oddStyle);
                        table.addObject("&nbsp;", oddStyle);
                        table.carriageReturn();

                        // The closing row has a single blank cell instead of four, which adds
                        // empty space after the last day.
                        table.addObject("&nbsp;");
                        table.carriageReturn();
                        // The evaluated table markup is handed to HtmlStation, and getLines gives
                        // the string the panel shows.
                        HtmlStation station = new HtmlStation();
                        station.add(table.evaluate());
                        return station.getLines();
                    }
                }else if(AcSettings.getDemoCardTwo().equals(code)) {
                    {
                        // Card two uses the same header, styles and row order, with only the cell
                        // values changed.
                        Table table = new Table();
                        table.addProperty(new PropertyImpl("border","0"));
                        table.addProperty(new PropertyImpl("cellspacing","2"));
                        Property[] oddStyle = new Property[] { new PropertyImpl("bgcolor","#B0F0F0") };
                        Property[] tdThStyle = new Property[] { new PropertyImpl("bgcolor","#FFAE00") };
                        table.addObject("GIORNO", tdThStyle);
                        table.addObject("PASTI", tdThStyle);
                        table.addObject("SACC", tdThStyle);
                        table.addObject("EXTRA", tdThStyle);
                        table.carriageReturn();

                        // Unlike card one, the row comments are absent here, but the cells keep
                        // the same column order as the header.
                        table.addObject("23 M");
                        table.addObject("1");
                        table.addObject("1");
                        table.addObject("&nbsp;");
                        table.carriageReturn();

                        table.addObject("24 G", oddStyle);
                        table.addObject("1", oddStyle);
                        table.addObject("1", oddStyle);
                        table.addObject("&nbsp;", oddStyle);
                        table.carriageReturn();

                        table.addObject("25 V");
                        table.addObject("&nbsp;");
                        table.addObject("1");
                        table.addObject("&nbsp;");
                        table.carriageReturn();

                        table.addObject("26 S", oddStyle);
                        table.addObject("&nbsp;", oddStyle);
                        table.addObject("&nbsp;", oddStyle);
                        table.addObject("&nbsp;", oddStyle);
                        table.carriageReturn();

                        table.addObject("27 D");
                        table.addObject("&nbsp;");
                        table.addObject("1");
                        table.addObject("&nbsp;");
                        table.carriageReturn();

                        table.addObject("28 L", oddStyle);
                        table.addObject("&nbsp;", oddStyle);
                        table.addObject("&nbsp;", oddStyle);
                        table.addObject("&nbsp;", oddStyle);
                        table.carriageReturn();

                        table.addObject("29 M");
                        table.addObject("1");
                        table.addObject("1");
                        table.addObject("&nbsp;");
                        table.carriageReturn();

                        table.addObject("30 M", oddStyle);
                        table.addObject("1", oddStyle);
                        table.addObject("&nbsp;", oddStyle);
                        table.addObject("1", oddStyle);
                        table.carriageReturn();

                        table.addObject("31 G");
                        table.addObject("1");
                        table.addObject("&nbsp;");
                        table.addObject("&nbsp;");
                        table.carriageReturn();

                        table.addObject("1 V", oddStyle);
                        table.addObject("&nbsp;", oddStyle);
                        table.addObject("1", oddStyle);
                        table.addObject("&nbsp;", oddStyle);
                        table.carriageReturn();

                        // Same single-cell trailing row as in card one's table.
                        table.addObject("&nbsp;");
                        table.carriageReturn();
                        HtmlStation station = new HtmlStation();
                        station.add(table.evaluate());
                        return station.getLines();
                    }
                }
                // Reached when neither demo card matches, giving the same empty result as the
                // other panel infos.
                return "";
            }
        };
    }
}
