import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

// Starts GetSacked afresh in MicroEmulator without a window, in the test's own JVM, and plays it
// through its canvases' keyPressed as a player would, while its FieldMover timer runs.
public abstract class GameHarness
{
    /**
     * Raw key codes of the soft keys. They have no game action, so tests send them with key, not
     * press.
     */
    static final int SOFT_LEFT = -6, SOFT_RIGHT = -7;

    // All that the game prints, the Sound stand-in's "Sound: ..." lines among it
    static final StringBuffer printed = new StringBuffer();
    /**
     * Installed once per JVM, ahead of all tests. startGame empties printed, so tones counts only
     * the running test's output. Each byte also goes on to the console, taken as one char, which
     * holds for ASCII text.
     */
    static
    {
        final PrintStream console = System.out;
        System.setOut(new PrintStream(new OutputStream()
        {
            public void write(int b)
            {
                printed.append((char) b);
                console.write(b);
            }
        }, true));
    }

    GetSacked game;

    @Before
    public void startGame() throws Exception
    {
        // Captured first, so the wait below does not mistake the previous test's MIDlet, if still
        // current, for the new one.
        final Object before = MIDletBridge.getCurrentMIDlet();
        printed.setLength(0);
        // The system class loader makes the MIDlet's GetSacked the same class this test casts to.
        // With another loader the instanceof and the cast would fail.
        Headless.main(new String[] { "--usesystemclassloader", "GetSacked" });
        waitFor("the game to start", () -> MIDletBridge.getCurrentMIDlet() != before
                && MIDletBridge.getCurrentMIDlet() instanceof GetSacked);
        game = (GetSacked) MIDletBridge.getCurrentMIDlet();
        waitFor("the intro to show", () -> current() == game.intro);
    }

    // Polls for a state the timer brings, then lets the frame that brought it finish
    static void waitFor(String what, BooleanSupplier condition)
    {
        long end = System.currentTimeMillis() + 20000;
        boolean met;
        do
        {
            met = condition.getAsBoolean();
            if (!met && System.currentTimeMillis() > end)
            {
                fail("timed out waiting for " + what);
            }
            try
            {
                // The time limit is checked only while the condition is unmet, so a condition met
                // late still passes.
                Thread.sleep(met ? 10 : 5);
            }
            catch (InterruptedException e)
            {
                throw new RuntimeException(e);
            }
        }
        while (!met);
    }

    Displayable current()
    {
        return Display.getDisplay(game).getCurrent();
    }

    // Presses a game action (Canvas.FIRE, UP, ...) on the displayed canvas
    void press(int gameAction)
    {
        // The key code comes from the canvas itself, so the tests need no device's key map.
        key(((Canvas) current()).getKeyCode(gameAction));
    }

    void key(int keyCode)
    {
        callCurrent("keyPressed", int.class, keyCode);
    }

    // Calls one of the displayed canvas's public methods, as the phone's runtime does
    void callCurrent(String method, Class<?> type, Object argument)
    {
        Displayable canvas = current();
        try
        {
            // getMethod finds only public methods, so the canvas must declare keyPressed and paint
            // public. An exception thrown inside them arrives wrapped and fails the test.
            canvas.getClass().getMethod(method, type).invoke(canvas, argument);
        }
        catch (ReflectiveOperationException e)
        {
            throw new RuntimeException(e);
        }
    }

    int tones(String gain)
    {
        String all = printed.toString();
        int n = 0;
        for (int i = all.indexOf("Sound: "); i >= 0; i = all.indexOf("Sound: ", i + 1))
        {
            // Counts each "Sound: " whose next "gain " begins with the given text, matched as a
            // prefix. With no "gain " after it, indexOf gives -1 and startsWith is false.
            n += all.startsWith(gain, all.indexOf("gain ", i)) ? 1 : 0;
        }
        return n;
    }

    // Paints the displayed canvas once and gives the strings it drew, each as "text" and its colour
    List<String> drawn()
    {
        final List<String> strings = new ArrayList<String>();
        Graphics g = new Graphics()
        {
            int color;

            public void setColor(int rgb)
            {
                color = rgb;
            }

            public void drawString(String s, int x, int y, int anchor)
            {
                strings.add(s);
                // Each string is kept twice: bare, and with its colour in lower-case hex without
                // leading zeros. Black text matches "text#0".
                strings.add(s + "#" + Integer.toHexString(color));
            }

            public void setFont(Font font) {}
            public void fillRect(int x, int y, int w, int h) {}
            public void drawRect(int x, int y, int w, int h) {}
            public void drawArc(int x, int y, int w, int h, int a, int b) {}
            public void drawImage(Image img, int x, int y, int anchor) {}
        };
        callCurrent("paint", Graphics.class, g);
        return strings;
    }

    // Title screen, then FIRE: the menu
    void toMenu()
    {
        waitFor("the title screen", () -> game.state == 1);
        press(Canvas.FIRE);
        waitFor("the menu", () -> game.state == 2);
    }

    // Moves the menu's selection to item no and chooses it
    void choose(int no)
    {
        // Relies on the menu wrapping around; no must be 1 to 6, or this never ends.
        while (game.no != no)
        {
            press(Canvas.DOWN);
        }
        press(Canvas.FIRE);
    }

    // Start2play: the player select, from the menu or the start
    void toPlayerSelect()
    {
        // Already at the menu, as after a game over, the title screen is not waited for.
        if (game.state != 2)
        {
            toMenu();
        }
        choose(1);
        waitFor("the player select", () -> current() == game.gameCanvas);
        assertEquals(0, game.in);
    }

    void toRace(int level)
    {
        toPlayerSelect();
        startRace(level);
    }

    // From the player select, FIRE on the level-complete screen of level - 1: the race of that level
    void startRace(int level)
    {
        if (level > 1)
        {
            // Stages the level-complete screen of the level before, which FIRE advances: for level
            // 3 this sets 2, then FIRE gives 3.
            game.level = level - 1;
            game.in = 2;
        }
        press(Canvas.FIRE);
        assertEquals(1, game.in);
        assertEquals(level, game.level);
        // Keys are ignored during the countdown, so moves must wait for it to end.
        waitFor("the starter's countdown", () -> game.counter == 0);
    }

    // A hurdle (on level 2) one hop ahead, with the finishing line out of the way
    void hurdleAhead()
    {
        game.linex = -60;
        game.hurdlex = 20;
    }

    // One move in the race (RIGHT hop, UP jump, UP then RIGHT long jump), to its end or to a fall
    void move(int... gameActions)
    {
        waitFor("the racer to stand", () -> game.jump == 0 && game.fall == 0);
        for (int gameAction : gameActions)
        {
            press(gameAction);
        }
        // A move that ends the race changes in or the displayed canvas, so either also counts as
        // its end.
        waitFor("the move to end", () -> game.jump == 0 || game.fall != 0 || game.in != 1 || current() != game.gameCanvas);
    }
}
