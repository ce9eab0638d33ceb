package cn.sharesdk;

public final class R {

	public static final class string {
		public static final int weibo_oauth_regiseter = 2130968576;
		public static final int weibo_upload_content = 2130968578;
		public static final int website = 2130968577;
		public static final int wechat_client_inavailable = 2130968579;
		public static final int google_plus_client_inavailable = 2130968580;
		public static final int qq_client_inavailable = 2130968581;
		public static final int pinterest_client_inavailable = 2130968582;
		public static final int instagram_client_inavailable = 2130968583;
		public static final int sinaweibo = 2130968584;
		public static final int tencentweibo = 2130968585;
		public static final int qzone = 2130968586;
		public static final int wechat = 2130968587;
		public static final int wechatmoments = 2130968588;
		public static final int facebook = 2130968589;
		public static final int twitter = 2130968590;
		public static final int renren = 2130968591;
		public static final int kaixin = 2130968592;
		public static final int email = 2130968593;
		public static final int shortmessage = 2130968594;
		public static final int sohumicroblog = 2130968595;
		public static final int sohusuishenkan = 2130968596;
		public static final int neteasemicroblog = 2130968597;
		public static final int douban = 2130968598;
		public static final int youdao = 2130968599;
		public static final int evernote = 2130968600;
		public static final int linkedin = 2130968601;
		public static final int googleplus = 2130968602;
		public static final int qq = 2130968604;
		public static final int foursquare = 2130968603;
		public static final int pinterest = 2130968605;
		public static final int flickr = 2130968606;
		public static final int tumblr = 2130968607;
		public static final int dropbox = 2130968608;
		public static final int vkontakte = 2130968609;
		public static final int instagram = 2130968610;
	}

	public static final class drawable {
		public static final int ssdk_back_arr = 2130837506;
		public static final int ssdk_auth_title_back = 2130837505;
		public static final int ssdk_logo = 2130837507;
		public static final int ssdk_title_div = 2130837508;
	}
}
