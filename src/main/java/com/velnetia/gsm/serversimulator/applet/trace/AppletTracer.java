package com.velnetia.gsm.serversimulator.applet.trace;

/**
 * The application trace of the server simulator, in its plainest form: each trace is one line on
 * standard error, its level before the message.
 * 
 */
public final class AppletTracer
{
    /**
     * The one tracer shared by the application.
     */
    private static final AppletTracer f_tracer = new AppletTracer ();

    /**
     * Hide the constructor.
     */
    private AppletTracer ()
    {
    }

    /**
     * @return the shared tracer
     */
    public static AppletTracer getTracer ()
    {
        // Every call returns this same instance, created when the class loads.
        return f_tracer;
    }

    /**
     * Trace an error message.
     * 
     * @param message
     */
    public void error (String message)
    {
        // One println per trace keeps each trace on its own line. System.err is read at each call,
        // so a stream set later with System.setErr receives later traces.
        System.err.println ("ERROR " + message);
    }

    /**
     * Trace an information message.
     * 
     * @param message
     */
    public void info (String message)
    {
        System.err.println ("INFO " + message);
    }
}
