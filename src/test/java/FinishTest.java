/*
 * Drives a race to its finishing line and checks what follows. lineAhead writes the race fields so
 * that the next RIGHT hop reaches the line, and move waits for that hop to end. waitFor then polls
 * until the timer thread shows the outcome, and drawn paints that screen to read its text. The
 * tests cover a completed level and FIRE starting the next one, a win on level 4, two ways to be
 * sacked, and Play Again returning to the player select on level 1.
 */
import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

// Crossing the finishing line: the next level, a win, or the sack; and playing again
public class FinishTest extends GameHarness
{
    // Puts the finishing line one hop ahead, with the given racer placed and the others far behind
    void lineAhead(int p2x)
    {
        // The race state is written directly rather than played up to; p3x and p4x at -60 keep
        // those racers behind, so only p2x decides whether another racer is ahead.
        game.way = 65;
        game.lineapp = 1;
        game.linex = 10;
        game.p2x = p2x;
        game.p3x = -60;
        game.p4x = -60;
    }

    @Test
    public void firstOverTheLineCompletesTheLevelAndFireStartsTheNext()
    {
        toRace(1);
        lineAhead(-60);
        move(Canvas.RIGHT);
        // The timer thread, not keyPressed, moves the game to in == 2, so the test polls for it.
        waitFor("the level complete screen", () -> game.in == 2);
        assertTrue(drawn().contains("Level 1 Completed"));
        // FIRE on the completed screen is expected to start the next race at once: in 1, level 2
        // and way back to 0.
        press(Canvas.FIRE);
        assertEquals(1, game.in);
        assertEquals(2, game.level);
        assertEquals(0, game.way);
    }

    @Test
    public void firstOnTheLastLevelWins()
    {
        // startRace sets level 3 with in 2 and presses FIRE, which should open level 4, the last
        // one, so crossing first wins the game.
        toRace(4);
        lineAhead(-60);
        move(Canvas.RIGHT);
        waitFor("the game over screen", () -> current() == game.gameover);
        assertTrue(drawn().contains("You Win!"));
    }

    @Test
    public void aRacerOverTheLineFirstSacksThoughThePlayerHopsPastIt()
    {
        toRace(1);
        // With p2x at 30, beyond linex 10, another racer is already past the line before the
        // player's hop lands.
        lineAhead(30);
        game.c1 = 1;
        move(Canvas.RIGHT);
        waitFor("the game over screen", () -> current() == game.gameover);
        assertTrue(drawn().contains("You Are Sacked!"));
    }

    @Test
    public void behindAnotherRacerSacksAndPlayAgainStartsOver()
    {
        toPlayerSelect();
        press(Canvas.DOWN);
        startRace(2);
        lineAhead(100);
        move(Canvas.RIGHT);
        waitFor("the game over screen", () -> current() == game.gameover);
        assertTrue(drawn().contains("You Are Sacked!"));
        assertEquals(1, tones("gain 100"));

        press(Canvas.FIRE);
        waitFor("the menu", () -> current() == game.intro);
        // drawn records each string bare and as "text#colour", so this checks that Play Again is
        // the highlighted item.
        assertTrue(drawn().contains("Play Again#f30a14"));
        press(Canvas.FIRE);
        waitFor("the player select", () -> current() == game.gameCanvas);
        assertEquals(0, game.in);
        assertEquals(1, game.level);
        assertEquals(1, game.player);
    }
}
