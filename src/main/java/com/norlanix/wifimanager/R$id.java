package com.norlanix.wifimanager;

/**
 * Each constant is a generated view ID from the Android resource table for the application
 * package, passed to findViewById or used in layout references. Values are fixed at build time and
 * may change on any rebuild, so code must refer to these fields by name and never store or compare
 * the raw numbers across builds.
 */
public final class R$id {
    /**
     * The abs__ prefix marks IDs that the action bar library's own layouts and code look up by
     * these exact names. Renaming or removing one breaks that library's view lookups at runtime,
     * not at compile time.
     */
    public static final int abs__action_bar = 2131296292;
    public static final int abs__action_bar_container = 2131296291;
    public static final int abs__action_bar_subtitle = 2131296277;
    public static final int abs__action_bar_title = 2131296276;
    public static final int abs__action_context_bar = 2131296293;
    public static final int abs__action_menu_divider = 2131296272;
    public static final int abs__action_menu_presenter = 2131296273;
    public static final int abs__action_mode_bar = 2131296297;
    public static final int abs__action_mode_bar_stub = 2131296296;
    public static final int abs__action_mode_close_button = 2131296280;
    public static final int abs__activity_chooser_view_content = 2131296281;
    public static final int abs__checkbox = 2131296288;
    public static final int abs__content = 2131296294;
    public static final int abs__default_activity_button = 2131296284;
    public static final int abs__expand_activities_button = 2131296282;
    public static final int abs__home = 2131296270;
    public static final int abs__icon = 2131296286;
    public static final int abs__image = 2131296283;
    public static final int abs__imageButton = 2131296278;
    public static final int abs__list_item = 2131296285;
    public static final int abs__progress_circular = 2131296274;
    public static final int abs__progress_horizontal = 2131296275;
    public static final int abs__radio = 2131296289;
    public static final int abs__search_badge = 2131296300;
    public static final int abs__search_bar = 2131296299;
    public static final int abs__search_button = 2131296301;
    public static final int abs__search_close_btn = 2131296306;
    public static final int abs__search_edit_frame = 2131296302;
    public static final int abs__search_go_btn = 2131296308;
    public static final int abs__search_mag_icon = 2131296303;
    public static final int abs__search_plate = 2131296304;
    public static final int abs__search_src_text = 2131296305;
    public static final int abs__search_voice_btn = 2131296309;
    public static final int abs__shortcut = 2131296290;
    public static final int abs__split_action_bar = 2131296295;
    public static final int abs__submit_area = 2131296307;
    public static final int abs__textButton = 2131296279;
    public static final int abs__title = 2131296287;
    public static final int abs__up = 2131296271;
    /**
     * IDs here are unique within this class, but the same name may be reused in several layouts.
     * findViewById returns the first match under the given view, so lookups must start from the
     * right parent when layouts are nested or included.
     */
    public static final int address1 = 2131296508;
    public static final int address2 = 2131296509;
    public static final int address3 = 2131296510;
    public static final int age = 2131296411;
    public static final int aoi = 2131296416;
    public static final int areaOfInterest = 2131296418;
    public static final int blur = 2131296351;
    public static final int btmbar = 2131296337;
    public static final int btnLeft = 2131296338;
    public static final int btnRight = 2131296340;
    public static final int button1 = 2131296331;
    public static final int button2 = 2131296332;
    public static final int buttonAccountBalance = 2131296362;
    public static final int buttonActivate = 2131296327;
    public static final int buttonAddNewCorporate = 2131296364;
    public static final int buttonAmericanExpress = 2131296424;
    public static final int buttonAvailableHotspot = 2131296349;
    public static final int buttonChangeCountry = 2131296348;
    public static final int buttonContinue = 2131296369;
    public static final int buttonDone = 2131296319;
    public static final int buttonJcb = 2131296425;
    public static final int buttonLogin = 2131296373;
    public static final int buttonManage = 2131296350;
    public static final int buttonMasterCard = 2131296422;
    public static final int buttonNext = 2131296345;
    public static final int buttonPlanSelection = 2131296366;
    public static final int buttonReconnect = 2131296382;
    public static final int buttonRegister = 2131296437;
    public static final int buttonRequest = 2131296325;
    public static final int buttonResetMobileNo = 2131296443;
    public static final int buttonResetUsername = 2131296439;
    public static final int buttonSearch = 2131296335;
    public static final int buttonStart = 2131296474;
    public static final int buttonSubmit = 2131296477;
    public static final int buttonTopupAccount = 2131296360;
    public static final int buttonUnionPay = 2131296426;
    public static final int buttonUpdate = 2131296488;
    public static final int buttonUpdateCreditCardInfo = 2131296356;
    public static final int buttonUpdateMobileNumber = 2131296358;
    public static final int buttonUpdatePersonalInfo = 2131296354;
    public static final int buttonVisa = 2131296423;
    public static final int cbTerms = 2131296434;
    public static final int ccTypeRow = 2131296421;
    public static final int checkbox = 2131296536;
    public static final int city = 2131296515;
    public static final int code = 2131296476;
    public static final int confirmmobilenumber = 2131296403;
    public static final int content = 2131296346;
    public static final int contentEmailSent = 2131296438;
    public static final int contentMain = 2131296328;
    public static final int contentSuccess = 2131296330;
    public static final int corp = 2131296541;
    public static final int corpname = 2131296542;
    public static final int corporate = 2131296414;
    public static final int corporatecode = 2131296329;
    public static final int country = 2131296344;
    public static final int creditcard = 2131296427;
    public static final int cvv = 2131296368;
    public static final int date = 2131296543;
    /**
     * These low values, from none through disableHome, sit below the view IDs in the same 0x7f0b
     * range. They are the values of enum and flag attributes declared in the resource files rather
     * than views placed in layouts.
     */
    public static final int disableHome = 2131296269;
    /**
     * Numbered dividers and rows are spread out in value because IDs follow the order in which
     * resources are processed, not the numeric suffix. Code must not iterate over them by
     * arithmetic, such as row1 plus an offset.
     */
    public static final int divider1 = 2131296504;
    public static final int divider10 = 2131296532;
    public static final int divider11 = 2131296535;
    public static final int divider2 = 2131296505;
    public static final int divider3 = 2131296506;
    public static final int divider4 = 2131296511;
    public static final int divider5 = 2131296512;
    public static final int divider6 = 2131296517;
    public static final int divider7 = 2131296521;
    public static final int divider8 = 2131296526;
    public static final int divider9 = 2131296529;
    /**
     * IDs are final int constants, so the compiler inlines them into any class that uses them. A
     * change to the resources requires recompiling those classes as well, or they keep the old
     * numbers.
     */
    public static final int dummy = 2131296384;
    public static final int edit_query = 2131296298;
    public static final int email = 2131296406;
    public static final int error = 2131296317;
    public static final int errorCity = 2131296516;
    public static final int errorCreditCard = 2131296482;
    public static final int errorDate = 2131296487;
    public static final int errorEmail = 2131296407;
    public static final int errorLogin = 2131296372;
    public static final int errorMobile = 2131296400;
    public static final int errorMobileNo = 2131296442;
    public static final int errorMobileNotMatch = 2131296404;
    public static final int errorName = 2131296396;
    public static final int errorNewNumber = 2131296496;
    public static final int errorPassword = 2131296390;
    public static final int errorReenterNewNumber = 2131296501;
    public static final int errorReenterPassword = 2131296393;
    public static final int errorRegisteredNo = 2131296492;
    public static final int errorState = 2131296525;
    public static final int errorUsername = 2131296388;
    public static final int expiryMonth = 2131296431;
    public static final int expiryYear = 2131296433;
    public static final int expirydate = 2131296311;
    public static final int forgotPassword = 2131296375;
    public static final int gatewayName = 2131296538;
    public static final int gender = 2131296531;
    public static final int header = 2131296320;
    public static final int holderName = 2131296428;
    public static final int homeAsUp = 2131296266;
    public static final int hybrid = 2131296260;
    public static final int image = 2131296347;
    public static final int layoutHeader = 2131296313;
    public static final int layoutSearch = 2131296333;
    public static final int list = 2131296324;
    public static final int listMode = 2131296262;
    public static final int logo = 2131296343;
    public static final int map = 2131296380;
    public static final int menu = 2131296352;
    public static final int mobilecode = 2131296440;
    public static final int mobileno = 2131296441;
    public static final int mobilenumber = 2131296399;
    public static final int name = 2131296395;
    public static final int newMobileNo = 2131296495;
    public static final int no = 2131296537;
    public static final int none = 2131296256;
    public static final int noplan = 2131296381;
    public static final int normal = 2131296257;
    public static final int password = 2131296371;
    public static final int pin = 2131296326;
    public static final int point = 2131296310;
    public static final int postcode = 2131296520;
    public static final int preNewMobileNo = 2131296494;
    public static final int preReenterNewMobileNo = 2131296499;
    public static final int preRegisteredNo = 2131296490;
    public static final int preconfirmmobilenumber = 2131296402;
    public static final int premobilenumber = 2131296398;
    public static final int progress = 2131296539;
    public static final int progressBar = 2131296445;
    public static final int reenterNewMobileNo = 2131296500;
    public static final int reenterPassword = 2131296392;
    public static final int register = 2131296374;
    public static final int registeredNo = 2131296491;
    public static final int row1 = 2131296478;
    public static final int row10 = 2131296530;
    public static final int row11 = 2131296533;
    public static final int row2 = 2131296480;
    public static final int row3 = 2131296429;
    public static final int row3_inner = 2131296485;
    public static final int row4 = 2131296483;
    public static final int row5 = 2131296497;
    public static final int row6 = 2131296513;
    public static final int row7 = 2131296518;
    public static final int row8 = 2131296522;
    public static final int row9 = 2131296527;
    public static final int salutation = 2131296503;
    public static final int satellite = 2131296258;
    public static final int scrollView = 2131296446;
    public static final int scrollview = 2131296383;
    public static final int search = 2131296334;
    public static final int showCustom = 2131296268;
    public static final int showHome = 2131296265;
    public static final int showTitle = 2131296267;
    public static final int state = 2131296524;
    public static final int status = 2131296312;
    public static final int switchGender = 2131296410;
    public static final int tabMode = 2131296263;
    public static final int table = 2131296318;
    public static final int termandcondition = 2131296435;
    public static final int terrain = 2131296259;
    public static final int text = 2131296475;
    public static final int text1 = 2131296314;
    public static final int text2 = 2131296315;
    public static final int text3 = 2131296321;
    public static final int text4 = 2131296322;
    public static final int text5 = 2131296323;
    /**
     * The lettered text fields come in pairs with an Extend partner, and their values run in
     * consecutive steps of one from textA through textMExtend. Any code that relies on that
     * pairing must still use the named fields, since the order is not guaranteed to survive a
     * rebuild.
     */
    public static final int textA = 2131296448;
    public static final int textAExtend = 2131296449;
    public static final int textAOI = 2131296417;
    public static final int textAccountBalance = 2131296363;
    public static final int textAccountDetails = 2131296412;
    public static final int textAddNewCorporate = 2131296365;
    public static final int textAge = 2131296409;
    public static final int textAreaOfInterest = 2131296534;
    public static final int textB = 2131296450;
    public static final int textBExtend = 2131296451;
    public static final int textBillingDetails = 2131296419;
    public static final int textC = 2131296452;
    public static final int textCExtend = 2131296453;
    public static final int textCardType = 2131296479;
    public static final int textChooseCardType = 2131296420;
    public static final int textCity = 2131296514;
    public static final int textConfirmMobileNumber = 2131296401;
    public static final int textCorporate = 2131296413;
    public static final int textCountry = 2131296528;
    public static final int textCreditCardNumber = 2131296481;
    public static final int textD = 2131296454;
    public static final int textDExtend = 2131296455;
    public static final int textE = 2131296456;
    public static final int textEExtend = 2131296457;
    public static final int textEmail = 2131296405;
    public static final int textError = 2131296385;
    public static final int textExpiry = 2131296430;
    public static final int textExpiryDate = 2131296484;
    public static final int textExpirySlash = 2131296432;
    public static final int textF = 2131296458;
    public static final int textFExtend = 2131296459;
    public static final int textG = 2131296460;
    public static final int textGExtend = 2131296461;
    public static final int textGender = 2131296408;
    public static final int textH = 2131296462;
    public static final int textHExtend = 2131296463;
    public static final int textHeader = 2131296447;
    public static final int textHotspotInformation = 2131296377;
    public static final int textHotspotLocation = 2131296378;
    public static final int textI = 2131296464;
    public static final int textIExtend = 2131296465;
    public static final int textJ = 2131296466;
    public static final int textJExtend = 2131296467;
    public static final int textK = 2131296468;
    public static final int textKExtend = 2131296469;
    public static final int textL = 2131296470;
    public static final int textLExtend = 2131296471;
    public static final int textM = 2131296472;
    public static final int textMExtend = 2131296473;
    public static final int textMailingAddress = 2131296507;
    public static final int textManageMyAccount = 2131296353;
    public static final int textMobileNumber = 2131296397;
    public static final int textMoreInformation = 2131296415;
    public static final int textName = 2131296394;
    public static final int textNewMobileNo = 2131296493;
    public static final int textPage = 2131296339;
    public static final int textPassword = 2131296389;
    public static final int textPersonalDetails = 2131296386;
    public static final int textPlanSelection = 2131296367;
    public static final int textPostcode = 2131296519;
    public static final int textProfile = 2131296376;
    public static final int textReenterNewMobileNo = 2131296498;
    public static final int textReenterPassword = 2131296391;
    public static final int textRegisteredNumber = 2131296489;
    public static final int textSalutation = 2131296502;
    public static final int textSlash = 2131296486;
    public static final int textState = 2131296523;
    public static final int textTotalRecord = 2131296341;
    public static final int textToupupAccount = 2131296361;
    public static final int textTurnOff = 2131296379;
    public static final int textUnavailable = 2131296336;
    public static final int textUpdateCreditCardInfo = 2131296357;
    public static final int textUpdateMobileNumber = 2131296359;
    public static final int textUpdatePersonalInfo = 2131296355;
    public static final int textUsername = 2131296387;
    public static final int textView = 2131296540;
    public static final int textWelcome = 2131296444;
    public static final int tncerror = 2131296436;
    public static final int totalRecord = 2131296342;
    public static final int totalpoints = 2131296316;
    public static final int useLogo = 2131296264;
    public static final int username = 2131296370;
    public static final int wrap_content = 2131296261;

    /**
     * The generated class is meant to be used only through its static fields. The public
     * constructor has no effect and creating an instance serves no purpose.
     */
    public R$id() {
    }
}
