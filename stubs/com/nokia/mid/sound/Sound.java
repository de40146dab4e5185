// Stand-in for the Nokia UI API's Sound, which a Nokia phone holds itself and no registry serves.
// There is no phone speaker here: it keeps the tone and gain it is given, and play writes one line
// to standard output saying what it would play.
package com.nokia.mid.sound;

public class Sound
{
    public static final int FORMAT_TONE = 1;

    private final byte[] data;
    private int gain;

    public Sound(byte[] data, int type)
    {
        this.data = data;
    }

    public void setGain(int gain)
    {
        this.gain = gain;
    }

    public void play(int loop)
    {
        System.out.println("Sound: tone of " + data.length + " bytes, gain " + gain + ", loops " + loop);
    }
}
