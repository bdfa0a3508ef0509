package com.welrotec.wsds.serversimulator.ota;

import java.util.Iterator;

/**
 * OTA service, e.g. RMT commands. <br>
 */

interface OTAService {
    /**
     * Return an iterator instance for recursive adding RMT command.<br>
     *
     * @return services's iterator<br>
     */
    Iterator iterator();
}
