import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

// Hurdles, pits and steps, the falls they cause, and the third fall that ends the game
public class ObstacleTest extends GameHarness
{
    @Test
    public void landingOnAHurdleFallsWithTheFallTone()
    {
        toRace(2);
        // Level 2 always uses hurdles (obstacle 1).
        assertEquals(1, game.obstacle);
        hurdleAhead();
        move(Canvas.RIGHT);
        assertEquals(1, game.fallcnt);
        assertEquals(1, game.hfall);
        waitFor("the fall tone", () -> tones("gain 100") == 1);
        waitFor("the racer to get up", () -> game.fall == 0);
        assertEquals(0, game.hfall);
        // Getting up clears hfall and puts the racer back at y 132.
        assertEquals(132, game.p1y);
    }

    // On level 3, a hop into a pit, then a hop on from where the racer got up: the fall moved the pit past it
    void hopIntoAPitAndOn()
    {
        toRace(3);
        // Level 3 picks a hurdle or a pit at random, so the pit is forced here.
        game.obstacle = 2;
        game.linex = -60;
        game.digx = 40;
        move(Canvas.RIGHT);
        assertEquals(1, game.fallcnt);
        assertEquals(1, game.dfall);
        move(Canvas.RIGHT);
        assertEquals(1, game.fallcnt);
    }

    @Test
    public void landingInAPitFallsAndThePitMovesPast()
    {
        hopIntoAPitAndOn();
    }

    @Test
    public void longJumpFromJustBeforeAHurdleOrAPitLandsPastIt()
    {
        toRace(3);
        game.linex = -60;
        game.way = 50; // the level's last obstacle: none comes in place of the one jumped
        game.obstacle = 1;
        game.hurdlex = 37;
        move(Canvas.UP, Canvas.RIGHT);
        // A long jump moves the field 60: 37 - 60 = -23.
        assertEquals(-23, game.hurdlex);
        game.obstacle = 2;
        game.digx = 37;
        move(Canvas.UP, Canvas.RIGHT);
        assertEquals(-23, game.digx);
        assertEquals(0, game.fallcnt);
    }

    @Test
    public void thirdFallSacksAndLeftSoftKeyReturnsToMenuToPlayAgain()
    {
        toRace(2);
        hurdleAhead();
        game.fallcnt = 2;
        move(Canvas.RIGHT);
        waitFor("the game over screen", () -> current() == game.gameover);
        // state 15 is the game over. Its two gain-100 tones are the third fall's and the game
        // over's.
        assertEquals(15, game.state);
        assertTrue(drawn().contains("You Are Sacked!"));
        assertEquals(2, tones("gain 100"));
        // The left soft key on the game over returns to the menu, whose first item becomes Play
        // Again.
        key(SOFT_LEFT);
        waitFor("the menu", () -> current() == game.intro);
        assertEquals(2, game.state);
        assertTrue(drawn().contains("Play Again#f30a14"));

        // The new game's first fall, into a pit, moves the pit, not the last game's hurdle
        hopIntoAPitAndOn();
    }

    @Test
    public void stepKnocksBackAHopAndIsClimbedByJumpingUp()
    {
        toRace(4);
        assertEquals(3, game.obstacle);
        game.linex = -60;
        game.stepx = 60;
        move(Canvas.RIGHT);
        assertTrue(game.fall > 0);
        // A hop into a step at 60 knocks the racer back. The step moves 60 further off, to 120,
        // and the racer falls without the fall counting.
        assertEquals(120, game.stepx);
        assertEquals(0, game.stepno);
        assertEquals(0, game.fallcnt);
        waitFor("the racer to get up", () -> game.fall == 0);

        game.stepx = 48;
        // Each jump climbs one stage. After the fourth, the step is passed and stepno returns to
        // 0.
        int[] stages = { 1, 2, 3, 4, 0 };
        for (int stage : stages)
        {
            move(Canvas.UP);
            assertEquals(stage, game.stepno);
        }
        assertEquals(0, game.fall);
        assertSame(game.gameCanvas, current());
    }
}
