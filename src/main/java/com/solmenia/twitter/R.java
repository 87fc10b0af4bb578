package com.solmenia.twitter;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class array {
        public static final int voices=0x7f070000;
    }
    public static final class attr {
        /** AdView attributes
         */
        public static final int backgroundColor=0x7f010000;
        public static final int keywords=0x7f010003;
        public static final int primaryTextColor=0x7f010001;
        public static final int refreshInterval=0x7f010004;
        public static final int secondaryTextColor=0x7f010002;
    }
    public static final class color {
        public static final int COLOR_BLACK=0x7f060000;
        public static final int COLOR_BLACK_111111=0x7f060005;
        public static final int COLOR_BLACK_333333=0x7f060006;
        public static final int COLOR_GRAY9=0x7f060002;
        public static final int COLOR_GRAYD=0x7f060004;
        public static final int COLOR_GREY=0x7f060001;
        public static final int COLOR_WHITE=0x7f060003;
        public static final int COLOR_YELLOW_DDDD00=0x7f060007;
        public static final int COLOR_YELLOW_FFFF00=0x7f060008;
    }
    public static final class drawable {
        public static final int addbook=0x7f020000;
        public static final int addminutes=0x7f020001;
        public static final int android_splash=0x7f020002;
        public static final int banner=0x7f020003;
        public static final int bottom=0x7f020004;
        public static final int cartoon=0x7f020005;
        public static final int checkbox_home=0x7f020006;
        public static final int checkbox_off=0x7f020007;
        public static final int checkbox_off_focus=0x7f020008;
        public static final int checkbox_on=0x7f020009;
        public static final int checkbox_on_focus=0x7f02000a;
        public static final int close=0x7f02000b;
        public static final int dollar=0x7f02000c;
        public static final int facebook=0x7f02000d;
        public static final int facebook_icon=0x7f02000e;
        public static final int fakeid_bg=0x7f02000f;
        public static final int fbicon=0x7f020010;
        public static final int ic_cid=0x7f020011;
        public static final int ic_history=0x7f020012;
        public static final int ic_num_to_call=0x7f020013;
        public static final int ic_phonebook=0x7f020014;
        public static final int ic_rightarrow=0x7f020015;
        public static final int ic_token=0x7f020016;
        public static final int ic_voice_female=0x7f020017;
        public static final int ic_voice_male=0x7f020018;
        public static final int ic_voice_none=0x7f020019;
        public static final int icon=0x7f02001a;
        public static final int logo=0x7f02001b;
        public static final int logo_light=0x7f02001c;
        public static final int logosmall=0x7f02001d;
        public static final int menu_preferences=0x7f02001e;
        public static final int menubtn=0x7f02001f;
        public static final int menubtnon=0x7f020020;
        public static final int menuitemOn=0x7f020047;
        public static final int notification=0x7f020021;
        public static final int numtocall_bg=0x7f020022;
        public static final int pause=0x7f020023;
        public static final int pbook=0x7f020024;
        public static final int pbookon=0x7f020025;
        public static final int pbookon1=0x7f020026;
        public static final int pflx_sdk_adbar_arrow=0x7f020027;
        public static final int pflx_sdk_adbar_background=0x7f020028;
        public static final int pflx_sdk_divider=0x7f020029;
        public static final int phbook=0x7f02002a;
        public static final int phone=0x7f02002b;
        public static final int play=0x7f02002c;
        public static final int rarrow=0x7f02002d;
        public static final int rarrow1=0x7f02002e;
        public static final int shadedbody=0x7f02002f;
        public static final int shadedbuycreditsbutton=0x7f020030;
        public static final int shadedheader=0x7f020031;
        public static final int shadedorangebuttonmedium=0x7f020032;
        public static final int shadedphonebookicon=0x7f020033;
        public static final int shadedphonenumberbox=0x7f020034;
        public static final int shadedplacecalldialog=0x7f020035;
        public static final int shadedsendcallbutton=0x7f020036;
        public static final int shadedstatusbar=0x7f020037;
        public static final int shadedvoicebutton=0x7f020038;
        public static final int tapjoy_buttonbackground=0x7f020039;
        public static final int tapjoy_buttonfocused=0x7f02003a;
        public static final int tapjoy_buttonselected=0x7f02003b;
        public static final int tapjoy_buttonstates=0x7f02003c;
        public static final int tapjoy_gradientline=0x7f02003d;
        public static final int tapjoy_highscore_calendar_icon=0x7f02003e;
        public static final int tapjoy_highscore_gaming_icon=0x7f02003f;
        public static final int tapjoy_tablerowstates=0x7f020040;
        public static final int tapjoy_virtualgoods_allitems_icon=0x7f020041;
        public static final int tapjoy_virtualgoods_error=0x7f020042;
        public static final int tapjoy_virtualgoods_ic_dialog_menu_generic=0x7f020043;
        public static final int tapjoy_virtualgoods_purchased_icon=0x7f020044;
        public static final int twitter=0x7f020045;
        public static final int voicemail=0x7f020046;
    }
    public static final class id {
        public static final int AbsoluteLayout01=0x7f080103;
        public static final int Action=0x7f0800bc;
        public static final int AdsLayout=0x7f0800cd;
        public static final int AppIcon=0x7f0800f9;
        public static final int Back=0x7f0800bd;
        public static final int Cancel=0x7f0800b4;
        public static final int CancelBtn=0x7f080102;
        public static final int Cancelbtn=0x7f0800d1;
        public static final int DLComplete=0x7f0800ee;
        public static final int DetailProgressBar=0x7f0800ef;
        public static final int DownloadBtn=0x7f080101;
        public static final int EditText01=0x7f0800ce;
        public static final int GameSettingLayout=0x7f0800bb;
        public static final int GameType=0x7f0800c1;
        public static final int GameTypeText=0x7f0800c2;
        public static final int HSDetailRoot=0x7f0800b2;
        public static final int HighScoreTable=0x7f0800c9;
        public static final int HighScoreTitle=0x7f0800bf;
        public static final int ImageView01=0x7f08007d;
        public static final int Index=0x7f0800f8;
        public static final int ItemDetail=0x7f0800ea;
        public static final int ItemIcon=0x7f0800eb;
        public static final int ItemName=0x7f0800ec;
        public static final int ItemType=0x7f0800ed;
        public static final int LinearLayout01=0x7f080000;
        public static final int LinearLayout012=0x7f08005d;
        public static final int LinearLayout02=0x7f080019;
        public static final int LinearLayout03=0x7f08001a;
        public static final int LinearLayout04=0x7f080004;
        public static final int LinearLayout05=0x7f08001e;
        public static final int LinearLayout06=0x7f080046;
        public static final int LinearLayout07=0x7f080048;
        public static final int LinearLayout08=0x7f080049;
        public static final int LinearLayout09=0x7f08004b;
        public static final int LinearLayout10=0x7f080009;
        public static final int LinearLayout104=0x7f08004e;
        public static final int LinearLayout105=0x7f08004f;
        public static final int LinearLayout106=0x7f080051;
        public static final int LinearLayout12=0x7f080015;
        public static final int MinMenu=0x7f0800cc;
        public static final int NoDataText=0x7f0800c7;
        public static final int Okbtn=0x7f0800d0;
        public static final int PlayAgain=0x7f0800cb;
        public static final int PlayerName=0x7f0800b6;
        public static final int ProgressBar01=0x7f0800cf;
        public static final int ProgressLayout=0x7f0800c6;
        public static final int Rank=0x7f0800b8;
        public static final int RelativeLayout01=0x7f0800a4;
        public static final int RelativeLayout02=0x7f0800c5;
        public static final int Reload=0x7f080006;
        public static final int RetryBtn=0x7f0800fe;
        public static final int RetryDetailBtn=0x7f0800f1;
        public static final int RootLayout=0x7f0800be;
        public static final int ScoreLayout=0x7f0800ba;
        public static final int ScrollLayout=0x7f0800f4;
        public static final int ScrollView=0x7f0800c8;
        public static final int ScrollView01=0x7f08000d;
        public static final int StatusView=0x7f080005;
        public static final int StatusViewdummy=0x7f080105;
        public static final int Store=0x7f0800d4;
        public static final int StoreLayout=0x7f0800da;
        public static final int StoreNoDataText=0x7f0800d6;
        public static final int StoreProgress=0x7f0800d5;
        public static final int StoreTable=0x7f0800db;
        public static final int TextView01=0x7f08001c;
        public static final int TextView02=0x7f080092;
        public static final int TextView03=0x7f080094;
        public static final int TextView04=0x7f080098;
        public static final int TextView05=0x7f080099;
        public static final int TextView06=0x7f080040;
        public static final int TimeSpan=0x7f0800c0;
        public static final int Title=0x7f0800b3;
        public static final int UsersBestScore=0x7f0800c4;
        public static final int VGAcquiredMsgText=0x7f0800ff;
        public static final int VGAttribute=0x7f0800fc;
        public static final int VGDetailFooter=0x7f0800f5;
        public static final int VGDetailFooterLeft=0x7f0800f6;
        public static final int VGDetailGetMoreBtn=0x7f0800f7;
        public static final int VGFooter=0x7f0800dc;
        public static final int VGFooterLeft=0x7f0800dd;
        public static final int VGGetMoreBtn=0x7f0800de;
        public static final int VGName=0x7f0800fb;
        public static final int VGTabHost=0x7f0800d3;
        public static final int VGType=0x7f0800fa;
        public static final int VGYourItemFooter=0x7f0800e7;
        public static final int VGYourItemFooterLeft=0x7f0800e8;
        public static final int VGYourItemGetMoreBtn=0x7f0800e9;
        public static final int View01=0x7f0800b5;
        public static final int ViewHighScore=0x7f0800ca;
        public static final int VirtualGoodItemNameText=0x7f080100;
        public static final int YourItem=0x7f0800df;
        public static final int YourItemLayout=0x7f0800e5;
        public static final int YourItemNoDataText=0x7f0800e1;
        public static final int YourItemProgress=0x7f0800e0;
        public static final int YourItemTable=0x7f0800e6;
        public static final int ad=0x7f08000c;
        public static final int ad1=0x7f080033;
        public static final int ad3=0x7f08011f;
        public static final int add_mins=0x7f080035;
        public static final int address=0x7f080011;
        public static final int advanced_settings=0x7f0800a2;
        public static final int advanced_wrapper=0x7f0800a3;
        public static final int announce_area=0x7f080058;
        public static final int arc_field=0x7f08009c;
        public static final int arrow=0x7f080085;
        public static final int arrow1=0x7f080086;
        public static final int auto1=0x7f080029;
        public static final int banner_adview=0x7f08005e;
        public static final int body_text=0x7f08006b;
        public static final int button_ccode_caller_id=0x7f08005c;
        public static final int button_ccode_num_to_call=0x7f08005b;
        public static final int button_layout=0x7f080075;
        public static final int buy_mins=0x7f080034;
        public static final int caller_id=0x7f08003d;
        public static final int caller_id1=0x7f08003b;
        public static final int cancel_supportmail=0x7f0800b1;
        public static final int cc_on_file=0x7f08008a;
        public static final int checkBox1=0x7f080045;
        public static final int checkBox2=0x7f080047;
        public static final int checkbox_announce=0x7f08005a;
        public static final int checkbox_record=0x7f080057;
        public static final int city=0x7f080012;
        public static final int country=0x7f080016;
        public static final int credit_card=0x7f080018;
        public static final int customAccess=0x7f0800a1;
        public static final int cvv2=0x7f08001f;
        public static final int detailCurrency=0x7f0800f3;
        public static final int detailPoint=0x7f0800f2;
        public static final int discount_code=0x7f080089;
        public static final int downloading=0x7f080110;
        public static final int dummyborder1=0x7f0800a5;
        public static final int edit_details=0x7f08008b;
        public static final int email=0x7f08000e;
        public static final int errorMsg=0x7f0800f0;
        public static final int faq1a=0x7f080027;
        public static final int faq2a=0x7f080028;
        public static final int fblogo=0x7f08011b;
        public static final int feedButton=0x7f08011d;
        public static final int first_name=0x7f08000f;
        public static final int footer=0x7f080067;
        public static final int header=0x7f080068;
        public static final int header_image=0x7f080069;
        public static final int help1a=0x7f08002b;
        public static final int help1q=0x7f08002a;
        public static final int help2a=0x7f08002d;
        public static final int help2q=0x7f08002c;
        public static final int help3a=0x7f08002f;
        public static final int help3q=0x7f08002e;
        public static final int help4a=0x7f080031;
        public static final int help4q=0x7f080030;
        public static final int help_file=0x7f080025;
        public static final int helpfiletxt=0x7f0800ae;
        public static final int highScoreHeader=0x7f0800c3;
        public static final int imageView1=0x7f0800a6;
        public static final int imagebutton=0x7f080003;
        public static final int keep_card=0x7f080020;
        public static final int label=0x7f08011c;
        public static final int label_accessnumber=0x7f08009e;
        public static final int last_name=0x7f080010;
        public static final int leave_blank_pin=0x7f08008f;
        public static final int linearLayout1=0x7f080059;
        public static final int list_body_text=0x7f080072;
        public static final int list_header_text=0x7f080070;
        public static final int list_offer_checkbox=0x7f080071;
        public static final int list_offer_image=0x7f08006f;
        public static final int listview_layout=0x7f080074;
        public static final int loadingmsg=0x7f0800a7;
        public static final int login_logout=0x7f080055;
        public static final int make_purchase=0x7f08008c;
        public static final int menutxt=0x7f080007;
        public static final int month=0x7f08001b;
        public static final int myItemsHeader=0x7f0800e2;
        public static final int myItemsHeaderLeftTitle=0x7f0800e3;
        public static final int myItemsHeaderRightTitle=0x7f0800e4;
        public static final int my_acn_field=0x7f080090;
        public static final int my_email_field=0x7f080091;
        public static final int my_phn_field=0x7f080093;
        public static final int name=0x7f0800b7;
        public static final int next_action_button=0x7f080021;
        public static final int num_to_call=0x7f080038;
        public static final int num_to_call1=0x7f080036;
        public static final int number_select1=0x7f080053;
        public static final int number_select2=0x7f080054;
        public static final int offer_header_text=0x7f08006a;
        public static final int offersWebView=0x7f0800d2;
        public static final int open_access=0x7f080096;
        public static final int package_field=0x7f080087;
        public static final int package_name=0x7f080088;
        public static final int pbk1=0x7f080039;
        public static final int pbk1button=0x7f08003a;
        public static final int pbk2=0x7f08003e;
        public static final int pbk2button=0x7f08003f;
        public static final int permissionButton=0x7f08011e;
        public static final int pflx_close_policies_button=0x7f080078;
        public static final int pflx_confirm_button=0x7f080064;
        public static final int pflx_decline_text=0x7f080063;
        public static final int pflx_logo=0x7f080060;
        public static final int pflx_multi_offers_layout=0x7f080065;
        public static final int pflx_multi_privacy_policy=0x7f080066;
        public static final int pflx_offer_privacy_policy=0x7f08006d;
        public static final int pflx_offer_text1=0x7f080061;
        public static final int pflx_offer_text2=0x7f080062;
        public static final int pflx_offer_top=0x7f08006e;
        public static final int pflx_other_policies_button=0x7f080079;
        public static final int pflx_policy_button_layout=0x7f080077;
        public static final int pflx_policy_list_select_button=0x7f080073;
        public static final int pflx_privacy_policy_webview=0x7f080076;
        public static final int place_call_button=0x7f080050;
        public static final int place_voicemail_button=0x7f080052;
        public static final int placecalldialog_header=0x7f08007c;
        public static final int placecalldialog_root=0x7f08007b;
        public static final int placecalldialog_txt=0x7f08007f;
        public static final int placecalldialog_txt1=0x7f08007e;
        public static final int points=0x7f0800fd;
        public static final int privacy_text=0x7f08007a;
        public static final int progress_bar=0x7f0800a8;
        public static final int purchase_result=0x7f08008d;
        public static final int radioGroup1=0x7f080041;
        public static final int radio_voice_man=0x7f080043;
        public static final int radio_voice_none=0x7f080042;
        public static final int radio_voice_woman=0x7f080044;
        public static final int radiogroup_voice=0x7f080056;
        public static final int rank=0x7f0800b9;
        public static final int record_select=0x7f08004c;
        public static final int record_text=0x7f080080;
        public static final int recordingEntireRow=0x7f080081;
        public static final int recordingsList=0x7f08000b;
        public static final int registration_fields_layout=0x7f08006c;
        public static final int relative_main=0x7f080032;
        public static final int reset_access=0x7f080097;
        public static final int row_acnum_number=0x7f080002;
        public static final int row_acnum_title=0x7f080001;
        public static final int row_country_title=0x7f080024;
        public static final int row_entry_contact=0x7f080022;
        public static final int row_entry_contact_phn=0x7f080023;
        public static final int row_entry_recording=0x7f080082;
        public static final int row_entry_recording_date=0x7f080083;
        public static final int row_entry_recording_info=0x7f080084;
        public static final int row_package_title=0x7f08005f;
        public static final int save_settings=0x7f08008e;
        public static final int select_country_code=0x7f080017;
        public static final int send_supportmail=0x7f0800b0;
        public static final int setup_access_number=0x7f080095;
        public static final int share_and_listen=0x7f08010d;
        public static final int showWelcomeNever=0x7f08009d;
        public static final int spinner_ccode_caller_id=0x7f08003c;
        public static final int spinner_ccode_num_to_call=0x7f080037;
        public static final int star82=0x7f08009f;
        public static final int state=0x7f080013;
        public static final int storeHeader=0x7f0800d7;
        public static final int storeHeaderLeftTitle=0x7f0800d8;
        public static final int storeHeaderRightTitle=0x7f0800d9;
        public static final int supportmaildialog_body=0x7f0800ac;
        public static final int supportmaildialog_footer=0x7f0800af;
        public static final int supportmaildialog_header=0x7f0800aa;
        public static final int supportmaildialog_root=0x7f0800a9;
        public static final int supportmaildialog_txt1=0x7f0800ab;
        public static final int supportmailtxt=0x7f0800ad;
        public static final int take_to_purchase=0x7f08000a;
        public static final int terms_check=0x7f08004d;
        public static final int topborder=0x7f080104;
        public static final int twitter_password=0x7f08009b;
        public static final int twitter_username=0x7f08009a;
        public static final int useCustomAccess=0x7f0800a0;
        public static final int vc_call_time=0x7f08010a;
        public static final int vc_called=0x7f080107;
        public static final int vc_delete=0x7f080117;
        public static final int vc_duration=0x7f08010b;
        public static final int vc_facebook_share=0x7f080115;
        public static final int vc_from=0x7f080109;
        public static final int vc_listen=0x7f080119;
        public static final int vc_play=0x7f080112;
        public static final int vc_play_call_label=0x7f08010f;
        public static final int vc_play_content=0x7f080111;
        public static final int vc_play_label=0x7f08010e;
        public static final int vc_progress=0x7f080113;
        public static final int vc_share=0x7f080118;
        public static final int vc_share_fb=0x7f080120;
        public static final int vc_share_with_us=0x7f080114;
        public static final int vc_spoofed=0x7f080108;
        public static final int vc_tweet=0x7f08011a;
        public static final int vc_twitter_share=0x7f080116;
        public static final int vc_voice=0x7f08010c;
        public static final int videomenu=0x7f080008;
        public static final int visit_site=0x7f080026;
        public static final int voice_select=0x7f08004a;
        public static final int voice_text=0x7f080121;
        public static final int webkit=0x7f080106;
        public static final int year=0x7f08001d;
        public static final int zipcode=0x7f080014;
    }
    public static final class layout {
        public static final int acnum_row=0x7f030000;
        public static final int call_logs=0x7f030001;
        public static final int card_detail=0x7f030002;
        public static final int contact_row=0x7f030003;
        public static final int country_row=0x7f030004;
        public static final int faq=0x7f030005;
        public static final int help=0x7f030006;
        public static final int main=0x7f030007;
        public static final int main1=0x7f030008;
        public static final int package_row=0x7f030009;
        public static final int pflx_sdk_adview=0x7f03000a;
        public static final int pflx_sdk_dialog_footer=0x7f03000b;
        public static final int pflx_sdk_multi_offer=0x7f03000c;
        public static final int pflx_sdk_offer_confirmation=0x7f03000d;
        public static final int pflx_sdk_offer_list_item=0x7f03000e;
        public static final int pflx_sdk_privacy_list=0x7f03000f;
        public static final int pflx_sdk_privacy_policy=0x7f030010;
        public static final int pflx_sdk_privacy_text=0x7f030011;
        public static final int placecall_dialog=0x7f030012;
        public static final int record_row=0x7f030013;
        public static final int recordings=0x7f030014;
        public static final int replenish=0x7f030015;
        public static final int setup=0x7f030016;
        public static final int splash=0x7f030017;
        public static final int supportmail=0x7f030018;
        public static final int tapjoy_highscore_detailsdialog=0x7f030019;
        public static final int tapjoy_highscore_gamesettingsdialog=0x7f03001a;
        public static final int tapjoy_highscore_highscorepanel=0x7f03001b;
        public static final int tapjoy_highscore_highscoresubmited=0x7f03001c;
        public static final int tapjoy_highscore_submithighscores=0x7f03001d;
        public static final int tapjoy_offers_web_view=0x7f03001e;
        public static final int tapjoy_virtualgoods=0x7f03001f;
        public static final int tapjoy_virtualgoods_purchaseitems_row=0x7f030020;
        public static final int tapjoy_virtualgoods_reconnectvirtualgoods=0x7f030021;
        public static final int tapjoy_virtualgoods_row=0x7f030022;
        public static final int videos=0x7f030023;
        public static final int view_call=0x7f030024;
        public static final int voice_row=0x7f030025;
    }
    public static final class string {
        public static final int Majicall=0x7f050002;
        public static final int MyCID=0x7f050004;
        public static final int NumToCall=0x7f050003;
        public static final int announce_rec=0x7f05000d;
        public static final int app_name=0x7f050001;
        public static final int crash_dialog_comment_prompt=0x7f050029;
        public static final int crash_dialog_ok_toast=0x7f05002a;
        public static final int crash_dialog_text=0x7f050028;
        public static final int crash_dialog_title=0x7f050027;
        public static final int crash_notif_text=0x7f050026;
        public static final int crash_notif_ticker_text=0x7f050024;
        public static final int crash_notif_title=0x7f050025;
        public static final int enableNotificationsSummary=0x7f050012;
        public static final int enableNotificationsTitle=0x7f050011;
        public static final int gpsUsageCategoryTitle=0x7f050018;
        public static final int gpsUsageFrequencySummary=0x7f05001c;
        public static final int gpsUsageFrequencyTitle=0x7f05001b;
        public static final int gpsUsageSummary=0x7f05001a;
        public static final int gpsUsageTitle=0x7f050019;
        public static final int iDontLikeButtonLabel=0x7f05001f;
        public static final int iLikeButtonLabel=0x7f05001e;
        public static final int locationTrackingCategoryTitle=0x7f050013;
        public static final int locationTrackingFrequencySummary=0x7f050017;
        public static final int locationTrackingFrequencyTitle=0x7f050016;
        public static final int locationTrackingSummary=0x7f050015;
        public static final int locationTrackingTitle=0x7f050014;
        public static final int man=0x7f050006;
        public static final int mapButtonLabel=0x7f050022;
        public static final int moreInfoButtonLabel=0x7f050020;
        public static final int my_account=0x7f05000c;
        public static final int my_number=0x7f05000b;
        public static final int normal=0x7f050005;
        public static final int placecall=0x7f05000a;
        public static final int rarrow=0x7f050000;
        public static final int recordmycall=0x7f050008;
        public static final int save_settings=0x7f05000e;
        public static final int settingsButtonLabel=0x7f05001d;
        public static final int shareButtonLabel=0x7f050021;
        public static final int shareNotificationDialogTitle=0x7f050023;
        public static final int straightvm=0x7f050009;
        public static final int terms=0x7f05000f;
        public static final int terms_url=0x7f050010;
        public static final int woman=0x7f050007;
    }
    public static final class style {
        public static final int BlueSpinnerItem=0x7f04000a;
        public static final int BlueSpinnerTheme=0x7f040009;
        public static final int BlueTextAppearanceSpinnerItem=0x7f04000b;
        public static final int CustomDialog=0x7f040003;
        public static final int PontiflexLandscapeMargin=0x7f040000;
        public static final int PontiflexLandscapePadding=0x7f040001;
        public static final int Theme=0x7f040002;
        public static final int blueSpinnerItem=0x7f04000d;
        public static final int blueSpinnerTheme=0x7f04000c;
        public static final int blueTextAppearanceSpinnerItem=0x7f04000e;
        public static final int fieldnames=0x7f040004;
        public static final int fieldvalues=0x7f040005;
        public static final int helptext=0x7f040006;
        public static final int helptextnoshadow=0x7f040007;
        public static final int inputbox=0x7f040008;
        public static final int orangebuttonmedium=0x7f04000f;
        public static final int orangebuttonmedium0margin=0x7f040010;
    }
    /**
     * Attributes that can be used with a AdView.
     * @see #com_admob_android_ads_AdView_backgroundColor
     * @see #com_admob_android_ads_AdView_keywords
     * @see #com_admob_android_ads_AdView_primaryTextColor
     * @see #com_admob_android_ads_AdView_refreshInterval
     * @see #com_admob_android_ads_AdView_secondaryTextColor
     */
    public static final class styleable {
        /**
         * <p>This symbol is the offset where the backgroundColor
         * attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
         */
        public static final int com_admob_android_ads_AdView_backgroundColor = 0;
        /**
         * <p>This symbol is the offset where the keywords
         * attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
         */
        public static final int com_admob_android_ads_AdView_keywords = 3;
        /**
         * <p>This symbol is the offset where the primaryTextColor
         * attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
         */
        public static final int com_admob_android_ads_AdView_primaryTextColor = 1;
        /**
         * <p>This symbol is the offset where the refreshInterval
         * attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
         */
        public static final int com_admob_android_ads_AdView_refreshInterval = 4;
        /**
         * <p>This symbol is the offset where the secondaryTextColor
         * attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
         */
        public static final int com_admob_android_ads_AdView_secondaryTextColor = 2;
        /** Attributes that can be assigned to an AdView.
         @see #com_admob_android_ads_AdView_backgroundColor
         @see #com_admob_android_ads_AdView_keywords
         @see #com_admob_android_ads_AdView_primaryTextColor
         @see #com_admob_android_ads_AdView_refreshInterval
         @see #com_admob_android_ads_AdView_secondaryTextColor
         */
        public static final int[] com_admob_android_ads_AdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
    };
}
