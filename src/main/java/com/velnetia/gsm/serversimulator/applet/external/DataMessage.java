package com.velnetia.gsm.serversimulator.applet.external;

/**
 * Message including binary data. The simulated server developer has to implement
 * the useful serialization in order to send a [Object] to the SIM.
 * 
 */
public class DataMessage extends ShortMessage
{
    /**
     * TAR to denote the destination application on the SIM.
     */
    private byte[] f_TAR = { 0, 0, 0 };

    /**
     * Returns the TAR attached to this message.
     * 
     * @return the TAR
     */
    public final byte[] getTAR ()
    {
        return f_TAR;
    }

    /**
     * @param msc the phone number of the server application generating this message
     * @param message the binary content
     * @param TAR the TAR, used only when it is 3 bytes long
     */
    public DataMessage (String msc, byte[] message, byte[] TAR)
    {
        super (msc, message);
        // A TAR is copied only when it has exactly 3 bytes. Otherwise the default of three zero
        // bytes is kept.
        if (TAR != null && TAR.length == 3)
        {
            System.arraycopy (TAR, 0, f_TAR, 0, 3);
        }
    }

}
