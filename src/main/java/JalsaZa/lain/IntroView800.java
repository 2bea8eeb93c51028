/*
 * Runs a cat-or-dog dress-up game inside one custom View. A Timer calls postInvalidate every 60
 * ms, onDraw hands the Canvas to paint, and paint picks the screen to draw from the integer
 * canvasIndex. Touch handling highlights a button on ACTION_DOWN, then on ACTION_UP performs the
 * screen change or item step and clears the highlight. The chosen item indices feed mathScore,
 * whose result is packed into subdata for upload. Worker threads started by doGetDesgins fetch
 * design lists over HTTP, parse them with getdata into parallel per-design arrays, and then set
 * canvasIndex themselves.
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
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class IntroView800 extends View {
	/**
	 * One row per fetched design, filled by getdata with 8 parsed ints. Column 0 is the pet kind,
	 * columns 1 to 6 are the bg, short, hat, adron, shose and glass indices, and column 7 is a
	 * score.
	 */
	int[][] player;
	/**
	 * Column 0 of each player row. paintHttShow copies the current entry into state, so only CAT
	 * (1) or DOG (2) gets a pet drawn.
	 */
	int[] playerState;
	/**
	 * Column 7 of each player row. mathTpScore divides it by 99 to get starYeltp, the star count a
	 * vote starts from.
	 */
	int[] tpscore;
	/**
	 * tpbg, tpshort, tphat, tpadron, tpshose and tpglass hold columns 1, 2, 3, 4, 5 and 6 of
	 * player. Every read that indexes an image array goes through inRange first, so a stored -1 or
	 * an out-of-range value draws nothing instead of throwing.
	 */
	int[] tpbg;
	int[] tpshort;
	int[] tphat;
	int[] tpadron;
	int[] tpshose;
	int[] tpglass;
	/**
	 * The star count drawn in yellow by paintScoreTpStar. doUrl3 overwrites the current entry with
	 * the integer the rating request returns.
	 */
	int[] rates;
	/**
	 * Per-design ids. newsingle copies the current one into did, which doUrl3 sends with a vote.
	 */
	String[] ids;
	String[] names;
	public int drate;
	String did;
	String dname;
	public int cselect;
	/**
	 * loadst is set to 1 only by doUrl5 and back to 0 by every request path. The designs menu
	 * starts a fetch only while it is 0.
	 */
	public int loadst, votest;
	/**
	 * Number of parsed designs, and the upper bound for tpSel (0 to ctotal-1). It is 0 for an
	 * empty body and -1 after a failed request, and both route to screen 555.
	 */
	public int ctotal;
	public int showst, showstt;
	String[] tpstr1, tpstr2, tpstr3;
	String strName;

	/**
	 * Copied from midlet.w in the constructor. Used as the full drawing width and halved for
	 * horizontal centering.
	 */
	int w;

	/** 高 */
	int h;
	public int volSound = 5;
	public boolean btnVisable, gameStart, homeCheck, LbtnVisable = false, RbtnVisable = false;
	public boolean aboutSure;
	/**
	 * soundcheck true pairs with midlet.soundSwitch 1 and stops sound1. False pairs with
	 * soundSwitch 2, and then the menu-type paint methods call midlet.playsound1 on every frame.
	 */
	public boolean soundcheck, yes_SelectVislable, no_SelectVislable;
	/**
	 * These flags, homeCheck and the yes/no select flags are press highlights. ACTION_DOWN sets
	 * one, the paint method for the screen picks between two bitmaps by it, and ACTION_UP clears
	 * it.
	 */
	public boolean doneSure, selectPlayerSure, menuSure;
	public boolean submitSure, menuGameSure, voteSure, menuVsure, desginsSure, introSure, backSure, suballSure, nullBackSure;
	/**
	 * A one-hot group, set on ACTION_UP from items. It tells the left and right item arrows which
	 * category to step.
	 */
	public boolean bgVisable, shortVisable, shoseVisable, hatVisable, glassVisable, adronVisable; // 道具
	/**
	 * Current index into each category's image array and score table. The last index of each score
	 * table (23, 15, 17, 14, 5) means nothing is worn, and mathScore forces it when the item is
	 * off.
	 */
	int bgSelect, shortSelect, hatSelect, shoseSelect, adronSelect, glassesSelect; // 道具选择
	/**
	 * An Once flag makes the first right-arrow press in a category land on index 0 instead of
	 * incrementing. A First flag, set when the category is first opened, lets paintCat, paintDog
	 * and the head painters draw that category at all.
	 */
	public boolean shortOnce, hatOnce, shoseOnce, adronOnce, glassOnce, shortFirst, hatFirst, shoseFirst, adronFirst, glassFirst; // 道具预览
	public boolean dogVisable; // dog
	/**
	 * items is the category shown in the centre of the title bar, from 0 to 5. 0 is the background
	 * and 1 to 5 match equ slots 0 to 4.
	 */
	int tailFrame = 0, level, levelScore, items;
	public int page;
	/**
	 * CAT or DOG while dressing. resetGame sets it to -1, so no pet is drawn until the select
	 * screen commits a choice.
	 */
	int state; // dog or cat
	/**
	 * Worn flags, -1 for off and 1 for on. creatImage and the body and head painters skip a
	 * category while its flag is -1.
	 */
	int glasses, hat, shose, adron, shorts, bg; // 道具
	/**
	 * Body anchors are bottom-left points. Head positions are body anchor plus play_hX/play_hY,
	 * worked out once in the constructor.
	 */
	int catbodyX, catbodyY, catHead_1X, catHead_1Y, catHead_2X, catHead_2Y;
	int dogbodyX, dogbodyY, dogHead_1X, dogHead_1Y, dogHead_2X, dogHead_2Y;
	/**
	 * Frame counter shared by every blinking arrow pair. It wraps past 10000, and each 6th frame
	 * shows the alternate bitmap.
	 */
	int arrSpeed, canvasIndex, introPlayer;
	public int flashtime;
	/**
	 * Yellow-star count derived from Stscore in mathScore, from 0 to 10. doUrl5 sends it as the
	 * rate.
	 */
	public int starYel;
	public int n, vrate;
	int score, successed;
	// MessageBitmap
	MessageBitmap mbp;
	// 获得text->font
	public static Paint paint = null;
	/**
	 * Static, so the bitmaps loaded by the constructor are shared by all instances and replaced
	 * when a new instance is built.
	 */
	public static Bitmap menu_Img, vol1_Img, vol2_Img, score_Img, intro_Img, sound_Img, starScore1_Img, starScore2_Img;
	public static Bitmap btn_Image1, btn_Image2, btn_Image3, btn_Image4, btn_Image5, btn_Image6;
	public static Bitmap loading_Img, btn_Image7, btn_Image8, btn_Image9, btn_Image10, selectBtn_Img;
	public static Bitmap gameTilte_Img, selectItem_Img, dogbody_Img, catbody_Img, btn_Image11, btn_Image12, scoreImage, bgImage_img;
	public static Bitmap cat_Img, dog_Img, menuBtn_Img, menuBG;
	/**
	 * The item arrays are reallocated by creatImage or creatShowImage before each pet drawing, so
	 * only the currently selected index in each holds a bitmap.
	 */
	public static Bitmap[] gamebg_Img, selectItems_Img, catHat_Img, catShort_Img, catShose_Img, catAdorn_Img, catGlass_Img, dogHat_Img,
			dogShort_Img, dogShose_Img, dogAdorn_Img, dogGlass_Img, RarrItem_Img, larrItem_Img, arrLBtn_Img, arrRBtn_Img, introFont_Img,
			item_Img, loadNet_Img, doghead_Img, cathead_Img, dogTail_Img, catTail_Img;
	// 随机数
	Random r;
	// http
	public HttpParams httpParameters;
	private HttpClient httpClient;
	HttpGet httpGet;
	HttpConnection hc;
	String info;
	Menu menu;
	/**
	 * strr holds the body of the last response. getdata parses it and doUrl3 reads it as an
	 * integer.
	 */
	private String urlstr, strr;
	String emailstr, searchname = "";
	Thread gameThread;
	// 对齐锚点
	public final static int TOP = 0x00000001;
	public final static int VCENTER = 0x00000002;
	public final static int BOTTOM = 0x00000003;
	public final static int LEFT = 0x00000004;
	public final static int HCENTER = 0x00000005;
	public final static int RIGHT = 0x00000006;
	public final int CAT = 1;
	public final int DOG = 2;

	public boolean selectBtnL, selectBtnR, netVisable = false;

	/**
	 * Source of w, h, resources, sound playback, dialogs, the user's name and email, and the
	 * string splitters used by getdata.
	 */
	public JalsaZa_2 midlet;

	// 界面名称
	public String[] mainmenu = { "Start Game", "Instructions", "", "View Designs", "About Samplesoft", "Exit" };
	/**
	 * Rows 0 to 2 start fetch kinds 0 to 2 on ACTION_UP for screen 5, and row 3 opens midlet
	 * dialog 2.
	 */
	public String[] mainView = { "Popular Designs", "Latest Designs", "My Designs", "Search" };
	/**
	 * mainPause rows match cases 0 to 3 of the ACTION_UP handler for screen 99. strAbout is drawn
	 * one line per 40 px by paintAbout.
	 */
	public String[] mainPause = { "Continue", "New Game", "Main Menu", "Exit" }, strAbout = { "Did you know that Fugu is a ",
			"fatal delicacy? Now experience ", "the same heart pounding but yet", "deliciously prepared menu of games",
			"@www.samplesoft.example. What r u", "waiting for? Get Hooked!" };
	public String strScore = "", str1 = "", str2 = "", str3 = "";
	String strTp1 = " ", strTp2 = " ";
	/**
	 * fontSpeed cycles from 0 to 120 in paintFont, switching the instruction bitmap halfway.
	 */
	int fontsize = 15, fontSpeed;
	/**
	 * selectIndex is -1 when nothing is pressed. Otherwise it holds the pressed menu row or the
	 * playerx/playery slot of the pressed arrow.
	 */
	int selectIndex = -1, tpi = 72, ascore = 30, tempSc = 0;

	/**
	 * A slot becomes 1 the first time its category is opened on the game screen. mathScore treats
	 * a -1 slot as nothing worn, whatever the index says.
	 */
	int[] equ = { -1, -1, -1, -1, -1 }; // 0短裤 1帽子 2饰品 3鞋子 4眼镜

	Paint.FontMetrics fm;
	int dscore;
	String subdata;

	// player initial
	int[] playerx = new int[15];

	{
		// Button positions by slot: 0/1 yes/no and back, 2 sound toggle, 3/4 pet arrows, 5 title
		// hit box, 6/7 category arrows, 8/9 item arrows, 10 home, 11/12 bottom buttons, 13/14 star
		// arrows. Unassigned x slots 0, 8 and 11 stay 0.
		playerx[1] = 301;
		playerx[2] = 438;
		playerx[3] = 30;
		playerx[4] = 360;
		playerx[5] = 76;
		playerx[6] = 89;
		playerx[7] = 357;
		playerx[9] = 386;
		playerx[10] = 220;
		playerx[12] = 301;
		playerx[13] = 88;
		playerx[14] = 377;
	}

	/**
	 * Y coordinates for the same slots as playerx. Slots 2 and 5 stay 0, which puts the sound
	 * toggle and the title hit box on the top edge.
	 */
	int[] playery = new int[15];

	{
		playery[0] = 351;
		playery[1] = 351;
		playery[3] = 345;
		playery[4] = 345;
		playery[6] = 65;
		playery[7] = 65;
		playery[8] = 485;
		playery[9] = 485;
		playery[10] = 351;
		playery[11] = 351;
		playery[12] = 351;
		playery[13] = 127;
		playery[14] = 127;
	}
	/**
	 * Head offsets from the body anchor. Row 0 is the cat and row 1 the dog; column 0 goes with
	 * head image 1 and column 1 with head image 0 in paintcathead and paintdoghead.
	 */
	int[][] play_hX = new int[][] { { 46, 48 }, { -33, -35 } }; // x cat/dog
	int[][] play_hY = new int[][] { { -453, -444 }, { -471, -478 } }; // y cat/dog

	/**
	 * Tail offsets per animation image, row 0 cat and row 1 dog. paintTail subtracts the cat y
	 * value with a BOTTOM anchor and adds the dog y value with a TOP anchor.
	 */
	int[][] play_wX = new int[][] { { -1, -2, -6, -7 }, { 235, 247, 253, 241 } };
	int[][] play_wY = new int[][] { { 53, 67, 70, 72 }, { -272, -222, -212, -225 } };

	/**
	 * Short offsets from the body anchor, per item index, row 0 cat and row 1 dog. Each row has
	 * one entry per image slot, and the trailing 0 lines up with the nothing-worn index 23.
	 */
	int[][] short_x = new int[][] { { 133, 134, 135, 140, 135, 86, 135, 136, 85, 85, 143, 138, 134, 134, 53, 53, 140, 138, 83, 139,
			140, 139, 138, 0 }, { 67, 65, 66, 52, 68, 68, 65, 64, 25, 25, 52, 58, 68, 68, 20, 20, 63, 68, 67, 61, 52, 61, 61, 0 } };
	int[][] short_y = new int[][] { { -261, -260, -260, -257, -259, -251, -259, -260, -258, -258, -256, -255, -260, -260, -239, -239,
			-256, -257, -250, -255, -258, -255, -254, 0 }, { -253, -250, -247, -251, -252, -242, -250, -251, -250, -250, -263, -248, -250,
			-250, -232, -232, -246, -249, -242, -248, -250, -248, -248, 0 } };
	/**
	 * Hat offsets, 16 per row, measured from the head position rather than the body. The dog
	 * painter also subtracts 65 from x.
	 */
	int[][] hat_x = new int[][] { { 57, 110, 96, 58, 68, 120, 95, 108, 115, 106, 104, 45, 3, 112, 87, 0 }, { 63, 86, 106, 85, 107, 118,
			72, 87, 62, 100, 68, 16, 53, 66, 78, 0 } };
	int[][] hat_y = new int[][] { { -45, -3, -51, -46, -199, -10, -45, -7, -11, -19, -21, -91, -79, -12, -75, 0 }, { -57, -9, -52, -41,
			-200, -10, -42, -7, -8, -15, -15, -76, -66, -5, -74, 0 } };

	/**
	 * Adron offsets, 18 per row. The painters add an extra -235 (cat) or -243 (dog) to y.
	 */
	int[][] adron_x = new int[][] { { 203, 209, 210, 204, 210, 186, 178, 176, 183, 176, 176, 180, 183, 180, 178, 178, 181, 0 }, { 74, 73,
			74, 74, 75, 76, 74, 74, 81, 65, 81, 82, 71, 83, 81, 81, 83, 0 } };
	int[][] adron_y = new int[][] { { -7, -11, -8, -8, -12, -19, -22, -23, -14, -37, -13, -14, -4, -11, -12, -12, -15, 0 }, { 6, 7, 9, 6,
			4, -5, -3, -16, 3, -21, -2, -4, 5, 0, 3, 3, 0, 0 } };

	/**
	 * Shoe offsets from the body anchor, 15 per row, with the last entry at the nothing-worn index
	 * 14.
	 */
	int[][] shoes_x = new int[][] { { 120, 114, 117, 121, 115, 116, 118, 115, 119, 120, 119, 114, 118, 115, 0 }, { 10, 6, 6, 10, 18, 10,
			10, 6, 8, 10, 10, 9, 10, 7, 0 } };
	int[][] shoes_y = new int[][] { { -79, -80, -82, -79, -81, -82, -82, -82, -85, -80, -82, -80, -85, -82, 0 }, { -76, -76, -76, -76,
			-76, -73, -76, -77, -76, -76, -76, -74, -76, -76, 0 } };

	/**
	 * Glasses offsets from the head position, 6 per row, with index 5 meaning none.
	 */
	int[][] glass_x = new int[][] { { 92, 79, 79, 94, 84, 0 }, { 75, 77, 77, 74, 78, 0 } };
	int[][] glass_y = new int[][] { { 106, 96, 91, 109, 97, 0 }, { 94, 91, 94, 94, 94, 0 } };

	// 最后一位为未装备时的得分
	int[] shortScore = new int[] { 1, 3, 5, 7, 9, 11, 13, 15, 17, 19, 21, 23, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 0 };
	int[] hatScore = new int[] { 1, 3, 5, 7, 9, 11, 13, 15, 2, 4, 6, 8, 10, 12, 14, 0 };
	int[] adronScore = new int[] { 1, 3, 5, 7, 9, 11, 13, 15, 17, 2, 4, 6, 8, 10, 12, 14, 16, 0 };
	int[] shoesScore = new int[] { 1, 3, 5, 7, 9, 11, 13, 2, 4, 6, 8, 10, 12, 14, 0 };
	int[] glassScore = new int[] { 1, 3, 5, 2, 4, 0 };
	/**
	 * Only four entries and no none slot, because bgSelect always stays between 0 and 3.
	 */
	int[] bgScore = new int[] { 1, 3, 2, 4 };

	int tpbgSelect, tpshortSelect, tphatSelect, tpshoseSelect, tpadronSelect, tpglassesSelect, tpState;
	int tpSel, tpscoreSelect, starYeltp, starTep, tpname;

	double mathY = 0.36, mathX = 0.9;

	/**
	 * tpScore is the raw item sum and Stscore the 0–999 display score, both set by mathScore
	 * during painting.
	 */
	public int tpScore, Stscore;

	// 初始化
	public IntroView800(Context context, JalsaZa_2 midlet) {
		// Copies w and h from the midlet and places both bodies 115 px above the bottom edge. It
		// loads the fixed bitmaps and starts the repaint timer; canvasIndex starts at -1, so the
		// first frames draw paintLogo.
		super(context);
		this.midlet = midlet;
		w = midlet.w;
		h = midlet.h;
		glasses = -1;
		adron = -1;
		shose = -1;
		hat = -1;
		shorts = -1;
		bg = -1;
		canvasIndex = -1;
		btnVisable = true;
		gameStart = false;
		catbodyX = 20;
		catbodyY = h - 115;
		// With h = 800, catbodyY is 685, so catHead_1X = 20 + 46 = 66 and catHead_1Y = 685 - 453 =
		// 232. paintheadCat offsets hats and glasses from this point.
		catHead_1X = catbodyX + play_hX[0][0];
		catHead_2X = catbodyX + play_hX[0][1];
		catHead_1Y = catbodyY + play_hY[0][0];
		catHead_2Y = catbodyY + play_hY[0][1];
		dogbodyX = 100;
		dogbodyY = h - 115;

		// The dog subtracts the x offsets, so dogHead_1X = 100 - (-33) = 133. paintheadDog then
		// takes 65 off its hat and glasses x.
		dogHead_1X = dogbodyX - play_hX[1][0];
		dogHead_2X = dogbodyX - play_hX[1][1];
		dogHead_1Y = dogbodyY + play_hY[1][0];
		dogHead_2Y = dogbodyY + play_hY[1][1];
		canvasIndex = -1;
		mbp = new MessageBitmap();
		// Each array's length must match the loop count used to fill it below and the largest
		// index the painters read.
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
		introFont_Img = new Bitmap[2];
		count1 = 0;

		// Four full-screen images use an "_0" resource variant when h is exactly 800 and the plain
		// one for any other height.
		if (h == 800) {

			gamebg_Img[0] = BitmapFactory.decodeResource(midlet.res, R.drawable.bg0_0);
			intro_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.intro_0);
			menu_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.mbg_0);
			bgImage_img = BitmapFactory.decodeResource(midlet.res, R.drawable.mask_0);
		} else {

			gamebg_Img[0] = BitmapFactory.decodeResource(midlet.res, R.drawable.bg0);
			intro_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.intro);
			menu_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.mbg);
			bgImage_img = BitmapFactory.decodeResource(midlet.res, R.drawable.mask);
		}

		loading_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.loading);

		sound_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.sound);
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

		// Names are a prefix plus the loop index, e.g. "dh0" and "dh1". The index range must match
		// the resources creatBit can find.
		for (int i = 0; i < 2; i++) {
			doghead_Img[i] = mbp.creatBit("dh" + i, getResources());
		}
		for (int i = 0; i < 4; i++) {
			dogTail_Img[i] = mbp.creatBit("dw" + i, getResources());
		}
		for (int i = 0; i < 2; i++) {
			cathead_Img[i] = mbp.creatBit("ch" + i, getResources());
		}
		for (int i = 0; i < 4; i++) {
			catTail_Img[i] = mbp.creatBit("cw" + i, getResources());

		}
		for (int i = 0; i < 2; i++) {
			arrLBtn_Img[i] = mbp.creatBit("a_l" + i, getResources());
			arrRBtn_Img[i] = mbp.creatBit("a_r" + i, getResources());
			larrItem_Img[i] = mbp.creatBit("arr_l" + i, getResources());
			RarrItem_Img[i] = mbp.creatBit("arr_r" + i, getResources());
		}
		for (int i = 0; i < 6; i++) {
			selectItems_Img[i] = mbp.creatBit("btn_change" + i, getResources());
			item_Img[i] = mbp.creatBit("btn_select" + i, getResources());
		}
		for (int i = 0; i < 4; i++) {
			loadNet_Img[i] = mbp.creatBit("l" + i, getResources());
		}
		for (int i = 0; i < 2; i++) {
			introFont_Img[i] = mbp.creatBit("inst" + i, getResources());
		}
		// setFocusable lets the view take focus.
		setFocusable(true);
		// The timer thread only posts invalidations, which Android allows from a non-UI thread.
		// Each tick schedules one onDraw, so all animation counters advance once per 60 ms at
		// most.
		new Timer().schedule(new RepaintTask(), 60, 60);

	}

	@Override
	protected void onDraw(Canvas c) {
		// The static paint is built lazily here because the Typeface comes from JalsaZa_2.manager.
		// Every static draw helper reads paint, so none may run before the first onDraw.
		super.onDraw(c);
		if (paint == null) {
			paint = new Paint();
			Typeface font = Typeface.createFromAsset(JalsaZa_2.manager, "Cookies.ttf");
			paint.setTypeface(font);
			paint.setAntiAlias(true);
			paint.setTextSize(24);
			fm = paint.getFontMetrics();
			this.setLongClickable(true);

		}

		paint(c);
	}

	/** 開始 */
	public void paint(Canvas g) {
		// Dispatch per screen: -1 loading bar, 222 sound prompt, 0 intro, 1 main menu, 111 pet
		// select, 3 dressing, 99 pause, 999 scored result, 5 designs menu, 10 design browser, 333
		// voting, 555 empty result, 666 instructions, 4 about. Any other value draws nothing.
		switch (canvasIndex) {
		case -3:
			count1++;
			switch (count1) {
			case 21:
				count1--;
			default:

			}
			break;
		case -1:
			paintLogo(g);
			break;
		case 0:
			introPlay(g);
			break;
		case 1:
			paintMenu(g, mainmenu, 220, 50, 60);
			break;
		case 3:
			paintGame(g);
			break;
		case 4:
			paintAbout(g);
			break;
		case 5:
			paintMenu(g, mainView, 240, 50, 60);
			if (netVisable) {
				paintLoadNet(g);

			}
			break;
		case 10:
			paintHttShow(g);
			break;
		case 99:
			paintMenu(g, mainPause, 240, 50, 60);

			break;
		case 111:
			paintSelectPlayer(g);
			break;
		case 222:
			paintSound(g);
			break;
		case 333:
			paintHttShow(g);
			break;
		case 555:
			paintTempBg(g);
			break;
		case 666:
			paintInstion(g);
			break;
		case 999:
			paintShow(g);
			break;

		}

	}

	/** paint屏幕 */

	void paintLoadNet(Canvas g) {

		// Draws all four frames at the same centre on each call, so the last one ends up on top.
		for (int i = 0; i < 4; i++) {
			drawBitmap(g, loadNet_Img[i], w / 2, h / 2, VCENTER, HCENTER);

			if (i > 3) {
				i = 0;
			}
		}

	}

	int count1 = 0;

	/**
	 * One step per frame: the red bar grows 5 px inside a 101 px outline. At the 20th frame, about
	 * 1.2 s in, it reaches 100 px, the screen moves to the sound prompt, and the loading bitmap is
	 * dropped.
	 */
	public void paintLogo(Canvas g) {
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, h);
		drawBitmap(g, loading_Img, w / 2, h / 2, VCENTER, HCENTER);
		count1 += 1;
		doSetColorRgb(0, 0, 0);
		drawRect(g, w / 2 - 51, h - 31, 101, 9);
		doSetColorRgb(255, 0, 0);
		fillRect(g, w / 2 - 50, h - 30, count1 * 5, 8);
		if (count1 == 20) {

			canvasIndex = 222;
			count1 = 0;
			loading_Img = null;
		}
	}

	// paint sound

	public void paintSound(Canvas g) {
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, h);
		drawBitmap(g, sound_Img, w / 2, h / 2, VCENTER, HCENTER);
		// The yes button sits at slot 0 and no at slot 1. Each shows btn_Image12 while its
		// ACTION_DOWN highlight is set.
		if (yes_SelectVislable) {
			drawBitmap(g, btn_Image12, playerx[0], playery[0], TOP, LEFT);
		} else {
			drawBitmap(g, btn_Image11, playerx[0], playery[0], TOP, LEFT);
		}
		if (no_SelectVislable) {
			drawBitmap(g, btn_Image12, playerx[1], playery[1], TOP, LEFT);
		} else {
			drawBitmap(g, btn_Image11, playerx[1], playery[1], TOP, LEFT);
		}

		// Label baselines are h - 415, so 385 when h is 800, at fixed x positions.
		g.drawText("YES(*)", 65, h - 15 - 400, paint);
		g.drawText("no(#)", 375, h - 15 - 400, paint);

	}

	// 片头
	public void introPlay(Canvas g) {
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, h);
		drawBitmap(g, intro_Img, 0, 0, TOP, LEFT);
		// Drawn on every frame, so playsound1 is called again for as long as this screen shows
		// with sound on.
		if (!soundcheck) {
			drawBitmap(g, btn_Image5, playerx[2], playery[2], TOP, LEFT);
			midlet.playsound1();
		} else if (soundcheck) {
			drawBitmap(g, btn_Image6, playerx[2], playery[2], TOP, LEFT);
			midlet.sound1.stop();
		}

	}

	// 菜单
	public void paintMenu(Canvas g, String[] menu, int top, int spacing, int left) {
		// Shared by the main, designs and pause menus. Row i has its bitmap at (left, top +
		// i*spacing) and its centred label baseline 28 px lower; main-menu row 2 lands at y 320
		// with text at 348.
		doSetColorRgb(255, 255, 255);
		paint.setTextSize(24);
		paint.setTextAlign(Paint.Align.CENTER);
		drawBitmap(g, menu_Img, 0, 0, TOP, LEFT);
		// Only screen 1 rewrites index 2, and it writes into the array passed in, which is
		// mainmenu itself.
		if (canvasIndex == 1) {
			if (soundcheck == true) {
				menu[2] = "Sound Off";
			} else {
				menu[2] = "Sound On";
			}
		}

		for (int i = 0; i < menu.length; i++) {
			// The row in selectIndex, set on ACTION_DOWN, gets the pressed bitmap btn_Image8.
			if (i == selectIndex) {
				drawBitmap(g, btn_Image8, left, top + i * spacing, TOP, LEFT);
				g.drawText(menu[selectIndex], w / 2, i * spacing + top + 4 + 24, paint);
			} else {
				drawBitmap(g, btn_Image7, left, top + i * spacing, TOP, LEFT);
				g.drawText(menu[i], w / 2, i * spacing + top + 4 + 24, paint);
			}
		}

		if (!soundcheck) {
			drawBitmap(g, btn_Image5, playerx[2], playery[2], TOP, LEFT);
			midlet.playsound1();
		} else if (soundcheck) {
			drawBitmap(g, btn_Image6, playerx[2], playery[2], TOP, LEFT);
			midlet.sound1.stop();
		}

		// The designs menu adds a back button at slot 0. This is the same point as slot 11 (0,
		// 351), which the touch handler tests.
		if (canvasIndex == 5) {
			if (desginsSure) {
				drawFontBtn(g, btn_Image12, playerx[0], playery[0]);
			} else {
				drawFontBtn(g, btn_Image11, playerx[0], playery[0]);
			}
			paint.setTextSize(24);
			g.drawText("MENU(*)", 105, h - 15 - 400, paint);
		}

	}

	// 选择cat和dog
	public void paintSelectPlayer(Canvas g) {
		drawBitmap(g, menu_Img, 0, 0, TOP, LEFT);
		drawBitmap(g, selectBtn_Img, w / 2, h - 160 - 80 - 30, BOTTOM, HCENTER);
		if (!soundcheck) {
			drawBitmap(g, btn_Image5, playerx[2], playery[2], TOP, LEFT);
			midlet.playsound1();
		} else if (soundcheck) {
			drawBitmap(g, btn_Image6, playerx[2], playery[2], TOP, LEFT);
			midlet.sound1.stop();
		}
		// dogVisable picks which pet preview and caption show. It is flipped only by releasing on
		// a pet arrow.
		if (dogVisable) {
			drawBitmap(g, dog_Img, w / 2, h / 2 - 60, VCENTER, HCENTER);
			paint.setTextSize(24);
			g.drawText("Dog", w / 2, h - 90 - 80 - 80 - 40, paint);

		} else {
			drawBitmap(g, cat_Img, w / 2, h / 2 - 60, VCENTER, HCENTER);
			paint.setTextSize(24);
			g.drawText("Cat", w / 2, h - 90 - 80 - 80 - 40, paint);
		}
		// selectIndex 3 or 4 comes from pressing an arrow. That arrow shows its pressed frame
		// while selectPlayerSure is true.
		if (selectIndex != -1) {
			switch (selectIndex) {
			case 3:
				if (selectPlayerSure) {
					drawBitmap(g, larrItem_Img[1], playerx[3], playery[3], TOP, LEFT);
					drawBitmap(g, RarrItem_Img[0], playerx[4], playery[4], TOP, LEFT);
				} else {
					drawBitmap(g, larrItem_Img[0], playerx[3], playery[3], TOP, LEFT);
					drawBitmap(g, RarrItem_Img[0], playerx[4], playery[4], TOP, LEFT);
				}
				break;
			case 4:
				if (selectPlayerSure) {
					drawBitmap(g, larrItem_Img[0], playerx[3], playery[3], TOP, LEFT);
					drawBitmap(g, RarrItem_Img[1], playerx[4], playery[4], TOP, LEFT);
				} else {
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

	/** 绘制String菜单 */

	public void paintString(Canvas g, String[] s, int x, int y, int z) {
		// The baseline of line i is y + i*z + fontsize. With the default fontsize of 15, lines
		// start 15 px below y.
		paint.setTextAlign(Paint.Align.CENTER);
		for (int i = 0; i < s.length; i++) {
			g.drawText(s[i], x, i * z + y + fontsize, paint);
		}
	}

	// 绘制游戏场景
	void paintGame(Canvas g) {

		// Images are reloaded before drawing, so gamebg_Img[bgSelect] below refers to the array
		// creatImage has just rebuilt.
		creatImage(state);
		doSetColorRgb(255, 255, 255);
		paint.setTextSize(24);
		fillRect(g, 0, 0, w, h);

		drawBitmap(g, gamebg_Img[bgSelect], 0, 0, TOP, LEFT);
		if (homeCheck) {

			drawBitmap(g, btn_Image9, playerx[10], playery[10], TOP, LEFT);
		} else {

			drawBitmap(g, btn_Image10, playerx[10], playery[10], TOP, LEFT);
		}
		// doneSure highlights the right button and menuGameSure the left one. Neither set means
		// both unpressed.
		if (doneSure == true) {
			drawFontBtn(g, btn_Image12, playerx[11], playery[11]);
			drawFontBtn(g, btn_Image11, playerx[12], playery[12]);
		} else if (menuGameSure == true) {
			drawFontBtn(g, btn_Image11, playerx[11], playery[11]);
			drawFontBtn(g, btn_Image12, playerx[12], playery[12]);
		} else {
			drawFontBtn(g, btn_Image11, playerx[11], playery[11]);
			drawFontBtn(g, btn_Image11, playerx[12], playery[12]);
		}

		g.drawText("MENU(*)", 100, h - 15 - 400, paint);
		g.drawText("DONE(#)", 405, h - 15 - 400, paint);
		paintTilte(g);

		// The draw order is body, tail, body items, then head and head items, so hats and glasses
		// cover the head. Before gameStart only the bare pet is drawn.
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
		}

	}

	/** 加载道具图片 */
	public void creatImage(int kind) {

		// New arrays are built on every call and only the selected index in each category is
		// filled. Earlier arrays become garbage, and creatBit is called again on every frame for
		// each worn item.
		gamebg_Img = new Bitmap[4];
		switch (kind) {
		case CAT:
			catShort_Img = new Bitmap[24];
			catHat_Img = new Bitmap[16];
			catAdorn_Img = new Bitmap[18];
			catShose_Img = new Bitmap[15];
			catGlass_Img = new Bitmap[6];
			// With bgSelect 2, the name is "bg2" when h is 800 and "bg2_2" otherwise.
			if (h == 800) {
				gamebg_Img[bgSelect] = mbp.creatBit("bg" + bgSelect, getResources());
			} else {
				gamebg_Img[bgSelect] = mbp.creatBit("bg" + bgSelect + "_" + bgSelect, getResources());
			}
			// An item flagged -1 loads nothing, which matches the painters skipping it.
			if (shorts != -1) {
				catShort_Img[shortSelect] = mbp.creatBit("catc" + shortSelect, getResources());
			}
			if (hat != -1) {
				catHat_Img[hatSelect] = mbp.creatBit("cath" + hatSelect, getResources());
			}
			if (adron != -1) {
				catAdorn_Img[adronSelect] = mbp.creatBit("catt" + adronSelect, getResources());
			}
			if (shose != -1) {
				catShose_Img[shoseSelect] = mbp.creatBit("cats" + shoseSelect, getResources());
			}
			if (glasses != -1) {
				catGlass_Img[glassesSelect] = mbp.creatBit("catg" + glassesSelect, getResources());
			}
			break;
		case DOG:
			dogShort_Img = new Bitmap[24];
			dogHat_Img = new Bitmap[16];
			dogAdorn_Img = new Bitmap[18];
			dogShose_Img = new Bitmap[15];
			dogGlass_Img = new Bitmap[6];

			if (h == 800) {
				gamebg_Img[bgSelect] = mbp.creatBit("bg" + bgSelect, getResources());
			} else {
				gamebg_Img[bgSelect] = mbp.creatBit("bg" + bgSelect + "_" + bgSelect, getResources());
			}
			if (shorts != -1) {
				dogShort_Img[shortSelect] = mbp.creatBit("dogc" + shortSelect, getResources());
			}
			if (hat != -1) {
				dogHat_Img[hatSelect] = mbp.creatBit("dogh" + hatSelect, getResources());
			}
			if (adron != -1) {
				dogAdorn_Img[adronSelect] = mbp.creatBit("dogt" + adronSelect, getResources());
			}
			if (shose != -1) {
				dogShose_Img[shoseSelect] = mbp.creatBit("dogs" + shoseSelect, getResources());
			}
			if (glasses != -1) {
				dogGlass_Img[glassesSelect] = mbp.creatBit("dogg" + glassesSelect, getResources());
			}
			break;

		}

	}

	// 画道具
	void paintTilte(Canvas g) {
		// btnVisable true shows the category arrows; false shows the blinking item arrows at slots
		// 8 and 9. Either way the centre shows category items, with neighbours wrapping, so items
		// 0 shows 5 on its left and items 5 shows 0 on its right.
		drawBitmap(g, gameTilte_Img, w / 2, 0, TOP, HCENTER);
		if (!btnVisable) {
			arrSpeed += 1;
			// Counter wrap and blink: at 60 ms a frame, the alternate arrows flash once every 360
			// ms.
			if (arrSpeed > 10000) {
				arrSpeed = 0;
			} else if (arrSpeed % 6 == 0) {
				drawBitmap(g, larrItem_Img[1], playerx[8], playery[8], TOP, LEFT);
				drawBitmap(g, RarrItem_Img[1], playerx[9], playery[9], TOP, LEFT);
			} else {
				drawBitmap(g, larrItem_Img[0], playerx[8], playery[8], TOP, LEFT);
				drawBitmap(g, RarrItem_Img[0], playerx[9], playery[9], TOP, LEFT);
			}
			if (items == 0) {
				drawBitmap(g, item_Img[items], w / 2, 10, TOP, HCENTER);
				drawBitmap(g, selectItems_Img[items + 1], w / 2 + 95, 45, TOP, HCENTER);
				drawBitmap(g, selectItems_Img[items + 5], w / 2 - 95, 45, TOP, HCENTER);
			} else if (items == 5) {
				drawBitmap(g, selectItems_Img[items - 1], w / 2 - 95, 45, TOP, HCENTER);
				drawBitmap(g, item_Img[items], w / 2, 10, TOP, HCENTER);
				// items - items is 0, which wraps the right neighbour of the last category back to
				// the first.
				drawBitmap(g, selectItems_Img[items - items], w / 2 + 95, 45, TOP, HCENTER);

			} else {
				drawBitmap(g, selectItems_Img[items - 1], w / 2 - 95, 45, TOP, HCENTER);
				drawBitmap(g, item_Img[items], w / 2, 10, TOP, HCENTER);
				drawBitmap(g, selectItems_Img[items + 1], w / 2 + 95, 45, TOP, HCENTER);
			}
		} else {
			arrSpeed += 1;
			if (arrSpeed > 10000) {
				arrSpeed = 0;
			} else if (arrSpeed % 6 == 0) {
				drawBitmap(g, arrLBtn_Img[0], w / 2 - 140, 65, TOP, HCENTER);
				drawBitmap(g, arrRBtn_Img[0], w / 2 + 140, 65, TOP, HCENTER);
			} else {
				drawBitmap(g, arrLBtn_Img[1], w / 2 - 140, 65, TOP, HCENTER);
				drawBitmap(g, arrRBtn_Img[1], w / 2 + 140, 65, TOP, HCENTER);
			}
			if (items == 0) {
				drawBitmap(g, item_Img[items], w / 2, 10, TOP, HCENTER);
				drawBitmap(g, selectItems_Img[items + 1], w / 2 + 95, 45, TOP, HCENTER);
				drawBitmap(g, selectItems_Img[items + 5], w / 2 - 95, 45, TOP, HCENTER);
			} else if (items == 5) {
				drawBitmap(g, selectItems_Img[items - 1], w / 2 - 95, 45, TOP, HCENTER);
				drawBitmap(g, item_Img[items], w / 2, 10, TOP, HCENTER);
				drawBitmap(g, selectItems_Img[items - items], w / 2 + 95, 45, TOP, HCENTER);

			} else {
				drawBitmap(g, selectItems_Img[items - 1], w / 2 - 95, 45, TOP, HCENTER);
				drawBitmap(g, item_Img[items], w / 2, 10, TOP, HCENTER);
				drawBitmap(g, selectItems_Img[items + 1], w / 2 + 95, 45, TOP, HCENTER);
			}
		}

	}

	// 画道具的技巧效果
	public void paintCat(Canvas g) {
		// Outside the browse and vote screens, the local selection is drawn. On screens 10 and 333
		// the record at tpSel is drawn, and inRange bounds of 23, 17 and 14 leave out the
		// nothing-worn slot.
		if (canvasIndex != 10 && canvasIndex != 333) {
			if (shortFirst) {
				if (shorts != -1) {
					drawBitmap(g, catShort_Img[shortSelect], catbodyX + short_x[0][shortSelect], catbodyY + short_y[0][shortSelect],
							TOP, LEFT);
				}
			}
			if (adronFirst) {
				if (adron != -1) {
					// Adron images get an extra -235 on y beyond the table offset.
					drawBitmap(g, catAdorn_Img[adronSelect], catbodyX + adron_x[0][adronSelect],
							catbodyY + adron_y[0][adronSelect] - 235, TOP, LEFT);
				}
			}
			if (shoseFirst) {
				if (shose != -1) {
					drawBitmap(g, catShose_Img[shoseSelect], catbodyX + shoes_x[0][shoseSelect], catbodyY + shoes_y[0][shoseSelect],
							TOP, LEFT);
				}
			}
		} else {
			// A record value of -1, or one at or above the bound, is skipped instead of indexing
			// past the array.
			if (inRange(tpshort[tpSel], 23)) {
				drawBitmap(g, catShort_Img[tpshort[tpSel]], catbodyX + short_x[0][tpshort[tpSel]],
						catbodyY + short_y[0][tpshort[tpSel]], TOP, LEFT);
			}

			if (inRange(tpadron[tpSel], 17)) {
				drawBitmap(g, catAdorn_Img[tpadron[tpSel]], catbodyX + adron_x[0][tpadron[tpSel]],
						catbodyY + adron_y[0][tpadron[tpSel]] - 235, TOP, LEFT);
			}

			if (inRange(tpshose[tpSel], 14)) {
				drawBitmap(g, catShose_Img[tpshose[tpSel]], catbodyX + shoes_x[0][tpshose[tpSel]],
						catbodyY + shoes_y[0][tpshose[tpSel]], TOP, LEFT);
			}

		}

	}

	public void paintDog(Canvas g) {
		// Mirror of paintCat using the row-1 dog tables and an adron y shift of -243.
		if (canvasIndex != 10 && canvasIndex != 333) {
			if (shortFirst) {
				if (shorts != -1) {
					drawBitmap(g, dogShort_Img[shortSelect], dogbodyX + short_x[1][shortSelect], dogbodyY + short_y[1][shortSelect],
							TOP, LEFT);
				}
			}
			if (adronFirst) {
				if (adron != -1) {
					drawBitmap(g, dogAdorn_Img[adronSelect], dogbodyX + adron_x[1][adronSelect],
							dogbodyY + adron_y[1][adronSelect] - 243, TOP, LEFT);
				}
			}
			if (shoseFirst) {
				if (shose != -1) {
					drawBitmap(g, dogShose_Img[shoseSelect], dogbodyX + shoes_x[1][shoseSelect], dogbodyY + shoes_y[1][shoseSelect],
							TOP, LEFT);
				}
			}
		} else {
			if (inRange(tpshort[tpSel], 23)) {
				drawBitmap(g, dogShort_Img[tpshort[tpSel]], dogbodyX + short_x[1][tpshort[tpSel]],
						dogbodyY + short_y[1][tpshort[tpSel]], TOP, LEFT);
			}

			if (inRange(tpadron[tpSel], 17)) {
				drawBitmap(g, dogAdorn_Img[tpadron[tpSel]], dogbodyX + adron_x[1][tpadron[tpSel]],
						dogbodyY + adron_y[1][tpadron[tpSel]] - 243, TOP, LEFT);
			}

			if (inRange(tpshose[tpSel], 14)) {
				drawBitmap(g, dogShose_Img[tpshose[tpSel]], dogbodyX + shoes_x[1][tpshose[tpSel]],
						dogbodyY + shoes_y[1][tpshose[tpSel]], TOP, LEFT);
			}

		}

	}

	/**
	 * tailFrame counts 0 to 7 across calls, and each tail image stays up for two frames (about 120
	 * ms). The cat at frame 0 with h = 800 is drawn bottom-left at (19, 632).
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
				drawBitmap(g, catTail_Img[0], catbodyX + play_wX[0][0], catbodyY - play_wY[0][0], BOTTOM, LEFT);
				break;
			case 2:
			case 3:
				drawBitmap(g, catTail_Img[1], catbodyX + play_wX[0][1], catbodyY - play_wY[0][1], BOTTOM, LEFT);
				break;
			case 4:
			case 5:
				drawBitmap(g, catTail_Img[2], catbodyX + play_wX[0][2], catbodyY - play_wY[0][2], BOTTOM, LEFT);
				break;
			case 6:
			case 7:
				drawBitmap(g, catTail_Img[3], catbodyX + play_wX[0][3], catbodyY - play_wY[0][3], BOTTOM, LEFT);

				break;

			}

			break;
		case DOG:
			tailFrame++;
			if (tailFrame > 7) {
				tailFrame = 0;
			}
			// Dog tail images are placed by their top-left corner, adding the row-1 offsets.
			switch (tailFrame) {
			case 0:
			case 1:
				drawBitmap(g, dogTail_Img[0], dogbodyX + play_wX[1][0], dogbodyY + play_wY[1][0], TOP, LEFT);
				break;
			case 2:
			case 3:
				drawBitmap(g, dogTail_Img[1], dogbodyX + play_wX[1][1], dogbodyY + play_wY[1][1], TOP, LEFT);
				break;
			case 4:
			case 5:
				drawBitmap(g, dogTail_Img[2], dogbodyX + play_wX[1][2], dogbodyY + play_wY[1][2], TOP, LEFT);
				break;
			case 6:
			case 7:
				drawBitmap(g, dogTail_Img[3], dogbodyX + play_wX[1][3], dogbodyY + play_wY[1][3], TOP, LEFT);

				break;
			}
			break;
		}
	}

	public void paintheadCat(Canvas g) {

		// The head is drawn first, then glasses, then the hat, so the hat overlaps the glasses.
		// With hat 0 on the cat at h = 800, the hat lands at (66+57, 232-45) = (123, 187).
		if (canvasIndex != 10 && canvasIndex != 333) {
			if (hatFirst || glassFirst) {
				paintcathead(g);
				if (glassFirst) {
					if (glasses != -1) {
						drawBitmap(g, catGlass_Img[glassesSelect], catHead_1X + glass_x[0][glassesSelect],
								catHead_1Y + glass_y[0][glassesSelect], TOP, LEFT);
					}
				}
				if (hatFirst) {
					if (hat != -1) {
						drawBitmap(g, catHat_Img[hatSelect], catHead_1X + hat_x[0][hatSelect], catHead_1Y + hat_y[0][hatSelect], TOP,
								LEFT);
					}

				}
			} else {
				paintcathead(g);
			}
		} else {
			// Browse and vote screens take hat and glasses from the tpSel record. The bounds 15
			// and 5 exclude the nothing-worn slot.
			paintcathead(g);
			if (inRange(tpglass[tpSel], 5)) {
				drawBitmap(g, catGlass_Img[tpglass[tpSel]], catHead_1X + glass_x[0][tpglass[tpSel]],
						catHead_1Y + glass_y[0][tpglass[tpSel]], TOP, LEFT);
			}

			if (inRange(tphat[tpSel], 15)) {
				drawBitmap(g, catHat_Img[tphat[tpSel]], catHead_1X + hat_x[0][tphat[tpSel]], catHead_1Y + hat_y[0][tphat[tpSel]],
						TOP, LEFT);
			}

		}

	}

	public void paintheadDog(Canvas g) {
		// Same layering as the cat. Hat and glasses x positions are shifted 65 px left of
		// dogHead_1X.
		if (canvasIndex != 10 && canvasIndex != 333) {
			if (hatFirst || glassFirst) {
				paintdoghead(g);
				if (glassFirst) {
					if (glasses != -1) {
						drawBitmap(g, dogGlass_Img[glassesSelect], dogHead_1X + glass_x[1][glassesSelect] - 65, dogHead_1Y
								+ glass_y[1][glassesSelect], TOP, LEFT);
					}
				}
				if (hatFirst) {
					if (hat != -1) {
						drawBitmap(g, dogHat_Img[hatSelect], dogHead_1X + hat_x[1][hatSelect] - 65, dogHead_1Y + hat_y[1][hatSelect],
								TOP, LEFT);
					}

				}
			} else {
				paintdoghead(g);
			}
		} else {
			paintdoghead(g);
			if (inRange(tpglass[tpSel], 5)) {
				drawBitmap(g, dogGlass_Img[tpglass[tpSel]], dogHead_1X + glass_x[1][tpglass[tpSel]] - 65,
						dogHead_1Y + glass_y[1][tpglass[tpSel]], TOP, LEFT);
			}

			if (inRange(tphat[tpSel], 15)) {
				drawBitmap(g, dogHat_Img[tphat[tpSel]], dogHead_1X + hat_x[1][tphat[tpSel]] - 65, dogHead_1Y
						+ hat_y[1][tphat[tpSel]], TOP, LEFT);
			}

		}

	}

	/**
	 * A blink check on each frame. The first random int must be a multiple of 6 after adding 8,
	 * and the second a multiple of 8 after adding 9, so the closed-eye image shows on roughly 1
	 * frame in 48, about every 2.9 s.
	 */
	void paintcathead(Canvas g) {
		r = new Random();
		int i = r.nextInt();
		i += 8;
		if ((i % 6) == 0) {
			int e = r.nextInt();
			e += 9;
			if ((e % 8) == 0) {
				drawBitmap(g, cathead_Img[0], catbodyX + play_hX[0][1], catbodyY + play_hY[0][1], TOP, LEFT);
			} else {
				drawBitmap(g, cathead_Img[1], catbodyX + play_hX[0][0], catbodyY + play_hY[0][0], TOP, LEFT);
			}

		} else {
			drawBitmap(g, cathead_Img[1], catbodyX + play_hX[0][0], catbodyY + play_hY[0][0], TOP, LEFT);
		}

	}

	/**
	 * Same blink chance as the cat. Index 0 is the closed-eye frame and index 1 the open one, as
	 * the inline notes say.
	 */
	void paintdoghead(Canvas g) {
		r = new Random();
		int i = r.nextInt();
		i += 8;
		if ((i % 6) == 0) {

			int e = r.nextInt();
			e += 9;
			if ((e % 8) == 0) {
				drawBitmap(g, doghead_Img[0], dogbodyX + play_hX[1][1], dogbodyY + play_hY[1][1], TOP, LEFT);// 闭眼
			} else {
				drawBitmap(g, doghead_Img[1], dogbodyX + play_hX[1][0], dogbodyY + play_hY[1][0], TOP, LEFT);// 睁眼
			}

		} else {
			drawBitmap(g, doghead_Img[1], dogbodyX + play_hX[1][0], dogbodyY + play_hY[1][0], TOP, LEFT);
		}

	}

	/**
	 * The result screen draws the pet the same way as paintGame but skips creatImage. It relies on
	 * the item images the last paintGame frame loaded.
	 */
	void paintShow(Canvas g) {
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

		}
		// The score and stars go on before the buttons. paintScore runs mathScore, which settles
		// Stscore and starYel for this frame.
		paintScore(g);
		if (submitSure == true) {
			drawFontBtn(g, btn_Image12, playerx[11], playery[11]);
			drawFontBtn(g, btn_Image11, playerx[12], playery[12]);
		} else if (menuGameSure == true) {
			drawFontBtn(g, btn_Image11, playerx[11], playery[11]);
			drawFontBtn(g, btn_Image12, playerx[12], playery[12]);
		} else {
			drawFontBtn(g, btn_Image11, playerx[11], playery[11]);
			drawFontBtn(g, btn_Image11, playerx[12], playery[12]);
		}

		paint.setTextSize(24);
		g.drawText("MENU(*)", 100, h - 15 - 400, paint);
		g.drawText("SUBMIT(#)", 405, h - 15 - 400, paint);
		if (homeCheck) {
			drawBitmap(g, btn_Image9, playerx[10], playery[10], TOP, LEFT);
		} else {
			drawBitmap(g, btn_Image10, playerx[10], playery[10], TOP, LEFT);
		}

	}

	void paintScore(Canvas g) {
		// The row of stars starts 20 px right of the title bar's left edge. Each star is placed at
		// width*j + 25 beyond that.
		int starX = (w / 2 - gameTilte_Img.getWidth() / 2) + 20;
		int starY = gameTilte_Img.getHeight();
		drawBitmap(g, gameTilte_Img, w / 2, 0, TOP, HCENTER);
		drawBitmap(g, score_Img, w / 2, 30, TOP, HCENTER);
		mathScore(g);
		for (int j = 0; j < 10; j++) {
			int starLEN = starScore1_Img.getWidth() * j + 25;
			drawBitmap(g, starScore1_Img, starX + starLEN, starY, TOP, LEFT);
		}
		// Yellow stars overdraw the first starYel grey ones. They are drawn after mathScore has
		// updated starYel in this same call.
		for (int z = 0; z < starYel; z++) {
			int starLEN = starScore2_Img.getWidth() * z + 25;
			drawBitmap(g, starScore2_Img, starX + starLEN, starY, TOP, LEFT);
		}

	}

	/**
	 * Works out the score while painting, and also rewrites selection state. Any category not
	 * opened yet, or switched off, is forced to its nothing-worn index so it scores 0.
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
		// A sum over six tables. Only an index in the table range is valid, which is why the
		// nothing-worn slots are forced first.
		tpScore = shortScore[shortSelect] + hatScore[hatSelect] + adronScore[adronSelect] + shoesScore[shoseSelect]
				+ glassScore[glassesSelect] + bgScore[bgSelect];
		// Scales so that a raw 72 maps to 999. Short index 5 (11 points) plus background 0 (1
		// point) gives 12, and 12*999/72 = 166.
		Stscore = tpScore * 999 / 72;
		if (Stscore > 999) {
			Stscore = 999;
		}
		// The yellow-star count runs from 0 to 10; 166 gives 1 star and 999 gives 10.
		starYel = (Stscore / 99);
		// Three digits drawn right to left at 20 px spacing, so 166 shows as "1", "6", "6".
		if (Stscore > 100 && Stscore <= 999) {
			int lastTwoDigits = Stscore % 100;
			final int units = lastTwoDigits % 10;
			final int tens = lastTwoDigits / 10;
			final int hundreds = Stscore / 100;

			str1 = String.valueOf(units);
			str2 = String.valueOf(tens);
			str3 = String.valueOf(hundreds);
			g.drawText(str1, w / 2 + 20, 80, paint);
			g.drawText(str2, w / 2, 80, paint);
			g.drawText(str3, w / 2 - 20, 80, paint);

		} else if (Stscore > 10 && Stscore <= 99) {
			final int tens = Stscore / 10;
			final int units = Stscore % 10;
			str2 = String.valueOf(tens);
			str3 = String.valueOf(units);
			g.drawText(str3, w / 2 + 20, 80, paint);
			g.drawText(str2, w / 2, 80, paint);
			g.drawText("0", w / 2 - 20, 80, paint);

		} else if (Stscore > 0 && Stscore < 10) {
			g.drawText(str3, w / 2 + 20, 80, paint);
			g.drawText("0", w / 2, 80, paint);
			g.drawText("0", w / 2 - 20, 80, paint);

		}

	}

	/**
	 * Back to a fresh game: all indices 0, every item off, category 0, and both button modes
	 * reset. state becomes -1 until the pet select screen commits a choice.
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
		shorts = -1;
		bg = -1;
		dogVisable = false;

		selectBtnL = false;
		selectBtnR = false;

		btnVisable = true;
		LbtnVisable = false;
		RbtnVisable = false;
		shortVisable = false;
		shoseVisable = false;
		glassVisable = false;
		adronVisable = false;
		hatVisable = false;
		bgVisable = false;
		gameStart = false;
		shortFirst = false;
		shoseFirst = false;
		glassFirst = false;
		adronFirst = false;
		hatFirst = false;
		shortOnce = false;
		shoseOnce = false;
		glassOnce = false;
		adronOnce = false;
		hatOnce = false;
		state = -1;
		items = 0;

	}

	/** 绘制说明 */
	void paintInstion(Canvas g) {
		// Draws a fixed demo of the game screen with a bare cat and category 0. gamebg_Img[0] must
		// be loaded first, which the main menu handler does before switching here.
		doSetColorRgb(255, 255, 255);
		paint.setTextSize(24);

		drawBitmap(g, gamebg_Img[0], 0, 0, TOP, LEFT);
		drawBitmap(g, gameTilte_Img, w / 2, 0, TOP, HCENTER);
		drawBitmap(g, arrLBtn_Img[0], w / 2 - 140, 65, TOP, HCENTER);
		drawBitmap(g, arrRBtn_Img[0], w / 2 + 140, 65, TOP, HCENTER);
		drawBitmap(g, selectItems_Img[5], w / 2 - 95, 45, TOP, HCENTER);
		drawBitmap(g, item_Img[items], w / 2, 10, TOP, HCENTER);
		drawBitmap(g, selectItems_Img[items + 1], w / 2 + 95, 45, TOP, HCENTER);
		drawBitmap(g, larrItem_Img[0], w / 2 - 180, h / 2 + 25, TOP, HCENTER);
		drawBitmap(g, RarrItem_Img[0], w / 2 + 180, h / 2 + 25, TOP, HCENTER);
		drawBitmap(g, catbody_Img, catbodyX, catbodyY, BOTTOM, LEFT);
		paintcathead(g);
		paintTail(g);
		paintFont(g);
		if (homeCheck) {
			drawBitmap(g, btn_Image9, playerx[10], playery[10], TOP, LEFT);
		} else {
			drawBitmap(g, btn_Image10, playerx[10], playery[10], TOP, LEFT);
		}

	}

	void paintFont(Canvas g) {
		// fontSpeed steps 0 to 120. Frames 1 to 60 show the first instruction image, 61 to 120 the
		// second, and frame 0 neither, so each image stays about 3.6 s.
		if (fontSpeed < 120) {
			fontSpeed += 1;
		} else {
			fontSpeed = 0;
		}

		if (fontSpeed > 0 && fontSpeed <= 60) {
			drawBitmap(g, introFont_Img[0], catHead_1X - 50, catHead_1Y + 80, BOTTOM, LEFT);
		}

		if (fontSpeed > 60 && fontSpeed <= 120) {
			drawBitmap(g, introFont_Img[1], catHead_1X + cathead_Img[0].getWidth() / 3, catHead_1Y + 80, BOTTOM, LEFT);
		}
	}

	/** 关于屏幕 */
	void paintAbout(Canvas g) {
		// Text lines sit 40 px apart starting at baseline 250. The back button's bitmap choice is
		// the reverse of the other screens: btn_Image11 while pressed.
		int Ay = 40;
		drawBitmap(g, menu_Img, 0, 0, TOP, LEFT);
		for (int i = 0; i < strAbout.length; i++) {
			doSetColorRgb(0, 0, 0);
			paint.setTextSize(24);
			g.drawText(strAbout[i], w / 2, i * Ay + 250, paint);
		}
		if (aboutSure) {
			drawFontBtn(g, btn_Image11, playerx[11], playery[11]);
		} else {
			drawFontBtn(g, btn_Image12, playerx[11], playery[11]);
		}

		paint.setTextSize(24);
		doSetColorRgb(255, 255, 255);
		g.drawText("MENU(*)", 105, h - 15 - 400, paint);
	}

	/** 退出游戏 */
	public void exitGame() {
		// Ends the whole process at once.
		System.exit(0);
	}

	/** 加载作品展示用的道具图片 */
	public void creatShowImage(int kind) {
		// Like creatImage, but indices come from the tpSel record. Each one is range-checked
		// before use, and the background name is always "bg" plus index, whatever the height.
		switch (kind) {
		case CAT:
			gamebg_Img = new Bitmap[4];
			catShort_Img = new Bitmap[24];
			catHat_Img = new Bitmap[16];
			catAdorn_Img = new Bitmap[18];
			catShose_Img = new Bitmap[15];
			catGlass_Img = new Bitmap[6];

			if (inRange(tpbg[tpSel], gamebg_Img.length)) {
				gamebg_Img[tpbg[tpSel]] = mbp.creatBit("bg" + tpbg[tpSel], getResources());
			}
			if (inRange(tpshort[tpSel], 23)) {
				catShort_Img[tpshort[tpSel]] = mbp.creatBit("catc" + tpshort[tpSel], getResources());
			}
			if (inRange(tphat[tpSel], 15)) {
				catHat_Img[tphat[tpSel]] = mbp.creatBit("cath" + tphat[tpSel], getResources());
			}
			if (inRange(tpadron[tpSel], 17)) {
				catAdorn_Img[tpadron[tpSel]] = mbp.creatBit("catt" + tpadron[tpSel], getResources());
			}
			if (inRange(tpshose[tpSel], 14)) {
				catShose_Img[tpshose[tpSel]] = mbp.creatBit("cats" + tpshose[tpSel], getResources());
			}
			if (inRange(tpglass[tpSel], 5)) {
				catGlass_Img[tpglass[tpSel]] = mbp.creatBit("catg" + tpglass[tpSel], getResources());
			}
			break;
		case DOG:
			gamebg_Img = new Bitmap[4];
			dogShort_Img = new Bitmap[24];
			dogHat_Img = new Bitmap[16];
			dogAdorn_Img = new Bitmap[18];
			dogShose_Img = new Bitmap[15];
			dogGlass_Img = new Bitmap[6];
			if (inRange(tpbg[tpSel], gamebg_Img.length)) {
				gamebg_Img[tpbg[tpSel]] = mbp.creatBit("bg" + tpbg[tpSel], getResources());
			}
			if (inRange(tpshort[tpSel], 23)) {
				dogShort_Img[tpshort[tpSel]] = mbp.creatBit("dogc" + tpshort[tpSel], getResources());
			}
			if (inRange(tphat[tpSel], 15)) {
				dogHat_Img[tphat[tpSel]] = mbp.creatBit("dogh" + tphat[tpSel], getResources());
			}
			if (inRange(tpadron[tpSel], 17)) {
				dogAdorn_Img[tpadron[tpSel]] = mbp.creatBit("dogt" + tpadron[tpSel], getResources());
			}
			if (inRange(tpshose[tpSel], 14)) {
				dogShose_Img[tpshose[tpSel]] = mbp.creatBit("dogs" + tpshose[tpSel], getResources());
			}
			if (inRange(tpglass[tpSel], 5)) {
				dogGlass_Img[tpglass[tpSel]] = mbp.creatBit("dogg" + tpglass[tpSel], getResources());
			}
			break;

		}

	}

	void paintHttShow(Canvas g) {
		// The order matters. newsingle refreshes did, drate and dname for tpSel, then state is
		// overwritten with the record's pet kind, then that pet's images are loaded, and only then
		// drawing starts.
		newsingle();
		state = playerState[tpSel];
		creatShowImage(state);
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, h);

		// The background is skipped when the record's index is out of range or its image failed to
		// load, leaving the white fill showing.
		if (inRange(tpbg[tpSel], gamebg_Img.length) && gamebg_Img[tpbg[tpSel]] != null) {
			drawBitmap(g, gamebg_Img[tpbg[tpSel]], 0, 0, TOP, LEFT);
		}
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

		}
		arrSpeed += 1;
		if (arrSpeed > 10000) {
			arrSpeed = 0;
		} else if (arrSpeed % 6 == 0) {
			drawBitmap(g, larrItem_Img[1], playerx[8], playery[8], TOP, LEFT);
			drawBitmap(g, RarrItem_Img[1], playerx[9], playery[9], TOP, LEFT);
		} else {
			drawBitmap(g, larrItem_Img[0], playerx[8], playery[8], TOP, LEFT);
			drawBitmap(g, RarrItem_Img[0], playerx[9], playery[9], TOP, LEFT);
		}
		// Browse screen 10 shows the record's stars and the MENU/VOTE buttons. Vote screen 333
		// lays the mask over the pet and adds the adjustable star row with BACK and submit.
		if (canvasIndex == 10) {
			paintScoreTpStar(g);
			if (voteSure == true) {
				drawFontBtn(g, btn_Image11, playerx[11], playery[11]);
				drawFontBtn(g, btn_Image12, playerx[12], playery[12]);
			} else if (menuVsure == true) {
				drawFontBtn(g, btn_Image11, playerx[11], playery[11]);
				drawFontBtn(g, btn_Image12, playerx[12], playery[12]);
			} else {
				drawFontBtn(g, btn_Image11, playerx[11], playery[11]);
				drawFontBtn(g, btn_Image11, playerx[12], playery[12]);
			}

			paint.setTextSize(24);
			g.drawText("MENU(*)", 100, h - 15 - 400, paint);
			g.drawText("VOTE(#)", 405, h - 15 - 400, paint);
		} else if (canvasIndex == 333) {

			drawBitmap(g, bgImage_img, 0, 0, TOP, LEFT);
			paintShowStar(g);
			if (suballSure) {

				drawFontBtn(g, btn_Image11, playerx[11], playery[11]);
				drawFontBtn(g, btn_Image12, playerx[12], playery[12]);
			} else if (backSure) {
				drawFontBtn(g, btn_Image11, playerx[11], playery[11]);
				drawFontBtn(g, btn_Image12, playerx[12], playery[12]);
			} else {
				drawFontBtn(g, btn_Image11, playerx[11], playery[11]);
				drawFontBtn(g, btn_Image11, playerx[12], playery[12]);
			}

			paint.setTextSize(24);
			g.drawText("BACK(*)", 100, h - 15 - 400, paint);
			g.drawText("SUMBIT(#)", 405, h - 15 - 400, paint);
		}
		paint.setTextSize(24);
		// The design's name is centred 15 px above the bottom of the title bar.
		g.drawText(names[tpSel], w / 2, gameTilte_Img.getHeight() - 15, paint);
		if (homeCheck) {
			drawBitmap(g, btn_Image9, playerx[10], playery[10], TOP, LEFT);
		} else {
			drawBitmap(g, btn_Image10, playerx[10], playery[10], TOP, LEFT);
		}

	}

	void paintScoreTpStar(Canvas g) {
		// The star row starts 25 px right of the title bar's left edge, with a 17 px base offset
		// per star.
		int starX = (w / 2 - gameTilte_Img.getWidth() / 2) - 5 + 30;
		int starY = gameTilte_Img.getHeight();
		drawBitmap(g, gameTilte_Img, w / 2, 0, TOP, HCENTER);
		drawBitmap(g, score_Img, w / 2, 38, TOP, HCENTER);
		mathTpScore(g);
		for (int j = 0; j < 10; j++) {
			int starLEN = starScore1_Img.getWidth() * j + 17;
			drawBitmap(g, starScore1_Img, starX + starLEN, starY, TOP, LEFT);
		}
		for (int z = 0; z < rates[tpSel]; z++) {
			int starLEN = starScore2_Img.getWidth() * z + 17;
			drawBitmap(g, starScore2_Img, starX + starLEN, starY, TOP, LEFT);
		}

	}

	/**
	 * Draws the design's 1-based position as two digits, so tpSel 11 shows "1", "2". It also sets
	 * starYeltp, the star count a vote starts from.
	 */
	void mathTpScore(Canvas g) {
		paint.setTextSize(24);
		if (tpSel >= 9) {
			final int tens = (tpSel + 1) / 10;
			final int units = (tpSel + 1) % 10;
			strTp1 = String.valueOf(tens);
			strTp2 = String.valueOf(units);
			g.drawText(strTp2, w / 2 + 10, 85, paint);
			g.drawText(strTp1, w / 2 - 10, 85, paint);
		} else if (tpSel < 9 && tpSel >= 0) {
			final int units = tpSel + 1;
			strTp2 = String.valueOf(units);
			g.drawText(strTp2, w / 2 + 10, 85, paint);
			g.drawText("0", w / 2 - 10, 85, paint);
		}
		starYeltp = (tpscore[tpSel] / 99);

	}

	void paintShowStar(Canvas g) {
		// Same layout as paintScoreTpStar, but the yellow count is starTep, which the star arrows
		// change on the vote screen.
		int starX = (w / 2 - gameTilte_Img.getWidth() / 2) - 5 + 30;
		int starY = gameTilte_Img.getHeight();
		drawBitmap(g, gameTilte_Img, w / 2, 0, TOP, HCENTER);
		drawBitmap(g, score_Img, w / 2, 38, TOP, HCENTER);
		mathTpScore(g);
		for (int j = 0; j < 10; j++) {
			int starLEN = starScore1_Img.getWidth() * j + 17;
			drawBitmap(g, starScore1_Img, starX + starLEN, starY, TOP, LEFT);
		}
		for (int z = 0; z < starTep; z++) {
			int starLEN = starScore2_Img.getWidth() * z + 17;
			drawBitmap(g, starScore2_Img, starX + starLEN, starY, TOP, LEFT);
		}
		arrSpeed += 1;
		if (arrSpeed > 10000) {
			arrSpeed = 0;
		} else if (arrSpeed % 6 == 0) {
			// Both arrows use playery[14], which equals playery[13] (127).
			drawBitmap(g, arrLBtn_Img[0], playerx[13], playery[14], TOP, LEFT);
			drawBitmap(g, arrRBtn_Img[0], playerx[14], playery[14], TOP, LEFT);
		} else {
			drawBitmap(g, arrLBtn_Img[1], playerx[13], playery[14], TOP, LEFT);
			drawBitmap(g, arrRBtn_Img[1], playerx[14], playery[14], TOP, LEFT);
		}

	}

	/**
	 * Shown after a fetch yields no designs. It shows a "00" counter and a back button that
	 * returns to the designs menu.
	 */
	void paintTempBg(Canvas g) {

		drawBitmap(g, menu_Img, 0, 0, TOP, LEFT);
		drawBitmap(g, gameTilte_Img, w / 2, 0, TOP, HCENTER);
		g.drawText("0", w / 2 + 10, 85, paint);
		g.drawText("0", w / 2 - 10, 85, paint);
		if (nullBackSure) {
			drawFontBtn(g, btn_Image11, playerx[11], playery[11]);
		} else {
			drawFontBtn(g, btn_Image12, playerx[11], playery[11]);
		}
		g.drawText("BACK(*)", 100, h - 15 - 400, paint);

	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		// Touches outside the w by h area are ignored. The method always returns true, which keeps
		// Android delivering the rest of the gesture after ACTION_DOWN.
		float x = e.getX();
		float y = e.getY();
		if (x >= 0 && x <= w && y >= 0 && y <= h) {
			switch (e.getAction()) {
			case MotionEvent.ACTION_DOWN:
				switch (canvasIndex) {
				case -1:
					break;
				case 1:
					// The hit boxes match paintMenu's layout for the main menu (x 60, y 220 +
					// i*50). The row found is stored so the next frame highlights it.
					for (int i = 0; i < mainmenu.length; i++) {
						if (Rect.isPointInRect(x, y, 60, i * 50 + 220, btn_Image7.getWidth(), btn_Image7.getHeight())) {
							selectIndex = i;
							break;
						}
					}
					break;
				case 111:
					// Only pet arrow slots 3 and 4 are tested. A hit both records the slot and
					// lights the arrow.
					for (int i = 3; i < 5; i++) {
						if (Rect.isPointInRect(x, y, playerx[i], playery[i], larrItem_Img[0].getWidth(), larrItem_Img[0].getHeight())) {
							selectIndex = i;
							switch (selectIndex) {
							case 3:
							case 4:
								selectPlayerSure = true;
								break;
							}
							break;
						}
					}
					break;
				case 5:
					// The back button at slot 11 takes priority over the design rows beneath it.
					if (Rect.isPointInRect(x, y, playerx[11], playery[11], btn_Image11.getWidth(), btn_Image11.getHeight())) {
						desginsSure = true;
					} else {
						for (int i = 0; i < mainView.length; i++) {
							if (Rect.isPointInRect(x, y, 60, i * 50 + 240, btn_Image7.getWidth(), btn_Image7.getHeight())) {
								selectIndex = i;
								break;
							}
						}
					}
					break;
				case 10:
					if (Rect.isPointInRect(x, y, playerx[10], playery[10], btn_Image9.getWidth(), btn_Image9.getHeight())) {
						homeCheck = true;
					} else if (Rect.isPointInRect(x, y, playerx[12], playery[12], btn_Image11.getWidth(), btn_Image11.getHeight())) {
						voteSure = true;
					} else if (Rect.isPointInRect(x, y, playerx[11], playery[11], btn_Image11.getWidth(), btn_Image11.getHeight())) {
						menuVsure = true;
					}
					break;
				case 333:
					if (Rect.isPointInRect(x, y, playerx[10], playery[10], btn_Image9.getWidth(), btn_Image9.getHeight())) {
						homeCheck = true;
					} else if (Rect.isPointInRect(x, y, playerx[12], playery[12], btn_Image11.getWidth(), btn_Image11.getHeight())) {
						suballSure = true;
					} else if (Rect.isPointInRect(x, y, playerx[11], playery[11], btn_Image11.getWidth(), btn_Image11.getHeight())) {
						backSure = true;
					}
					break;
				case 666:
					if (Rect.isPointInRect(x, y, playerx[10], playery[10], btn_Image9.getWidth(), btn_Image9.getHeight())) {

						homeCheck = true;
					}
					break;
				case 3:

					if (Rect.isPointInRect(x, y, playerx[10], playery[10], btn_Image9.getWidth(), btn_Image9.getHeight())) {
						homeCheck = true;
					} else if (Rect.isPointInRect(x, y, playerx[12], playery[12], btn_Image11.getWidth(), btn_Image11.getHeight())) {
						doneSure = true;
					} else if (Rect.isPointInRect(x, y, playerx[11], playery[11], btn_Image11.getWidth(), btn_Image11.getHeight())) {
						menuGameSure = true;
					}
					break;
				case 4:
					if (Rect.isPointInRect(x, y, playerx[11], playery[11], btn_Image11.getWidth(), btn_Image11.getHeight())) {
						aboutSure = true;
					}
					break;
				case 555:
					if (Rect.isPointInRect(x, y, playerx[11], playery[11], btn_Image11.getWidth(), btn_Image11.getHeight())) {
						nullBackSure = true;
					}
					break;
				case 999:
					if (Rect.isPointInRect(x, y, playerx[10], playery[10], btn_Image9.getWidth(), btn_Image9.getHeight())) {
						homeCheck = true;
					} else if (Rect.isPointInRect(x, y, playerx[12], playery[12], btn_Image11.getWidth(), btn_Image11.getHeight())) {
						submitSure = true;
					} else if (Rect.isPointInRect(x, y, playerx[11], playery[11], btn_Image11.getWidth(), btn_Image11.getHeight())) {
						menuGameSure = true;
					}
					// action for submit
					break;
				case 222:
					// Marks which of the yes/no buttons is pressed. The choice itself is made on
					// release.
					for (int i = 0; i < 2; i++) {
						if (Rect.isPointInRect(x, y, playerx[i], playery[i], btn_Image1.getWidth(), btn_Image1.getHeight())) {
							if (i == 0) {
								yes_SelectVislable = true;
							} else {
								no_SelectVislable = true;
							}
							break;
						}
					}

					break;
				case 99:
					// Rows here use y 240 + i*50, matching the pause menu's paintMenu call.
					for (int i = 0; i < mainmenu.length; i++) {
						if (Rect.isPointInRect(x, y, 60, i * 50 + 240, btn_Image7.getWidth(), btn_Image7.getHeight())) {
							selectIndex = i;
							break;
						}
					}
					break;

				}
				break;
			case MotionEvent.ACTION_UP:
				switch (canvasIndex) {
				case -1:
					break;
				case 0:
					// On the intro, releasing on the sound toggle flips sound. Releasing anywhere
					// else moves on to the main menu.
					if (Rect.isPointInRect(x, y, playerx[2], playery[2], btn_Image5.getWidth(), btn_Image5.getHeight())) {
						// Each toggle keeps midlet.soundSwitch in step: 1 when muted and 2 when
						// playing.
						soundcheck = !soundcheck;
						if (soundcheck) {
							midlet.soundSwitch = 1;

						} else {
							midlet.soundSwitch = 2;

						}
					} else {
						canvasIndex = 1;
					}
					break;

				case 1:
					if (Rect.isPointInRect(x, y, playerx[2], playery[2], btn_Image5.getWidth(), btn_Image5.getHeight())) {
						soundcheck = !soundcheck;
						if (soundcheck) {
							midlet.soundSwitch = 1;

						} else {
							midlet.soundSwitch = 2;

						}
					} else {
						for (int i = 0; i < mainmenu.length; i++) {
							if (Rect.isPointInRect(x, y, 60, i * 50 + 220, btn_Image7.getWidth(), btn_Image7.getHeight())) {
								// Acts on the row pressed at ACTION_DOWN. The loop only requires
								// the release to land on some row, so pressing row 0 and releasing
								// on row 3 starts a game.
								switch (selectIndex) {
								case 0:

									canvasIndex = 111;
									selectIndex = -1;
									resetGame();
									break;
								case 1:
									canvasIndex = 666;
									selectIndex = -1;
									state = CAT;
									items = 0;
									// creatImage may have replaced gamebg_Img with an array
									// holding only bgSelect, so slot 0 is decoded again before
									// paintInstion reads it.
									gamebg_Img[0] = BitmapFactory.decodeResource(midlet.res, h == 800 ? R.drawable.bg0_0 : R.drawable.bg0);
									break;
								case 2:
									soundcheck = !soundcheck;
									if (soundcheck) {
										midlet.soundSwitch = 1;

									} else {
										midlet.soundSwitch = 2;

									}

									break;
								case 3:

									canvasIndex = 5;
									selectIndex = -1;
									desginsSure = false;
									break;
								case 4:
									canvasIndex = 4; // 关于页
									selectIndex = -1;
									aboutSure = false;
									break;
								case 5:
									exitGame();
									break;
								}
								// Cleared after every row, so a stale highlight never carries over
								// to the next menu screen.
								selectIndex = -1;
								break;
							}
						}
					}
					break;
				case 111:

					if (Rect.isPointInRect(x, y, playerx[2], playery[2], btn_Image5.getWidth(), btn_Image5.getHeight())) {
						soundcheck = !soundcheck;
						if (soundcheck) {
							midlet.soundSwitch = 1;

						} else {
							midlet.soundSwitch = 2;

						}
					} else {
						// Releasing on a pet arrow flips cat or dog only if an arrow was pressed
						// first, then returns early. Any other release commits the pet shown,
						// enters the dressing screen and stops the music.
						for (int i = 3; i < 5; i++) {
							if (Rect.isPointInRect(x, y, playerx[i], playery[i], larrItem_Img[0]
									.getWidth(), larrItem_Img[0].getHeight())) {

								switch (selectIndex) {
								case 3:
								case 4:
									selectPlayerSure = false;
									dogVisable = !dogVisable;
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
					}
					break;

				case 4:

					if (Rect.isPointInRect(x, y, playerx[11], playery[11], btn_Image11.getWidth(), btn_Image11.getHeight())) {
						aboutSure = false;
						canvasIndex = 1;
					}
					break;

				case 999: // submit

					if (Rect.isPointInRect(x, y, playerx[10], playery[10], btn_Image9.getWidth(), btn_Image9.getHeight())) {
						homeCheck = false;
						canvasIndex = 1;
					} else if (Rect.isPointInRect(x, y, playerx[12], playery[12], btn_Image11.getWidth(), btn_Image11.getHeight())) {
						submitSure = false;
						subdata = "";
						// Packs the dressing result with a trailing bar. A cat with short 5,
						// background 0 and nothing else gives "1|0|5|15|17|14|5|166|".
						// midlet.showDialog(1) takes it from there.
						subdata = state + "|" + bgSelect + "|" + shortSelect + "|" + hatSelect + "|" + adronSelect + "|" + shoseSelect
								+ "|" + glassesSelect + "|" + Stscore + "|";
						midlet.showDialog(1);

					} else if (Rect.isPointInRect(x, y, playerx[11], playery[11], btn_Image11.getWidth(), btn_Image11.getHeight())) {
						menuGameSure = false;

						// Leaving by MENU restores music to match soundSwitch: 2 plays sound1 and
						// marks sound on, anything else stops it.
						if (midlet.soundSwitch == 2) {
							midlet.playsound1();
							soundcheck = false;

						} else {
							midlet.sound1.stop();
							soundcheck = true;
						}
						canvasIndex = 1;

					}

					break;
				case 3: // 游戏
					// Order of tests: home, DONE, MENU, then the item bar. A release on a bottom
					// button never reaches the item logic.
					if (Rect.isPointInRect(x, y, playerx[10], playery[10], btn_Image9.getWidth(), btn_Image9.getHeight())) {
						homeCheck = false;
						canvasIndex = 1;
					} else if (Rect.isPointInRect(x, y, playerx[12], playery[12], btn_Image11.getWidth(), btn_Image11.getHeight())) {
						doneSure = false;
						canvasIndex = 999;
					} else if (Rect.isPointInRect(x, y, playerx[11], playery[11], btn_Image11.getWidth(), btn_Image11.getHeight())) {
						menuGameSure = false;
						System.out.println("midlet.soundSwitch     " + midlet.soundSwitch);
						if (midlet.soundSwitch == 2) {
							midlet.playsound1();
							soundcheck = false;
						} else {
							midlet.sound1.stop();
							soundcheck = true;
						}
						canvasIndex = 99;
					} else {
						// In item mode, a release on the title-sized box at slot 5 switches back
						// to category mode.
						if (!btnVisable) {
							for (int i = 5; i < 6; i++) {
								if (Rect.isPointInRect(x, y, playerx[i], playery[i], gameTilte_Img.getWidth(), gameTilte_Img.getHeight())) {
									btnVisable = true;
									return true;
								}
							}
						}
						// In category mode, the 40x40 arrows at slots 6 and 7 step items with
						// wraparound (0 left goes to 5, 5 right goes to 0) and return at once, so
						// btnVisable stays true.
						if (btnVisable) {
							for (int i = 6; i < 8; i++) {
								if (Rect.isPointInRect(x, y, playerx[i], playery[i], 40, 40)) {
									selectIndex = i;
									switch (selectIndex) {
									case 6: // left
										LbtnVisable = true;
										if (items > 0) {
											items -= 1;
										} else {
											items = 5;
										}
										break;
									case 7: // right
										LbtnVisable = false;
										if (items < 5) {
											items += 1;
										} else {
											items = 0;
										}
										break;
									}

									return true;
								}
							}
						} else {
							// Item mode: opening any category other than the background turns on
							// item drawing. It also marks the matching equ slot and sets that
							// category's First flag.
							if (items > 0) {
								gameStart = true;
							}
							if (!btnVisable) {
								switch (items) {
								case 0:
									bgVisable = true;
									shortVisable = false;
									shoseVisable = false;
									adronVisable = false;
									hatVisable = false;
									glassVisable = false;
									break;
								case 1:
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
								case 3:
									bgVisable = false;
									equ[2] = 1;
									shortVisable = false;
									shoseVisable = false;
									adronVisable = true;
									adronFirst = true;
									hatVisable = false;
									glassVisable = false;

									break;
								case 4:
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

								}
								// The item arrows at slots 8 and 9 step only the one category
								// flagged visible by the switch above.
								for (int i = 8; i < 10; i++) {
									if (Rect.isPointInRect(x, y, playerx[i], playery[i], larrItem_Img[0].getWidth(), larrItem_Img[0]
											.getHeight())) {
										selectIndex = i;
										switch (selectIndex) {
										case 8: // left
											if (bgVisable) {
												if (bgSelect > 0) {
													bgSelect -= 1;
												} else {
													bgSelect = 3;
												}
											} else if (shortVisable) {
												// Stepping left from 0 wraps to the nothing-worn
												// index with the item off. The next left press goes
												// to 22 and turns the item back on.
												shorts = 1;
												shortSelect -= 1;
												if (shortSelect < 0) {
													shorts = -1;
													shortSelect = 23;
												}
											} else if (hatVisable) {
												hat = 1;
												hatSelect -= 1;
												if (hatSelect < 0) {
													hatSelect = 15;
													hat = -1;
												}
											} else if (adronVisable) {
												adron = 1;
												adronSelect -= 1;
												if (adronSelect < 0) {
													adronSelect = 17;
													adron = -1;
												}
											} else if (shoseVisable) {
												shose = 1;
												shoseSelect -= 1;
												if (shoseSelect < 0) {
													shoseSelect = 14;
													shose = -1;
												}
											} else if (glassVisable) {
												glasses = 1;
												glassesSelect -= 1;
												if (glassesSelect < 0) {
													glassesSelect = 5;
													glasses = -1;
												}
											}
											break;
										case 9: // right
											if (bgVisable) {
												if (bgSelect < 3) {
													bgSelect += 1;
												} else {
													bgSelect = 0;
												}

											} else if (shortVisable) {
												// Stepping right moves to index 0 on the first
												// press, then +1. Going past the last real index
												// gives -1 with the item off, so the next press
												// lands on 0 again.
												shorts = 1;
												if (!shortOnce) {
													shortSelect = 0;
													shortOnce = true;
												} else {
													shortSelect += 1;
												}

												if (shortSelect > 22) {
													shortSelect = 0;
													shorts = -1;
													shortSelect = -1;
												}
											} else if (hatVisable) {
												hat = 1;
												if (!hatOnce) {
													hatSelect = 0;
													hatOnce = true;
												} else {
													hatSelect += 1;
												}
												if (hatSelect > 14) {
													hatSelect = 0;
													hat = -1;
													hatSelect = -1;
												}
											} else if (adronVisable) {
												adron = 1;
												if (!adronOnce) {
													adronSelect = 0;
													adronOnce = true;
												} else {
													adronSelect += 1;
												}
												if (adronSelect > 16) {
													adronSelect = 0;
													adron = -1;
													adronSelect = -1;
												}
											} else if (shoseVisable) {
												shose = 1;
												if (!shoseOnce) {
													shoseSelect = 0;
													shoseOnce = true;
												} else {
													shoseSelect += 1;
												}
												// Shoes and glasses wrap the same way at 13 and 4
												// but skip resetting to 0 first. The result is still
												// -1.
												if (shoseSelect > 13) {
													shose = -1;
													shoseSelect = -1;
												}
											} else if (glassVisable) {
												glasses = 1;
												if (!glassOnce) {
													glassesSelect = 0;
													glassOnce = true;
												} else {
													glassesSelect += 1;
												}
												if (glassesSelect > 4) {
													glasses = -1;
													glassesSelect = -1;
												}
											}
											break;
										}
										return true;
									}
								}
							}
						}
						// Reached when a release in category mode hit no arrow, which opens item
						// mode for the current category. In item mode it leaves the mode as it is.
						btnVisable = false;
					}
					break;
				case 555:
					if (Rect.isPointInRect(x, y, playerx[11], playery[11], btn_Image11.getWidth(), btn_Image11.getHeight())) {
						nullBackSure = false;
						canvasIndex = 5;
					}
					break;
				case 666: // intro
					if (Rect.isPointInRect(x, y, playerx[10], playery[10], btn_Image9.getWidth(), btn_Image9.getHeight())) {

						homeCheck = false;
						canvasIndex = 1;
					}
					break;
				case 222:
					// Yes turns sound on (soundSwitch 2, soundcheck false) and no mutes it (1,
					// true). Either answer moves to the intro.
					for (int i = 0; i < 2; i++) {
						if (Rect.isPointInRect(x, y, playerx[i], playery[i], btn_Image1.getWidth(), btn_Image1.getHeight())) {
							if (i == 0) {
								yes_SelectVislable = false;
								midlet.soundSwitch = 2;
								soundcheck = false;
							} else {

								no_SelectVislable = false;
								midlet.soundSwitch = 1;
								soundcheck = true;

							}
							canvasIndex = 0;
							break;
						}
					}

					break;
				case 99:
					if (Rect.isPointInRect(x, y, playerx[2], playery[2], btn_Image5.getWidth(), btn_Image5.getHeight())) {
						soundcheck = !soundcheck;
						if (soundcheck) {
							midlet.soundSwitch = 1;

						} else {
							midlet.soundSwitch = 2;

						}
					} else {
						// Here the row comes from the release point, unlike the main menu. Resume
						// stops the music and returns to dressing, new game and main menu both
						// call resetGame, and the last row exits.
						for (int i = 0; i < mainmenu.length; i++) {
							if (Rect.isPointInRect(x, y, 60, i * 50 + 240, btn_Image7.getWidth(), btn_Image7.getHeight())) {
								selectIndex = i;
								switch (selectIndex) {
								case 0:
									canvasIndex = 3;
									selectIndex = -1;
									midlet.sound1.stop();
									break;
								case 1:
									canvasIndex = 111;
									selectIndex = -1;
									resetGame();
									break;
								case 2:
									canvasIndex = 1; // menu
									selectIndex = -1;
									resetGame();
									break;
								case 3:
									exitGame();
									break;
								}
								break;
							}
						}
					}
					break;

				case 5:
					if (Rect.isPointInRect(x, y, playerx[11], playery[11], btn_Image11.getWidth(), btn_Image11.getHeight())) {
						desginsSure = false;
						canvasIndex = 1;
						break;
					} else if (Rect.isPointInRect(x, y, playerx[2], playery[2], btn_Image5.getWidth(), btn_Image5.getHeight())) {
						soundcheck = !soundcheck;
						if (soundcheck) {
							midlet.soundSwitch = 1;
						} else {
							midlet.soundSwitch = 2;

						}
						break;
					} else {
						for (int i = 0; i < mainView.length; i++) {
							if (Rect.isPointInRect(x, y, 60, i * 50 + 240, btn_Image7.getWidth(), btn_Image7.getHeight())) {

								// A fetch starts only when no upload is running. Rows 0 to 2 pick
								// the request kind by the row pressed on ACTION_DOWN; otherwise
								// dialog 2 opens.
								if (loadst == 0) {
									if (selectIndex >= 0 && selectIndex < 3) {
										doGetDesgins(selectIndex);
									} else {
										midlet.showDialog(2);
									}
								}
								selectIndex = -1;
								break;
							}
						}
					}
					break;

				case 333:
					if (Rect.isPointInRect(x, y, playerx[10], playery[10], btn_Image9.getWidth(), btn_Image9.getHeight())) {
						homeCheck = false;
						canvasIndex = 1;
					} else if (Rect.isPointInRect(x, y, playerx[12], playery[12], btn_Image11.getWidth(), btn_Image11.getHeight())) {

						suballSure = false;
						// Sends the vote on a worker thread and switches to the browser right
						// away. rates[tpSel] changes later, when the reply arrives.
						doGetDesgins(3);
						canvasIndex = 10;
					} else if (Rect.isPointInRect(x, y, playerx[11], playery[11], btn_Image11.getWidth(), btn_Image11.getHeight())) {

						backSure = false;
						canvasIndex = 10;
					} else {
						for (int i = 13; i < 15; i++) {
							if (Rect.isPointInRect(x, y, playerx[i], playery[i], btn_Image11.getWidth(), btn_Image11.getHeight())) {
								selectIndex = i;
								switch (selectIndex) {
								case 13: // left
									// starTep stays between 0 and 10, matching the ten grey stars
									// drawn.
									if (starTep > 0) {
										starTep -= 1;
									}
									break;
								case 14: // right
									if (starTep < 10) {
										starTep += 1;
									}
									break;
								}
								break;
							}
						}
					}
					break;
				case 10:

					if (Rect.isPointInRect(x, y, playerx[10], playery[10], btn_Image9.getWidth(), btn_Image9.getHeight())) {
						homeCheck = false;
						canvasIndex = 1;
					} else if (Rect.isPointInRect(x, y, playerx[12], playery[12], btn_Image11.getWidth(), btn_Image11.getHeight())) {
						voteSure = false;
						// The vote screen starts from the design's own score in stars, which
						// mathTpScore worked out from tpscore.
						starTep = starYeltp;
						canvasIndex = 333;
					} else if (Rect.isPointInRect(x, y, playerx[11], playery[11], btn_Image11.getWidth(), btn_Image11.getHeight())) {
						menuVsure = false;
						canvasIndex = 5;
					} else {

						for (int i = 8; i < 10; i++) {
							if (Rect.isPointInRect(x, y, playerx[i], playery[i], larrItem_Img[0].getWidth(), larrItem_Img[0]
									.getHeight())) {
								selectIndex = i;
								switch (selectIndex) {
								case 8: // left
									// tpSel stays between 0 and ctotal-1, so every per-design
									// array index stays valid.
									if (tpSel > 0) {

										tpSel -= 1;
									}
									break;
								case 9: // right
									if (tpSel < ctotal - 1) {

										tpSel += 1;
									}
									break;
								}
								break;
							}
						}
					}
					break;
				}
				break;
			}
		}
		return true;
	}

	// @thread
	class GetDesgins implements Runnable {
		/**
		 * kind 0 to 5 picks the request method. Any other value returns without doing anything.
		 */
		private int kind;

		public GetDesgins(int kind) {
			this.kind = kind;
		}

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
				}
			} catch (Exception e) {
				// If an exception escapes the request method, upload state is cleared. List and
				// vote kinds (below 5) also mark the list as failed.
				loadst = 0;
				if (kind < 5) {
					ctotal = -1;
					votest = 0;
				}
			}
		}
	}

	void doGetDesgins(int kind) {

		// Each call starts a new thread. That thread writes canvasIndex, netVisable, loadst and
		// the per-design arrays, which paint reads on the UI thread.
		new Thread(new GetDesgins(kind)).start();

	}

	public void doUrl0() {
		// Shows the spinner on the designs menu. Connect and read timeouts are 30 s each, and
		// redirects are followed.
		netVisable = true;
		try {
			httpParameters = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
			HttpConnectionParams.setSoTimeout(httpParameters, 30000);
			HttpClientParams.setRedirecting(httpParameters, true);
			httpClient = new DefaultHttpClient(httpParameters);
			httpGet = new HttpGet("http://samplesoft.example/DressUpMyPet/record.aspx?t=0");
			HttpResponse httpResponse = httpClient.execute(httpGet);

			strr = "";
			// On status 200 the body is parsed. Any designs lead to the browser, none to screen
			// 555, and any other status or exception sets ctotal to -1 and also leads to 555.
			if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				strr = EntityUtils.toString(httpResponse.getEntity());
				getdata();
				loadst = 0;
				canvasIndex = ctotal > 0 ? 10 : 555;
				netVisable = false;
			} else {

				loadst = 0;
				ctotal = -1;
				netVisable = false;
				canvasIndex = 555;

			}

		} catch (Exception e) {

			loadst = 0;
			ctotal = -1;
			netVisable = false;
			canvasIndex = 555;
			e.printStackTrace();

		}

		finally {
			try {
				// Runs after every request path, success or failure.
				System.gc();
			} catch (Exception e) {

				e.printStackTrace();

			}
		}

	}

	public void doUrl1() {
		// Same flow as doUrl0; only the query value differs.
		netVisable = true;
		try {
			httpParameters = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
			HttpConnectionParams.setSoTimeout(httpParameters, 30000);
			HttpClientParams.setRedirecting(httpParameters, true);
			httpClient = new DefaultHttpClient(httpParameters);
			httpGet = new HttpGet("http://samplesoft.example/DressUpMyPet/record.aspx?t=1");
			HttpResponse httpResponse = httpClient.execute(httpGet);
			strr = "";
			if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				strr = EntityUtils.toString(httpResponse.getEntity());
				getdata();
				loadst = 0;
				netVisable = false;
				canvasIndex = ctotal > 0 ? 10 : 555;
			} else {
				loadst = 0;
				netVisable = false;
				ctotal = -1;
				canvasIndex = 555;
			}
		} catch (Exception e) {
			loadst = 0;
			ctotal = -1;
			netVisable = false;
			canvasIndex = 555;
			e.printStackTrace();
		} finally {
			try {
				System.gc();
			} catch (Exception e) {

				e.printStackTrace();

			}
		}
	}

	public void doUrl2() {
		netVisable = true;
		try {
			httpParameters = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
			HttpConnectionParams.setSoTimeout(httpParameters, 30000);
			HttpClientParams.setRedirecting(httpParameters, true);
			httpClient = new DefaultHttpClient(httpParameters);
			// The user's name and email from the midlet are URL-encoded into the query.
			httpGet = new HttpGet("http://samplesoft.example/DressUpMyPet/myrecord.aspx?name=" + URLEncoder.encode(midlet.strname)
					+ "&email=" + URLEncoder.encode(midlet.stremail));
			HttpResponse httpResponse = httpClient.execute(httpGet);
			strr = "";
			if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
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
		} catch (Exception e) {
			loadst = 0;
			netVisable = false;
			canvasIndex = 555;
			e.printStackTrace();
		} finally {
			try {
				System.gc();
			} catch (Exception e) {

				e.printStackTrace();

			}
		}
	}

	public void doUrl3() {
		netVisable = true;
		try {
			httpParameters = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
			HttpConnectionParams.setSoTimeout(httpParameters, 30000);
			HttpClientParams.setRedirecting(httpParameters, true);
			httpClient = new DefaultHttpClient(httpParameters);
			// Sends the current design id and starTep. A non-numeric reply makes parseInt throw,
			// which the catch below handles, leaving rates unchanged.
			httpGet = new HttpGet("http://samplesoft.example/DressUpMyPet/rate.aspx?id=" + did + "&rate=" + starTep);
			HttpResponse httpResponse = httpClient.execute(httpGet);
			strr = "";
			if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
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

	public void doUrl4() {
		netVisable = true;
		try {
			httpParameters = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
			HttpConnectionParams.setSoTimeout(httpParameters, 30000);
			HttpClientParams.setRedirecting(httpParameters, true);
			httpClient = new DefaultHttpClient(httpParameters);
			// The encoded value is stored back into searchname before building the query.
			searchname = URLEncoder.encode(searchname);
			httpGet = new HttpGet("http://samplesoft.example/DressUpMyPet/search.aspx?name=" + searchname);
			HttpResponse httpResponse = httpClient.execute(httpGet);
			strr = "";
			if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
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
		} catch (Exception e) {
			loadst = 0;
			ctotal = -1;
			canvasIndex = 555;
			netVisable = false;
			e.printStackTrace();
		} finally {
			try {
				System.gc();
			} catch (Exception e) {

				e.printStackTrace();

			}
		}

	}

	public void doUrl5() {

		// loadst stays 1 until the upload ends, which blocks design fetches from the designs menu.
		loadst = 1;
		try {
			httpParameters = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
			HttpConnectionParams.setSoTimeout(httpParameters, 30000);
			HttpClientParams.setRedirecting(httpParameters, true);
			httpClient = new DefaultHttpClient(httpParameters);
			subdata = URLEncoder.encode(subdata);
			System.out.println("subdata    " + subdata);
			String name = URLEncoder.encode(midlet.strname);
			String email = URLEncoder.encode(midlet.stremail);
			// The query holds the encoded name, email, the yellow-star count and the encoded
			// subdata.
			String tpa = "http://samplesoft.example/DressUpMyPet/sub.aspx?name=" + name + "&email=" + email + "&rate=" + starYel
					+ "&d=" + subdata;
			httpGet = new HttpGet(tpa);
			HttpResponse httpResponse = httpClient.execute(httpGet);
			strr = "";
			if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				strr = EntityUtils.toString(httpResponse.getEntity());
				// Only a 200 reply returns to the main menu. Failures stay on the current screen.
				canvasIndex = 1;
				loadst = 0;
			} else {
				loadst = 0;
			}
		} catch (Exception e) {
			loadst = 0;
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
	 * A half-open range: inRange(23, 23) is false, so the nothing-worn short index is never drawn.
	 */
	private static boolean inRange(int index, int bound) {
		return index >= 0 && index < bound;
	}

	void newsingle() {
		showst = 0;
		showstt = 0;
		// With no designs, did, drate and dname keep whatever values they held before.
		if (ctotal > 0) {
			did = ids[tpSel];
			drate = rates[tpSel];
			dname = names[tpSel];
			System.out.println("cselect" + cselect);
		}
	}

	void getdata() { // 数据清空
		// Resets to the first design. An empty body leaves ctotal 0 and keeps the old arrays.
		tpSel = 0;
		ctotal = 0;
		if (strr.length() == 0) {
			ctotal = 0;
		} else { // get总数
			// The body goes through midlet.format2 to give one entry per design, and the arrays
			// are sized to that count.
			tpstr1 = midlet.format2(strr);
			ctotal = tpstr1.length;
			ids = new String[ctotal];
			names = new String[ctotal];
			rates = new int[ctotal];
			player = new int[ctotal][8];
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
			// Each entry goes through format3: index 0 is the id, 1 the name, 2 the rate, and 3 is
			// passed to format to give eight ints. A non-numeric field throws
			// NumberFormatException, which the calling request method catches.
			tpstr2 = midlet.format3(tpstr1[i]);
			ids[i] = tpstr2[0];

			names[i] = tpstr2[1];
			rates[i] = Integer.parseInt(tpstr2[2]);
			tpstr3 = midlet.format(tpstr2[3]);

			for (int j = 0; j < 8; j++) {
				player[i][j] = Integer.parseInt(tpstr3[j]);
			}
			// Every *Select here equals i, so each column of player row i is copied into slot i of
			// its own array.
			tpbgSelect = i;
			tpState = i;
			tpshortSelect = i;
			tphatSelect = i;
			tpadronSelect = i;
			tpshoseSelect = i;
			tpglassesSelect = i;
			tpscoreSelect = i;
			playerState[tpState] = player[i][0];
			tpbg[tpbgSelect] = player[i][1];
			tpshort[tpshortSelect] = player[i][2];
			tphat[tphatSelect] = player[i][3];
			tpadron[tpadronSelect] = player[i][4];
			tpshose[tpshoseSelect] = player[i][5];
			tpglass[tpglassesSelect] = player[i][6];
			tpscore[tpscoreSelect] = player[i][7];
		}

	}

	public class RepaintTask extends TimerTask {

		@Override
		public void run() {
			// Runs on the Timer thread, and postInvalidate is allowed off the UI thread.
			postInvalidate();
		}

	}

	public void drawFontBtn(Canvas g, Bitmap bm, int x, int y) {
		// Draws by the top-left corner.
		drawBitmap(g, bm, x, y, TOP, LEFT);
	}

	public static void setClip(Canvas c, int x, int y, int width, int height) {
		// Saves the canvas state first, so each call needs a matching restoreSetClip to undo both.
		c.save();
		c.clipRect(x, y, x + width, y + height);
	}

	public static void restoreSetClip(Canvas c) {
		c.restore();
	}

	public static void doSetColorRgb(int r, int g, int b) {
		// Changes the shared paint, so the color stays in effect for every later draw until set
		// again.
		paint.setColor(Color.rgb(r, g, b));
	}

	public static void fillRect(Canvas c, int x, int y, int width, int height) {
		// Converts width and height into the right and bottom edges Canvas.drawRect expects.
		paint.setStyle(Paint.Style.FILL);
		c.drawRect(x, y, x + width, y + height, paint);

	}

	public static void drawRect(Canvas c, int x, int y, int width, int height) {
		// Outline only, using the same edge conversion as fillRect.
		paint.setStyle(Paint.Style.STROKE);
		c.drawRect(x, y, x + width, y + height, paint);
	}

	// hs: 垂直锚点 (TOP/VCENTER/BOTTOM), vs: 水平锚点 (LEFT/HCENTER/RIGHT)
	public void drawBitmap(Canvas g, Bitmap bm, int x, int y, int hs, int vs) {

		// Shifts the given point to the bitmap's top-left corner. With HCENTER, a 100 px wide
		// bitmap at x 240 is drawn from x 190; BOTTOM subtracts the full height. A pair of anchors
		// not listed here draws nothing.
		switch (hs) {
		case TOP:
			switch (vs) {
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
			switch (vs) {
			case LEFT:

				g.drawBitmap(bm, x, y - bm.getHeight() / 2, paint);
				break;
			case HCENTER:

				g.drawBitmap(bm, x - bm.getWidth() / 2, y - bm.getHeight() / 2, paint);
				break;
			case RIGHT:

				g.drawBitmap(bm, x - bm.getWidth(), y - bm.getHeight() / 2, paint);

				break;
			}
			break;
		case BOTTOM:
			switch (vs) {
			case LEFT:

				g.drawBitmap(bm, x, y - bm.getHeight(), paint);

				break;
			case HCENTER:

				g.drawBitmap(bm, x - bm.getWidth() / 2, y - bm.getHeight(), paint);
				break;
			case RIGHT:

				g.drawBitmap(bm, x - bm.getWidth(), y - bm.getHeight(), paint);

				break;
			}
			break;
		}
	}

}
