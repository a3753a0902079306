package ro.mc.dom.html;

import com.cyremex.dom.html.HTMLElement;

/**
 * The interface that offers the needed methods for a HTML Form to be submited/reseted by a "receiver".
 */

public interface IFormHost {
    //the method that submit the form attached ( if any )
    void submit(CHTMLFormElement form);

    //the method that reset the form attached ( if any )
    void reset(CHTMLFormElement form);

    //  the method called when destroyed
    void destroy(CHTMLFormElement form);

    //get the current submitter
    HTMLElement getCurrentSubmitter();

    // get the default submitter
    HTMLElement getDefaultSubmitter();

    //the last hitImage that happen
    HTMLElement getHitImage();

}
