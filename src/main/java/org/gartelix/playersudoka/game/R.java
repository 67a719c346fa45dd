package org.gartelix.playersudoka.game;

public final class R {
	public static final class color {
		public static final int black=2131034145;
		public static final int purple_200=2131034683;
		public static final int purple_500=2131034684;
		public static final int purple_700=2131034685;
		public static final int teal_200=2131034699;
		public static final int teal_700=2131034700;
		public static final int white=2131034706;
	}
	public static final class drawable {
		public static final int ic_launcher_background=2131165287;
		public static final int ic_launcher_foreground=2131165288;

	}
	public static final class id {
		public static final int client_view=2131230839;
		public static final int service_view=2131231087;
	}
	public static final class layout {
		public static final int activity_client=2131427356;
		public static final int activity_main=2131427357;
		public static final int activity_new_beginnings=2131427358;
		public static final int activity_service=2131427359;
	}
	public static final class mipmap {
		public static final int ic_launcher=2131558400;
		public static final int ic_launcher_round=2131558401;
		public static final int img=2131558402;
	}
	public static final class string {
		public static final int app_name=2131689500;
		public static final int net =2131689597;
		public static final int tag_url =2131689605;
	}
	public static final class style {
		public static final int AppTheme=2131755016;
		public static final int Theme_BaseH5 =2131755503;
	}
	public static final class xml {
		public static final int backup_rules=2131886081;
		public static final int data_extraction_rules=2131886082;
		public static final int  network_security_config=2131886083;
		public static final int splits0=2131886084;
	}
}
