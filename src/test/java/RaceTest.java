/*
 * Plays the GameCanvas, first in player select (in 0) and then in the race (in 1). Each move goes
 * through the harness, which waits for the racer to stand before pressing and for the move to end
 * afterwards. The tests check how far each kind of move scrolls the field (bgx) and advances the
 * course (way). They also check the ranking shown in the top bar, and that leaving, minimizing or
 * pausing a race keeps its state.
 */
import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.MIDletBridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

// The GameCanvas: player select, the race, leaving it and pausing it
public class RaceTest extends GameHarness
{
    @Test
    public void upAndDownChooseAmongFourRacersAndFireStarts()
    {
        toPlayerSelect();
        assertTrue(drawn().contains("Select Your Player"));
        // UP selects player 1 with move 19; each later player adds 46, so player 4 gives 19 + 3 *
        // 46 = 157.
        press(Canvas.UP);
        assertEquals(1, game.player);
        assertEquals(19, game.move);
        for (int i = 0; i < 4; i++)
        {
            press(Canvas.DOWN);
        }
        // Four DOWN presses from player 1 stop at 4, so unlike the menu this selection is expected
        // not to wrap.
        assertEquals(4, game.player);
        assertEquals(19 + 3 * 46, game.move);
        press(Canvas.UP);
        assertEquals(3, game.player);
        press(Canvas.FIRE);
        assertEquals(1, game.in);
    }

    @Test
    public void hopJumpAndLongJumpMoveTheFieldOnceTheCountdownIsOver()
    {
        toPlayerSelect();
        press(Canvas.FIRE);
        // A hop pressed during the starter's countdown is expected to be ignored, leaving jump at
        // 0.
        press(Canvas.RIGHT);
        assertEquals(0, game.jump);
        waitFor("the starter's countdown", () -> game.counter == 0);

        move(Canvas.RIGHT);
        // A hop scrolls bgx by 24 and adds 1 to way. A jump then scrolls 10 more (to -34) and adds
        // 1. The long jump below scrolls 60 more (to -94) and adds 2, for way 4.
        assertEquals(-24, game.bgx);
        assertEquals(1, game.way);
        move(Canvas.UP);
        assertEquals(-34, game.bgx);
        assertEquals(2, game.way);
        waitFor("the racer to stand", () -> game.jump == 0);
        // UP and RIGHT pressed back to back make the long jump, so move's wait before each press
        // is not used here.
        press(Canvas.UP);
        press(Canvas.RIGHT);
        waitFor("the long jump to end", () -> game.jump == 0);
        assertEquals(-94, game.bgx);
        assertEquals(4, game.way);
    }

    @Test
    public void topBarShowsThePlace()
    {
        toRace(1);
        game.p2x = 150;
        game.p3x = 150;
        game.p4x = 150;
        // position is updated by a timer frame, so the test polls for it. All three racers at 150
        // rank the player fourth; at -60 they rank the player first.
        waitFor("fourth place", () -> game.position == 4);
        assertTrue(drawn().contains("Position: 4"));
        game.p2x = -60;
        game.p3x = -60;
        game.p4x = -60;
        waitFor("first place", () -> game.position == 1);
        assertTrue(drawn().contains("Position: 1"));
    }

    @Test
    public void leftSoftKeyLeavesAndContinue2playResumes()
    {
        toRace(1);
        move(Canvas.RIGHT);
        // The left soft key (-6) leaves the race for the menu. There the top item becomes
        // Continue2play, and choosing it resumes with way and bgx as they were left.
        key(SOFT_LEFT);
        waitFor("the menu", () -> current() == game.intro);
        assertEquals(2, game.state);
        assertTrue(drawn().contains("Continue2play#f30a14"));
        press(Canvas.FIRE);
        waitFor("the race", () -> current() == game.gameCanvas);
        assertEquals(1, game.in);
        assertEquals(1, game.way);
        assertEquals(-24, game.bgx);
        move(Canvas.RIGHT);
        assertEquals(2, game.way);
    }

    // The emulator pauses the MIDlet when its window is minimized and starts it again when it is restored
    @Test
    public void pauseAppAndStartAppAgainKeepTheRace() throws Exception
    {
        toRace(1);
        move(Canvas.RIGHT);
        // The MIDlet's lifecycle methods are called directly through the bridge. The sleep then
        // gives the timer time to run before the test checks that state 10 and the race's progress
        // survived.
        MIDletBridge.getMIDletAccess(game).pauseApp();
        MIDletBridge.getMIDletAccess(game).startApp();
        Thread.sleep(300);
        assertSame(game.gameCanvas, current());
        assertEquals(10, game.state);
        assertEquals(1, game.way);
        move(Canvas.RIGHT);
        assertEquals(2, game.way);
    }

    @Test
    public void rightSoftKeyPausesAndResumes() throws InterruptedException
    {
        toRace(1);
        key(SOFT_RIGHT);
        // checkPause is set inside keyPressed itself, so it can be checked without waiting.
        assertTrue(game.checkPause);
        // The sleep lets a frame that had already started finish, so the counters read next are
        // stable.
        Thread.sleep(100); // a frame the timer had begun
        int p2cnt = game.p2cnt, paintcnt = game.paintcnt;
        // While paused, a RIGHT hop and the left soft key are both expected to do nothing: jump
        // stays 0, p2cnt and paintcnt are unchanged, and the canvas stays on screen.
        press(Canvas.RIGHT);
        key(SOFT_LEFT);
        Thread.sleep(300);
        assertEquals(0, game.jump);
        assertEquals(p2cnt, game.p2cnt);
        assertEquals(paintcnt, game.paintcnt);
        assertSame(game.gameCanvas, current());
        // drawn calls paint directly, so the paused screen's text can be read even though the
        // timer is not painting.
        assertTrue(drawn().contains("Game Paused"));
        key(SOFT_RIGHT);
        move(Canvas.RIGHT);
        // way 1 after this one move shows that the hop pressed during the pause never counted.
        assertEquals(1, game.way);
    }
}
