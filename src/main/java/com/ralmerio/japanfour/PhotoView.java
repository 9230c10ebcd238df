/*
 * Runs one round of a spot-the-difference game: it draws a picture made of two halves, a shrinking
 * timer bar, four bottom buttons and circles over the differences already found. Touches only set
 * flags (found differences, pressed buttons, queued sounds), and logic(), called once per tick,
 * reads those flags to play sounds, change the timer and switch state. The field state picks what
 * onDraw paints and how onTouchEvent reacts. The constructor must call initViews before initMap,
 * because initMap reads the configure object and index_pic that initViews sets.
 */
package com.ralmerio.japanfour;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public class PhotoView extends View {
	private String PREF = "com.ralmerio.newphotohunts";
	private int[] imageIds = { R.drawable.p1, R.drawable.p2, R.drawable.p3,
			R.drawable.p4, R.drawable.p5, R.drawable.p6, R.drawable.p7,
			R.drawable.p8, R.drawable.p9, R.drawable.p10, R.drawable.p11,
			R.drawable.p12, R.drawable.p13, R.drawable.p14, R.drawable.p15,
			R.drawable.p16, R.drawable.p17, R.drawable.p18, R.drawable.p19,
			R.drawable.p20 };

	/**
	 * One flag per difference in the current picture; its length (5) is also the number of
	 * differences to find, so each configure array must hold at least 5 entries.
	 */
	private boolean m_bFind[] = new boolean[5];
	/**
	 * Left x of each bottom button; indexes 0 to 2 are hint buttons and index 3 is the time bonus,
	 * matching m_bTouch and m_bApplied by position.
	 */
	private int[] buttonX = new int[] { 520, 570, 620, 745 };
	/**
	 * True while a button is still unused; m_bApplied turns false when a button is pressed and
	 * back to true once logic() has applied its effect.
	 */
	private boolean[] m_bTouch = new boolean[] { true, true, true, true };
	private boolean[] m_bApplied = new boolean[] { true, true, true, true };
	private Bitmap m_Bottom, hint, time;
	private Bitmap m_PictureImg, ui, circle, next, success, gameover;
	private int index_pic, H;
	private float timer;
	/**
	 * Pictures cleared so far; when it reaches imageIds.length the game switches to SUCCESS.
	 */
	private int counter;
	private int[] x;
	private int[] y;
	private int[] x1;
	private int[] y1;
	private Configure configure;
	private boolean isMute;
	private MinSound mSound;
	private AssetsSound backMusic;
	private SharedPreferences settings;
	private Context mContext;
	private Paint mPaint;
	private Rect mTouchBox;

	public PhotoView(Context context) {
		super(context);
		H = 480;
		timer = 353.0f;
		index_pic = 0;
		counter = 0;
		isMute = false;
		mContext = context;
		settings = mContext.getSharedPreferences(PREF, Context.MODE_PRIVATE);
		isMute = settings.getBoolean("Mute", false);
		initViews();
		initMap();
		mPaint = new Paint();
		mPaint.setTextSize(18);
		mTouchBox = new Rect(0, 0, 800, H);
	}

	/**
	 * Set by touch handling or by logic() and consumed on the next RUNNING tick, so a sound plays
	 * up to one tick after its cause.
	 */
	private boolean right_music, wrong_music, gameover_music, next_music;
	public final int RUNNING = 0, NEXT = 1, SUCCESS = 2, TIMEOVER = 3,
			PAUSED = 4;
	public int state = RUNNING;

	public void onDraw(Canvas canvas) {
		Resources res = getResources();
		super.onDraw(canvas);
		switch (state) {
		case RUNNING:
			canvas.drawBitmap(m_PictureImg, 0, 0, new Paint());
			canvas.drawBitmap(m_Bottom, 0, 380, new Paint());
			Matrix matrix = new Matrix();
			// Scales the bar so its drawn width equals timer pixels: a full timer of 353 gives a
			// 353-pixel bar, and each tick takes 9 pixels off.
			matrix.setScale(timer / ui.getWidth(), 1f);
			Bitmap image = Bitmap.createBitmap(ui, 0, 0, ui.getWidth(),
					ui.getHeight(), matrix, true);
			canvas.drawBitmap(image, 20, 392, new Paint());
			// A new scaled bitmap is built on every frame, so it is recycled right after drawing.
			image.recycle();

			for (int i = 0; i < buttonX.length; i++) {
				if (m_bTouch[i]) {
					if (i == buttonX.length - 1)
						canvas.drawBitmap(time, buttonX[i], 383, new Paint());
					else
						canvas.drawBitmap(hint, buttonX[i], 383, new Paint());
				}
			}
			int x_offset;
			int y_offset;
			for (int i = 0; i < m_bFind.length; i++) {
				if (m_bFind[i]) {
					// Centres the circle on the difference box using half the gap between box
					// width and circle width: a box 60 wide with a circle 40 wide gives an offset
					// of 10.
					x_offset = Math.abs(
							Math.abs(x[i] - x1[i]) - circle.getWidth()) / 2;
					y_offset = Math.abs(
							Math.abs(y[i] - y1[i]) - circle.getHeight()) / 2;
					// A box whose left or top coordinate is exactly 1 gets no centring offset on
					// that axis.
					if (x[i] == 1)
						x_offset = 0;
					if (y[i] == 1)
						y_offset = 0;
					// mark the difference on both the left and the right picture
					canvas.drawBitmap(circle, x[i] + x_offset, y[i] + y_offset,
							new Paint());
					canvas.drawBitmap(circle, x[i] + x_offset + 400, y[i] + y_offset,
							new Paint());
				}
			}
			break;

		case NEXT:
			canvas.drawBitmap(next, 0, 0, new Paint());
			break;

		case SUCCESS:
			canvas.drawBitmap(success, 0, 0, new Paint());
			break;

		case TIMEOVER:
			canvas.drawBitmap(gameover, 0, 0, new Paint());
			break;

		case PAUSED: {
			mPaint.setColor(Color.WHITE);
			mPaint.setAlpha(200);
			canvas.drawRect(mTouchBox, mPaint);

			final String gamePaused = res
					.getString(R.string.label_gamePaused);
			final int w1 = (int) mPaint.measureText(gamePaused);
			mPaint.setColor(Color.BLACK);
			// Centres the text across the 800-pixel width.
			canvas.drawText(gamePaused, (800 - w1) / 2, 225.0f, mPaint);

			break;
		}
		}
	}

	private void initViews() {
		mSound = new MinSound(mContext);
		mSound.initSounds();
		mSound.loadSfx(R.raw.next, 0);
		mSound.loadSfx(R.raw.right, 1);
		mSound.loadSfx(R.raw.wrong, 2);
		mSound.loadSfx(R.raw.djs, 3);
		mSound.loadSfx(R.raw.gameover, 4);
		if (!isMute)
			backMusic = new AssetsSound(mContext, R.raw.backmusic);
		m_Bottom = BitmapFactory.decodeResource(mContext.getResources(),
				R.drawable.back);
		hint = BitmapFactory.decodeResource(mContext.getResources(),
				R.drawable.ts);
		time = BitmapFactory.decodeResource(mContext.getResources(),
				R.drawable.time);
		ui = BitmapFactory.decodeResource(mContext.getResources(),
				R.drawable.ui);
		circle = BitmapFactory.decodeResource(mContext.getResources(),
				R.drawable.quan);
		next = BitmapFactory.decodeResource(mContext.getResources(),
				R.drawable.nextstage);
		success = BitmapFactory.decodeResource(mContext.getResources(),
				R.drawable.allmissions);
		gameover = BitmapFactory.decodeResource(mContext.getResources(),
				R.drawable.gameover);
		configure = new Configure();
		// The first picture is chosen at random; later pictures follow in order from it.
		index_pic = (int) (Math.random() * imageIds.length);
	}

	private void initMap() {
		for (int i = 0; i < m_bFind.length; i++) {
			m_bFind[i] = false;
		}
		m_PictureImg = BitmapFactory.decodeResource(mContext.getResources(),
				imageIds[index_pic]);
		// The configure lookups are 1-based, hence index_pic + 1.
		x = configure.getX(index_pic + 1);
		y = configure.getY(index_pic + 1);
		x1 = configure.getX1(index_pic + 1);
		y1 = configure.getY1(index_pic + 1);
		timer = 353.0f;
	}

	public void logic() {
		// Reread on every tick so a mute change takes effect mid-game; background music is only
		// created in initViews when not muted at construction.
		isMute = settings.getBoolean("Mute", false);

		if (state == RUNNING) {
			// At 9 per tick, a full timer of 353 reaches the floor of 1 after about 39 ticks.
			timer -= 9.0f;
			if (timer <= 1) {
				timer = 1;
				state = TIMEOVER;
				gameover_music = true;
				if (gameover_music) {
					if (!isMute)
						mSound.play(4);
					gameover_music = false;
				}
			}

			// Five flags out of five set means the picture is cleared.
			if (getDiffNum() == getFindNum()) {
				counter++;
				if (counter == imageIds.length) {
					state = SUCCESS;
				} else {
					state = NEXT;
					next_music = true;
					if (next_music) {
						if (!isMute)
							mSound.play(0);
						next_music = false;
					}
				}
			}
			paintMatchPointTips();
			if (right_music) {
				if (!isMute)
					mSound.play(1);
				right_music = false;
			}
			if (wrong_music) {
				// A wrong tap costs 11.7 extra, clamped at 1; the switch to TIMEOVER happens at
				// the next tick's check.
				timer -= 11.7f;
				if (timer <= 1) {
					timer = 1;
				}
				if (!isMute)
					mSound.play(2);
				wrong_music = false;
			}
		}
		// Runs in every state. A hint marks the first unfound difference as found and queues the
		// right sound. The time button adds 200, capped at the full 353.
		for (int i = 0; i < buttonX.length; i++) {
			if (i <= 2) {
				if (!m_bApplied[i]) {
					for (int j = 0; j < m_bFind.length; j++) {
						if (!m_bFind[j]) {
							m_bFind[j] = true;
							m_bApplied[i] = true;
							right_music = true;
							break;
						}
					}
				}
			} else if (i >= 3) {
				if (!m_bApplied[i]) {
					timer += 200.0f;
					if (timer >= 353.0f) {
						timer = 353.0f;
					}
					m_bApplied[i] = true;
				}
			}
		}
	}

	private int getDiffNum() {
		return m_bFind.length;
	}

	private int getFindNum() {
		int n = 0;
		for (int i = 0; i < m_bFind.length; i++) {
			if (m_bFind[i])
				n++;
		}
		return n;
	}

	private void paintMatchPointTips() {
		// timer / 11 in (0, 5] means a timer of 55 or less, so the warning sound repeats on every
		// tick near the end.
		if ((timer / 11.0f) <= 5 && (timer / 11.0f) > 0) {
			if (!isMute) {
				mSound.play(3);
			}
		}
	}

	public void CheckDiffer(int X, int Y) {
		boolean flag = false;
		// A tap matches a box either in the left picture or in the same box shifted 400 pixels
		// right. Only the first unfound box hit is marked, and a tap on an already found box
		// counts as wrong.
		for (int i = 0; i < m_bFind.length; i++) {
			if (X >= x[i] && X <= x1[i] && Y >= y[i] && Y <= y1[i]
					&& !m_bFind[i]) {
				m_bFind[i] = true;
				flag = true;
				break;
			} else if (X >= x[i] + 400 && X <= x1[i] + 400 && Y >= y[i]
					&& Y <= y1[i] && !m_bFind[i]) {
				m_bFind[i] = true;
				flag = true;
				break;
			}
		}
		if (flag) {
			right_music = true;
		} else {
			wrong_music = true;
		}
	}

	private void CheckBottom(int X, int Y) {
		for (int i = 0; i < m_bTouch.length; i++) {
			// Each button's hit area is 41 pixels wide, from y 383 to 427.
			if (X >= buttonX[i] && X <= buttonX[i] + 41 && Y >= 383
					&& Y <= 427) {
				// Each button works only once per game, since m_bTouch is never set back to true.
				if (m_bTouch[i]) {
					m_bTouch[i] = false;
					m_bApplied[i] = false;
					break;
				}
			}
		}
	}

	public void pauseBackMusic() {
		if (backMusic != null)
			backMusic.pause();
	}

	public void resumeBackMusic() {
		if (backMusic != null)
			backMusic.loop();
	}

	public void stopBackMusic() {
		if (backMusic != null) {
			backMusic.stop();
			backMusic.release();
		}
		// The sound effects are released even when no background music exists.
		mSound.release();
	}

	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			switch (state) {
			case RUNNING:
				float x = event.getX();
				float y = event.getY();
				// Taps at y up to 380 land on the pictures; taps from 380 to H land on the button
				// bar.
				if (y <= 380)
					CheckDiffer((int) x, (int) y);
				else if (y > 380 && y <= H)
					CheckBottom((int) x, (int) y);
				break;
			case NEXT:
				// Wraps around to the first picture, so starting at random still walks through all
				// the pictures.
				index_pic++;
				if (index_pic >= imageIds.length) {
					index_pic = 0;
				}
				initMap();
				state = RUNNING;
				break;
			case SUCCESS:
				((Play) mContext).execute();
				break;
			case TIMEOVER:
				((Play) mContext).execute();
				break;
			}
		}
		return super.onTouchEvent(event);
	}

	/**
	 * Sets the state directly; the timer only counts down in RUNNING, so PAUSED freezes it.
	 */
	public void setMode(int state) {
		this.state = state;
	}
}
