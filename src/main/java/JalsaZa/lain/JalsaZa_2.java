package JalsaZa.lain;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

public class JalsaZa_2 extends Activity {
	public static AssetManager manager;
	public Resources res;
	public int w, h;
	/** 2 while the music plays, 1 when muted */
	public int soundSwitch;
	public MediaPlayer sound1;
	public String strname = "", stremail = "";
	View view;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		res = getResources();
		manager = getAssets();
		w = res.getDisplayMetrics().widthPixels;
		h = res.getDisplayMetrics().heightPixels;
		sound1 = MediaPlayer.create(this, R.raw.bg);
		sound1.setLooping(true);
		// each view is laid out for one screen height: the nearest one is shown
		int[] heights = { 320, 480, 800, 854 };
		int nearest = 0;
		for (int i = 1; i < heights.length; i++) {
			if (Math.abs(heights[i] - h) < Math.abs(heights[nearest] - h)) {
				nearest = i;
			}
		}
		switch (nearest) {
		case 0:
			view = new IntroView320(this, this);
			break;
		case 1:
			view = new IntroView480(this, this);
			break;
		case 2:
			view = new IntroView800(this, this);
			break;
		default:
			view = new IntroView854(this, this);
			break;
		}
		setContentView(view);
	}

	/**
	 * Starts the music when it is switched on and not playing. The views call it on every frame; a
	 * stopped player is prepared again before it starts.
	 */
	public void playsound1() {
		if (soundSwitch == 2 && !sound1.isPlaying()) {
			try {
				sound1.stop();
				sound1.prepare();
				sound1.start();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/** 1: name and email for a submitted design; 2: the player name to search for */
	@Override
	protected Dialog onCreateDialog(final int id) {
		final View entry = getLayoutInflater().inflate(id == 1 ? R.layout.dialog_update_entry : R.layout.dialog_name_entry, null);
		return new AlertDialog.Builder(this).setTitle(R.string.app_name).setView(entry)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						if (id == 1) {
							strname = ((EditText) entry.findViewById(R.id.name_edit)).getText().toString();
							stremail = ((EditText) entry.findViewById(R.id.email_edit)).getText().toString();
							doGetDesgins(5, null);
						} else {
							doGetDesgins(4, ((EditText) entry.findViewById(R.id.sname_edit)).getText().toString());
						}
					}
				}).setNegativeButton(android.R.string.cancel, null).create();
	}

	/** Hands a request to the shown view; a search also gives it the name to look for. */
	void doGetDesgins(int kind, String searchname) {
		if (view instanceof IntroView320) {
			if (searchname != null) ((IntroView320) view).searchname = searchname;
			((IntroView320) view).doGetDesgins(kind);
		} else if (view instanceof IntroView480) {
			if (searchname != null) ((IntroView480) view).searchname = searchname;
			((IntroView480) view).doGetDesgins(kind);
		} else if (view instanceof IntroView800) {
			if (searchname != null) ((IntroView800) view).searchname = searchname;
			((IntroView800) view).doGetDesgins(kind);
		} else {
			if (searchname != null) ((IntroView854) view).searchname = searchname;
			((IntroView854) view).doGetDesgins(kind);
		}
	}

	/** The records of the server's answer, one a line. */
	public String[] format2(String body) {
		return body.trim().split("\n");
	}

	/** A record's id, player name, rate and design, separated by tabs. */
	public String[] format3(String record) {
		return record.split("\t");
	}

	/** The eight numbers of a design: state|bg|shorts|hat|adornment|shoes|glasses|score| */
	public String[] format(String design) {
		return design.split("\\|");
	}
}
