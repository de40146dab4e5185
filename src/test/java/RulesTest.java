/*
 * Calls the static helpers hexToBytes and loadSound directly. It then tests the ranking and the
 * per-level obstacle choice by writing race fields and calling paint or resetLevel, without
 * playing moves. assertPlace places the other racers and reads "Position: n" from one paint
 * through drawn.
 */
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

// hexToBytes and loadSound, and the rules the race rests on: the ranking and each level's obstacles
public class RulesTest extends GameHarness
{
    @Test
    public void hexToBytesReadsEitherCase()
    {
        // Two hex digits make each byte, in either case; "ff" gives (byte) 0xFF, which is -1.
        assertArrayEquals(new byte[] { 0x0A, 0x1F }, GetSacked.hexToBytes("0A1F"));
        assertArrayEquals(new byte[] { 0x0A, 0x1F }, GetSacked.hexToBytes("0a1f"));
        assertArrayEquals(new byte[] { (byte) 0xFF, 0x00 }, GetSacked.hexToBytes("ff00"));
    }

    @Test
    public void loadSoundGivesAToneOrNullForAMissingOne()
    {
        // A tone resource that exists gives a Sound; a missing path is expected to give null
        // rather than throw.
        assertNotNull(GetSacked.loadSound(game, "/fall.ott", new byte[200]));
        assertNull(GetSacked.loadSound(game, "/missing.ott", new byte[200]));
    }

    // Places the other racers, out of their own hops for a while, and paints the frame that ranks the player
    void assertPlace(int place, int p2x, int p3x, int p4x)
    {
        game.p2cnt = game.p3cnt = game.p4cnt = 10;
        game.p2x = p2x;
        game.p3x = p3x;
        game.p4x = p4x;
        assertTrue(drawn().contains("Position: " + place));
    }

    @Test
    public void rankingCountsRacersAheadAndTies()
    {
        toRace(1);
        // In these cases the place is one plus the number of racers at 100; racers at 11 or -60
        // never count. For example, (100, 100, 11) gives 3.
        assertPlace(1, 11, 11, -60);
        assertPlace(2, 100, -60, -60);
        assertPlace(3, -60, 100, 100);
        assertPlace(4, 100, 100, 100);
        assertPlace(1, -60, -60, 11);
        assertPlace(3, 100, 100, 11);
        assertPlace(2, 11, 100, -60);
    }

    @Test
    public void eachLevelChoosesItsObstacles()
    {
        toPlayerSelect();
        game.level = 2;
        // resetLevel is called with no race running. Level 2 always gives obstacle 1 (hurdles),
        // level 4 always 3 (steps), and level 3 gives 1 or 2 at random, so 200 resets are used to
        // see both.
        game.resetLevel();
        assertEquals(1, game.obstacle);
        boolean[] seen = new boolean[4];
        for (int i = 0; i < 200; i++)
        {
            game.level = 3;
            game.resetLevel();
            assertTrue(game.obstacle == 1 || game.obstacle == 2);
            seen[game.obstacle] = true;
            game.level = 4;
            game.resetLevel();
            assertEquals(3, game.obstacle);
        }
        assertTrue(seen[1] && seen[2]);
        // These values come from the last reset, of level 4, which is expected to put the hurdle
        // at 240 and the step at 270 and to clear fallcnt.
        assertEquals(240, game.hurdlex);
        assertEquals(270, game.stepx);
        assertEquals(0, game.fallcnt);
    }
}
