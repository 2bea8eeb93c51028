/*
 * Draws every screen of a pet dress-up game on one custom Android View and turns touches into
 * screen changes; the int canvasIndex picks both what paint draws and which branch of onTouchEvent
 * runs. A Timer calls postInvalidate every 60 ms, so each animation counter (loading bar, tail
 * frames, arrow blink, captions) advances once per frame. Touch-down mostly sets a pressed flag or
 * selectIndex that the painters read, and touch-up performs the action and clears the flag. Server
 * requests run on new threads through GetDesgins, fill the shared record arrays via getdata and
 * then set canvasIndex for the next frame.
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

/**
 * Holds all game state in plain fields shared by the painters, the touch handler and the network
 * threads. The bitmaps and the Paint are static, so a second instance of this view overwrites the
 * images of the first.
 */
public class IntroView480 extends View{
	public JalsaZa_2 midlet;
	/**
	 * shorts, hat, adron, shose and glasses are -1 while that category has nothing chosen and 1
	 * once its item arrow has picked something; the painters test them before drawing. canvasIndex
	 * picks the screen: -1 loading bar, 222 sound question, 0 intro, 1 main menu, 111 pet choice,
	 * 3 dressing, 999 scored result, 99 pause menu, 5 designs menu, 10 design browser, 333 rating,
	 * 555 empty result, 666 instructions, 4 about.
	 */
	int w, h, glasses, adron, shose, hat, shorts,bg,canvasIndex;
	public int page;
	/**
	 * The ...Sure flags are set on touch-down over a button so the next frame draws its pressed
	 * bitmap, and cleared on touch-up when the action runs. btnVisable true means the arrows on
	 * the dressing screen cycle categories; false means they cycle items inside the current
	 * category.
	 */
	public boolean btnVisable, gameStart, adronFirst,  hatFirst, glassFirst,RbtnVisable,LbtnVisable,aboutSure,desginsSure;
	public boolean netVisable = false,backSure;
	public boolean yes_SelectVislable, no_SelectVislable, bgVisable,soundcheck,nullBackSure,menuGameSure,submitSure,suballSure,menuVsure,voteSure;
	int catbodyX, catbodyY, catHead_1X, catHead_2X, catHead_1Y,catHead_2Y,dogbodyY,dogbodyX;
	int dogHead_1X, dogHead_2X, dogHead_1Y,dogHead_2Y,level, state;
	int  successed, score, items;
	/**
	 * loadst is 1 only while doUrl5 runs, and the designs menu starts a download only when it is
	 * 0. Stscore is the 0..999 score computed by mathScore.
	 */
	public int Stscore, loadst,showst,showstt,votest;
	public int vrate;
	/**
	 * ctotal is the number of downloaded records: 0 for an empty reply and -1 after a failed
	 * request. tpSel, the index into the record arrays, stays within 0..ctotal-1 through the
	 * browser arrows. starYel is the 0..10 star count for the player's own design.
	 */
	public int ctotal,cselect,starYel;
	public int n,flashtime;
	public  int drate;
	
	/**
	 * Current item index per category. Each one also indexes the matching offset table and score
	 * table, whose last entry (23, 15, 17, 14, 5) scores 0 and is the index mathScore writes when
	 * a category is empty. bgSelect ranges 0..3.
	 */
	int shortSelect,hatSelect,shoseSelect,adronSelect,glassesSelect;
	int levelScore;
	public boolean dogVisable,menuSure;
	int arrSpeed;
	MessageBitmap mbp;
	public boolean shortVisable, shoseVisable, glassVisable, adronVisable, hatVisable;
	public boolean shortOnce, shoseOnce, glassOnce, adronOnce, hatOnce;
	public boolean shortFirst, shoseFirst;
	public boolean homeCheck, doneSure,selectPlayerSure;
	public boolean selectBtnL, selectBtnR;
	int bgSelect;
	String strName;
	int fontsize = 15;
	Menu menu;
	private HttpClient httpClient;
	public boolean introSure;
	String info,emailstr;
	private String urlstr;
	/**
	 * The third main-menu entry is blank because paintMenu fills it with the sound label each
	 * frame; onTouchEvent treats row 2 as the sound toggle.
	 */
	public String [] mainmenu={"Start Game","Instructions","","View Designs","About Kitegames","Exit"};
	public String [] mainView={"Popular Designs","Latest Designs","My Designs","Search"};
	public String[] mainPause={"Continue","New Game","Main Menu","Exit"};
	public String[] strAbout={"Did you know that Fugu is a ","fatal delicacy? Now experience ",
	                          "the same heart pounding but yet","deliciously prepared menu of games","@www.kitegames.example. What r u",
	                          "waiting for? Get Hooked!"
	                          };
	public String strScore = "";
	/**
	 * str1 to str3 hold the last score digits drawn by mathScore.
	 */
	public String str1 = "", str2="", str3 ="";
	public static Bitmap sound_Img, intro_Img, btn_Image5, btn_Image6, btn_Image1, btn_Image2, 
	btn_Image3, btn_Image4, btn_Image7, btn_Image8,btn_Image9,btn_Image10,btn_Image11,btn_Image12,
	selectBtn_Img, cat_Img,dog_Img, gameTilte_Img,selectItem_Img, vol1_Img, vol2_Img,
	dogbody_Img,catbody_Img,scoreImage, menuBG, menuBtn_Img,
	score_Img, loading_Img, starScore1_Img, starScore2_Img, menu_Img,bgImage_img;
	
	public final int CAT = 1, DOG = 2;
	public int tpScore;
	int fontSpeed;
	public static Bitmap[] loadNet_Img, larrItem_Img, RarrItem_Img, doghead_Img, dogTail_Img,
	cathead_Img,catTail_Img, arrLBtn_Img, arrRBtn_Img,item_Img 
	,gamebg_Img,selectItems_Img,introFont_Img;
	/**
	 * Per-pet clothing bitmaps. creatImage and creatShowImage reallocate these arrays with only
	 * the selected entries filled.
	 */
	public static Bitmap[] catShort_Img,catHat_Img,catAdorn_Img,catShose_Img,catGlass_Img;
	public static Bitmap[] dogShort_Img,dogHat_Img,dogAdorn_Img,dogShose_Img,dogGlass_Img;
	
	/**
	 * One slot per category, in the order shorts, hat, adornment, shoes, glasses. A slot becomes 1
	 * when that category is opened on the dressing screen, and mathScore counts a category only
	 * when its slot is 1 and its flag is not -1.
	 */
	int[] equ = {-1, -1, -1, -1, -1};
	public HttpParams httpParameters;
	/**
	 * tailFrame is shared by both pets and advanced by each paintTail call.
	 */
	int tailFrame = 0;
	int count1;
	int tempSc = 0;
	Thread gameThread;
	public int volSound = 5;
	/**
	 * selectIndex is -1 when no button is held; otherwise it is a row number or a playerx index.
	 * It is set on touch-down and read on touch-up.
	 */
	int selectIndex = -1;
	/**
	 * Screen positions of the touch targets, paired by index with playery. 0 and 1 are the yes/no
	 * sound buttons, 2 the sound toggle, 3 and 4 the pet arrows, 5 the title strip, 6 and 7 the
	 * category arrows, 8 and 9 the item arrows, 10 the home button, 11 and 12 the left and right
	 * bottom buttons, and 13 and 14 the rating arrows.
	 */
	int playerx[] = { 0, 206, 284, 0, 245, 10, 0, 280, 0, 240, 145, 0, 200, 10, 290 };
	int playery[] = { 447, 447, 0, 205, 205, 0, 65, 65, 265, 265, 445, 445, 445, 127, 127 };
	/**
	 * Head offsets from the body anchor: row 0 is the cat, row 1 the dog, with one column per head
	 * bitmap. With h 480 the cat body sits at (20, 465), so the first cat head is drawn with its
	 * top-left at (53, 145).
	 */
	int [][] play_hX = {
			{33, 35}, 		//player1
			{-23, -24}
			};
	int [][] play_hY = {
			{-320, -314}, 		//player1
			{-331, -335}
			};
	/**
	 * Tail offsets per animation frame, row 0 cat and row 1 dog. paintTail subtracts the first cat
	 * Y entry and adds the other three. It anchors cat tails by their bottom-left corner and dog
	 * tails by their top-left.
	 */
	int [][] play_wX = {
			{ -27, -28, -32, -32}, 		//player1
			{ 161, 172, 175, 168}
			};
	int [][] play_wY = {
	{ 29, -40, -36, -44}, 
	{ -227, -176, -169, -179}
	};
	/**
	 * Shorts offsets from the body anchor per item, row 0 cat and row 1 dog; the column index is
	 * shortSelect, and the trailing 0 fills the no-item index 23. The hat, adornment, shoes and
	 * glasses tables below follow the same layout. Hats and glasses are offset from the first head
	 * position instead, and adornments are moved a further 165 pixels up when drawn.
	 */
	int [][] short_x={
			{92,95,94,96,93,57,95,
			  94,60,60,99,94,95,
			  95,35,35,95,95,57,94,97,96,96,0},
			{48,46,48,36,46,49,49,47,18,18,38,40,46,45,15,15,43,47,49,43,36,43,42,0}
	};
	int [][] short_y={
			{-181,-179,-180,-178,-181,-175,-180,-181,
		     -178,-178,-177,-179,-181,-180,-169,-169,
		     -177,-179,-175,-179,-179,-178,-178,0},
			{-171,-176,-179,-177,-176,-170,-177,-179,
				-176,-176,-173,-174,-176,-176,-166,-166,
				-175,-174,-171,-175,-177,-174,-175,0}
	};
	int [][] hat_x={
			{38,76,66,44,46,86,65,78,
			  86,76,76,35,7,83,60,0
			},
			{43,61,71,55,78,84,56,64,
			  44,70,45,10,40,49,50,0}
	};
	int [][] hat_y={
			{-36,-14,-43,-38,-138,-3,-37,-12,
		     -5,-13,-22,-66,-54,-5,-54,0},
			{-40,-9,-35,-33,-143,-9,-29,-11,
		     -8,-11,-15,-58,-61,-8,-49,0}
	};
	int [][] adron_x={
			{143,147,145,145,150,132,128,126,
			  130,125,123,126,129,127,122,122,125,0}, 		
			{52,49,51,51,51,52,53,51,
			  58,44,56,56,49,58,58,58,56,0}
	};
	int [][] adron_y={
			{-2,-3,0,-4,-5,-12,-7,-10,
			  -3,-11,-8,-7,-1,-9,-8,-8,-11,0}, 		
			{7,7,12,6,7,-5,-4,-6,
			  2,-8,-3,2,6,-1,3,3,-1,0}
	};
	int [][] shoes_x={
			{81,84,84,82,84,83,81,82,
			  83,83,82,82,82,80,0},
			{9,6,4,7,8,8,10,4,
			  6,8,8,3,8,7,0}
	};
	int [][] shoes_y={
			{-57,-55,-55,-58,-57,-54,-58,-55,
			  -58,-58,-60,-56,-59,-56,0},
			{-57,-53,-53,-53,-57,-54,-55,-54,
			   -55,-57,-55,-54,-57,-53,0}
	};
	int [][] glass_x={
			{66,56,56,68,60,0},
			{55,52,55,52,53,0}
	};
	int [][] glass_y={
			{76,67,68,76,68,0},
			{67,64,67,68,66,0}
	};
	/**
	 * Points per item, indexed like the offset tables, with a final 0 for no item. mathScore adds
	 * one entry from each of these five tables and bgScore; for example shortSelect 2 gives 5 and
	 * hatSelect 8 gives 2.
	 */
	int shortScore[]={1,3,5,7,9,11,13,15,17,19,21,23,
                      2,4,6,8,10,12,14,16,18,20,22,0};
	int hatScore[]={1,3,5,7,9,11,13,15, 2,4,6,8,10,12,14,0};
	int adronScore[]={1,3,5,7,9,11,13,15,17, 2,4,6,8,10,12,14,16,0};
	int shoesScore[]={1,3,5,7,9,11,13, 2,4,6,8,10,12,14,0};
	int glassScore[]={1,3,5, 2,4,0};
	int bgScore[] = {1,3,2,4};
	private String strr;
	HttpGet httpGet;
	HttpConnection hc;
	double mathY = 0.36, mathX = 0.9;
	public String strTp1=" ", strTp2=" ";
	int tpi = 72;
	int tpbgSelect = 0;	
	int tpshortSelect = 0;	
	int tphatSelect = 0;	
	int tpshoseSelect = 0;	
	int tpadronSelect = 0;	
	int tpglassesSelect = 0;
	int tpState = 0;	
	int tpSel = 0;	
	int tpscoreSelect = 0;
	int starYeltp = 0, starTep=0, tpname = 0;
	int ascore = 30;
	int dscore;
	String did,dname;
	/**
	 * subdata holds the design packed on the result screen until doUrl5 sends it.
	 */
	String subdata;
	String[] ids;	
	String[] names;
	int[] rates;

	/**
	 * paint is static and created lazily in onDraw. The helpers and painters change its colour,
	 * size, style or alignment, so each screen sets what it needs before drawing text.
	 */
	public static Paint paint = null;
	 Paint.FontMetrics fm;
	  Random r;
	/**
	 * One row per downloaded record, holding its eight parsed numbers in this order: pet,
	 * background, shorts, hat, adornment, shoes, glasses and score. getdata copies each column
	 * into the tp arrays below.
	 */
	int [][] player;
	int[] playerState;
	int [] tpbg;
	int[] tpshort;
	int[] tpadron;
	int[] tpshose;
	int[] tphat;
	int[] tpglass;
	int[] tpscore;
	int introPlayer;
	int[][] cat_xfix, cat_yfix, dog_xfix, dog_yfix;
	String[] tpstr1, tpstr2, tpstr3;
	
	/**
	 * Clears a design back to no items on the default background so the pet choice starts fresh.
	 * It is called from the main menu's first entry and from the pause menu's new-game and
	 * main-menu entries. The indices go to 0, the flags go to -1 and the Once flags go false, so
	 * the first right-arrow tap in a category selects item 0 rather than item 1. state becomes -1,
	 * so paintGame draws no pet until the pet choice sets it.
	 */
	void resetGame(){
		bgSelect = 0;
		shortSelect = 0;
		hatSelect = 0;
		shoseSelect = 0;
		adronSelect = 0;
		glassesSelect = 0;
		glasses = -1;adron = -1;shose = -1;hat = -1;shorts = -1;bg = -1;
		dogVisable = false;
		selectBtnL = false; selectBtnR= false;btnVisable = true;LbtnVisable = false;
		RbtnVisable = false; shortVisable = false; shoseVisable = false;
		glassVisable = false; adronVisable = false; hatVisable = false; bgVisable = false;
		gameStart = false; shortFirst = false; shoseFirst = false; glassFirst = false;
		adronFirst = false; hatFirst = false; 
		shortOnce = false; shoseOnce = false; glassOnce = false;
		adronOnce = false; hatOnce = false; 
		state = -1;
		items = 0; 
	
	}
	/**
	 * Anchor constants for drawBitmap: TOP, VCENTER and BOTTOM for the vertical placement, and
	 * LEFT, HCENTER and RIGHT for the horizontal.
	 */
	public static final int TOP = 1, VCENTER = 2, BOTTOM = 3, LEFT = 4, HCENTER = 5,
	  RIGHT = 6;
	
	String searchname="";
	// hs picks the vertical anchor (TOP, VCENTER, BOTTOM), vs the horizontal one (LEFT, HCENTER, RIGHT)
	public void drawBitmap(Canvas g, Bitmap bm, int x, int y, int hs, int vs){
		// Works out the top-left corner from the anchors. LEFT or TOP use the coordinate as is,
		// HCENTER or VCENTER subtract half the size, and RIGHT or BOTTOM subtract the whole size.
		// A 100x40 bitmap drawn at (160, 240) with VCENTER and HCENTER lands at (110, 220).
		// Unknown anchor values draw nothing.
		switch (hs) {
		case TOP:
			switch (vs) {
			case LEFT:
				g.drawBitmap(bm, x, y, paint);
				break;
			case HCENTER:
				g.drawBitmap(bm, x-bm.getWidth()/2, y, paint);
				break;
			case RIGHT:
				g.drawBitmap(bm, x-bm.getWidth(), y, paint);
				break;

			default:
				break;
			}
			break;
		case VCENTER:
			switch (vs) {
			case LEFT:
				g.drawBitmap(bm, x, y-bm.getHeight()/2, paint);
				break;
			case HCENTER:
				g.drawBitmap(bm, x-bm.getWidth()/2, y-bm.getHeight()/2, paint);
				break;
			case RIGHT:
				g.drawBitmap(bm, x-bm.getWidth(), y-bm.getHeight()/2, paint);
				break;

			default:
				break;
			}
			break;
		case BOTTOM:
			switch (vs) {
			case LEFT:
				g.drawBitmap(bm, x, y-bm.getHeight(), paint);
				break;
			case HCENTER:
				g.drawBitmap(bm, x-bm.getWidth()/2, y-bm.getHeight(), paint);
				break;
			case RIGHT:
				g.drawBitmap(bm, x-bm.getWidth(), y-bm.getHeight(), paint);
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
	 * fillRect, drawRect and doSetColorRgb change the shared static paint, so style and colour
	 * stay set for later draws. They need paint, which is null until the first onDraw creates it.
	 */
	public static void fillRect(Canvas c, int x, int y, int width, int height){
		paint.setStyle(Paint.Style.FILL);
		c.drawRect(x, y, x+width, y+height, paint);
	}

	public static void drawRect(Canvas c, int x, int y, int width, int height){
		paint.setStyle(Paint.Style.STROKE);
		c.drawRect(x, y, x+width, y+height, paint);
	}
	public static void doSetColorRgb(int r, int g, int b){
		paint.setColor(Color.rgb(r, g, b));

	}
	
	
	/**
	 * Saves the canvas state before clipping. Each call needs a matching restoreSetClip, or the
	 * clip stays on the canvas for the rest of the frame.
	 */
	public static void setClip(Canvas c, int x, int y, int width, int height){
		c.save();
		c.clipRect(x, y, x+width, y+height);
	}
	public static void restoreSetClip(Canvas c){
		c.restore();
	}
	
	/**
	 * Takes the screen size from midlet, places both bodies 15 pixels above the bottom edge and
	 * loads every bitmap the menus need. It starts the repaint timer last, so the first frame
	 * finds all arrays filled. Clothing bitmaps are not loaded here; creatImage and creatShowImage
	 * load them per frame for the current selection.
	 */
	public IntroView480(Context context, JalsaZa_2 midlet) {
		super(context);
		
		this.midlet = midlet;
		w = midlet.w;
		h = midlet.h;
		glasses = -1;adron = -1;shose = -1;hat = -1;shorts = -1;bg = -1;canvasIndex=-1;btnVisable = true;gameStart = false;
		// cat info
		catbodyX = 20;
		catbodyY = h - 15;
		
		// Head positions are fixed relative to the body. For the dog the X offsets are subtracted,
		// so with dogbodyX 45 the first dog head X is 68.
		catHead_1X = catbodyX + play_hX[0][0];
		catHead_2X = catbodyX + play_hX[0][1];
		catHead_1Y = catbodyY + play_hY[0][0];
		catHead_2Y = catbodyY + play_hY[0][1];
		//dog info
		
		dogbodyX = 45;
		dogbodyY = h - 15;
		dogHead_1X = dogbodyX - play_hX[1][0];
		dogHead_2X = dogbodyX - play_hX[1][1];
		dogHead_1Y = dogbodyY + play_hY[1][0];
		dogHead_2Y = dogbodyY + play_hY[1][1];
		canvasIndex = -1;
		// Array sizes match the loops below and the frame counts the painters use, for example
		// four tail frames and six category bitmaps.
		mbp = new MessageBitmap();
	    loadNet_Img = new Bitmap[4];
	    larrItem_Img = new Bitmap[2];
	    RarrItem_Img = new Bitmap[2];
	    doghead_Img = new Bitmap[2];
	    dogTail_Img = new Bitmap[4];
	    cathead_Img = new Bitmap[2];
	    catTail_Img = new Bitmap[4];
	    arrLBtn_Img = new Bitmap[2];
	    arrRBtn_Img = new Bitmap[2];
	    item_Img = new Bitmap[6];
	    gamebg_Img = new Bitmap[4];
	    selectItems_Img = new Bitmap[6];
	    introFont_Img = new Bitmap[3];
		count1 = 0;
		// Background 0 is decoded here because the instructions screen draws gamebg_Img[0].
		// creatImage later replaces the whole array, which is why the main menu reloads this entry
		// before opening instructions.
		gamebg_Img[0] = BitmapFactory.decodeResource(midlet.res, R.drawable.bg0);
		
		loading_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.loading);
		sound_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.sound);
		menu_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.mbg);
		intro_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.intro);
		selectBtn_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.select_btn);
		vol1_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.vol0);
		vol2_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.vol1);
		btn_Image1 = BitmapFactory.decodeResource(midlet.res, R.drawable.btn_yes1);
		btn_Image2 = BitmapFactory.decodeResource(midlet.res, R.drawable.btn_yes0);
		btn_Image3 = BitmapFactory.decodeResource(midlet.res, R.drawable.btn_no1);
		btn_Image4 = BitmapFactory.decodeResource(midlet.res, R.drawable.btn_no0);
		btn_Image5 = BitmapFactory.decodeResource(midlet.res, R.drawable.btn_sound1);
		btn_Image6 = BitmapFactory.decodeResource(midlet.res, R.drawable.btn_sound2);

		btn_Image7 = BitmapFactory.decodeResource(midlet.res, R.drawable.mbtn2);
		btn_Image8 = BitmapFactory.decodeResource(midlet.res, R.drawable.mbtn1);
		
		btn_Image9 = BitmapFactory.decodeResource(midlet.res, R.drawable.btn_menu1);
		btn_Image10 = BitmapFactory.decodeResource(midlet.res, R.drawable.btn_menu2);
		btn_Image11 = BitmapFactory.decodeResource(midlet.res, R.drawable.sbtn1);
		btn_Image12 = BitmapFactory.decodeResource(midlet.res, R.drawable.sbtn2);
		
		
		cat_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.select_cat);
		dog_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.select_dog);
		gameTilte_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.bg);
		selectItem_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.select);
		dogbody_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.ds);
		catbody_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.cs);
		
		starScore1_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.star_0);
		starScore2_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.star_1);
		
		score_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.txt_scorecard);
		bgImage_img = BitmapFactory.decodeResource(midlet.res, R.drawable.mask);

		
//dog
		for (int i = 0; i < 2; i++) {
			// Bitmaps loaded through mbp.creatBit are looked up by a name built from a prefix and
			// the index. Adding frames means adding resources with the next index and enlarging
			// the array.
			doghead_Img[i] = mbp.creatBit("dh"+i,getResources());
		}
		
		for (int i = 0; i < 4; i++) {
			dogTail_Img[i] = mbp.creatBit("dw"+i,getResources());
		loadNet_Img[i] = mbp.creatBit("l"+i,getResources());
		}
		for (int i = 0; i < 2; i++) {
			cathead_Img[i] = mbp.creatBit("ch"+i,getResources());
		}
		
			for (int i = 0; i < 4; i++) {
				catTail_Img[i] = mbp.creatBit("cw"+i,getResources());
			}
			
				for (int i = 0; i < 2; i++) {
					arrLBtn_Img[i] = mbp.creatBit("a_l"+i,getResources());
					arrRBtn_Img[i] = mbp.creatBit("a_r"+i,getResources());
					larrItem_Img[i] = mbp.creatBit("arr_l"+i,getResources());
					RarrItem_Img[i] = mbp.creatBit("arr_r"+i,getResources());
			}
			
				for (int i = 0; i < 6; i++) {
					selectItems_Img[i] = mbp.creatBit("btn_change"+i,getResources());
					item_Img[i] = mbp.creatBit("btn_select"+i,getResources());
				}
	
				for (int i = 0; i < 3; i++) {
					introFont_Img[i] = mbp.creatBit("t"+i,getResources());
				}
				
				setFocusable(true);
				Timer timer = new Timer();
				// Repaints after 60 ms and then every 60 ms, on the timer's own thread.
				// postInvalidate is the View call meant for use off the UI thread. Nothing in this
				// class cancels the timer.
				timer.schedule(new RepaintTask(), 60L, 60L);

	}

	public class RepaintTask extends TimerTask{

		@Override
		public void run() {
			postInvalidate();
		}
		
	}
	/**
	 * Creates the shared Paint on the first frame, with the font loaded from the app assets and
	 * anti-aliasing on, then hands the canvas to paint. Every static draw helper depends on this
	 * having run once.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (paint==null) {
			paint = new Paint();
  		  	paint.setTypeface(Typeface.createFromAsset(JalsaZa_2.manager, "Cookies.ttf"));
		paint.setAntiAlias(true);
		paint.setTextSize(24);
		fm = paint.getFontMetrics();
		setLongClickable(true);
		
		}
		paint(canvas);
	}

	/**
	 * Dispatches the frame on canvasIndex; values with no case draw nothing. Case -3 draws nothing
	 * and only counts frames up to 20, stepping back each time count1 reaches 21.
	 */
	public void paint(Canvas g) {
	
		switch (canvasIndex) {
		case -1:paintLogo(g);
			break;
		case  0:introPlay(g);
			break;
		case  1:paintMenu(g,mainmenu,140,40,30);
			break;
		case  3:paintGame(g);
			break;
		case  4:paintAbout(g);
	            break;
		case  5:paintMenu(g,mainView,160,40,30);
			// The loading frames are laid over the designs menu while a download thread has
			// netVisable set.
			if (netVisable) {
				paintLoadNet(g);
			}
			break;
		case  10:paintHttShow(g);
			break;
		case  99:paintMenu(g,mainPause,160,40,30);
			break;
		case  111:paintSelectPlayer(g);
			break;
		case  222:paintSound(g);
			break;
		case  333:
			
				paintHttShow(g);
			
			break;
			
		case  555:paintTempBg(g);
		break;
		case    666:
			paintInstion(g);
		break;
		case -3: count1++;
			switch (count1) {
			case 21:
				count1--;
				break;

			default:
				break;
			}

			break;
		case  999: paintShow(g);
			break;

		default:
			break;
		}
		
		
	}
	/**
	 * Draws the four loading frames one on top of another at the screen centre, so the last frame
	 * drawn is the one that shows.
	 */
	void  paintLoadNet(Canvas g){
		

		for (int i = 0; i < 4; i++) {
			drawBitmap(g, loadNet_Img[i], w/2, h/2, VCENTER, HCENTER);
			if (i>3) {
				i = 0;
			}
		}
	
				
	}
	/**
	 * Grows the red bar by 5 pixels per frame inside a 100-pixel outline. count1 reaches 20 after
	 * 20 frames, about 1.2 seconds at the 60 ms timer, when the bar is 100 pixels wide. The view
	 * then moves to the sound question and drops loading_Img, so this screen must not be shown
	 * again.
	 */
	public void paintLogo(Canvas g) {
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, h);

		drawBitmap(g, loading_Img, w/2, h/2, VCENTER, HCENTER);
		count1++;
		doSetColorRgb(0, 0, 0);
		drawRect(g, w/2-51, h-31, 100+1,8+1);
		doSetColorRgb(255, 0, 0);
		fillRect(g, w/2-50, h-30, count1*5, 8);
		if (count1 == 20) {
			canvasIndex = 222;
			count1 = 0;
			loading_Img = null;
	
		}

	}
	

	/**
	 * Draws each answer button pressed while its flag, set on touch-down, is true. The answer
	 * itself is taken on touch-up in onTouchEvent.
	 */
	public void paintSound(Canvas g){
		doSetColorRgb(255, 255, 255);fillRect(g, 0, 0, w, h);
		drawBitmap(g, sound_Img, w/2, h/2, VCENTER, HCENTER);
		if (yes_SelectVislable) {
			drawBitmap(g, btn_Image11, playerx[0], playery[0], TOP, LEFT);
			
		}else {
			drawBitmap(g, btn_Image12, playerx[0], playery[0], TOP, LEFT);
			
		}
		
		if (no_SelectVislable) {
			drawBitmap(g, btn_Image11, playerx[1], playery[1], TOP, LEFT);
		}else {
			drawBitmap(g, btn_Image12, playerx[1], playery[1], TOP, LEFT);
	
		}
		g.drawText("YES(*)", 35, h-5, paint);
		g.drawText("no(#)", 245, h-5, paint);
		
	}
	
	/**
	 * soundcheck false means sound on. In that case the frame draws the sound-on button and calls
	 * midlet.playsound1 on every frame; when it is true, the frame draws the muted button and
	 * stops midlet.sound1. The same block repeats in the menus and the pet choice.
	 */
	public void introPlay(Canvas g){
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, h);
		drawBitmap(g, intro_Img, 0, 0, TOP, LEFT);
		if (!soundcheck) {
			drawBitmap(g, btn_Image5, playerx[2], playery[2], TOP, LEFT);
			midlet.playsound1();
		}else if (soundcheck){
			drawBitmap(g, btn_Image6, playerx[2], playery[2], TOP, LEFT);
			midlet.sound1.stop();
		}
		
	}
	/**
	 * Shared by the main, designs and pause menus. Row i has its button at y = top + i*spacing and
	 * its centred text baseline 9 + fontsize below that, so with top 140 and spacing 40, row 3
	 * starts at 260 with its text at 284. The main and designs menus are hit-tested in
	 * onTouchEvent with the same x 30 and row formula, so both places must change together. The
	 * main menu rewrites its third label every frame from soundcheck, which changes the mainmenu
	 * array itself.
	 */
	public void paintMenu(Canvas g,String[] menu,int top,int spacing,int left){
		doSetColorRgb(255, 255, 255);
		paint.setTextSize(24);
		paint.setTextAlign(Paint.Align.CENTER);
		drawBitmap(g, menu_Img, 0, 0, TOP, LEFT);
		if (canvasIndex == 1) {
			if (soundcheck) {
				menu[2]="Sound Off";
			}else {
				menu[2]="Sound On";
			}
		}
		for (int i = 0; i < menu.length; i++) {
			
			if (i == selectIndex ) {
				drawBitmap(g, btn_Image8, left, top+i*spacing, TOP, LEFT);
				g.drawText(menu[selectIndex], w/2, top+i*spacing+9+fontsize, paint);
			} else {
				drawBitmap(g, btn_Image7, left, top+i*spacing, TOP, LEFT);
				g.drawText(menu[i], w/2, top+i*spacing+9+fontsize, paint);
			}
			
		}
		if (!soundcheck) {
			drawBitmap(g, btn_Image5, playerx[2], playery[2], TOP, LEFT);
			midlet.playsound1();
		}else if (soundcheck){
			drawBitmap(g, btn_Image6, playerx[2], playery[2], TOP, LEFT);
			midlet.sound1.stop();
		}
		// Only the designs menu has a bottom-left back button, drawn pressed while desginsSure is
		// set.
		if (canvasIndex == 5 ) {
			if (desginsSure) {
				drawFontBtn(g, btn_Image11, playerx[11], playery[11]);
			}else {
				drawFontBtn(g, btn_Image12, playerx[11], playery[11]);
			}
			paint.setTextSize(24);
			g.drawText("MENU(*)", 55, h-10, paint);
		}
		
		
	}
	
	/**
	 * Shows the cat or the dog according to dogVisable. An arrow is drawn pressed only while
	 * selectIndex holds 3 or 4 from touch-down and selectPlayerSure is set.
	 */
	public void paintSelectPlayer(Canvas g){
		drawBitmap(g, menu_Img, 0, 0, TOP, LEFT);
		drawBitmap(g, selectBtn_Img, w/2, h-80, BOTTOM, HCENTER);
		if (!soundcheck) {
			drawBitmap(g, btn_Image5, playerx[2], playery[2], TOP, LEFT);
			midlet.playsound1();
		}else if (soundcheck){
			drawBitmap(g, btn_Image6, playerx[2], playery[2], TOP, LEFT);
			midlet.sound1.stop();
		}
		if (dogVisable) {
			drawBitmap(g, dog_Img, w/2,  h/2, VCENTER, HCENTER);
			g.drawText("Dog", w/2, h-90, paint);
		} else {
			drawBitmap(g, cat_Img, w/2, h/2, VCENTER, HCENTER);
			g.drawText("Cat", w/2, h-90, paint);
		}
	
		if (selectIndex != -1) {
			switch (selectIndex) {
			case 3:
				if (selectPlayerSure) {
					drawBitmap(g, larrItem_Img[1], playerx[3], playery[3], TOP, LEFT);
					drawBitmap(g, RarrItem_Img[0], playerx[4], playery[4], TOP, LEFT);
				}else {
					drawBitmap(g, larrItem_Img[0], playerx[3], playery[3], TOP, LEFT);
					drawBitmap(g, RarrItem_Img[0], playerx[4], playery[4], TOP, LEFT);
				}
			    break;
		    case 4:
		    	if (selectPlayerSure) {
		    		drawBitmap(g, larrItem_Img[0], playerx[3], playery[3], TOP, LEFT);
					drawBitmap(g, RarrItem_Img[1], playerx[4], playery[4], TOP, LEFT);
				}else {
					drawBitmap(g, larrItem_Img[0], playerx[3], playery[3], TOP, LEFT);
					drawBitmap(g, RarrItem_Img[0], playerx[4], playery[4], TOP, LEFT);
				}
			    break;

			default:
				break;
			}
		} else {
			drawBitmap(g, larrItem_Img[0], playerx[3], playery[3], TOP, LEFT);
			drawBitmap(g, RarrItem_Img[0], playerx[4], playery[4], TOP, LEFT);
		}
		
	}
	

	

	/**
	 * Draws the strings centred on x, one every z pixels, each baseline fontsize below its slot.
	 */
	public void paintString(Canvas g, String[] s, int x, int y, int z){
		paint.setTextAlign(Paint.Align.CENTER);
		for (int i = 0; i < s.length; i++) {
			g.drawText(s[i], x, y+i*z+fontsize, paint);
			
		}
	}

	/**
	 * Runs creatImage first on every frame, which rebuilds the background and clothing arrays for
	 * the current selection before anything reads them. Drawing order is background, buttons,
	 * category strip, body, tail, clothes and finally the head with hat and glasses, so later
	 * items cover earlier ones. Until gameStart is set, only the bare pet is drawn.
	 */
	void paintGame(Canvas g){
        creatImage(state);
		doSetColorRgb(255, 255, 255);
		paint.setTextSize(24);
		fillRect(g, 0, 0, w, h);
		drawBitmap(g, gamebg_Img[bgSelect], 0, 0, TOP, LEFT);
		
		
		// The home button shows its pressed image while touch-down has set homeCheck.
		if (homeCheck) {
			drawBitmap(g, btn_Image9, playerx[10], playery[10], TOP, LEFT);
		}else{
			drawBitmap(g, btn_Image10, playerx[10], playery[10], TOP, LEFT);
		}
		// doneSure highlights the right button and menuGameSure the left one.
		if (doneSure) {
			drawFontBtn(g, btn_Image12, playerx[11], playery[11]);
			drawFontBtn(g, btn_Image11, playerx[12], playery[12]);
		}else if (menuGameSure) {
			drawFontBtn(g, btn_Image11, playerx[11], playery[11]);
			drawFontBtn(g, btn_Image12, playerx[12], playery[12]);
		} else {
			drawFontBtn(g, btn_Image12, playerx[11], playery[11]);
			drawFontBtn(g, btn_Image12, playerx[12], playery[12]);
		}
		g.drawText("MENU(*)", 55, h-10, paint);
		g.drawText("DONE(#)", 260, h-10, paint);
		
		paintTilte(g);
					switch (state) {
			case CAT:
				drawBitmap(g, catbody_Img, catbodyX, catbodyY, BOTTOM, LEFT);
				if (gameStart) {
					paintTail(g);
					paintCat(g);
					paintheadCat(g);
				} else {
					paintTail(g);
					paintcathead(g);
				}
                break;
			case DOG:
				drawBitmap(g, dogbody_Img, dogbodyX, dogbodyY, BOTTOM, LEFT);
				if (gameStart) {
					paintTail(g);
					paintDog(g);
					paintheadDog(g);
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
	 * Replaces the background array and the chosen pet's clothing arrays with fresh ones, then
	 * loads only the bitmaps currently selected, so these arrays hold at most one background and
	 * one item per category. Each clothing array is one slot longer than its real items so the
	 * no-item index fits. A flag of -1 skips loading that category. A state other than CAT or DOG
	 * still empties gamebg_Img.
	 */
	public void creatImage(int a){
		gamebg_Img = new Bitmap[4];
		switch (a) {
		case CAT:
			
			catShort_Img = new Bitmap[24];
			catHat_Img = new Bitmap[16];
			catAdorn_Img = new Bitmap[18];
			catShose_Img = new Bitmap[15];
			catGlass_Img = new Bitmap[6];
			
			gamebg_Img[bgSelect] = mbp.creatBit("bg"+bgSelect,getResources());
			if (shorts != -1) {
				catShort_Img[shortSelect] = mbp.creatBit("catc"+shortSelect, getResources());
				}
				if (hat != -1) {
					catHat_Img[hatSelect] = mbp.creatBit("cath"+hatSelect, getResources());
				}
				if (adron != -1) {
					catAdorn_Img[adronSelect] = mbp.creatBit("catt"+adronSelect, getResources());
				}
				if (shose != -1) {
					catShose_Img[shoseSelect] = mbp.creatBit("cats"+shoseSelect, getResources());
				}
				if (glasses != -1) {
					catGlass_Img[glassesSelect] = mbp.creatBit("catg"+glassesSelect, getResources());
				}
			break;
		case DOG:
			
			dogShort_Img = new Bitmap[24];
			dogHat_Img = new Bitmap[16];
			dogAdorn_Img = new Bitmap[18];
			dogShose_Img = new Bitmap[15];
			dogGlass_Img = new Bitmap[6];
			
			gamebg_Img[bgSelect] = mbp.creatBit("bg"+bgSelect,getResources());
			if (shorts != -1) {
				dogShort_Img[shortSelect] = mbp.creatBit("dogc"+shortSelect, getResources());
				}
				if (hat != -1) {
					dogHat_Img[hatSelect] = mbp.creatBit("dogh"+hatSelect, getResources());
				}
				if (adron != -1) {
					dogAdorn_Img[adronSelect] = mbp.creatBit("dogt"+adronSelect, getResources());
				}
				if (shose != -1) {
					dogShose_Img[shoseSelect] = mbp.creatBit("dogs"+shoseSelect, getResources());
				}
				if (glasses != -1) {
					dogGlass_Img[glassesSelect] = mbp.creatBit("dogg"+glassesSelect, getResources());
				}
				
			break;

		default:
			
			break;
		}
		
	}

	/**
	 * Draws the title strip with the category carousel. item_Img shows the current category in the
	 * middle and selectItems_Img shows its neighbours, wrapping so that category 0 shows 5 on its
	 * left and category 5 shows 0 on its right. arrSpeed counts frames: one frame in six swaps the
	 * arrow bitmaps to make them blink, and the count restarts from 0 after passing 10000.
	 * btnVisable chooses whether the category arrows at the top or the item arrows at mid-height
	 * blink.
	 */
	void paintTilte(Canvas g){
		
		
		drawBitmap(g, gameTilte_Img, w/2, 0, TOP, HCENTER);
		if (!btnVisable) {
			arrSpeed++;
			if (arrSpeed>10000) {
				arrSpeed = 0;
			}else if (arrSpeed%6 == 0) {
				drawBitmap(g, larrItem_Img[1], w/2-125, h/2+25, TOP, HCENTER);
				drawBitmap(g, RarrItem_Img[1], w/2+125, h/2+25, TOP, HCENTER);
			}else {
				drawBitmap(g, larrItem_Img[0], w/2-125, h/2+25, TOP, HCENTER);
				drawBitmap(g, RarrItem_Img[0], w/2+125, h/2+25, TOP, HCENTER);
			}
			if (items == 0) {
				drawBitmap(g, item_Img[items], w/2, 10, TOP, HCENTER);
				drawBitmap(g, selectItems_Img[items+1], w/2+95, 45, TOP, HCENTER);
				drawBitmap(g, selectItems_Img[items+5], w/2-95, 45, TOP, HCENTER);
				
			}else if(items == 5){
				drawBitmap(g, selectItems_Img[items-1], w/2-95, 45, TOP, HCENTER);
				drawBitmap(g, item_Img[items], w/2, 10, TOP, HCENTER);
				drawBitmap(g, selectItems_Img[items-items], w/2+95, 45, TOP, HCENTER);
				
			}else {
				drawBitmap(g, selectItems_Img[items-1], w/2-95, 45, TOP, HCENTER);
				drawBitmap(g, item_Img[items], w/2, 10, TOP, HCENTER);
				drawBitmap(g, selectItems_Img[items+1], w/2+95, 45, TOP, HCENTER);
				
			}
		}else {
             arrSpeed++;
			if (arrSpeed>10000) {
				arrSpeed = 0;
			}else if (arrSpeed%6 == 0) {
				drawBitmap(g, arrLBtn_Img[0], w/2-140, 65, TOP, HCENTER);
				drawBitmap(g, arrRBtn_Img[0], w/2+140, 65, TOP, HCENTER);
				
			}else {
				drawBitmap(g, arrLBtn_Img[1], w/2-140, 65, TOP, HCENTER);
				drawBitmap(g, arrRBtn_Img[1], w/2+140, 65, TOP, HCENTER);
			}
			if (items == 0) {
				drawBitmap(g, item_Img[items], w/2, 10, TOP, HCENTER);
				drawBitmap(g, selectItems_Img[items+1], w/2+95, 45, TOP, HCENTER);
				drawBitmap(g, selectItems_Img[items+5], w/2-95, 45, TOP, HCENTER);
				
				
			}else if(items == 5){
				drawBitmap(g, selectItems_Img[items-1], w/2-95, 45, TOP, HCENTER);
				drawBitmap(g, item_Img[items], w/2, 10, TOP, HCENTER);
				drawBitmap(g, selectItems_Img[items-items], w/2+95, 45, TOP, HCENTER);
				
			}else {
				drawBitmap(g, selectItems_Img[items-1], w/2-95, 45, TOP, HCENTER);
				drawBitmap(g, item_Img[items], w/2, 10, TOP, HCENTER);
				drawBitmap(g, selectItems_Img[items+1], w/2+95, 45, TOP, HCENTER);
			}
		
 
			
		}
		
	}
	
	/**
	 * On the browser and rating screens, draws the record at tpSel, skipping any category whose
	 * stored index is the no-item value. Elsewhere, draws the player's own shorts, adornment and
	 * shoes only once that category has been opened (the First flags) and an item chosen.
	 * creatShowImage or creatImage must have loaded the bitmaps in the same frame, or drawBitmap
	 * gets a null entry.
	 */
	public void paintCat(Canvas g){
		if (canvasIndex == 10 || canvasIndex == 333) {
			if (tpshort[tpSel] < 23) {
				drawBitmap(g, catShort_Img[tpshort[tpSel]], catbodyX + short_x[0][tpshort[tpSel]], catbodyY+short_y[0][tpshort[tpSel]], TOP, LEFT);
			}
			if (tpadron[tpSel] < 17) {
				drawBitmap(g, catAdorn_Img[tpadron[tpSel]], catbodyX + adron_x[0][tpadron[tpSel]], catbodyY+adron_y[0][tpadron[tpSel]]-165, TOP, LEFT);
			}
			if (tpshose[tpSel] < 14) {
				drawBitmap(g, catShose_Img[tpshose[tpSel]], catbodyX + shoes_x[0][tpshose[tpSel]], catbodyY+shoes_y[0][tpshose[tpSel]], TOP, LEFT);
			}
			} else {
			if (shortFirst) {
				if (shorts != -1) {
					drawBitmap(g, catShort_Img[shortSelect], catbodyX + short_x[0][shortSelect], catbodyY+short_y[0][shortSelect], TOP, LEFT);
				}
			}
			if (adronFirst) {
				if (adron != -1) {
					drawBitmap(g, catAdorn_Img[adronSelect], catbodyX + adron_x[0][adronSelect], catbodyY+adron_y[0][adronSelect]-165, TOP, LEFT);
				}
			}
			if (shoseFirst) {
				if (shose != -1) {
					drawBitmap(g, catShose_Img[shoseSelect], catbodyX + shoes_x[0][shoseSelect], catbodyY+shoes_y[0][shoseSelect], TOP, LEFT);
				}
			} 
		}	
				
	}
	
	/**
	 * Same as paintCat, with the dog offset rows and dog bitmaps.
	 */
	public void paintDog(Canvas g){
		if (canvasIndex == 10 || canvasIndex == 333) {
			if (tpshort[tpSel] < 23) {
				drawBitmap(g, dogShort_Img[tpshort[tpSel]], dogbodyX + short_x[1][tpshort[tpSel]], dogbodyY+short_y[1][tpshort[tpSel]], TOP, LEFT);
			}
			if (tpadron[tpSel] < 17) {
				drawBitmap(g, dogAdorn_Img[tpadron[tpSel]], dogbodyX + adron_x[1][tpadron[tpSel]], dogbodyY+adron_y[1][tpadron[tpSel]]-165, TOP, LEFT);
			}
			if (tpshose[tpSel] < 14) {
				drawBitmap(g, dogShose_Img[tpshose[tpSel]], dogbodyX + shoes_x[1][tpshose[tpSel]], dogbodyY+shoes_y[1][tpshose[tpSel]], TOP, LEFT);
			}
			} else {
				if (shortFirst) {
					if (shorts != -1) {
						drawBitmap(g, dogShort_Img[shortSelect], dogbodyX + short_x[1][shortSelect], dogbodyY+short_y[1][shortSelect], TOP, LEFT);
					}
				}
				
				if (adronFirst) {
					if (adron != -1) {
						drawBitmap(g, dogAdorn_Img[adronSelect], dogbodyX + adron_x[1][adronSelect], dogbodyY+adron_y[1][adronSelect]-165, TOP, LEFT);
					}
				}
				if (shoseFirst) {
					if (shose != -1) {
						drawBitmap(g, dogShose_Img[shoseSelect], dogbodyX + shoes_x[1][shoseSelect], dogbodyY+shoes_y[1][shoseSelect], TOP, LEFT);
					}
				}
		}
		
		
	}
	
	/**
	 * Advances tailFrame once per call and wraps it after 7, so each of the four tail bitmaps
	 * stays for two frames and a full wag takes eight frames, about half a second. Draws nothing
	 * for a state other than CAT or DOG. Because the counter is shared, calling this twice in one
	 * frame would skip frames.
	 */
	public void  paintTail(Canvas g){
		switch (state) {
			case CAT:
				tailFrame++;
				if (tailFrame>7) {
					tailFrame = 0;
				}
				switch (tailFrame) {
				case 0:
				case 1:
					drawBitmap(g, catTail_Img[0], catbodyX + play_wX[0][0], catbodyY-play_wY[0][0], BOTTOM, LEFT);
					break;
				case 2:
				case 3:
					drawBitmap(g, catTail_Img[1], catbodyX + play_wX[0][1], catbodyY+play_wY[0][1], BOTTOM, LEFT);
					break;
				case 4:
				case 5:
					drawBitmap(g, catTail_Img[2], catbodyX + play_wX[0][2], catbodyY+play_wY[0][2], BOTTOM, LEFT);
					break;
				case 6:
				case 7:
					drawBitmap(g, catTail_Img[3], catbodyX + play_wX[0][3], catbodyY+play_wY[0][3], BOTTOM, LEFT);
					break;

				default:
					break;
				}
				
		    break;
		   
		case DOG : tailFrame++;
				if (tailFrame>7) {
					tailFrame = 0;
				}
				switch (tailFrame) {
				case 0:
				case 1:
					drawBitmap(g, dogTail_Img[0], dogbodyX + play_wX[1][0], dogbodyY+play_wY[1][0], TOP, LEFT);
					break;
				case 2:
				case 3:
					drawBitmap(g, dogTail_Img[1], dogbodyX + play_wX[1][1], dogbodyY+play_wY[1][1], TOP, LEFT);
					break;
				case 4:
				case 5:
					drawBitmap(g, dogTail_Img[2], dogbodyX + play_wX[1][2], dogbodyY+play_wY[1][2], TOP, LEFT);
					break;
				case 6:
				case 7:
					drawBitmap(g, dogTail_Img[3], dogbodyX + play_wX[1][3], dogbodyY+play_wY[1][3], TOP, LEFT);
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
	 * Draws the head first, then glasses and hat on top, using the first head position. In normal
	 * play the accessories appear only after their category has been opened; otherwise only the
	 * head is drawn.
	 */
	public void paintheadCat(Canvas g){
		if (canvasIndex == 10 || canvasIndex == 333) {
			paintcathead(g);
			if (tpglass[tpSel] < 5) {
				drawBitmap(g, catGlass_Img[tpglass[tpSel]], catHead_1X + glass_x[0][tpglass[tpSel]], catHead_1Y+glass_y[0][tpglass[tpSel]], TOP, LEFT);
				
			}
			if (tphat[tpSel] < 15) {
				drawBitmap(g, catHat_Img[tphat[tpSel]], catHead_1X + hat_x[0][tphat[tpSel]], catHead_1Y+hat_y[0][tphat[tpSel]], TOP, LEFT);
				
			}
		}else {
			if (hatFirst || glassFirst) {
				paintcathead(g);
				if (glassFirst) {
					if (glasses != -1) {
						drawBitmap(g, catGlass_Img[glassesSelect], catHead_1X + glass_x[0][glassesSelect], catHead_1Y+glass_y[0][glassesSelect], TOP, LEFT);
					}
				}
				if (hatFirst) {
					if (hat != -1) {
						drawBitmap(g, catHat_Img[hatSelect], catHead_1X + hat_x[0][hatSelect], catHead_1Y+hat_y[0][hatSelect], TOP, LEFT);
					}
				}
			}else {
				
				paintcathead(g);

			}													
		}
		
		
	}


	public void paintheadDog(Canvas g){
		if (canvasIndex == 10 || canvasIndex == 333) {
			paintdoghead(g);
			if (tpglass[tpSel] < 5) {
				// Dog glasses and hats are shifted a further 25 pixels left of the table offsets.
				drawBitmap(g, dogGlass_Img[tpglass[tpSel]], dogHead_1X + glass_x[1][tpglass[tpSel]]-25, dogHead_1Y+glass_y[1][tpglass[tpSel]], TOP, LEFT);
				
			}
			if (tphat[tpSel] < 15) {
				drawBitmap(g, dogHat_Img[tphat[tpSel]], dogHead_1X + hat_x[1][tphat[tpSel]]-25, dogHead_1Y+hat_y[1][tphat[tpSel]], TOP, LEFT);
				
			}
		}else {
			if (hatFirst || glassFirst) {
				paintdoghead(g);
				if (glassFirst) {
					if (glasses != -1) {
						drawBitmap(g, dogGlass_Img[glassesSelect], dogHead_1X + glass_x[1][glassesSelect]-25, dogHead_1Y+glass_y[1][glassesSelect], TOP, LEFT);
					}
				}
				if (hatFirst) {
					if (hat != -1) {
						drawBitmap(g, dogHat_Img[hatSelect], dogHead_1X + hat_x[1][hatSelect]-25, dogHead_1Y+hat_y[1][hatSelect], TOP, LEFT);
					}
				}
			}else {
				
				paintdoghead(g);

			}													
		}
		
		
	}
	/**
	 * Picks the head bitmap at random on each frame, with a new Random made per call. nextInt()+8
	 * is a multiple of 6 for about one value in six, and then nextInt()+9 is a multiple of 8 for
	 * about one in eight. So cathead_Img[0] at the second head offset shows on roughly one frame
	 * in 48, and cathead_Img[1] on all others.
	 */
	void paintcathead(Canvas g){
		r = new Random();
		int roll1 = r.nextInt() + 8;
		if (roll1% 6 == 0) {
			int roll2 = r.nextInt() + 9;
			if (roll2%8 == 0) {
				drawBitmap(g,cathead_Img[0],catbodyX + play_hX[0][1], catbodyY + play_hY[0][1], TOP, LEFT);
			} else {
				drawBitmap(g,cathead_Img[1],catbodyX + play_hX[0][0], catbodyY + play_hY[0][0], TOP, LEFT);
			}
		} else {
			drawBitmap(g,cathead_Img[1],catbodyX + play_hX[0][0], catbodyY + play_hY[0][0], TOP, LEFT);
		}
	}
	
	/**
	 * Dog version of paintcathead, with the same odds.
	 */
	void paintdoghead(Canvas g){
		r = new Random();
		int roll1 = r.nextInt() + 8;
		if (roll1% 6 == 0) {
			int roll2 = r.nextInt() + 9;
			if (roll2%8 == 0) {
				drawBitmap(g,doghead_Img[0],dogbodyX + play_hX[1][1], dogbodyY + play_hY[1][1], TOP, LEFT);
			} else {
				drawBitmap(g,doghead_Img[1],dogbodyX + play_hX[1][0], dogbodyY + play_hY[1][0], TOP, LEFT);
			}
		} else {
			drawBitmap(g,doghead_Img[1],dogbodyX + play_hX[1][0], dogbodyY + play_hY[1][0], TOP, LEFT);
		}
	}
	/**
	 * Result screen after Done. It redraws the dressed pet, then calls paintScore, which also
	 * normalizes the selections, then draws the Menu and Submit buttons. It does not call
	 * creatImage, so it draws the bitmaps loaded by the last dressing frame.
	 */
	void paintShow(Canvas g){	
		
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, h);
		drawBitmap(g, gamebg_Img[bgSelect], 0, 0, TOP, LEFT);

		switch (state) {
			case CAT:
				drawBitmap(g, catbody_Img, catbodyX, catbodyY, BOTTOM, LEFT);
			    if (gameStart) {
					paintTail(g);
		   			paintCat(g);
					paintheadCat(g);
				} else {
					paintTail(g);
					paintcathead(g);
				}
                break;
			case DOG:
				drawBitmap(g, dogbody_Img, dogbodyX, dogbodyY, BOTTOM, LEFT);
				if (gameStart) {
					paintTail(g);
					paintDog(g);
					paintheadDog(g);
				} else {
					paintTail(g);
					paintdoghead(g);
				}
					
                break;

			default:
				break;
			}
		
		paintScore(g);
		if (submitSure) {
			drawFontBtn(g, btn_Image12, playerx[11], playery[11]);
			drawFontBtn(g, btn_Image11, playerx[12], playery[12]);
		}else if (menuGameSure) {
			drawFontBtn(g, btn_Image11, playerx[11], playery[11]);
			drawFontBtn(g, btn_Image12, playerx[12], playery[12]);
		} else {
			drawFontBtn(g, btn_Image12, playerx[11], playery[11]);
			drawFontBtn(g, btn_Image12, playerx[12], playery[12]);
		}
		paint.setTextSize(24);
		g.drawText("MENU(*)", 55, h-10, paint);
		g.drawText("SUBMIT(#)", 260, h-10, paint);
	
		if (homeCheck) {
			drawBitmap(g, btn_Image9, playerx[10], playery[10], TOP, LEFT);
		}else{
			drawBitmap(g, btn_Image10, playerx[10], playery[10], TOP, LEFT);
		}
	
	}
	/**
	 * Draws ten empty stars in a row starting 25 pixels right of starX, then paints starYel filled
	 * stars over the first ones. mathScore runs in between, so starYel is current for this frame.
	 */
	void paintScore(Canvas g){
		int starX = w/2-gameTilte_Img.getWidth()/2 + 20;
		int starY = gameTilte_Img.getHeight();
		drawBitmap(g, gameTilte_Img, w/2, 0, TOP, HCENTER);
		drawBitmap(g, score_Img, w/2, 30, TOP, HCENTER);
		
		mathScore(g);

		for (int j = 0; j < 10; j++) {
			int starLEN =starScore1_Img.getWidth()*j+25;
			drawBitmap(g, starScore1_Img, starX+starLEN, starY, TOP, LEFT);	
		}

		for (int z = 0; z < starYel; z++) {
			int starLEN =starScore2_Img.getWidth()*z+25;
			drawBitmap(g, starScore2_Img, starX+starLEN, starY, TOP, LEFT);	
		}
	}
	/**
	 * Turns the design into the shown score. A category counts only if equ marks it opened and its
	 * flag is not -1; otherwise its flag and index are forced to no-item, which scores 0, and
	 * these forced indices are what Submit later sends. The sum is scaled by 999/72 in integer
	 * arithmetic, capped at 999, and starYel = Stscore/99. Example: shorts 3 (7 points), hat 0 (1)
	 * and background 1 (3) with nothing else give 11; 11*999/72 = 152, which is one star, and the
	 * digits 2, 5, 1 are drawn from right to left.
	 */
	void mathScore(Canvas g) {
		
		doSetColorRgb(255, 255, 255);
		paint.setTextSize(24);

		if (equ[0] == -1 || shorts == -1) {
			shorts = -1;
			shortSelect = 23;
		}
		if (equ[1] == -1 || hat == -1) {
			hat = -1;
			hatSelect = 15;
		}
		if (equ[2] == -1 || adron == -1) {
			adron = -1;
			adronSelect = 17;
		}
		if (equ[3] == -1 || shose == -1) {
			shose = -1;
			shoseSelect = 14;
		}
		if (equ[4] == -1 || glasses == -1) {
			glasses = -1;
			glassesSelect = 5;
		}
		
		
		tpScore = shortScore[shortSelect]+hatScore[hatSelect]+adronScore[adronSelect]+shoesScore[shoseSelect]+glassScore[glassesSelect]+bgScore[bgSelect];
		Stscore = tpScore*999/72;
		if (Stscore>999) {
			Stscore = 999;
		}
		starYel  = Stscore/99;
		// Digits are drawn 20 pixels apart around the centre with the units on the right; the
		// middle branch pads the hundreds place with 0.
		if (Stscore>100 && Stscore<=999) {
			int n=Stscore%100%10;
			int n1=Stscore%100/10;
			int n2=Stscore/100;
			str1 = String.valueOf(n);
			str2 = String.valueOf(n1);
			str3 = String.valueOf(n2);
			g.drawText(str1, w/2+20, 80, paint);
			g.drawText(str2, w/2, 80, paint);
			g.drawText(str3, w/2-20, 80, paint);
		
		}else if (Stscore>10 && Stscore<=99) {
			int n1=Stscore/10;
			int n2=Stscore%10;
			str2 = String.valueOf(n1);
			str3 = String.valueOf(n2);
			g.drawText(str3, w/2+20, 80, paint);
			g.drawText(str2, w/2, 80, paint);
			g.drawText("0", w/2-20, 80, paint);
		}else if (Stscore>0 && Stscore<10) {
			g.drawText(str3, w/2+20, 80, paint);
			g.drawText("0", w/2, 80, paint);
			g.drawText("0", w/2-20, 80, paint);
		}
		
	
		
	
	}
	
	/**
	 * Static instructions demo: a cat with the category strip at the current category, both arrow
	 * pairs unlit, and captions cycled by paintFont. It needs gamebg_Img[0], which the main menu
	 * reloads before switching here, and state set to CAT so paintTail draws the cat tail.
	 */
	void paintInstion(Canvas g){
		doSetColorRgb(255, 255, 255);
		paint.setTextSize(24);
		drawBitmap(g, gamebg_Img[0], 0, 0, TOP, LEFT);
		drawBitmap(g, gameTilte_Img, w/2, 0, TOP, HCENTER);
		drawBitmap(g, arrLBtn_Img[0], w/2-140, 65, TOP, HCENTER);
		drawBitmap(g, arrRBtn_Img[0], w/2+140, 65, TOP, HCENTER);
		drawBitmap(g, selectItems_Img[5], w/2-95, 45, TOP, HCENTER);
		drawBitmap(g, item_Img[items], w/2, 10, TOP, HCENTER);
		drawBitmap(g, selectItems_Img[items+1], w/2+95, 45, TOP, HCENTER);
		
		drawBitmap(g, larrItem_Img[0], w/2-125, h/2+25, TOP, HCENTER);
		drawBitmap(g, RarrItem_Img[0], w/2+125, h/2+25, TOP, HCENTER);
	
			drawBitmap(g, catbody_Img, catbodyX, catbodyY, BOTTOM, LEFT);
		 
		paintcathead(g);
		paintTail(g);
		paintFont(g);
        if (homeCheck) {
			drawBitmap(g, btn_Image9, playerx[10], playery[10], TOP, LEFT);
		}else{
			drawBitmap(g, btn_Image10, playerx[10], playery[10], TOP, LEFT);
		}
        g.drawText("MENU(*)", 55, h-10, paint);


	}
	
	
	/**
	 * fontSpeed runs 1..180 and then wraps to 0, one step per frame. Each caption shows for 60
	 * frames, about 3.6 seconds, and the frame where fontSpeed is 0 shows none.
	 */
	void paintFont(Canvas g){
	if (fontSpeed<180) {
		fontSpeed++;
	}else {
		fontSpeed = 0;
	}
	if (fontSpeed>0&&fontSpeed<=60) {
		drawBitmap(g, introFont_Img[0], w/2, item_Img[0].getHeight()+10-4, TOP, HCENTER);
	}
	if (fontSpeed>60&&fontSpeed<=120) {
		drawBitmap(g, introFont_Img[1], w/2+50, h/2+35, TOP, HCENTER);
	}

	if (fontSpeed>120&&fontSpeed<=180) {
		drawBitmap(g, introFont_Img[2], w/2, item_Img[0].getHeight()+10-4, TOP, HCENTER);
	}
	}
	/**
	 * Draws the about lines at y 170, 200, 230 and so on, in black at size 15. It then restores
	 * white and size 24 for the button label, since the paint is shared.
	 */
	void paintAbout(Canvas g){
		int Ay = 30;
		drawBitmap(g, menu_Img, 0, 0, TOP, LEFT);
		for (int i = 0; i < strAbout.length; i++) {
			doSetColorRgb(0, 0, 0);
			paint.setTextSize(15);
			g.drawText(strAbout[i], w/2 , Ay + i*Ay + 140, paint);
		}
		if (aboutSure) {
			drawFontBtn(g, btn_Image11, playerx[11], playery[11]);
		}else {
			drawFontBtn(g, btn_Image12, playerx[11], playery[11]);
		}
		paint.setTextSize(24);
		doSetColorRgb(255, 255, 255);
		g.drawText("MENU(*)", 55, h-10, paint);
	}
	
	public void exitGame(){
		System.exit(0);
	}
	/**
	 * Same as creatImage, but loads the bitmaps of the downloaded record at tpSel. The < checks
	 * skip the no-item index; getdata has already clamped every index into range.
	 */
	public void creatShowImage(int a){
		switch (a) {
		case CAT:
			gamebg_Img = new Bitmap[4];
			catShort_Img = new Bitmap[24];
				catHat_Img = new Bitmap[16];
				catAdorn_Img = new Bitmap[18];
				catShose_Img = new Bitmap[15];
				catGlass_Img = new Bitmap[6];
				gamebg_Img[tpbg[tpSel]] = mbp.creatBit("bg"+tpbg[tpSel],getResources());
				if (tpshort[tpSel] < 23) {
					catShort_Img[tpshort[tpSel]] = mbp.creatBit("catc"+tpshort[tpSel], getResources());
					}
					if (tphat[tpSel] < 15) {
						catHat_Img[tphat[tpSel]] = mbp.creatBit("cath"+tphat[tpSel], getResources());
					}
					if (tpadron[tpSel] < 17) {
						catAdorn_Img[tpadron[tpSel]] = mbp.creatBit("catt"+tpadron[tpSel], getResources());
					}
					if (tpshose[tpSel] < 14) {
						catShose_Img[tpshose[tpSel]] = mbp.creatBit("cats"+tpshose[tpSel], getResources());
					}
					if (tpglass[tpSel] < 5) {
						catGlass_Img[tpglass[tpSel]] = mbp.creatBit("catg"+tpglass[tpSel], getResources());
					}
		    break;
		case DOG:
			gamebg_Img = new Bitmap[4];
			dogShort_Img = new Bitmap[24];
			dogHat_Img = new Bitmap[16];
			dogAdorn_Img = new Bitmap[18];
			dogShose_Img = new Bitmap[15];
			dogGlass_Img = new Bitmap[6];
			
			gamebg_Img[tpbg[tpSel]] = mbp.creatBit("bg"+tpbg[tpSel],getResources());
			if (tpshort[tpSel] < 23) {
				dogShort_Img[tpshort[tpSel]] = mbp.creatBit("dogc"+tpshort[tpSel], getResources());
				}
				if (tphat[tpSel] < 15) {
					dogHat_Img[tphat[tpSel]] = mbp.creatBit("dogh"+tphat[tpSel], getResources());
				}
				if (tpadron[tpSel] < 17) {
					dogAdorn_Img[tpadron[tpSel]] = mbp.creatBit("dogt"+tpadron[tpSel], getResources());
				}
				if (tpshose[tpSel] < 14) {
					dogShose_Img[tpshose[tpSel]] = mbp.creatBit("dogs"+tpshose[tpSel], getResources());
				}
				if (tpglass[tpSel] < 5) {
					dogGlass_Img[tpglass[tpSel]] = mbp.creatBit("dogg"+tpglass[tpSel], getResources());
				}
				
		    break;
		default:
			break;
		}
		
	} 
	
	/**
	 * Draws one downloaded design, for both the browser (10) and the rating screen (333). Each
	 * frame it refreshes did, drate and dname from the record at tpSel, sets state to that
	 * record's pet and reloads its bitmaps, so a change of tpSel shows on the next frame. It reads
	 * names and the tp arrays, so getdata must have filled them before canvasIndex reaches 10.
	 */
	void paintHttShow(Canvas g){
		
		newsingle();
		// state is overwritten with the record's pet, so after browsing it no longer holds the
		// player's own choice.
		state = playerState[tpSel];
		creatShowImage(state);
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, h);
		drawBitmap(g, gamebg_Img[tpbg[tpSel]], 0, 0, TOP, LEFT);
		switch (state) {
		case CAT:
			drawBitmap(g, catbody_Img, catbodyX, catbodyY, BOTTOM, LEFT);
			paintTail(g);
			paintCat(g);
			paintheadCat(g);
		    break;
		case DOG:
			drawBitmap(g, dogbody_Img, dogbodyX, dogbodyY, BOTTOM, LEFT);
			paintTail(g);
			paintDog(g);
			paintheadDog(g);
		    break;

		default:
			break;
		}
		arrSpeed++;
		if (arrSpeed>10000) {
			arrSpeed = 0;
		}else if (arrSpeed%6 == 0) {
			drawBitmap(g, larrItem_Img[1], w/2-115, h/2+25, TOP, HCENTER);
			drawBitmap(g, RarrItem_Img[1], w/2+115, h/2+25, TOP, HCENTER);
		}else {
			drawBitmap(g, larrItem_Img[0], w/2-115, h/2+25, TOP, HCENTER);
			drawBitmap(g, RarrItem_Img[0], w/2+115, h/2+25, TOP, HCENTER);
		}
		// Browser: star count from the record's rate, plus Menu and Vote buttons. Rating screen: a
		// mask over the design, the adjustable star count, and Back and Submit buttons.
		if (canvasIndex == 10) {
			paintScoreTpStar(g);
			if (voteSure) {
				drawFontBtn(g, btn_Image12, playerx[11], playery[11]);
				drawFontBtn(g, btn_Image11, playerx[12], playery[12]);
			}else if (menuVsure) {
				drawFontBtn(g, btn_Image11, playerx[11], playery[11]);
				drawFontBtn(g, btn_Image12, playerx[12], playery[12]);
			} else {
				drawFontBtn(g, btn_Image12, playerx[11], playery[11]);
				drawFontBtn(g, btn_Image12, playerx[12], playery[12]);
			}
			paint.setTextSize(24);
			g.drawText("MENU(*)", 55, h-10, paint);
			g.drawText("VOTE(#)", 260, h-10, paint);
		}else if (canvasIndex == 333) {
			drawBitmap(g, bgImage_img, 0,0, TOP, LEFT);
			paintShowStar(g);
			if (suballSure) {
				drawFontBtn(g, btn_Image12, playerx[11], playery[11]);
				drawFontBtn(g, btn_Image11, playerx[12], playery[12]);
			}else if (backSure) {
				drawFontBtn(g, btn_Image11, playerx[11], playery[11]);
				drawFontBtn(g, btn_Image12, playerx[12], playery[12]);
			} else {
				drawFontBtn(g, btn_Image12, playerx[11], playery[11]);
				drawFontBtn(g, btn_Image12, playerx[12], playery[12]);
			}
			paint.setTextSize(24);
			
			g.drawText("BACK(*)", 55, h-10, paint);
			g.drawText("SUMBIT(#)", 260, h-10, paint);		
			
		}		
		paint.setTextSize(24);
		g.drawText(names[tpSel], w/2, gameTilte_Img.getHeight()-20, paint);
		if (homeCheck) {
			drawBitmap(g, btn_Image9, playerx[10], playery[10], TOP, LEFT);
		}else{
			drawBitmap(g, btn_Image10, playerx[10], playery[10], TOP, LEFT);
		}

	}
	
	/**
	 * Ten empty stars from starX + 17 onward, with rates[tpSel] filled ones on top. mathTpScore
	 * also prepares starYeltp for the vote screen.
	 */
	void paintScoreTpStar(Canvas g){
		int starX = w/2-gameTilte_Img.getWidth()/2-5 + 30;
		int starY = gameTilte_Img.getHeight();
		drawBitmap(g, gameTilte_Img, w/2, 0, TOP, HCENTER);
		drawBitmap(g, score_Img, w/2, 33, TOP, HCENTER);
		
		mathTpScore(g);

		for (int j = 0; j < 10; j++) {
			int starLEN =starScore1_Img.getWidth()*j+17;
			drawBitmap(g, starScore1_Img, starX+starLEN, starY, TOP, LEFT);	
		}

		for (int z = 0; z < rates[tpSel]; z++) {
			int starLEN =starScore2_Img.getWidth()*z+17;
			drawBitmap(g, starScore2_Img, starX+starLEN, starY, TOP, LEFT);
		}
	}
	// shows the position of the current design in the list as two digits
	void mathTpScore(Canvas g) {
		// Example: tpSel 11 is the twelfth record and shows 1 then 2; tpSel 4 shows 0 then 5. This
		// method also derives starYeltp from the record's stored score the same way mathScore
		// derives stars, so 499 gives 5; Vote copies that into starTep as the starting rating.
		int n1,n2;
		paint.setTextSize(24);

		
		if (tpSel >= 9) {
			n1 = (tpSel+1)/10;
			n2 = (tpSel+1)%10;
			strTp1 = String.valueOf(n1);
			strTp2 = String.valueOf(n2);
			g.drawText(strTp2, w/2+10, 75, paint);
			g.drawText(strTp1, w/2-10, 75, paint);
		}else if (tpSel < 9&&tpSel >= 0) {
			n2 = tpSel + 1;
			strTp2 = String.valueOf(n2);
			g.drawText(strTp2, w/2+10, 75, paint);
			g.drawText("0", w/2-10, 75, paint);
		}
		starYeltp  = tpscore[tpSel]/99;
	}
	
	/**
	 * Like paintScoreTpStar, but fills starTep stars: the rating the player is choosing with the
	 * arrows at x 15 and 290, which blink one frame in six.
	 */
	void paintShowStar(Canvas g){
		int starX = w/2-gameTilte_Img.getWidth()/2-5 + 30;
		int starY = gameTilte_Img.getHeight();
		drawBitmap(g, gameTilte_Img, w/2, 0, TOP, HCENTER);
		drawBitmap(g, score_Img, w/2, 33, TOP, HCENTER);
		mathTpScore(g);
		for (int j = 0; j < 10; j++) {
			int starLEN =starScore1_Img.getWidth()*j+17;
			drawBitmap(g, starScore1_Img, starX+starLEN, starY, TOP, LEFT);
			
		}

		for (int z = 0; z < starTep; z++) {
			int starLEN =starScore2_Img.getWidth()*z+17;
			drawBitmap(g, starScore2_Img, starX+starLEN, starY, TOP, LEFT);
			
		}
			arrSpeed++;
			if (arrSpeed>10000) {
			arrSpeed = 0;
		}else if (arrSpeed%6 == 0) {
			drawBitmap(g, arrLBtn_Img[0], 15, starY+2, TOP, LEFT);
			System.out.println("starY    "+starY);
			drawBitmap(g, arrRBtn_Img[0], 290, starY+2, TOP, LEFT);
			
		}else {
			drawBitmap(g, arrLBtn_Img[1], 15, starY+2, TOP, LEFT);
			drawBitmap(g, arrRBtn_Img[1], 290, starY+2, TOP, LEFT);
			
		}

	}
	
	/**
	 * Shown when a download returns no records; the only action is Back to the designs menu.
	 */
	void paintTempBg(Canvas g){
		drawBitmap(g, menu_Img, 0, 0, TOP, LEFT);
		drawBitmap(g, gameTilte_Img, w/2, 0, TOP, HCENTER);
		
		g.drawText("0", w/2+10, 80, paint);
		g.drawText("0", w/2-10, 80, paint);
		if (nullBackSure) {
			drawFontBtn(g, btn_Image11, playerx[11], playery[11]);
		}
		else {
			drawFontBtn(g, btn_Image12, playerx[11], playery[11]);
		}
		
		
		g.drawText("BACK(*)", 55, h-10, paint);
	}
	
	
	/**
	 * Ignores touches outside the view. Touch-down records the button under the finger through the
	 * pressed flags or selectIndex; touch-up performs the action and clears the flag. Several
	 * actions read selectIndex from touch-down rather than the touch-up position, so a press on
	 * one row released over another row still acts on the first. Every path returns true, so the
	 * view keeps receiving the rest of the gesture.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// h_w and h_h are the hit size of the category arrows on the dressing screen.
		int h_w = 40, h_h = 40;
		
		float x = event.getX();
		float y = event.getY();
		
		if (x<0|| x> w || y < 0 || y > h) {
			return true;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			switch (canvasIndex) {
			case -1: 
				break;

			case  0:
				
				break;
			case  1:
				for (int i = 0; i < mainmenu.length; i++) {
				
						// The row hit-test matches paintMenu's layout for the main menu: x 30, y
						// 140 + 40*i.
						if (Rect.isPointInRect(x, y, 30, i*40 +140, btn_Image7.getWidth(), btn_Image7.getHeight())) {
							selectIndex = i;
							break;
						}
					}
				
				break;
			case  3:
					// Only the first matching button is recorded; the break leaves the switch, so
					// the later tests are skipped.
					if (Rect.isPointInRect(x, y, playerx[10], playery[10], btn_Image9.getWidth(), btn_Image9.getHeight())) {
						homeCheck = true;
						break;
					}
		if (Rect.isPointInRect(x, y, playerx[12], playery[12], btn_Image11.getWidth(), btn_Image11.getHeight())) {
			doneSure = true;//done!
			break;
		}
		if (Rect.isPointInRect(x, y, playerx[11], playery[11], btn_Image11.getWidth(), btn_Image11.getHeight())) {
			menuGameSure = true;//menu!
			break;
		}
				
				break;
		  case  4:
			  if (Rect.isPointInRect(x, y, playerx[11], playery[11], btn_Image11.getWidth(), btn_Image11.getHeight())) {
					aboutSure = true;
				break;
				}
			  break;
		  case  5:
		  
			  if (Rect.isPointInRect(x, y, playerx[11], playery[11], btn_Image11.getWidth(), btn_Image11.getHeight())) {
					desginsSure = true;
				break;
				}
			  for (int i = 0; i < mainView.length; i++) {
				
					if (Rect.isPointInRect(x, y, 30, i*40 +160, btn_Image7.getWidth(), btn_Image7.getHeight())) {
						selectIndex = i;
						break;
					}
				}
			  break;
		  case  10:
			  if (Rect.isPointInRect(x, y, playerx[10], playery[10], btn_Image9.getWidth(), btn_Image9.getHeight())) {
					homeCheck = true;
					break;
				}
               if (Rect.isPointInRect(x, y, playerx[12], playery[12], btn_Image11.getWidth(), btn_Image11.getHeight())) {
            	   voteSure = true;//vote!
					break;
				}
				if (Rect.isPointInRect(x, y, playerx[11], playery[11], btn_Image11.getWidth(), btn_Image11.getHeight())) {
					menuVsure = true;//menu!
					break;
				}
				
				break;
			case 99:
				for (int i = 0; i < mainmenu.length; i++) {
					
						if (Rect.isPointInRect(x, y, 0, i*40 +160, btn_Image7.getWidth(), btn_Image7.getHeight())) {
							selectIndex = i;
							break;
						}
					}
				break;
			case 111:
				// Pressing either pet arrow records which one in selectIndex, for the pressed
				// drawing.
				for (int i = 3; i < 5; i++) {
					if (Rect.isPointInRect(x, y, playerx[i], playery[i], larrItem_Img[0].getWidth(), larrItem_Img[0].getHeight())) {
						selectIndex = i;
						switch (selectIndex) {
						case 3:
							selectPlayerSure = true;
							break;
						case 4:
							selectPlayerSure = true;
							break;

						default:
							break;
						}
						
						break;
					}
				}
				break;
			case 222://sound
				for (int i = 0; i < 2; i++) {
					if (Rect.isPointInRect(x, y, playerx[i], playery[i], btn_Image1.getWidth(), btn_Image1.getHeight())) {
						if (i==0) {
							yes_SelectVislable = true;
						}else{
							no_SelectVislable = true;
						}
					break;
				}
				}
				break;
			case 333:
				if (Rect.isPointInRect(x, y, playerx[10], playery[10], btn_Image9.getWidth(), btn_Image9.getHeight())) {
					homeCheck = true;
					break;
				}
              if (Rect.isPointInRect(x, y, playerx[12], playery[12], btn_Image11.getWidth(), btn_Image11.getHeight())) {
            	  suballSure = true;//sub
					break;
				}
				if (Rect.isPointInRect(x, y, playerx[11], playery[11], btn_Image11.getWidth(), btn_Image11.getHeight())) {
					backSure = true;//back
					break;
				}
			
				break;
			case 555://bkg
				if (Rect.isPointInRect(x, y, playerx[11], playery[11], btn_Image11.getWidth(), btn_Image11.getHeight())) {
					nullBackSure = true;
				}
				break;
			case 666:
				if (Rect.isPointInRect(x, y, playerx[10], playery[10], btn_Image9.getWidth(), btn_Image9.getHeight())) {
					homeCheck = true;
				}
				
				break;
			case  999:
				if (Rect.isPointInRect(x, y, playerx[10], playery[10], btn_Image9.getWidth(), btn_Image9.getHeight())) {
					homeCheck = true;
					break;
				}
              if (Rect.isPointInRect(x, y, playerx[12], playery[12], btn_Image11.getWidth(), btn_Image11.getHeight())) {
					submitSure = true;
					break;
				}
				if (Rect.isPointInRect(x, y, playerx[11], playery[11], btn_Image11.getWidth(), btn_Image11.getHeight())) {
					menuGameSure = true;
					break;
				}
				
				break;

			default:
				break;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			break;
			
		case MotionEvent.ACTION_UP:
			switch (canvasIndex) {
			case -1: 
				break;

			case  0:
				// On the intro, a tap on the sound button toggles sound and any other tap goes to
				// the main menu. soundSwitch 1 means muted and 2 means playing, matching
				// soundcheck true and false.
				if (Rect.isPointInRect(x, y, playerx[2], playery[2], btn_Image5.getWidth(), btn_Image5.getHeight())) {
					soundcheck = !soundcheck;
					if (soundcheck) {
						midlet.soundSwitch = 1;
					}else {
						midlet.soundSwitch = 2;
					}
					break;
				}
				canvasIndex = 1;
				break;
			case  1:
				if (Rect.isPointInRect(x, y, playerx[2], playery[2], btn_Image5.getWidth(), btn_Image5.getHeight())) {
					soundcheck = !soundcheck;
					if (soundcheck) {
						midlet.soundSwitch = 1;
					}else {
						midlet.soundSwitch = 2;
					}
					break;
				}
				for (int i = 0; i < mainmenu.length; i++) {
					if (Rect.isPointInRect(x, y, 30, i*40 +140, btn_Image7.getWidth(), btn_Image7.getHeight())) {
						// Acts on the row recorded at touch-down, provided the release is over
						// some row.
						switch (selectIndex) {
						case 0:
							canvasIndex = 111;
							selectIndex  = -1;
							resetGame();
							break;
						case   1:
							canvasIndex = 666;
							selectIndex  = -1;
							// The instructions show a cat with the first category, and need
							// background 0 decoded again because creatImage replaces gamebg_Img.
							state = CAT;
							items = 0;
							gamebg_Img[0] = BitmapFactory.decodeResource(midlet.res, R.drawable.bg0);
							break;
						case   2:
							soundcheck = !soundcheck;
							if (soundcheck) {
								midlet.soundSwitch = 1;
							}else {
								midlet.soundSwitch = 2;
							}
							break;
						case   3:
							canvasIndex = 5;
							selectIndex  = -1;
							desginsSure =false;
							break;
						case 4:
							canvasIndex = 4;
							selectIndex  = -1;
							aboutSure =false;
							break;
						case   5:
							exitGame();
							break;

						default:
							break;
						}
						selectIndex  = -1;
						break;
					}
				}
				break;
			case  3:
				// Dressing screen: home goes to the main menu, Done to the scored result, and Menu
				// to the pause menu.
				if (Rect.isPointInRect(x, y, playerx[10], playery[10], btn_Image9.getWidth(), btn_Image9.getHeight())) {
					homeCheck = false;
					canvasIndex = 1;
					break;
				}
				
				if (Rect.isPointInRect(x, y, playerx[12], playery[12], btn_Image11.getWidth(), btn_Image11.getHeight())) {
					doneSure = false;
					canvasIndex = 999;
					break;
				}
				if (Rect.isPointInRect(x, y, playerx[11], playery[11], btn_Image11.getWidth(), btn_Image11.getHeight())) {
					menuGameSure = false;
					
					System.out.println("midlet.soundSwitch     "+midlet.soundSwitch);
					// Before the pause menu opens, the music is resynced with soundSwitch: 2 plays
					// it and clears soundcheck, and any other value stops it and sets soundcheck.
					if (midlet.soundSwitch == 2) {
						midlet.playsound1();
						soundcheck = false;
					}else {
						midlet.sound1.stop();
						soundcheck = true;
					}
					
					canvasIndex = 99;
					break;
					
				}
				// While the item arrows are active, a tap on the title strip switches back to
				// choosing categories.
				if (!btnVisable) {
				for (int i = 5; i < 6; i++) {
					if (Rect.isPointInRect(x, y, playerx[i], playery[i], gameTilte_Img.getWidth(), gameTilte_Img.getHeight())) {
						btnVisable = true;
						return true;
					}
				}
				}
				// Category arrows cycle items through 0..5 with wrap-around: left from 0 gives 5
				// and right from 5 gives 0. They return at once, so btnVisable stays true.
				if (btnVisable) {
					for (int i = 6; i < 8; i++) {
				if (Rect.isPointInRect(x, y, playerx[i], playery[i], h_w, h_h)) {
					
					selectIndex = i;
					switch (selectIndex) {
					case 6:
						LbtnVisable = true;
						if (items > 0) {
							items--;
						}else {
							items = 5;
						}
						break;
					case 7:
						LbtnVisable = false;
						if (items < 5) {
							items++;
						}else {
							items = 0;
						}
						break;

					default:
						break;
					}
					
					return true;
				}
			
			}
			}else {
				//item
				if (items>0) {
					// Any category past the background turns on gameStart, so clothes are drawn
					// from now on.
					gameStart = true;
				}
				if (!btnVisable) {
					// Selects which category the item arrows change and marks it as opened. equ
					// and the First flags stay set after the player leaves the category, so chosen
					// items stay drawn and scored.
					switch (items) {
					case 0:
						bgVisable = true;
						shortVisable = false;
						shoseVisable = false;
						adronVisable = false;
						hatVisable = false;
						glassVisable = false;
						break;
					case   1:
						bgVisable = false;
						equ[0] = 1;
						shortFirst = true;
						shortVisable = true;
						shoseVisable = false;
						adronVisable = false;
						hatVisable = false;
						glassVisable = false;
						break;
					case 2:
						bgVisable = false;
						equ[1] = 1;
						
						hatFirst = true;
						shortVisable = false;
						shoseVisable = false;
						adronVisable = false;
						hatVisable = true;
						glassVisable = false;
						
						break;
					case   3:
						bgVisable = false;
						equ[2] = 1;
						shortVisable = false;
						shoseVisable = false;
						adronVisable = true;
						adronFirst = true;
						hatVisable = false;
						glassVisable = false;
						break;
					case   4:
						bgVisable = false;
						equ[3] = 1;
						shortVisable = false;
						shoseVisable = true;
						shoseFirst = true;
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
						glassFirst = true;
						break;

						
						
					default:
						break;
					}
					for (int i = 8; i < 10; i++) {
						
				if (Rect.isPointInRect(x, y, playerx[i], playery[i], larrItem_Img[0].getWidth(), larrItem_Img[0].getHeight())) {
					selectIndex = i;
					switch (selectIndex) {
					// Left arrow: the background wraps from 0 to 3. Other categories step back,
					// and below 0 they jump to the no-item index with the flag -1. Example: a hat
					// at 0 steps to -1, then becomes 15 with hat -1.
					case 8:
						if (bgVisable) {
							if (bgSelect > 0) {
								bgSelect--;
							}else {
								bgSelect = 3;
							}
						} else if (shortVisable ) {
							shorts = 1;
							shortSelect--;
							if (shortSelect < 0) {
									shorts = -1;
									shortSelect = 23;
							}
						}
						else if (hatVisable ) {
							hat = 1;
							hatSelect--;
							
							if (hatSelect < 0) {
								
									hatSelect = 15;
									hat = -1;
							}
						}
						 else if (adronVisable) {
							adron = 1;
							adronSelect--;
							if (adronSelect < 0) {
								
									adronSelect = 17;
									adron = -1;
							}
	
						}else if (shoseVisable) {
								shose = 1;
								shoseSelect--;
								if (shoseSelect < 0) {
									
										shoseSelect = 14;
										shose = -1;
								}
		
							}else if (glassVisable) {
								glasses = 1;
								glassesSelect--;
								if (glassesSelect < 0) {
									
										glassesSelect = 5;
										glasses = -1;
								}
			
							}
						break;
					// Right arrow: the first tap in a category selects item 0 and later taps step
					// forward. Stepping past the last real item sets the index to -1 and the flag
					// to -1, so the next tap starts again at 0. Example: shortSelect 22 steps to
					// 23, which is past 22, so it becomes -1 and shorts becomes -1.
					case 9:
						if (bgVisable) {
							if (bgSelect < 3) {
								bgSelect++;
							}else {
								bgSelect = 0;
							}
						} else if (shortVisable) {
							shorts = 1;
							if (!shortOnce) {
								shortSelect = 0;
								shortOnce = true;
							}else {
								shortSelect++;
							}
							if (shortSelect > 22) {
									shortSelect = 0;
									shorts = -1;
									shortSelect = -1;
							}
						}
						else if (hatVisable) {
							hat = 1;
							
							if (!hatOnce) {
								hatSelect = 0;
								hatOnce = true;
							}else {
								hatSelect++;
							}
							
							if (hatSelect > 14) {
								
									hatSelect = 0;
									hat = -1;
									hatSelect= -1;
							}
						}
						 else if (adronVisable) {
							adron = 1;
							if (!adronOnce) {
								adronSelect = 0;
								adronOnce = true;
							}else {
								adronSelect++;
							}
							
							if (adronSelect > 16) {
								
									adronSelect = 0;
									adron = -1;
									adronSelect= -1;
							}
	
						}else if (shoseVisable) {
							shose = 1;
								if (!shoseOnce) {
									shoseSelect = 0;
									shoseOnce = true;
								}else {
									shoseSelect++;
								}
								
								
								if (shoseSelect > 13) {
						
									shose = -1;
									shoseSelect= -1;
								}
		
							}
							else if (glassVisable) {
								glasses = 1;
									if (!glassOnce) {
										glassesSelect = 0;
										glassOnce = true;
									}else {
										glassesSelect++;
									}
									
									
									if (glassesSelect > 4) {
										
											
											glasses = -1;
											glassesSelect= -1;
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
				// Reached after any dressing-screen touch-up not consumed above, including taps
				// that hit no button. It leaves category choosing and hands the arrows to the
				// items.
				btnVisable = false;
				break;
			case  4:
				if (Rect.isPointInRect(x, y, playerx[11], playery[11], btn_Image11.getWidth(), btn_Image11.getHeight())) {
					aboutSure = false;
					canvasIndex = 1;
				break;
				}
				break;
			case  5:
				// Designs menu: back, sound toggle, or a row. Rows 0 to 2 start a download of that
				// list (kind equals the row) only while no submission is running; row 3 opens
				// midlet's dialog 2 instead.
				if (Rect.isPointInRect(x, y, playerx[11], playery[11], btn_Image11.getWidth(), btn_Image11.getHeight())) {
					desginsSure = false;
					canvasIndex = 1;
				break;
				}
				if (Rect.isPointInRect(x, y, playerx[2], playery[2], btn_Image5.getWidth(), btn_Image5.getHeight())) {
					soundcheck = !soundcheck;
					if (soundcheck) {
						midlet.soundSwitch = 1;
					}else {
						midlet.soundSwitch = 2;
					}
					break;
				}
				
				for (int i = 0; i < mainView.length; i++) {
				
					if (Rect.isPointInRect(x, y, 30, i*40+160, btn_Image7.getWidth(), btn_Image7.getHeight())) {
							if (loadst==0) {
								if (selectIndex>=0&&selectIndex<3) {
								doGetDesgins(selectIndex);
								}else {
									midlet.showDialog(2);
								}
								
							}
							
						
						selectIndex = -1;
						break;
					}
				}
				break;
			// Browser: home; Vote, which copies the stored score's stars into starTep and opens
			// rating; Menu, back to the designs menu; and arrows that move tpSel within
			// 0..ctotal-1 without wrapping.
			case  10:
				if (Rect.isPointInRect(x, y, playerx[10], playery[10], btn_Image9.getWidth(), btn_Image9.getHeight())) {
					homeCheck = false;
					canvasIndex = 1;
					break;
				}
              if (Rect.isPointInRect(x, y, playerx[12], playery[12], btn_Image11.getWidth(), btn_Image11.getHeight())) {
  					voteSure = false;
  					starTep = starYeltp;
  					canvasIndex = 333;
					break;
				}
				if (Rect.isPointInRect(x, y, playerx[11], playery[11], btn_Image11.getWidth(), btn_Image11.getHeight())) {
					menuVsure = false;
					canvasIndex = 5;
					break;
				}
				for (int i = 8; i < 10; i++) {
					
					if (Rect.isPointInRect(x, y, playerx[i], playery[i], larrItem_Img[0].getWidth(), larrItem_Img[0].getHeight())) {
						selectIndex = i;
						switch (selectIndex) {
						case  8:
							 if (tpSel > 0) {
								 tpSel--;
							}
							break;
						case 9:
							 if (tpSel < ctotal - 1) {
								 tpSel++;
								}
							break;

						default:
							break;
						}
					
						break;
					}
				}
				
				break;
			case 99:
				// Pause menu rows are hit-tested at x 0 and y 160 + 40*i. Continue returns to the
				// dressing screen and stops the music; the other rows reset the game or exit.
				if (Rect.isPointInRect(x, y, playerx[2], playery[2], btn_Image5.getWidth(), btn_Image5.getHeight())) {
					soundcheck = !soundcheck;
					if (soundcheck) {
						midlet.soundSwitch = 1;
					}else {
						midlet.soundSwitch = 2;
					}
					break;
				}
				for (int i = 0; i < mainmenu.length; i++) {
					
						if (Rect.isPointInRect(x, y, 0, i*40 +160, btn_Image7.getWidth(), btn_Image7.getHeight())) {
							selectIndex = i;
							switch (selectIndex) {
							case 0://continue
								canvasIndex = 3;
								selectIndex  = -1;
								midlet.sound1.stop();
								break;
							case   1://new game
								canvasIndex = 111;
								selectIndex  = -1;
								resetGame();
								break;
							case   2://main menu
								canvasIndex = 1;
								selectIndex  = -1;
								resetGame();
								break;
							case   3://exit
								exitGame();
								break;

							default:
								break;
							}
							break;
						}
					}
				
				break;
			case 111:
				if (Rect.isPointInRect(x, y, playerx[2], playery[2], btn_Image5.getWidth(), btn_Image5.getHeight())) {
					soundcheck = !soundcheck;
					if (soundcheck) {
						midlet.soundSwitch = 1;
					}else {
						midlet.soundSwitch = 2;
					}
					break;
				}
				// Each pet arrow flips between cat and dog, so both behave the same. A tap
				// elsewhere confirms the shown pet and opens the dressing screen with the music
				// stopped.
				for (int i = 3; i < 5; i++) {
					if (Rect.isPointInRect(x, y, playerx[i], playery[i], larrItem_Img[0].getWidth(), larrItem_Img[0].getHeight())) {
						switch (selectIndex) {
						case 3:
							selectPlayerSure = false;
							if (!dogVisable) {
								dogVisable = true;
								
							} else {
								dogVisable =false;
								
							}
							break;
						case 4:
							selectPlayerSure = false;
							if (dogVisable) {
								dogVisable = false;
								
							} else {
								dogVisable = true;
								
							}
							break;

						default:
							break;
						}
						selectIndex = i;
						return true;
					}
				}
				if (!dogVisable) {
					state = CAT;
				} else {
					state = DOG;

				}
				canvasIndex = 3;
				doneSure = false;
				midlet.sound1.stop();
				selectIndex = -1;
				
				break;
			case 222:
				// Yes turns sound on (soundSwitch 2, soundcheck false) and No turns it off; either
				// one opens the intro.
				for (int i = 0; i < 2; i++) {
					if (Rect.isPointInRect(x, y, playerx[i], playery[i], btn_Image1.getWidth(), btn_Image1.getHeight())) {
						
						if (i==0) {
							yes_SelectVislable  = false;
							midlet.soundSwitch = 2;
							soundcheck = false;
						}else {
							no_SelectVislable = false;
							midlet.soundSwitch = 1;
							soundcheck = true;
						}
						canvasIndex = 0;
						
						break;
					}
				}
				break;
			case 333:
				if (Rect.isPointInRect(x, y, playerx[10], playery[10], btn_Image9.getWidth(), btn_Image9.getHeight())) {
					homeCheck = false;
					canvasIndex = 1;
					break;
				}
              // Submit sends the chosen star count for the record's id through doGetDesgins(3) and
              // returns to the browser at once, without waiting for the reply.
              if (Rect.isPointInRect(x, y, playerx[12], playery[12], btn_Image11.getWidth(), btn_Image11.getHeight())) {
					suballSure = false;//sub
					doGetDesgins(3);
					canvasIndex = 10;
					break;
				}
				if (Rect.isPointInRect(x, y, playerx[11], playery[11], btn_Image11.getWidth(), btn_Image11.getHeight())) {
					backSure = false;//back
					canvasIndex = 10;
					break;
				}
				// The rating arrows keep starTep within 0..10.
				for (int i = 13; i < 15; i++) {
					if (Rect.isPointInRect(x, y, playerx[i], playery[i], btn_Image11.getWidth(), btn_Image11.getHeight())) {
						selectIndex = i;
						switch (selectIndex) {
						case 13:
							if (starTep>0) {
								starTep--;
							}
							
							break;
						case 14:
							if (starTep<10) {
								starTep++;
							}
							break;

						default:
							break;
						}
						break;
					}
					}
				
				
				
				break;
			case 555://bkg
				if (Rect.isPointInRect(x, y, playerx[11], playery[11], btn_Image11.getWidth(), btn_Image11.getHeight())) {
					nullBackSure = false;
					canvasIndex = 5;
				}
				break;
			case 666:
				if (Rect.isPointInRect(x, y, playerx[10], playery[10], btn_Image9.getWidth(), btn_Image9.getHeight())) {
					homeCheck = false;
					canvasIndex = 1;
				}
				
				break;
			case  999:
				if (Rect.isPointInRect(x, y, playerx[10], playery[10], btn_Image9.getWidth(), btn_Image9.getHeight())) {
					homeCheck = false;
					canvasIndex = 1;
					break;
				}
              // Submit packs the design as
              // pet|background|shorts|hat|adornment|shoes|glasses|score|, using the indices as
              // mathScore normalized them during the last frame. For a cat with background 1 and
              // only shorts 3, scored 138, this is 1|1|3|15|17|14|5|138|. doUrl5 reads subdata;
              // the dialog opened here belongs to midlet.
              if (Rect.isPointInRect(x, y, playerx[12], playery[12], btn_Image11.getWidth(), btn_Image11.getHeight())) {
					submitSure = false;
					subdata = "";
					subdata = state+"|"+bgSelect+"|"+shortSelect+"|"+hatSelect+"|"+adronSelect+"|"+shoseSelect+"|"+glassesSelect+"|"+Stscore+"|";
					midlet.showDialog(1);
					break;
				}
				if (Rect.isPointInRect(x, y, playerx[11], playery[11], btn_Image11.getWidth(), btn_Image11.getHeight())) {
					// Menu from the result screen restores the music from soundSwitch and goes
					// straight to the main menu.
					menuGameSure = false;//menu!
					if (midlet.soundSwitch == 2) {
						midlet.playsound1();
						soundcheck = false;
					}else {
						midlet.sound1.stop();
						soundcheck = true;
					}
					canvasIndex = 1;
					break;
				}
				break;
			default:
				break;
			}
			break;

		default:
			break;
		}

		
		return true;
	}
	/**
	 * Each call starts a new thread. That thread writes the record arrays, ctotal, tpSel and
	 * canvasIndex, which paint reads on the UI thread.
	 */
	void doGetDesgins(int kind){
		new Thread(new GetDesgins(kind)).start();
	}
	/**
	 * Runs one request off the UI thread. Kinds 0 to 2 fetch a design list, 3 sends a vote, 4 runs
	 * a name search and 5 submits a design. Each doUrl catches its own exceptions, so the outer
	 * catch sees only what escapes them; it then clears loadst and, for kinds below 5, marks the
	 * list as failed with ctotal -1.
	 */
	class GetDesgins implements Runnable{
		private int kind;
		public GetDesgins(int kind){
			this.kind = kind;
		}
		@Override
		public void run() {
			 sendPostRequest();
		}
		public void sendPostRequest() {
					try {	

						switch (kind) {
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
						default:
							break;
						}

					} catch (Exception e) {
				        loadst = 0;
						if (kind<5) {
							ctotal = -1;
							
							
							votest = 0;
						}
						
				    	
						
			        }
		           }
	
				
			
	
	 }
			/**
			 * Fetches the first list, with connect and read timeouts of 30 seconds and redirects
			 * followed. On status 200 the body goes through getdata, and the screen becomes the
			 * browser when there are records or the empty screen when there are none. Any other
			 * status, or an exception, leads to the empty screen with ctotal -1. netVisable keeps
			 * the loading frames over the designs menu for the whole request.
			 */
			public void doUrl0(){
				netVisable = true;				 
				try {
					// Timeout Sec
					httpParameters=new BasicHttpParams();HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
					HttpConnectionParams.setSoTimeout(httpParameters, 30000);HttpClientParams.setRedirecting(httpParameters, true);
					httpClient = new DefaultHttpClient(httpParameters);
					
					//URL
					httpGet = new HttpGet("http://kitegames.example/DressUpMyPet/record.aspx?t=0");
					 
					
					HttpResponse httpResponse;
					
					httpResponse = httpClient.execute(httpGet);
					strr = "";
					 
					if (httpResponse.getStatusLine().getStatusCode() == 200) {
					    strr = EntityUtils.toString(httpResponse.getEntity());
					    getdata();
					    loadst = 0;
						// canvasIndex is set only after getdata has filled the arrays, so the
						// browser's first paint finds its data in place.
						canvasIndex = ctotal > 0 ? 10 : 555;
					    netVisable = false;
					
					} else {
						loadst = 0;
						ctotal = -1;
						netVisable = false;
						
						canvasIndex = 555;
					}
				
				} catch(Exception e) {
					loadst = 0;ctotal = -1;netVisable = false;canvasIndex = 555;
					e.printStackTrace();
				}  finally{
				     
				    	try {
				    		System.gc();
						} catch (Exception e) {
							e.printStackTrace();
						}
				}
			}
			/**
			 * Same flow as doUrl0, with the second list's query value.
			 */
			public void doUrl1(){
				netVisable = true;				 
				try {
					// Timeout Sec
					httpParameters=new BasicHttpParams();HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
					HttpConnectionParams.setSoTimeout(httpParameters, 30000);HttpClientParams.setRedirecting(httpParameters, true);
					httpClient = new DefaultHttpClient(httpParameters);
					
					//URL
					httpGet = new HttpGet("http://kitegames.example/DressUpMyPet/record.aspx?t=1");
					 
					
					HttpResponse httpResponse;
				
					httpResponse = httpClient.execute(httpGet);
					strr = "";
					 
					if (httpResponse.getStatusLine().getStatusCode() == 200) {
					    strr = EntityUtils.toString(httpResponse.getEntity());
					    getdata();
					    loadst = 0;
					    netVisable = false;
						canvasIndex = ctotal > 0 ? 10 : 555;
					    
					    
					
					} else {
						loadst = 0;
						netVisable = false;ctotal = -1;
						canvasIndex = 555;
					}
				
				} catch(Exception e) {
					loadst = 0;ctotal = -1;netVisable = false;canvasIndex = 555;
					e.printStackTrace();
				}  finally{
				     
				    	try {
				    		System.gc();
						} catch (Exception e) {
							e.printStackTrace();
						}
				}
			}
			/**
			 * Fetches the player's own designs, sending midlet's stored name and email URL-encoded
			 * with the platform default charset; results and failures are handled as in doUrl0.
			 */
			public void doUrl2() {
				netVisable = true;				 
				try {
					// Timeout Sec
					httpParameters=new BasicHttpParams();HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
					HttpConnectionParams.setSoTimeout(httpParameters, 30000);HttpClientParams.setRedirecting(httpParameters, true);
					httpClient = new DefaultHttpClient(httpParameters);
					
					//URL
					httpGet = new HttpGet("http://kitegames.example/DressUpMyPet/myrecord.aspx?name="+URLEncoder.encode(midlet.strname)+"&email="+URLEncoder.encode(midlet.stremail));
					 
					
					HttpResponse httpResponse;
				
					httpResponse = httpClient.execute(httpGet);
					strr = "";
					 
					if (httpResponse.getStatusLine().getStatusCode() == 200) {
					    strr = EntityUtils.toString(httpResponse.getEntity());
					    getdata();
					    loadst = 0;
					    
					    netVisable = false;
						canvasIndex = ctotal > 0 ? 10 : 555;
					    
					    
					
					} else {
						loadst = 0;
						ctotal = -1;
						netVisable = false;
						canvasIndex = 555;
						
					}
				
				} catch(Exception e) {
					loadst = 0;netVisable = false;canvasIndex = 555;
					e.printStackTrace();
				}  finally{
				     
				    	try {
				    		System.gc();
						} catch (Exception e) {
							e.printStackTrace();
						}
				}
			}
			/**
			 * Copies the id, rate and name of the record at tpSel into did, drate and dname, which
			 * doUrl3 sends with a vote. With no records it leaves them unchanged.
			 */
			void newsingle(){
				showst = 0;
				showstt = 0;
				
				if (ctotal>0) {
					did = ids[tpSel];
				
					drate = rates[tpSel];
					
					dname = names[tpSel];
					
					System.out.println("cselect"+cselect);
				} 
				
			}
			// parses the server reply: records, then id, name, rate and the 8 design values of each
			void getdata(){
				// Resets tpSel to the first record. An empty reply gives 0 records and leaves the
				// previous arrays in place. Otherwise midlet.format2 yields the record strings,
				// whose count becomes ctotal; midlet.format3 yields each record's fields, of which
				// the first four are used as id, name, rate and design text; and midlet.format
				// yields the design values, of which eight are parsed. A non-numeric field throws
				// NumberFormatException to the calling doUrl, whose catch shows the empty screen.
				tpSel = 0;
				ctotal = 0;
				if (strr.length() == 0) {
					ctotal = 0;
				}else {
				 tpstr1 = midlet.format2(strr);
				 ctotal = tpstr1.length;
				 ids = new String[ctotal];
				 
				 names = new String[ctotal];
				 rates = new int[ctotal];
				 player=new int[ctotal][8];
				playerState = new int[ctotal];
				tpbg = new int[ctotal];
				tpshort = new int[ctotal];
				tpadron = new int[ctotal];
				tpshose = new int[ctotal];
				tphat = new int[ctotal];
				tpglass = new int[ctotal];
				tpscore = new int[ctotal];
				
				}
				 for (int i = 0; i < ctotal; i++) {
					 tpstr2 = midlet.format3(tpstr1[i]);
					 
					 ids[i] = tpstr2[0];
					 names[i] = tpstr2[1];
					 rates[i] = Integer.parseInt(tpstr2[2]);
					 tpstr3 = midlet.format(tpstr2[3]);
					 for(int j=0;j<8;j++){
							player[i][j]=Integer.parseInt(tpstr3[j]);
					 }
					 
					 // All these tp...Select fields just equal i, so each record's values land in
					 // slot i.
					 tpbgSelect = i;
					 tpState = i;
						tpshortSelect = i;
						tphatSelect = i;
						tpadronSelect = i;
						tpshoseSelect = i;
						tpglassesSelect = i;
						tpscoreSelect = i;
						playerState[tpState] = player[i][0];
						// Out-of-range indices from the server are clamped: a bad background
						// becomes 0 and a bad item becomes the no-item index, so the painters and
						// creatShowImage stay within their arrays. The pet value and the score are
						// kept as sent.
						tpbg[tpbgSelect] = indexOrDefault(player[i][1], bgScore.length, 0);
						tpshort[tpshortSelect] = indexOrDefault(player[i][2], shortScore.length, shortScore.length - 1);
						tphat[tphatSelect] = indexOrDefault(player[i][3], hatScore.length, hatScore.length - 1);
						tpadron[tpadronSelect] = indexOrDefault(player[i][4], adronScore.length, adronScore.length - 1);
						tpshose[tpshoseSelect] = indexOrDefault(player[i][5], shoesScore.length, shoesScore.length - 1);
						tpglass[tpglassesSelect] = indexOrDefault(player[i][6], glassScore.length, glassScore.length - 1);
						tpscore[tpscoreSelect] = player[i][7];
				 }
			} 
			/**
			 * Returns value when it lies in 0..count-1, and fallback otherwise. For example (5, 4,
			 * 0) gives 0 and (-1, 16, 15) gives 15.
			 */
			private int indexOrDefault(int value, int count, int fallback) {
				return (value >= 0 && value < count) ? value : fallback;
			}
			/**
			 * Sends the vote: the record id from newsingle and the chosen star count. The reply
			 * body is parsed as the new rate and stored for the current record, so the browser's
			 * stars show it. A non-numeric body throws and is caught here, keeping the old rate.
			 * It does not change the screen.
			 */
			public void doUrl3(){
				netVisable = true;				 
				try {
					// Timeout Sec
					httpParameters=new BasicHttpParams();HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
					HttpConnectionParams.setSoTimeout(httpParameters, 30000);HttpClientParams.setRedirecting(httpParameters, true);
					httpClient = new DefaultHttpClient(httpParameters);
					
					//URL
					httpGet = new HttpGet("http://kitegames.example/DressUpMyPet/rate.aspx?id="+did+"&rate="+starTep);
					 
					
					HttpResponse httpResponse;
				
					httpResponse = httpClient.execute(httpGet);
					strr = "";
					 
					if (httpResponse.getStatusLine().getStatusCode() == 200) {
					    strr = EntityUtils.toString(httpResponse.getEntity());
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
				
				} catch(Exception e) {
					loadst = 0;netVisable = false;votest = 0;
					e.printStackTrace();
				}  finally{
				     
				    	try {
				    		System.gc();
						} catch (Exception e) {
							e.printStackTrace();
						}
				}
			}
			
			/**
			 * Searches designs by searchname; results and failures are handled as in doUrl0.
			 */
			public void doUrl4(){
				netVisable = true;				 
				try {
					// Timeout Sec
					httpParameters=new BasicHttpParams();HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
					HttpConnectionParams.setSoTimeout(httpParameters, 30000);HttpClientParams.setRedirecting(httpParameters, true);
					httpClient = new DefaultHttpClient(httpParameters);
					
					//URL
					searchname = 	URLEncoder.encode(searchname);
					httpGet = new HttpGet("http://kitegames.example/DressUpMyPet/search.aspx?name="+searchname);
					 
					
					HttpResponse httpResponse;
				
					httpResponse = httpClient.execute(httpGet);
					strr = "";
					 
					if (httpResponse.getStatusLine().getStatusCode() == 200) {
					    strr = EntityUtils.toString(httpResponse.getEntity());
					    getdata();
					    loadst = 0;
					    netVisable = false;canvasIndex = ctotal > 0 ? 10 : 555;
					    
					    
					
					} else {
						loadst = 0;
						ctotal = -1;
						netVisable = false;
						canvasIndex = 555;
						
					}
				
				} catch(Exception e) {
					loadst = 0;ctotal = -1;canvasIndex = 555;netVisable = false;
					e.printStackTrace();
				}  finally{
				     
				    	try {
				    		System.gc();
						} catch (Exception e) {
							e.printStackTrace();
						}
				}
			}
			
			/**
			 * Submits the player's design with name, email, starYel and the encoded subdata.
			 * loadst is 1 while it runs, so the designs menu starts no download meanwhile. On
			 * status 200 it returns to the main menu; otherwise the screen stays as it is. Unlike
			 * the list requests, it does not touch netVisable.
			 */
			public void doUrl5(){
				loadst = 1;
				try {
					// Timeout Sec
					httpParameters=new BasicHttpParams();HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
					HttpConnectionParams.setSoTimeout(httpParameters, 30000);HttpClientParams.setRedirecting(httpParameters, true);
					httpClient = new DefaultHttpClient(httpParameters);
					
					//URL
					subdata = URLEncoder.encode(subdata);
					System.out.println("subdata    "+subdata);
					String name1 = URLEncoder.encode(midlet.strname);
					String email1 = URLEncoder.encode(midlet.stremail);
					
					String tpa = "http://kitegames.example/DressUpMyPet/sub.aspx?name="+name1+"&email="+email1+"&rate="+starYel+"&d="+subdata;
					httpGet = new HttpGet(tpa);
					 
					
					HttpResponse httpResponse;
					
					httpResponse = httpClient.execute(httpGet);
					strr = "";
					 
					if (httpResponse.getStatusLine().getStatusCode() == 200) {
					    strr = EntityUtils.toString(httpResponse.getEntity());
					    canvasIndex = 1;
					    loadst = 0;
					    
					
					} else {
						loadst = 0;
					}
				
				} catch(Exception e) {
					loadst = 0;
					e.printStackTrace();
				}  finally{
				     
				    	try {
				    		System.gc();
						} catch (Exception e) {
							e.printStackTrace();
						}
				}
			}

			/**
			 * Draws a bottom-bar button with its top-left corner at (x, y); each screen draws the
			 * label text separately.
			 */
			public void drawFontBtn(Canvas g,Bitmap img1,int x,int y){
				drawBitmap(g, img1, x, y, TOP, LEFT);
			}
			
}
