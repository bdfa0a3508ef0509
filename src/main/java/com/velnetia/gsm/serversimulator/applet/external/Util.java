package com.velnetia.gsm.serversimulator.applet.external;

import com.velnetia.gsm.serversimulator.applet.trace.AppletTracer;

/**
 * Exposed Utility class to server simulator developer. Provides few debug trace facilities.
 * 
 */
public final class Util
{
    /**
     * Hide the constructor.
     */
    private Util ()
    {
    }

    /**
     * Log api error message in the application trace.
     * 
     * @param message
     */
    public static void logError (String message)
    {
        // Errors go to the shared applet tracer.
        AppletTracer.getTracer ().error (message);
    }

    /**
     * Log api info message in the application trace.
     * 
     * @param message
     */
    public static void logInfo (String message)
    {
        AppletTracer.getTracer ().info (message);
    }

}
