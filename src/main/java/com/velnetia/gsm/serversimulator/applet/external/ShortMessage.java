package com.velnetia.gsm.serversimulator.applet.external;

/**
 * This class models a <b>Short Message</b> or SMS (Short Message Service).<br/> This class is the
 * parent of 2 concrete class implementations dedicated to allow <b>binary</b> messages and
 * <b>text</b> messages.
 * 
 */
public abstract class ShortMessage
{
    /**
     * The data content of the message.
     */
    private byte[] f_data = new byte[0];

    /**
     * Phone number of the application generating this message.
     */
    private String f_MSISDN = "";

    /**
     * Constructor of a <b>Short Message</b>.
     * 
     * @param msisdn the phone number of the server application generating this message
     * @param message the content
     */
    public ShortMessage (String msisdn, byte[] message)
    {
        // A null or empty MSISDN stays "", and a null or empty message stays as an empty array, so
        // the getters never return null from here.
        if (msisdn != null && msisdn.length () > 0)
        {
            f_MSISDN = f_MSISDN.concat (msisdn);
        }
        if (message != null && message.length > 0)
        {
            // The caller's array is kept as it is, so later changes to it show up in this message.
            f_data = message;
        }
    }

    /**
     * Set the content of the message.
     * 
     * @param message
     */
    final void setData (byte[] message)
    {
        f_data = message;
    }

    /**
     * Get the content of the message.
     * 
     * @return the content of the <b>Short Message</b>
     */
    public final byte[] getData ()
    {
        return f_data;
    }

    /**
     * @return the f_MSIDSN
     */
    public final String getMSISDN ()
    {
        return f_MSISDN;
    }
}
