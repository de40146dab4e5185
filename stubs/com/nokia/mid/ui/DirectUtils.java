// Stand-in for the Nokia UI API's DirectUtils, which a Nokia phone holds itself and no registry serves.
// The game calls getDirectGraphics and does not use its result: the stand-in hands back the Graphics it is given.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Graphics;

public class DirectUtils
{
    public static Graphics getDirectGraphics(Graphics g)
    {
        return g;
    }
}
