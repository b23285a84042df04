/*
 * Exercises the sketch end to end. A class setup starts the progress and tweet search servers
 * once, against a temporary tweet file. Before each test the unlocked count is reset to 3 and one
 * tweet is written. start() then runs the sketch and halts its own loop, so the test feeds input
 * through click and press and advances frames with explicit draw() calls. play, walk,
 * throughTheEastDoor and fight build on those calls, and stop() disposes the sketch after each
 * test. Some tests skip start() and build the sketch or its inner classes directly.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

import processing.core.PApplet;

/**
 * Drives the sketch as its main sets it going, against the two stand-ins in stubs/: input through
 * mousePressed() and keyPressed(), frames through draw().
 */
public class danielthesquiretwitterjsTest {
	/**
	 * The search server reads this file on every request, so rewriting it through tweet() changes
	 * what later sketches see without restarting the server.
	 */
	static Path tweets;
	/**
	 * Null between tests; stop() relies on that to know whether anything needs disposing.
	 */
	danielthesquiretwitterjs s;
	/**
	 * Fails a test after 60 seconds instead of letting the busy wait in start() or a state-driven
	 * loop hang forever.
	 */
	@Rule
	public Timeout timeout = Timeout.seconds(60);

	@BeforeClass
	public static void servers() throws Exception {
		// Both servers bind once for the whole class on fixed loopback addresses and port 80.
		// Per-test state is reset through ProgressServer.count and the tweet file rather than by
		// starting new servers.
		tweets = Files.createTempFile("tweets", ".txt");
		ProgressServer.main(new String[] {"3"});
		TwitterSearch.main(new String[] {tweets.toString()});
	}

	@Before
	public void progress() throws Exception {
		// Set directly because entering a winner room in an earlier test raises the count on the
		// server.
		ProgressServer.count = 3;
		tweet("Games rock!"); // coefficient 72.7, multiplier 7
	}

	@After
	public void stop() {
		// stop() is also called in the middle of tests to restart the sketch, so s is cleared to
		// keep the later @After call from disposing twice.
		if (s != null) {
			s.dispose();
			s.frame.dispose();
			s = null;
		}
	}

	static void tweet(String text) throws Exception {
		// Files.write truncates the file, so each call leaves exactly one tweet line.
		Files.write(tweets, (text+"\n").getBytes("UTF-8"));
	}

	/** Starts the sketch as main does, then stops its own frame loop once it has drawn, so that the test draws the frames. */
	void start() throws Exception {
		s = new danielthesquiretwitterjs();
		// Frames are drawn on the sketch's own thread, hence the wait below.
		PApplet.runSketch(new String[] {"--present", "--bgcolor=#666666", "--stop-color=#cccccc", "danielthesquiretwitterjs"}, s);
		// Waiting for frameCount 2 ensures setup and at least one draw have run before the loop is
		// stopped.
		while (s.frameCount < 2) {
			Thread.sleep(20);
		}
		s.noLoop();
		// Lets a frame already in progress finish, so the test's own draw() calls do not run
		// alongside the animation thread.
		Thread.sleep(200);
	}

	void click(int x, int y) {
		// mousePressed() reads the mouseX and mouseY fields, so setting them first is enough to
		// simulate a click.
		s.mouseX = x;
		s.mouseY = y;
		s.mousePressed();
	}

	void press(int code) {
		// Only space is sent as a plain key; every other code, such as UP or LEFT, becomes a coded
		// key with keyCode holding the code.
		s.key = code == ' ' ? ' ' : PApplet.CODED;
		s.keyCode = code;
		s.keyPressed();
	}

	/** Chooses dungeon i on the menu and, past the controls screen, starts it in room (x, y). */
	void play(int i, int x, int y) {
		// Buttons are 68 pixels apart, and this helper assumes button i starts dungeons.get(i).
		click(10, i*68+10);
		// The start room is overwritten after the choice but before leaving the controls screen,
		// because leaving it places the player.
		s.dungeons.get(i).startx = x;
		s.dungeons.get(i).starty = y;
		click(10, 10);
	}

	/** Presses the key up to n times, a frame after each, until the player leaves the room. */
	void walk(int code, int n) {
		Object room = s.currentroom;
		// The identity check stops the loop as soon as currentroom changes, so no extra steps
		// carry into the next room; n only caps it.
		for (int i = 0; i < n && s.currentroom == room; i++) {
			press(code);
			s.draw();
		}
	}

	/** Steps off the door's top edge, then walks right until the player leaves the room. */
	void throughTheEastDoor() {
		walk(PApplet.DOWN, 1);
		walk(PApplet.RIGHT, 50);
	}

	/** Swings the sword, a frame after each press, until the room has only the given count of enemies left; the door stays locked meanwhile. */
	void fight(danielthesquiretwitterjs.Door door, int left) {
		// At most 1000 frames. If the count never drops, the loop ends and later assertions fail.
		for (int i = 0; i < 1000 && s.currentroom.getNumEnemies() > left; i++) {
			assertTrue(door.getLocked());
			// Space is pressed only when the sword is idle, so a running swing is never
			// interrupted.
			if (!s.sword.attacking()) {
				press(' ');
			}
			s.draw();
		}
	}

	static String kinds(danielthesquiretwitterjs.Dungeon dungeon, int x, int y) {
		// LinkedHashMap keeps first-seen order, so the expected strings also fix the order in
		// which enemies are listed in the room.
		Map<String, Integer> kinds = new LinkedHashMap<String, Integer>();
		for (Object actor : dungeon.getRoom(x, y).getEnemies()) {
			kinds.merge(((danielthesquiretwitterjs.Actor)actor).getType(), 1, Integer::sum);
		}
		return kinds.toString();
	}

	// Job 1
	@Test
	public void theMenuShowsTheUnlockedDungeonsThenCreditsAndTheTempleFollowsTheTweet() throws Exception {
		start();
		String[] names = {"The Horn", "The Usher Crypt", "Naheholle", "Credits"};
		assertEquals(names.length, s.menulist.size());
		for (int i = 0; i < names.length; i++) {
			assertEquals(names[i], s.menulist.get(i).header);
		}
		// The temple is at index 5 of dungeons even though it is not on the menu at this progress.
		danielthesquiretwitterjs.Dungeon temple = s.dungeons.get(5);
		assertEquals("The Temple of the Birds", temple.name);
		assertEquals("{Zombie=7}", kinds(temple, 1, 0));
		assertEquals("{Black Knight=1}", kinds(temple, 2, 0));
		assertEquals("{Dragon=1}", kinds(temple, 0, 1));
	}

	// Job 2
	@Test
	public void creditsLeavesTheMenuForTheCreditsScreen() throws Exception {
		start();
		// Credits is reached at button 6, not at its menulist index 3.
		click(10, 6*68+10);
		s.draw();
		assertTrue(s.credits);
		// Reading a pixel checks that the credits screen was actually drawn, not just flagged.
		assertEquals(s.color(0x40, 0x30, 0x20), s.get(427, 240));
	}

	// Job 3
	@Test
	public void aDungeonsButtonShowsTheControlsThenStartsItInItsStartRoom() throws Exception {
		start();
		// Button 4 is not unlocked at progress 3, so this click and the arrow press must leave the
		// menu unchanged.
		click(10, 4*68+10);
		press(PApplet.RIGHT);
		assertTrue(s.menu);
		assertFalse(s.controls);
		click(10, 2*68+10);
		s.draw();
		assertTrue(s.controls);
		assertEquals(s.color(0x20, 0x30, 0x40), s.get(427, 240));
		click(10, 10);
		assertFalse(s.controls);
		assertSame(s.dungeons.get(2).getRoom(0, 0), s.currentroom);
		// 187 + 25 * 9.6 = 187 + 240 = 427.
		assertEquals(187+25*9.6, s.p.getX(), 1e-9);
		assertEquals(240, s.p.getY(), 1e-9);
		// 26 Zombies, followed by the player and the sword.
		assertEquals(28, s.stuff.size());
		for (int i = 0; i < 26; i++) {
			assertSame(s.p, ((danielthesquiretwitterjs.Zombie)s.stuff.get(i)).getTarget());
		}
		press(PApplet.RIGHT);
		// The key press repositions the sword with the player.
		assertEquals(s.p.getX(), s.sword.getX(), 0);
	}

	// Job 4
	@Test
	public void arrowsMoveAndTurnThePlayerAndSwingsKillTheZombiesThatKeepTheDoorLocked() throws Exception {
		start();
		play(0, 0, 2);
		// Each row holds the key, the x and y offsets from 427, 240 and the resulting direction.
		// Moves accumulate in 5-pixel steps, e.g. after DOWN then LEFT the player is at 422, 245.
		int[][] moves = {{PApplet.DOWN, 0, 5, 1}, {PApplet.LEFT, -5, 5, 3}, {PApplet.UP, -5, 0, 0}, {PApplet.RIGHT, 0, 0, 2}};
		for (int[] move : moves) {
			press(move[0]);
			assertEquals(427+move[1], s.p.getX(), 1e-9);
			assertEquals(240+move[2], s.p.getY(), 1e-9);
			assertEquals(move[3], s.p.getDirection());
		}
		throughTheEastDoor();
		danielthesquiretwitterjs.Room room = s.currentroom;
		// Door index 1 is the east door checked throughout.
		danielthesquiretwitterjs.Door east = (danielthesquiretwitterjs.Door)room.getDoors().get(1);
		walk(PApplet.UP, 10); // meets the upper Zombie before the lower one
		press(PApplet.RIGHT);
		fight(east, 1);
		// Out by the west door and back: the east door stays locked, and the dead Zombie is not counted again
		walk(PApplet.DOWN, 11);
		walk(PApplet.LEFT, 50);
		assertSame(s.dungeons.get(0).getRoom(0, 2), s.currentroom);
		assertTrue(east.getLocked());
		throughTheEastDoor();
		s.draw();
		assertEquals(1, room.getNumEnemies());
		assertTrue(east.getLocked());
		fight(east, 0);
		// With every Zombie dead, only the player and the sword remain.
		assertEquals(2, s.stuff.size());
		assertEquals(0, s.currentroom.getNumEnemies());
		assertFalse(east.getLocked());
	}

	// Job 5
	@Test
	public void zombiesChaseAndDragonsSpitFireballsThatFallHurtAndEndAtTheBottomWall() throws Exception {
		start();
		play(0, 0, 2);
		throughTheEastDoor();
		danielthesquiretwitterjs.Actor zombie = s.stuff.get(0);
		double x = zombie.getX(), y = zombie.getY();
		s.draw();
		// One frame moves the Zombie one pixel on each axis.
		assertEquals(x-1, zombie.getX(), 0);
		assertEquals(y+1, zombie.getY(), 0);
		// Restarted so that the next play() begins in another room.
		stop();
		start();
		play(0, 2, 1);
		for (int i = 0; i < 46; i++) {
			press(PApplet.LEFT);
		}
		s.draw();
		danielthesquiretwitterjs.Actor fireball = s.stuff.get(3);
		assertEquals("Fireball", fireball.getType());
		y = fireball.getY();
		s.draw();
		// A fireball falls 4 pixels per frame.
		assertEquals(y+4, fireball.getY(), 1e-9);
		for (int i = 0; i < 200 && !fireball.getDead(); i++) {
			s.draw();
		}
		assertTrue(s.p.getHP() < 25);
		assertFalse(s.stuff.contains(fireball));
		// It ends with its bottom edge on y = 480 and is removed from stuff.
		assertEquals(480-fireball.getHeight(), fireball.getY(), 1e-9);
	}

	// Job 6
	@Test
	public void anOpenDoorTakesThePlayerToTheOppositeSideOfTheNextRoom() throws Exception {
		start();
		play(0, 2, 2);
		throughTheEastDoor();
		danielthesquiretwitterjs.Room room = s.dungeons.get(0).getRoom(3, 2);
		assertSame(room, s.currentroom);
		assertEquals(187+2*32, s.p.getX(), 1e-9);
		assertEquals(240, s.p.getY(), 1e-9);
		assertEquals(32, s.p.getWidth(), 1e-9);
		assertEquals(32, s.sword.getMultiplier(), 0);
		ArrayList<Object> actors = new ArrayList<Object>(room.getEnemies());
		actors.add(s.p);
		actors.add(s.sword);
		assertEquals(actors, s.stuff);
		assertSame(s.p, ((danielthesquiretwitterjs.BlackKnight)s.stuff.get(0)).getTarget());
	}

	// Job 7
	@Test
	public void hitsThatTakeTheLastHpShowGameOver() throws Exception {
		start();
		play(2, 0, 0); // Naheholle's Zombies close in on the player from its diagonal
		s.p.hp = 2; // the last two hits: a player standing still is seldom hit 25 times
		for (int i = 0; i < 1000 && !s.p.getDead(); i++) {
			s.draw();
		}
		assertEquals(0, s.p.getHP());
		double x = s.stuff.get(0).getX();
		s.draw();
		// Once the game is over, frames no longer move enemies.
		assertEquals(x, s.stuff.get(0).getX(), 0);
		// The game-over screen leaves this pixel black.
		assertEquals(s.color(0), s.get(427, 300));
	}

	// Job 8
	@Test
	public void enteringAWinnerRoomUnlocksOneMoreDungeonOnTheNextStart() throws Exception {
		start();
		play(0, 2, 1);
		walk(PApplet.RIGHT, 1);
		walk(PApplet.DOWN, 50);
		assertTrue(s.currentroom.winner);
		// Entering the winner room raised the server's count from 3 to 4.
		assertEquals(4, ProgressServer.count);
		stop();
		start();
		// The restart reads the new count: four dungeons plus Credits.
		assertEquals(5, s.menulist.size());
		assertEquals("Sharkbite Harbor", s.menulist.get(3).header);
	}

	// Job 9
	@Test
	public void theTweetsScoreFillsTheTemple() throws Exception {
		tweet("we are out to see games"); // coefficient 34.8, multiplier 7
		start();
		danielthesquiretwitterjs.Dungeon temple = s.dungeons.get(5);
		assertEquals("{Dire Rat=3}", kinds(temple, 0, 0));
		assertEquals("{Dire Rat=7}", kinds(temple, 2, 0));
		assertEquals("{Zombie=7}", kinds(temple, 0, 1));
		tweet("Epic games!!"); // coefficient 83.3, multiplier 3
		// Rebuilds the temple from the new tweet without restarting the sketch.
		temple = s.new TwitterDungeonBuilder().build().get(0);
		assertEquals("{Black Knight=1}", kinds(temple, 2, 1));
		assertEquals("{Zombie=3, Black Knight=1, Dragon=1}", kinds(temple, 0, 2));
		assertEquals("{Dragon=3}", kinds(temple, 1, 2));
	}

	@Test
	public void theTweetScoreAndItsMultiplier() throws Exception {
		tweet("@E!9, games"); // -1 +1 +2 +1 +1 for "@E!9,", then g, m and s: 7 of 11 is 63.6
		// The constructor alone fetches and scores the tweet; no start() is needed.
		danielthesquiretwitterjs.TwitterDungeonBuilder scored = new danielthesquiretwitterjs().tweeter;
		assertEquals(7, scored.angrycounter);
		assertEquals(6, scored.angrymultiplier);
		tweet("I love games"); // 50.0, and 500 % 50 is raised to 1
		assertEquals(1, new danielthesquiretwitterjs().tweeter.angrymultiplier);
		tweet("@@@games"); // 0.0, below 1
		assertEquals(1, new danielthesquiretwitterjs().tweeter.angrymultiplier);
		tweet("no tweet matches"); // an answer with no "text"
		assertEquals("NO WORK", new danielthesquiretwitterjs().tweeter.firsttweet);
	}

	@Test
	public void progressIsReadUpToTheFirstSpaceOrIsOneWithoutAnswerAndTheMenuHoldsSixDungeonsAtMost() throws Exception {
		System.setProperty("http.proxyHost", "nowhere.invalid"); // neither server can be reached
		try {
			// With no answer, getProgress falls back to 1.
			assertEquals(1, new danielthesquiretwitterjs().getProgress());
		} finally {
			System.clearProperty("http.proxyHost");
		}
		ProgressServer.count = 42;
		assertEquals(42, new danielthesquiretwitterjs().getProgress());
		ProgressServer.count = 9;
		start();
		// With count 9 the menu is capped at six dungeons plus Credits.
		assertEquals(7, s.menulist.size());
		assertEquals("The Temple of the Birds", s.menulist.get(5).header);
	}

	@Test
	public void rectanglesCollideOnlyWhenACornerIsStrictlyInside() throws Exception {
		danielthesquiretwitterjs g = new danielthesquiretwitterjs();
		danielthesquiretwitterjs.Rectangle box = g.new Rectangle(0, 0, 10, 10);
		// Touching edges at x = 0 or x = 10 does not collide, a corner at (9, 9) does, and an
		// enclosing box with no corner inside does not.
		assertFalse(box.contains(g.new Rectangle(-5, 2, 5, 5)));
		assertFalse(box.contains(g.new Rectangle(10, 2, 5, 5)));
		assertTrue(box.contains(g.new Rectangle(9, 9, 5, 5)));
		assertFalse(box.contains(g.new Rectangle(-1, -1, 20, 20)));
	}

	@Test
	public void roomsFitTheWindowKeepingTheirShape() throws Exception {
		start();
		danielthesquiretwitterjs.Room square = s.new Room(0, 0, 0, 20, 20);
		// Both rooms end up 480 pixels on their longer side and centred on x 427. The square gets
		// 20 * 24 and x 187 + 240; the tall room gets 30 * 16 and x 347 + 80.
		assertEquals(24, square.getMultiplier(), 0);
		assertEquals(187, square.getX(), 0);
		danielthesquiretwitterjs.Room tall = s.new Room(0, 0, 0, 10, 30);
		assertEquals(16, tall.getMultiplier(), 0);
		assertEquals(347, tall.getX(), 0);
	}

	@Test
	public void hitsTakeNoHpWhileInvincibleButStillKnockBackForTwentyFrames() throws Exception {
		danielthesquiretwitterjs.Actor actor = new danielthesquiretwitterjs().new Actor(0, 0, 1, 1, 24);
		actor.hp = 3;
		// The first hit takes one HP; the second lands while invincible and takes none.
		actor.takeHit(1, 2);
		actor.takeHit(1, 1);
		assertEquals(2, actor.getHP());
		// Both hits still knocked it back 5 pixels, one along x and one along y.
		assertEquals(5, actor.getX(), 0);
		assertEquals(5, actor.getY(), 0);
		// After 19 frames it is still invincible; the 20th frame ends that, so the next hit
		// counts.
		for (int i = 0; i < 19; i++) {
			actor.act();
		}
		actor.takeHit(1, 0);
		assertEquals(2, actor.getHP());
		actor.act();
		actor.takeHit(1, 0);
		assertEquals(1, actor.getHP());
	}

	@Test
	public void aZombieSentBackBacksAwayOnItsNextFrame() throws Exception {
		start();
		danielthesquiretwitterjs.Zombie zombie = s.new Zombie(5, 5, 1, 1, 24);
		zombie.setTarget(s.new Player(15, 5, 1, 1, 24));
		zombie.act();
		// Positions are scaled: 5 * 24 = 120, and one step toward the target gives 121.
		assertEquals(121, zombie.getX(), 0);
		zombie.resetPosition();
		zombie.act();
		// After resetPosition, the next step goes away from the target, to 119.
		assertEquals(119, zombie.getX(), 0);
	}

	@Test
	public void aSwingGrowsTheSwordForTwoFramesAndEndsOnTheThird() throws Exception {
		start();
		danielthesquiretwitterjs.Player player = s.new Player(10, 10, 1, 1, 24);
		player.setDirection(2);
		danielthesquiretwitterjs.Weapon sword = s.new Weapon(player, 24);
		sword.beginAttack();
		sword.act();
		// The player's x is 10 * 24 = 240, and facing right puts the sword at 264. Its width is 12
		// on the first frame, 24 on the second and 0 on the third.
		assertEquals(264, sword.getX(), 0);
		assertEquals(12, sword.getWidth(), 1e-9);
		sword.act();
		assertEquals(24, sword.getWidth(), 1e-9);
		sword.act();
		assertEquals(0, sword.getWidth(), 0);
		assertFalse(sword.attacking());
		assertFalse(sword.getHurts());
	}
}
