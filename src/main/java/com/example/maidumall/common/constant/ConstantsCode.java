/*
 * Gathers app-wide values in one class: static final strings that serve as shared keys or tags, a
 * few int codes, and mutable static fields such as page counters, scroll state, positions and
 * flags. The mutable fields are process-wide shared state, so any class can overwrite them and
 * every reader sees the last write; nothing here resets them between screens.
 */
package com.example.maidumall.common.constant;

public class ConstantsCode {

    //未登录前切换主页下ToolBar至顶部
    public static final String ToTop = "GoToTop";

    public static final String clearAll = "clearAll";
    public static final String ToTopMS = "ToTopMS";

    //是否同意协议
    public static final String AgreementResult = "false";
    public static final String maxPageStr = "maxPageStr";
    public static  boolean isDetailReturn=false;
    public static final String currentPageStr = "maxPageStr";
    /**
     * Left at the int default 0 until code assigns it, while maxPage starts at 1.
     */
    public static int currentPage;
    public static int maxPage = 1;
    public static final String LoginOut = "LoginOut";
    public static boolean LoginOutToMain = false;
    public static final String searchName = "SearchName";
    public static final int LOGINCODE = 1001;


    /**
     * Starts at -1 instead of the int default 0, so an assigned 0 differs from the unset state.
     */
    public static int CurrentTypeIndex = -1;
    public static boolean changeList;

    public final static String VersionCode = "versionCode";

    public static final String TELEPHONE_AUTHORITY_STR = "telephone_authority_str";
    public static final String IsNewPreference = "newcomer";
    public static final String ShowBottomLayout = "ShowBottomLayout";
    public static final String GoneBottomLayout = "GoneBottomLayout";
    public static final String ShowHome = "ShowHome";
    public static final String ShowScrollTop = "ShowScrollTop";
    public static final String ShowHomeFour = "ShowHomeFour";
    public static final String RequestPosition = "requestPosition";
    public static final String ShowScrollBottom = "ShowScrollBottom";
    public static final String RefreshHome = "RefreshHome";

    public static boolean ScrollDirection = false; //false下滑 true上滑
    public static int ItemHeight;
    public static final String BindingUser = "bindingUser";
    public static int CurrentWidth = 0;
    public static int viewpagerPosition;
    public static final String userInfo = "UserInfo";
    public static final int HandlerCode = 3000;
    public static final int HandlerDelay = 1000;
    public static final int TimeScroll = 3000;

    public static int CurrentFgmIndex;
    /**
     * Starts true, unlike the other boolean flags here, which all begin false.
     */
    public static boolean ISLOADDATA = true;

    public static final String FriendListDataDao = "friendListDataDao";
    public static final String NEWS_NUM = "news_num";//新消息数量

    //好友
    public static final String CheckSocket = "CheckSocket";
    public static final String ClearMsg = "ClearMsg";

    public static boolean IsScroll = false;
    public static final String CheckNotificationOpen = "CheckNotificationOpen";
    public static final String CheckNotificationClose = "CheckNotificationClose";

    public static final String WenXinLogin = "WenXinLogin";
    public static  final String OrderId="orderId";
    /**
     * Starts at -1 like CurrentTypeIndex, distinct from every non-negative position.
     */
    public static int OrderPosition = -1;

   public static final String CHANGE_LIST = "changeList";

   //客服
   public static  String isShowCarme = "isShowCarme";
   public static String isShowContact = "isShowContact";
   public static String isShowLocation="isShowLocation";
   public static String isShowPicture="isShowPicture";
   public static String CurrentPosition="0";
    public static String GoodsShowType="showType";
  public static final String BrandId="brandId";
  public static final String ExtendId="extendId";
  public static final String ScreenId="screenId";

  public static final String USER_TOKEN="token";
  public static final String socket_tag="io_push";

  public static final String AutoRefresh="AutoRefreshData";


}
