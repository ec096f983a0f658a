{
  "ad_ids": [
    {"ad_network": "Admob", "unit_type": "Banner", "placement_id": "ca-app-pub-0000000000000000/1000000001", "priority": "1"},
    {"ad_network": "Admob", "unit_type": "Interstitial", "placement_id": "ca-app-pub-0000000000000000/1000000002", "priority": "1", "counter": "3"},
    {"ad_network": "Admob", "unit_type": "Native", "placement_id": "ca-app-pub-0000000000000000/1000000003", "priority": "1"},
    {"ad_network": "Admob", "unit_type": "Appopen", "placement_id": "ca-app-pub-0000000000000000/1000000004", "priority": "1"},
    {"ad_network": "Admob", "unit_type": "RewardAd", "placement_id": "ca-app-pub-0000000000000000/1000000005", "priority": "0", "show_reward": "0"},
    {"ad_network": "Meta", "unit_type": "Banner", "placement_id": "100000000000001_200000000000001", "priority": "2"},
    {"ad_network": "Meta", "unit_type": "Interstitial", "placement_id": "100000000000001_200000000000002", "priority": "2", "counter": "3"},
    {"ad_network": "Meta", "unit_type": "Native", "placement_id": "100000000000001_200000000000003", "priority": "2"},
    {"ad_network": "AppLovin", "unit_type": "Banner", "placement_id": "a1b2c3d4e5f60001", "priority": "3"},
    {"ad_network": "AppLovin", "unit_type": "Interstitial", "placement_id": "a1b2c3d4e5f60002", "priority": "3", "counter": "3"},
    {"ad_network": "AppLovin", "unit_type": "Native", "placement_id": "a1b2c3d4e5f60003", "priority": "3"}
  ],
  "custom_ad": [
    {"type": "Banner", "title": "Match Day Kits", "sub_title": "New season shirts, 20% off", "ad_url": "https://league-data.example/shop", "img_url": "https://league-data.example/img/banner.png", "show": "1"},
    {"type": "Interstitial", "title": "Football Quiz", "ad_url": "https://league-data.example/quiz", "img_url": "https://league-data.example/img/inter.png", "show": "0", "btn_text": "Play now", "enter_app": "0"}
  ],
  "categories": [
    {"cid": "1", "category_name": "Premier League", "category_image": "https://league-data.example/img/cat_epl.png"},
    {"cid": "2", "category_name": "La Liga", "category_image": "https://league-data.example/img/cat_laliga.png"},
    {"cid": "3", "category_name": "Champions League", "category_image": "https://league-data.example/img/cat_ucl.png"}
  ],
  "news": [
    {"title": "Late winner settles the derby", "desc": "A stoppage-time header decided a tight derby after both sides had goals ruled out.", "imageUrl": "https://league-data.example/img/news1.png", "dateTime": "2026-12-14 21:45"},
    {"title": "Injury update before the weekend", "desc": "The captain trained alone on Tuesday and is a doubt for Saturday's trip.", "imageUrl": "https://league-data.example/img/news2.png", "dateTime": "2026-12-15 10:30"},
    {"title": "Group stage draw made", "desc": "The holders face a long trip in the opening round of the group stage.", "imageUrl": "https://league-data.example/img/news3.png", "dateTime": "2026-12-16 18:00"}
  ],
  "another_cat": [
    {"cid": "3", "category_name": "Highlights", "category_image": "https://league-data.example/img/other_highlights.png"}
  ],
  "leagues": [
    {"leagueKey": "epl", "leagueName": "Premier League"},
    {"leagueKey": "laliga", "leagueName": "La Liga"}
  ],
  "other_info": [
    {"show_type": "exit_dialog", "show_dialog": "1"},
    {"show_type": "ad_mediation", "mediation": "1"},
    {"show_type": "banner_home", "show_banner_home": "1"},
    {"show_type": "banner_category", "show_banner_category": "1"},
    {"show_type": "banner_single_channel", "single_channel": "1"},
    {"show_type": "video_screen", "video_screen": "1"},
    {"show_type": "ChannelList", "data_url": "https://league-data.example/categories/"},
    {"show_type": "url_web", "url": "https://league-data.example/web/index.html", "show": "0"},
    {"show_type": "other_data", "package_name": "com.example.m3u8player", "live_match_show": "1", "vp": "1", "sc": "1"},
    {"show_type": "ScoreType", "is_score": "1"},
    {"show_type": "BannerTimer", "timer": 30000},
    {"show_type": "InterstitialTimer", "timer": 30000}
  ]
}
