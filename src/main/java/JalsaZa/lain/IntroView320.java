/*
 * Runs a pet dress-up game inside one Android View. A repeating timer calls postInvalidate every
 * 60 ms, onDraw creates the shared static Paint on first use, and paint() sends each frame to one
 * screen painter chosen by canvasIndex. onTouchEvent highlights buttons on ACTION_DOWN and acts on
 * ACTION_UP, mostly by changing canvasIndex and the selection fields the painters read. On the
 * dressing screen, the per-category index fields select the bitmap, its pixel offset and its score
 * entry, and mathScore turns them into a 0–999 score and a star count. Network calls run on
 * GetDesgins threads; they write strr, the parsed tp* arrays, ctotal, loadst and canvasIndex, and
 * the UI thread reads these on its next frame.
 */
package JalsaZa.lain;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;

import java.net.URLEncoder;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpConnection;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class IntroView320 extends View {
	/**
	 * Screen images are decoded once in the constructor and held in static fields, so every
	 * instance of this view shares them.
	 */
	public static Bitmap cat_Img;
	public static Bitmap dog_Img;
	public static Bitmap selectBtn_Img;
	public static Bitmap catbody_Img;
	public static Bitmap dogbody_Img;
	/**
	 * The wardrobe arrays are recreated by creatImage or creatShowImage on every frame that uses
	 * them. Only the slot of the current selection holds a bitmap; every other slot is null.
	 */
	public static Bitmap[] catHat_Img;
	public static Bitmap[] catGlass_Img;
	public static Bitmap[] catShose_Img;
	public static Bitmap[] catShort_Img;
	public static Bitmap[] catAdorn_Img;
	public static Bitmap[] dogHat_Img;
	public static Bitmap[] dogGlass_Img;
	public static Bitmap[] dogShose_Img;
	public static Bitmap[] dogShort_Img;
	public static Bitmap[] dogAdorn_Img;
	public static Bitmap[] item_Img;
	public static Bitmap[] introFont_Img;
	public static Bitmap gameTilte_Img;
	public static Bitmap menuBtn_Img;
	/**
	 * The constructor fills slot 0. creatImage and creatShowImage swap in a new four-slot array
	 * that holds only the chosen background, and menu entry 1 refills slot 0 before showing the
	 * instructions.
	 */
	public static Bitmap[] gamebg_Img;
	public static Bitmap bgImage_img;
	
	public static Bitmap selectItem_Img;
	public static Bitmap[] loadNet_Img;
	public static Bitmap[] larrItem_Img;
	public static Bitmap[] RarrItem_Img;
	public static Bitmap[] doghead_Img;
	public static Bitmap[] dogTail_Img;
	public static Bitmap[] catTail_Img;
	public static Bitmap[] cathead_Img;
	public static Bitmap[] arrLBtn_Img;
	public static Bitmap[] arrRBtn_Img;

	public static Bitmap[] selectItems_Img;
	public static Bitmap btn_Image1;
	public static Bitmap btn_Image2;
	public static Bitmap btn_Image3;
	public static Bitmap btn_Image4;
	public static Bitmap btn_Image5;
	public static Bitmap btn_Image6;
	public static Bitmap btn_Image7;
	public static Bitmap btn_Image8;
	public static Bitmap btn_Image9;
	public static Bitmap btn_Image10;
	public static Bitmap btn_Image11;
	public static Bitmap btn_Image12;
	public static Bitmap intro_Img;
	public static Bitmap menu_Img;
	public static Bitmap loading_Img;
	public static Bitmap sound_Img;
	public static Bitmap vol1_Img;
	public static Bitmap vol2_Img;
	public static Bitmap score_Img;
	public static Bitmap scoreImage;
	public static Bitmap starScore1_Img;
	public static Bitmap starScore2_Img;
	public static Bitmap menuBG;
	
	/**
	 * These are the anchor codes for drawBitmap. TOP, VCENTER and BOTTOM say where the y
	 * coordinate falls on the image; LEFT, HCENTER and RIGHT say where x falls.
	 */
	public static final int TOP = 1;
	public static final int VCENTER = 2;
	public static final int BOTTOM = 3;
	public static final int LEFT = 4;
	public static final int HCENTER = 5;
	public static final int RIGHT = 6;

	/**
	 * Created on the first onDraw, because the typeface needs the asset manager. The static colour
	 * and rectangle helpers all draw with this Paint, so none of them may run before that first
	 * frame.
	 */
	public static Paint paint=null;
	public int flashtime;
	/**
	 * Each of these press flags is set on ACTION_DOWN over a button and cleared on ACTION_UP.
	 * While one is set, its painter draws the pressed bitmap instead of the normal one.
	 */
	public boolean menuVsure;
	public int vrate;
	public boolean yes_SelectVislable;
	public boolean no_SelectVislable;
	public boolean selectBtnL;
	public boolean selectBtnR;
	public boolean gameStart;
	public boolean menuSure;
	public boolean submitSure;
	public boolean introSure;
	public boolean doneSure;
	public boolean desginsSure;
	public boolean menuGameSure;
	/**
	 * When true, painters call sound1.stop() every frame and midlet.soundSwitch is set to 1. When
	 * false, painters call playsound1() and soundSwitch is 2.
	 */
	public boolean soundcheck ;
	public int n;
	public int page;
	public boolean netVisable;
	public boolean aboutSure;
	public boolean selectPlayerSure;
	public boolean backSure;
	public boolean suballSure;
	public boolean nullBackSure;
	public boolean voteSure;
	public boolean bgVisable;
	public boolean shortVisable;
	public boolean shoseVisable;
	public boolean glassVisable;
	public boolean adronVisable;
	public boolean hatVisable;
	/**
	 * On the animal-select screen, true shows the dog. Either arrow flips it, and on leaving the
	 * screen it becomes state DOG or CAT.
	 */
	public boolean dogVisable;
	
	/**
	 * A First flag turns true once its category is opened in item mode; after that, paintCat,
	 * paintDog and the head painters draw the layer. An Once flag makes the first right-arrow
	 * press start at index 0 instead of adding one.
	 */
	public boolean shortFirst;
	public boolean shortOnce;
	public boolean shoseFirst;
	public boolean shoseOnce;
	public boolean adronFirst;
	public boolean adronOnce;
	public boolean hatFirst;
	public boolean hatOnce;
	public boolean glassFirst;
	public boolean glassOnce;

	public boolean homeCheck;
	/**
	 * Mode flag for the dressing screen. True means the top category arrows are live; false means
	 * the middle arrows change the current item. After a touch is handled, the game-screen release
	 * code sets it back to false unless it returned early.
	 */
	public boolean btnVisable;
	public boolean LbtnVisable;
	public boolean RbtnVisable;
	public int volSound = 5;
	public int cselect;
	public int drate;
	/**
	 * Number of designs from the last parsed response. It is set to -1 when a request fails, and
	 * screen 10 is shown only when it is above zero.
	 */
	public int ctotal;
	/**
	 * Set to 1 only while doUrl5 is sending a design. The design-list menu ignores row taps unless
	 * this is 0.
	 */
	public int loadst;
	public int votest;
	public int showst;
	public int showstt;

	/**
	 * Values stored in state. paintGame, paintShow, paintHttShow and paintTail switch on them, and
	 * creatImage uses them to choose between the cat and dog bitmap names.
	 */
	public final int CAT = 1;
	public final int DOG = 2;
	public String strScore = "";
	public String str1 = "";
	public String str2 = "";
	public String str3 = "";

	int w;
	int h;
	/**
	 * Screen id that paint() and onTouchEvent both switch on: -1 loading bar, 222 sound prompt, 0
	 * intro, 1 main menu, 111 animal select, 3 dressing, 99 pause, 999 score and submit, 5 design
	 * lists, 10 browse, 333 rating, 555 empty result, 666 instructions, 4 about.
	 */
	int canvasIndex;
	/**
	 * Category shown on the dressing screen, from 0 to 5: background, shorts, hat, adornment,
	 * shoes, glasses. Both arrow handlers wrap it, so 0 minus one gives 5.
	 */
	int items;
	/**
	 * Each of these is -1 while nothing is chosen in its category and 1 once an arrow has picked
	 * an item.
	 */
	int glasses;
	int adron;
	int shose;
	int hat;
	int shorts;
	int bg;
	/**
	 * These are set once in the constructor from the body anchor plus the play_h offsets; the dog
	 * subtracts the x offset. The hat and glasses painters position from the _1 pair.
	 */
	int catHead_1X;
	int catHead_2X;
	int catHead_1Y;
	int catHead_2Y;
	int catbodyX;
	int catbodyY;
	int dogbodyX;
	int dogbodyY;
	int dogHead_1X;
	int dogHead_2X;
	int dogHead_1Y;
	int dogHead_2Y;
	int[][] cat_xfix;
	int[][] cat_yfix;
	int[][] dog_xfix;
	int[][] dog_yfix;
	int count1;
	/**
	 * Frame counter from 0 to 180 that paintFont uses to rotate the three instruction captions.
	 */
	int fontSpeed = 0;
	int fontsize = 15;
	int state;
	int levelScore;
	int tailFrame=0;
	int introPlayer;
	int level;
	int score;
	int dscore;
	int successed;// 是否成功
	/**
	 * Animal kind for each downloaded design, taken from field 0 of its record.
	 */
	int[] playerState;
	/**
	 * Current item index in each category. Each index selects a bitmap, an offset-table column and
	 * a score-table entry. The last index of each table (23, 15, 17, 14, 5) stands for no item; it
	 * scores 0 and is never drawn.
	 */
	int bgSelect = 0;
	int shortSelect = 0;
	int hatSelect = 0;
	int shoseSelect = 0;
	int adronSelect = 0;
	int glassesSelect = 0;

	/**
	 * The hosting object supplies the screen size, resources, sound control, user name and email,
	 * dialogs and the response splitters.
	 */
	public JalsaZa_2 midlet;
	Menu menu;
	Thread gameThread;
	String strName;
	String info;
	/**
	 * paintMenu overwrites entry 2 with the current sound label every time the main menu is drawn.
	 */
	public String[] mainmenu = { "Start Game", "Instructions", "","View Designs", "About Sample Studio", "Exit" };
	public String[] mainView = { "Popular Designs", "Latest Designs","My Designs", "Search" };
	public String[] mainPause = { "Continue", "New Game", "Main Menu",
			"Exit" };
	public String[] strAbout = { "Did you know that Fugu is a ",
			"fatal delicacy? Now experience ",
			"the same heart pounding but yet", "deliciously prepared menu of games",
			"@www.studio.example. What r u", "waiting for? Get Hooked!", };

	MessageBitmap mbp;
	/**
	 * Offsets from the body anchor, indexed as [0 cat, 1 dog][frame]. play_h places the two head
	 * images, and play_w places the four tail frames.
	 */
	int[][] play_hX ={{21, 21},{-13, -13}};
	int[][] play_hY ={{-214, -208},{-217, -220}};
	int[][] play_wX ={{-14, -11, -17, -19},{113, 119, 122, 117}};
	int[][] play_wY ={{23, -30, -23, -33},{-132, -122, -115, -122}};
	
	/**
	 * Per-item pixel offsets from the body anchor, indexed as [0 cat, 1 dog][item index]. Each row
	 * has as many entries as its wardrobe array, and the final 0 sits at the no-item index.
	 */
	int[][] short_x ={{68, 68, 67, 68, 68, 44, 69, 68, 45, 46, 72, 70, 69, 68, 28, 28, 70, 70,44,69,70,69, 70, 0},{34,33,34,27,34,34,34,33,15,15,25,30,34,33,11,11,31,35, 34,30, 25,31, 30, 0}};
	int[][] short_y ={{ -125, -124, -122, -121, -121, -122, -121, -123, -125, -123, -122, -124, -123, -126, -115, -116, -121, -124,-121, -123, -122,-123,-124, 0},{ -117, -117, -120,-119, -118,-119, -122, -123, -120, -120, -119, -121, -117, -121, -112,-114, -120,-122, -118,-120,-121,-120, -119, 0}};
	int[][] hat_x ={{27, 54,44, 27,33, 58, 46,48, 53, 50, 49,25, 0,57,43, 0},{28, 43, 48, 37, 50, 58, 36, 43, 28, 48, 32, 10, 23,32, 34, 0}};
	int[][] hat_y ={{-19, 0, -33, -22, -92, -4, -19, 0,0, -11, -9, -41, -30, -8,-33, 0},{ -21, -6, -26, -24, -97, -5, -21, -6, 0, -7, -10, -38 , -44,-8,-35, 0}};
	
	int[][] adron_x ={{101,104,100,102,108,94,89,89,91,89,90,92,89,90,91,88,88,0},{ 34,36,34,34,35,36,35,34,38,30,38,40,36,41,41,41,38,0}};
	int[][] adron_y ={{ 2, 1,-1, -4, 2, -9, -10, -7,-6, -6, -6, -6,-3, -9,-7, -4, -4, 0},{ 11, 10, 10, 0, 10, 0, 1, 4, 8, 2, 6,9,7, 8,7,7,7, 0}};
	int[][] shoes_x ={{60, 60,60,61, 60, 60, 60, 60,60,60, 60, 60, 60,60, 0},{7, 3,4, 7, 5, 6, 6,5, 5, 5, 5, 5,5, 5, 0}};
	int[][] shoes_y ={{-40, -40,-40, -40,-40, -40, -40, -40,-40, -42, -42,-40, -42 ,-40, 0},{-37, -36, -37, -37, -37, -36, -37, -37, -37, -37, -37, -37, -37, -37, 0}};
	
	int[][] glass_x ={{44,39, 37,45, 41, 0},{37,36, 37, 36, 37, 0}};
	int[][] glass_y ={{52,46, 41, 51,46, 0},{44, 42, 43, 42, 43, 0}};
	
	/**
	 * Points for each item index, so the scores interleave: index 0 gives 1 and index 12 gives 2.
	 * The largest total is 23+15+17+14+5+4 = 78.
	 */
	int[] shortScore ={1, 3, 5, 7, 9, 11, 13, 15, 17, 19, 21, 23,2,4,6,8,10,12,14,16,18,20,22,0};
	int[] hatScore={1, 3, 5, 7, 9, 11, 13,15,2,4,6,8,10,12,14,0};
	int[] adronScore={1, 3, 5, 7, 9, 11, 13, 15,17,2,4,6,8,10,12,14,16,0};
	int[] shoesScore={1, 3, 5, 7, 9, 11, 13,2,4,6,8,10,12,14,0};
	int[] glassScore={1,3, 5,2, 4,0};
	int[] bgScore={1,3,2,4};
	
	int tpi = 72;
	int ascore=30;
	int arrSpeed;
	int tempSc=0;
	/**
	 * One flag per category from shorts to glasses. It stays -1 until that category is opened in
	 * item mode, and until then mathScore forces the category to its no-item index.
	 */
	int[] equ= {-1,-1,-1,-1,-1};
	public int Stscore;
	/**
	 * Row or button index recorded on ACTION_DOWN, or -1 for none. Several release handlers act on
	 * this recorded value rather than on where the finger lifts.
	 */
	int selectIndex=-1;
	/**
	 * Button positions used both for drawing and for hit-tests: 0–1 yes/no, 2 sound toggle, 3–4
	 * animal arrows, 5 title area, 6–7 category arrows, 8–9 item arrows, 10 home, 11–12 left and
	 * right soft keys, 13–14 star arrows.
	 */
	int[] playerx= {0,157,204,10,190,10,20,210,10,190,105,0,150,10,220};
	int[] playery={293,293,0,155,155,0,45,45,185,185,290,290,290,87,87};
	public int starYel;
	public int tpScore;
	int starTep = 0;
	int tpname = 0;
	double mathY = 0.36;
	double mathX = 0.9;

	/**
	 * newsingle copies these from the design currently shown. doUrl3 puts did in the rating
	 * request.
	 */
	String did;
	String dname;

	
	/**
	 * These network fields are overwritten by every GetDesgins thread, so two requests running at
	 * once share them.
	 */
	private String urlstr;
	private HttpClient httpClient;
	private String strr;
	public HttpParams httpParameters;
	HttpConnection hc;
	HttpGet httpGet;
	String[] tpstr1,tpstr2,tpstr3;
	String emailstr;
	/**
	 * Builds every bitmap the screens need and starts the frame timer, so a frame can be drawn as
	 * soon as the view is attached.
	 */
	public IntroView320(Context context,JalsaZa_2 midlet) {
		super(context);//在游戏初始化中，初始化人物动画、背景
		this.midlet=midlet;
		this.w=midlet.w;
		this.h=midlet.h;
		this.glasses = -1;
		this.adron = -1;
		this.shose = -1;
		this.hat = -1;
		this.shorts= -1;
		this.bg = -1;
		// The first frame goes to paintLogo, which counts up the loading bar and then switches to
		// the sound prompt.
		canvasIndex = -1;//开始的画面为logo画面
		btnVisable=true;
		this.gameStart = false;
		catbodyX=20;
		catbodyY=this.h-15;
		// The head positions are fixed here because the bodies never move. For example, a
		// 320-pixel-tall view gives catHead_1Y = 305 - 214 = 91.
		catHead_1X = catbodyX + play_hX[0][0];
		catHead_2X = catbodyX + play_hX[0][1];
		catHead_1Y = catbodyY + play_hY[0][0];
		catHead_2Y = catbodyY + play_hY[0][1];
		dogbodyX=45;
		dogbodyY=this.h-15;
		dogHead_1X = dogbodyX - play_hX[1][0];
		dogHead_2X = dogbodyX - play_hX[1][1];
		dogHead_1Y = dogbodyY + play_hY[1][0];
		dogHead_2Y = dogbodyY + play_hY[1][1];
		
		canvasIndex = -1;  
		mbp = new MessageBitmap();
		// The arrays get fixed sizes that match the constructor loops below and the indexes the
		// painters use.
		loadNet_Img=new Bitmap[4];
		larrItem_Img = new Bitmap[2];
		RarrItem_Img = new Bitmap[2];
		doghead_Img=new Bitmap[2];
		dogTail_Img=new Bitmap[4];
		cathead_Img=new Bitmap[2];
		catTail_Img=new Bitmap[4];
		arrLBtn_Img = new Bitmap[2];
		arrRBtn_Img = new Bitmap[2];
		item_Img = new Bitmap[6];
		gamebg_Img = new Bitmap[4];
		selectItems_Img=new Bitmap[6];
		introFont_Img = new Bitmap[3];
		
		count1 = 0;
		gamebg_Img[0] = BitmapFactory.decodeResource(midlet.res,R.drawable.bg0);
		loading_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.loading);
		sound_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.sound);
		menu_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.mbg);
		intro_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.intro);
		selectBtn_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.select_btn);
		vol1_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.vol0);
		vol2_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.vol1);
		btn_Image1 = BitmapFactory.decodeResource(midlet.res,R.drawable.btn_yes1);
		btn_Image2 = BitmapFactory.decodeResource(midlet.res,R.drawable.btn_yes0);
		btn_Image3 = BitmapFactory.decodeResource(midlet.res,R.drawable.btn_no1);
		btn_Image4 = BitmapFactory.decodeResource(midlet.res,R.drawable.btn_no0);
		btn_Image5 = BitmapFactory.decodeResource(midlet.res,R.drawable.btn_sound1);
		btn_Image6 = BitmapFactory.decodeResource(midlet.res,R.drawable.btn_sound2);
		btn_Image7 = BitmapFactory.decodeResource(midlet.res,R.drawable.mbtn2);
		btn_Image8 = BitmapFactory.decodeResource(midlet.res,R.drawable.mbtn1);
		btn_Image9 = BitmapFactory.decodeResource(midlet.res,R.drawable.btn_menu1);
		btn_Image10 = BitmapFactory.decodeResource(midlet.res,R.drawable.btn_menu2);
		btn_Image11 = BitmapFactory.decodeResource(midlet.res,R.drawable.sbtn1);
		btn_Image12 = BitmapFactory.decodeResource(midlet.res,R.drawable.sbtn2);
		cat_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.select_cat);
		dog_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.select_dog);
		gameTilte_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.bg);
		selectItem_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.select);
		dogbody_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.ds);
		catbody_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.cs);
		starScore1_Img=BitmapFactory.decodeResource(midlet.res,R.drawable.star_0);
		starScore2_Img=BitmapFactory.decodeResource(midlet.res,R.drawable.star_1);
		score_Img=BitmapFactory.decodeResource(midlet.res,R.drawable.txt_scorecard);
		bgImage_img=BitmapFactory.decodeResource(midlet.res,R.drawable.mask);
		//读dogheadimage
		for (int i = 0; i < 2; i++) {
			doghead_Img[i] = mbp.creatBit("dh" + i, getResources());
		}
		//读dog的tail
		for (int i = 0; i < 4; i++) {
			dogTail_Img[i] = mbp.creatBit("dw" + i, getResources());
			loadNet_Img[i] = mbp.creatBit("l" + i, getResources());
		}
		//读catheadimage
		for (int i = 0; i < 2; i++) {
			cathead_Img[i] = mbp.creatBit("ch" + i, getResources());
		}
		//读cat的tail
		for (int i = 0; i < 4; i++) {
			catTail_Img[i] = mbp.creatBit("cw" + i, getResources());
		}
		//left right按钮
		for (int i = 0; i < 2; i++) {
			arrLBtn_Img[i] = mbp.creatBit("a_l" + i, getResources());
			arrRBtn_Img[i] = mbp.creatBit("a_r" + i, getResources());
			larrItem_Img[i] = mbp.creatBit("arr_l" + i, getResources());
			RarrItem_Img[i] = mbp.creatBit("arr_r" + i, getResources());
		}
		//selectItem
		for (int i = 0; i < 6; i++) {
			selectItems_Img[i] = mbp.creatBit("btn_change" + i, getResources());
			item_Img[i] = mbp.creatBit("btn_select" + i, getResources());
		}
		//intro 字
		for (int i = 0; i < 3; i++) {
			introFont_Img[i] = mbp.creatBit("t" + i, getResources());
		}
		setFocusable(true);
		// The timer thread calls postInvalidate 60 ms after start and then every 60 ms. Each
		// resulting onDraw advances the frame counters in the painters (count1, tailFrame,
		// arrSpeed, fontSpeed).
		new Timer().schedule(new RepaintTask(), 60, 60);
	}
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The Paint is built here rather than in the constructor so the typeface is loaded from
		// the asset manager once, on the UI thread.
		if (paint == null) {
			paint = new Paint();
			paint.setTypeface(Typeface.createFromAsset(JalsaZa_2.manager,
				"Cookies.ttf"));
			paint.setAntiAlias(true);
			paint.setTextSize(fontsize);
			fontMetrics= paint.getFontMetrics();
			this.setLongClickable(true);
		}
		paint(canvas);
	}

	public void paint(Canvas g) {
		switch (canvasIndex) {
		// Screen -3 draws nothing; it only counts count1 up and holds it at 20.
		case -3:
			count1++;
			if (count1 == 21) {
				count1--;
			}
			return;
		case -1:// 开场画面
			paintLogo(g);
			break;
		case 0:
			introPlay(g);
			break;
		case 1: // 主菜单
			paintMenu(g, mainmenu, 80, 36,30);
			break;
		case 3:
			paintGame(g);
			break;
		case 4:
			paintAbout(g);
			break;
		case 5:
			paintMenu(g, mainView, 100,36,30);
			if(netVisable){
				paintLoadNet(g);
			}
			break;
		// Screens 10 and 333 share paintHttShow, which then branches on canvasIndex for the score
		// strip and soft keys.
		case 10:
			paintHttShow(g);
			break;
		case 99: // 暂停菜单
			paintMenu(g, mainPause, 80,36,30);
			break;
		case 111:// 选择人物
			paintSelectPlayer(g);
			break;
		case 222:// 是否开启声音
			paintSound(g);
			break;
		case 333:// 提交投票
			paintHttShow(g);
			break;
		case 555:
			paintTempBg(g);
			break;
		case 666:
			paintInstion(g);// 游戏说明
			break;
		case 999:// 提交数据
			paintShow(g);
			break;
		default:
			break;
		
		}
	}
	/**
	 * Draws every loading frame at the screen centre within one call, so the last frame ends up on
	 * top.
	 */
	void paintLoadNet(Canvas g){
		for(int i=0;i<loadNet_Img.length;i++){
			drawBitmap(g, loadNet_Img[i], w/2, h/2, VCENTER, HCENTER);
			if(i>3){
				i=0;
			}
		}
	}
	/**
	 * The loading bar grows 5 px per frame. At count1 = 20 it is 100 px wide, filling the 101-px
	 * outline, which takes about 1.2 s at the 60 ms timer. The view then moves to the sound prompt
	 * and drops the loading image.
	 */
	public void paintLogo(Canvas g) {
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, h);
		drawBitmap(g, loading_Img, w / 2, h / 2, VCENTER, HCENTER);
		count1++;
		doSetColorRgb(0, 0, 0);
		drawRect(g, w / 2- 51, h - 31, 101, 9);
		doSetColorRgb(255, 0, 0);
		fillRect(g, w / 2 -50, h - 30, count1 * 5, 8);
		if (count1 == 20) {
			canvasIndex = 222;
			count1 = 0;
			loading_Img = null;
		}
	}
	/**
	 * Draws the sound prompt. Each button shows btn_Image11 while its press flag is set and
	 * btn_Image12 otherwise.
	 */
	public void paintSound(Canvas g) {
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, h);
		drawBitmap(g, sound_Img, w / 2, h / 2, VCENTER, HCENTER);
		if (yes_SelectVislable) {
			drawBitmap(g, btn_Image11, playerx[0], playery[0], TOP, LEFT);
		} else {
			drawBitmap(g, btn_Image12, playerx[0], playery[0], TOP, LEFT);
		}
		if (no_SelectVislable) {
			drawBitmap(g, btn_Image11, playerx[1], playery[1], TOP, LEFT);
		} else {
			drawBitmap(g, btn_Image12, playerx[1], playery[1], TOP, LEFT);
		}
		g.drawText("YES(*)", 15, h-5, paint);
		g.drawText("NO(#)", 180, h-5, paint);
	}
	
	/**
	 * Besides drawing the toggle icon, this starts or stops the music on every frame according to
	 * soundcheck.
	 */
	public void introPlay(Canvas g) {
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, h);
		drawBitmap(g, intro_Img, 0,0, TOP, LEFT);
		if (!soundcheck) {
			drawBitmap(g, btn_Image5, playerx[2], playery[2],TOP, LEFT);
			midlet.playsound1();
		} else if (soundcheck) {
			drawBitmap(g, btn_Image6, playerx[2], playery[2],TOP, LEFT);
			midlet.sound1.stop();
		}
	}
	/**
	 * The buttons sit at (left, top + i*spacing). The text baseline is top + i*spacing + 4 +
	 * fontsize, so on the main menu row 2 gets a button at y 152 and a baseline at 171.
	 * onTouchEvent repeats these numbers in its hit rectangles.
	 */
	public void paintMenu(Canvas g, String[] menu, int top, int spacing,int left) {
		doSetColorRgb(255, 255, 255);
		paint.setTextSize(fontsize);
		paint.setTextAlign(Paint.Align.CENTER);
		drawBitmap(g, menu_Img, 0, 0, TOP, LEFT);
		if (canvasIndex == 1) {
			if (soundcheck) {
				menu[2] = "Sound Off";
			} else {
				menu[2] = "Sound On";
			}	
		}
		for (int i = 0; i < menu.length; i++) {
			if (i == selectIndex) {
				drawBitmap(g, btn_Image8, left, top + i * spacing, TOP, LEFT);
				g.drawText(menu[selectIndex], w/2, i *spacing +top+4+fontsize, paint);
			} else {
				drawBitmap(g, btn_Image7, left, top + i * spacing, TOP,LEFT);
				g.drawText(menu[i], w/2, i *spacing +top+4+fontsize, paint);
			}
		}
		if (!soundcheck) {
			drawBitmap(g, btn_Image5, playerx[2], playery[2],TOP, LEFT);
			midlet.playsound1();
		} else if (soundcheck) {
			drawBitmap(g, btn_Image6, playerx[2], playery[2],TOP, LEFT);
			midlet.sound1.stop();
		}
		// The design-list screen, id 5, also shows the MENU soft key for returning to the main
		// menu.
		if (canvasIndex == 5) {
			if (desginsSure) {
				drawFontBtn(g, btn_Image11, playerx[11], playery[11]);
			} else {
				drawFontBtn(g, btn_Image12, playerx[11], playery[11]);
			}
			g.drawText("MENU(*)", 40, h-10, paint);
		}

	}

	/**
	 * Shows the animal chosen by dogVisable. While either arrow is held (selectIndex 3 or 4 with
	 * selectPlayerSure), that arrow is drawn lit.
	 */
	public void paintSelectPlayer(Canvas g) {
		drawBitmap(g, menu_Img, 0, 0, TOP, LEFT);
		drawBitmap(g, selectBtn_Img,w/2 , h-30, BOTTOM,HCENTER);
		if (!soundcheck) {
			drawBitmap(g, btn_Image5, playerx[2], playery[2],TOP, LEFT);
			midlet.playsound1();
		} else if (soundcheck) {
			drawBitmap(g, btn_Image6, playerx[2], playery[2],TOP, LEFT);
			midlet.sound1.stop();
		}
		if (dogVisable) {
			drawBitmap(g, dog_Img, w / 2, h / 2, VCENTER, HCENTER);
			g.drawText("Dog", w/2, h-40, paint);
		} else {
			drawBitmap(g, cat_Img, w / 2, h / 2, VCENTER, HCENTER);
			g.drawText("Cat", w/2, h-40, paint);
		}
		if(selectIndex!=-1){
		 switch (selectIndex) {
			case 3:
				if (selectPlayerSure) {
					drawBitmap(g, larrItem_Img[1], playerx[3], playery[3],TOP, LEFT);
					drawBitmap(g, RarrItem_Img[0], playerx[4], playery[4],TOP, LEFT);
				} else {
					drawBitmap(g, larrItem_Img[0], playerx[3], playery[3],TOP, LEFT);
					drawBitmap(g, RarrItem_Img[0], playerx[4], playery[4],TOP, LEFT);
				}
				break;
			case 4:
				if (selectPlayerSure) {
					drawBitmap(g, larrItem_Img[0], playerx[3], playery[3],TOP, LEFT);
					drawBitmap(g, RarrItem_Img[1], playerx[4], playery[4],TOP, LEFT);
				} else {
					drawBitmap(g, larrItem_Img[0], playerx[3], playery[3],TOP, LEFT);
					drawBitmap(g, RarrItem_Img[0], playerx[4], playery[4],TOP, LEFT);
				}
				break;
			default:
				break;
		 }
		}else{
			drawBitmap(g, larrItem_Img[0], playerx[3], playery[3],TOP, LEFT);
			drawBitmap(g, RarrItem_Img[0], playerx[4], playery[4],TOP, LEFT);
		}

	}

	/**
	 * Centres each string on x, with baselines at y + fontsize and then one line every z pixels.
	 */
	public void paintString(Canvas g, String[] s, int x, int y,int z) {
		paint.setTextAlign(Paint.Align.CENTER);
		for (int i = 0; i < s.length; i++) {
			g.drawText(s[i], x, i *z + y+fontsize, paint);
		}
	}
	/**
	 * Draws the dressing screen in layers: background, home and soft keys, the category strip,
	 * then body, tail, clothes and head. Before gameStart, which turns true once a category past
	 * the background is opened, the animal is drawn bare.
	 */
	void paintGame(Canvas g){
		// The chosen item bitmaps are decoded again on every frame, so the drawing below always
		// matches the latest selection fields.
		creatImage(state);
		doSetColorRgb(255, 255, 255);
		paint.setTextSize(fontsize);
		fillRect(g, 0, 0, w, h);
		drawBitmap(g, gamebg_Img[bgSelect], 0, 0, TOP, LEFT);
		if (homeCheck) {
			drawBitmap(g, btn_Image9, playerx[10],playery[10], TOP, LEFT);
		} else {
			drawBitmap(g, btn_Image10, playerx[10],playery[10], TOP, LEFT);
		}
		if(doneSure){
			drawFontBtn(g, btn_Image12, playerx[11], playery[11]);
			drawFontBtn(g, btn_Image11, playerx[12], playery[12]);
		}else if(menuGameSure){
			drawFontBtn(g, btn_Image11, playerx[11], playery[11]);
			drawFontBtn(g, btn_Image12, playerx[12], playery[12]);
		}else{
			drawFontBtn(g, btn_Image12, playerx[11], playery[11]);
			drawFontBtn(g, btn_Image12, playerx[12], playery[12]);
		}
		g.drawText("MENU(*)", 40, h-10, paint);
		g.drawText("DONE(#)", 200,h-10,paint);
		paintTilte(g);
		switch (state) {
		case CAT:// 模拟猫动画
			drawBitmap(g,  catbody_Img,  catbodyX, catbodyY ,BOTTOM,LEFT);
			if (gameStart) {
				paintTail(g);
				paintCat(g);
				paintheadCat(g);
			} else {
				paintTail(g);
				paintcathead(g);
			}
			break;
		case DOG:// 模拟狗动画
			drawBitmap(g,  dogbody_Img, dogbodyX, dogbodyY,BOTTOM,LEFT);
			if (gameStart) {
				paintTail(g);
				paintDog(g);
				paintheadDog( g);
			} else {
				paintTail(g);
				paintdoghead(g);
			}
			break;
		default:
			break;
		}
	}
	/**
	 * Replaces the wardrobe arrays for the given kind and fills only the slots of the current
	 * selections. An index left at -1 or at its no-item value is not decoded because its chosen
	 * flag is -1.
	 */
	public void creatImage(int kind){
		gamebg_Img=new Bitmap[4];
		switch (kind) {
		case 1:
			catShort_Img = new Bitmap[24];
			catHat_Img=new Bitmap[16];
			catAdorn_Img=new Bitmap[18];
			catShose_Img=new Bitmap[15];
			catGlass_Img=new Bitmap[6];
			gamebg_Img[bgSelect] = mbp.creatBit("bg" + bgSelect, getResources());

			if (shorts!= -1) {
				catShort_Img[shortSelect] = mbp.creatBit("catc" + shortSelect,getResources());
			}
			if (hat != -1) {
				catHat_Img[hatSelect] = mbp.creatBit("cath" + hatSelect,
						getResources());
			}
			if (adron != -1) {
				catAdorn_Img[adronSelect] = mbp.creatBit("catt" + adronSelect,
						getResources());
			}
			if (shose!= -1) {
				catShose_Img[shoseSelect] = mbp.creatBit("cats" + shoseSelect,
						getResources());
			}
			if (glasses!= -1) {
				catGlass_Img[glassesSelect] = mbp.creatBit("catg" + glassesSelect,
						getResources());
			}
			break;

		case 2:
			dogShort_Img = new Bitmap[24];
			dogHat_Img=new Bitmap[16];
			dogAdorn_Img=new Bitmap[18];
			dogShose_Img=new Bitmap[15];
			dogGlass_Img=new Bitmap[6];
			gamebg_Img[bgSelect] = mbp.creatBit("bg" + bgSelect, getResources());

			if (shorts!= -1) {
				dogShort_Img[shortSelect] = mbp.creatBit("dogc" + shortSelect,getResources());
			}
			if (hat != -1) {
				dogHat_Img[hatSelect] = mbp.creatBit("dogh" + hatSelect,
						getResources());
			}
			if (adron != -1) {
				dogAdorn_Img[adronSelect] = mbp.creatBit("dogt" + adronSelect,
						getResources());
			}
			if (shose!= -1) {
				dogShose_Img[shoseSelect] = mbp.creatBit("dogs" + shoseSelect,
						getResources());
			}
			if (glasses!= -1) {
				dogGlass_Img[glassesSelect] = mbp.creatBit("dogg" + glassesSelect,
						getResources());
			}
			break;
		}
	}
	/**
	 * Every sixth frame the arrows switch to their lit image; arrSpeed restarts after 10000. The
	 * strip shows item_Img for the current category between its neighbours, with wraparound, so
	 * category 0 shows 5 on its left and 1 on its right.
	 */
	void paintTilte(Canvas g){
		drawBitmap(g, gameTilte_Img, w / 2, 0, TOP, HCENTER);
		if (!btnVisable) {
			arrSpeed++;
			if (arrSpeed > 10000) arrSpeed = 0;
			else if (arrSpeed % 6 == 0) {
				drawBitmap(g,larrItem_Img[1], w / 2 - 95, h / 2 + 25, TOP, HCENTER);
				drawBitmap(g,RarrItem_Img[1], w / 2 + 95, h / 2 + 25, TOP, HCENTER);
			} else {
				drawBitmap(g, larrItem_Img[0], w / 2 - 95, h / 2 + 25, TOP,HCENTER);
				drawBitmap(g, RarrItem_Img[0], w / 2 + 95, h / 2 + 25,TOP, HCENTER);
			}
			if (items == 0) {
				drawBitmap(g, item_Img[items], w / 2, 8, TOP, HCENTER);// show
				drawBitmap(g, selectItems_Img[items + 1], w / 2 + 70, 35,TOP,HCENTER);
				drawBitmap(g, selectItems_Img[items + 5], w / 2 - 70, 35,TOP, HCENTER);
			} else if (items == 5) {
				drawBitmap(g, selectItems_Img[items - 1], w / 2 - 70, 35,TOP,HCENTER);
				drawBitmap(g, item_Img[items], w / 2, 8, TOP, HCENTER);// show
				drawBitmap(g, selectItems_Img[items - items], w / 2 + 70, 35,TOP, HCENTER);
			} else {
				drawBitmap(g, selectItems_Img[items - 1], w / 2 - 70, 35,TOP,HCENTER);
				drawBitmap(g, item_Img[items], w / 2, 8, TOP, HCENTER);// show
				drawBitmap(g, selectItems_Img[items + 1], w / 2 + 70, 35,TOP, HCENTER);
			}
		} else {
			arrSpeed++;
			if (arrSpeed > 10000)
				arrSpeed = 0;
			else if (arrSpeed % 6 == 0) {
				drawBitmap(g, arrLBtn_Img[0], w / 2 - 95, 45, TOP, HCENTER);
				drawBitmap(g, arrRBtn_Img[0], w / 2 + 95, 45, TOP, HCENTER);
			} else {
				drawBitmap(g, arrLBtn_Img[1], w / 2 - 95, 45, TOP, HCENTER);
				drawBitmap(g, arrRBtn_Img[1], w / 2 + 95, 45, TOP, HCENTER);
			}
			if (items == 0) {
				drawBitmap(g, item_Img[items], w / 2, 8, TOP, HCENTER);// show
				drawBitmap(g, selectItems_Img[items + 1], w / 2 + 70, 35,TOP, HCENTER);
				drawBitmap(g, selectItems_Img[items + 5], w / 2 - 70, 35,TOP,HCENTER);
			} else if (items == 5) {
				drawBitmap(g, selectItems_Img[items - 1], w / 2 - 70, 35,TOP,HCENTER);
				drawBitmap(g, item_Img[items], w / 2, 8, TOP, HCENTER);
				drawBitmap(g, selectItems_Img[items - items], w / 2 + 70, 35,TOP, HCENTER);
			} else {
				drawBitmap(g, selectItems_Img[items - 1], w / 2 - 70, 35,TOP,HCENTER);
				drawBitmap(g, item_Img[items], w / 2, 8, TOP, HCENTER);
				drawBitmap(g, selectItems_Img[items + 1], w / 2 + 70, 35,TOP, HCENTER);
			}
		}
	}
	/**
	 * On the browse and rating screens the layers come from the downloaded design at tpSel, and
	 * the < checks skip the no-item index. Elsewhere a layer is drawn only after its category was
	 * opened and an item chosen. The adornment gets a further -114 y offset.
	 */
	public void paintCat(Canvas g){
		if(canvasIndex==10||canvasIndex==333){
			if(tpshort[tpSel]<23){
				drawBitmap(g,  catShort_Img[tpshort[tpSel]], catbodyX + short_x[0][tpshort[tpSel]], catbodyY +  short_y[0][tpshort[tpSel]], TOP, LEFT);
			}
			if(tpadron[tpSel]<17){
				drawBitmap(g, catAdorn_Img[tpadron[tpSel]], catbodyX + adron_x[0][tpadron[tpSel]], catbodyY + adron_y[0][tpadron[tpSel]]-114, TOP, LEFT);
			}
			if(tpshose[tpSel]<14){
				drawBitmap(g, catShose_Img[tpshose[tpSel]], catbodyX + shoes_x[0][tpshose[tpSel]], catbodyY + shoes_y[0][tpshose[tpSel]],TOP,LEFT);
			}
		}else{
			if (shortFirst) {
				if (shorts!= -1) {
					drawBitmap(g, catShort_Img[shortSelect], catbodyX + short_x[0][shortSelect], catbodyY + short_y[0][shortSelect], TOP, LEFT);
				}
			}
			if (adronFirst) {
				if (adron != -1) {
					drawBitmap(g, catAdorn_Img[adronSelect], catbodyX + adron_x[0][adronSelect], catbodyY + adron_y[0][adronSelect]-114, TOP, LEFT);
				}
			}
			if (shoseFirst) {
				if (shose!= -1) {
					drawBitmap(g, catShose_Img[shoseSelect], catbodyX + shoes_x[0][shoseSelect], catbodyY + shoes_y[0][shoseSelect], TOP, LEFT);
				}
			}

		}
	}
	/**
	 * Same layering as paintCat, using the dog bitmaps and row 1 of the offset tables.
	 */
	public void paintDog(Canvas g) {
		if(canvasIndex==10||canvasIndex==333){
			if(tpshort[tpSel]<23){
				drawBitmap(g,  dogShort_Img[tpshort[tpSel]],dogbodyX + short_x[1][tpshort[tpSel]], dogbodyY +  short_y[1][tpshort[tpSel]], TOP, LEFT);
			}
			if(tpadron[tpSel]<17){
				drawBitmap(g, dogAdorn_Img[tpadron[tpSel]], dogbodyX + adron_x[1][tpadron[tpSel]], dogbodyY + adron_y[1][tpadron[tpSel]]-114, TOP, LEFT);
			}
			if(tpshose[tpSel]<14){
				drawBitmap(g, dogShose_Img[tpshose[tpSel]], dogbodyX + shoes_x[1][tpshose[tpSel]], dogbodyY + shoes_y[1][tpshose[tpSel]],TOP,LEFT);
			}
			}else{
				if (shortFirst ) {
					if (shorts != -1) {
	                     drawBitmap(g,dogShort_Img[shortSelect], dogbodyX + short_x[1][shortSelect], dogbodyY+ short_y[1][shortSelect], TOP,LEFT);
					}
				}
				if (adronFirst) {
					if (adron != -1) {
	                   drawBitmap(g, dogAdorn_Img[adronSelect], dogbodyX + adron_x[1][adronSelect], dogbodyY + adron_y[1][adronSelect]-114, TOP, LEFT);
					}
				}
				if (shoseFirst) {
					if (shose!= -1) {
	                   drawBitmap( g, dogShose_Img[shoseSelect], dogbodyX + shoes_x[1][shoseSelect], dogbodyY + shoes_y[1][shoseSelect], TOP,LEFT);
					}
				}
			}
	}

	/**
	 * tailFrame counts 0 to 7 and each tail image is held for two frames. The four-image wag
	 * therefore repeats every 8 frames, about 480 ms. The cat tail is anchored by its bottom edge
	 * and the dog tail by its top.
	 */
	public void paintTail(Canvas g) {
		switch (state) {
		case CAT:
			tailFrame++;
			if (tailFrame > 7) {
				tailFrame = 0;
			}
			switch (tailFrame) {
			case 0:
			case 1:
				drawBitmap(g, catTail_Img[0], catbodyX + play_wX[0][0], catbodyY - play_wY[0][0], BOTTOM,LEFT);
				break;
			case 2:
			case 3:
				drawBitmap(g, catTail_Img[1], catbodyX + play_wX[0][1], catbodyY+ play_wY[0][1], BOTTOM, LEFT);
				break;
			case 4:
			case 5:
				drawBitmap(g, catTail_Img[2], catbodyX + play_wX[0][2],catbodyY + play_wY[0][2], BOTTOM,LEFT);
				break;
			case 6:
			case 7:
				drawBitmap(g, catTail_Img[3], catbodyX + play_wX[0][3], catbodyY + play_wY[0][3], BOTTOM, LEFT);
				break;
			default:
				break;
			}
			break;
		case DOG:
			tailFrame++;
			if (tailFrame > 7) {
				tailFrame = 0;
			}
			switch (tailFrame) {
			case 0:
			case 1:
				drawBitmap(g, dogTail_Img[0], dogbodyX + play_wX[1][0], dogbodyY+ play_wY[1][0], TOP, LEFT);
				break;
			case 2:
			case 3:
				drawBitmap(g, dogTail_Img[1], dogbodyX + play_wX[1][1],dogbodyY + play_wY[1][1], TOP,LEFT);
				break;
			case 4:
			case 5:
				drawBitmap(g, dogTail_Img[2],dogbodyX + play_wX[1][2], dogbodyY + play_wY[1][2], TOP,LEFT);
				break;
			case 6:
			case 7:
				drawBitmap(g, dogTail_Img[3], dogbodyX + play_wX[1][3], dogbodyY+ play_wY[1][3], TOP,LEFT);
				break;
			default:
				break;
			}
			break;
		default:
			break;
	   }
	}
	/**
	 * Glasses and hat are drawn after the head so they cover it. They are positioned from
	 * catHead_1X/Y rather than from the body.
	 */
	public void paintheadCat( Canvas g) {
		if(canvasIndex==10||canvasIndex==333){
			paintcathead(g);
			if (tpglass[tpSel]<5) {
                drawBitmap(g, catGlass_Img[tpglass[tpSel]],catHead_1X + glass_x[0][tpglass[tpSel]], catHead_1Y + glass_y[0][tpglass[tpSel]], TOP, LEFT);
			}
			if (tphat[tpSel]<15) {
                drawBitmap(g, catHat_Img[tphat[tpSel]], catHead_1X + hat_x[0][tphat[tpSel]],catHead_1Y + hat_y[0][tphat[tpSel]], TOP, LEFT);
			}
		}else{
			if (!hatFirst && !glassFirst) {
				paintcathead( g);
			}else{
				paintcathead( g);
				if (glassFirst) {
					if (glasses != -1) {
						drawBitmap(g, catGlass_Img[glassesSelect], catHead_1X + glass_x[0][glassesSelect],catHead_1Y + glass_y[0][glassesSelect], TOP, LEFT);
					}
				}
				if (hatFirst) {
					if (hat != -1) {
	                    drawBitmap(g,catHat_Img[hatSelect], catHead_1X + hat_x[0][hatSelect],catHead_1Y + hat_y[0][hatSelect], TOP, LEFT);
					}
				}
			}
		}
		
	}
	/**
	 * Same as paintheadCat, except the dog glasses and hat are moved 25 px further left.
	 */
	public void paintheadDog( Canvas g) {
		if(canvasIndex==10||canvasIndex==333){
			paintdoghead( g);
			if (tpglass[tpSel]<5) {
                drawBitmap(g, dogGlass_Img[tpglass[tpSel]], dogHead_1X + glass_x[1][tpglass[tpSel]] - 25,dogHead_1Y + glass_y[1][tpglass[tpSel]], TOP,LEFT);
			}
			if (tphat[tpSel]<15) {
                drawBitmap(g,dogHat_Img[tphat[tpSel]], dogHead_1X + hat_x[1][tphat[tpSel]] - 25,  dogHead_1Y + hat_y[1][tphat[tpSel]], TOP, LEFT);
			}
		}else{
			if (!hatFirst && !glassFirst) {
				paintdoghead( g);
			}else{
				paintdoghead( g);
				if (glassFirst) {
					if (glasses != -1) {
	                    drawBitmap(g, dogGlass_Img[glassesSelect], dogHead_1X + glass_x[1][glassesSelect] - 25, dogHead_1Y + glass_y[1][glassesSelect],TOP, LEFT);
					}
				}
				if (hatFirst) {
					if (hat != -1) {
						drawBitmap(g, dogHat_Img[hatSelect], dogHead_1X + hat_x[1][hatSelect] - 25, dogHead_1Y + hat_y[1][hatSelect],TOP, LEFT);
					}
				}
			}
		}
	}
	Random random;
	/**
	 * Blinks the head at random. nextInt()+8 is a multiple of 6 about one time in six, and then
	 * nextInt()+9 a multiple of 8 about one in eight. So image 0 at the second offset shows on
	 * roughly one frame in 48 and image 1 on the rest. Java's % keeps the sign, but a negative
	 * multiple still gives 0.
	 */
	void paintcathead(Canvas g) {
		int i;
		random = new Random();
		i = random.nextInt() + 8;
		if (i % 6 == 0) {
			i = random.nextInt() + 9;
			if (i % 8 == 0) {
				drawBitmap(g, cathead_Img[0], catbodyX + play_hX[0][1],catbodyY + play_hY[0][1], TOP, LEFT);
			} else {
				drawBitmap(g, cathead_Img[1], catbodyX + play_hX[0][0],catbodyY + play_hY[0][0], TOP, LEFT);
			}
		} else
			drawBitmap(g, cathead_Img[1], catbodyX + play_hX[0][0],catbodyY + play_hY[0][0], TOP, LEFT);

	}

	void paintdoghead(Canvas g) {
		int i;
		random = new Random();
		i = random.nextInt() + 8;
		if (i % 6 == 0) {
			i = random.nextInt() + 9;
			if (i % 8 == 0) {
				drawBitmap(g, doghead_Img[0], dogbodyX + play_hX[1][1],dogbodyY + play_hY[1][1], TOP, LEFT);
			} else {
				drawBitmap(g, doghead_Img[1], dogbodyX + play_hX[1][0], dogbodyY + play_hY[1][0], TOP, LEFT);
			}
		} else
			drawBitmap(g, doghead_Img[1], dogbodyX + play_hX[1][0], dogbodyY + play_hY[1][0], TOP, LEFT);

	}
	/**
	 * Draws the finished outfit for the score and submit screen. It uses the same layering as
	 * paintGame, then the score strip and the MENU/SUBMIT soft keys.
	 */
	void paintShow(Canvas g){
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, h);
		drawBitmap(g, gamebg_Img[bgSelect], 0, 0, TOP, LEFT);
		switch (state) {
		case CAT:// 模拟猫动画
			drawBitmap(g,  catbody_Img,  catbodyX, catbodyY ,BOTTOM,LEFT);
			if (gameStart) {
				paintTail(g);
				paintCat(g);
				paintheadCat(g);
			} else {
				paintTail(g);
				paintcathead(g);
			}
			break;
		case DOG:// 模拟狗动画
			drawBitmap(g,  dogbody_Img, dogbodyX, dogbodyY,BOTTOM,LEFT);
			if (gameStart) {
				paintTail(g);
				paintDog(g);
				paintheadDog( g);
			} else {
				paintTail(g);
				paintdoghead(g);
			}
			break;
		default:
			break;
		}
		paintScore(g);
		if(submitSure){
			drawFontBtn(g, btn_Image12, playerx[11], playery[11]);
			drawFontBtn(g, btn_Image11, playerx[12], playery[12]);
		}else if(menuGameSure){
			drawFontBtn(g, btn_Image11, playerx[11], playery[11]);
			drawFontBtn(g, btn_Image12, playerx[12], playery[12]);
		}else{
			drawFontBtn(g, btn_Image12, playerx[11], playery[11]);
			drawFontBtn(g, btn_Image12, playerx[12], playery[12]);
		}
		paint.setTextSize(fontsize);
		g.drawText("MENU(*)", 40, h-10, paint);
		g.drawText("SUBMIT(#)", 200,h-10,paint);
		if (homeCheck) {
			drawBitmap(g, btn_Image9, playerx[10], playery[10], TOP, LEFT);
		} else {
			drawBitmap(g, btn_Image10, playerx[10], playery[10], TOP, LEFT);

		}
	}
	/**
	 * Draws ten empty stars one star-width apart starting 17 px in, then covers the first starYel
	 * of them with filled stars.
	 */
	void paintScore(Canvas g){
		int starX=w/2-gameTilte_Img.getWidth()/2-5;
		int starY=gameTilte_Img.getHeight();
		drawBitmap(g, gameTilte_Img, w / 2, 0, TOP, HCENTER);
		drawBitmap(g, score_Img,w/2,15,TOP, HCENTER);
		mathScore(g);
		for(int j=0;j<10;j++){
			int starLEN=starScore1_Img.getWidth()*j+17;
			drawBitmap(g, starScore1_Img,starX+starLEN, starY, TOP, LEFT);
			}
		for(int z=0;z<starYel;z++){
			int starLEN=starScore2_Img.getWidth()*z+17;
			drawBitmap(g, starScore2_Img,starX+starLEN, starY, TOP, LEFT);
			}
	}
	void mathScore(Canvas g){
		doSetColorRgb(255, 255, 255);
		paint.setTextSize(24);
		// Any category never opened, or left at no item, is moved to its no-item index. That index
		// scores 0, and creatImage skips it.
		if (equ[0] == -1 || shorts == -1) {
			shorts = -1;
			shortSelect =23;
		}if (equ[1] == -1 || hat == -1) {
			hat = -1;
			hatSelect =15;
		}if (equ[2] == -1 || adron == -1) {
			adron = -1;
			adronSelect =17;
		}if (equ[3] == -1 || shose == -1) {
			shose = -1;
			shoseSelect =14;
		}if (equ[4] == -1 || glasses == -1) {
			glasses = -1;
			glassesSelect =5;
		}
		// Worked example: shorts index 3 (7 points) on background 0 (1 point), with everything
		// else empty, gives 8. 8*999/72 is 111 and 111/99 is 1 star. The greatest total, 78, gives
		// 1082, which is capped to 999 and 10 stars.
		tpScore=shortScore[shortSelect]+hatScore[hatSelect]+adronScore[adronSelect]+shoesScore[shoseSelect]+glassScore[glassesSelect]+bgScore[bgSelect];
		Stscore=tpScore*999/72;
		if(Stscore>999){
			Stscore=999;
		}
		// bgScore has no zero, so tpScore is at least 1 and Stscore at least 13. The values go 13,
		// 27, 41 and so on, and tpScore 7 and 8 give 97 and 111. The three branches below cover
		// 101–999, 11–99 and 1–9, with digits drawn right to left at x offsets +20, 0 and -20.
		starYel=Stscore/99;
		if(Stscore>100&&Stscore<=999){
			int c=Stscore%100;
			int c1=c%10;
			int c2=c/10;
			int c3=Stscore/100;
			str1=String.valueOf(c1);
			str2=String.valueOf(c2);
			str3=String.valueOf(c3);
		g.drawText(str1, w /2+20 , 60, paint);
		g.drawText(str2, w /2 , 60, paint);
		g.drawText(str3, w / 2-20 , 60, paint);
		}else if(Stscore>10&&Stscore<=99){
			int c2=Stscore/10;
			int c3=Stscore%10;
			str2=String.valueOf(c2);
			str3=String.valueOf(c3);
			g.drawText(str3, w /2+20 , 60, paint);
		g.drawText(str2, w /2 , 60, paint);
		g.drawText("0", w / 2-20 , 60, paint);
		}else if(Stscore>0&&Stscore<10){
			g.drawText(str3, w /2+20 , 60, paint);
		    g.drawText("0", w /2 , 60, paint);
		    g.drawText("0", w / 2-20 , 60, paint);
		}
	}
	/**
	 * Clears every dressing selection and mode flag before a new outfit. state = -1 makes
	 * paintGame draw no animal until the select screen sets CAT or DOG.
	 */
	void resetGame() {
		 bgSelect = 0;
	 	 shortSelect = 0;
	 	 hatSelect = 0;
	 	 shoseSelect = 0;
	 	 adronSelect = 0;
	 	 glassesSelect = 0;
		glasses = -1;
		adron = -1;
		shose = -1;
		hat = -1;
		shorts= -1;
		bg = -1;
		dogVisable=false;
		selectBtnL=false;
		selectBtnR=false;
		btnVisable=true;
		LbtnVisable=false;
		RbtnVisable=false;
		shortVisable=false;
		shoseVisable=false;
		glassVisable=false;
		adronVisable=false;
		hatVisable=false;
		bgVisable=false; 
		gameStart = false;
		shortFirst=false;
		shoseFirst=false;
		glassFirst=false;
		adronFirst=false;
		hatFirst=false;
		shortOnce=false;
		shoseOnce=false;
		glassOnce=false;
		adronOnce=false;
		hatOnce=false;
        state = -1;
        items = 0;
	}
	/**
	 * Shows a fixed demo of the dressing screen with the cat and category 0 in the strip; its left
	 * neighbour is hard-coded as index 5. The menu sets items to 0 before opening this screen, so
	 * item_Img[items] is the background caption.
	 */
	void paintInstion(Canvas g)
	{
		doSetColorRgb(255, 255, 255);
		paint.setTextSize(fontsize);
		drawBitmap(g, gamebg_Img[0], 0, 0, TOP, LEFT);
		drawBitmap(g, gameTilte_Img, w / 2, 0, TOP, HCENTER);
		drawBitmap(g, arrLBtn_Img[0], w / 2 - 95, 45, TOP, HCENTER);
		drawBitmap(g, arrRBtn_Img[0], w / 2 + 95, 45, TOP, HCENTER);
		drawBitmap(g, selectItems_Img[5], w / 2 - 70, 35,TOP, HCENTER);
		drawBitmap(g, item_Img[items], w / 2, 10, TOP, HCENTER);
		drawBitmap(g, selectItems_Img[items + 1], w / 2 + 70, 35,TOP, HCENTER);
		drawBitmap(g, larrItem_Img[0], w / 2 - 95, h / 2 + 25, TOP, HCENTER);
		drawBitmap(g, RarrItem_Img[0], w / 2 + 95, h / 2 + 25, TOP, HCENTER);
		drawBitmap(g, catbody_Img, catbodyX, catbodyY, BOTTOM, LEFT);
		paintcathead(g);
		paintTail(g);
		paintFont(g);
		if (homeCheck) {
			drawBitmap(g, btn_Image9, playerx[10], playery[10], TOP, LEFT);
		} else {
			drawBitmap(g, btn_Image10, playerx[10], playery[10], TOP, LEFT);
	
		}
		g.drawText("MENU(*)", 40, h-10, paint);
	}
	/**
	 * fontSpeed runs 1 to 180 and then goes back to 0 for one frame. Each caption shows for 60
	 * frames, about 3.6 s, and captions 0 and 2 share one position under the category title.
	 */
	void paintFont(Canvas g){
	   if(fontSpeed<180){
			fontSpeed++;
		}else{
			fontSpeed=0;
		}
	   if (fontSpeed > 0 && fontSpeed <= 60) {
		drawBitmap(g, introFont_Img[0], w / 2,	item_Img[0].getHeight() + 10-4, TOP, HCENTER);
	   }
	   if (fontSpeed > 60 && fontSpeed <= 120) {
	    drawBitmap(g, introFont_Img[1], w / 2 + 50, h / 2 + 35, TOP,HCENTER);
	   }
	   if (fontSpeed > 120 && fontSpeed <= 180) {
		drawBitmap(g, introFont_Img[2], w / 2,	item_Img[0].getHeight() + 10-4, TOP, HCENTER);
	    }
	}
    Paint.FontMetrics fontMetrics;
	void paintAbout(Canvas g) {
		int Ay=25;
		drawBitmap(g, menu_Img, 0, 0, TOP, LEFT);
		for (int i = 0; i < strAbout.length; i++) {
			doSetColorRgb(0,0,0);
			paint.setTextSize(12);
			g.drawText(strAbout[i], w / 2, i * Ay + 110, paint);
		}
		if (aboutSure) {
			drawFontBtn(g, btn_Image11, playerx[11], playery[11]);
		} else {
			drawFontBtn(g, btn_Image12, playerx[11], playery[11]);
		}
		paint.setTextSize(fontsize);
		doSetColorRgb(255, 255, 255);
		g.drawText("MENU(*)", 40, h-10, paint);
	}
	
	/**
	 * Ends the whole process straight away.
	 */
	public void exitGame() {
		 System.exit(0);
	}
	/**
	 * Like creatImage, but it reads the downloaded design at tpSel. The < checks leave the no-item
	 * index undecoded, and tpbg[tpSel] is used directly as a slot of the four-entry background
	 * array.
	 */
	public void creatShowImage(int kind){
		switch (kind) {
		case 1:
			gamebg_Img=new Bitmap[4];
			catShort_Img = new Bitmap[24];
			catHat_Img=new Bitmap[16];
			catAdorn_Img=new Bitmap[18];
			catShose_Img=new Bitmap[15];
			catGlass_Img=new Bitmap[6];
			gamebg_Img[tpbg[tpSel]] = mbp.creatBit("bg" + tpbg[tpSel], getResources());
			if (tpshort[tpSel]<23) {
				catShort_Img[tpshort[tpSel]] = mbp.creatBit("catc" + tpshort[tpSel],getResources());
			}
			if (tphat[tpSel]<15) {
				catHat_Img[tphat[tpSel]] = mbp.creatBit("cath" + tphat[tpSel],getResources());
			}
			if (tpadron[tpSel]<17) {
				catAdorn_Img[tpadron[tpSel]]= mbp.creatBit("catt" + tpadron[tpSel],getResources());
			}
			if (tpshose[tpSel]<14) {
				catShose_Img[tpshose[tpSel]]= mbp.creatBit("cats" + tpshose[tpSel],getResources());
			}
			if (tpglass[tpSel]<5) {
				catGlass_Img[tpglass[tpSel]]= mbp.creatBit("catg" + tpglass[tpSel],getResources());
			}
			break;

		case 2:
			gamebg_Img=new Bitmap[4];
			dogShort_Img = new Bitmap[24];
			dogHat_Img=new Bitmap[16];
			dogAdorn_Img=new Bitmap[18];
			dogShose_Img=new Bitmap[15];
			dogGlass_Img=new Bitmap[6];
			gamebg_Img[tpbg[tpSel]] = mbp.creatBit("bg" + tpbg[tpSel], getResources());
			if (tpshort[tpSel]<23) {
				dogShort_Img[tpshort[tpSel]] = mbp.creatBit("dogc" + tpshort[tpSel],getResources());
			}
			if (tphat[tpSel]<15) {
				dogHat_Img[tphat[tpSel]] = mbp.creatBit("dogh" + tphat[tpSel],
						getResources());
			}
			if (tpadron[tpSel]<17) {
				dogAdorn_Img[tpadron[tpSel]] = mbp.creatBit("dogt" + tpadron[tpSel],
						getResources());
			}
			if (tpshose[tpSel]<14) {
				dogShose_Img[tpshose[tpSel]] = mbp.creatBit("dogs" + tpshose[tpSel],
						getResources());
			}
			if (tpglass[tpSel]<5) {
				dogGlass_Img[tpglass[tpSel]] = mbp.creatBit("dogg" + tpglass[tpSel],
						getResources());
			}
			break;

		}
	}
	/**
	 * Runs each frame for the browse (10) and rating (333) screens. It refreshes did/drate/dname,
	 * takes the design's animal as state and decodes its bitmaps. It indexes the tp* arrays with
	 * tpSel, so it relies on getdata having filled them, which is why doUrl* open screen 10 only
	 * when ctotal > 0.
	 */
	void paintHttShow(Canvas g){
		newsingle();
		state=playerState[tpSel];
		creatShowImage(state);
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, h);
		drawBitmap(g, gamebg_Img[tpbg[tpSel]], 0, 0, TOP, LEFT);
		switch (state) {
		case CAT:// 模拟猫动画
			drawBitmap(g,  catbody_Img,  catbodyX, catbodyY ,BOTTOM,LEFT);
			paintTail(g);
			paintCat( g);
			paintheadCat(g);
			break;
		case DOG:// 模拟狗动画
			drawBitmap(g,  dogbody_Img, dogbodyX, dogbodyY,BOTTOM,LEFT);
			paintTail(g);
			paintDog( g);
			paintheadDog( g);
			break;
		default:
			break;
		}
		arrSpeed++;
		if (arrSpeed > 10000) arrSpeed = 0;
		else if (arrSpeed % 6 == 0) {
			drawBitmap(g,larrItem_Img[1], w / 2 - 95, h / 2 + 25, TOP, HCENTER);
			drawBitmap(g,RarrItem_Img[1], w / 2 + 95, h / 2 + 25, TOP, HCENTER);
		} else {
			drawBitmap(g, larrItem_Img[0], w / 2 - 95, h / 2 + 25, TOP,HCENTER);
			drawBitmap(g, RarrItem_Img[0], w / 2 + 95, h / 2 + 25,TOP, HCENTER);
		}
		// Browse shows the design number and its server rating with MENU/VOTE. Rating dims the
		// scene with the mask and shows the editable star count with BACK and the submit key.
		if(canvasIndex==10){
			paintScoreTpStar(g);
			if(voteSure){
				drawFontBtn(g, btn_Image12, playerx[11], playery[11]);
				drawFontBtn(g, btn_Image11, playerx[12], playery[12]);
			}else if(menuVsure){
				drawFontBtn(g, btn_Image11, playerx[11], playery[11]);
				drawFontBtn(g, btn_Image12, playerx[12], playery[12]);
			}else{
				drawFontBtn(g, btn_Image12, playerx[11], playery[11]);
				drawFontBtn(g, btn_Image12, playerx[12], playery[12]);
			}
			paint.setTextSize(fontsize);
			g.drawText("MENU(*)", 40, h-10, paint);
			g.drawText("VOTE(#)", 200,h-10,paint);
		}else if(canvasIndex==333){
			drawBitmap(g, bgImage_img, 0, 0, TOP, LEFT);
			paintShowStar(g);
			if(suballSure){
				drawFontBtn(g, btn_Image12, playerx[11], playery[11]);
				drawFontBtn(g, btn_Image11, playerx[12], playery[12]);
			}else if(backSure){
				drawFontBtn(g, btn_Image11, playerx[11], playery[11]);
				drawFontBtn(g, btn_Image12, playerx[12], playery[12]);
			}else{
				drawFontBtn(g, btn_Image12, playerx[11], playery[11]);
				drawFontBtn(g, btn_Image12, playerx[12], playery[12]);
			}
			paint.setTextSize(fontsize);
			g.drawText("BACK(*)", 40, h-10, paint);
			g.drawText("SUMBIT(#)", 200,h-10,paint);
		}
		paint.setTextSize(fontsize);
	    g.drawText(names[tpSel], w/2, gameTilte_Img.getHeight()-10, paint);
		if (homeCheck) {
			drawBitmap(g, btn_Image9, playerx[10], playery[10], TOP, LEFT);
		} else {
			drawBitmap(g, btn_Image10, playerx[10], playery[10], TOP, LEFT);

		}
	}
	/**
	 * The filled stars come from rates[tpSel], the server rating that doUrl3 refreshes after a
	 * vote.
	 */
	void paintScoreTpStar(Canvas g){
		int starX=w/2-gameTilte_Img.getWidth()/2-5;
		int starY=gameTilte_Img.getHeight();
		drawBitmap(g, gameTilte_Img, w / 2, 0, TOP, HCENTER);
		drawBitmap(g, score_Img,w/2,13,TOP, HCENTER);
		mathTpScore(g);
		for(int j=0;j<10;j++){
			int starLEN=starScore1_Img.getWidth()*j+17;
			drawBitmap(g, starScore1_Img,starX+starLEN, starY, TOP, LEFT);
			}
		for(int z=0;z<rates[tpSel];z++){
			int starLEN=starScore2_Img.getWidth()*z+17;
			drawBitmap(g, starScore2_Img,starX+starLEN, starY, TOP, LEFT);
			}	
	}
	String strTp1=" ";
	String strTp2=" ";
	/**
	 * Shows tpSel+1 as two digits, so tpSel 11 draws "1","2" and tpSel 3 draws "0","4". It also
	 * stores the design's score divided by 99 in starYeltp, which becomes the starting star count
	 * when the user opens the rating screen.
	 */
	void mathTpScore(Canvas g){
		paint.setTextSize(18);
		if(tpSel>=9){
			int c1=tpSel+1;
			int c2=c1/10;
			int c3=c1%10;
			strTp1=String.valueOf(c2);
			strTp2=String.valueOf(c3);
			g.drawText(strTp2, w /2+10 , 55, paint);
			g.drawText(strTp1, w /2 -10 , 55, paint);
		}else if(tpSel<9&&tpSel>=0){
			int c1=tpSel+1;
			strTp2=String.valueOf(c1);
			g.drawText(strTp2, w /2+10 , 55, paint);
			g.drawText("0", w / 2-10 , 55, paint);
		}
		starYeltp=tpscore[tpSel]/99;
	}
	int starYeltp;
	/**
	 * Shows starTep filled stars, which the user sets with the star arrows (buttons 13 and 14) on
	 * the rating screen. The arrows blink with the same six-frame rule as the other arrows.
	 */
	void paintShowStar(Canvas g){
		int starX=w/2-gameTilte_Img.getWidth()/2-5;
		int starY=gameTilte_Img.getHeight();
		drawBitmap(g, gameTilte_Img, w / 2, 0, TOP, HCENTER);
		drawBitmap(g, score_Img,w/2,13,TOP, HCENTER);
		mathTpScore(g);
		for(int j=0;j<10;j++){
			int starLEN=starScore1_Img.getWidth()*j+17;
			drawBitmap(g, starScore1_Img,starX+starLEN, starY, TOP, LEFT);
			}
		for(int z=0;z<starTep;z++){
			int starLEN=starScore2_Img.getWidth()*z+17;
			drawBitmap(g, starScore2_Img,starX+starLEN, starY, TOP, LEFT);
		}
		arrSpeed++;
		if (arrSpeed > 10000) arrSpeed = 0;
		else if (arrSpeed % 6 == 0) {
           drawBitmap(g, arrLBtn_Img[0], 10, starY+2, TOP, LEFT);
		   drawBitmap(g, arrRBtn_Img[0], 220, starY+2, TOP, LEFT);
		} else {	
		   drawBitmap(g, arrLBtn_Img[1], 10, starY+2, TOP, LEFT);
		   drawBitmap(g, arrRBtn_Img[1], 220, starY+2, TOP, LEFT);
		}
	}
	/**
	 * Shown when a list request fails or returns no designs; it draws "00" as the design number
	 * and a BACK key.
	 */
	void paintTempBg(Canvas g){
		drawBitmap(g, menu_Img, 0, 0, TOP, LEFT);
		drawBitmap(g, gameTilte_Img, w / 2, 0, TOP, HCENTER);
		g.drawText("0", w /2+10 , 40, paint);
		g.drawText("0", w /2-10 , 40, paint);
		if(nullBackSure){
			drawFontBtn(g, btn_Image11, playerx[11], playery[11]);
		}else{
			drawFontBtn(g, btn_Image12, playerx[11], playery[11]);
		}
		g.drawText("BACK(*)",40, h-10, paint);
		if (homeCheck) {
			drawBitmap(g, btn_Image9, playerx[10], playery[10], TOP, LEFT);
		} else {
			drawBitmap(g, btn_Image10, playerx[10], playery[10], TOP, LEFT);

		}
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float xx = event.getX();
		float yy = event.getY();
		if (xx < 0 || xx > w || yy < 0 || yy > h)// 落在边界之外
			return true;// 返回
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN: //pressed
			switch (canvasIndex) {
			case 1:
				for (int i = 0;i < mainmenu.length;i++) {
					// This hit rectangle (x 30, y i*36+80, button size) matches where paintMenu
					// draws main-menu row i.
					if (Rect.isPointInRect(xx, yy, 30,i * 36 + 80, btn_Image7.getWidth(),btn_Image7.getHeight())) {
						selectIndex = i;
						break;
					}
				}
				break;
			case 3:// 开始游戏
						if (Rect.isPointInRect(xx, yy, playerx[10],playery[10], btn_Image9.getWidth(),btn_Image9.getHeight())) {
							homeCheck = true;
						} else if (Rect.isPointInRect(xx, yy, playerx[12],playery[12], btn_Image11.getWidth(),
								btn_Image11.getHeight())) {
							doneSure = true;
						} else if (Rect.isPointInRect(xx, yy, playerx[11],playery[11], btn_Image11.getWidth(),
								btn_Image11.getHeight())) {
							menuGameSure = true;
						}
				break;
			case 4:// about
				if (Rect.isPointInRect(xx, yy, playerx[11],playery[11], btn_Image11.getWidth(),btn_Image11.getHeight())) {
						aboutSure = true;
				}
				break;
			case 5:
				if (Rect.isPointInRect(xx, yy, playerx[11],playery[11], btn_Image11.getWidth(),btn_Image11.getHeight())) {
					desginsSure = true;
				} else {
					for (int i = 0; i < mainView.length; i++) {
						// Design-list rows start at y 100, matching the top value that paint()
						// passes for screen 5.
						if (Rect.isPointInRect(xx, yy, 30,i * 36 + 100,btn_Image7.getWidth(),btn_Image7.getHeight())) {
							selectIndex = i;
							break;
						}
					}
				}
				break;
			case 10:
				if (Rect.isPointInRect(xx, yy, playerx[10],playery[10], btn_Image9.getWidth(),btn_Image9.getHeight())) {
					homeCheck = true;
				} else if (Rect.isPointInRect(xx, yy, playerx[12],playery[12], btn_Image11.getWidth(),
							btn_Image11.getHeight())) {
                        voteSure = true;
						
						}else if (Rect.isPointInRect(xx, yy, playerx[11],playery[11], btn_Image11.getWidth(),
								btn_Image11.getHeight())) {
							menuVsure = true;
						}
					
				break;
			case 99:// 暂停菜单
				for (int i = 0; i < mainmenu.length; i++) {
					if (Rect.isPointInRect(xx, yy, 30,i * 36 + 80, btn_Image7.getWidth(),btn_Image7.getHeight())) {
						selectIndex = i;
						break;
					}
				}
				break;
			case 111: // 选择人物
				// Only buttons 3 and 4, the left and right animal arrows, are tested here.
				for (int i = 3; i < 5; i++) {
					if (Rect.isPointInRect(xx, yy, playerx[i],playery[i], larrItem_Img[0].getWidth(),
							larrItem_Img[0].getHeight())) {
						selectIndex = i;
						switch (selectIndex) {
						case 3:
							case 4:
								selectPlayerSure=true;
								break;
						default:
							break;
						}
						break;
					}
				}
				break;
			case 222:// 声音选项
				for (int i = 0; i < 2; i++) {
					if (Rect.isPointInRect(xx, yy, playerx[i],playery[i], btn_Image1.getWidth(),
							btn_Image1.getHeight())) {
						if (i == 0) {
							yes_SelectVislable=true;
						} else {
							no_SelectVislable=true;
						}
						break;
					}
				}
				break;
			case 333: // 投票
				if (Rect.isPointInRect(xx, yy, playerx[10],playery[10], btn_Image9.getWidth(),btn_Image9.getHeight())) {
					homeCheck = true;
				}else if (Rect.isPointInRect(xx, yy, playerx[12],playery[12], btn_Image11.getWidth(),
							btn_Image11.getHeight())) {
						suballSure = true;
							}else if (Rect.isPointInRect(xx, yy, playerx[11],playery[11], btn_Image11.getWidth(),
									btn_Image11.getHeight())) {
								backSure = true;
							}
				break;
			case 555:
				if (Rect.isPointInRect(xx, yy, playerx[10],playery[10], btn_Image9.getWidth(),btn_Image9.getHeight())) {
					homeCheck = true;
				}else if (Rect.isPointInRect(xx, yy, playerx[11],playery[11], btn_Image11.getWidth(),
						btn_Image11.getHeight())) {
					nullBackSure = true;
				}
				break;
			case 666://instion
				if (Rect.isPointInRect(xx, yy, playerx[10],playery[10], btn_Image9.getWidth(),btn_Image9.getHeight())) {
					homeCheck = true;
				}
				break;
			case 999: // 提交分数
				if (Rect.isPointInRect(xx, yy, playerx[10],playery[10], btn_Image9.getWidth(),btn_Image9.getHeight())) {
					homeCheck = true;
				}else if (Rect.isPointInRect(xx, yy, playerx[12],playery[12], btn_Image11.getWidth(),
							btn_Image11.getHeight())) {
						submitSure = true;
							}else if (Rect.isPointInRect(xx, yy, playerx[11],playery[11], btn_Image11.getWidth(),
									btn_Image11.getHeight())) {
								menuGameSure = true;
							}
				break;
			default:
				break;
			}
			break;
		case MotionEvent.ACTION_UP://RELEASE
			switch (canvasIndex) {
			case 0:
				if (Rect.isPointInRect(xx, yy, playerx[2], playery[2],
						btn_Image5.getWidth(), btn_Image5.getHeight())) {
						if (soundcheck) {
							soundcheck = false;
						} else
							soundcheck = true;
						if(soundcheck==true){
							midlet.soundSwitch=1;
						}else{
							midlet.soundSwitch=2;
						}
				} else {
					
						canvasIndex = 1;
				}
				break;
			case 1:// 主菜单
				if (Rect.isPointInRect(xx, yy, playerx[2], playery[2],
						btn_Image5.getWidth(), btn_Image5.getHeight())) {
					if (soundcheck) {
						soundcheck = false;
					} else
						soundcheck = true;
					if(soundcheck==true){
						midlet.soundSwitch=1;
					}else{
						midlet.soundSwitch=2;
					}
				} else {
					for (int i = 0; i < mainmenu.length; i++) {
						if (Rect.isPointInRect(xx, yy, 30,i * 36 + 80, btn_Image7.getWidth(),btn_Image7.getHeight())) {
							// The action comes from the row recorded on press. The release only
							// needs to land on some menu row, and selectIndex is cleared
							// afterwards.
							switch (selectIndex) {
							case 0:// 开始游戏
								canvasIndex = 111;
								selectIndex = -1;
								resetGame();
								break;
							case 1:
								 canvasIndex=666;
								 selectIndex = -1;
								 state=CAT;
								 items=0;
								 // The instructions screen draws gamebg_Img[0], which creatImage
								 // may have replaced, so the default background is decoded again
								 // here.
								 gamebg_Img[0] = BitmapFactory.decodeResource(midlet.res,R.drawable.bg0);
								break;
							case 2://声音
								if(soundcheck){
									soundcheck=false;
								}else{
									soundcheck=true;
								}
								if(soundcheck==true){
									midlet.soundSwitch=1;
								}else{
									midlet.soundSwitch=2;
								}
								break;
							case 3:
								canvasIndex = 5;
								selectIndex = -1;
								desginsSure=false;
								break;
							case 4:	// About 
								canvasIndex = 4;
								selectIndex = -1;
								aboutSure=false;
								break;
							case 5:// 退出游戏
								exitGame();
								break;
							default:
								break;
							}
							selectIndex = -1;
							break;
							}
					}
				}
				break;
				// Home goes to the main menu, the right soft key to the score screen, and the left
				// soft key to the pause menu with music set from soundSwitch. Any other tap is
				// handled by the mode logic below.
				case 3:// 开始游戏
					if (Rect.isPointInRect(xx, yy, playerx[10],playery[10], btn_Image9.getWidth(),btn_Image9.getHeight())) {
						homeCheck = false;
						canvasIndex = 1;
					}else if (Rect.isPointInRect(xx, yy, playerx[12],playery[12], btn_Image11.getWidth(),
								btn_Image11.getHeight())) {
							doneSure = false;
							canvasIndex =999;
								}else if (Rect.isPointInRect(xx, yy, playerx[11],playery[11], btn_Image11.getWidth(),
										btn_Image11.getHeight())) {
									menuGameSure=false;
									System.out.println("midlet.soundSwitch     "+midlet.soundSwitch);
									if(midlet.soundSwitch==2){
										midlet.playsound1();
										soundcheck=false;
									}else{
										midlet.sound1.stop();
										soundcheck=true;
									}
									canvasIndex = 99;
							    } else {
								// In item mode, a tap on the title area (button 5, sized like the
								// title image) switches back to category mode and returns at once,
								// so the btnVisable = false at the end is skipped.
								if (!btnVisable) {
									for(int i=5;i<6;i++){
										if (Rect.isPointInRect(xx, yy,  playerx[i], playery[i],
												gameTilte_Img.getWidth(),
												gameTilte_Img.getHeight())) {
											btnVisable = true;
											return true;
										}
									}
								}
								// In category mode only the two top arrows (buttons 6 and 7)
								// count, and they wrap items between 0 and 5. A tap that misses
								// both falls through to btnVisable = false and enters item mode
								// for the shown category.
								if (btnVisable) {
								for(int i=6;i<8;i++){
									if (Rect.isPointInRect(xx, yy,  playerx[i], playery[i],  arrRBtn_Img[0].getWidth(),arrRBtn_Img[0].getHeight())) {
										selectIndex=i;
										switch (selectIndex) {
										case 6: //左键
												LbtnVisable=true;
												if (items > 0) {
													items--;
												} else {items=5;
												}
											break;
										case 7://右键
												LbtnVisable=false;
												if(items < 5) {
													items++;
												}else {items=0;
												}
												
											break;
										default:
											break;
										}	
										// the arrow keeps the arrows visible
										return true;
									}
								}
								} else {
									
									 // gameStart turns true once any category past the background
									 // is active, and stays true until resetGame.
									 if(items>0){
			    			          gameStart=true;
					                  }
									if (!btnVisable) {
										// Any item-mode tap activates the shown category. It marks
										// the category in equ, sets its First flag and makes it
										// the one the item arrows edit.
										switch (items) {
										case 0:
											bgVisable = true;//背景
											shortVisable = false;
											shoseVisable = false;
											adronVisable = false;
											hatVisable = false;
											glassVisable = false;
											break;
										case 1:
											bgVisable = false;
											equ[0] = 1;
											shortFirst=true;
											shortVisable = true;
											shoseVisable = false;
											adronVisable = false;
											hatVisable = false;
											glassVisable = false;
											break;
										case 2:
											bgVisable = false;
											equ[1] = 1;
											hatFirst=true;
											shortVisable = false;
											shoseVisable = false;
											adronVisable = false;
											hatVisable = true;
											glassVisable = false;
											break;
										case 3:
											bgVisable = false;
											equ[2] = 1;
											shortVisable = false;
											shoseVisable = false;
											adronVisable = true;
											adronFirst=true;
											hatVisable = false;
											glassVisable = false;
											break;
										case 4:
											bgVisable = false;
											equ[3] = 1;
											shortVisable = false;
											shoseVisable = true;
											shoseFirst=true;
											adronVisable = false;
											hatVisable = false;
											glassVisable = false;
											break;
										case 5:
											bgVisable = false;
											equ[4] = 1;
											shortVisable = false;
											shoseVisable = false;
											adronVisable = false;
											hatVisable = false;
											glassVisable = true;
											glassFirst=true;
											break;
										default:
											break;
										}
									for(int i=8;i<10;i++){
										if (Rect.isPointInRect(xx, yy,  playerx[i], playery[i], larrItem_Img[0].getWidth(),larrItem_Img[0].getHeight())) {
											selectIndex=i;
											switch (selectIndex) {
											// The left arrow steps down and wraps to the no-item
											// index. For shorts from the start (index 0, none
											// chosen), one press gives -1, then 23 and none; the
											// next gives 22, the last real item.
											case 8:
												if(bgVisable){
													if (bgSelect  > 0) {
														bgSelect--;
													} else {bgSelect =3;
													}
													
												}else if(shortVisable){
													shorts=1;
													shortSelect--;
													if (shortSelect  < 0) {
														shorts=-1;
														shortSelect =23;
													}
												}else if(hatVisable){
													hat=1;
													hatSelect--;
													if (hatSelect  < 0) {
														hatSelect =15;
														hat=-1;
													}
												}else if(adronVisable){
													adron=1;
													adronSelect--;
													if (adronSelect  < 0) {
														adronSelect =17;
														adron=-1;
													}
												}else if(shoseVisable){
													shose=1;
													shoseSelect--;
													if (shoseSelect < 0) {
														shoseSelect =14;
														shose=-1;
													}
												}else if(glassVisable){
													glasses=1;
													glassesSelect--;
													if (glassesSelect < 0) {
														glassesSelect = 5;
														glasses=-1;
													}
													}
												break;
											// The right arrow's first press in a category picks
											// index 0, and later presses add one. Past the last
											// real item it sets the index to -1 and the flag to
											// none, so the next press lands on 0 again. mathScore
											// later turns the -1 into the no-item index.
											case 9:
												if(bgVisable){
													if (bgSelect + 1 < 4) {
														bgSelect++;
													} else {bgSelect =0;
													}
												}else if(shortVisable){
													shorts=1;
													if(!shortOnce){
														shortSelect = 0;
														shortOnce=true;
													}else{
														shortSelect++;
													}
													
													if (shortSelect > 22) {
														shortSelect = 0;
														shorts=-1;
														shortSelect =-1;
													}
												}else if(hatVisable){
													hat=1;
													if(!hatOnce){
														hatSelect = 0;
														hatOnce=true;
													}else{
														hatSelect++;
													}
													if (hatSelect > 14) {
														hatSelect = 0;
														hat=-1;
														hatSelect =-1;
														}
												}else if(adronVisable){
													adron=1;
													if(!adronOnce){
														adronSelect = 0;
														adronOnce=true;
													}else{
														adronSelect++;
													}
													if (adronSelect > 16) {
														adronSelect = 0;
														adron=-1;
														adronSelect =-1;
													}
												}else if(shoseVisable){
													shose=1;
													if(!shoseOnce){
														shoseSelect = 0;
														shoseOnce=true;
													}else{
														shoseSelect++;
													}
													if (shoseSelect > 13) {
														shose=-1;
														shoseSelect = -1;
													}
												}else if(glassVisable){
													glasses=1;
													if(!glassOnce){
														glassesSelect = 0;
														glassOnce=true;
													}else{
														glassesSelect++;
													}
													if (glassesSelect > 4) {
														glasses=-1;
														glassesSelect = -1;
													}
												}
												break;
											default:
												break;
											}
											break;
										
										}
									}
									}
								}
								// Any touch that reaches here leaves the screen in item mode.
								btnVisable = false;
							}
				break;
			case 4:// about
				if (Rect.isPointInRect(xx, yy, playerx[11],playery[11], btn_Image11.getWidth(),btn_Image11.getHeight())) {
					aboutSure = false;
					canvasIndex = 1;
				}
				break;
			case 5:
				if (Rect.isPointInRect(xx, yy, playerx[11],playery[11], btn_Image11.getWidth(),btn_Image11.getHeight())) {
					desginsSure = false;
					canvasIndex = 1;
				}else if (Rect.isPointInRect(xx, yy, playerx[2], playery[2], btn_Image5.getWidth(),btn_Image5.getHeight())) {
						soundcheck = !soundcheck;
						if(soundcheck){
							midlet.soundSwitch=1;
						}else{
							midlet.soundSwitch=2;
						}
				} else {
					for (int i = 0; i < mainView.length; i++) {
						if (Rect.isPointInRect(xx, yy, 30,i * 36 + 100,btn_Image7.getWidth(),btn_Image7.getHeight())) {
							// Rows 0–2 start a download; the thread writes canvasIndex when it
							// finishes. Row 3 opens the midlet's dialog 2 instead. While loadst is
							// 1 the tap is ignored.
							if(loadst==0){
								if (selectIndex>=0&&selectIndex<3) {//0 1 2
									doGetDesgins(selectIndex);
								}else{
									midlet.showDialog(2);
								}
							}
							selectIndex = -1;
							break;
						}
					}
				}
				break;
			case 10:// 提交投票
				if (Rect.isPointInRect(xx, yy, playerx[10],playery[10], btn_Image9.getWidth(),btn_Image9.getHeight())) {
					homeCheck = false;
					canvasIndex = 1;
				}else if (Rect.isPointInRect(xx, yy, playerx[12],playery[12], btn_Image11.getWidth(),
							btn_Image11.getHeight())) {
						voteSure = false;
						// Opening the rating screen starts the stars at the design's score divided
						// by 99.
						starTep=starYeltp;
						canvasIndex=333;
							}else if (Rect.isPointInRect(xx, yy, playerx[11],playery[11], btn_Image11.getWidth(),
									btn_Image11.getHeight())) {
								menuVsure = false;
								canvasIndex = 5;
							}else{
						for (int i = 8; i < 10; i++) {
							if (Rect.isPointInRect(xx, yy, playerx[i],playery[i], larrItem_Img[0].getWidth(),
									larrItem_Img[0].getHeight())) {
								selectIndex=i;
								switch (selectIndex) {
								case 8:

									// Browsing stops at both ends (tpSel from 0 to ctotal-1)
									// without wrapping.
									if(tpSel>0){
										tpSel--;
									}
									break;
								case 9:
									if(tpSel<ctotal-1){
										tpSel++;
									}
									break;
								default:
									break;
									}
								break;
							
							}
						}
						}
				break;
			case 99:// 暂停菜单
				if (Rect.isPointInRect(xx, yy, playerx[2], playery[2],btn_Image5.getWidth(), btn_Image5.getHeight())) {
					soundcheck = !soundcheck;
					if(soundcheck){
						midlet.soundSwitch=1;
					}else{
						midlet.soundSwitch=2;
					}
			} else {
				for (int i = 0; i < mainmenu.length; i++) {
					if (Rect.isPointInRect(xx, yy, 30,i * 36 + 80, btn_Image7.getWidth(),btn_Image7.getHeight())) {
						selectIndex = i;
						// The pause menu draws mainPause, so rows 0–3 are Continue, New Game, Main
						// Menu and Exit.
						switch (selectIndex) {
						case 0:
							canvasIndex = 3;
							selectIndex = -1;
							midlet.sound1.stop();
							break;
						case 1:
							canvasIndex =111;
							selectIndex = -1;
							resetGame();
							break;
						case 2:// 主页
							canvasIndex = 1;
							selectIndex = -1;
							resetGame();
							break;
						case 3:
							exitGame();
							break;
						default:
							break;
						}
						break;
					}
				}
			}
				break;
			case 111:// 选择人物 
				if (Rect.isPointInRect(xx, yy, playerx[2], playery[2],btn_Image5.getWidth(), btn_Image5.getHeight())) {
					soundcheck = !soundcheck;
					if(soundcheck){
						midlet.soundSwitch=1;
					}else{
						midlet.soundSwitch=2;
					}
					break;
				} else {
				for (int i = 3; i < 5; i++) {
					if (Rect.isPointInRect(xx, yy, playerx[i],playery[i], larrItem_Img[0].getWidth(), larrItem_Img[0].getHeight())) {
						// The switch reads the arrow recorded on press. Either arrow flips the
						// animal, and the return keeps the user on this screen.
						switch (selectIndex) {
						case 3:
								selectPlayerSure = false;
								dogVisable = !dogVisable;
								break;
						case 4:
							selectPlayerSure = false;
							dogVisable =!dogVisable;
								break;
						default:
							break;
							}
							selectIndex = i;
							return true;
						}
					}
				}
				// Any other release on this screen confirms the shown animal and opens the
				// dressing screen.
				if(!dogVisable){
					state=CAT;
				}else{
					state=DOG;
				}
				canvasIndex = 3;
				doneSure=false;
				midlet.sound1.stop();
				selectIndex = -1;
				break;
			case 222:// 声音选项
				for (int i = 0; i < 2; i++) {
					if (Rect.isPointInRect(xx, yy, playerx[i],playery[i], btn_Image1.getWidth(),btn_Image1.getHeight())) {
						// YES starts music (soundSwitch 2, soundcheck false); NO turns it off.
						// Either one then opens the intro screen.
						if (i == 0) {
							yes_SelectVislable=false;
							midlet.soundSwitch=2;
							soundcheck=false;
						} else {
							no_SelectVislable=false;
							midlet.soundSwitch=1;
							soundcheck=true;
						}
						canvasIndex=0;
						break;
					}
				}
				break;
			case 333: // 投票
				if (Rect.isPointInRect(xx, yy, playerx[10],playery[10], btn_Image9.getWidth(),btn_Image9.getHeight())) {
					homeCheck = false;
					canvasIndex = 1;
				}else if (Rect.isPointInRect(xx, yy, playerx[12],playery[12], btn_Image11.getWidth(),btn_Image11.getHeight())) {
					    // Sends the chosen star count for the current design on a background
					    // thread and goes back to browsing. When the reply arrives, doUrl3 updates
					    // rates[tpSel].
					    suballSure = false;
				      doGetDesgins(3);
				       canvasIndex =10;
						}else if (Rect.isPointInRect(xx, yy, playerx[11],playery[11], btn_Image11.getWidth(),
									btn_Image11.getHeight())) {
							backSure = false;
								canvasIndex=10;
							}else{
				       for(int i=13;i<15;i++){
				    	   if (Rect.isPointInRect(xx, yy, playerx[i],playery[i], btn_Image11.getWidth(),btn_Image11.getHeight())) {
				    		   selectIndex=i;
				    		   switch (selectIndex) {
							case 13:
								// The star arrows keep starTep between 0 and 10.
								if(starTep>0){
									starTep--;
								}
								break;
					            case 14:
							if(starTep<10){
			                 	     starTep++;
							 }
			 	                 break;
			                default:
			 					   break;
			                         }
				    		   break;
				    	   
				    	   }
				       }
				     }
				     break;
			case 555:
				if (Rect.isPointInRect(xx, yy, playerx[10],playery[10], btn_Image9.getWidth(),btn_Image9.getHeight())) {
					homeCheck = false;
					canvasIndex = 1;
				}else if (Rect.isPointInRect(xx, yy, playerx[11],playery[11], btn_Image11.getWidth(),btn_Image11.getHeight())) {
				    nullBackSure = false;
				    canvasIndex=5;
				}
				break;
			case 666: //instion
					if (Rect.isPointInRect(xx, yy, playerx[10],playery[10], btn_Image9.getWidth(),btn_Image9.getHeight())) {
						homeCheck = false;
						canvasIndex = 1;
					}
				break;
			case 999: // 提交数据
					if (Rect.isPointInRect(xx, yy, playerx[10],playery[10], btn_Image9.getWidth(),btn_Image9.getHeight())) {
						homeCheck = false;
						canvasIndex = 1;
					}else if (Rect.isPointInRect(xx, yy, playerx[12],playery[12], btn_Image11.getWidth(),btn_Image11.getHeight())) {
					    // subdata lists state, background, shorts, hat, adornment, shoes, glasses
					    // and score, each followed by '|'. Example: "1|0|3|15|17|14|5|111|".
					    // getdata reads records in this same field order into player[i][0..7].
					    submitSure = false; 
					   //提交分数
						   subdata="";
						subdata += state+"|";
						subdata += bgSelect+"|";
						subdata += shortSelect+"|";
						subdata += hatSelect+"|";
						subdata += adronSelect+"|";
						subdata += shoseSelect+"|";
						subdata += glassesSelect+"|";
						subdata += Stscore+"|";
						midlet.showDialog(1);
						}else if (Rect.isPointInRect(xx, yy, playerx[11],playery[11], btn_Image11.getWidth(),btn_Image11.getHeight())) {
							menuGameSure=false;
							if(midlet.soundSwitch==2){
								midlet.playsound1();
								soundcheck=false;
							}else{
								midlet.sound1.stop();
								soundcheck=true;
							}
							canvasIndex = 1;
					    }
				break;
			default:
				break;
			}
		case MotionEvent.ACTION_MOVE:
			break;
		}
		return true;
	}
	
	/**
	 * Starts one new thread per request. Kinds 0–2 load design lists, 3 sends a rating, 4 runs a
	 * search and 5 submits the current design.
	 */
	void doGetDesgins(int kind){
		new Thread(new GetDesgins(kind)).start();
	}
	class GetDesgins implements Runnable {
		private int kind;
		public GetDesgins(int kind) {
			this.kind=kind;
		}
		@Override
		public void run() {
				sendPostRequest();
		}
		
		public void sendPostRequest() {
			 try{
					// A kind outside 0–5 matches no case, so the thread ends without doing
					// anything.
					switch(kind){
					case 0:
						doUrl0();
						break;
					case 1:
						doUrl1();
						break;
					case 2:
						doUrl2();
						break;	
					case 3:
						doUrl3();
						break;	
					case 4:
						doUrl4();
						break;	
					case 5:
						doUrl5();
						break;	
					}
					}catch(Exception e){
						// If an exception escapes a doUrl method, loading is marked idle, and for
						// kinds below 5 the list count and vote state are reset too.
						loadst=0;
						if(kind<5){
							ctotal=-1;
							votest=0;
						}
					}
			}
	}
	
	/**
	 * Runs on a GetDesgins thread. Status 200 parses the list and opens screen 10, or the
	 * empty-result screen 555 when it holds no design. Any other status sets ctotal to -1 and opens
	 * 555, as an exception does, including either 30000 ms timeout.
	 */
	public void doUrl0(){
		// netVisable shows the loading animation over the design-list menu until a branch below
		// clears it.
		netVisable=true;
		try{	
			httpParameters = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
			HttpConnectionParams.setSoTimeout(httpParameters, 30000);
			HttpClientParams.setRedirecting(httpParameters, true);
			httpClient = new DefaultHttpClient(httpParameters);
			httpGet = new HttpGet("http://studio.example/DressUpMyPet/record.aspx?t=0");
			HttpResponse response1 = httpClient.execute(httpGet);
			strr="";
			if (response1.getStatusLine().getStatusCode() == 200) {
				strr=EntityUtils.toString(response1.getEntity());
				getdata();
				loadst=0; 
				// This runs on the request thread. The UI thread picks up the new canvasIndex on
				// its next timer frame.
				canvasIndex=ctotal > 0 ? 10 : 555;
				netVisable=false;
			}else{
				loadst=0;
				ctotal=-1;
				netVisable=false;
				canvasIndex=555;
			}
		}catch(Exception e){
			loadst=0;
			ctotal=-1;
			netVisable=false;
			canvasIndex=555;
			e.printStackTrace();
		}finally{
			try {					
				System.gc();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Same flow as doUrl0, but for the second list that the request parameter selects.
	 */
	public void doUrl1(){
		netVisable=true;
		try{		
			httpParameters = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
			HttpConnectionParams.setSoTimeout(httpParameters, 30000);
			HttpClientParams.setRedirecting(httpParameters, true);
			httpClient = new DefaultHttpClient(httpParameters);
			httpGet = new HttpGet("http://studio.example/DressUpMyPet/record.aspx?t=1");
			HttpResponse response1 = httpClient.execute(httpGet);
			strr="";
			if (response1.getStatusLine().getStatusCode() == 200) {
				strr=EntityUtils.toString(response1.getEntity());
				getdata();
				loadst=0;
				netVisable=false;
				canvasIndex=ctotal > 0 ? 10 : 555;
			}else{
				loadst=0;
				netVisable=false;
				ctotal=-1;
				canvasIndex=555;
			}
		}catch(Exception e){
			loadst=0;
			ctotal=-1;
			netVisable=false;
			canvasIndex=555;
			e.printStackTrace();
		}finally{
			try {					
				System.gc();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Requests the designs saved under the user's name and email, both URL-encoded from the
	 * midlet.
	 */
	public void doUrl2(){
		netVisable=true;
		try{
			httpParameters = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
			HttpConnectionParams.setSoTimeout(httpParameters, 30000);
			HttpClientParams.setRedirecting(httpParameters, true);
			httpClient = new DefaultHttpClient(httpParameters);			
			httpGet = new HttpGet("http://studio.example/DressUpMyPet/myrecord.aspx?name="+URLEncoder.encode(midlet.strname)+"&email="+URLEncoder.encode(midlet.stremail));
			HttpResponse response1 = httpClient.execute(httpGet);
			strr="";
			if (response1.getStatusLine().getStatusCode() == 200) {
		 	strr=EntityUtils.toString(response1.getEntity());
		 	getdata();
		 	loadst=0;
			netVisable=false;
			canvasIndex=ctotal > 0 ? 10 : 555;
			}else{
				loadst=0;
				 ctotal=-1;
				netVisable=false;
				canvasIndex=555;
			}
		}catch(Exception e){
			loadst=0;
			netVisable=false;
			canvasIndex=555;
			e.printStackTrace();
		}finally{
			try {					
				System.gc();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	String[] ids;
	String[] names;
	int[][] player;
	int[] rates;
	int[] tpbg;
	int[] tpshort;
	int[] tpadron;
	int[] tpshose;
	int[] tphat;
	int[] tpglass;
	int[] tpscore;
	
	int tpbgSelect=0;
	int tpshortSelect = 0;
	int tphatSelect = 0;
	int tpshoseSelect = 0;
	int tpadronSelect = 0;
	int tpglassesSelect = 0;
	int tpState = 0;
	int tpSel = 0;
	int tpscoreSelect = 0;
	String searchname="";
	public void doUrl4(){	
		netVisable=true;
		try{
			httpParameters = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
			HttpConnectionParams.setSoTimeout(httpParameters, 30000);
			HttpClientParams.setRedirecting(httpParameters, true);
			httpClient = new DefaultHttpClient(httpParameters);		
			// searchname is replaced by its encoded form before being added to the query.
			searchname= URLEncoder.encode(searchname);
			httpGet = new HttpGet("http://studio.example/DressUpMyPet/search.aspx?name="+searchname);
			HttpResponse response1 = httpClient.execute(httpGet);
			strr="";
			if (response1.getStatusLine().getStatusCode() == 200) {
		 	strr=EntityUtils.toString(response1.getEntity());
		 	getdata();
		 	loadst=0;
			netVisable=false;
			canvasIndex=ctotal > 0 ? 10 : 555;
			}else{
				loadst=0;
				 ctotal=-1;
				netVisable=false;
				canvasIndex=555;
			}
		}catch(Exception e){
			loadst=0;
			ctotal=-1;
			 canvasIndex=555;
			 netVisable=false;
			e.printStackTrace();
		}finally{
			try {					
				System.gc();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
	}
	
	String subdata;
	/**
	 * loadst = 1 makes the design-list menu ignore row taps until this request ends.
	 */
	public void doUrl5(){
		loadst=1;
		try {
			httpParameters = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
			HttpConnectionParams.setSoTimeout(httpParameters, 30000);
			HttpClientParams.setRedirecting(httpParameters, true);
			httpClient = new DefaultHttpClient(httpParameters);	
			// The '|' separators and the user details are URL-encoded so they reach the server as
			// single query values. The rate sent is starYel from the latest mathScore.
			subdata = URLEncoder.encode(subdata);
			System.out.println("subdata    "+subdata);
			String str1=	URLEncoder.encode(midlet.strname);
			String str3=	URLEncoder.encode(midlet.stremail);
			String tpa="http://studio.example/DressUpMyPet/sub.aspx?name="+str1+"&email="+str3+"&rate="+
			starYel
			+"&d="+subdata;
			httpGet = new HttpGet(tpa);
			HttpResponse response1 = httpClient.execute(httpGet);
			strr="";
			if (response1.getStatusLine().getStatusCode() == 200) {
		 	strr=EntityUtils.toString(response1.getEntity());
		 	//提交成功
		 	canvasIndex=1;
		 	loadst=0;
			}else{
				loadst=0;
			}
		}catch(Exception e){
			loadst=0;
			e.printStackTrace();
		}finally{
			try {					
				System.gc();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
	}
	/**
	 * Sends starTep as the rating for design did. The reply body must be an integer; it becomes
	 * the design's new rating shown on the browse screen. A non-numeric reply throws, and the
	 * catch leaves the rating unchanged.
	 */
	public void doUrl3() {
		netVisable=true;
		try{		
			httpParameters = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
			HttpConnectionParams.setSoTimeout(httpParameters, 30000);
			HttpClientParams.setRedirecting(httpParameters, true);
			httpClient = new DefaultHttpClient(httpParameters);
			httpGet = new HttpGet("http://studio.example/DressUpMyPet/rate.aspx?id=" + did +"&rate="+starTep);
			HttpResponse response1 = httpClient.execute(httpGet);
			strr = "";
			if (response1.getStatusLine().getStatusCode() == 200) {
				strr = EntityUtils.toString(response1.getEntity());
				drate = Integer.parseInt(strr);
				rates[tpSel] = drate;
				votest = 0;
				loadst = 0;
				netVisable = false;
			} else {
				loadst = 0;
				votest = 0;
				netVisable = false;
			}
		} catch (Exception e) {
			loadst = 0;
			netVisable = false;
			votest = 0;
			e.printStackTrace();
		} finally {
			try {
				System.gc();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * When designs are loaded, copies the id, rating and name of the design at tpSel into the
	 * single-design fields used by the rating request.
	 */
	void newsingle() {
		showst = 0;
		showstt = 0;
        
				if (ctotal > 0) {
					did = ids[tpSel];
					drate = rates[tpSel];
					dname = names[tpSel];
					System.out.println("cselect" + cselect);
				}
	}
	/**
	 * Rebuilds the downloaded design list from strr. An empty body sets ctotal to 0 and keeps the
	 * previous arrays. Each record's fourth field must give at least eight integers in submission
	 * order. A short or non-numeric record throws out to the calling doUrl's catch, which opens
	 * screen 555. The list is shown from its first design.
	 */
	void getdata(){
		// Browsing always restarts at the first design of the newly parsed list.
		tpSel = 0;
		ctotal = 0;
		if (strr.length() == 0) {
			ctotal = 0;
		} else {
			// midlet.format2 splits the body into one entry per design, and that count becomes
			// ctotal. All parallel arrays are then sized to it.
			tpstr1 = midlet.format2(strr);

			ctotal = tpstr1.length;
			ids = new String[ctotal];
			names = new String[ctotal];
			rates = new int[ctotal];
			player = new int[ctotal][8];
			playerState=new int[ctotal];
			tpbg=new int[ctotal];
			tpshort=new int[ctotal];
			tpadron=new int[ctotal];
			tpshose=new int[ctotal];
			tphat=new int[ctotal];
			tpglass=new int[ctotal];
			tpscore=new int[ctotal];
		}
		
		for (int i = 0; i < ctotal; i++) {
			// format3 gives the record fields (id, name, rating, outfit), and format splits the
			// outfit field into the eight numbers that doUrl5 sends.
			tpstr2 = midlet.format3(tpstr1[i]);
			ids[i] = tpstr2[0];
			names[i] = tpstr2[1];
			rates[i] = Integer.parseInt(tpstr2[2]);
			tpstr3 = midlet.format(tpstr2[3]);
			for (int j = 0; j < 8; j++) {
				player[i][j] = Integer.parseInt(tpstr3[j]);
			}
			// Every tp*Select index equals i, so slot i of each array receives design i's value.
			tpbgSelect = i;
			tpState = i;
			tpshortSelect = i;
			tphatSelect = i;
			tpadronSelect = i;
			tpshoseSelect = i;
			tpglassesSelect = i;
			tpscoreSelect=i;
			playerState[tpState] = player[i][0];
			tpbg[tpbgSelect] = player[i][1];
			
			tpshort[tpshortSelect] = player[i][2];
			tphat[tphatSelect] = player[i][3];
			tpadron[tpadronSelect] = player[i][4];
			tpshose[tpshoseSelect] = player[i][5];
			tpglass[tpglassesSelect] = player[i][6];
			tpscore[tpscoreSelect]=player[i][7];
        }
    }
	/**
	 * postInvalidate can be called from the timer thread; it queues onDraw on the UI thread.
	 */
	public class RepaintTask extends TimerTask {
		@Override
		public void run() {
			postInvalidate();
		}
	}
	public void drawFontBtn(Canvas g, Bitmap bm, int x, int y) {
		drawBitmap(g, bm, x, y, TOP, LEFT);
	}
	/**
	 * Saves the canvas before clipping. Each call must be matched by restoreSetClip so the save
	 * stack stays balanced.
	 */
	public static void setClip(Canvas c, int x, int y, int width, int height) {
		c.save();
		c.clipRect(x, y, x + width, y + height);
	}
	public static void restoreSetClip(Canvas c) {
		 c.restore();
	}
	/**
	 * Sets the colour on the shared static Paint, which every later fill, stroke and text call
	 * uses until it changes again.
	 */
	public static void doSetColorRgb(int r, int g, int b) {
		paint.setColor(Color.rgb(r, g, b));
	}
	/**
	 * Turns width and height into right and bottom edges. The paint style is left as FILL for
	 * later calls.
	 */
	public static void fillRect(Canvas c, int x, int y, int width, int height) {
		paint.setStyle(Paint.Style.FILL);
		c.drawRect(x, y, x + width, y + height, paint);
	}
	/**
	 * Draws only the outline. paintLogo's 101-by-9 frame around the 100-by-8 bar relies on this.
	 */
	public static void drawRect(Canvas c, int x, int y, int width, int height) {
		paint.setStyle(Paint.Style.STROKE);
		c.drawRect(x, y, x + width, y + height, paint);
	}
	/**
	 * hs is the vertical anchor and vs the horizontal one. Example: a 40×20 bitmap at (120, 160)
	 * with VCENTER, HCENTER is drawn with its top-left at (100, 150). A pair of codes that no case
	 * matches draws nothing.
	 */
	public void drawBitmap(Canvas g, Bitmap bm, int x, int y, int hs,
			int vs) {
		switch ( hs) {
		case TOP:
			switch ( vs) {
			case LEFT:
				g.drawBitmap(bm, x, y, paint);
				break;
			case HCENTER:
				g.drawBitmap(bm, x - bm.getWidth() / 2, y, paint);
				break;
			case RIGHT:
				g.drawBitmap(bm, x - bm.getWidth(), y, paint);
				break;
			}
			break;
		 case VCENTER:
			switch ( vs) {
			case LEFT:
				g.drawBitmap(bm, x, y - bm.getHeight() / 2, paint);
				break;
			case HCENTER:
				g.drawBitmap(bm, x - bm.getWidth() / 2, y - bm.getHeight() / 2,
						paint);
				break;
			case RIGHT:
				g.drawBitmap(bm, x - bm.getWidth(), y - bm.getHeight() / 2,
						paint);
				break;
			}
			break;
		case BOTTOM:
			switch ( vs) {
			case LEFT:
				g.drawBitmap(bm, x, y - bm.getHeight(), paint);
				break;
			case HCENTER:
				g.drawBitmap(bm, x - bm.getWidth() / 2, y - bm.getHeight(),
						paint);
				break;
			case RIGHT:
				g.drawBitmap(bm, x - bm.getWidth(), y - bm.getHeight(), paint);
				break;
			}
		break;
		}
		
	}
}
