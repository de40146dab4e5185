/*
 * Checks the intro canvas from loading to its menu and the screens the menu opens. toMenu waits
 * for the title (state 1) and presses FIRE to reach the menu (state 2). choose presses DOWN until
 * game.no matches and then FIRE. drawn tells the highlighted item by its colour f30a14 against 0.
 * The tests cover the startup tone, wrapping of the selection, three sub-screens that return to
 * the menu, the sound toggle and its effect on a race, and Exit.
 */
import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.MIDletBridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

// The Intro canvas: loading bar, title screen, menu and the screens it opens
public class IntroTest extends GameHarness
{
    @Test
    public void loadingBarThenTitleThenFireOpensMenu()
    {
        toMenu();
        // One gain 50 line is expected by the time the menu shows.
        assertEquals(1, tones("gain 50"));
        assertSame(game.intro, current());
        // Because game.no starts at 1, only Start2play should carry the highlight colour.
        assertTrue(drawn().containsAll(java.util.Arrays.asList("Start2play#f30a14", "Game2play#0", "How2play#0",
                "Sound(on)#0", "About#0", "Exit#0")));
    }

    @Test
    public void upAndDownMoveTheSelectionAndWrap()
    {
        toMenu();
        // sely[i] is the expected highlight y after i DOWN presses, 20 pixels per item from 55. At
        // i = 6 the item is 6 % 6 + 1 = 1, so the highlight wraps from Exit back up to 55.
        int[] sely = { 55, 75, 95, 115, 135, 155, 55 };
        for (int i = 1; i <= 6; i++)
        {
            press(Canvas.DOWN);
            assertEquals(i % 6 + 1, game.no);
            assertEquals(sely[i], game.sely);
        }
        // From item 1, UP is expected to wrap to Exit at 155.
        press(Canvas.UP);
        assertEquals(6, game.no);
        assertEquals(155, game.sely);
        assertTrue(drawn().contains("Exit#f30a14"));
        press(Canvas.UP);
        assertEquals(5, game.no);
        assertEquals(135, game.sely);
    }

    @Test
    public void game2playHow2playAndAboutOpenAndReturn()
    {
        toMenu();
        int[] item = { 2, 3, 5 };
        int[] state = { 3, 4, 5 };
        // The trailing space in "Game2play " matters, because contains compares whole strings
        // exactly as they are drawn.
        String[] title = { "Game2play ", "How2play", "About" };
        for (int i = 0; i < item.length; i++)
        {
            choose(item[i]);
            // The state is copied into a final local so that the lambda can capture it for this
            // pass of the loop.
            final int opened = state[i];
            waitFor(title[i], () -> game.state == opened);
            assertTrue(drawn().contains(title[i] + "#f30a14"));
            press(Canvas.FIRE);
            waitFor("the menu", () -> game.state == 2);
        }
    }

    @Test
    public void soundTogglesAndSilencesFallAndGameOver()
    {
        toMenu();
        choose(4);
        // sound 1 means off; a second FIRE toggles it back to 0, and a third leaves it off for the
        // race below.
        waitFor("sound off", () -> game.sound == 1);
        assertTrue(drawn().contains("Sound(off)#f30a14"));
        press(Canvas.FIRE);
        waitFor("sound on", () -> game.sound == 0);
        assertTrue(drawn().contains("Sound(on)#f30a14"));
        press(Canvas.FIRE);
        waitFor("sound off", () -> game.sound == 1);

        toRace(2);
        hurdleAhead();
        // fallcnt 2 makes this hurdle landing the third fall, which ends the game.
        game.fallcnt = 2;
        move(Canvas.RIGHT);
        assertEquals(3, game.fallcnt);
        waitFor("the game over screen", () -> current() == game.gameover);
        // With sound off, neither the fall nor the game over prints a gain 100 line; ObstacleTest
        // counts two of them with sound on.
        assertEquals(0, tones("gain 100"));
    }

    @Test
    public void exitDestroysTheGame()
    {
        toMenu();
        choose(6);
        // Exit is expected to destroy the MIDlet, so the emulator's current MIDlet stops being
        // this game.
        waitFor("the game to end", () -> MIDletBridge.getCurrentMIDlet() != game);
        assertFalse(MIDletBridge.getCurrentMIDlet() instanceof GetSacked);
    }
}
