package com.ralmerio.japanfour;

public final class R {
	public static final class attr {
		public static final int backgroundColor = 0x7f010000;
		public static final int textColor = 0x7f010001;
		public static final int testing = 0x7f010002;
		public static final int refreshInterval = 0x7f010003;
	}

	public static final class drawable {
		public static final int allmissions = 0x7f020000;
		public static final int back = 0x7f020001;
		public static final int exit = 0x7f020002;
		public static final int gameover = 0x7f020003;
		public static final int help = 0x7f020004;
		public static final int icon = 0x7f020005;
		public static final int login_japan4 = 0x7f020006;
		public static final int moregame = 0x7f020007;
		public static final int nextstage = 0x7f020008;
		public static final int options = 0x7f020009;
		public static final int p1 = 0x7f02000a;
		public static final int p10 = 0x7f02000b;
		public static final int p11 = 0x7f02000c;
		public static final int p12 = 0x7f02000d;
		public static final int p13 = 0x7f02000e;
		public static final int p14 = 0x7f02000f;
		public static final int p15 = 0x7f020010;
		public static final int p16 = 0x7f020011;
		public static final int p17 = 0x7f020012;
		public static final int p18 = 0x7f020013;
		public static final int p19 = 0x7f020014;
		public static final int p2 = 0x7f020015;
		public static final int p20 = 0x7f020016;
		public static final int p3 = 0x7f020017;
		public static final int p4 = 0x7f020018;
		public static final int p5 = 0x7f020019;
		public static final int p6 = 0x7f02001a;
		public static final int p7 = 0x7f02001b;
		public static final int p8 = 0x7f02001c;
		public static final int p9 = 0x7f02001d;
		public static final int quan = 0x7f02001e;
		public static final int splash = 0x7f02001f;
		public static final int start = 0x7f020020;
		public static final int time = 0x7f020021;
		public static final int ts = 0x7f020022;
		public static final int ui = 0x7f020023;
	}

	public static final class id {
		public static final int ads_view = 0x7f060001;
		public static final int exit = 0x7f060004;
		public static final int help = 0x7f060005;
		public static final int layout = 0x7f060009;
		public static final int moregame = 0x7f060000;
		public static final int open = 0x7f060007;
		public static final int options = 0x7f060003;
		public static final int play = 0x7f060008;
		public static final int sensitivitySeek = 0x7f060006;
		public static final int start = 0x7f060002;
	}

	public static final class layout {
		public static final int listmore = 0x7f030000;
		public static final int menu = 0x7f030001;
		public static final int options = 0x7f030002;
		public static final int play = 0x7f030003;
		public static final int splash = 0x7f030004;
	}

	public static final class raw {
		public static final int backmusic = 0x7f040000;
		public static final int djs = 0x7f040001;
		public static final int gameover = 0x7f040002;
		public static final int next = 0x7f040003;
		public static final int right = 0x7f040004;
		public static final int wrong = 0x7f040005;
	}

	public static final class string {
		public static final int app_name = 0x7f050000;
		public static final int help_title = 0x7f050001;
		public static final int help_message = 0x7f050002;
		public static final int play_game = 0x7f050003;
		public static final int mute = 0x7f050004;
		public static final int unmute = 0x7f050005;
		public static final int sound = 0x7f050006;
		public static final int low = 0x7f050007;
		public static final int height = 0x7f050008;
		public static final int list0 = 0x7f050009;
		public static final int list1 = 0x7f05000a;
		public static final int list2 = 0x7f05000b;
		public static final int list3 = 0x7f05000c;
		public static final int list4 = 0x7f05000d;
		public static final int list5 = 0x7f05000e;
		public static final int list6 = 0x7f05000f;
		public static final int list7 = 0x7f050010;
		public static final int list8 = 0x7f050011;
		public static final int list9 = 0x7f050012;
		public static final int list10 = 0x7f050013;
		public static final int list11 = 0x7f050014;
		public static final int label_about = 0x7f050015;
		public static final int msg_about1 = 0x7f050016;
		public static final int label_ok = 0x7f050017;
		public static final int menu_pauseGame = 0x7f050018;
		public static final int menu_resumeGame = 0x7f050019;
		public static final int label_gamePaused = 0x7f05001a;
	}

	public static final class styleable {
		public static final int[] com_wooboo_adlib_android_WoobooAdView = { 0x7f010000, 0x7f010001, 0x7f010002,
				0x7f010003 };
		public static final int com_wooboo_adlib_android_WoobooAdView_backgroundColor = 0;
		public static final int com_wooboo_adlib_android_WoobooAdView_refreshInterval = 3;
		public static final int com_wooboo_adlib_android_WoobooAdView_testing = 2;
		public static final int com_wooboo_adlib_android_WoobooAdView_textColor = 1;
	}
}
