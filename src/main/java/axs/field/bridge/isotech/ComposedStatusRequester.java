/*
 * Alternates status polling between HTTP and UDP. HTTP is polled until it succeeds once. UDP then
 * serves the following polls until the counter, built from status.composed.http.every, elapses,
 * and the next poll after that goes back to HTTP.
 */
package axs.field.bridge.isotech;

import axs.util.time.SmartCounter;

import java.io.IOException;

public class ComposedStatusRequester extends StatusRequester {
    private final HttpStatusRequester http;
    private final UdpBaseStatusRequester udp;
    private boolean httpComplete = false;
    private final SmartCounter counter;


    public ComposedStatusRequester(EthIsoTech tech, HttpStatusRequester http, UdpBaseStatusRequester udp) {
        super(tech);
        this.http = http;
        this.udp = udp;
        counter = new SmartCounter(tech.props().get("status.composed.http.every", 60));
    }


    @Override
    protected boolean statusReceived() throws IOException {
        if (http == null || httpComplete) {
            // The poll that sees the elapsed counter still uses UDP; only the next poll tries
            // HTTP.
            if (counter.isElapsed()) {
                httpComplete = false;
            }
            return udp.statusReceived();
        } else {
            httpComplete = http.statusReceived();
            if (httpComplete) {
                counter.reset();
            }
            return httpComplete;
        }
    }


    @Override
    public void restart() {
        // Makes the next poll try HTTP again, if an HTTP requester exists.
        httpComplete = false;
    }
}
