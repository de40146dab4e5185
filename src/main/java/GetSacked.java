/*
 * Runs a four-racer sack race as a MIDlet. The outer class keeps all game state in shared fields,
 * and three full-screen canvases and a timer task read and write them through their outer
 * reference. A Timer calls FieldMover every 60 ms; it forwards to GameCanvas.scroll while state is
 * 10 and to Intro.scroll otherwise, and each scroll applies pending input and asks for a repaint,
 * so paint is where both drawing and game logic happen. Intro steps through loading, splash, menu
 * and text pages by the state code, and entering state 10 shows GameCanvas, whose in value
 * switches between player selection, the race and a level-complete page. A finished race or a
 * third fall calls End, which shows Gameover, and FIRE there returns to the menu. Key handlers
 * mostly latch flags such as fire, jump, dual and checkPause for the next tick to act on.
 */
import com.nokia.mid.sound.Sound;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;

import java.io.DataInputStream;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * Every piece of game state lives here as a package field, so the nested canvases and timer task,
 * which each hold this object as outer, all see the same values; there is no separate model
 * object.
 */
public class GetSacked extends MIDlet
{
  Display display;
  Intro intro;
  GameCanvas gameCanvas;
  Gameover gameover;
  /**
   * FieldMover only stores the reference at this point; it reads intro and gameCanvas when the
   * timer first runs it, and startApp schedules that after the constructor has set both.
   */
  FieldMover mover = new FieldMover(this);
  /**
   * The single Timer thread runs mover every 60 ms once startApp schedules it; these ticks are the
   * game's only clock, since all movement happens in the paint calls that scroll requests.
   */
  Timer timer = new Timer();
  public int gamePaint;
  /**
   * True while the race is paused, either by raw key code -7 or automatically when the game canvas
   * is no longer shown; while it is true GameCanvas.scroll stops requesting repaints, which
   * freezes the race because its logic runs in paint.
   */
  public boolean checkPause;

  // Sounds
  byte[] soundBuffer = new byte[200];
  /**
   * Field initializers run in textual order, so soundBuffer is already allocated when these three
   * calls run; each call reads into the shared buffer and keeps only its own copy of the bytes
   * read, so reusing the buffer does not disturb earlier sounds.
   */
  Sound introSound = loadSound( this, "/intro.ott",soundBuffer );
  Sound fallSound = loadSound( this, "/fall.ott", soundBuffer );
  Sound overSound = loadSound( this, "/over.ott",soundBuffer );


  /**
   * Building gameCanvas here also records screenWidth and screenHeight, which GameCanvas and
   * Gameover lay out with; nothing is put on the display until startApp.
   */
  public GetSacked()
  {
		intro = new Intro(this);
        gameCanvas = new GameCanvas(this);
        display = Display.getDisplay(this);
  }
/**
 * Ends the current game: state 15 makes FieldMover stop driving GameCanvas, and a new Gameover is
 * built on each call, so its constructor plays the game-over sound again when sound is on. It is
 * called from inside GameCanvas.paint, so the rest of that paint still runs unless the caller
 * returns.
 */
public void End()
        {
                 				state = 15;
								gameover = new Gameover(this);
                                display.setCurrent( gameover );
       }

     private Random mRandom;

        /**
         * Turns pairs of hex digits into bytes, two characters per byte. Lowercase works because
         * the string is uppercased first; with an odd length the last character is dropped because
         * n is length/2. Characters outside 0-9 and A-F are not checked and simply go through the
         * letter formula.
         */
        public static byte[] hexToBytes(String s)
        {
           byte bytes[];

           s = s.toUpperCase();

           bytes = new byte[s.length()/2];

           // i walks the characters two at a time and j the bytes; for "A3", 'A' gives 10*16 =
           // 160, which casts to -96, and '3' adds 3, giving -93, the signed form of 0xA3.
           for(int i=0, j=0, n=s.length()/2; n>0; n--, i+=2, j++)
           {
              bytes[j]  = (byte)(s.charAt(i) >= '0' && s.charAt(i) <= '9' ? (s.charAt(i) - '0') * 16
                        : (s.charAt(i) - 'A' + 10) * 16);

              bytes[j] += (byte)(s.charAt(i+1) >= '0' && s.charAt(i+1) <= '9' ? s.charAt(i+1) - '0'
                        : s.charAt(i+1) - 'A' + 10);
           }

           return bytes;
        }



/**
 * Reads a tone resource from the MIDlet's JAR into a Sound. A single read call is made, so at most
 * soundBuffer.length bytes are taken, and the copy gives the Sound its own array. Any exception,
 * such as a missing resource or read returning -1 and so making the array size negative, is
 * printed and null is returned.
 */
public static Sound loadSound( MIDlet midlet, String path,byte[] soundBuffer )
           {
				   Sound sound = null;
				try
					{
						  DataInputStream dis = new DataInputStream( midlet.getClass().getResourceAsStream( path ) );


						  int size = dis.read(soundBuffer);
						 byte[] b = new byte[size];
						  System.arraycopy( soundBuffer, 0, b, 0, b.length );

						 sound = new Sound(b, Sound.FORMAT_TONE);
						  dis.close();
				  }
				  catch( Exception ioException )
				{
						ioException.printStackTrace();
					}
	

	return sound;
	}




 
  public Image strip, bul, menu,load,imggameover,imggameover1,imggameover2;
  public Image gintro,imgbg,joy;
  int points;
  /**
   * state is the screen code shared by Intro, FieldMover and Gameover: 0 loading bar, 1 splash, 2
   * menu, 3, 4 and 5 text pages, 6 exit, 10 race on GameCanvas, 15 game over. cnt counts Intro
   * paints while loading.
   */
  int state,cnt;
  /**
   * Menu cursor: no is the highlighted item 1 to 6 and sely its y (55 for item 1, plus 20 per
   * item), selno a clamped copy of the index; fire is a latched press that Intro.scroll clears
   * when it acts on it, and introStep is 5 only while the splash is up.
   */
  int introStep,selx,sely,selno,up,down,right,left,fire;
  /**
   * 0 means sound on (the menu shows Sound(on)) and 1 means off; it is checked before each fall
   * and game-over sound.
   */
  int sound=0;
  /**
   * game becomes 1 whenever GameCanvas paints and 0 on game over, and gameend is 1 after a game
   * over; together they choose the first menu label and whether entering state 10 restarts from
   * level 1. intcnt drives the splash blink.
   */
  int screenWidth, screenHeight,intcnt,game;
  int no;
  int xy, gameend, scr;
  public Image boy1, boy11, boy12, boy13, boy14;
  public Image boy2, boy21, boy22, boy23, boy24;
  public Image boy3, boy31, boy32, boy33, boy34;
  public Image boy4, boy41, boy42, boy43, boy44;
  public Image line, hurdle, water, dig, step, shot1, shot2;
  public Image b1, b2, b3, b4;
  /**
   * in selects the GameCanvas sub-screen: 0 player select, 1 race, 2 level complete. player is the
   * chosen character 1 to 4 and move the y of the selection ring; gamecnt serves both as the ring
   * blink counter and as the starting-shot frame counter; paintcnt counts paints up to 5.
   */
  int paintcnt, in, move, player, gamecnt;
  int bgx, bgy;
  /**
   * Racer positions: p1 is the human on the lowest lane at y 132; p2, p3 and p4 are rivals, placed
   * at y 105, 80 and 60 by resetLevel.
   */
  int p1x, p1y, p2x, p2y, p3x, p3y;
  /**
   * jump is 0 at rest, 1 for a forward hop (RIGHT) and 2 for an up hop (UP); stepno is the stage
   * of the level 4 step the player stands on.
   */
  int jump, stepno;
  int p4x, p4y;
  /**
   * jumpcnt counts the frames of the current hop up to 12; p2cnt, p3cnt and p4cnt count the frames
   * of each rival's 25-frame hop cycle; hopLength holds a rival's random hop distance.
   */
  int p4cnt, jumpcnt, p3cnt, p2cnt, hopLength;
  /**
   * position is the player's rank 1 to 4, recomputed each race frame; way counts completed hops
   * and drives the progress bar and the finish (the line returns at 64, the race is decided at
   * 65); level runs 1 to 4.
   */
  int position, way, go, level;
  int linex, liney;
  /**
   * c1, c2 and c3 become 1 once rival 2, 3 or 4 has run far ahead or crossed the finish line.
   */
  int c1, c2, c3, c4;
  /**
   * dual becomes 1 when RIGHT is pressed during an up hop, 2 once the long-jump shift has been
   * applied, and 0 at hop end. obstacle selects the active obstacle: 1 hurdle, 2 dig, 3 step.
   */
  int dual, hurdlex, fall, hurdley;
  int digx, digy, obstacle;
  int bgx1, bgy1;
  /**
   * hfall and dfall record whether the current fall came from the hurdle or the dig; lineapp lets
   * the finish line reposition only once; pw is the racer width (27) used in the step overlap
   * tests.
   */
  int hfall, dfall, lineapp, pw;
  int stepx, stepy;
  /**
   * Each flag is set while its racer is past the top stage of the step, so the descent zone can be
   * told apart from the climb.
   */
  int p1turn, p2turn, p3turn, p4turn;
  /**
   * done stops a second step stage on the same hop; counter is the starter's x for the starting
   * shot, with 0 meaning the race is live; fallcnt counts hurdle and dig falls, and the third one
   * ends the game.
   */
  int done, counter, countdown, count, fallcnt;
  private Random sRandom;
  private Random zRandom;
  static final String DBNAME = "Sacked2";

 // Resets the menu selection and starts over from the first level.
 public void PlayAgain()
 {	
 
 	
 		count = 0;
 		up = 0;
   down = 0;
   fire = 0;
	selx = 0;
  // sely 55 together with no 1 puts the menu cursor back on the first item.
  sely = 55;
no = 1;
	count = 0;
	// player 1, level 1 and in 0 send the next race back through player selection at the first
	// level.
	player=1;
 	level=1;
 	in=0;
 	hfall=0;dfall=0;
 	resetLevel();
 }
 
 // Resets the race state for the current level and picks its obstacle type.
 public void resetLevel()
 {
 		cnt = 0;
  		// move 19 places the selection ring 4 px above the first character button (drawn at y 23);
  		// each DOWN adds 46, matching the 46 px spacing of the buttons.
  		move = 19;
  		gamecnt = 0;
  		bgx = 0;
  		bgy = 0;
  		jump = 0;
  		jumpcnt = 0;
  		fall = 0;
  		done = 0;
  		// Racers start on diagonal lanes, the player lowest and furthest left at (11,132) and
  		// rival 4 highest and furthest right at (59,60).
  		p1x = 11;
  p1y = 132;
  p2x = 30;
  p2y = 105;
  p3x = 46;
 p3y = 80;
  p4x = 59;
 p4y = 60;
  c4 = 0;
 p3cnt = 0;
 p2cnt = 0;
p4cnt = 0;
  way = 0;
  go = 0;
  // The line starts just ahead of the player as the start line, scrolls off to the left, and is
  // brought back at x 176 when way reaches 64 to serve as the finish.
  linex = 61;
 liney = 101;
 c1 = 0;
 c2 = 0;
 c3 = 0;
  dual=0;
  // Obstacles start off the right edge: hurdle and dig at x 240, step at 270.
  hurdlex = 240;
 hurdley = 154;
  digx = 240;
 digy = 97;
  // counter 1 starts the starter's walk-in; hops and rival movement are held back until counter
  // returns to 0.
  counter = 1;
  countdown = 3;
  bgx1 = 0;
  bgy1 = 62;
lineapp=0;
	stepx=270;
	stepy=83;
  p1turn=0;
  p2turn=0;
  p3turn=0;
  p4turn=0;
  // fallcnt is cleared for each level, so the three-fall limit applies per level.
  fallcnt=0;stepno=0;

	// Level 1 leaves obstacle as it was; the drawing and scrolling of obstacles in GameCanvas
	// check the level before using it.
	if(level==2)
	{
		obstacle=1;
	}
	else if(level==3)
	{
		sRandom = new Random();
  			// nextInt() % 2 lies in -1..1, so the absolute value plus 1 gives 1 (hurdle) or 2
  			// (dig); for example -7 % 2 = -1, which becomes 2.
  			obstacle= sRandom.nextInt() % 2;
  			if (obstacle < 0)
  				{obstacle= -obstacle;
  				}
				obstacle++;
	}
	else if(level==4)
	{
		sRandom = new Random();
  			obstacle= sRandom.nextInt() % 3;
  			if (obstacle < 0)
  				{obstacle= -obstacle;
  				}
				obstacle++;
				// Level 4 ends with obstacle 3, the step, whatever the draw gave; the step respawn
				// in GameCanvas also ends on 3.
				obstacle=3;
	}
  }

  
  public void startApp()
  {
	// Started again after pauseApp: the game goes on where it was, on its running timer
	if( display.getCurrent() != null ) return;
	// A fresh start: state 0 shows the loading bar, sound 0 means on, and pw 27 is the racer width
	// used by the step tests.
	state = 0;
	cnt = 0;
  	up = 0;
  	down = 0;
  	fire = 0;
  	sound = 0;
	selno =1;
	no = 1;
      selx = 0;
      sely = 55;
	count = 0;
	player=1;
	pw=27;
	level=1;
 	in=0;
 	hfall=0;dfall=0;
resetLevel();
	 			
  		// Images are loaded before the timer is scheduled so the first tick can paint them; an
  		// exception from any createImage skips the remaining loads, and those fields stay null.
  		try {

			gintro = Image.createImage( "/intro.gif" );
			imgbg = Image.createImage( "/bg.gif" );
			load = Image.createImage( "/loading.gif" );
			menu = Image.createImage( "/menu.gif" );
			bul = Image.createImage( "/bullet.gif" );
			joy = Image.createImage( "/joystick.png" );
			strip = Image.createImage( "/strip.gif" );
			imggameover1 = Image.createImage( "/gameover1.gif" );
			imggameover2 = Image.createImage( "/gameover2.gif" );
			imggameover = Image.createImage( "/gameover.gif" );
			b1=  Image.createImage( "/b1.gif" );
			b2=  Image.createImage( "/b2.gif" );
			b3=  Image.createImage( "/b3.gif" );
			b4=  Image.createImage( "/b4.gif" );
			boy1= Image.createImage( "/boy1.png" );
			boy11= Image.createImage( "/boy11.gif" );	
			boy12= Image.createImage( "/boy12.gif" );
			boy13= Image.createImage( "/boy13.gif" );
			boy14= Image.createImage( "/boy14.gif" );
			boy2= Image.createImage( "/boy2.gif" );
			boy21= Image.createImage( "/boy21.gif" );
			boy22= Image.createImage( "/boy22.gif" );
			boy23= Image.createImage( "/boy23.gif" );
			boy24= Image.createImage( "/boy24.gif" );
			boy3= Image.createImage( "/boy3.gif" );
			boy31= Image.createImage( "/boy31.gif" );
			boy32= Image.createImage( "/boy32.gif" );
			boy33= Image.createImage( "/boy33.gif" );
			boy34= Image.createImage( "/boy34.gif" );
			boy4= Image.createImage( "/boy4.gif" );
			boy41= Image.createImage( "/boy41.gif" );
			boy42= Image.createImage( "/boy42.gif" );
			boy43= Image.createImage( "/boy43.gif" );
			boy44= Image.createImage( "/boy44.gif" );
			line=Image.createImage( "/line.gif");
			step=Image.createImage( "/step.gif");
			dig=Image.createImage( "/dg.gif");
			hurdle = Image.createImage("/hurdle.gif" );
			shot1= Image.createImage("/shot1.gif" );
			shot2= Image.createImage("/shot2.gif" );

		}
		catch (Exception e) {
		}
  		
 introSound.setGain( 50 );
        fallSound.setGain( 100 );
         overSound.setGain( 100 );
 	   // The first tick runs at once and then every 60 ms; with state 0 it goes to Intro.scroll
 	   // and the loading bar begins.
 	   timer.schedule(mover, 0, 60);

	    display.setCurrent( intro );
  	
  }

  /**
  * Called when MIDlet is paused.
  */
  public void pauseApp() {
  }

  /**
  * Called to signal the MIDlet to terminate.
  */
  public void destroyApp(boolean unconditional) {
  }


/**
 * Full-screen result page: the win text shows only when the last computed position was 1 and fewer
 * than 3 falls were counted, and every other case shows the sacked text; FIRE or raw key code -6
 * goes back to the menu.
 */
public static class Gameover extends FullCanvas
  {
      private final GetSacked outer;


	/**
	 * Marks the game as over (gameend 1, game 0) so the menu offers Play Again and choosing it
	 * restarts from level 1 through PlayAgain; the over sound plays when sound is 0.
	 */
	public Gameover(GetSacked parent)
    {
	 	outer=parent;
		outer.state = 15;
		outer.gamePaint=0;



outer.gameend = 1;
outer.game = 0;
				if (outer.sound == 0)
					{
							try {
							outer.overSound.play( 1 );
							} catch (Exception e) {	}
					}
      
    }
	
      public void paint( Graphics g )
      {
         // Clears to black, then draws the chosen result image bottom-aligned, since y is
         // screenHeight minus the image height with a TOP anchor.
         g.setColor( 0 );
         
         g.fillRect( 0, 0, outer.screenWidth, outer.screenHeight );
             				
					// position comes from the last race frame; a third fall also ends the game,
					// but fallcnt is then 3, so that case shows the loss.
					if(outer.position==1&&outer.fallcnt<3)
					{

		 g.drawImage( outer.imggameover1, outer.screenWidth/2,outer.screenHeight - outer.imggameover1.getHeight(), Graphics.TOP | Graphics.HCENTER );
		g.setColor( 0xffffff);
		g.setFont( Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM ) );
		g.drawString( "You Win!", outer.screenWidth/2, 10, Graphics.TOP | Graphics.HCENTER );
		
					}
					else
					{
						 g.drawImage( outer.imggameover2, outer.screenWidth/2,outer.screenHeight - outer.imggameover2.getHeight(), Graphics.TOP | Graphics.HCENTER );
							g.setColor( 0xffffff);
		g.setFont( Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM ) );
  		g.drawString( "You Are Sacked!", outer.screenWidth/2,10, Graphics.TOP | Graphics.HCENTER );

					}
			              
			 // The shared game-over image is drawn last, so it sits above whichever result image
			 // was chosen.
			 g.drawImage( outer.imggameover, outer.screenWidth/2,outer.screenHeight - outer.imggameover.getHeight(), Graphics.TOP | Graphics.HCENTER );
             			         
      }
	  
	  
     public void keyPressed( int keyCode )
      {
         // Both FIRE and raw key code -6 set state 2 and show Intro; from then on FieldMover
         // drives Intro.scroll, which paints the menu.
         int gameAction = getGameAction( keyCode );
			
            switch( gameAction )
            {
					   case FIRE:
						
					
						{
									outer.state=2;
									outer.gameend = 1;
outer.game = 0;
									outer.display.setCurrent( outer.intro );
						}break;      
						default:
							if(keyCode == -6)
							{
									outer.state=2;
												outer.gameend = 1;
outer.game = 0;
									outer.display.setCurrent( outer.intro );
							}
				}
			}
	}

	
	/**
	 * Timer task run every 60 ms on the Timer's own thread; it forwards each tick to one canvas by
	 * state, so the race advances only while state is 10 and the intro screens advance otherwise,
	 * including after game over.
	 */
	static class FieldMover extends TimerTask
  {
    private final GetSacked outer;

    FieldMover(GetSacked parent)
    {
      outer=parent;
    }
	   
    public void run()
    {
		if( outer.state == 10 )
		 {
			outer.gameCanvas.scroll();
						
		}
		else
		{
			outer.intro.scroll();
		}
    }
  }


  /**
   * Canvas for every screen except the race and the result: paint draws the page for the current
   * state and performs its one-off actions (finishing loading, exiting, switching to the race),
   * while scroll applies a latched FIRE press to move between states and then repaints.
   */
  public static class Intro extends FullCanvas
  {
      private final GetSacked outer;
	
	public Intro(GetSacked parent)
    {
	 	outer=parent;
      
    }
	
      public void paint( Graphics g )
      {
DirectUtils.getDirectGraphics( g );
      
  		 // cnt counts paints and serves as the loading progress while state is 0.
  		 outer.cnt++;

         if( outer.state == 0 )
	     {
		 
		 g.drawImage( outer.load,0, 0, Graphics.TOP | Graphics.LEFT );
		g.setColor( 0xff0000) ;
  		  	// The red bar is 105 px wide; the black fill grows 5 px per paint and reaches 100 px
  		  	// at cnt 20, when loading ends.
  		  	g.fillRect( 39,194,105,8 );
			
			g.setColor( 0x000000);
  		 	 g.fillRect( 39, 192, outer.cnt*5, 8 );
			 
// The intro tune plays once, on the paint where cnt reaches 20, just before the state moves to the
// splash.
if(outer.cnt==20)
{
 outer.introSound.play( 1 );
}
			

		 // Resetting introStep to 0 means a FIRE press latched during loading only takes effect
		 // after the splash's first paint sets introStep to 5.
		 if(outer.cnt>=20)
		  {
		  	outer.state=1;
			outer.cnt=0;
			outer.introStep=0;
		  }
		  
		  }

 		 else
         {
			 if( outer.state == 1 )
			  {

				// introStep 5 tells scroll that FIRE on this page leads to the menu.
				outer.introStep = 5;
				outer.intcnt++;

 			 // The background image is drawn at x 0 and x 88, the strip along y 188 below it, and
 			 // the splash image on top.
 			 g.drawImage( outer.imgbg, 0, 0, Graphics.TOP | Graphics.LEFT );
             g.drawImage( outer.imgbg,88, 0, Graphics.TOP | Graphics.LEFT );
				 g.drawImage( outer.strip, 0, 188, Graphics.TOP | Graphics.LEFT );
             g.drawImage( outer.strip,88, 188, Graphics.TOP | Graphics.LEFT );
	
			g.drawImage( outer.gintro, 0,0, Graphics.TOP | Graphics.LEFT );
			g.setColor( 0x000000);
  		  	g.fillRect( 39,192,105,8 );
			g.setColor( 0xffffff);
			outer.intcnt++;
			// intcnt rises by 2 per paint, so at this check it runs 2, 4, 6, 8, 10, 12 and is then
			// reset to 0; the joystick hint is hidden only at 10, one paint in six.
			if(outer.intcnt%5!=0)
			g.drawImage( outer.joy, 42,192, Graphics.TOP | Graphics.LEFT );
			if(outer.intcnt>10)
			outer.intcnt=0;
			 }
				else if( outer.state == 2 )
					{
				  	  // The bullet follows sely; each item is red when no matches its index and
				  	  // black otherwise, with rows at y 55, 75, 95, 115, 135 and 155.
				  	  g.drawImage( outer.menu, 0, 0, Graphics.TOP | Graphics.LEFT );
				  	  g.drawImage( outer.bul, 25,outer.sely, Graphics.TOP | Graphics.LEFT );
				  	 g.setColor( 0x000000 );
					g.setFont( Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL ) );
						// First item label: Continue2play while a race is in progress (game 1),
						// otherwise Play Again after a game over (gameend 1) or Start2play before
						// any game.
						if(outer.gameend==1)
						{
								if(outer.game == 1)
												{
														if( outer.no == 1)
															{
																g.setColor( 0xf30a14);
															}
														else
														{
															g.setColor( 0x000000);
														}
													g.drawString( "Continue2play", 50,55, Graphics.TOP | Graphics.LEFT );
												}
												else
												{
													if( outer.no == 1)
														{
														g.setColor( 0xf30a14);
														}
													else
													{
														g.setColor( 0x000000);
													}
												  g.drawString( "Play Again", 50,55, Graphics.TOP | Graphics.LEFT );

												}
						}
						if(outer.gameend!=1)
						{
								if(outer.game == 1)
												{
														if( outer.no == 1)
															{
																g.setColor( 0xf30a14);
															}
														else
														{
															g.setColor( 0x000000);
														}
													g.drawString( "Continue2play", 50,55, Graphics.TOP | Graphics.LEFT );
												}
												else
												{
													if( outer.no == 1)
														{
														g.setColor( 0xf30a14);
														}
													else
													{
														g.setColor( 0x000000);
													}
												  g.drawString( "Start2play", 50,55, Graphics.TOP | Graphics.LEFT );

												}
						}
				      if( outer.no == 2)
						  {
						  g.setColor( 0xf30a14);
			  			  g.drawString( "Game2play", 50,75, Graphics.TOP | Graphics.LEFT );
						  }
					   else
					   {
					   	g.setColor( 0x000000);
		  				g.drawString( "Game2play", 50,75, Graphics.TOP | Graphics.LEFT );
					   }
					if( outer.no == 3)
					{

						 g.setColor( 0xf30a14);

						g.drawString( "How2play", 50,95, Graphics.TOP | Graphics.LEFT );
						}
							else
							{
								  g.setColor( 0x000000 );
  			g.drawString( "How2play", 50,95, Graphics.TOP | Graphics.LEFT );
							}

				  if( outer.no == 4)
				  {
						g.setColor( 0xf30a14);
						// The sound row shows on when sound is 0 and off when it is 1.
						if(outer.sound == 0)
  						{
				  			g.drawString( "Sound(on)", 50, 115, Graphics.TOP | Graphics.LEFT);
						}
						else
						{
							g.drawString( "Sound(off)", 50, 115, Graphics.TOP | Graphics.LEFT);
						}
					}
					else
					{
								   	g.setColor( 0x000000);
								   if(outer.sound == 0)
  						{
							 	g.drawString( "Sound(on)", 50, 115, Graphics.TOP | Graphics.LEFT );
						}
						else
						{
		 					g.drawString( "Sound(off)", 50, 115, Graphics.TOP | Graphics.LEFT );
						}
					}


					if( outer.no == 5)
						{

				  	      g.setColor( 0xf30a14 );

  			  			  g.drawString( "About", 50, 135, Graphics.TOP | Graphics.LEFT );
						}
						else
						{
							g.setColor( 0x000000 );
			 				g.drawString( "About", 50, 135, Graphics.TOP | Graphics.LEFT );
						}


					if( outer.no == 6)
						{
		  										g.setColor( 0xf30a14 );
			  			  		g.drawString( "Exit", 50, 155, Graphics.TOP | Graphics.LEFT);
						}
						else
						{
							g.setColor( 0x000000 );
			 				g.drawString( "Exit", 50, 155, Graphics.TOP | Graphics.LEFT );
						}
  				
						
					}
							  	else if( outer.state == 3 )
  					{
				     // Text pages 3, 4 and 5 draw over the menu image and stay up until scroll
				     // sees FIRE with no still on the item that opened them.
				     g.drawImage( outer.menu, 0, 0, Graphics.TOP | Graphics.LEFT );
					g.setColor( 0xf30a14);
					 g.setFont( Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM ) );
  			  		g.drawString( "Game2play ",getWidth()/2, 45, Graphics.TOP | Graphics.HCENTER );
					g.setColor( 0x000000 );
					g.setFont( Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL ) );
                    g.drawString("It\u2019s racing time! Get into your", 1, 60, Graphics.TOP | Graphics.LEFT);
					g.drawString("sack and hop up to the", 1, 72, Graphics.TOP | Graphics.LEFT);
					g.drawString("finishing line before your ", 1, 84, Graphics.TOP | Graphics.LEFT);
					g.drawString("opponents. ", 1, 96, Graphics.TOP | Graphics.LEFT);
					g.drawString("Keep your eyes open for ", 1, 108, Graphics.TOP | Graphics.LEFT);
					g.drawString("hurdles & steps. Don't ", 1,120, Graphics.TOP | Graphics.LEFT);
					g.drawString("waste time or Get Sacked.", 1,132, Graphics.TOP | Graphics.LEFT);
					g.drawString("Ready... Steady... Go!", 1,144, Graphics.TOP | Graphics.LEFT);
									}
					else if( outer.state == 4 )
					{
				    	g.drawImage( outer.menu, 0, 0, Graphics.TOP | Graphics.LEFT );
					g.setColor( 0xf30a14);
 g.setFont( Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM ) );
  			  	    g.drawString( "How2play", getWidth()/2, 45, Graphics.TOP | Graphics.HCENTER );
					g.setColor( 0x000000);
					 g.setFont( Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL ) );
   g.drawString("UP: Jump Up.", 1, 60, Graphics.TOP | Graphics.LEFT);
										g.drawString("RIGHT: Move Ahead.", 1, 72, Graphics.TOP | Graphics.LEFT);
											g.drawString("UP+RIGHT: Long Jump.", 1, 84, Graphics.TOP | Graphics.LEFT);
					g.drawString("To jump over the hurdles", 1, 96, Graphics.TOP | Graphics.LEFT);
					g.drawString("take a long jump.", 1, 108, Graphics.TOP | Graphics.LEFT);
					g.drawString("To climb over the steps", 1, 120, Graphics.TOP | Graphics.LEFT);
					g.drawString("jump up. Miss 3 hurdles and", 1, 132, Graphics.TOP | Graphics.LEFT);
					g.drawString("you are sacked.", 1, 144, Graphics.TOP | Graphics.LEFT);

					}
					else if( outer.state == 5 )
					{
						
					
					g.drawImage( outer.menu, 0, 0, Graphics.TOP | Graphics.LEFT );
					 g.setColor( 0xf30a14);
					 g.setFont( Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM ) );
  			  	   g.drawString( "About",  getWidth()/2,45, Graphics.TOP | Graphics.HCENTER );
					g.setColor( 0x000000);
					 g.setFont( Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL ) );
					    g.drawString("Copyright \u00a9 Example Games Ltd. ", 1, 60, Graphics.TOP | Graphics.LEFT);
						g.drawString("For any enquiries, send an", 1, 75, Graphics.TOP | Graphics.LEFT);
						g.drawString("email to", 1, 90, Graphics.TOP | Graphics.LEFT);
						g.drawString( "support@examplegames.example", 1, 105, Graphics.TOP | Graphics.LEFT );
						g.drawString("Visit us at", 1, 120, Graphics.TOP | Graphics.LEFT);
						 g.drawString( "www.examplegames.example", 1, 135, Graphics.TOP | Graphics.LEFT );

					}

					else if( outer.state == 6 )
					{
						// State 6 exits from inside paint: the destroyApp shown here does nothing,
						// and notifyDestroyed ends the MIDlet.
						outer.destroyApp(false);
						outer.notifyDestroyed();
					}
					else if( outer.state == 10 )
					{

// Scroll sets state 10 and this paint acts on it. After a game over, the game restarts from level
// 1; otherwise the race resumes where it was left. paintcnt 0 and checkPause false start the
// canvas unpaused and hold off auto-pause.
outer.gamePaint = 0;
				if(outer.gameend == 1)
				{
					outer.PlayAgain();
					outer.gameend = 0;
				}
							outer.paintcnt = 0;
outer.checkPause = false;
						
  					    // Once gameCanvas is current, FieldMover sees state 10 and drives
  					    // GameCanvas.scroll instead.
  					    outer.display.setCurrent( outer.gameCanvas );


					}
				}
				
  		}

/**
 * Consumes at most one latched FIRE per tick through a single else-if chain, so each press causes
 * one transition; the sound toggle flips sound and clears fire, and the next branch cannot flip it
 * back in the same call. A press that matches no branch stays latched. A repaint is requested on
 * every tick.
 */
public void scroll()
        {
		if( outer.fire==1&&outer.introStep==5)
				{
outer.state=2;outer.introStep=0;
outer.fire=0;
					
				}
			else if( outer.fire == 1 && outer.state==2&&outer.no == 1)
					{ 
					// From the menu, item no chooses the target: 1 race, 2 game text, 3 controls,
					// 4 sound toggle, 5 about, 6 exit.
					outer.state=10;outer.fire=0;
					}
					else if( outer.fire == 1 && outer.state==2&&outer.no == 2)
					{ 
					outer.state=3;outer.fire=0;
					}
				else if( outer.fire == 1 && outer.state==3&&outer.no == 2)
					{ 
					// On a text page no still holds the item that opened it, because UP and DOWN
					// only act in state 2, so FIRE leads back to the menu.
					outer.state=2;outer.fire=0;
					}
	           	else if( outer.fire == 1 && outer.state==2&&outer.no == 3)
					{ 
					outer.state=4; outer.fire=0;
					}
				else if( outer.fire == 1 && outer.state==4&&outer.no == 3)
					{ 
					outer.state=2;outer.fire=0;
					}
				else if( outer.fire == 1 && outer.state==2&&outer.no == 4&&outer.sound == 0)
					{ 
					outer.sound = 1;
					outer.fire=0;
					}
				else if( outer.fire == 1 && outer.state==2&&outer.no == 4&&outer.sound == 1)
					{ 
					outer.sound = 0;
					outer.fire=0;
					}
				else if( outer.fire == 1 && outer.state==2&&outer.no == 5)
					{ 
					outer.state=5;outer.fire=0;
					}
		  		else if( outer.fire == 1 && outer.state==5&&outer.no == 5)
					{ 
					outer.state=2; outer.fire=0;
					}
					else if( outer.fire == 1 && outer.state==2&&outer.no == 6)
					{ 
					// Exit takes effect on the next paint, where state 6 calls notifyDestroyed.
					outer.state=6;
outer.fire=0;					
					}
					else if( outer.fire == 1 && outer.state==6&&outer.no == 6)
					{ 
					outer.state=2; outer.fire=0;
					}
				else if( outer.fire == 1 && outer.state==2&&outer.no == 7)
					{ 
					outer.state=7;
outer.fire=0;					
					}
					else if( outer.fire == 1 && outer.state==7&&outer.no == 7)
					{ 
					outer.state=2; outer.fire=0;
					}
				else if( outer.fire == 1 && outer.state==2&&outer.no == 8)
					{ 
					outer.state=8;
					}
			
               repaint();
        }

    /**
     * Only edits menu fields in state 2; FIRE and raw key code -6 just latch fire for scroll to
     * apply on the next tick, and a press while fire is already 1 is dropped.
     */
    public void keyPressed( int keyCode )
{
			int gameAction = getGameAction( keyCode );
			switch (gameAction )
			{
			case UP:
	 	    {
					if(outer.state==2)
				  		{
						// UP from item 1 (sely 55, selno 1): selno stays 1 and no drops to 0,
						// which wraps to 6 with sely 155, so the cursor lands on the last item.
						if(outer.selno>1)
						{
							outer.selno--;
							outer.sely=outer.sely-20;
				  			}
						if(outer.selno<=1)
						{
							outer.selno=1;
						}

				  outer.no--;
				  		if(outer.no<1)
						{
							// The wrap also clears a latched fire, so a waiting press is not
							// applied to the item the cursor wraps to.
							outer.fire=0;
							outer.sely = 155;
      						      		outer.selno=6;outer.no=6;
					}
				  	}
				break;
            			}

		 case DOWN:
	 				{

if(outer.state==2)
				  	{
						// DOWN from item 6 leaves selno alone, and no becomes 7, which wraps to 1
						// with sely 55; from item 2, sely goes from 75 to 95 and no to 3.
						if(outer.selno<=5)
						{
							outer.selno++;
							outer.sely=outer.sely+20;
				  		}
				  	
					outer.no++;
						if(outer.no>6)
						{
												outer.fire=0;
						
						outer.sely = 55;
      					        outer.selno=1;outer.no=1;}
				  		}
				  		

				break;
				    }
				
       case FIRE:
			
					{
 if(outer.fire==0)
{		
					outer.fire=1;
				}
				}
				break;
       default:
if( keyCode == -6 && outer.fire==0 )
{
					outer.fire=1;
}
	}	
		}
	}

 /**
  * Runs player selection, the race and the level-complete page on one canvas, switched by in. All
  * race logic, collisions, rival moves and ranking run inside paint, so each repaint from scroll
  * is one game frame of about 60 ms.
  */
 public static class GameCanvas extends FullCanvas
	{
 private final GetSacked outer;
	
	public GameCanvas(GetSacked parent)
    {
	 	outer=parent;
        // The screen size is read once, at construction, and used for all later layout here and in
        // Gameover.
        outer.screenWidth = getWidth();
        outer.screenHeight = getHeight();
       
	}
	
      public void paint( Graphics g )
      {
		// game 1 makes the menu offer Continue2play if the player leaves with raw key code -6.
		outer.game=1;
        DirectUtils.getDirectGraphics( g );

			if( outer.in == 0 )
			{
    	     g.setColor( 0xabf193 );
             g.fillRect( 0, 0, outer.screenWidth, outer.screenHeight );
			 g.setColor( 0 );
			 g.setFont( Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL ) );
             g.drawString( "Select Your Player", outer.screenWidth /2, 2, Graphics.TOP | Graphics.HCENTER ); 
			 g.drawImage( outer.b1, outer.screenWidth/2, 23, Graphics.TOP | Graphics.HCENTER );
			g.drawImage( outer.b2, outer.screenWidth/2, 69, Graphics.TOP | Graphics.HCENTER );
			g.drawImage( outer.b3, outer.screenWidth/2, 115, Graphics.TOP | Graphics.HCENTER );
			g.drawImage( outer.b4, outer.screenWidth/2, 161, Graphics.TOP | Graphics.HCENTER );

			g.setColor( 0xff0000 );
			// Ring blink: after the first cycle gamecnt reaches this check as 1 to 10; the ring is
			// drawn at 1 to 5 and hidden at 6 to 10, where 10 resets to 0 before the increment, so
			// it shows on half the paints.
			if(outer.gamecnt <6) 
			{
						g.drawArc(64, outer.move, 49,49, 0, 360);
			}
			else if(outer.gamecnt ==10)
			{
					outer.gamecnt =0;
			}
			outer.gamecnt ++;
            
		}
			  
          else  if( outer.in == 1 )
            {
				  // Two copies of the background 176 px apart fill the field; after 176 px of
				  // scrolling bgx snaps back to 0, so the seam never shows.
				  if(outer.bgx<= -176)
				  {
					  outer.bgx=0;
				  }
				  
					g.drawImage( outer.imgbg, outer.bgx, outer.bgy, Graphics.TOP | Graphics.LEFT );
                    g.drawImage( outer.imgbg,outer.bgx+176, outer.bgy, Graphics.TOP | Graphics.LEFT );
					
					g.drawImage( outer.line, outer.linex, outer.liney, Graphics.TOP | Graphics.LEFT );
					if(outer.level>=3)
						{
							if(outer.obstacle==2)
							{
												g.drawImage( outer.dig, outer.digx, outer.digy, Graphics.TOP | Graphics.LEFT );
							}
						}
			
						// Dig respawn: once the dig is past x -10 and fewer than 50 hops are done,
						// a new obstacle type is drawn (1 to 2 at level 3, 1 to 3 at level 4) and
						// the dig returns to x 240; after 50 hops it stays away, leaving the run
						// to the finish clear.
						if(outer.digx<=-10&&outer.way<50)
				{
			 			outer.sRandom = new Random();
						
							if(outer.level==3)
							{
			 					outer.obstacle= outer.sRandom.nextInt() % 2;
							}
							else
														if(outer.level==4)
							{
			 					outer.obstacle= outer.sRandom.nextInt() % 3;
							}

							
							if (outer.obstacle < 0)
						{ outer.obstacle= -outer.obstacle;
						}

						outer.obstacle++;
			
					outer.digx =240;
				}
				
					if(outer.level==4)
						{
							if(outer.obstacle==3)
							{
												g.drawImage( outer.step, outer.stepx, outer.stepy, Graphics.TOP | Graphics.LEFT );
												
							}
						}
				// Step respawn: once the step is past x -100 and fewer than 50 hops are done, it
				// goes back to x 270 and obstacle ends at 3.
				if(outer.stepx<=-100&&outer.way<50)
				{
			 			outer.sRandom = new Random();
						
							if(outer.level==4)
							{
			 					outer.obstacle= outer.sRandom.nextInt() % 3;
							}

							
							if (outer.obstacle < 0)
						{ outer.obstacle= -outer.obstacle;
						}

						outer.obstacle++;
			
					outer.stepx =270;
						outer.obstacle=3;
				}
                    // A hop lasts 12 frames: jumpcnt counts them, movement is applied on frames 3
                    // and 5, frames 6 to 11 may add the long-jump shift, and frame 12 ends the
                    // hop. The player's hop does not advance while fallen, but rivals keep moving.
                    if( outer.fall == 0 && ( outer.jump == 1 || outer.jump == 2 ) )
                    {
                        outer.jumpcnt++;
                        if( outer.jumpcnt == 3 || outer.jumpcnt == 5 )
                        {
					
							// Forward hop: the player stays at p1x while the world scrolls 12 px
							// on each of the two move frames, 24 px per hop; an up hop scrolls 5
							// px twice, 10 px in all.
							if( outer.jump == 1 )
							{
                      
								outer.bgx-=12; 
								// Only the active obstacle scrolls with the field, and none while
								// the line is within x -49..25. The hurdle moves at level 2 or
								// above with obstacle 1, the dig at level 3 or above with obstacle
								// 2, the step at level 4 with obstacle 3; level 1 moves none.
								if( ( outer.linex <= 25 && outer.linex > -50 ) || outer.level < 2 || outer.obstacle != 1 )
								{
									if( ( outer.linex <= 25 && outer.linex > -50 ) || outer.level < 3 || outer.obstacle != 2 )
									{
										if( ( outer.linex > 25 || outer.linex <= -50 ) && outer.level == 4 && outer.obstacle == 3 )
										{
											outer.stepx -= 12;
										}
									}
									else
									{
										outer.digx -= 12;
									}
								}
								else
								{
								outer.hurdlex -= 12;
							
								}
	
// A forward hop that overlaps the step (front edge past stepx-10, back edge before stepx+105)
// while not past its top stage makes the player fall. Near the front (stepno 0 or 1) rivals are
// pushed 120 px right and the step moved to x 120; further up the field and rivals move 120 px
// left and the step goes to -120.
if (outer.p1x+outer.pw >= outer.stepx-10&&outer.p1x<=outer.stepx+105&&outer.level==4&&outer.p1turn==0)
		{
		if(outer.stepno<=1)
				{
					outer.fall = 1;
							outer.p2x+=120; 
							outer.p3x+=120; 
							outer.p4x+=120; 
							outer.stepx=120;
				
							outer.p1y =132;
							outer.stepno=0;
				}
		else
			{
			outer.fall = 1;
							outer.bgx-=120; 
							outer.bgx1-=120; 
							outer.p2x-=120; 
							outer.p3x-=120; 
							outer.p4x-=120; 
							
							outer.stepx=-120;
							
							outer.p1y=132;
							outer.stepno=0;


			}
							
		}
							}
							else
							{
								outer.bgx-=5; 
								if( ( outer.linex <= 25 && outer.linex > -50 ) || outer.level < 2 || outer.obstacle != 1 )
								{
									if( ( outer.linex <= 25 && outer.linex > -50 ) || outer.level < 3 || outer.obstacle != 2 )
									{
										if( ( outer.linex > 25 || outer.linex <= -50 ) && outer.level == 4 && outer.obstacle == 3 )
										{
											outer.stepx -= 5;
										}
									}
									else
									{
										outer.digx -= 5;
									}
								}
								else
								{
								outer.hurdlex -= 5;
								
								}
	
										// Up hops climb the step in stages by where the front edge
										// p1x+pw lies past stepx: 0-15 stage 1, 15-47 stage 2,
										// 47-67 stage 3, 67-92 stage 4 (sets p1turn), then 92-105
										// steps off the far side. The last two also test the back
										// edge p1x. done allows one stage per hop, since frames 3
										// and 5 both get here.
										if (outer.p1x+outer.pw >= outer.stepx&&outer.p1x+outer.pw<=outer.stepx+15&&outer.level==4&&outer.done==0)
					{
						
						outer.done=1;
							
							// Example: p1x 11 and pw 27 put the front edge at 38; with stepx 30
							// that is 8 past it, so stage 1 pulls the step to 8 and sets p1y to 83
							// + 18 = 101 with the initial stepy.
							outer.stepx -= 22;
							outer.p1y =outer.stepy+18;
							
							outer.stepno=1;
						
					}
					else
					if (outer.p1x+outer.pw > outer.stepx+15&&outer.p1x+outer.pw<=outer.stepx+47&&outer.level==4&&outer.done==0)
					{
						
						
						outer.done=1;
							
							outer.stepx -= 12;
							outer.p1y =outer.stepy-2;
							outer.done=1;
							outer.stepno=2;
						
					}
					else
									if (outer.p1x+outer.pw > outer.stepx+47&&outer.p1x+outer.pw<=outer.stepx+67&&outer.level==4&&outer.done==0)
					{
					
						
						outer.done=1;
							
							outer.stepx -= 13;
							outer.p1y =outer.stepy+9;
							
							outer.stepno=3;
						
					}
					else
					

									if (outer.p1x+outer.pw > outer.stepx+67&&outer.p1x<=outer.stepx+92&&outer.level==4&&outer.p1turn==0&&outer.done==0)
					{
						outer.done=1;
							
							outer.stepx -= 14;
							outer.p1y =outer.stepy+31;
							
							outer.p1turn=1;
							outer.stepno=4;
						
					}
					else
												if (outer.p1x+outer.pw > outer.stepx+92&&outer.p1x<=outer.stepx+105&&outer.level==4&&outer.p1turn==1&&outer.done==0)
					{
				
						
						outer.done=1;
							
							outer.stepx -= 23;
							outer.p1turn=0;
							outer.p1y =132;
							outer.stepno=0;
							
					}
				}
                          
                        // The line scrolls with the field until it is 50 px off the left edge.
                        if( outer.linex >= -50 && outer.jump == 1 )
                        {
            
                            outer.linex-=12;
                        }
						 else
						 if( outer.linex >=-50 && outer.jump==2  )
                        {
          
                            outer.linex-=5;
                        }
						// Rivals scroll with the field by the same 12 or 5 px, but only while at x
						// -50 or more, so a rival far behind waits just off screen; a rival with
						// its c flag set scrolls only once way reaches 64.
						if(  outer.p2x >= -50&&outer.c1==0&&outer.jump==1  )
                        {
                      
                           outer.p2x-=12;
                        }
                        else if( outer.way >= 64&&outer.c1==1&&outer.jump==1 )
                        {
                       
                           outer.p2x-=12;
                        }
						 else
						if(  outer.p2x >= -50&&outer.c1==0&&outer.jump==2 )
                        {
                      
                           outer.p2x-=5;
                        }
                        else if( outer.way >= 64&&outer.c1==1&&outer.jump==2 )
                        {
                       
                           outer.p2x-=5;
                        }
						
                         if(  outer.p3x >= -50&&outer.c2==0&&outer.jump==1 )
                        {
                     
                           outer.p3x-=12;
                        }
                        else if( outer.way >= 64&&outer.c2 == 1&&outer.jump==1 )
                        {
                       
                           outer.p3x-=12;
                        }
						 else
						 if( outer.p3x >= -50&&outer.c2==0&&outer.jump==2  )
                        {
                     
                           outer.p3x-=5;
                        }
                        else if( outer.way >= 64&&outer.c2 == 1&&outer.jump==2 )
                        {
                       
                           outer.p3x-=5;
                        }
						 if(   outer.p4x >= -50 &&outer.c3 == 0&&outer.jump==1 )
                        {
                      
                           outer.p4x-=12;
                        }
                        else if( outer.way >= 64&&outer.c3 == 1&&outer.jump==1 )
                        {
                       
                           outer.p4x-=12;
                        }
						 else
									 if(   outer.p4x >= -50 &&outer.c3 == 0&&outer.jump==2 )
                        {
                      
                           outer.p4x-=5;
                        }
                        else if( outer.way >= 64&&outer.c3 == 1&&outer.jump==2 )
                        {
                       
                           outer.p4x-=5;
                        }
                        // At 64 hops the line jumps to x 176 to become the finish, once only
                        // because of lineapp; rivals already marked finished are placed beyond it
                        // at 225, 220 and 215, and a hop counter is cleared for each.
                        if( outer.way >= 64&&outer.lineapp==0  )
                        {
                      	outer.linex=176;
						outer.lineapp=1;
                        if(outer.c1 == 1)
                        {
                               outer.p2x=225;
                            outer.p3cnt=0;
                        }
                        if(outer.c2==1)
                        {
                               outer.p3x=220;
                               outer.p2cnt=0;
                        }
                        if(outer.c3 == 1)
                        {
                               outer.p4x=215;
                               outer.p4cnt =0;
                        }
                        }
                        
					
                    }
                    else if(outer.jumpcnt == 12)
                    {
                       
                        outer.way++;
                        outer.jumpcnt=0;
						outer.jump=0;
						outer.dual=0;
                        outer.done=0;

                        if( outer.way >= 65 && outer.p1x >= outer.linex+5 )
                        {
                            if( outer.c1 == 1 || outer.c2 == 1 || outer.c3 == 1 )
                            {
                                // return leaves paint at once, skipping this frame's drawing,
                                // because Gameover is now current.
                                outer.position = 4;outer.gameend = 1;outer.End();return;
                             
                            }
							else
							{
								if( outer.position == 1 && outer.level<4 )
                           		{
									outer.in=2;
                           		}
		   						else if( outer.position == 1 && outer.level==4 )
                           		{
									outer.gameend = 1;outer.End();return;
                           		}
		  						else if( outer.position != 1 )
                           		{
      		outer.gameend = 1;outer.End(); 
		  						}
							}
						}
						}
                        else if( outer.jumpcnt > 5 && outer.jumpcnt < 12 && outer.dual == 1 )
                        {
                      if( outer.p3cnt > 10)
                      {
                           outer.p3cnt =5;
                      }
                        
                      	  if(outer.p2cnt > 10)
                      	  {
                              outer.p2cnt =8;
                        	   
					        }
					
                            outer.bgx-=50; 
							outer.dual = 2;
                            outer.way++;
							 if( ( outer.linex <= 25 && outer.linex > -50 ) || outer.level < 2 || outer.obstacle != 1 )
								{
									if( ( outer.linex <= 25 && outer.linex > -50 ) || outer.level < 3 || outer.obstacle != 2 )
									{
										if( ( outer.linex > 25 || outer.linex <= -50 ) && outer.level == 4 && outer.obstacle == 3 )
										{
											outer.stepx -= 50;
										}
									}
									else
									{
										outer.digx -= 50;
									}
								}
								else
								{
								outer.hurdlex -= 50;
							
								}
						
					 if( outer.linex >= -50 )
                        {
            outer.linex-=30;
                        }

					 if(  outer.p2x >= -50&&outer.c1==0 )
                        {
                      outer.p2x-=30;
                        }
                        else if( outer.way >= 64&&outer.c1==1 )
                        {
                       outer.p2x-=30;
                        }
                         if(  outer.p3x >= -50&&outer.c2==0 )
                        {
                      outer.p3x-=30;
                        }
                        else if( outer.way >= 64&&outer.c2 == 1 )
                        {
                       outer.p3x-=30;
                        }
						 if(   outer.p4x >= -50 &&outer.c3 == 0 )
                        {
                      outer.p4x-=30;
                        }
                        else if( outer.way >= 64&&outer.c3 == 1 )
                        {
                       outer.p4x-=30;
                        }
              if( outer.way >= 64&&outer.lineapp==0  )
                        {
                      	outer.linex=176;
						outer.lineapp=1;
                        
                        if(outer.c1 == 1)
                        {
                               outer.p2x=225;
                            outer.p3cnt=0;
                        }
                        if(outer.c2==1)
                        {
                               outer.p3x=220;
                               outer.p2cnt=0;
                        }
                        if(outer.c3 == 1)
                        {
                               outer.p4x=215;
                               outer.p4cnt =0;
                        }
                        }
// The same step-fall test as in the forward hop, applied after the long-jump shift.
if (outer.p1x+outer.pw >= outer.stepx-10&&outer.p1x<=outer.stepx+105&&outer.level==4&&outer.p1turn==0)
		{
							if(outer.stepno<=1)
				{
					outer.fall = 1;
							outer.p2x+=120; 
							outer.p3x+=120; 
							outer.p4x+=120; 
							outer.stepx=120;
							outer.p1y =132;
							outer.stepno=0;
				}
		else
			{
			outer.fall = 1;
							outer.bgx-=120; 
							outer.bgx1-=120; 
							outer.p2x-=120; 
							outer.p3x-=120; 
							outer.p4x-=120; 
							
							outer.stepx=-120;
							
							outer.p1y=132;
							outer.stepno=0;
			}
		
									
		}
                    }
					        
                    }
						{
                        // Rival logic runs on every race frame after the player's hop; a new
                        // Random is created each frame to draw hop lengths.
                        outer.sRandom = new Random();
						// Rival 2 counts frames only after the starting shot (counter 0), while
						// within x 300 and not finished; beyond 300 it is marked finished. It hops
						// at count 5 and the count restarts at 25, one hop per 25 frames, 1.5 s at
						// 60 ms.
						if( outer.p2x <= 300 && outer.c1 == 0 && outer.counter == 0 )
                        {
                           outer.p2cnt++;
                        }
                        
						else if( outer.p2x > 300 && outer.c1 == 0  )
                        {
                            outer.c1 = 1;
                        }
                        
                        if(outer.p2cnt == 5 && outer.c1 == 0  )
                        {
							// On level 4 a rival near the step snaps to fixed spots on it, using
							// the same zones as the player, instead of hopping a random distance.
							if(outer.level==4)
							{
															if (outer.p2x+outer.pw >= outer.stepx-25&&outer.p2x+outer.pw<=outer.stepx+15&&outer.level==4)
					{
						
							
							outer.p2x = outer.stepx+2;
							outer.p2y =outer.stepy+10;
							
						
					}
					else
					if (outer.p2x+outer.pw > outer.stepx+15&&outer.p2x+outer.pw<=outer.stepx+47&&outer.level==4)
					{
						
							outer.p2x = outer.stepx+26;
							outer.p2y =outer.stepy-15;
						
					}
					else
									if (outer.p2x+outer.pw > outer.stepx+47&&outer.p2x+outer.pw<=outer.stepx+67&&outer.level==4)
					{
						
							outer.p2x = outer.stepx+46;
							outer.p2y =outer.stepy-4;
						
					}
					else
									if (outer.p2x+outer.pw > outer.stepx+67&&outer.p2x<=outer.stepx+92&&outer.level==4&&outer.p2turn==0)
					{
						
							outer.p2x = outer.stepx+70;
							outer.p2y =outer.stepy+19;
							outer.p2turn=1;
						
					}
					else
												if (outer.p2x+outer.pw > outer.stepx+92&&outer.p2x<=outer.stepx+105&&outer.level==4&&outer.p2turn==1)
					{
						
							outer.p2x = outer.stepx+106;
							outer.p2y =105;
							outer.p2turn=0;
					}
							}
							// Random hop away from the step: nextInt() % 20 lies in -19..19, and
							// its absolute value plus 10 gives 10 to 29 px; for example -7 gives
							// 17.
							if(outer.level<4||outer.level==4&&((outer.p2x+outer.pw<outer.stepx-25)||outer.p2x>outer.stepx+105))
							{
								outer.hopLength = outer.sRandom.nextInt() % 20;
															
										if (outer.hopLength < 0)
										{ outer.hopLength = -outer.hopLength;
										  
									    }
										outer.hopLength += 10;
						             outer.p2x += outer.hopLength;
							}
							
						                            // A rival landing within 10 px of the hurdle is
						                            // moved 50 px past it, and one between 15 px before
						                            // and 10 px after the dig is moved 65 px past it, so
						                            // rivals clear obstacles instead of falling.
						                            if (outer.p2x >= outer.hurdlex-10&&outer.p2x<=outer.hurdlex+10&&outer.level>=2)
					{
					
						outer.p2x = outer.hurdlex+50;
						
					}
					else
					if (outer.p2x >= outer.digx-15&&outer.p2x<=outer.digx+10&&outer.level>=3)
					{
						outer.p2x = outer.digx+65;
						
					}
							
                        }
                      
                        else if( outer.p2cnt == 25 )
                        {
                            outer.p2cnt=0;
                            	// At the end of a cycle, after 64 hops, a rival at least 20 px
                            	// past the finish line is marked finished.
                            	if( outer.way >= 64&&outer.p2x >= outer.linex+20 && outer.c1==0 )
                        {
                            outer.c1=1;
                        }
                        }
                        // Rival 3 follows the same cycle but hops at count 8 and is marked
                        // finished 25 px past the line.
                        if( outer.p3x <= 300 && outer.c2 == 0 && outer.counter == 0 )
                        {
                           outer.p3cnt++;
                        }
                        else if( outer.p3x > 300 && outer.c2 == 0  )
                        {
                               outer.c2 = 1;
                        }
                        if( outer.p3cnt == 8 && outer.c2 == 0  )
                        {
												if(outer.level==4)
							{
															if (outer.p3x+outer.pw >= outer.stepx-25&&outer.p3x+outer.pw<=outer.stepx+15&&outer.level==4)
					{
						
							
							outer.p3x = outer.stepx+2;
							outer.p3y =outer.stepy-5;
							
						
					}
					else
					if (outer.p3x+outer.pw > outer.stepx+15&&outer.p3x+outer.pw<=outer.stepx+47&&outer.level==4)
					{
						
							outer.p3x = outer.stepx+26;
							outer.p3y =outer.stepy-30;
						
					}
					else
									if (outer.p3x+outer.pw > outer.stepx+47&&outer.p3x+outer.pw<=outer.stepx+67&&outer.level==4)
					{
						
							outer.p3x = outer.stepx+46;
							outer.p3y =outer.stepy-19;
						
					}
					else
									if (outer.p3x+outer.pw > outer.stepx+67&&outer.p3x<=outer.stepx+92&&outer.level==4&&outer.p3turn==0)
					{
						
							outer.p3x = outer.stepx+70;
							outer.p3y =outer.stepy+14;
							outer.p3turn=1;
						
					}
					else
												if (outer.p3x+outer.pw > outer.stepx+92&&outer.p3x<=outer.stepx+105&&outer.level==4&&outer.p3turn==1)
					{
						
							outer.p3x = outer.stepx+106;
							outer.p3y =80;
							outer.p3turn=0;
					}
							}
						
                            if(outer.level<4||outer.level==4&&((outer.p3x+outer.pw<outer.stepx-25)||outer.p3x>outer.stepx+105))
							{
								outer.hopLength = outer.sRandom.nextInt() % 20;
	
										if (outer.hopLength < 0)
										{ outer.hopLength = -outer.hopLength;
										  
									    }
						             outer.hopLength += 10;
									outer.p3x += outer.hopLength;
							}                        
							
                                        if (outer.p3x >= outer.hurdlex-10&&outer.p3x<=outer.hurdlex+10&&outer.level>=2)
					{
					
						outer.p3x = outer.hurdlex+50;
					}
					else
					if (outer.p3x >= outer.digx-15&&outer.p3x<=outer.digx+10&&outer.level>=3)
					{
						outer.p3x = outer.digx+65;
					}
									
                             
                        }
                        else if( outer.p3cnt == 25 )
                        {
                               outer.p3cnt=0;
                               if(   outer.way >= 64&&outer.p3x >= outer.linex+25 && outer.c2==0 )
                        {
                            outer.c2 =1;
                        }
							   
                        }
                       
              
           // Rival 4 hops at count 5 like rival 2, but is marked finished by distance only beyond
           // x 330, and by the finish line at 30 px past it.
           if( outer.p4x <= 300 && outer.c3 == 0 && outer.counter == 0 )
                        {
                           outer.p4cnt++;
                        }
                        else if( outer.p4x > 330 && outer.c3==0  )
                        {
                               outer.c3 = 1;
                        }
                        if( outer.p4cnt == 5 && outer.c3 == 0  )
                        {
												if(outer.level==4)
							{
															if (outer.p4x+outer.pw >= outer.stepx-25&&outer.p4x+outer.pw<=outer.stepx+15&&outer.level==4)
					{
						
							
							outer.p4x = outer.stepx+2;
							outer.p4y =outer.stepy-25;
						
					}
					else
					if (outer.p4x+outer.pw > outer.stepx+15&&outer.p4x+outer.pw<=outer.stepx+47&&outer.level==4)
					{
						
							outer.p4x = outer.stepx+21;
							outer.p4y =outer.stepy-35;
						
					}
					else
									if (outer.p4x+outer.pw > outer.stepx+47&&outer.p4x+outer.pw<=outer.stepx+67&&outer.level==4)
					{
						
							outer.p4x = outer.stepx+41;
							outer.p4y =outer.stepy-30;
						
					}
					else
									if (outer.p4x+outer.pw > outer.stepx+67&&outer.p4x<=outer.stepx+92&&outer.level==4&&outer.p4turn==0)
					{
						
							outer.p4x = outer.stepx+67;
							outer.p4y =outer.stepy-4;
							outer.p4turn=1;
						
					}
					else
												if (outer.p4x+outer.pw > outer.stepx+92&&outer.p4x<=outer.stepx+105&&outer.level==4&&outer.p4turn==1)
					{
						
							outer.p4x = outer.stepx+106;
							outer.p4y =60;
							outer.p4turn=0;
					}
							}
							if(outer.level<4||outer.level==4&&((outer.p4x+outer.pw<outer.stepx-25)||outer.p4x>outer.stepx+105))
							{
								outer.hopLength = outer.sRandom.nextInt() % 20;
	
										if (outer.hopLength < 0)
										{ outer.hopLength = -outer.hopLength;}
										  
									    
										outer.hopLength += 10;
									outer.p4x += outer.hopLength;
							}
							
                                        if (outer.p4x >= outer.hurdlex-10&&outer.p4x<=outer.hurdlex+10&&outer.level>=2)
					{
					
						outer.p4x = outer.hurdlex+50;
					}
					else
					if (outer.p4x >= outer.digx-15&&outer.p4x<=outer.digx+10&&outer.level>=3)
					{
						outer.p4x = outer.digx+65;
					}
									
                        }
                        else if( outer.p4cnt == 25 )
                        {
                               outer.p4cnt=0;
                               if(   outer.way >= 64&&outer.p4x >= outer.linex+30 && outer.c3==0 )
                        {
                            outer.c3 =1;
                        }
                        }						
						}
             
                        // Drawing runs back to front: rivals 4, 3 and 2 on their upper lanes, the
                        // upper hurdle parts, the player, then the front hurdle after this block.
                        // The chosen player's sprite set goes to p1 and the rest to the rivals;
                        // with player 1 the rivals use sets 4, 3 and 2.
                        if(outer.player==1)
						{
                       // Rival counts 1 to 10 show the hop: 1-2 crouch, 3-4 rise, 5-6 top (34 px
                       // up), 7-8 landing, 9-10 crouch; counts 0 and 11-25 show the standing
                       // sprite. The hop's position change at count 5 falls on the top frames.
                       if(outer.p4cnt != 0 && outer.p4cnt <= 10 )
                        {
                            if( outer.p4cnt >= 1 && outer.p4cnt <= 2 )
                            {
                              g.drawImage( outer.boy41, outer.p4x+1, outer.p4y+12, Graphics.TOP | Graphics.LEFT );
							    
                            }
                            else if( outer.p4cnt >= 3 && outer.p4cnt <= 4 )
                            {
                      
                         g.drawImage( outer.boy42, outer.p4x-7, outer.p4y-15, Graphics.TOP | Graphics.LEFT );
                            }
                            else if( outer.p4cnt >= 5 && outer.p4cnt <= 6 )
                            {
                          
                         g.drawImage( outer.boy41, outer.p4x-7, outer.p4y-34, Graphics.TOP | Graphics.LEFT );
                            }
                             else if(  outer.p4cnt >= 7 &&  outer.p4cnt <= 8 )
                            {
                           
                         g.drawImage( outer.boy43, outer.p4x-2, outer.p4y-23, Graphics.TOP | Graphics.LEFT );
                            }
                            else if( outer.p4cnt >= 9 && outer.p4cnt <= 10 )
                            {
                         g.drawImage( outer.boy41, outer.p4x+1, outer.p4y+12, Graphics.TOP | Graphics.LEFT );
                            }
                    
                        }
                        else
                        {
                          
                            g.drawImage( outer.boy4,   outer.p4x, outer.p4y, Graphics.TOP | Graphics.LEFT );
                        } 
						 if(outer.p3cnt != 0 && outer.p3cnt <= 10 )
                        {
                            if( outer.p3cnt >= 1 && outer.p3cnt <= 2 )
                            {
                              g.drawImage( outer.boy31, outer.p3x+1, outer.p3y+12, Graphics.TOP | Graphics.LEFT );
							    
                            }
                            else if( outer.p3cnt >= 3 && outer.p3cnt <= 4 )
                            {
                      
                         g.drawImage( outer.boy32, outer.p3x-7, outer.p3y-15, Graphics.TOP | Graphics.LEFT );
                            }
                            else if( outer.p3cnt >= 5 && outer.p3cnt <= 6 )
                            {
                          
                         g.drawImage( outer.boy31, outer.p3x-7, outer.p3y-34, Graphics.TOP | Graphics.LEFT );
                            }
                             else if(  outer.p3cnt >= 7 &&  outer.p3cnt <= 8 )
                            {
                           
                         g.drawImage( outer.boy33, outer.p3x-2, outer.p3y-23, Graphics.TOP | Graphics.LEFT );
                            }
                            else if( outer.p3cnt >= 9 && outer.p3cnt <= 10 )
                            {
                         g.drawImage( outer.boy31, outer.p3x+1, outer.p3y+12, Graphics.TOP | Graphics.LEFT );
                            }
                    
                        }
                        else
                        {
                          
                            g.drawImage( outer.boy3,   outer.p3x, outer.p3y, Graphics.TOP | Graphics.LEFT );
                        } 
						if(outer.p2cnt != 0 && outer.p2cnt <= 10 )
                        {
                            if( outer.p2cnt >= 1 && outer.p2cnt <= 2 )
                            {
                              g.drawImage( outer.boy21, outer.p2x+1, outer.p2y+12, Graphics.TOP | Graphics.LEFT );
							    
                            }
                            else if( outer.p2cnt >= 3 && outer.p2cnt <= 4 )
                            {
                      
                         g.drawImage( outer.boy22, outer.p2x-7, outer.p2y-15, Graphics.TOP | Graphics.LEFT );
                            }
                            else if( outer.p2cnt >= 5 && outer.p2cnt <= 6 )
                            {
                          
                         g.drawImage( outer.boy21, outer.p2x-7, outer.p2y-34, Graphics.TOP | Graphics.LEFT );
                            }
                             else if(  outer.p2cnt >= 7 &&  outer.p2cnt <= 8 )
                            {
                           
                         g.drawImage( outer.boy23, outer.p2x-2, outer.p2y-23, Graphics.TOP | Graphics.LEFT );
                            }
                            else if( outer.p2cnt >= 9 && outer.p2cnt <= 10 )
                            {
                         g.drawImage( outer.boy21, outer.p2x+1, outer.p2y+12, Graphics.TOP | Graphics.LEFT );
                            }
                    
                        }
                        else
                        {
                          
                            g.drawImage( outer.boy2,   outer.p2x, outer.p2y, Graphics.TOP | Graphics.LEFT );
                        } 
						// The three upper hurdle images step 11 px right and 25 px up each,
						// reaching across the rival lanes.
						if(outer.level>=2)
							{
								if(outer.obstacle==1)
							{
												g.drawImage( outer.hurdle, outer.hurdlex+11, outer.hurdley-25, Graphics.TOP | Graphics.LEFT );
												g.drawImage( outer.hurdle, outer.hurdlex+22, outer.hurdley-50, Graphics.TOP | Graphics.LEFT );
												g.drawImage( outer.hurdle, outer.hurdlex+33, outer.hurdley-75, Graphics.TOP | Graphics.LEFT );
							}
							}
                       // The player's frames follow jumpcnt the same way the rivals' follow their
                       // counts; while fall is set, the fallen sprite is drawn instead.
                       if( outer.fall == 0 && outer.jumpcnt == 0 )
                        {
                          
                            g.drawImage( outer.boy1, outer.p1x, outer.p1y, Graphics.TOP | Graphics.LEFT );

                        }
                        else if( outer.fall == 0  && outer.jumpcnt >= 1 && outer.jumpcnt <= 2 && outer.dual==0)
                        {
  							g.drawImage( outer.boy11, outer.p1x+1, outer.p1y+12, Graphics.TOP | Graphics.LEFT );
							    
                            
                            
                        }
                        else if( outer.fall == 0 && outer.jumpcnt >= 3 && outer.jumpcnt <= 4 )
                        {
                           
                         g.drawImage( outer.boy12, outer.p1x-7, outer.p1y-15, Graphics.TOP | Graphics.LEFT );       
                        }
                        else if( outer.fall == 0 && outer.jumpcnt >= 5 && outer.jumpcnt <= 6 )
                        {
                           
                         g.drawImage( outer.boy11, outer.p1x+7, outer.p1y-34, Graphics.TOP | Graphics.LEFT );
                        }
                         else if( outer.fall == 0 && outer.jumpcnt >= 7 && outer.jumpcnt <= 8 )
                        {
                             
                         g.drawImage( outer.boy13, outer.p1x-2, outer.p1y-23, Graphics.TOP | Graphics.LEFT );
                        }
                        else if( outer.fall == 0 && outer.jumpcnt >= 9  )
                        {
                             
                         g.drawImage( outer.boy11, outer.p1x+1, outer.p1y+12, Graphics.TOP | Graphics.LEFT );
                        }
                    
						else if(outer.fall>=1)
                        {

	// fall counts frames from 1. On frame 2 the obstacle that caused the fall moves back (hurdle
	// 30 px, dig 50 px) and the fall sound plays if sound is on. At frame 40, about 2.3 s, the
	// player stands again with a fresh hop, unless this was the third counted fall, which ends the
	// game.
	g.drawImage( outer.boy14, outer.p1x+14, outer.p1y+43, Graphics.TOP | Graphics.LEFT );

outer.fall++;
if(outer.fall==2)
{
if(outer.hfall==1)
{

										outer.hurdlex -= 30;
								
}
else
if(outer.dfall==1)
{
	outer.digx -= 50;
}
	
	if (outer.sound == 0)
					{
							try {
							outer.fallSound.play( 1 );
							} catch (Exception e) {	}
					}
					
}
	if(outer.fall==40&&outer.fallcnt<3)
						{
							outer.fall=0;outer.jumpcnt=0;outer.jump=0;outer.hfall=0;outer.dfall=0;
							outer.p1y=132;
						}
					else if(outer.fall==40&&outer.fallcnt==3)
{
	  outer.gameend = 1;outer.End();
}
						
						}
	  	}
		else if(outer.player==2)
						{
                       if(outer.p4cnt != 0 && outer.p4cnt <= 10 )
                        {
                            if( outer.p4cnt >= 1 && outer.p4cnt <= 2 )
                            {
                              g.drawImage( outer.boy41, outer.p4x+1, outer.p4y+12, Graphics.TOP | Graphics.LEFT );
							    
                            }
                            else if( outer.p4cnt >= 3 && outer.p4cnt <= 4 )
                            {
                      
                         g.drawImage( outer.boy42, outer.p4x-7, outer.p4y-15, Graphics.TOP | Graphics.LEFT );
                            }
                            else if( outer.p4cnt >= 5 && outer.p4cnt <= 6 )
                            {
                          
                         g.drawImage( outer.boy41, outer.p4x-7, outer.p4y-34, Graphics.TOP | Graphics.LEFT );
                            }
                             else if(  outer.p4cnt >= 7 &&  outer.p4cnt <= 8 )
                            {
                           
                         g.drawImage( outer.boy43, outer.p4x-2, outer.p4y-23, Graphics.TOP | Graphics.LEFT );
                            }
                            else if( outer.p4cnt >= 9 && outer.p4cnt <= 10 )
                            {
                         g.drawImage( outer.boy41, outer.p4x+1, outer.p4y+12, Graphics.TOP | Graphics.LEFT );
                            }
                    
                        }
                        else
                        {
                          
                            g.drawImage( outer.boy4,   outer.p4x, outer.p4y, Graphics.TOP | Graphics.LEFT );
                        } 
						 if(outer.p3cnt != 0 && outer.p3cnt <= 10 )
                        {
                            if( outer.p3cnt >= 1 && outer.p3cnt <= 2 )
                            {
                              g.drawImage( outer.boy31, outer.p3x+1, outer.p3y+12, Graphics.TOP | Graphics.LEFT );
							    
                            }
                            else if( outer.p3cnt >= 3 && outer.p3cnt <= 4 )
                            {
                      
                         g.drawImage( outer.boy32, outer.p3x-7, outer.p3y-15, Graphics.TOP | Graphics.LEFT );
                            }
                            else if( outer.p3cnt >= 5 && outer.p3cnt <= 6 )
                            {
                          
                         g.drawImage( outer.boy31, outer.p3x-7, outer.p3y-34, Graphics.TOP | Graphics.LEFT );
                            }
                             else if(  outer.p3cnt >= 7 &&  outer.p3cnt <= 8 )
                            {
                           
                         g.drawImage( outer.boy33, outer.p3x-2, outer.p3y-23, Graphics.TOP | Graphics.LEFT );
                            }
                            else if( outer.p3cnt >= 9 && outer.p3cnt <= 10 )
                            {
                         g.drawImage( outer.boy31, outer.p3x+1, outer.p3y+12, Graphics.TOP | Graphics.LEFT );
                            }
                    
                        }
                        else
                        {
                          
                            g.drawImage( outer.boy3,   outer.p3x, outer.p3y, Graphics.TOP | Graphics.LEFT );
                        } 
						if(outer.p2cnt != 0 && outer.p2cnt <= 10 )
                        {
                            if( outer.p2cnt >= 1 && outer.p2cnt <= 2 )
                            {
                              g.drawImage( outer.boy11, outer.p2x+1, outer.p2y+12, Graphics.TOP | Graphics.LEFT );
							    
                            }
                            else if( outer.p2cnt >= 3 && outer.p2cnt <= 4 )
                            {
                      
                         g.drawImage( outer.boy12, outer.p2x-7, outer.p2y-15, Graphics.TOP | Graphics.LEFT );
                            }
                            else if( outer.p2cnt >= 5 && outer.p2cnt <= 6 )
                            {
                          
                         g.drawImage( outer.boy11, outer.p2x-7, outer.p2y-34, Graphics.TOP | Graphics.LEFT );
                            }
                             else if(  outer.p2cnt >= 7 &&  outer.p2cnt <= 8 )
                            {
                           
                         g.drawImage( outer.boy13, outer.p2x-2, outer.p2y-23, Graphics.TOP | Graphics.LEFT );
                            }
                            else if( outer.p2cnt >= 9 && outer.p2cnt <= 10 )
                            {
                         g.drawImage( outer.boy11, outer.p2x+1, outer.p2y+12, Graphics.TOP | Graphics.LEFT );
                            }
                    
                        }
                        else
                        {
                          
                            g.drawImage( outer.boy1,   outer.p2x, outer.p2y, Graphics.TOP | Graphics.LEFT );
                        } 
						if(outer.level>=2)
							{
								if(outer.obstacle==1)
							{
												g.drawImage( outer.hurdle, outer.hurdlex+11, outer.hurdley-25, Graphics.TOP | Graphics.LEFT );
												g.drawImage( outer.hurdle, outer.hurdlex+22, outer.hurdley-50, Graphics.TOP | Graphics.LEFT );
												g.drawImage( outer.hurdle, outer.hurdlex+33, outer.hurdley-75, Graphics.TOP | Graphics.LEFT );
							}
							}
                       if( outer.fall == 0 && outer.jumpcnt == 0 )
                        {
                          
                            g.drawImage( outer.boy2, outer.p1x, outer.p1y, Graphics.TOP | Graphics.LEFT );

                        }
                        else if( outer.fall == 0  && outer.jumpcnt >= 1 && outer.jumpcnt <= 2 )
                        {
  							g.drawImage( outer.boy21, outer.p1x+1, outer.p1y+12, Graphics.TOP | Graphics.LEFT );
							    
                            
                            
                        }
                        else if( outer.fall == 0 && outer.jumpcnt >= 3 && outer.jumpcnt <= 4 )
                        {
                           
                         g.drawImage( outer.boy22, outer.p1x-7, outer.p1y-15, Graphics.TOP | Graphics.LEFT );       
                        }
                        else if( outer.fall == 0 && outer.jumpcnt >= 5 && outer.jumpcnt <= 6 )
                        {
                           
                         g.drawImage( outer.boy21, outer.p1x-7, outer.p1y-34, Graphics.TOP | Graphics.LEFT );
                        }
                         else if( outer.fall == 0 && outer.jumpcnt >= 7 && outer.jumpcnt <= 8 )
                        {
                             
                         g.drawImage( outer.boy23, outer.p1x-2, outer.p1y-23, Graphics.TOP | Graphics.LEFT );
                        }
                        else if( outer.fall == 0 && outer.jumpcnt >= 9  )
                        {
                             
                         g.drawImage( outer.boy21, outer.p1x+1, outer.p1y+12, Graphics.TOP | Graphics.LEFT );
                        }
                    
						else if(outer.fall>=1)
                        {

	g.drawImage( outer.boy24, outer.p1x+14, outer.p1y+43, Graphics.TOP | Graphics.LEFT );

outer.fall++;
if(outer.fall==2)
{
if(outer.hfall==1)
{

										outer.hurdlex -= 30;
								
}
else
if(outer.dfall==1)
{
	outer.digx -= 50;
}
	
	if (outer.sound == 0)
					{
							try {
							outer.fallSound.play( 1 );
							} catch (Exception e) {	}
					}
					
}
	if(outer.fall==40&&outer.fallcnt<3)
						{
							outer.fall=0;outer.jumpcnt=0;outer.jump=0;outer.hfall=0;outer.dfall=0;
							outer.p1y=132;
						}
					else if(outer.fall==40&&outer.fallcnt==3)
{
    outer.gameend = 1;outer.End();
}
						
						}
	
		}
		else
		if(outer.player==3)
						{
                       if(outer.p4cnt != 0 && outer.p4cnt <= 10 )
                        {
                            if( outer.p4cnt >= 1 && outer.p4cnt <= 2 )
                            {
                              g.drawImage( outer.boy41, outer.p4x+1, outer.p4y+12, Graphics.TOP | Graphics.LEFT );
							    
                            }
                            else if( outer.p4cnt >= 3 && outer.p4cnt <= 4 )
                            {
                      
                         g.drawImage( outer.boy42, outer.p4x-7, outer.p4y-15, Graphics.TOP | Graphics.LEFT );
                            }
                            else if( outer.p4cnt >= 5 && outer.p4cnt <= 6 )
                            {
                          
                         g.drawImage( outer.boy41, outer.p4x-7, outer.p4y-34, Graphics.TOP | Graphics.LEFT );
                            }
                             else if(  outer.p4cnt >= 7 &&  outer.p4cnt <= 8 )
                            {
                           
                         g.drawImage( outer.boy43, outer.p4x-2, outer.p4y-23, Graphics.TOP | Graphics.LEFT );
                            }
                            else if( outer.p4cnt >= 9 && outer.p4cnt <= 10 )
                            {
                         g.drawImage( outer.boy41, outer.p4x+1, outer.p4y+12, Graphics.TOP | Graphics.LEFT );
                            }
                    
                        }
                        else
                        {
                          
                            g.drawImage( outer.boy4,   outer.p4x, outer.p4y, Graphics.TOP | Graphics.LEFT );
                        } 
						 if(outer.p3cnt != 0 && outer.p3cnt <= 10 )
                        {
                            if( outer.p3cnt >= 1 && outer.p3cnt <= 2 )
                            {
                              g.drawImage( outer.boy11, outer.p3x+1, outer.p3y+12, Graphics.TOP | Graphics.LEFT );
							    
                            }
                            else if( outer.p3cnt >= 3 && outer.p3cnt <= 4 )
                            {
                      
                         g.drawImage( outer.boy12, outer.p3x-7, outer.p3y-15, Graphics.TOP | Graphics.LEFT );
                            }
                            else if( outer.p3cnt >= 5 && outer.p3cnt <= 6 )
                            {
                          
                         g.drawImage( outer.boy11, outer.p3x-7, outer.p3y-34, Graphics.TOP | Graphics.LEFT );
                            }
                             else if(  outer.p3cnt >= 7 &&  outer.p3cnt <= 8 )
                            {
                           
                         g.drawImage( outer.boy13, outer.p3x-2, outer.p3y-23, Graphics.TOP | Graphics.LEFT );
                            }
                            else if( outer.p3cnt >= 9 && outer.p3cnt <= 10 )
                            {
                         g.drawImage( outer.boy11, outer.p3x+1, outer.p3y+12, Graphics.TOP | Graphics.LEFT );
                            }
                    
                        }
                        else
                        {
                          
                            g.drawImage( outer.boy1,   outer.p3x, outer.p3y, Graphics.TOP | Graphics.LEFT );
                        } 
						if(outer.p2cnt != 0 && outer.p2cnt <= 10 )
                        {
                            if( outer.p2cnt >= 1 && outer.p2cnt <= 2 )
                            {
                              g.drawImage( outer.boy21, outer.p2x+1, outer.p2y+12, Graphics.TOP | Graphics.LEFT );
							    
                            }
                            else if( outer.p2cnt >= 3 && outer.p2cnt <= 4 )
                            {
                      
                         g.drawImage( outer.boy22, outer.p2x-7, outer.p2y-15, Graphics.TOP | Graphics.LEFT );
                            }
                            else if( outer.p2cnt >= 5 && outer.p2cnt <= 6 )
                            {
                          
                         g.drawImage( outer.boy21, outer.p2x-7, outer.p2y-34, Graphics.TOP | Graphics.LEFT );
                            }
                             else if(  outer.p2cnt >= 7 &&  outer.p2cnt <= 8 )
                            {
                           
                         g.drawImage( outer.boy23, outer.p2x-2, outer.p2y-23, Graphics.TOP | Graphics.LEFT );
                            }
                            else if( outer.p2cnt >= 9 && outer.p2cnt <= 10 )
                            {
                         g.drawImage( outer.boy21, outer.p2x+1, outer.p2y+12, Graphics.TOP | Graphics.LEFT );
                            }
                    
                        }
                        else
                        {
                          
                            g.drawImage( outer.boy2,   outer.p2x, outer.p2y, Graphics.TOP | Graphics.LEFT );
                        } 
						if(outer.level>=2)
							{
								if(outer.obstacle==1)
							{
												g.drawImage( outer.hurdle, outer.hurdlex+11, outer.hurdley-25, Graphics.TOP | Graphics.LEFT );
												g.drawImage( outer.hurdle, outer.hurdlex+22, outer.hurdley-50, Graphics.TOP | Graphics.LEFT );
												g.drawImage( outer.hurdle, outer.hurdlex+33, outer.hurdley-75, Graphics.TOP | Graphics.LEFT );
							}
							}
                       if( outer.jumpcnt == 0 )
                        {
                          
                            g.drawImage( outer.boy3, outer.p1x, outer.p1y, Graphics.TOP | Graphics.LEFT );

                        }
                        else if( outer.fall == 0  && outer.jumpcnt >= 1 && outer.jumpcnt <= 2 )
                        {
  							g.drawImage( outer.boy31, outer.p1x, outer.p1y+12, Graphics.TOP | Graphics.LEFT );
							    
                            
                            
                        }
                        else if( outer.fall == 0 && outer.jumpcnt >= 3 && outer.jumpcnt <= 4 )
                        {
                           
                         g.drawImage( outer.boy32, outer.p1x-1, outer.p1y-10, Graphics.TOP | Graphics.LEFT );       
                        }
                        else if( outer.fall == 0 && outer.jumpcnt >= 5 && outer.jumpcnt <= 6 )
                        {
                           
                         g.drawImage( outer.boy31, outer.p1x+1, outer.p1y-5, Graphics.TOP | Graphics.LEFT );
                        }
                         else if( outer.fall == 0 && outer.jumpcnt >= 7 && outer.jumpcnt <= 8 )
                        {
                             
                         g.drawImage( outer.boy33, outer.p1x, outer.p1y, Graphics.TOP | Graphics.LEFT );
                        }
                        else if( outer.fall == 0 && outer.jumpcnt >= 9  )
                        {
                             
                         g.drawImage( outer.boy31, outer.p1x+1, outer.p1y+12, Graphics.TOP | Graphics.LEFT );
                        }
                    
						else if(outer.fall>=1)
                        {

	g.drawImage( outer.boy34, outer.p1x+14, outer.p1y+43, Graphics.TOP | Graphics.LEFT );

outer.fall++;
if(outer.fall==2)
{
if(outer.hfall==1)
{

										outer.hurdlex -= 30;
								
}
else
if(outer.dfall==1)
{
	outer.digx -= 50;
}
	
	if (outer.sound == 0)
					{
							try {
							outer.fallSound.play( 1 );
							} catch (Exception e) {	}
					}
					
}
	if(outer.fall==40&&outer.fallcnt<3)
						{
							outer.fall=0;outer.jumpcnt=0;outer.jump=0;outer.hfall=0;outer.dfall=0;
							outer.p1y=132;
						}
	else if(outer.fall==40&&outer.fallcnt==3)
{
	 outer.gameend = 1;outer.End();
}
						
						}
	  	}
		else
							if(outer.player==4)
						{
                       if(outer.p4cnt != 0 && outer.p4cnt <= 10 )
                        {
                            if( outer.p4cnt >= 1 && outer.p4cnt <= 2 )
                            {
                              g.drawImage( outer.boy31, outer.p4x+1, outer.p4y+12, Graphics.TOP | Graphics.LEFT );
							    
                            }
                            else if( outer.p4cnt >= 3 && outer.p4cnt <= 4 )
                            {
                      
                         g.drawImage( outer.boy32, outer.p4x-7, outer.p4y-15, Graphics.TOP | Graphics.LEFT );
                            }
                            else if( outer.p4cnt >= 5 && outer.p4cnt <= 6 )
                            {
                          
                         g.drawImage( outer.boy31, outer.p4x-7, outer.p4y-34, Graphics.TOP | Graphics.LEFT );
                            }
                             else if(  outer.p4cnt >= 7 &&  outer.p4cnt <= 8 )
                            {
                           
                         g.drawImage( outer.boy33, outer.p4x-2, outer.p4y-23, Graphics.TOP | Graphics.LEFT );
                            }
                            else if( outer.p4cnt >= 9 && outer.p4cnt <= 10 )
                            {
                         g.drawImage( outer.boy31, outer.p4x+1, outer.p4y+12, Graphics.TOP | Graphics.LEFT );
                            }
                    
                        }
                        else
                        {
                          
                            g.drawImage( outer.boy3,   outer.p4x, outer.p4y, Graphics.TOP | Graphics.LEFT );
                        } 
						 if(outer.p3cnt != 0 && outer.p3cnt <= 10 )
                        {
                            if( outer.p3cnt >= 1 && outer.p3cnt <= 2 )
                            {
                              g.drawImage( outer.boy11, outer.p3x+1, outer.p3y+12, Graphics.TOP | Graphics.LEFT );
							    
                            }
                            else if( outer.p3cnt >= 3 && outer.p3cnt <= 4 )
                            {
                      
                         g.drawImage( outer.boy12, outer.p3x-7, outer.p3y-15, Graphics.TOP | Graphics.LEFT );
                            }
                            else if( outer.p3cnt >= 5 && outer.p3cnt <= 6 )
                            {
                          
                         g.drawImage( outer.boy11, outer.p3x-7, outer.p3y-34, Graphics.TOP | Graphics.LEFT );
                            }
                             else if(  outer.p3cnt >= 7 &&  outer.p3cnt <= 8 )
                            {
                           
                         g.drawImage( outer.boy13, outer.p3x-2, outer.p3y-23, Graphics.TOP | Graphics.LEFT );
                            }
                            else if( outer.p3cnt >= 9 && outer.p3cnt <= 10 )
                            {
                         g.drawImage( outer.boy11, outer.p3x+1, outer.p3y+12, Graphics.TOP | Graphics.LEFT );
                            }
                    
                        }
                        else
                        {
                          
                            g.drawImage( outer.boy1,   outer.p3x, outer.p3y, Graphics.TOP | Graphics.LEFT );
                        } 
						if(outer.p2cnt != 0 && outer.p2cnt <= 10 )
                        {
                            if( outer.p2cnt >= 1 && outer.p2cnt <= 2 )
                            {
                              g.drawImage( outer.boy21, outer.p2x+1, outer.p2y+12, Graphics.TOP | Graphics.LEFT );
							    
                            }
                            else if( outer.p2cnt >= 3 && outer.p2cnt <= 4 )
                            {
                      
                         g.drawImage( outer.boy22, outer.p2x-7, outer.p2y-15, Graphics.TOP | Graphics.LEFT );
                            }
                            else if( outer.p2cnt >= 5 && outer.p2cnt <= 6 )
                            {
                          
                         g.drawImage( outer.boy21, outer.p2x-7, outer.p2y-34, Graphics.TOP | Graphics.LEFT );
                            }
                             else if(  outer.p2cnt >= 7 &&  outer.p2cnt <= 8 )
                            {
                           
                         g.drawImage( outer.boy23, outer.p2x-2, outer.p2y-23, Graphics.TOP | Graphics.LEFT );
                            }
                            else if( outer.p2cnt >= 9 && outer.p2cnt <= 10 )
                            {
                         g.drawImage( outer.boy21, outer.p2x+1, outer.p2y+12, Graphics.TOP | Graphics.LEFT );
                            }
                    
                        }
                        else
                        {
                          
                            g.drawImage( outer.boy2,   outer.p2x, outer.p2y, Graphics.TOP | Graphics.LEFT );
                        } 
						if(outer.level>=2)
							{
								if(outer.obstacle==1)
							{
												g.drawImage( outer.hurdle, outer.hurdlex+11, outer.hurdley-25, Graphics.TOP | Graphics.LEFT );
												g.drawImage( outer.hurdle, outer.hurdlex+22, outer.hurdley-50, Graphics.TOP | Graphics.LEFT );
												g.drawImage( outer.hurdle, outer.hurdlex+33, outer.hurdley-75, Graphics.TOP | Graphics.LEFT );
							}
							}
                       if( outer.jumpcnt == 0 )
                        {
                          
                            g.drawImage( outer.boy4, outer.p1x, outer.p1y, Graphics.TOP | Graphics.LEFT );

                        }
                        else if( outer.fall == 0  && outer.jumpcnt >= 1 && outer.jumpcnt <= 2 )                        {
  							g.drawImage( outer.boy41, outer.p1x+1, outer.p1y+12, Graphics.TOP | Graphics.LEFT );
							    
                            
                            
                        }
                        else if( outer.fall == 0 && outer.jumpcnt >= 3 && outer.jumpcnt <= 4 )
                        {
                           
                         g.drawImage( outer.boy42, outer.p1x-7, outer.p1y-15, Graphics.TOP | Graphics.LEFT );       
                        }
                        else if( outer.fall == 0 && outer.jumpcnt >= 5 && outer.jumpcnt <= 6 )
                        {
                           
                         g.drawImage( outer.boy41, outer.p1x-7, outer.p1y-34, Graphics.TOP | Graphics.LEFT );
                        }
                         else if( outer.fall == 0 && outer.jumpcnt >= 7 && outer.jumpcnt <= 8 )
                        {
                             
                         g.drawImage( outer.boy43, outer.p1x-2, outer.p1y-23, Graphics.TOP | Graphics.LEFT );
                        }
                        else if( outer.fall == 0 && outer.jumpcnt >= 9  )
                        {
                             
                         g.drawImage( outer.boy41, outer.p1x+1, outer.p1y+12, Graphics.TOP | Graphics.LEFT );
                        }
                    
						else if(outer.fall>=1)
                        {
						g.drawImage( outer.boy44, outer.p1x+14, outer.p1y+43, Graphics.TOP | Graphics.LEFT );

outer.fall++;
if(outer.fall==2)
{
if(outer.hfall==1)
{

										outer.hurdlex -= 30;
								
}
else
if(outer.dfall==1)
{
	outer.digx -= 50;
}
	
	if (outer.sound == 0)
					{
							try {
							outer.fallSound.play( 1 );
							} catch (Exception e) {	}
					}
					
}
	if(outer.fall==40&&outer.fallcnt<3)
						{
							outer.fall=0;outer.jumpcnt=0;outer.jump=0;outer.hfall=0;outer.dfall=0;
							outer.p1y=132;
						}
	else if(outer.fall==40&&outer.fallcnt==3)
{
	 outer.gameend = 1;outer.End();
}
						
						}
	  	}
				// The front hurdle is drawn after the player, so it covers the bottom lane.
				if(outer.level>=2)
				{
				if(outer.obstacle==1)
				{
           g.drawImage( outer.hurdle, outer.hurdlex, outer.hurdley, Graphics.TOP | Graphics.LEFT );

				}
				}
			    
		// Hurdle respawn: once past x -10 with fewer than 50 hops done, it returns to x 240, and
		// from level 3 a new obstacle type is drawn, as for the dig.
		if(outer.hurdlex<=-10&&outer.way<50)
				{
					outer.hurdlex =240;
outer.sRandom = new Random();
if(outer.level>=3)
{
	if(outer.level==3)
	{
			outer.obstacle= outer.sRandom.nextInt() % 2;
	}
	else
		if(outer.level==4)
	{
			outer.obstacle= outer.sRandom.nextInt() % 3;
	}
	
									if (outer.obstacle < 0)
										{ outer.obstacle = -outer.obstacle;}
						
									outer.obstacle++;
}
				}
			// Collisions are judged only on landing frames (jumpcnt 7 or more): a p1x from 25 px
			// before an obstacle to its width after it counts as a fall, raises fallcnt and
			// records which obstacle caused it. A hop whose landing frames keep p1x outside that
			// window does not fall.
			if (outer.p1x >= outer.hurdlex-25&&outer.p1x<=outer.hurdlex+outer.hurdle.getWidth()&&outer.jumpcnt>=7&&outer.fall==0)
					{
						outer.hfall=1;
						outer.fall=1;
						outer.fallcnt++;
					}
			else
					if (outer.p1x >= outer.digx-25&&outer.p1x<=outer.digx+outer.dig.getWidth()&&outer.jumpcnt>=7&&outer.fall==0)
					{
						outer.dfall=1;
						outer.fall=1;
						outer.fallcnt++;
				       }
					// Rank counts rivals strictly ahead, so ties favour the player: none ahead
					// gives 1, all three gives 4, two gives 3, one gives 2. At the start p1x 11 is
					// behind 30, 46 and 59, position 4; with p1x 40 only 46 and 59 are ahead,
					// position 3.
					if(outer.p1x>=outer.p2x&&outer.p1x>=outer.p3x&&outer.p1x>=outer.p4x)
						{
						outer.position=1;
					}
					else
					if(outer.p1x<outer.p2x&&outer.p1x<outer.p3x&&outer.p1x<outer.p4x)
						{
						outer.position=4;
						
					}
					else
					if((outer.p1x<outer.p2x&&outer.p1x<outer.p3x&&outer.p1x>=outer.p4x)||(outer.p1x<outer.p2x&&outer.p1x<outer.p4x&&outer.p1x>=outer.p3x)||(outer.p1x<outer.p4x&&outer.p1x<outer.p3x&&outer.p1x>=outer.p2x))
						{
						outer.position=3;
						
					}
					else if((outer.p1x>=outer.p2x&&outer.p1x>=outer.p3x&&outer.p1x<outer.p4x)||(outer.p1x>=outer.p2x&&outer.p1x>=outer.p4x&&outer.p1x<outer.p3x)||(outer.p1x>=outer.p4x&&outer.p1x>=outer.p3x&&outer.p1x<outer.p2x))
						{
						outer.position=2;
						
					}
					
				// Top bar
				g.setColor( 0xff6600 );
                         
                        g.fillRect( 0, 0,outer.screenWidth, 20);
						g.setColor( 0 );
						 g.setFont( Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL ) );
						g.drawString( "Position: "+outer.position, 5,7, Graphics.TOP | Graphics.LEFT);
						g.setColor(  0 );
						// The progress bar fills one pixel per hop inside a 70 px frame from the
						// screen centre, so the finish at 64 to 65 hops nearly fills it.
						g.fillRect( outer.screenWidth/2,  5, outer.way ,10);
						g.setColor( 0xffffff );
					g.drawRect( outer.screenWidth/2,  5, 70,10 );
						// Starting shot: counter is the starter's x. He walks in 10 px per frame
						// until half the screen width, gamecnt runs 1 to 8 (shot2 shown at 5 to
						// 7), then he walks back; below 0, counter and gamecnt are set to 0, which
						// starts the race. With a 176 px screen: 1, 11 … 91, then 81 … 1, -9, then
						// 0.
						if( outer.counter >= 1 )
                         {						
                          if( outer.counter < outer.screenWidth/2&&outer.gamecnt==0 )
                            {
                                 outer.counter+=10;
                            }
						  
                             else if( outer.counter >0&&outer.gamecnt==8)
                            {
                                 outer.counter-=10;
                            }
				
				else 
                             if( outer.counter >=  outer.screenWidth/2&&outer.gamecnt==0 )
                            {
                                 outer.gamecnt=1;
                            }

                            if( outer.gamecnt>=5&&outer.gamecnt !=8 )
                            {
                            
                                g.drawImage(outer.shot2 ,outer.counter,outer.screenHeight-outer.shot1 .getHeight(), Graphics.TOP | Graphics.HCENTER);
                            }
                            else
                            {
                             
                               g.drawImage(outer.shot1 ,outer.counter,outer.screenHeight-outer.shot1 .getHeight(), Graphics.TOP | Graphics.HCENTER);
                            }
							if(outer.gamecnt>=1&&outer.gamecnt<8)
                            outer.gamecnt++;
                        }
                       else if( outer.counter < 0 )
                        {
                        
                            outer.counter = 0;outer.gamecnt=0;
                        }
			}
         else  if( outer.in == 2 )
            {
				
					// Level-complete page; FIRE here raises the level and resets the race for it.
					g.setColor( 0xff6600 );
                         
                        g.fillRect( 0, 0,outer.screenWidth, outer.screenHeight);
						g.setColor( 0xffffff);
						g.setFont( Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL ) );
                        g.drawString("Level " + outer.level + " Completed", outer.screenWidth/2, outer.screenHeight/2-10, Graphics.HCENTER | Graphics.TOP);
g.drawString("Press FIRE To Continue", outer.screenWidth/2, outer.screenHeight-15, Graphics.HCENTER | Graphics.TOP);

	}

	         
        // The pause banner is drawn over whichever sub-screen is showing.
        if( outer.checkPause )
        {
			    g.setColor( 0xff0000 );
			
            g.fillRect( 0, outer.screenHeight/2 + 13, outer.screenWidth, 15 );
            g.setColor( 0xffffff );
			g.setFont( Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL ) );
			g.drawString( "Game Paused", outer.screenWidth/2, outer.screenHeight/2 + 15, Graphics.HCENTER | Graphics.TOP );
         }
			
			
	// paintcnt stops at 5; scroll auto-pauses a hidden canvas only after five paints since state
	// 10 set it to 0.
	outer.paintcnt++;
	if(outer.paintcnt >= 5)
	{
			outer.paintcnt = 5;
	}
      }

     /**
      * If the canvas is no longer shown after at least five paints, the race pauses; otherwise it
      * repaints unless paused. While paused no repaint is requested here and nothing advances.
      */
     public void scroll()
        {
        	if( outer.gameCanvas.isShown() == false&&outer.paintcnt ==5 )
            {
            outer.checkPause = true;
            }
            else if( outer.checkPause == false)
        	  repaint();
        }

     /**
      * Keys act only while not paused, except raw key code -7. UP and DOWN change player by one
      * and move the ring by 46 px; for example, player 2 puts move at 65, beside button 2 at y 69.
      */
     public void keyPressed( int keyCode )
{
	int gameAction = getGameAction( keyCode );
	switch( gameAction )
	{
	case UP:
	{
		if(outer.in == 0)
		{
			if(outer.player >1&&outer.checkPause==false)
			{
			 outer.gamecnt =0;
				outer.player--;
				outer.move-=46;
			}
		}
		else if(outer.in == 1)
		{
			
			if(outer.checkPause==false)
			{
			// A hop starts only from rest, not during a fall, and not before the starting shot
			// ends with counter 0.
			if(outer.jump == 0&&outer.fall==0&&outer.counter==0)
			{
			outer.jump = 2;
			}
			
		}
		}
		
		
	
	}break;
     case RIGHT: 
	{  
		if(outer.in == 1)
		{
			if(outer.checkPause==false)
			{
			if(outer.jump == 0&&outer.fall==0&&outer.counter==0)
			{
			outer.jump = 1;
			}
			else if(outer.jump == 2&&outer.dual==0&&outer.fall==0&&outer.counter==0)
			{
			outer.dual = 1;
			}
			
		}
	}
		}
		break;

case DOWN:
{
		if(outer.in == 0)
		{
			if(outer.player <4&&outer.checkPause==false )
			{
			outer.gamecnt =0;
				outer.player++;
				outer.move+=46;
			}
		}
		
		
		}
break;
	  case FIRE:
	{  if(outer.in == 0&&outer.checkPause==false)
		{
			outer.in =1;
			outer.gamecnt =0;
		}
		else
		
		if(outer.in == 2&&outer.checkPause==false)
		{				outer.gamecnt =0;
			// FIRE on the level-complete page advances the level and resets positions and
			// obstacles; after level 4 this page is not reached, because finishing first there
			// ends the game.
			outer.level++;
			outer.in =1;
			outer.resetLevel();
		}
		}
		break;
        default:
		
					{
						// Raw key code -6 returns to the menu without resetting; game stays 1, so
						// choosing Continue2play resumes this race.
						if(keyCode == -6&&outer.checkPause == false)
                    	{
							      outer.state = 2;
                            	  outer.display.setCurrent( outer.intro );
                    	}
						// KEY_NUM0 prints the starting-shot counters to standard output.
						if(keyCode == KEY_NUM0&&outer.checkPause == false)
                    	{
							      System.out.println("Counter "+outer.counter);
						System.out.println("Gamecnt "+outer.gamecnt);
                    	}
						if( keyCode == -7)
                        {
                            // Toggles pause and repaints once so the banner appears or disappears
                            // at once.
                            outer.checkPause =! outer.checkPause;
                            repaint();
                        }
					}
			   }
          }
  
        }

  }
