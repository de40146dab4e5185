// Stand-in for the Nokia UI API's FullCanvas, which a Nokia phone holds itself and no registry serves.
// A canvas in MIDP 2.0's full-screen mode: getWidth()/getHeight() give the whole screen, and the
// soft keys (-6 left, -7 right) reach keyPressed.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Canvas;

public abstract class FullCanvas extends Canvas
{
    protected FullCanvas()
    {
        setFullScreenMode(true);
    }
}
