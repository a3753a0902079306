package no.mc.services;

import com.cyremex.services.IBrowser;
import com.cyremex.services.IBrowserViewport;

/**
 * This is a browser context used by the browser to be able to propogate some per
 * context events. This interface is used by the IBrowserViewport.
 * <p>
 */
public interface IBrowserContext
{
    /**
     * Get the unique browser related to this context.
     *
     * @return The related browser.
     */
    IBrowser getBrowser();

    /**
     * Get the viewport relate to the context.
     *
     * @return The viewport.
     */
    IBrowserViewport getViewport();

    /**
     * Get the document relate to the context.
     *
     * @return The document.
     */
    Object getDocument();
}
