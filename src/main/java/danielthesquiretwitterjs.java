/*
 * Runs a Processing sketch for a top-down dungeon game made of rooms on a grid. setup builds six
 * dungeons: five fixed ones, plus one whose contents depend on text fetched from a remote search
 * service. It then asks a progress server how many dungeons are open and makes one menu button for
 * each. draw works as a state machine over the credits, menu and controls flags, and mouse clicks
 * move it from menu to controls to play. In play, the shared stuff list holds the room's actors
 * plus the player and sword. Each frame moves them, keeps them inside the room, runs collisions,
 * removes the dead, and passes the player through unlocked doors. Positions are given in design
 * units and scaled to pixels by each room's multiplier.
 */
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

import processing.core.PApplet;
import processing.core.PFont;
import processing.core.PImage;

/**
 * Every game state lives in these fields and is shared by setup, the input callbacks and draw.
 * Processing calls draw once per frame, so each play frame reads and rewrites stuff, currentroom,
 * p and sword in place.
 */
public class danielthesquiretwitterjs extends PApplet {
	Actor t; 
	Player p;
	Dungeon d;
	Room currentroom;
	/**
	 * Holds the actors that act, draw and collide this frame. On entry to a room it is rebuilt
	 * from a copy of that room's enemy list, then the player and sword are appended, so those two
	 * are processed last in each frame.
	 */
	ArrayList<Actor> stuff = new ArrayList<Actor>();
	Weapon sword;
	PFont font;
	Actor temp;
	/**
	 * Used only by getProgress. It is a field so that the finally block there can disconnect it.
	 */
	HttpURLConnection urlconnection;
	String html = "";
	/**
	 * getProgress builds this text one character at a time and then parses it. It starts empty, so
	 * the first call parses only what that call read.
	 */
	String leveltext = "";
	/**
	 * The last byte read from the progress stream, or -1 at the end of the stream.
	 */
	int b;
	DungeonBuilder db = new DungeonBuilder();
	TwitterDungeonBuilder tweeter = new TwitterDungeonBuilder();
	/**
	 * menu starts true. The first click on a dungeon button switches to controls, and the next
	 * click starts play. Nothing in the code sets credits back to false once a click has set it.
	 */
	boolean menu = true;
	ArrayList<Button> menulist = new ArrayList<Button>();
	ArrayList<Dungeon> dungeons;
	/**
	 * The number of dungeon buttons shown. It comes from the progress server and is capped at 6 in
	 * setup.
	 */
	int levels;
	boolean credits = false;
	boolean controls = false;
	/**
	 * Index into dungeons. Buttons are built from dungeons in the same order, so a button's
	 * position in menulist is the same as the index of its dungeon.
	 */
	int selecteddungeon;
	/**
	 * Builds the window and the dungeon list, then lays out the menu. The window is 854 by 480 and
	 * height/7 is 68 in integer math, so the rows sit at y = 0, 68, 136 … 340 for dungeons. The
	 * credits row sits at 6*68 = 408.
	 */
	public void setup() {
		size(854, 480);
		font = createFont(PFont.list()[0], 12); // Get the first availible font, set our font to it		
		println("Making dungeon");
		// The fixed builder returns five dungeons and the search-driven builder returns one, so
		// dungeons holds six entries, with that last one at index 5.
		dungeons = db.build();
		dungeons.addAll(tweeter.build());
		// Returns the server's level count, or 1 when the request throws.
		levels = getProgress();
		// The cap of 6 keeps dungeons.get(i) inside the six entries built above and keeps the
		// buttons out of the credits row. A count of 0 or below gives a menu with only the credits
		// button.
		if (levels>6) {
			levels = 6;
		}
		for (int i = 0; i<levels; i++) {
			// The shade steps down by 50 per row: 250 for the first button and 0 for the sixth.
			// The button's text is the dungeon's name and description.
			menulist.add(new Button(250-50*i, 0, i*(height/7), width, height/7, dungeons.get(i).name, dungeons.get(i).description, font));
		}
		menulist.add(new Button(0,0,(6)*(height/7),width,height/7, "Credits", "", font));
	}
	/**
	 * Handles keys only during play. Each arrow key press moves the player 5 pixels and sets its
	 * facing. The facing codes are 0 up, 1 down, 2 right and 3 left, which are the same codes
	 * Weapon.act, takeHit and locomote read. The space key starts a sword swing instead of moving.
	 */
	public void keyPressed() {
		if (!controls&&!credits&&!menu) {
			if (keyCode==UP) {
				p.changeY(-5);
				p.setDirection(0);
			} else if (keyCode == DOWN) {
				p.changeY(5);
				p.setDirection(1);
			} else if (keyCode == LEFT) {
				p.changeX(-5);
				p.setDirection(3);
			} else if (keyCode == RIGHT) {
				p.changeX(5);
				p.setDirection(2);
			} else if (key == ' ') {
				sword.beginAttack();
			}
			// Puts the sword back on the player's top-left corner after every key. While a swing
			// is running, Weapon.act sets the sword's geometry again each frame, so this matters
			// only when no swing is running.
			sword.setX(p.getX());
			sword.setY(p.getY());
		}
	}
	/**
	 * In the menu, a click picks a dungeon or opens credits. On the controls screen, the next
	 * click builds the play state for the chosen dungeon.
	 */
	public void mousePressed() {
		if (menu) {
			println("Mouse firing!");
			// The last button is tested first on every pass. That means a click on the credits
			// button never reaches the else branch, so the credits row can never be stored as a
			// dungeon index.
			for (int i = 0; i < menulist.size(); i++) {
				if (menulist.get(menulist.size()-1).boundbox.contains(mouseX, mouseY)) {
					credits = true;
				} else if (menulist.get(i).boundbox.contains(mouseX, mouseY)) {
					selecteddungeon = i;
					menu = false;
					controls = true;
				}
			}
			// Returning here stops the same click from falling into the controls branch below.
			// That branch would otherwise start play at once, because controls has just been set
			// to true.
			return;
		} 
		// Builds play state for the dungeon chosen in the menu. The room comes from the dungeon's
		// start coordinates. stuff is a copy of the room's enemy list, so adding the player and
		// sword below does not add them to the room itself.
		if (controls) {
			controls = false;
			d = dungeons.get(selecteddungeon);
			currentroom = d.getRoom(d.startx, d.starty);
			stuff = currentroom.getEnemies();
			// The player is placed at the room's centre in design units, with a size of 1 by 1,
			// and then shifted by the room's screen origin. For a 20 by 20 room, the multiplier is
			// 24 and x is 187, so the player's pixel x becomes 10*24 + 187 = 427.
			p = new Player(currentroom.getDUWidth()/2, currentroom.getDUHeight()/2, 1, 1, currentroom.getMultiplier());
			p.changeX(currentroom.getX());
			p.changeY(currentroom.getY());
			for (int i = 0; i < stuff.size(); i++) {
				// Points every chasing or talking actor at the new player. NPCs start with their
				// target copied from t, so NPCs in the room get their target from this loop.
				if (stuff.get(i).getType()=="NPC") {
					((NPC)stuff.get(i)).setTarget(p);
				} else if (stuff.get(i).getType()=="Zombie") {
					((Zombie)stuff.get(i)).setTarget(p);
				}
				else if (stuff.get(i).getType()=="Dragon") {
					((Dragon)stuff.get(i)).setTarget(p);
				}
				else if (stuff.get(i).getType()=="Black Knight") {
					((BlackKnight)stuff.get(i)).setTarget(p);
				}
			}
			sword = new Weapon(p, currentroom.getMultiplier()); // Creates a new sword, immediately throws it into the stuff list
			// The player and sword are added after the room's actors, so in each frame they act,
			// draw and collide after everything else.
			stuff.add(p);
			stuff.add(sword);
			return;
		}
	}
	/**
	 * The order of the checks matters. credits is tested before menu because a click on the
	 * credits button leaves menu set to true. The play branch is reached only after the controls
	 * click has created p, d and currentroom.
	 */
	public void draw() {
		if (credits) {
			image(loadImage("credits.gif"), 0, 0, width, height);
			return;
		}
		if (menu) {
			background(0);
			for (int i = 0; i<menulist.size(); i++) {
				menulist.get(i).drawSelf();
			}
			return;
		} 
		if (controls) {
			image(loadImage("controls.png"), 0,0,width,height);
			return;
		} 
		// One play frame does the following for each actor in turn: act, draw, pull back inside
		// the room, maybe spawn a fireball, collide with every other actor, and then commit its
		// position. After that, dead actors are removed and doors are handled.
		if (!p.getDead()) {
			background(0);
			currentroom.drawSelf();

			for (int i = 0; i<stuff.size(); i++) {
				stuff.get(i).act();
				stuff.get(i).drawSelf();
				// Only one edge is corrected per frame because these are else-if branches. An
				// actor past both the right and the bottom edge is pulled in horizontally this
				// frame and vertically on a later frame.
				if (stuff.get(i).getX()+stuff.get(i).getWidth()>currentroom.getX()+currentroom.getWidth()) {
					stuff.get(i).setX((currentroom.getWidth()+currentroom.getX())-stuff.get(i).getWidth());
				} else if (stuff.get(i).getX()<currentroom.getX()) {
					stuff.get(i).setX(currentroom.getX());
				} else if (stuff.get(i).getY()+stuff.get(i).getHeight()>currentroom.getY()+currentroom.getHeight()) {
					stuff.get(i).setY((currentroom.getHeight()+currentroom.getY())-stuff.get(i).getHeight());
					// A poofing actor such as a Fireball falls by 4 pixels each frame, so reaching
					// the bottom wall is the usual way it dies.
					if (stuff.get(i).getPoofs()) {
						stuff.get(i).setHP(0);
					}
				} else if (stuff.get(i).getY()<currentroom.getY()) {
					stuff.get(i).setY(currentroom.getY());
				}
				if (stuff.get(i).getSpitting()) {
					// The position is the spitter's horizontal centre and bottom edge in room-local
					// design units. The room offset is subtracted because addEnemy adds it back. The
					// fireball is added both to the room, so it is counted as an enemy there, and
					// to stuff, so it acts this frame.
					temp = new Fireball(stuff.get(i).getDanielX()+stuff.get(i).getDanielWidth()/2-currentroom.getX()/currentroom.getMultiplier(), stuff.get(i).getDanielY()+stuff.get(i).getDanielHeight()-currentroom.getY()/currentroom.getMultiplier(), 0.25, 0.25, stuff.get(i).getMultiplier(), stuff.get(i));
					currentroom.addEnemy(temp);
					stuff.add(temp);
				}
				// Collision detection
				for (int j = 0; j < stuff.size(); j++) {
					// i is tested against every other actor. The test is true when a corner of j's
					// box lies strictly inside i's box, and each pair is tested again with the
					// roles swapped. A hit needs j to hurt, i to be killable, and the two to be on
					// different sides. For example, with a multiplier of 24, a zombie at (400,100)
					// and a player at (410,110) overlap. The zombie's corner at (424,124) lies
					// inside the player's box, so the player takes the zombie's 1 damage and is
					// pushed in the zombie's facing direction.
					if (stuff.get(i).getBox().contains(stuff.get(j).getBox())&&i!=j) {
						// Checks for a hit, and dishes it out if necessary
						if (stuff.get(j).getHurts()&&stuff.get(i).getKillable()&&stuff.get(i).getIsEnemy()!=stuff.get(j).getIsEnemy()) {
							stuff.get(i).takeHit(stuff.get(j).getDamage(), stuff.get(j).getDirection());
						}
						// Two solid actors that overlap are pushed apart. If i can be pushed, it
						// jumps one whole body length in j's facing direction. Otherwise j goes
						// back to the position it last committed. For a Zombie, that reset also
						// sets its stuck flag.
						if (!stuff.get(j).getPassable()&&!stuff.get(i).getPassable()) {
							if (stuff.get(i).getMovable()) {
								stuff.get(i).locomote(stuff.get(j).getDirection());
							} else {
								stuff.get(j).resetPosition();
							}
						}
						// A poofing actor dies on touching anything except the actor that spawned
						// it. Without the parent check, a fireball would die in the same frame it
						// appears under its dragon.
						if (stuff.get(i).getPoofs()&&stuff.get(i).getParent()!=stuff.get(j)) {
							stuff.get(i).setHP(0);
						}
					}
				}
				// Commits this frame's position as the place resetPosition will return to. Because
				// it runs after the collision pass, a reset sends an actor back to where it ended
				// its last full step.
				stuff.get(i).validateMove();
			}
			// The loop walks a copy so that removing items from stuff does not shift the indexes
			// it is reading. A dead enemy lowers the room's counter and is removed from the room's
			// own list, so it does not appear again when the room is entered later.
			ArrayList list = (ArrayList) stuff.clone();
			for (int i = 0; i<list.size(); i++) {
				if (((Actor)list.get(i)).getDead()) {
					if (((Actor)list.get(i)).getIsEnemy()) {
						currentroom.killEnemy();
					}
					currentroom.enemies.remove(list.get(i));
					stuff.remove(stuff.indexOf(list.get(i)));
				}
			}
			// When the room's counter is zero or below, every door in the room is unlocked. Rooms
			// whose counter was never set start at 0, so their locked doors open on the first
			// frame. Each fireball that dies also lowers the counter, because fireballs count as
			// enemies.
			ArrayList doors = currentroom.getDoors();
			for (int i = 0; i < doors.size(); i++) {
				if (currentroom.getNumEnemies() <= 0) {
					((Door)doors.get(i)).setLocked(false);
				}
				((Door)doors.get(i)).drawSelf();
				// The player goes through a door when a corner of the player's box lies inside the
				// door's box and the door is unlocked. The door stores the grid coordinates of the
				// room it leads to.
				if (((Door)doors.get(i)).getBox().contains(p.getBox())&&!((Door)doors.get(i)).getLocked()) {
					currentroom = d.getRoom(((Door)doors.get(i)).getNextX(), ((Door)doors.get(i)).getNextY());
					println(currentroom.winner);
					// Each time the player enters a winner room, another progress request is
					// posted, even if the room was won before.
					if (currentroom.winner) {
						incrementProgress();
					}
					// The wall code of the door that was used decides where the player appears.
					// Code 0 (top wall) places the player near the bottom, 1 near the top, 3 (left
					// wall) near the right edge, and anything else near the left edge. For
					// example, after going through a right-wall door into a 20 by 20 room, the
					// player is at x = 2*24 + 187 = 235 and y = 240.
					if (((Door)doors.get(i)).getWall() == 0){
						p.setX(width/2);
						p.setY((currentroom.getHeight()-4.0*currentroom.getMultiplier())+currentroom.getY());
					} else if (((Door)doors.get(i)).getWall() == 3){
						p.setY(height/2);
						p.setX((currentroom.getWidth()+currentroom.getX())-3*currentroom.getMultiplier());
						println(p.getX());
						println(currentroom.getWidth());
					} else if (((Door)doors.get(i)).getWall() == 1){
						p.setX(width/2);
						p.setY(3*currentroom.getMultiplier()+currentroom.getY());
					} else {
						println("Travelling through an east-facing door.");
						p.setY(height/2);
						p.setX(2*currentroom.getMultiplier()+currentroom.getX());
					}
					// Rebuilds the frame list for the new room. The player and sword keep their
					// state but are resized to the new room's scale. For example, going from a 20
					// by 20 room (multiplier 24) into a 10 by 10 room (multiplier 48) doubles the
					// player's 24-pixel size to 48.
					stuff.clear();
					p.setMultiplier(currentroom.getMultiplier());
					sword.setMultiplier(currentroom.getMultiplier());
					// The enemies come from the room's stored list, which no longer holds the
					// ones killed earlier.
					stuff.addAll(currentroom.getEnemies());
					// The player and sword go in after the room's actors, just as they do when
					// play first starts.
					stuff.add(p);
					stuff.add(sword);
					for (int j = 0; j < stuff.size(); j++) {
						if (stuff.get(j).getType() == "NPC") {
							((NPC)stuff.get(j)).setTarget(p);
						} else if (stuff.get(j).getType() == "Zombie") {
							((Zombie)stuff.get(j)).setTarget(p);
						} else if (stuff.get(j).getType() == "Dragon") {
							((Dragon)stuff.get(j)).setTarget(p);
						} else if (stuff.get(j).getType() == "Black Knight") {
							((BlackKnight)stuff.get(j)).setTarget(p);
						}
					}
					// The rest of the doors belong to the room just left.
					break;
				}
			}
			// Draws the health bar at 10 pixels per hit point, with an alpha of 150. A new
			// player's 25 hit points give a bar 250 pixels wide.
			fill(0,73,83,150);
			rect(30, 30, (p.getHP())*10, 30);
		} else {
			// Once the player is dead, every later frame takes this branch. Nothing in the code
			// goes back to the menu.
			background(0);
			text("Game Over", 0, 0, width, height);
		}
	}
	/**
	 * Sends a GET request to the progress server and reads the body as a level count. Any
	 * exception during the read leaves "1" as the text, so only the first dungeon button appears.
	 */
	public int getProgress() {
		try {
			urlconnection = (HttpURLConnection) new URL("http://progress.example/levels/getlevel.php").openConnection();
			InputStream stream = new BufferedInputStream(urlconnection.getInputStream());
			// Bytes are read until the first space or end of stream. Every byte that is not a
			// space is appended to leveltext, which parseInt then reads as the level count.
			do {
				// read returns one byte from 0 to 255, or -1 at the end of the stream. The loop
				// condition tests 32, the ASCII code for a space, which is the same stop the
				// character test below uses.
				b = stream.read();
				println((char)b);
				if (b != -1 && ((char)b) != ' ') {
					println("adding character "+b);
					println("toString() equivalent: "+Character.toString((char)b));
					// leveltext is a field, not a local, so a second call would append to the
					// text left from the first.
					leveltext = leveltext+Character.toString((char)b);
				}
			} while (b != 32 && b != -1);
		} catch (Exception e) {
			println("I BROKE:" + e.getMessage());
			// Without an answer only the first dungeon is open.
			leveltext = "1";
		} finally {
			urlconnection.disconnect();
		}
		// Parses whatever text has built up, for example "3" from a body such as "3 ok".
		return Integer.parseInt(leveltext);
	}
	/**
	 * Posts to the progress server to unlock one more level. It is called from draw when the
	 * player enters a winner room. The request blocks the frame until it finishes or fails.
	 */
	public void incrementProgress() {
		// A new client is made for each call. The finally block shuts down its connection manager
		// whether the request succeeds, returns an error status or throws.
		final HttpClient client = new DefaultHttpClient();
		try {
			println("making request...");
			// An error status is a failure, the same as a thrown exception.
			if (client.execute(new HttpPost("http://progress.example/levels/updatelevel.php")).getStatusLine().getStatusCode() >= 300) {
				throw new Exception("Level not incremented.");
			}
			println("Level incremented.");
			// On success this clears the canvas partway through the frame. That frame then shows
			// only what draw paints after this method returns, such as the health bar.
			background(0);
		} catch (Exception e) {
			// Failures are only logged. The player stays in the winner room and play goes on.
			println("I BROKE");
		} finally {
			client.getConnectionManager().shutdown();
		}
	}
	// Generic Classes
	class Dungeon {
		/**
		 * A grid of rooms stored row-major as dungeon[y][x]. addRoom and getRoom take (x, y) and
		 * swap the order internally. Cells never filled stay null, and coordinates outside the
		 * grid throw ArrayIndexOutOfBoundsException. startx and starty choose the room where play
		 * begins.
		 */
		int dungeonwidth;
		int dungeonheight;
		Room[][] dungeon;
		String name;
		String description;
		int startx;
		int starty;
		Dungeon(int dungeonwidth, int dungeonheight) {
			// The grid is created as dungeonheight rows, each holding dungeonwidth cells.
			dungeon = new Room[dungeonheight][];
			this.dungeonheight = dungeonheight;
			for (int i = 0; i < dungeonheight; i++) {
				dungeon[i] = new Room[dungeonwidth];
			} 
			this.dungeonwidth = dungeonwidth;
		}
		public int getWidth() {
			return dungeonwidth;
		}
		public int getHeight() {
			return dungeonheight;
		}
		public void addRoom(Room room, int x, int y) {
			dungeon[y][x] = room;
		}
		public Room getRoom(int x, int y) {
			return dungeon[y][x];
		}
	}
	/**
	 * One screen of the dungeon. Its size is in design units and it is scaled to fit the window.
	 * It owns its doors, its enemy list and a separate enemy counter that decides when its doors
	 * unlock. winner marks a room whose entry reports progress.
	 */
	class Room {
		int testshade;
		ArrayList doors = new ArrayList();
		/**
		 * The grid position the room was built for. addDoor copies these into the door as the
		 * destination, so they must match the position given to Dungeon.addRoom.
		 */
		int arrx, arry;
		ArrayList<Actor> enemies = new ArrayList<Actor>();
		double w;
		double h;
		double x;
		double y;
		int widthdu, heightdu;
		/**
		 * Pixels per design unit, chosen by selectMultiplier. Every actor placed in this room must
		 * be built with this same value.
		 */
		double multiplier;
		Rectangle boundbox;
		boolean locked;
		/**
		 * Kept apart from the size of enemies. A builder sets it with setNumEnemies, and each dead
		 * enemy lowers it by one. A room where it is never set starts at 0.
		 */
		int numenemies;
		PImage self;
		boolean winner;
		Room(int testshade, int arrx, int arry, int widthdu, int heightdu) {
			this.testshade = testshade;
			this.arrx = arrx;
			this.arry = arry;
			this.widthdu = widthdu;
			this.heightdu = heightdu;
			// selectMultiplier must run before the bounding box is made, because the box reads the
			// x, y, w and h that it sets.
			selectMultiplier(widthdu, heightdu);
			boundbox = new Rectangle(x, y, w, h);
			locked = false;
			self = loadImage("room.png");
			winner = false;
		}
		/**
		 * Picks the largest scale that fits both window dimensions and centres the room along the
		 * other axis. For a 10 by 30 room, 854/10 = 85.4 is at least 480/30 = 16. The multiplier
		 * is therefore 16, giving w = 160 and h = 480, centred at x = 427 - 80 = 347.
		 */
		public void selectMultiplier(int unitsWide, int unitsHigh) {
			// Use this to get the right multiplier
			if (width/(double)unitsWide >= height/(double)unitsHigh) { // if you can put it in the height and it's narrower than our whole screen
				multiplier = height/(double)unitsHigh; // safe to have it be equal; it'll be equal hor.
				w = unitsWide*multiplier;
				h = unitsHigh*multiplier;
				y = 0;
				x = (width/2)-(w/2.0);
			} else {
				// A room too wide for the window fills its width instead. For a 100 by 10 room the
				// multiplier is 8.54, h is 85.4 and y is 240 - 42.7 = 197.3.
				multiplier = width/(double)unitsWide;
				w = unitsWide*multiplier;
				h = unitsHigh*multiplier;
				y = (height/2)-(h/2.0);
				x = 0;
			}
		}
		public void drawSelf() {
			fill(testshade);
			image(self, (int)x, (int)y, (int)w, (int)h);
		}
		/**
		 * The door's position is in this room's design units. It is converted with this room's
		 * multiplier and shifted by the room's screen origin. The target room must already exist,
		 * because its grid coordinates are read here. For example, a door at (19,10) in a 20 by 20
		 * room is placed at pixels (643,240).
		 */
		public void addDoor(Room room, int danielx, int daniely, int danielw, int danielh, boolean locked, int wall) {
			Door door = new Door(room.getArrayX(), room.getArrayY(), danielx, daniely, danielw, danielh, multiplier, locked, wall);
			door.changeX(getX());
			door.changeY(getY());
			doors.add(door);
		}
		public ArrayList getDoors() {
			return doors;
		}
		public int getArrayX() {
			return arrx;
		}
		public int getArrayY() {
			return arry;
		}
		/**
		 * Shifts the actor from room-local pixels to screen pixels, so the actor must be built
		 * with this room's multiplier. validateMove then commits the shifted position, so that a
		 * later resetPosition does not send the actor back to the unshifted spot.
		 */
		public void addEnemy(Actor actor) {
			actor.changeX(getX());
			actor.changeY(getY());
			actor.validateMove();
			enemies.add(actor);
			if (actor.getType() == "NPC") {
				((NPC)actor).changeTextX(getX());
				((NPC)actor).changeTextY(getY());
			}

		}
		/**
		 * Returns a shallow copy. Adding the player and sword to it does not change the room's
		 * list, but the actors themselves are shared, so damage and positions carry over between
		 * visits.
		 */
		public ArrayList getEnemies() {
			return (ArrayList)enemies.clone();
		}
		public double getWidth() {
			return w;
		}
		public void setWidth(double w) {
			this.w = w;
		}
		public double getHeight() {
			return h;
		}
		public void setHeight(double h) {
			this.h = h;
		}
		public double getMultiplier() {
			return multiplier;
		}
		public double getX() {
			return x;
		}
		public double getY() {
			return y;
		}
		public int getDUWidth() {
			return widthdu;
		}
		public int getDUHeight() {
			return heightdu;
		}
		public boolean getLocked() {
			return locked;
		}
		public void setLocked(boolean locked) {
			this.locked = locked;
		}
		public int getNumEnemies() {
			return numenemies;
		}
		public void setNumEnemies(int numenemies) {
			this.numenemies = numenemies;
		}
		/**
		 * Only lowers the counter. Nothing stops it at zero, which is why draw unlocks doors on
		 * zero or below.
		 */
		public void killEnemy() {
			numenemies--;
		}
	}
	/**
	 * A clickable rectangle for the menu. boundbox is what mousePressed tests, and drawSelf paints
	 * a gray box with red header and body text wrapped inside it.
	 */
	class Button {
		int shade;
		PFont font;
		String header;
		String body;
		int x, y, w, h;
		Rectangle boundbox;
		Button(int shade, int x, int y, int w, int h, String header, String body, PFont font) {
			this.shade = shade; 
			this.font = font;
			this.x = x;
			this.y = y;
			this.w = w;
			this.h = h;
			this.header = header;
			this.body = body;
			boundbox = new Rectangle(this.x, this.y, this.w, this.h);
		}
		public void drawSelf() {
			fill(shade);
			rect(x, y, w, h);
			fill(255, 0, 0);
			text(header+"\n"+body, x, y, w, h);
		}
	}
	// Game Objects
	class Door extends Thing {
		/**
		 * A Thing placed on a room wall that leads to the room at (roomx, roomy) in the same
		 * dungeon. wall is the edge code draw uses to place the player in the next room: 0 for
		 * top, 1 for bottom, 2 for right and 3 for left, matching the doors the builders place.
		 * Index 0 of self holds the locked image and index 1 the open one.
		 */
		int roomx, roomy;
		boolean locked; 
		int wall;
		PImage[] self = new PImage[2];
		Door(int roomx, int roomy, double danielx, double daniely, double danielw, double danielh, double multiplier, boolean locked, int wall) {
			super(danielx, daniely, danielw, danielh, multiplier);
			this.roomx = roomx;
			this.roomy = roomy;
			this.locked = locked;
			this.wall = wall;
			self[0] = loadImage("doorlocked.png");
			self[1] = loadImage("dooropen.png");
		}
		public String getType() {
			return "Door";
		}
		public void drawSelf() {
			if (locked) {
				fill(250, 5, 5);
				image(self[0], (int)tx, (int)ty, (int)w, (int)h);
			} else {
				fill(73, 106, 14);
				image(self[1], (int)tx, (int)ty, (int)w, (int)h);
			}
		}
		public int getNextX() {
			return roomx;
		}
		public int getNextY() {
			return roomy;
		}
		public boolean getLocked() {
			return locked;
		}
		public void setLocked(boolean locked) {
			this.locked = locked;
		}
		public int getWall() {
			return wall;
		}
	}
	/**
	 * A sword owned by one actor. It has zero size and does no harm until beginAttack starts a
	 * swing. During the swing, act stretches it out from the owner's side in the owner's facing
	 * direction.
	 */
	class Weapon extends Actor {
		boolean attacking = false;
		int extension = 0;
		Actor owner;
		int odir;
		Weapon(Actor owner, double multiplier) {
			// Dividing the owner's pixel position by the multiplier undoes the multiplication done
			// in Thing's constructor. An owner at x = 427 with a multiplier of 24 becomes 17.79
			// units, which maps back to 427 pixels.
			super(owner.getX()/multiplier, owner.getY()/multiplier, 0, 0, multiplier);
			this.owner = owner;
			// While idle, the sword is friendly, cannot be killed, can be passed through and does
			// no harm. Only beginAttack turns on hurts.
			killable = false;
			passable = true;
			hurts = false;
			odir = 0;
			isenemy = false;
		}
		public String getType() {
			return "Weapon";
		}
		public void beginAttack() {
			attacking = true;
			hurts = true;
		}
		public boolean attacking() {
			return attacking;
		}
		/**
		 * Each frame of a swing adds 5 to extension. The blade's length is extension*multiplier/10
		 * and its thickness is 0.4 units. With a multiplier of 24, the first frame gives 12 pixels
		 * and the second 24. On the third frame extension reaches 15 and the swing ends before
		 * collisions run, so a swing does damage on two frames.
		 */
		public void act() {
			if (attacking) {
				odir = owner.getDirection();
				extension += 5;
				if (odir == 2) {
					setX(owner.getX()+owner.getWidth());
					setY(owner.getY());
					setWidth((extension*multiplier)/10.0);
					setHeight((0.4f)*multiplier);
				} else if (odir == 0) {
					setX(owner.getX());
					setY(owner.getY()-(extension*multiplier)/10.0);
					setWidth((0.4f)*multiplier);
					setHeight((extension*multiplier)/10.0);
				} else if (odir == 1) {
					setX(owner.getX());
					setY(owner.getY()+owner.getHeight());
					setWidth((0.4f)*multiplier);
					setHeight((extension*multiplier)/10.0);
				} else {
					setY(owner.getY());
					setX(owner.getX()-(extension*multiplier)/10.0);
					setHeight((0.4f)*multiplier);
					setWidth((extension*multiplier)/10.0);
				}
				// Code for making the sword disappear after extension reaches a certain length
				if (extension > 10) {
					extension = 0;
					attacking = false;
					hurts = false;
					// The sword is parked at the origin with zero width. Rectangle.contains uses
					// strict inequalities, so a box of zero width contains no point.
					setX(0);
					setY(0);
					setWidth(0);
				}
			}
		}
		/**
		 * Only a running swing is painted, as a plain rectangle in the current geometry.
		 */
		public void drawSelf() {
			if (attacking) {
				fill(118, 5, 110);
				rect((int)tx, (int)ty, (int)w, (int)h);
			}
		}
	}

	/**
	 * A Tile that can be walked through and does 2 damage. Actor leaves isenemy true, so the side
	 * test in draw lets lava hurt only friendly actors that can be killed, which here means the
	 * player.
	 */
	class Lava extends Tile {
		Lava(double danielx, double daniely, double danielw, double danielh, double multiplier) {
			super(danielx, daniely, danielw, danielh, multiplier);
			killable = false;
			passable = true;
			movable = false;
			hurts = true;
			damage = 2;
		}
		public String getType() {
			return "Lava";
		}
		public void drawSelf() {
			fill(255, 127, 0);
			rect((int)tx, (int)ty, (int)w, (int)h);
		}
	}
	/**
	 * A fixed text panel that can be walked through, does no harm and cannot be killed. It paints
	 * its message inside its own box.
	 */
	class TextBox extends Actor {
		PFont font;
		String message;
		TextBox(double danielx, double daniely, double danielw, double danielh, double multiplier, PFont font, String message) {
			super(danielx, daniely, danielw, danielh, multiplier);
			this.font = font;
			this.message = message;
			passable = true;
			hurts = false;
			killable = false;
			movable = false;
			damage = 0;
		}
		public String getType() {
			return "TextBox";
		}
		public void drawSelf() {
			fill(0);
			rect((int)tx, (int)ty, (int)w, (int)h);
			fill(186, 248, 222);
			text(message, (int)tx, (int)ty, (int)w, (int)h);

		}
	}
	/**
	 * A solid, harmless actor that cannot be killed. It shows its message in a separate text box
	 * whenever its target is within 100 pixels. The text box is given in design units, scaled
	 * here, and then moved by Room.addEnemy with the same room origin as the body.
	 */
	class NPC extends Actor {
		PFont font;
		String message;
		Actor target;
		double textx, texty, textw, texth;
		PImage self;
		NPC(double danielx, double daniely, double danielw, double danielh, double multiplier, PFont font, String message, int boxx, int boxy, int boxw, int boxh) {
			super(danielx, daniely, danielw, danielh, multiplier);
			// Starts with the value of t. The game loop replaces it with the player through
			// setTarget before play begins and after each room change.
			target = t;
			this.message = message;
			this.font = font;
			passable = false;
			hurts = false;
			killable = false;
			movable = false;
			damage = 0;
			// The builders pass a text box of (0,6,10,4) in a 10 by 10 room. With a multiplier of
			// 48, that becomes (0,288,480,192) pixels before the room offset is added.
			textx = boxx*multiplier;
			texty = boxy*multiplier;
			textw = boxw*multiplier;
			texth = boxh*multiplier;
			isenemy = false;
			self = loadImage("npc.png");
		}
		public String getType() {
			return "NPC";
		}
		public void drawSelf() {
			fill(198, 36, 34);
			image(self, (int)tx, (int)ty, (int)w, (int)h);
			// The distance is measured in pixels between top-left corners, so the range in design
			// units depends on the room. 100 pixels is about 2 units at a multiplier of 48 and
			// about 4 units at 24.
			if (distanceTo(target)<=100) {
				fill(0);
				rect((int)textx, (int)texty, (int)textw, (int)texth);
				fill(186, 248, 222);
				text(message, (int)textx, (int)texty, (int)textw, (int)texth);
			}
		}
		public double getTextX() {
			return textx;
		}
		public void setTextX(double textx) {
			this.textx = textx;
		}
		public void changeTextX(double delta) {
			setTextX(textx+delta);
		}
		public double getTextY() {
			return texty;
		}
		public void setTextY(double texty) {
			this.texty = texty;
		}
		public void changeTextY(double delta) {
			setTextY(texty+delta);
		}
		public double getTextWidth() {
			return textw;
		}
		public void setTextWidth(double textw) {
			this.textw = textw;
		}
		public void changeTextWidth(double delta) {
			setTextWidth(textw+delta);
		}
		public double getTextHeight() {
			return texth;
		}
		public void setTextHeight(double texth) {
			this.texth = texth;
		}
		public void changeTextHeight(double delta) {
			setTextHeight(texth+delta);
		}
		public Actor getTarget() {
			return target;
		}
		public void setTarget(Actor target) {
			this.target = target;
		}
	}
	/**
	 * A solid wall block that cannot be pushed. It cannot be killed and does no harm, so in
	 * collisions it only pushes the other actor back to its committed position.
	 */
	class Tile extends Actor {
		PImage self;
		Tile(double danielx, double daniely, double danielw, double danielh, double multiplier) {
			super(danielx, daniely, danielw, danielh, multiplier);
			killable = false;
			passable = false;
			movable = false;
			hurts = false;
			damage = 0;
			self = loadImage("tile.png");
		}
		public String getType() {
			return "Tile";
		}
		public void drawSelf() {
			fill(0, 0, 255);
			image(self, (int)tx, (int)ty, (int)w, (int)h);
		}
	}
	// Block classes
	class PushableBlock extends Actor {
		/**
		 * A solid block that can be pushed. When another solid actor overlaps it, locomote moves
		 * it one whole body length in that actor's facing direction. For example, the player
		 * walking right into it pushes it right by its own width.
		 */
		PushableBlock(double danielx, double daniely, double danielw, double danielh, double multiplier) {
			super(danielx, daniely, danielw, danielh, multiplier);
			killable = false;
			passable = false;
			movable = true;
			hurts = false;
			damage = 0;
		}
		public String getType() {
			return "PushableBlock";
		}
		public void drawSelf() {
			fill(101, 141, 190);
			rect((int)tx, (int)ty, (int)w, (int)h);
		}
	}
	/**
	 * Adds to Thing the rules for health, hits, facing, side and spawning that the game loop
	 * reads. The defaults give a solid enemy with 1 hit point that does 1 damage on touch. After
	 * each hit it is safe from further damage for 20 frames.
	 */
	class Actor extends Thing {
		boolean killable;
		boolean dead;
		int hp;
		boolean invincible;
		int invincibilityframes;
		int invincibilitycounter;
		int direction;
		boolean isenemy;
		boolean poofs;
		boolean spitting;
		Actor parent;
		Actor(double danielx, double daniely, double danielw, double danielh, double multiplier) {
			super(danielx, daniely, danielw, danielh, multiplier);
			killable = true;
			dead = false;
			passable = false;
			hp = 1;
			hurts = true;
			damage = 1;
			// 20 frames, which is one third of a second at Processing's default 60 frames per
			// second.
			invincibilityframes = 20;
			invincibilitycounter = invincibilityframes;
			direction = 0;
			isenemy = true;
			poofs = false;
			spitting = false;
		}
		public String getType() {
			return "Actor";
		}
		public void drawSelf() {
			if (invincible) {
				fill(255, 0, 0);
			} else {
				fill(81,185,89);
			}
			rect((int)tx, (int)ty, (int)w, (int)h);
		}
		/**
		 * Counts down the invincibility window and ends it at zero. Subclasses that replace act
		 * repeat this countdown, and Player does it in drawSelf instead.
		 */
		public void act() {
			if (invincible) {
				invincibilitycounter--;
				if (invincibilitycounter == 0) { // RESET COUNT
					invincibilitycounter = invincibilityframes;
					invincible = false;
				}
			}
		}
		/**
		 * Scales only the size by the ratio of the new multiplier to the old one, leaving the
		 * pixel position as it is. The box is rebuilt from the current position, so callers place
		 * the actor before or after calling this.
		 */
		public void setMultiplier(double multiplier) {
			double ratio = multiplier/this.multiplier;
			w = w*ratio;
			h = h*ratio;
			this.multiplier = multiplier;
			boundbox = new Rectangle(tx, ty, w, h);
		}
		/**
		 * Damage applies only when the actor is not invincible. Reaching 0 hit points or below
		 * marks it dead. The 5-pixel knockback happens on every contact, even while invincible.
		 * For example, a player with 25 hit points in constant contact with a zombie loses 1 point
		 * about every 21 frames.
		 */
		public void takeHit(int amount, int hitDirection) {
			if (!invincible) {
				hp-=amount;
				if (hp<=0) {
					dead = true; 
				}
				invincible = true;
			} else {
				// A hit during the window keeps the actor invincible but does not restart the
				// countdown, so constant contact cannot stretch the window out.
				invincible = true;
			}
			if (hitDirection == 0) { // up
				changeY(-5);
			} else if (hitDirection==1) { // down
				changeY(5);
			} else if (hitDirection==2) { // right
				changeX(5);
			} else { // left
				changeX(-5);
			}
		}
		public boolean getKillable() {
			return killable;
		}
		public void setKillable(boolean killable) {
			this.killable = killable;
		}
		public boolean getDead() {
			return dead;
		}
		public void setDead(boolean dead) {
			this.dead = dead;
		}
		public int getHP() {
			return hp;
		}
		public void setHP(int hp) {
			this.hp = hp;
			if (this.hp<=0) {
				setDead(true);
			}
		}
		public int getDirection() {
			return direction;
		}
		public void setDirection(int direction) {
			this.direction = direction;
		}
		/**
		 * The Euclidean distance between top-left corners in pixels. It is computed with
		 * Processing's float sqrt and pow and widened to double.
		 */
		public double distanceTo(Actor actor) {
			return sqrt(pow((float)(getX()-actor.getX()),2)+pow((float)(getY()-actor.getY()),2));
		}
		public boolean getIsEnemy() {
			return isenemy;
		}
		public void setIsEnemy(boolean isenemy) {
			this.isenemy = isenemy;
		}
		public boolean getPoofs() {
			return poofs;
		}
		public void setPoofs(boolean poofs) {
			this.poofs = poofs;
		}
		public boolean getSpitting() {
			return spitting;
		}
		public void setSpitting(boolean spitting) {
			this.spitting = spitting;
		}
		public void setParent(Actor parent) {
			this.parent = parent;
		}
		public Actor getParent() {
			return parent;
		}
		/**
		 * Moves by the actor's own full height or width instead of by a step. A 1 by 1 block with
		 * a multiplier of 24 jumps 24 pixels in the direction given.
		 */
		public void locomote(int dir) {
			// locomote in the direction of the block hit
			if (dir == 0) {
				changeY(-h);
			} else if (dir==1) { // down
				changeY(h);
			} else if (dir==2) { // right
				changeX(w);
			} else { // left
				changeX(-w);
			}
		}
	}
	class Rat extends Actor {
		int directionchangecounter;
		int direction;
		PImage self;
		/**
		 * A wandering enemy that can be walked through. It moves 1 pixel per frame in one of four
		 * directions and picks a new one every 16 frames.
		 */
		Rat(double danielx, double daniely, double danielw, double danielh, double multiplier) {
			super(danielx, daniely, danielw, danielh, multiplier);
			directionchangecounter = 0;
			// random(4) returns a value in [0,4), so the cast gives 0, 1, 2 or 3.
			direction = (int)random(4);
			passable = true;
			self = loadImage("rat.png");
		}
		public String getType() {
			return "Dire Rat";
		}
		public void drawSelf() {
			fill(31,251,175);
			image(self, (int)tx, (int)ty, (int)w, (int)h);
		}
		public void act() {
			if (direction == 0) { // up
				changeY(-1);
			} else if (direction == 1) { // down
				changeY(1);
			} else if (direction == 2) { // right
				changeX(1);
			} else { // left
				changeX(-1);
			}
			directionchangecounter++;
			if (directionchangecounter == 16) {
				direction = (int)random(4);
				directionchangecounter = 0;
			}
			if (invincible) {
				invincibilitycounter--;
				if (invincibilitycounter == 0) { // RESET COUNT
					invincibilitycounter = invincibilityframes;
					invincible = false;
				}
			}
		}
	}
	/**
	 * An enemy that moves toward its target by 1 pixel on each axis per frame. Its images are
	 * chosen by facing: indexes 0 to 3 for up, down, right and left, and index 4 while invincible.
	 */
	class Zombie extends Actor {
		Actor target;
		boolean stuck;
	 	PImage[] self = new PImage[5];
		Zombie(double danielx, double daniely, double danielw, double danielh, double multiplier) {
			super(danielx, daniely, danielw, danielh, multiplier);
			stuck = false;
			self[0] = loadImage("zombie0.png");
			self[1] = loadImage("zombie1.png");
			self[2] = loadImage("zombie2.png");
			self[3] = loadImage("zombie3.png");
			self[4] = loadImage("danielhit.png");
		}
		public String getType() {
			return "Zombie";
		}
		public void drawSelf() {
			if (invincible) {
				image(self[4], (int)tx, (int)ty, (int)w, (int)h);
			} else {
				image(self[direction], (int)tx, (int)ty, (int)w, (int)h);

			}
		}
		/**
		 * When the zombie has been pushed back, the first axis it moves on this frame adds 2
		 * pixels the other way. That gives a net step of 1 pixel away from the target, and stuck
		 * is then cleared. When both axes differ, the vertical facing replaces the horizontal one.
		 * An axis where the positions are exactly equal gets no step.
		 */
		public void act() {
			if (tx>target.getX()) {
				changeX(-1);
				if (stuck) {
					changeX(2);
					stuck = false;
				}
				direction = 3;
			} else if (tx<target.getX()) {
				changeX(1);
				if (stuck) {
					changeX(-2);
					stuck = false;
				}
				direction = 2;
			}
			if (ty>target.getY()) {
				changeY(-1);
				if (stuck) {
					changeY(2);
					stuck = false;
				}
				direction = 0;
			} else if (ty<target.getY()) {
				changeY(1);
				if (stuck) {
					changeY(-2);
					stuck = false;
				}
				direction = 1;
			}
			if (invincible) {
				invincibilitycounter--;
				if (invincibilitycounter == 0) { // RESET COUNT
					invincibilitycounter = invincibilityframes;
					invincible = false;
				}
			}
		}
		public Actor getTarget() {
			return target;
		}
		public void setTarget(Actor target) {
			this.target = target;
		}
		/**
		 * Works like Thing.resetPosition and also sets stuck, so the next act steps back instead
		 * of pressing into the same obstacle.
		 */
		public void resetPosition() {
			setX(previousx);
			setY(previousy);
			stuck = true;
		}
	}
	class Dragon extends Actor {
		int directionchangecounter;
		int direction;
		int fireballcounter;
		Actor target;
		PImage[] self = new PImage[2];
		/**
		 * A boss that can be walked through, with 15 hit points. It drifts left or right and sets
		 * spitting on a fixed cadence. draw reads that flag and spawns a Fireball below the
		 * dragon.
		 */
		Dragon(double danielx, double daniely, double danielw, double danielh, double multiplier) {
			super(danielx, daniely, danielw, danielh, multiplier);
			directionchangecounter = 0;
			direction = (int)random(2);
			passable = true;
			// Starting at 255 means the first act already meets the threshold, so the dragon spits
			// on its first frame.
			fireballcounter = 255;
			hp = 15;
			self[0] = loadImage("dragon.png");
			self[1] = loadImage("danielhit.png");
		}
		public String getType() {
			return "Dragon";
		}
		public void drawSelf() {
			if (!invincible) {
				fill(97,178,255);
				image(self[0], (int)tx, (int)ty, (int)w, (int)h);
			} else {
				fill(255,0,0);
				image(self[1], (int)tx, (int)ty, (int)w, (int)h);
			}
		}
		/**
		 * direction 0 moves left and 1 moves right, and a new one is chosen every 25 frames.
		 */
		public void act() {
			if (direction == 0) { // left
				changeX(-1);
			} else if (direction == 1) { // right
				changeX(1);
			}
			directionchangecounter++;
			if (directionchangecounter == 25) {
				direction = (int)random(2);
				directionchangecounter = 0;
			}
			// spitting stays true for just the one frame on which the counter reaches 25, and draw
			// reads it in that same frame. Tracing it: 255 causes a spit and resets the counter to
			// 0, and the increment makes it 1. Frames 2 to 25 count 1 to 24, and frame 26 spits
			// again, so the dragon spits every 25 frames.
			if (fireballcounter>=25) {
				spitting = true;
				fireballcounter = 0;
			} else {
				spitting = false;
			}
			fireballcounter++;
			if (invincible) {
				invincibilitycounter--;
				if (invincibilitycounter == 0) { // RESET COUNT
					invincibilitycounter = invincibilityframes;
					invincible = false;
				}
			}
		}
		public Actor getTarget() {
			return target;
		}
		public void setTarget(Actor target) {
			this.target = target;
		}
	}
	class Fireball extends Actor {
		PImage self;
		/**
		 * A falling projectile. It keeps Actor's defaults: solid, 1 hit point, 1 damage, enemy
		 * side. It dies on the bottom wall or when it touches anything other than its parent.
		 */
		Fireball(double danielx, double daniely, double danielw, double danielh, double multiplier, Actor parent) {
			super(danielx, daniely, danielw, danielh, multiplier);
			poofs = true;
			this.parent = parent;
			// Facing down means that any knockback it causes pushes the victim downward.
			direction = 1;
			self = loadImage("fireball.png");
		}
		public String getType() {
			return "Fireball";
		}
		public void drawSelf() {
			fill(255,255,0);
			image(self, (int)tx, (int)ty, (int)w, (int)h);
		}
		public void act() {
			// Falls 4 pixels per frame. It has no sideways motion.
			changeY(4);
			if (invincible) {
				invincibilitycounter--;
				if (invincibilitycounter == 0) { // RESET COUNT
					invincibilitycounter = invincibilityframes;
					invincible = false;
				}
			}
		}
	}
	class BlackKnight extends Zombie {
		/**
		 * drawSelf reads this array, which holds the knight images. The stuck-handling chasing
		 * behaviour comes from Zombie.
		 */
		PImage[] self = new PImage[5];
		BlackKnight(double danielx, double daniely, double danielw, double danielh, double multiplier) {
			super(danielx, daniely, danielw, danielh, multiplier);
			// Set after Zombie's constructor has run, so it replaces Actor's default of 1 hit
			// point.
			hp = 5;
			self[0] = loadImage("blackknight0.png");
			self[1] = loadImage("blackknight1.png");
			self[2] = loadImage("blackknight2.png");
			self[3] = loadImage("blackknight3.png");
			self[4] = loadImage("danielhit.png");
		}
		public String getType() {
			return "Black Knight";
		}
		public void drawSelf() {
			if (invincible) {
				image(self[4], (int)tx, (int)ty, (int)w, (int)h);
			} else {
				image(self[direction], (int)tx, (int)ty, (int)w, (int)h);
			}
		}
	}
	class Player extends Actor {
		PImage[] self = new PImage[5];
		/**
		 * The player starts with 25 hit points, is on the friendly side and does no contact
		 * damage. It can hurt enemies only through the sword.
		 */
		Player(double danielx, double daniely, double danielw, double danielh, double multiplier) {
			super(danielx, daniely, danielw, danielh, multiplier);
			self[0] = loadImage("daniel0.png");
			self[1] = loadImage("daniel1.png");
			self[2] = loadImage("daniel2.png");
			self[3] = loadImage("daniel3.png");
			self[4] = loadImage("danielhit.png");
			hurts = false;
			hp = 25;
			isenemy = false;
		}
		public String getType() {
			return "Player";
		}
		/**
		 * The invincibility countdown runs here because act is empty. draw calls both methods each
		 * frame, so the window still lasts 20 frames.
		 */
		public void drawSelf() {
			if (invincible) {
				invincibilitycounter--;
				if (invincibilitycounter == 0) { // RESET COUNT
					invincibilitycounter = invincibilityframes;
					invincible = false;
				}
				fill(250, 5, 5);
				image(self[4], (int)tx, (int)ty, (int)w, (int)h);
			} else {
				fill(87, 0, 0);
				image(self[direction], (int)tx, (int)ty, (int)w, (int)h);
			}
		}
		/**
		 * Empty because keyPressed moves the player directly.
		 */
		public void act() {

		}
	}

	/**
	 * Builds the five fixed dungeons. For each room the steps are: create the room with its design
	 * size, add actors built with that room's multiplier, set the counter where doors should wait
	 * for kills, and link doors last, since addDoor reads the target room.
	 */
	class DungeonBuilder {
		Dungeon horn;
		Dungeon usher;
		Dungeon naheholle;
		Dungeon sharkbite;
		Dungeon castle;
		PFont font;
		/**
		 * build appends to this list and returns it, so a second call would add each dungeon a
		 * second time.
		 */
		ArrayList<Dungeon> levels = new ArrayList<Dungeon>();
		DungeonBuilder() {
			horn = new Dungeon(4,5);
			usher = new Dungeon(2,3);
			naheholle = new Dungeon(2,1);
			sharkbite = new Dungeon(3, 3);
			castle = new Dungeon(4, 5);
			font = createFont(PFont.list()[0], 12);
		}
		/**
		 * Door rules used throughout: wall 2 sits at (width-1, height/2), wall 3 at (0, height/2),
		 * wall 0 at (width/2, 0), and wall 1 at (width/2, height-1). A door built as locked opens
		 * only when its room's counter reaches zero.
		 */
		public ArrayList<Dungeon> build() {
			horn.name = "The Horn";
			horn.description = "A towering spire high up on the Mountain at the End of the Earth. Sir Hector is imprisoned here.";
			usher.name = "The Usher Crypt";
			usher.description = "The final resting place of the secretive Usher family and their many magical artifacts. Sir Cu is imprisoned here.";
			naheholle.name = "Naheholle";
			naheholle.description = "Beneath the caves, beneath the sea, is a dark grotto said to be key to immortality. Dame Atalanta is imprisoned here.";
			sharkbite.name = "Sharkbite Harbor";
			sharkbite.description = "A vicious riptide runs through this area. Sir Robin is imprisoned here.";
			castle.name = "The Castle";
			castle.description = "The central fortress of evil. The gates must be opened for the Knights to come through.";
			println("Adding rooms");
			// The start room of this dungeon is 20 by 20, with four 1 by 1 tiles in each left-hand
			// corner. Its counter is never set, so its door is open from the start.
			horn.addRoom(new Room(0, 0, 2, 20, 20), 0, 2);
			horn.getRoom(0,2).addEnemy(new Tile(0,0,1,1,horn.getRoom(0,2).getMultiplier()));
			horn.getRoom(0,2).addEnemy(new Tile(1,0,1,1,horn.getRoom(0,2).getMultiplier()));
			horn.getRoom(0,2).addEnemy(new Tile(0,1,1,1,horn.getRoom(0,2).getMultiplier()));
			horn.getRoom(0,2).addEnemy(new Tile(1,1,1,1,horn.getRoom(0,2).getMultiplier()));
			horn.getRoom(0,2).addEnemy(new Tile(0,18,1,1,horn.getRoom(0,2).getMultiplier()));
			horn.getRoom(0,2).addEnemy(new Tile(1,18,1,1,horn.getRoom(0,2).getMultiplier()));
			horn.getRoom(0,2).addEnemy(new Tile(0,19,1,1,horn.getRoom(0,2).getMultiplier()));
			horn.getRoom(0,2).addEnemy(new Tile(1,19,1,1,horn.getRoom(0,2).getMultiplier()));
			println("Room 2");
			horn.addRoom(new Room(0, 1, 2, 20, 20), 1, 2);
			horn.getRoom(1,2).addEnemy(new Zombie(15, 4, 1,1,horn.getRoom(1,2).getMultiplier()));
			horn.getRoom(1,2).addEnemy(new Zombie(15, 12, 1,1,horn.getRoom(1,2).getMultiplier()));
			// Matches the two zombies above, so the locked door into room (2,2) opens only after
			// both have died.
			horn.getRoom(1,2).setNumEnemies(2);
			println("Room 3");
			horn.addRoom(new Room(0, 2, 2, 30, 30), 2, 2);
			// This room is 30 by 30 (multiplier 16). Two touching diagonals of tiles run from the
			// bottom-left to the top-right and split it in two.
			horn.getRoom(2,2).addEnemy(new Tile(0,29,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(1,28,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(2,27,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(3,26,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(4,25,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(5,24,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(6,23,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(7,22,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(8,21,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(9,20,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(10,19,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(11,18,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(12,17,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(13,16,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(14,15,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(15,14,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(16,13,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(17,12,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(18,11,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(19,10,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(20,9,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(21,8,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(22,7,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(23,6,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(24,5,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(25,4,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(26,3,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(27,2,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(28,1,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(29,0,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(0,28,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(1,27,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(2,26,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(3,25,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(4,24,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(5,23,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(6,22,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(7,21,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(8,20,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(9,19,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(10,18,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(11,17,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(12,16,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(13,15,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(14,14,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(15,13,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(16,12,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(17,11,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(18,10,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(19,9,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(20,8,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(21,7,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(22,6,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(23,5,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(24,4,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(25,3,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(26,2,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(27,1,1,1,horn.getRoom(2,2).getMultiplier()));
			horn.getRoom(2,2).addEnemy(new Tile(28,0,1,1,horn.getRoom(2,2).getMultiplier()));
			println("Room 4");
			horn.addRoom(new Room(0, 3, 2, 15, 15), 3,2);
			// This room's counter is never set, so it starts at 0 and its locked door opens on the
			// first frame.
			horn.getRoom(3,2).addEnemy(new BlackKnight(7, 7, 1, 1, horn.getRoom(3,2).getMultiplier()));
			println("Room 5");
			horn.addRoom(new Room(0, 2, 3, 15, 15), 2, 3);
			horn.getRoom(2,3).addEnemy(new Rat(3, 7, 1,1,horn.getRoom(2,3).getMultiplier()));
			horn.getRoom(2,3).addEnemy(new Rat(12, 7, 1,1,horn.getRoom(2,3).getMultiplier()));
			println("Room 6");
			horn.addRoom(new Room(0, 3, 3, 15, 15), 3, 3);
			horn.getRoom(3,3).addEnemy(new Rat(3, 7, 1,1,horn.getRoom(3,3).getMultiplier()));
			horn.getRoom(3,3).addEnemy(new Rat(12, 7, 1,1,horn.getRoom(3,3).getMultiplier()));
			println("Room 7");
			horn.addRoom(new Room(0, 2, 4, 15, 15), 2, 4);
			horn.getRoom(2,4).addEnemy(new Zombie(0, 0, 1,1,horn.getRoom(2,4).getMultiplier()));
			horn.getRoom(2,4).addEnemy(new Zombie(14, 0, 1,1,horn.getRoom(2,4).getMultiplier()));
			horn.getRoom(2,4).addEnemy(new Zombie(0, 14, 1,1,horn.getRoom(2,4).getMultiplier()));
			horn.getRoom(2,4).addEnemy(new Zombie(14, 14, 1,1,horn.getRoom(2,4).getMultiplier()));
			println("Room 8");
			horn.addRoom(new Room(0, 3, 4, 15, 15), 3, 4);
			horn.getRoom(3,4).addEnemy(new Zombie(0, 0, 1,1,horn.getRoom(3,4).getMultiplier()));
			horn.getRoom(3,4).addEnemy(new Zombie(14, 0, 1,1,horn.getRoom(3,4).getMultiplier()));
			horn.getRoom(3,4).addEnemy(new Zombie(0, 14, 1,1,horn.getRoom(3,4).getMultiplier()));
			horn.getRoom(3,4).addEnemy(new Zombie(14, 14, 1,1,horn.getRoom(3,4).getMultiplier()));
			println("Room 9");
			horn.addRoom(new Room(0, 2, 1, 20, 20), 2, 1);
			horn.getRoom(2,1).addEnemy(new Dragon(0, 0, 1,1,horn.getRoom(2,1).getMultiplier()));
			println("Room 10");
			horn.addRoom(new Room(0, 2, 0, 10, 10), 2, 0);
			horn.getRoom(2, 0).addEnemy(new NPC(5, 5, 1, 1, horn.getRoom(2, 0).getMultiplier(), font, "Thank you, Daniel. There are other knights to be freed!", 0, 6, 10, 4));
			// Entering this room posts a progress request.
			horn.getRoom(2,0).winner = true;
			horn.getRoom(0, 2).addDoor(horn.getRoom(1, 2), horn.getRoom(0,2).getDUWidth()-1, horn.getRoom(0,2).getDUHeight()/2, 1, 1, false, 2);
			horn.getRoom(1, 2).addDoor(horn.getRoom(0, 2), 0, horn.getRoom(0,2).getDUHeight()/2, 1, 1, false, 3);
			horn.getRoom(1, 2).addDoor(horn.getRoom(2, 2), horn.getRoom(1,2).getDUWidth()-1, horn.getRoom(0,2).getDUHeight()/2, 1, 1, true, 2);
			horn.getRoom(2, 2).addDoor(horn.getRoom(2, 3),  horn.getRoom(2,2).getDUWidth()/2, 0,             1, 1, false, 0);
			horn.getRoom(2, 2).addDoor(horn.getRoom(2, 1), horn.getRoom(2,2).getDUWidth()/2, horn.getRoom(2,2).getDUHeight()-1,             1, 1, false, 1);
			horn.getRoom(2, 2).addDoor(horn.getRoom(3, 2), horn.getRoom(2,2).getDUWidth()-1, horn.getRoom(2,2).getDUHeight()/2,             1, 1, false, 2);
			horn.getRoom(2, 2).addDoor(horn.getRoom(1, 2), 0, horn.getRoom(2,2).getDUHeight()/2,             1, 1, false, 3);
			horn.getRoom(2, 3).addDoor(horn.getRoom(2, 4),  horn.getRoom(2,3).getDUWidth()/2, 0, 1, 1, false, 0);
			horn.getRoom(2, 3).addDoor(horn.getRoom(2, 2), horn.getRoom(2,3).getDUWidth()/2, horn.getRoom(2,3).getDUHeight()-1, 1, 1, false, 1);
			horn.getRoom(2, 4).addDoor(horn.getRoom(2, 3), horn.getRoom(2,4).getDUWidth()/2, horn.getRoom(2,4).getDUHeight()-1, 1, 1, false, 1);
			horn.getRoom(2, 4).addDoor(horn.getRoom(3, 4), horn.getRoom(2,4).getDUWidth()-1, horn.getRoom(2,4).getDUHeight()/2, 1, 1, false, 2);
			horn.getRoom(3, 4).addDoor(horn.getRoom(3, 3), horn.getRoom(3,4).getDUWidth()/2, horn.getRoom(3,4).getDUHeight()-1, 1, 1, false, 1);
			horn.getRoom(3, 4).addDoor(horn.getRoom(2, 4), 0, horn.getRoom(3,4).getDUHeight()/2, 1, 1, false, 3);
			horn.getRoom(3, 3).addDoor(horn.getRoom(3, 4), horn.getRoom(3,3).getDUWidth()/2, 0, 1, 1, false, 0);
			horn.getRoom(3, 3).addDoor(horn.getRoom(3, 2), horn.getRoom(3,3).getDUWidth()/2, horn.getRoom(3,3).getDUHeight()-1, 1, 1, false, 1);
			horn.getRoom(3, 2).addDoor(horn.getRoom(3, 3), horn.getRoom(3,2).getDUWidth()/2, 0, 1, 1, false, 0);
			horn.getRoom(3, 2).addDoor(horn.getRoom(2, 2), 0, horn.getRoom(3,2).getDUHeight()/2, 1, 1, true, 3);
			horn.getRoom(2, 1).addDoor(horn.getRoom(2, 2), horn.getRoom(2,1).getDUWidth()/2, 0, 1, 1, true, 0);
			horn.getRoom(2, 1).addDoor(horn.getRoom(2, 0), horn.getRoom(2,1).getDUWidth()/2, horn.getRoom(2,1).getDUHeight()-1, 1, 1, true, 1);
			horn.getRoom(2, 0).addDoor(horn.getRoom(2, 1), horn.getRoom(2,0).getDUWidth()/2, 0, 1, 1, false, 1);
			// mousePressed reads these coordinates to pick the first room.
			horn.startx = 0;
			horn.starty = 2;
			levels.add(horn);
			println("Adding usher rooms");
			// A 2 by 3 grid of 20 by 20 rooms. The zombie rooms have counters of 4, 8 and 16,
			// matching the zombies added to each.
			usher.addRoom(new Room(0, 0, 0, 20,20), 0, 0);
			usher.addRoom(new Room(0, 1, 0, 20,20), 1, 0);
			usher.getRoom(1,0).addEnemy(new Zombie(0,0,1,1,usher.getRoom(1,0).getMultiplier()));
			usher.getRoom(1,0).addEnemy(new Zombie(19,0,1,1,usher.getRoom(1,0).getMultiplier()));
			usher.getRoom(1,0).addEnemy(new Zombie(0,19,1,1,usher.getRoom(1,0).getMultiplier()));
			usher.getRoom(1,0).addEnemy(new Zombie(19,19,1,1,usher.getRoom(1,0).getMultiplier()));
			usher.getRoom(1,0).setNumEnemies(4); // Spawns 4 enemies in the room
			println("adding room 2");
			usher.addRoom(new Room(0, 1, 1, 20, 20), 1, 1);
			usher.getRoom(1,1).addEnemy(new Zombie(0,0,1,1,usher.getRoom(1,1).getMultiplier()));
			usher.getRoom(1,1).addEnemy(new Zombie(19,0,1,1,usher.getRoom(1,1).getMultiplier()));
			usher.getRoom(1,1).addEnemy(new Zombie(0,19,1,1,usher.getRoom(1,1).getMultiplier()));
			usher.getRoom(1,1).addEnemy(new Zombie(19,19,1,1,usher.getRoom(1,1).getMultiplier()));
			usher.getRoom(1,1).addEnemy(new Zombie(2,2,1,1,usher.getRoom(1,1).getMultiplier()));
			usher.getRoom(1,1).addEnemy(new Zombie(17,0,1,1,usher.getRoom(1,1).getMultiplier()));
			usher.getRoom(1,1).addEnemy(new Zombie(0,17,1,1,usher.getRoom(1,1).getMultiplier()));
			usher.getRoom(1,1).addEnemy(new Zombie(17,17,1,1,usher.getRoom(1,1).getMultiplier()));
			usher.getRoom(1,1).setNumEnemies(8);
			println("adding room 3");
			usher.addRoom(new Room(0, 0, 1, 20, 20), 0, 1);
			usher.getRoom(0,1).addEnemy(new Zombie(0,0,1,1,usher.getRoom(0,1).getMultiplier()));
			usher.getRoom(0,1).addEnemy(new Zombie(19,0,1,1,usher.getRoom(0,1).getMultiplier()));
			usher.getRoom(0,1).addEnemy(new Zombie(0,19,1,1,usher.getRoom(0,1).getMultiplier()));
			usher.getRoom(0,1).addEnemy(new Zombie(19,19,1,1,usher.getRoom(0,1).getMultiplier()));
			usher.getRoom(0,1).addEnemy(new Zombie(2,2,1,1,usher.getRoom(0,1).getMultiplier()));
			usher.getRoom(0,1).addEnemy(new Zombie(17,0,1,1,usher.getRoom(0,1).getMultiplier()));
			usher.getRoom(0,1).addEnemy(new Zombie(0,17,1,1,usher.getRoom(0,1).getMultiplier()));
			usher.getRoom(0,1).addEnemy(new Zombie(17,17,1,1,usher.getRoom(0,1).getMultiplier()));
			usher.getRoom(0,1).addEnemy(new Zombie(4,4,1,1,usher.getRoom(0,1).getMultiplier()));
			usher.getRoom(0,1).addEnemy(new Zombie(6,6,1,1,usher.getRoom(0,1).getMultiplier()));
			usher.getRoom(0,1).addEnemy(new Zombie(8,8,1,1,usher.getRoom(0,1).getMultiplier()));
			usher.getRoom(0,1).addEnemy(new Zombie(10,10,1,1,usher.getRoom(0,1).getMultiplier()));
			usher.getRoom(0,1).addEnemy(new Zombie(12,12,1,1,usher.getRoom(0,1).getMultiplier()));
			usher.getRoom(0,1).addEnemy(new Zombie(8,19,1,1,usher.getRoom(0,1).getMultiplier()));
			usher.getRoom(0,1).addEnemy(new Zombie(10,19,1,1,usher.getRoom(0,1).getMultiplier()));
			usher.getRoom(0,1).addEnemy(new Zombie(15,15,1,1,usher.getRoom(0,1).getMultiplier()));
			usher.getRoom(0,1).setNumEnemies(16); // Spawns 16 enemies in the room
			println("adding room 4");
			usher.addRoom(new Room(0, 0, 2, 20, 20), 0, 2);
			usher.getRoom(0,2).addEnemy(new Dragon(0, 0, 1,1,usher.getRoom(0,2).getMultiplier()));
			println("adding room 5");
			usher.addRoom(new Room(0, 1, 2, 20, 20), 1, 2);
			usher.getRoom(1,2).addEnemy(new NPC(10, 10, 1, 1, usher.getRoom(1,2).getMultiplier(), font, "Thank you, Daniel. There are other knights to be freed!", 0, 6, 10, 4));
			usher.getRoom(1,2).winner = true;
			//now to add doors
			println("Adding usher doors");
			usher.getRoom(0,0).addDoor(usher.getRoom(1,0), usher.getRoom(0,0).getDUWidth()-1, usher.getRoom(0,2).getDUHeight()/2, 1,1,false,2);
			usher.getRoom(1,0).addDoor(usher.getRoom(1,1), usher.getRoom(1,0).getDUWidth()/2,                                  0, 1,1,true,0);
			usher.getRoom(1,0).addDoor(usher.getRoom(0,0),                                  0, usher.getRoom(1,0).getDUHeight()/2,  1,1,true,3);
			usher.getRoom(1,1).addDoor(usher.getRoom(1,0),  usher.getRoom(1,1).getDUWidth()/2, usher.getRoom(0,2).getDUHeight()-1, 1,1,true,1);
			usher.getRoom(1,1).addDoor(usher.getRoom(0,1), 0, usher.getRoom(1,1).getDUHeight()/2,                           1,1,true,3);
			usher.getRoom(0,1).addDoor(usher.getRoom(0,2),  usher.getRoom(0,1).getDUWidth()/2, 0, 1,1,true,0);
			usher.getRoom(0,1).addDoor(usher.getRoom(1,1),  usher.getRoom(0,1).getDUWidth()-1, usher.getRoom(0,1).getDUHeight()/2,           1, 1,true,2);
			usher.getRoom(0,2).addDoor(usher.getRoom(0,1),  usher.getRoom(0,2).getDUWidth()/2, usher.getRoom(0,2).getDUHeight()-1, 1,1,false,1);
			usher.getRoom(0,2).addDoor(usher.getRoom(1,2), usher.getRoom(0,2).getDUWidth()-1, usher.getRoom(0,2).getDUHeight()/2,           1, 1,false,2);
			usher.getRoom(1,2).addDoor(usher.getRoom(0,2), 0, usher.getRoom(0,2).getDUHeight()/2,           1, 1,false,2);
			usher.startx = 0;
			usher.starty = 0;
			println("Adding usher to levels.");
			levels.add(usher);
			//naheholle building
			naheholle.addRoom(new Room(0, 0, 0, 50, 50), 0, 0);
			// One 50 by 50 room (multiplier 9.6). Twenty-three zombies are placed along the
			// diagonal from (0,0) to (22,22), and a knight stands in each of the three far
			// corners.
			naheholle.getRoom(0,0).addEnemy(new Zombie(0,0,1,1,naheholle.getRoom(0,0).getMultiplier()));
			naheholle.getRoom(0,0).addEnemy(new Zombie(1,1,1,1,naheholle.getRoom(0,0).getMultiplier()));
			naheholle.getRoom(0,0).addEnemy(new Zombie(2,2,1,1,naheholle.getRoom(0,0).getMultiplier()));
			naheholle.getRoom(0,0).addEnemy(new Zombie(3,3,1,1,naheholle.getRoom(0,0).getMultiplier()));
			naheholle.getRoom(0,0).addEnemy(new Zombie(4,4,1,1,naheholle.getRoom(0,0).getMultiplier()));
			naheholle.getRoom(0,0).addEnemy(new Zombie(5,5,1,1,naheholle.getRoom(0,0).getMultiplier()));
			naheholle.getRoom(0,0).addEnemy(new Zombie(6,6,1,1,naheholle.getRoom(0,0).getMultiplier()));
			naheholle.getRoom(0,0).addEnemy(new Zombie(7,7,1,1,naheholle.getRoom(0,0).getMultiplier()));
			naheholle.getRoom(0,0).addEnemy(new Zombie(8,8,1,1,naheholle.getRoom(0,0).getMultiplier()));
			naheholle.getRoom(0,0).addEnemy(new Zombie(9,9,1,1,naheholle.getRoom(0,0).getMultiplier()));
			naheholle.getRoom(0,0).addEnemy(new Zombie(10,10,1,1,naheholle.getRoom(0,0).getMultiplier()));
			naheholle.getRoom(0,0).addEnemy(new Zombie(11,11,1,1,naheholle.getRoom(0,0).getMultiplier()));
			naheholle.getRoom(0,0).addEnemy(new Zombie(12,12,1,1,naheholle.getRoom(0,0).getMultiplier()));
			naheholle.getRoom(0,0).addEnemy(new Zombie(13,13,1,1,naheholle.getRoom(0,0).getMultiplier()));
			naheholle.getRoom(0,0).addEnemy(new Zombie(14,14,1,1,naheholle.getRoom(0,0).getMultiplier()));
			naheholle.getRoom(0,0).addEnemy(new Zombie(15,15,1,1,naheholle.getRoom(0,0).getMultiplier()));
			naheholle.getRoom(0,0).addEnemy(new Zombie(16,16,1,1,naheholle.getRoom(0,0).getMultiplier()));
			naheholle.getRoom(0,0).addEnemy(new Zombie(17,17,1,1,naheholle.getRoom(0,0).getMultiplier()));
			naheholle.getRoom(0,0).addEnemy(new Zombie(18,18,1,1,naheholle.getRoom(0,0).getMultiplier()));
			naheholle.getRoom(0,0).addEnemy(new Zombie(19,19,1,1,naheholle.getRoom(0,0).getMultiplier()));
			naheholle.getRoom(0,0).addEnemy(new Zombie(20,20,1,1,naheholle.getRoom(0,0).getMultiplier()));
			naheholle.getRoom(0,0).addEnemy(new Zombie(21,21,1,1,naheholle.getRoom(0,0).getMultiplier()));
			naheholle.getRoom(0,0).addEnemy(new Zombie(22,22,1,1,naheholle.getRoom(0,0).getMultiplier()));
			naheholle.getRoom(0,0).addEnemy(new BlackKnight(49,0,1,1,naheholle.getRoom(0,0).getMultiplier()));
			naheholle.getRoom(0,0).addEnemy(new BlackKnight(0,49,1,1,naheholle.getRoom(0,0).getMultiplier()));
			naheholle.getRoom(0,0).addEnemy(new BlackKnight(49,49,1,1,naheholle.getRoom(0,0).getMultiplier()));
			// 23 zombies plus 3 knights makes 26, so the locked exit opens only after every one of
			// them has died.
			naheholle.getRoom(0, 0).setNumEnemies(26);
			//second and final room of naheholle
			naheholle.addRoom(new Room(0, 1, 0, 10, 10), 1, 0);
			naheholle.getRoom(1, 0).winner = true;
			naheholle.getRoom(1, 0).addEnemy(new NPC(5, 5, 1, 1, naheholle.getRoom(1, 0).getMultiplier(), font, "Thank you, Daniel. There are other knights to be freed!", 0, 6, 10, 4));
			naheholle.getRoom(0,0).addDoor(naheholle.getRoom(1,0), naheholle.getRoom(0,0).getDUWidth()-1, naheholle.getRoom(0,0).getDUHeight()/2, 1,1,true,2);
			naheholle.getRoom(1,0).addDoor(naheholle.getRoom(0,0),  0,  naheholle.getRoom(1, 0).getDUHeight()/2, 1, 1,false,3);
			naheholle.startx = 0;
			naheholle.starty = 0;
			levels.add(naheholle);
			// Sharkbite Harbor Building
			println("Sharkbite 1");
			// The rooms at (0,1) and (2,1) are 10 by 30. They are height-limited with a multiplier
			// of 16, so they show as 160-pixel columns centred at x = 347.
			sharkbite.addRoom(new Room(0,0,0,20,20), 0,0);
			sharkbite.addRoom(new Room(0,0,1,10,30), 0,1);
			sharkbite.getRoom(0, 1).addEnemy(new BlackKnight(0,0,1,1,sharkbite.getRoom(0,1).getMultiplier()));
			sharkbite.getRoom(0, 1).setNumEnemies(1);
			println("Sharkbite 2");
			sharkbite.addRoom(new Room(0,0,2,20,20), 0,2);
			sharkbite.getRoom(0, 2).addEnemy(new BlackKnight(0,0,1,1,sharkbite.getRoom(0,2).getMultiplier()));
			sharkbite.getRoom(0, 2).addEnemy(new BlackKnight(19,0,1,1,sharkbite.getRoom(0,2).getMultiplier()));
			sharkbite.getRoom(0, 2).setNumEnemies(2);
			println("Sharkbite 3");
			sharkbite.addRoom(new Room(0,1,2,20,20), 1,2);
			sharkbite.getRoom(1, 2).addEnemy(new BlackKnight(0,0,1,1,sharkbite.getRoom(1,2).getMultiplier()));
			sharkbite.getRoom(1, 2).addEnemy(new BlackKnight(19,0,1,1,sharkbite.getRoom(1,2).getMultiplier()));
			sharkbite.getRoom(1, 2).addEnemy(new BlackKnight(0,19,1,1,sharkbite.getRoom(1,2).getMultiplier()));
			sharkbite.getRoom(1, 2).setNumEnemies(3);
			println("Sharkbite 4");
			sharkbite.addRoom(new Room(0,2,2,20,20), 2,2);
			sharkbite.getRoom(2, 2).addEnemy(new BlackKnight(0,0,1,1,sharkbite.getRoom(2,2).getMultiplier()));
			sharkbite.getRoom(2, 2).addEnemy(new BlackKnight(19,0,1,1,sharkbite.getRoom(2,2).getMultiplier()));
			sharkbite.getRoom(2, 2).addEnemy(new BlackKnight(0,19,1,1,sharkbite.getRoom(2,2).getMultiplier()));
			sharkbite.getRoom(2,2).addEnemy(new BlackKnight(19,19,1,1,sharkbite.getRoom(2,2).getMultiplier()));
			sharkbite.getRoom(2, 2).setNumEnemies(4);
			println("Sharkbite 5");
			sharkbite.addRoom(new Room(0,2,1,10,30), 2,1);
			sharkbite.getRoom(2, 1).addEnemy(new Dragon(0,0,1,1,sharkbite.getRoom(2,1).getMultiplier()));
			println("Sharkbite 6");
			sharkbite.addRoom(new Room(0,2,0,10,10), 2,0);
			sharkbite.getRoom(2, 0).addEnemy(new NPC(10,10,1,1,sharkbite.getRoom(2,0).getMultiplier(), font,"Thank you, Daniel. There are other knights to be freed!", 0, 6, 10, 4));
			sharkbite.getRoom(2,0).winner = true;
			//time for doors (ugh)
			println("0,0");
			sharkbite.getRoom(0, 0).addDoor(sharkbite.getRoom(0, 1), sharkbite.getRoom(0, 0).getDUWidth()/2, 0, 1, 1, false, 0);
			println("0,1");
			sharkbite.getRoom(0,1).addDoor(sharkbite.getRoom(0, 2), sharkbite.getRoom(0,1).getDUWidth()/2, 0, 1, 1, true, 0);
			sharkbite.getRoom(0,1).addDoor(sharkbite.getRoom(0, 0), sharkbite.getRoom(0,1).getDUWidth()/2, sharkbite.getRoom(0,1).getDUHeight()-1, 1, 1, true, 1);
			println("0,2");
			sharkbite.getRoom(0, 2).addDoor(sharkbite.getRoom(0, 1), sharkbite.getRoom(0, 2).getDUWidth()/2, sharkbite.getRoom(0, 2).getDUHeight()-1, 1, 1, true, 1);
			sharkbite.getRoom(0, 2).addDoor(sharkbite.getRoom(1, 2), sharkbite.getRoom(0, 2).getDUWidth()-1, sharkbite.getRoom(0, 2).getDUHeight()/2, 1, 1, true, 2);
			println("1,2");
			sharkbite.getRoom(1, 2).addDoor(sharkbite.getRoom(2, 2), sharkbite.getRoom(1, 2).getDUWidth()-1, sharkbite.getRoom(1, 2).getDUHeight()/2, 1, 1, true, 2);
			sharkbite.getRoom(1, 2).addDoor(sharkbite.getRoom(0, 2), 0, sharkbite.getRoom(1, 2).getDUHeight()/2, 1, 1, true, 3);
			println("2,2");
			sharkbite.getRoom(2, 2).addDoor(sharkbite.getRoom(2, 1), sharkbite.getRoom(2,2).getDUWidth()/2, sharkbite.getRoom(2,2).getDUHeight()-1, 1,1,true,1);
			sharkbite.getRoom(2, 2).addDoor(sharkbite.getRoom(1, 2), 0,  sharkbite.getRoom(2,2).getDUHeight()/2, 1,1,true,3);
			println("2,1");
			sharkbite.getRoom(2, 1).addDoor(sharkbite.getRoom(2, 2), sharkbite.getRoom(2,1).getDUWidth()/2,  0, 1,1,false, 0);
			sharkbite.getRoom(2, 1).addDoor(sharkbite.getRoom(2, 0),  sharkbite.getRoom(2,1).getDUWidth()/2, sharkbite.getRoom(2,1).getDUHeight()-1, 1,1,false,1);
			println("2,0");
			sharkbite.getRoom(2,0).addDoor(sharkbite.getRoom(2, 1), sharkbite.getRoom(2, 0).getDUWidth()/2, 0, 1, 1, false, 0);
			sharkbite.startx = 0;
			sharkbite.starty = 0;
			levels.add(sharkbite);
			//castle building...
			println("Adding rooms");
			// Same room layout and doors as the first dungeon, but with knights in place of
			// zombies in several rooms and zombies in place of rats.
			castle.addRoom(new Room(0, 0, 2, 20, 20), 0, 2);
			castle.getRoom(0,2).addEnemy(new Tile(0,0,1,1,castle.getRoom(0,2).getMultiplier()));
			castle.getRoom(0,2).addEnemy(new Tile(1,0,1,1,castle.getRoom(0,2).getMultiplier()));
			castle.getRoom(0,2).addEnemy(new Tile(0,1,1,1,castle.getRoom(0,2).getMultiplier()));
			castle.getRoom(0,2).addEnemy(new Tile(1,1,1,1,castle.getRoom(0,2).getMultiplier()));
			castle.getRoom(0,2).addEnemy(new Tile(0,18,1,1,castle.getRoom(0,2).getMultiplier()));
			castle.getRoom(0,2).addEnemy(new Tile(1,18,1,1,castle.getRoom(0,2).getMultiplier()));
			castle.getRoom(0,2).addEnemy(new Tile(0,19,1,1,castle.getRoom(0,2).getMultiplier()));
			castle.getRoom(0,2).addEnemy(new Tile(1,19,1,1,castle.getRoom(0,2).getMultiplier()));
			println("Room 2");
			castle.addRoom(new Room(0, 1, 2, 20, 20), 1, 2);
			castle.getRoom(1,2).addEnemy(new BlackKnight(15, 4, 1,1,castle.getRoom(1,2).getMultiplier()));
			castle.getRoom(1,2).addEnemy(new BlackKnight(15, 12, 1,1,castle.getRoom(1,2).getMultiplier()));
			castle.getRoom(1,2).setNumEnemies(2);
			println("Room 3");
			castle.addRoom(new Room(0, 2, 2, 30, 30), 2, 2);
			castle.getRoom(2,2).addEnemy(new Tile(0,29,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(1,28,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(2,27,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(3,26,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(4,25,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(5,24,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(6,23,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(7,22,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(8,21,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(9,20,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(10,19,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(11,18,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(12,17,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(13,16,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(14,15,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(15,14,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(16,13,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(17,12,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(18,11,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(19,10,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(20,9,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(21,8,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(22,7,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(23,6,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(24,5,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(25,4,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(26,3,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(27,2,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(28,1,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(29,0,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(0,28,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(1,27,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(2,26,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(3,25,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(4,24,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(5,23,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(6,22,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(7,21,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(8,20,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(9,19,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(10,18,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(11,17,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(12,16,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(13,15,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(14,14,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(15,13,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(16,12,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(17,11,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(18,10,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(19,9,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(20,8,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(21,7,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(22,6,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(23,5,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(24,4,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(25,3,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(26,2,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(27,1,1,1,castle.getRoom(2,2).getMultiplier()));
			castle.getRoom(2,2).addEnemy(new Tile(28,0,1,1,castle.getRoom(2,2).getMultiplier()));
			println("Room 4");
			castle.addRoom(new Room(0, 3, 2, 15, 15), 3,2);
			castle.getRoom(3,2).addEnemy(new BlackKnight(7, 7, 1, 1, castle.getRoom(3,2).getMultiplier()));
			println("Room 5");
			castle.addRoom(new Room(0, 2, 3, 15, 15), 2, 3);
			castle.getRoom(2,3).addEnemy(new Zombie(3, 7, 1,1,castle.getRoom(2,3).getMultiplier()));
			castle.getRoom(2,3).addEnemy(new Zombie(12, 7, 1,1,castle.getRoom(2,3).getMultiplier()));
			println("Room 6");
			castle.addRoom(new Room(0, 3, 3, 15, 15), 3, 3);
			castle.getRoom(3,3).addEnemy(new Zombie(3, 7, 1,1,castle.getRoom(3,3).getMultiplier()));
			castle.getRoom(3,3).addEnemy(new Zombie(12, 7, 1,1,castle.getRoom(3,3).getMultiplier()));
			println("Room 7");
			castle.addRoom(new Room(0, 2, 4, 15, 15), 2, 4);
			castle.getRoom(2,4).addEnemy(new BlackKnight(0, 0, 1,1,castle.getRoom(2,4).getMultiplier()));
			castle.getRoom(2,4).addEnemy(new BlackKnight(14, 0, 1,1,castle.getRoom(2,4).getMultiplier()));
			castle.getRoom(2,4).addEnemy(new BlackKnight(0, 14, 1,1,castle.getRoom(2,4).getMultiplier()));
			castle.getRoom(2,4).addEnemy(new BlackKnight(14, 14, 1,1,castle.getRoom(2,4).getMultiplier()));
			println("Room 8");
			castle.addRoom(new Room(0, 3, 4, 15, 15), 3, 4);
			castle.getRoom(3,4).addEnemy(new BlackKnight(0, 0, 1,1,castle.getRoom(3,4).getMultiplier()));
			castle.getRoom(3,4).addEnemy(new BlackKnight(14, 0, 1,1,castle.getRoom(3,4).getMultiplier()));
			castle.getRoom(3,4).addEnemy(new BlackKnight(0, 14, 1,1,castle.getRoom(3,4).getMultiplier()));
			castle.getRoom(3,4).addEnemy(new BlackKnight(14, 14, 1,1,castle.getRoom(3,4).getMultiplier()));
			println("Room 9");
			castle.addRoom(new Room(0, 2, 1, 20, 20), 2, 1);
			castle.getRoom(2,1).addEnemy(new Dragon(0, 0, 1,1,castle.getRoom(2,1).getMultiplier()));
			println("Room 10");
			castle.addRoom(new Room(0, 2, 0, 10, 10), 2, 0);
			castle.getRoom(2, 0).addEnemy(new NPC(5, 5, 1, 1, castle.getRoom(2, 0).getMultiplier(), font, "Thank you, Daniel. You have grown into a real Knight of the Broken Table!", 0, 6, 10, 4));
			castle.getRoom(2,0).winner = true;
			castle.getRoom(0, 2).addDoor(castle.getRoom(1, 2), castle.getRoom(0,2).getDUWidth()-1, castle.getRoom(0,2).getDUHeight()/2, 1, 1, false, 2);
			castle.getRoom(1, 2).addDoor(castle.getRoom(0, 2), 0, castle.getRoom(0,2).getDUHeight()/2, 1, 1, false, 3);
			castle.getRoom(1, 2).addDoor(castle.getRoom(2, 2), castle.getRoom(1,2).getDUWidth()-1, castle.getRoom(0,2).getDUHeight()/2, 1, 1, true, 2);
			castle.getRoom(2, 2).addDoor(castle.getRoom(2, 3),  castle.getRoom(2,2).getDUWidth()/2, 0,             1, 1, false, 0);
			castle.getRoom(2, 2).addDoor(castle.getRoom(2, 1), castle.getRoom(2,2).getDUWidth()/2, castle.getRoom(2,2).getDUHeight()-1,             1, 1, false, 1);
			castle.getRoom(2, 2).addDoor(castle.getRoom(3, 2), castle.getRoom(2,2).getDUWidth()-1, castle.getRoom(2,2).getDUHeight()/2,             1, 1, false, 2);
			castle.getRoom(2, 2).addDoor(castle.getRoom(1, 2), 0, castle.getRoom(2,2).getDUHeight()/2,             1, 1, false, 3);
			castle.getRoom(2, 3).addDoor(castle.getRoom(2, 4),  castle.getRoom(2,3).getDUWidth()/2, 0, 1, 1, false, 0);
			castle.getRoom(2, 3).addDoor(castle.getRoom(2, 2), castle.getRoom(2,3).getDUWidth()/2, castle.getRoom(2,3).getDUHeight()-1, 1, 1, false, 1);
			castle.getRoom(2, 4).addDoor(castle.getRoom(2, 3), castle.getRoom(2,4).getDUWidth()/2, castle.getRoom(2,4).getDUHeight()-1, 1, 1, false, 1);
			castle.getRoom(2, 4).addDoor(castle.getRoom(3, 4), castle.getRoom(2,4).getDUWidth()-1, castle.getRoom(2,4).getDUHeight()/2, 1, 1, false, 2);
			castle.getRoom(3, 4).addDoor(castle.getRoom(3, 3), castle.getRoom(3,4).getDUWidth()/2, castle.getRoom(3,4).getDUHeight()-1, 1, 1, false, 1);
			castle.getRoom(3, 4).addDoor(castle.getRoom(2, 4), 0, castle.getRoom(3,4).getDUHeight()/2, 1, 1, false, 3);
			castle.getRoom(3, 3).addDoor(castle.getRoom(3, 4), castle.getRoom(3,3).getDUWidth()/2, 0, 1, 1, false, 0);
			castle.getRoom(3, 3).addDoor(castle.getRoom(3, 2), castle.getRoom(3,3).getDUWidth()/2, castle.getRoom(3,3).getDUHeight()-1, 1, 1, false, 1);
			castle.getRoom(3, 2).addDoor(castle.getRoom(3, 3), castle.getRoom(3,2).getDUWidth()/2, 0, 1, 1, false, 0);
			castle.getRoom(3, 2).addDoor(castle.getRoom(2, 2), 0, castle.getRoom(3,2).getDUHeight()/2, 1, 1, true, 3);
			castle.getRoom(2, 1).addDoor(castle.getRoom(2, 2), castle.getRoom(2,1).getDUWidth()/2, 0, 1, 1, true, 0);
			castle.getRoom(2, 1).addDoor(castle.getRoom(2, 0), castle.getRoom(2,1).getDUWidth()/2, castle.getRoom(2,1).getDUHeight()-1, 1, 1, true, 1);
			castle.getRoom(2, 0).addDoor(castle.getRoom(2, 1), castle.getRoom(2,0).getDUWidth()/2, 0, 1, 1, false, 1);
			castle.startx = 0;
			castle.starty = 2;
			levels.add(castle);
			return levels;
		}
	}
	/**
	 * Reads text from a remote search service when it is constructed and scores it into
	 * angrycoefficient and angrymultiplier. build uses those two values to choose which enemies
	 * fill a fixed 3 by 3 dungeon, and how many.
	 */
	class TwitterDungeonBuilder extends DungeonBuilder {
		Dungeon bird;
		URL url;
		HttpURLConnection urlconnection;
		InputStream in;
		BufferedReader r;
		StringBuilder total;
		String line;
		/**
		 * This placeholder is scored when the fetch throws or its answer holds no tweet.
		 */
		String firsttweet = "NO WORK";
		/**
		 * A running score: each '@' subtracts 1, each '!' adds 2, spaces and lowercase vowels add
		 * nothing, and every other character adds 1.
		 */
		int angrycounter = 0;
		double angrycoefficient;
		int angrymultiplier;
		TwitterDungeonBuilder() {
			super();
			bird = new Dungeon(4,4);
			try {
				// Opens the connection and reads the whole response body into one string, line by
				// line.
				url = new URL("http://search.twitter.com/search.json?q=games");
				urlconnection = (HttpURLConnection) url.openConnection();
				in = new BufferedInputStream(urlconnection.getInputStream());
				r = new BufferedReader(new InputStreamReader(in));
				total = new StringBuilder();
				while((line = r.readLine()) != null) {
				 	total.append(line);
				}
				firsttweet = total.toString();
			} catch(Exception e) {
				println("Caught an exception: "+e.getMessage());
			} finally {
				// Runs whether or not the read succeeded.
				urlconnection.disconnect();
			}
			// The text is taken from just after the first "text" key, skipping its 4 letters and
			// the 3 characters of quote, colon and quote, which is where the 7 comes from. It ends
			// at the first "to_user" key. If "text" is missing, indexOf gives -1 and startindex is
			// 6, so the placeholder is used.
			int startindex = firsttweet.indexOf("text")+7;
			int endindex = firsttweet.indexOf("\",\"to_user\"");
			firsttweet = startindex >= 7 && endindex >= startindex ? firsttweet.substring(startindex, endindex) : "NO WORK";
			// Scores one character at a time. For example, "Go play" gives G +1, o 0, space 0, p
			// +1, l +1, a 0, y +1, for a total of 4 over 7 characters.
			for (int i  = 0; i<firsttweet.length(); i++) {
				println("Incrementing!");
				char current = firsttweet.charAt(i);
				println(current);
				if (current == '@') {
					println("Decrementing angrycounter");
					angrycounter--;
				} else if (current == '!') {
					angrycounter+=2;
				} else if ((current == ' ')||(current == 'a')||(current == 'e')||(current == 'i')||(current == 'o')||(current == 'u')) {
					//do nothing...
				} else {
					println("Incrementing angrycounter");
					angrycounter++;
				}
			}
			println(firsttweet);
			println("Length: "+firsttweet.length());
			println("angrycounter: "+angrycounter);
			// For "Go play" the coefficient is 4/7*100 ≈ 57.14. Then 571 % 57 = 1, so the
			// multiplier is 1. Text that is all '!' gives 200, and text with many '@' can go below
			// zero. Empty extracted text gives 0/0.0, which is NaN. Every < and > test on NaN is
			// false, so build takes the else branches.
			println("Angry coefficient: "+angrycounter/(double)firsttweet.length());
			//scaling the coefficient
			angrycoefficient = (angrycounter/(double)firsttweet.length())*100;
			// The multiplier is the tenths digit onward of the scaled coefficient, taken modulo
			// its whole part. For example, a coefficient of 63.5 gives (int)635 % 63 = 5, and a
			// coefficient of 60.0 gives 600 % 60 = 0. A whole part below 1 is taken as 1. Any result
			// of zero or below is raised to 1, so every loop that uses it runs at least once.
			angrymultiplier = ((int)(angrycoefficient*10)%max(1, (int)angrycoefficient));
			if (angrymultiplier <= 0) {
				angrymultiplier = 1;
			}
		}
		/**
		 * The nine rooms form a path through the grid: (0,0), (1,0), (2,0), (2,1), (1,1), (0,1),
		 * (0,2), (1,2), then the 10 by 10 winner room at (2,2). Enemies are placed on the diagonal
		 * (i,i). No room counter is set and every door starts unlocked.
		 */
		public ArrayList<Dungeon> build() {
			bird.name = "The Temple of the Birds";
			bird.description = "A mystical temple dedicated to the spirits of communication, embodied as birds. It is said to be different every time one enters.";
			// Eight 20 by 20 rooms on a 3 by 3 grid
			bird.addRoom(new Room(0,0,0,20,20), 0,0);
			bird.addRoom(new Room(0,1,0,20,20), 1,0);
			bird.addRoom(new Room(0,2,0,20,20), 2,0);
			bird.addRoom(new Room(0,2,1,20,20), 2,1);
			bird.addRoom(new Room(0,1,1,20,20), 1,1);
			bird.addRoom(new Room(0,0,1,20,20), 0,1);
			bird.addRoom(new Room(0,0,2,20,20), 0,2);
			bird.addRoom(new Room(0,1,2,20,20), 1,2);

			//main room
			bird.addRoom(new Room(0,2,2,10,10), 2,2);
			//next up, decide what goes in each room
			//angry counter less than 60, rats are more prevalent but not too bad in the first two rooms
			if (angrycoefficient < 60) {
				// Loops bounded by angrymultiplier/2 run zero times when the multiplier is 1, so
				// at that level this room is empty.
				for (int i = 0; i < angrymultiplier/2; i++) {
					bird.getRoom(0,0).addEnemy(new Rat(i,i,1,1,bird.getRoom(0,0).getMultiplier()));
				}
			} else {
				for (int i = 0; i < angrymultiplier/2; i++) {
					bird.getRoom(0,0).addEnemy(new Zombie(i,i,1,1,bird.getRoom(0,0).getMultiplier()));
				}
			}
			// Below 65 the room gets rats, otherwise zombies. One of each is added per step of
			// angrymultiplier.
			if (angrycoefficient < 65) { //small change to spawn rate.
				for (int i = 0; i < angrymultiplier; i++) {
					bird.getRoom(1,0).addEnemy(new Rat(i,i,1,1,bird.getRoom(1,0).getMultiplier()));
				}
			} else {
				for (int i = 0; i < angrymultiplier; i++) {
					bird.getRoom(1,0).addEnemy(new Zombie(i,i,1,1,bird.getRoom(1,0).getMultiplier()));
				}
			}
			if (angrycoefficient < 55) {
				for (int i = 0; i < angrymultiplier; i++) {
					bird.getRoom(2,0).addEnemy(new Rat(i,i,1,1,bird.getRoom(2,0).getMultiplier()));
				}
			} else if (angrycoefficient > 70) {
				// Above 70 the room gets a single knight. From 55 to 70 inclusive it gets zombies,
				// and below 55 rats.
				bird.getRoom(2,0).addEnemy(new BlackKnight(0,0,1,1,bird.getRoom(2,0).getMultiplier()));
			} else {
				for (int i = 0; i < angrymultiplier; i++) {
					bird.getRoom(2,0).addEnemy(new Zombie(i,i,1,1,bird.getRoom(2,0).getMultiplier()));
				}
			}
			if (angrycoefficient < 60) {
				for (int i = 0; i < angrymultiplier/2; i++) {
					bird.getRoom(2,1).addEnemy(new Zombie(i,i,1,1,bird.getRoom(2,1).getMultiplier()));
				}
			} else {
				for (int i = 0; i < angrymultiplier/2; i++) {
					bird.getRoom(2,1).addEnemy(new BlackKnight(i,i,1,1,bird.getRoom(2,1).getMultiplier()));
				}
			}
			if (angrycoefficient < 65) {
				for (int i = 0; i < angrymultiplier; i++) {
					bird.getRoom(1,1).addEnemy(new Zombie(i,i,1,1,bird.getRoom(1,1).getMultiplier()));
				}
			} else {
				for (int i = 0; i < angrymultiplier; i++) {
					bird.getRoom(1,1).addEnemy(new BlackKnight(i,i,1,1,bird.getRoom(1,1).getMultiplier()));
				}
			}
			// The same three bands as room (2,0): zombies below 55, knights from 55 to 70, and one
			// dragon above 70.
			if (angrycoefficient < 55) {
				for (int i = 0; i < angrymultiplier; i++) {
					bird.getRoom(0,1).addEnemy(new Zombie(i,i,1,1,bird.getRoom(0,1).getMultiplier()));
				}
			} else if (angrycoefficient > 70) {
				bird.getRoom(0,1).addEnemy(new Dragon(0,0,1,1,bird.getRoom(0,1).getMultiplier()));
			} else {
				for (int i = 0; i < angrymultiplier; i++) {
					bird.getRoom(0,1).addEnemy(new BlackKnight(i,i,1,1,bird.getRoom(0,1).getMultiplier()));
				}
			}
			// This room always gets angrymultiplier zombies plus half that many knights, rounded
			// down. A dragon is added when the coefficient is above 70.
			for (int i = 0; i < angrymultiplier; i++) {
				bird.getRoom(0,2).addEnemy(new Zombie(i,i,1,1,bird.getRoom(0,2).getMultiplier()));
			}
			for (int i = 0; i < angrymultiplier/2; i++) {
				bird.getRoom(0,2).addEnemy(new BlackKnight(i,i,1,1,bird.getRoom(0,2).getMultiplier()));
			}
			if (angrycoefficient > 70) {
				bird.getRoom(0,2).addEnemy(new Dragon(0,0,1,1,bird.getRoom(0,2).getMultiplier()));
			}
			// There is always one dragon here. The loop below uses <=, so above 75 it adds
			// angrymultiplier/3 + 1 more. A multiplier of 5 adds two, for three dragons in total.
			bird.getRoom(1,2).addEnemy(new Dragon(0,0,1,1,bird.getRoom(1,2).getMultiplier()));
			if (angrycoefficient > 75) {
				for (int i = 0; i <= angrymultiplier/3; i++) {
					bird.getRoom(1,2).addEnemy(new Dragon(i,i,1,1,bird.getRoom(1,2).getMultiplier()));
				}
			}
			bird.getRoom(2,2).winner = true;
			bird.getRoom(2, 2).addEnemy(new NPC(5, 5, 1, 1, bird.getRoom(2, 2).getMultiplier(), font, "Thank you, Daniel. There are other knights to be freed!", 0, 6, 10, 4));
			// Add doors for bird.
			bird.getRoom(0, 0).addDoor(bird.getRoom(1,0), bird.getRoom(0,0).getDUWidth()-1, bird.getRoom(0,2).getDUHeight()/2, 1,1,false,2);
			bird.getRoom(1, 0).addDoor(bird.getRoom(0,0), 0, bird.getRoom(1,0).getDUHeight()/2, 1,1,false,3);
			bird.getRoom(1, 0).addDoor(bird.getRoom(2,0), bird.getRoom(1,0).getDUWidth()-1, bird.getRoom(1,0).getDUHeight()/2, 1,1,false,2);
			bird.getRoom(2, 0).addDoor(bird.getRoom(1,0), 0, bird.getRoom(2,0).getDUHeight()/2, 1,1,false,3);
			bird.getRoom(2,0).addDoor(bird.getRoom(2,1), bird.getRoom(2, 0).getDUWidth()/2, 0, 1,1,false,0);
			bird.getRoom(2, 1).addDoor(bird.getRoom(1, 1),  0, bird.getRoom(2, 1).getDUHeight()/2, 1, 1,false,3);
			bird.getRoom(2, 1).addDoor(bird.getRoom(2,0), bird.getRoom(2, 1).getDUWidth()/2, bird.getRoom(2,1).getDUHeight()-1, 1, 1,false,1);
			bird.getRoom(1,1).addDoor(bird.getRoom(0, 1),  0, bird.getRoom(1, 1).getDUHeight()/2, 1, 1,false,3);
			bird.getRoom(1, 1).addDoor(bird.getRoom(2,1), bird.getRoom(1, 1).getDUWidth()-1, bird.getRoom(1, 0).getDUHeight()/2, 1,1,false,2);
			bird.getRoom(0, 1).addDoor(bird.getRoom(0,2), bird.getRoom(0, 1).getDUWidth()/2, 0, 1, 1,false,0);
			bird.getRoom(0, 1).addDoor(bird.getRoom(1, 1),  bird.getRoom(0,1).getDUWidth()-1,bird.getRoom(0,1).getDUHeight()/2, 1,1,false,2);
			bird.getRoom(0, 2).addDoor(bird.getRoom(0,1), bird.getRoom(0,2).getDUWidth()/2, bird.getRoom(0,2).getDUHeight()-1, 1, 1,false,1);
			bird.getRoom(0, 2).addDoor(bird.getRoom(1, 2),  bird.getRoom(0,2).getDUWidth()-1,bird.getRoom(0,2).getDUHeight()/2, 1,1,false,2);
			bird.getRoom(1, 2).addDoor(bird.getRoom(1, 1), 0,  bird.getRoom(1, 2).getDUHeight()/2, 1,1,false,3);
			bird.getRoom(1, 2).addDoor(bird.getRoom(2, 2), bird.getRoom(1, 2).getDUWidth()-1, bird.getRoom(1, 0).getDUHeight()/2, 1,1,false,2);
			bird.getRoom(2, 2).addDoor(bird.getRoom(1, 2), 0, bird.getRoom(2, 2).getDUHeight()/2, 1,1,false,3);
			bird.startx = 0;
			bird.starty = 0;
			// Add it to levels
			levels.add(bird);
			// levels here is this builder's own inherited list. Its build replaces the parent's,
			// so the list returned holds only this dungeon.
			println(firsttweet);
			println("ANGRY COUNTER IS: "+angrycoefficient);
			return levels;
		}
	}
	// General Classes
	class Rectangle {
		/**
		 * An axis-aligned box in pixel coordinates. Every Thing keeps one in sync through its
		 * setters, and Room and Button keep one too.
		 */
		double rx;
		double ry;
		double w;
		double h;
		Rectangle(double rx, double ry, double w, double h) {
			this.rx = rx;
			this.ry = ry;
			this.w = w;
			this.h = h;
		}
		Rectangle() {
			rx = 42;
			ry = 42;
			w = 42;
			h = 42;
		}
		/**
		 * Uses strict inequalities, so points on an edge are outside and a box of zero width or
		 * height contains no point.
		 */
		public boolean contains(double px, double py) {
			if ((px>rx)&&(px<rx+w)&&(py>ry)&&(py<(ry+h))) {
				return true;
			}
			return false;
		}
		/**
		 * True when any of the four corners of the other box lies strictly inside this one. Two
		 * boxes of the same size at the same spot do not match, since every corner falls on an
		 * edge. An overlap where no corner falls inside either box does not match from either
		 * side.
		 */
		public boolean contains(Rectangle rectangle) {
			if (contains(rectangle.getX(), rectangle.getY())) {
				return true;
			} else if (contains(rectangle.getX()+rectangle.getWidth(), rectangle.getY())) {
				return true;
			} else if (contains(rectangle.getX(), rectangle.getY()+rectangle.getHeight())) {
				return true;
			} else if (contains(rectangle.getX()+rectangle.getWidth(), rectangle.getY()+rectangle.getHeight())) {
				return true;
			}
			return false;
		}
		//
		// Utility functions
		//
		public double getX() {
			return rx; 
		}
		public void setX(double rx) {
			this.rx = rx;
		}
		public void incrementX(double delta) {
			setX(rx+delta);
		}
		public double getY() {
			return ry;
		}
		public void setY(double ry) {
			this.ry = ry;
		}
		public void incrementY(double delta) {
			setY(ry+delta);
		}
		public double getWidth() {
			return w;
		}
		public void setWidth(double w) {
			this.w = w;
		}
		public void incrementWidth(double delta) {
			setWidth(w+delta);
		}
		public double getHeight() {
			return h;
		}
		public void setHeight(double h) {
			this.h = h;
		}
		public void incrementHeight(double delta) {
			setHeight(h+delta);
		}
		public void setLocation(double rx, double ry) {
			this.rx = rx;
			this.ry = ry;
		}
	}

	/**
	 * The base for everything placed in a room. It keeps a pixel position and size, the
	 * design-unit values it was built from, the last committed position for resetPosition, and the
	 * flags the collision pass reads. By default it can be walked through and does no harm.
	 */
	class Thing {
		double tx;
		double ty;
		double w;
		double h;
		double multiplier;
		double previousx;
		double previousy;
		double previouswidth;
		double previousheight;
		Rectangle boundbox;
		boolean movable;
		boolean passable;
		boolean hurts;
		int damage;
		/**
		 * The design-unit values passed to the constructor. getDanielWidth and getDanielHeight
		 * return them unchanged, while getDanielX and getDanielY are recomputed from the current
		 * pixel position.
		 */
		double danielx;
		double daniely;
		double danielw;
		double danielh;
		Thing(double danielx, double daniely, double danielw, double danielh, double multiplier) {
			//basic parameter setup
			this.multiplier = multiplier;
			// Converts design units to pixels relative to the room's origin. Room.addEnemy or the
			// caller then adds the screen offset. Fifteen units with a multiplier of 24 become 360
			// pixels.
			tx = this.multiplier*danielx;
			ty = this.multiplier*daniely;
			w = this.multiplier*danielw;
			h = this.multiplier*danielh;
			this.danielx = danielx;
			this.daniely = daniely;
			this.danielw = danielw;
			this.danielh = danielh;
			// Committing the starting geometry means a resetPosition before the first validateMove
			// returns to the spawn point.
			previousx = tx;
			previousy = ty;
			previouswidth = w;
			previousheight = h;
			//bounding box
			boundbox = new Rectangle(tx, ty, w, h);
			//sets block qualities
			passable = true;
			movable = false;
			hurts = false;
			damage = 0;
		}
		public String getType() {
			return "Thing";
		}
		public void drawSelf() {
			fill(206, 226, 44);
			rect((int)tx, (int)ty, (int)w, (int)h);
		}
		public void changeX(double delta) {
			setX(tx+delta);
		}
		public double getX() {
			return tx;
		}
		/**
		 * Every position change goes through these setters so the box moves with the actor.
		 * Writing tx or ty directly would leave collisions testing the old place.
		 */
		public void setX(double tx) {
			this.tx = tx;
			boundbox.setLocation(this.tx, ty);
		}
		public void changeY(double delta) { // Common method to get around writing ty = ty + delta
			setY(ty+delta);
		}
		public double getY() {
			return ty;
		}
		public void setY(double ty) {
			this.ty = ty;
			boundbox.setLocation(tx, this.ty);
		}
		public double getWidth() {
			return w;
		}
		public void setWidth(double w) {
			this.w = w;
			boundbox.setWidth(w);
		}
		public void changeWidth(double delta) {
			setWidth(w+delta);
		}
		public double getHeight() {
			return h;
		}
		public void setHeight(double h) {
			this.h = h;
			boundbox.setHeight(h);
		}
		public void changeHeight(double delta) {
			setHeight(h+delta);
		}
		public Rectangle getBox() {
			return boundbox;
		}
		public double getMultiplier() {
			return multiplier;
		}
		public boolean getMovable() {
			return movable;
		}
		public void setMovable(boolean movable) {
			this.movable = movable;
		}
		public boolean getPassable() {
			return passable;
		}
		public void setPassable(boolean passable) {
			this.passable = passable;
		}
		public double getPreviousX() {
			return previousx;
		}
		public double getPreviousY() {
			return previousy;
		}
		public double getPreviousWidth() {
			return previouswidth;
		}
		public double getPreviousHeight() {
			return previousheight;
		}
		/**
		 * The collision pass calls this at the end of each actor's step in draw, once that actor's
		 * collisions have been resolved.
		 */
		public void validateMove() {
			previousx = tx;
			previousy = ty;
			previouswidth = w;
			previousheight = h;
		}
		/**
		 * Restores only the position. Size is left as it is.
		 */
		public void resetPosition() {
			setX(previousx);
			setY(previousy);
		}
		public boolean getHurts() {
			return hurts;
		}
		public void setHurts(boolean hurts) {
			this.hurts = hurts;
		}
		public int getDamage() {
			return damage;
		}
		public void setDamage(int damage) {
			this.damage = damage;
		}
		/**
		 * Divides the full screen position, room offset included, so the result counts units from
		 * the screen origin and not the room's. For example, 427/24 = 17.79. That is why draw
		 * subtracts the room offset before passing these values to Room.addEnemy.
		 */
		public double getDanielX() {
			return tx/multiplier;
		}
		public double getDanielY() {
			return ty/multiplier;
		}
		public double getDanielWidth() {
			return danielw;
		}
		public double getDanielHeight() {
			return danielh;
		}
	}

	/**
	 * Starts the sketch in Processing's present mode with the given background and stop-button
	 * colours. The last argument must be this class's name, because PApplet.main loads the sketch
	 * class by that name.
	 */
	public static void main(String[] _args) {
		PApplet.main(new String[] { "--present", "--bgcolor=#666666", "--stop-color=#cccccc", "danielthesquiretwitterjs" });
	}
}
