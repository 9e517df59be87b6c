/*
 * Shows one product's detail page and lets the user buy from it. onCreate reads the intent extras
 * and loads the product from the seckill endpoint (initData) or the regular endpoint (netWork);
 * onResume reloads it through doChange whenever a stored user is present. Each load stores the
 * response in goodsDetailsBean, sizes the SKU arrays, requests recommendations, shipping origin
 * and delivery estimate, then fills the views through initView and builds the image/video pager
 * through banner. Attribute choice, add-to-cart and buy-now go through a SkuPop2 popup built by
 * showSku or showKillSku, whose callbacks write the chosen SKU back into shared fields and refetch
 * the details. Scrolling fades the header, swaps icon sets and keeps a four-entry tab indicator in
 * step with the section under the header.
 */
package com.example.maidumall.goods.controller;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.example.maidumall.MainActivity;
import com.example.maidumall.R;
import com.example.maidumall.address.controller.SelectAddressActivity;
import com.example.maidumall.address.model.EstimateBean;
import com.example.maidumall.address.model.SelectAddressBean;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.classify.model.CategoryDateBean;
import com.example.maidumall.common.constant.ConstantsCode;
import com.example.maidumall.common.constant.MessageEvent;
import com.example.maidumall.common.util.GsonUtil;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.MeasureUtil;
import com.example.maidumall.common.util.MyUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.OnNoDoubleClickUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.common.util.helper.AtyHelper;
import com.example.maidumall.customerService.controller.FeedbackActivity;
import com.example.maidumall.daoManager.LookHistoryDaoUtil;
import com.example.maidumall.goods.adapter.CommentLableAdapter;
import com.example.maidumall.goods.adapter.DetailLableAdapter;
import com.example.maidumall.goods.adapter.GoodRecomendPagerAdapter;
import com.example.maidumall.goods.adapter.RecomendListAdapter;
import com.example.maidumall.goods.adapter.RedBagMsgAdapter;
import com.example.maidumall.goods.model.CartContBean;
import com.example.maidumall.goods.model.DetailsCommentsAdapter;
import com.example.maidumall.goods.model.DetailsPagerAdapter;
import com.example.maidumall.goods.model.DetailsSkuBean;
import com.example.maidumall.goods.model.GoodInfoBean;
import com.example.maidumall.goods.model.GoodsDetailsBean;
import com.example.maidumall.goods.model.GoodsListBean;
import com.example.maidumall.goods.model.KeFuBean;
import com.example.maidumall.goods.model.LabelInfoBean;
import com.example.maidumall.goods.model.LookHistoryModel;
import com.example.maidumall.goods.model.RedBagRuleBean;
import com.example.maidumall.goods.model.RedBagRuleDialog;
import com.example.maidumall.goods.model.SourceAddressBean;
import com.example.maidumall.goods.model.crmBean;
import com.example.maidumall.goods.model.sayBean;
import com.example.maidumall.goods.view.GuaranteePop;
import com.example.maidumall.goods.view.RedBagScrollRecyclerView;
import com.example.maidumall.goods.view.SharePop;
import com.example.maidumall.goods.view.SkuPop2;
import com.example.maidumall.home.adapter.BaoZhang2Adapter;
import com.example.maidumall.login.controller.LoginActivity;
import com.example.maidumall.mine.controller.XinYongFenListActivity;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.order.controller.SubmitOrderActivity;
import com.example.maidumall.popwindow.TipPermissionsPopup;
import com.example.maidumall.pushMessage.controller.NewMessage2Activity;
import com.example.maidumall.pushMessage.model.MessageNumBean;
import com.example.maidumall.redBag.model.RedBagMsgBean;
import com.example.maidumall.remark.controller.GoodsRemarkActivity;
import com.example.maidumall.shopcar.controller.ShoppingCart2Activity;
import com.example.maidumall.utils.DisplayUtil;
import com.example.maidumall.utils.GlideUtil;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.NumberAnimation;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.SharePreUtil;
import com.example.maidumall.utils.StringUtils;
import com.example.maidumall.utils.ToastContentDialog;
import com.example.maidumall.view.CommonPopWindow;
import com.example.maidumall.view.FadingScrollView;
import com.example.maidumall.view.VerticalAlignImageSpan;
import com.example.maidumall.webview.KFWebAc;
import com.fuusy.common.widget.tablayout.OnTabClickListener;
import com.fuusy.common.widget.tablayout.TabNavigatorAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * describe: 详情页
 **/
public class GoodsDetailsActivity extends BaseActivity implements ToastContentDialog.ToastDialogClickListener{

    /**
     * Static, so one popup reference is shared by every instance of this activity; the only use
     * here is MyHandler dismissing it when a message with what 10 arrives.
     */
    private static TipPermissionsPopup tipPerPop;
    /**
     * Prefix of the link handed to the share popup; the share click appends the intent's extendId,
     * so the shared link points at the product this page was opened with, not at a SKU chosen
     * later.
     */
    private final String goodsDetailsShareUrl = "https://activity.shop.example/#/pages/detail/index/?extendid=";
    @BindView(R.id.rv_my_rollview)
    RedBagScrollRecyclerView myRollView;
    /**
     * Rows fed to the winner ticker; getRedBagMsg clears it and refills it with the fetched
     * messages repeated 26 times, so 3 fetched messages give 78 rows.
     */
    private ArrayList<RedBagMsgBean.DataBean> listRedData = new ArrayList<>();
    /**
     * Created only after winner messages arrive, so it stays null on seckill pages and when the
     * message list is empty; onDestroy checks for null before stopping its auto-scroll.
     */
    private RedBagMsgAdapter myScrollAdapter = null;
    @BindView(R.id.details_scroll)
    FadingScrollView detailsScroll;
    @BindView(R.id.lin_header)
    RelativeLayout linHeader;
    @BindView(R.id.details_shopping_car)
    ImageView shoppingCar;
    @BindView(R.id.shop_user_share)
    ImageView shop_user_share;
    @BindView(R.id.details_btn_more)
    ImageView detailsBtnMore;
    @BindView(R.id.details_pager)
    ViewPager viewPager;
    @BindView(R.id.details_name)
    TextView detailsName;
    @BindView(R.id.min_money_tv)
    TextView minMoneyTv;
    @BindView(R.id.goods_details_shop_iv_rl)
    RelativeLayout goodsDetailsShopIvLl;
    @BindView(R.id.line_details)
    LinearLayout lineDetails;
    @BindView(R.id.attribute_ll)
    LinearLayout attributeLl;
    @BindView(R.id.shop_bz_tv)
    ImageView shopBzTv;
    @BindView(R.id.cl_time_down_layout)
    LinearLayout clTimeDownLayout;
    @BindView(R.id.cdv_time_down_detail)
    CountdownView cdTimeDown;
    @BindView(R.id.store_image)
    ImageView storeImage;
    @BindView(R.id.store_name_tv)
    TextView storeNameTv;
    @BindView(R.id.details_btn_top)
    ImageView detailsBtnTop;
    @BindView(R.id.line_sku_pop1)
    LinearLayout lineSkuPop;//弹出属性选择窗口
    @BindView(R.id.yx_num_tv)
    TextView yxNumTv;
    @BindView(R.id.shop_type_tv)
    TextView sopTypeTv;
    @BindView(R.id.shop_freight_tv)
    TextView sopFreightTv;
    //拖动时显示的tab
    @BindView(R.id.tabla_layout)
    MagicIndicator topTab;
    @BindView(R.id.line_comments)
    ConstraintLayout lineComments; //评论
    @BindView(R.id.baozhang_RecyclerView)
    RecyclerView baozhangRecyclerView;
    /**
     * Adapter behind topTab's navigator; tabView replaces it each time it runs, and the scroll and
     * tab-click handlers call notifyDataSetChanged on whichever instance is current.
     */
    TabNavigatorAdapter tabNavigatorAdapter;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.go_to_shop_car_iv)
    RelativeLayout goToShopCar;//加入购物车按钮
    @BindView(R.id.details_btn_back)
    ImageView detailsBtnBack;
    @BindView(R.id.store_classify_tv)
    TextView storeClassifyTv;
    @BindView(R.id.store_brand_tv)
    TextView storeBrandTv;
    @BindView(R.id.recy_lable)
    RecyclerView recy_lable;
    @BindView(R.id.recy_comment_lable)
    RecyclerView recy_comment_lable;
    @BindView(R.id.details_real_total)
    TextView detailsRealTotal;
    @BindView(R.id.shoucang_iv)
    ImageView shouCangIv;
    @BindView(R.id.shoucang_tv)
    TextView shouCangTv;
    @BindView(R.id.ll_buy)
    LinearLayout llBuy;
    @BindView(R.id.details_comments_rec)
    RecyclerView detailsCommentsRec;
    @BindView(R.id.details_recommend_header)
    View detailsRecommendHeader;
    @BindView(R.id.details_recommend_rec)
    RecyclerView detailsRecommendRec;//猜你喜欢的列表
    @BindView(R.id.goods_comments_num)
    TextView goodsCommentsNum;//评论数量
    @BindView(R.id.carriage_address)
    TextView carriageAddress;
    @BindView(R.id.details_address)
    TextView detailsAddress;
    @BindView(R.id.flash_sale_details_btn_pay)
    TextView flashSaleDetailsBtnPay;//立即购买规格选择弹窗
    @BindView(R.id.tv_price_label)
    TextView tvPriceLabel;//秒杀标签,或者新人专享价
    @BindView(R.id.line_details_bottom)
    View bottonView;//详情下面的空着的部分
    /**
     * Latest product details response, replaced by initData, netWork or their reloads; click
     * handlers and popups read it, so handlers that run before the first response arrives check it
     * and its data for null.
     */
    private GoodsDetailsBean goodsDetailsBean;
    String TAG = "GoodsDetailsActivity";
    /**
     * Handler that holds the activity through a weak reference; onDestroy removes all of its
     * pending messages.
     */
    private MyHandler mHandler = new MyHandler(this);
    @BindView(R.id.webview)
    WebView webView;
    /**
     * skuOpenIdList is the list serialised as attrcur in showSku; it is filled from the chosen
     * attribute ids or, when nothing has been chosen, from the product's minimum-spec ids.
     */
    List<String> goodsImgList = new ArrayList<>();
    List<String> skuOpenIdList = new ArrayList<>();
    /**
     * All three arrays are sized to the product's attribute count on each load; only the type
     * names are filled there, while open ids and names come back from the popup's finish callback
     * or, for seckill, from the default-id fill in showKillSku.
     */
    private String[] skuTypeArray, skuOpenIdArray, skuNameArray;

    /**
     * head_height and title_height are captured at the end of banner from the pager and tab
     * heights; the scroll listener uses their difference as the range over which the tab indicator
     * fades in, and both are 0 until banner runs.
     */
    private float head_height;
    private float title_height;
    /**
     * Recreated on every showSku or showKillSku call; the SKU-select event handler forwards text
     * to whichever instance is current.
     */
    private SkuPop2 skuPop;
    private boolean isTimer;
    /**
     * True while the "more" popup is open; set inside the popup's view callback and reset by its
     * dismiss listener, so a second tap on the more button closes the popup instead of opening
     * another.
     */
    private boolean isPop = false;
    /**
     * Set while an attribute request is in flight and cleared by its success or error callback;
     * showKillSku refuses to open a second popup while it is set.
     */
    private boolean isShowSkuPop;
    /**
     * Category id taken from the regular details response and passed to getCommentLable to fetch
     * review tags for that category.
     */
    private String classcid;
    @BindView(R.id.iv_hint)
    ImageView iv_hint;
    @BindView(R.id.iv_redbagReceive)
    ImageView iv_redbagReceive;
    @BindView(R.id.ll_recket)
    LinearLayout ll_recket;
    @BindView(R.id.ll_credit)
    LinearLayout ll_credit;
    @BindView(R.id.ll_credit2)
    LinearLayout ll_credit2;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_credit2)
    TextView tv_credit2;
    @BindView(R.id.tv_credit22)
    TextView tv_credit22;
    @BindView(R.id.tv_credit)
    TextView tv_credit;
    @BindView(R.id.tv_see_credit)
    TextView tv_see_credit;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.iv_guafen)
    ImageView iv_guafen;
    @BindView(R.id.tv_yuan)
    TextView tv_yuan;
    @BindView(R.id.tv_guafen)
    TextView tv_guafen;
    /**
     * Names of the guarantee labels; the horizontal guarantee list and GuaranteePop both read this
     * same list, and netWork clears it before refilling it on each load.
     */
    private List<String> labelInfoList = new ArrayList<>();
    /**
     * Tab titles in section order; indexes 0 to 3 here match the indexes handled by onTabClick and
     * produced by scrollRefreshNavigationTag.
     */
    private String[] navigationTag = {"商品", "评价", "详情", "精选"};
    //当前商品所以属性显示
    private String Str = "";
    /**
     * String form of the product bounty set by initView; it is passed trimmed to the SKU popup and
     * parsed as a double for the red-packet checks, and stays empty until initView sets it.
     */
    private String bounty = "";
    /**
     * num is the quantity returned by the SKU popup and sent to the carriage requests; isStar is
     * written just before the favourite request (1 add, 2 remove) and read back in its callback to
     * decide which state to show.
     */
    int num = 1, isStar = 1; //收藏状态， 默认选中收藏 没有收藏
    /**
     * provinceID is the destination province of the selected address and startId the origin
     * province from the carriage response; both start at 0, so the estimate request made in
     * onCreate sends 0 for both.
     */
    private int provinceID = 0, startId = 0;
    /**
     * Quantity reported by the popup's number picker; passed back to the popup each time it is
     * reopened so the last picked quantity is kept.
     */
    private int shopNum = 1;

    /**
     * Builder of the "more" popup; kept so a second tap on the more button can call onDismiss on
     * it.
     */
    CommonPopWindow.Builder moreBuilder;
    /**
     * Current delivery address; set by the address screen result, netAddress or initAddress, and
     * kept across reloads, which is why netAddress only fills it when it is still null.
     */
    SelectAddressBean.DataBean addressDataBean;
    @BindView(R.id.page_num1)
    TextView pageNum1;
    @BindView(R.id.page_num2)
    TextView pageNum2;
    @BindView(R.id.ll_page_num1)
    LinearLayout llPageNum1;
    @BindView(R.id.tv_gf_price)
    TextView tvGfPrice;
    @BindView(R.id.tv_estimate)
    TextView tvEstimate;
    @BindView(R.id.rel_red_top_ll)
    RelativeLayout relRedTopLl;
    private boolean tagFlag = false;//滚动标签的更新受tabFlag 控制,false 禁止自动更新标签,true允许自动更新
    /**
     * Tab index computed on the previous scroll event; refreshContentNavigationFlag compares
     * against it to detect a change of section.
     */
    private int lastTagIndex = 0;
    private boolean content2NavigateFlagInnerLock = false;//防止重复刷新
    /**
     * Last response of either carriage request; replaced on every call.
     */
    SourceAddressBean sourceAddressBean;
    /**
     * Shop code: read from the intent on seckill pages, then overwritten with the product's own
     * shop code after each load, and sent to the recommendation, attribute and seckill requests.
     */
    String shopCode = "";
    /**
     * Product spec id from the intent; the detail request, showSku and the share link use it, and
     * a SKU chosen in the popup does not change it.
     */
    int extendId = 0;
    /**
     * Strings taken from the product's active block in initView; they are parsed as numbers for
     * the credit-limit animation and messages.
     */
    private String redmoney, redbags, credit;
    /**
     * Seckill session id from the intent; read only on the isMs path and sent to every seckill
     * request and to the order screen.
     */
    int screeningsId = 0;
    @BindView(R.id.ll_good_recomend)
    LinearLayout llGoodRecomend;
    @BindView(R.id.pager_good_recomend)
    ViewPager pagerGoodRecomend;

    /**
     * Grid adapter created by initView over listGoodsData; getRecommend refills that list in place
     * and notifies this adapter, so it relies on initView having created it.
     */
    private RecomendListAdapter productTypeGridListAdapter = null;

    private List<GoodInfoBean> listGoodsData = new ArrayList<>();
    /**
     * Recommendation pages of six items each, built by getGoodRecommend; an empty list after the
     * request hides the recommendation block.
     */
    private List<List<GoodInfoBean>> listRecomendGoodsData = new ArrayList<>();

    /**
     * Entry written to the browsing history; insertHistory replaces it with a new object on every
     * call.
     */
    LookHistoryModel lookHistoryModel;
    private ToastContentDialog toastDialog;
    /**
     * Brand id from the product, passed to the shop list screen and to the customer-service
     * screen.
     */
    private int brandId = 0;
    /**
     * Intent extra; any non-empty value adds newcomer=1 to the details and product-details
     * requests.
     */
    private String newcomerId = "";

    /**
     * Shows a toast for success, failure and cancel of a share; onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.showShortToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.showShortToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.showShortToast("分享取消");
        }
    };

    //秒杀
    private boolean isMs;
    private int redbagReceive = -1; //是否可以领取红包 用来保存是否能领取红包的状态 默认是-1不能领取，此值由详情接口的redbagReceive字段返回
    /**
     * The single looping pulse animator; animal cancels the previous one before starting a new
     * one, and onDestroy cancels it, since it repeats without end.
     */
    private ValueAnimator redBagAnimator;

    /**
     * Runs after onCreate on first show too, so with a stored logged-in user the details are
     * requested once by onCreate and again here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        doChange();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isMs selects the seckill flow; extendId and newcomer drive the regular flow.
        isMs = getIntent().getBooleanExtra("isMs", false);
        extendId = getIntent().getIntExtra("extendId", 0);
        newcomerId = getIntent().getStringExtra("newcomer");
        LogUtils.d(TAG,"秒杀详情extendId == " +extendId);
        // provinceID and startId are still 0 here; later carriage responses call
        // getAddressEstimate again with real ids.
        getAddressEstimate(startId, provinceID);
        SPUtils.remove(this, "CustomerData");
        // The scroll listener installed next calls into tabNavigatorAdapter, so the tab indicator
        // has to be built first.
        tabView();//构造Tab
        installListener();
        detailsPagerShowMirror(true);
        MyLogUtils.Log_e("isMs>"+isMs +"   " +"screeningsId>"+screeningsId);
        // Seckill pages load from the seckill endpoint and skip the red-packet ticker; other pages
        // load through netWork. onResume reloads either through doChange when logged in.
        if (isMs) {
            // Session id and shop code are read only on seckill pages; the price bar is hidden
            // there and the address is fetched only for a logged-in user.
            screeningsId = getIntent().getIntExtra("screeningsId", 0);
            LogUtils.d(TAG,"screeningsId == " +screeningsId);
            shopCode = getIntent().getStringExtra("shopCode");
            tvGfPrice.setVisibility(View.GONE);
            initData();
            if (isLogin()) {
                initAddress();
            }
        } else {
            detailsPagerShowMirror(true);
            getRedBagMsg();
            netWork();
        }
        // mutate gives this view its own copy of the drawable state, so setting alpha 0 here and
        // during scrolling does not change other views that share the same background resource.
        linHeader.getBackground().mutate().setAlpha(0);
    }

    /**
     * Layout shown by this activity.
     */
    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("GoodsDetailsActivity页面");
        return R.layout.activity_goods_details;
    }

    /**
     * 获取购物车商品数量
     */
    private void selectShopCarNum(TextView shopTv) {
        // Shows the cart count in the given badge; a count of 0 hides it, and a body without data
        // leaves the badge as it was.
        OkGo.<String>get("https://app.shop.example/api/v1/shopping/cartCount")
                .execute(
                        new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                LogUtils.d("购物车商品数量", response.body());
                                CartContBean bean = JSON.parseObject(response.body(), CartContBean.class);
                                if (bean != null && bean.getData() != null) {
                                    if (bean.getData().getCount() > 0) {
                                        shopTv.setVisibility(View.VISIBLE);
                                        shopTv.setText(String.valueOf(bean.getData().getCount()));
                                    } else {
                                        shopTv.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                );
    }

    /**
     * 获取消息通知数量
     */
    private void selectMessageNum(TextView numTv) {
        // Sums unread message and notice counts into one badge, capped at "99": 80 + 30 gives 110
        // and shows "99"; both zero, status false or a request error hide the badge.
        OkGo.<String>get("https://app.shop.example/api/v1/notices/news_num")
                .execute(
                        new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                LogUtils.d("消息通知", response.body());
                                MessageNumBean bean = JSON.parseObject(response.body(), MessageNumBean.class);
                                if (bean != null && bean.isStatus()) {
                                    if (bean.getData().getMessageCount() == 0 && bean.getData().getCount() == 0) {
                                        numTv.setVisibility(View.GONE);
                                    } else {
                                        numTv.setVisibility(View.VISIBLE);
                                        int total = bean.getData().getMessageCount() + bean.getData().getCount();
                                        if (total > 99) {
                                            numTv.setText("99");
                                        } else {
                                            numTv.setText("" + total);
                                        }
                                    }
                                } else {
                                    numTv.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                LogUtils.d("消息通知ERROR", response.body());
                                numTv.setVisibility(View.GONE);
                            }
                        }
                );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending handler messages so none runs against a destroyed page.
        mHandler.removeCallbacksAndMessages(null);
        // Frees the share API's hold on this activity.
        UMShareAPI.get(this).release();

        if (myScrollAdapter != null) {
            myScrollAdapter.stopAutoScroll();
        }
        // The pulse animation repeats without end, so it is cancelled here to stop it updating
        // views after destroy.
        if (redBagAnimator != null) {
            redBagAnimator.cancel();
        }
    }

    /**
     * 获取红包中奖滚动消息
     */
    private void getRedBagMsg() {
        // Fetches red-packet winner messages and starts the vertical ticker; called only on
        // non-seckill pages.
        OkGo.<String>get("https://app.shop.example/api/v1/redbags/winning")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (JSON.parseObject(response.body(), RedBagMsgBean.class).isStatus()) {
                            String data = GsonUtil.getFieldValue(response.body(), "data");
                            listRedData.clear();
                            ArrayList list = GsonUtil.jsonToArrayList(data, RedBagMsgBean.DataBean.class);
                            //重复填充数据，让消息可以持续滚动
                            for (int i = 0; i < 26; i++) {
                                // Repeats the fetched list 26 times; an empty fetch still gives an
                                // empty list, which the next check catches.
                                listRedData.addAll(list);
                            }
                            // With no messages the ticker is never set up, so myScrollAdapter
                            // stays null.
                            if (listRedData.size() == 0) {
                                return;
                            }
                            myRollView.setLayoutManager(new LinearLayoutManager(GoodsDetailsActivity.this));
                            // Disables nested scrolling so the ticker does not take part in the
                            // page's scroll.
                            myRollView.setNestedScrollingEnabled(false);
                            myScrollAdapter = new RedBagMsgAdapter(myRollView);
                            myRollView.setAdapter(myScrollAdapter);
                            myScrollAdapter.setList(listRedData);
                            myRollView.start();
                            // Posted so it runs after layout, when the first row has a measured
                            // height.
                            myRollView.post(() -> {
                                View firstChild = myRollView.getChildAt(0);
                                if (firstChild != null) {
                                    int topMargin = ((ViewGroup.MarginLayoutParams) firstChild.getLayoutParams()).topMargin;
                                    // Row height is the child's height plus its top margin, also
                                    // stored in ConstantsCode.ItemHeight for shared use; a 40 px
                                    // row with an 8 px margin gives 48, and the ticker becomes 96
                                    // px tall.
                                    int itemHeight = ConstantsCode.ItemHeight = firstChild.getHeight() + topMargin;
                                    //显示两条消息的高度
                                    myRollView.getLayoutParams().height = itemHeight * 2;
                                }
                            });
                        }
                    }
                });
    }

    /**
     * 滚动时更新标题栏透明度、按钮图标和导航标签
     */
    private void installListener() {
        // Returns false so touches still reach the scroll view's own handling.
        detailsScroll.setOnTouchListener((v, event) -> false);
        detailsScroll.setScrollViewListener(new FadingScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldX, int oldY) {
                int pagerHeight = viewPager.getHeight();
                float iconAlpha = 1.0f;
                // Header opacity grows with scroll up to the pager's height: pager 1000 px, y 250
                // gives 0.25, i.e. alpha 63 of 255; from y 1000 on it stays fully opaque.
                float headerAlpha = y > pagerHeight ? 1.0f : (float) y / viewPager.getHeight();
                linHeader.getBackground().mutate().setAlpha((int) (headerAlpha * 255));
                // Fade range of the tab indicator: header height minus tab height as captured by
                // banner.
                float alphaRange = head_height - title_height;
                boolean isScrollBack = oldY > y;
                // Scrolling down inside the range, or back up inside it, sets tab alpha to y over
                // the range; scrolling down past it forces full opacity; scrolling back up while
                // still past the range leaves the alpha unchanged.
                if (!isScrollBack && y <= alphaRange) {
                    TitleAlphaChange(y, alphaRange);
                } else if (!isScrollBack && y > alphaRange) {
                    TitleAlphaChange(1, 1.0f);
                } else if (isScrollBack && y <= alphaRange) {
                    TitleAlphaChange(y, alphaRange);
                }
                // In the top half of the pager the white icon set fades out as you scroll: pager
                // 1000 px, y 250 gives fade 0.5 and white alpha 0.5; the back-to-top button is
                // hidden there.
                if (y < viewPager.getHeight() / 2) {
                    detailsBtnBack.setImageResource(R.mipmap.back_only_white);
                    detailsBtnMore.setImageResource(R.mipmap.more_only_white);
                    shop_user_share.setImageResource(R.mipmap.share_only_white);
                    shoppingCar.setImageResource(R.mipmap.shopping_car_white);
                    // viewPager.getHeight() >> 1 is half the pager height, the same halfway point
                    // as the branch condition.
                    float fade = y > viewPager.getHeight() / 2 ? 1.0f
                            : (float) y / (viewPager.getHeight() >> 1);
                    float whiteAlpha = 1.0f - fade;
                    detailsBtnBack.setAlpha(whiteAlpha);
                    detailsBtnMore.setAlpha(whiteAlpha);
                    shop_user_share.setAlpha(whiteAlpha);
                    shoppingCar.setAlpha(whiteAlpha);
                    detailsBtnTop.setVisibility(View.INVISIBLE);
                } else {
                    // Past the halfway point the black icon set fades in over the next half pager:
                    // pager 1000 px, y 750 gives (750 - 500) / 500 = 0.5; from y 1000 on iconAlpha
                    // keeps its default of 1.
                    detailsBtnBack.setImageResource(R.mipmap.back_only_black);
                    detailsBtnMore.setImageResource(R.mipmap.black_more);
                    shop_user_share.setImageResource(R.mipmap.share_shop_blick_iv);
                    shoppingCar.setImageResource(R.mipmap.shopping_car_black);
                    if (y - (viewPager.getHeight() >> 1) <= viewPager.getHeight() >> 1) {
                        iconAlpha = (float) (y - (viewPager.getHeight() >> 1)) / (viewPager.getHeight() >> 1);
                    }
                    detailsBtnBack.setAlpha(iconAlpha);
                    detailsBtnMore.setAlpha(iconAlpha);
                    shoppingCar.setAlpha(iconAlpha);
                    shop_user_share.setAlpha(iconAlpha);
                    detailsBtnTop.setVisibility(View.VISIBLE);
                }
                // Every scroll event re-enables automatic tab selection, which a tab click
                // switches off.
                tagFlag = true;
                scrollRefreshNavigationTag(scrollView);
            }

            @Override
            public void onScrollStop(boolean isStop) {
            }
        });
    }

    /**
     * Alpha is |dy| / |range|, e.g. dy 150 with range 300 gives 0.5; calling with (1, 1.0f) gives
     * full opacity.
     */
    private void TitleAlphaChange(int dy, float range) {
        float alpha = (float) (Math.abs(dy) / Math.abs(range) * 1.0);
        topTab.setAlpha(alpha);
    }

    /**
     * Builds four category beans that carry only a name (id 0, empty image) because the navigator
     * adapter expects that bean type, then wires tab clicks to scroll to the matching section.
     */
    private void tabView() {
        List tabList = new ArrayList<>();
        for (String tag : navigationTag) {
            CategoryDateBean.DataBean.CategoryBean categoryBean = new CategoryDateBean.DataBean.CategoryBean();
            categoryBean.setName(tag);
            categoryBean.setId(0);
            categoryBean.setImage("");
            categoryBean.setProduct_list_show_type("1");
            tabList.add(categoryBean);
        }
        tabNavigatorAdapter = new TabNavigatorAdapter(tabList);
        tabNavigatorAdapter.setColor(R.color.color_222222, R.color.color_fa4616, R.color.color_fa4616);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(tabNavigatorAdapter);
        // Tabs keep their natural width instead of dividing the screen width evenly.
        commonNavigator.setAdjustMode(false);
        topTab.setNavigator(commonNavigator);
        tabNavigatorAdapter.setOnTabClickListener(new OnTabClickListener() {
            @Override
            public void onTabClick(View view, int index) {
                // Turns off automatic tab updates so the section chosen here is shown until the
                // next scroll event turns them back on.
                tagFlag = false;
                int scrollY;
                // Each target is the section's top inside attributeLl minus 100 dp for the header;
                // with attributeLl top 1200, lineComments top 800 and 100 dp being 300 px, the
                // page scrolls to 1700. Index 0 scrolls to the very top.
                if (index == 1) {
                    scrollY = attributeLl.getTop() + lineComments.getTop()
                            - DisplayUtil.dp2px(GoodsDetailsActivity.this, 100f);
                } else if (index == 2) {
                    scrollY = attributeLl.getTop() + lineDetails.getTop()
                            - DisplayUtil.dp2px(GoodsDetailsActivity.this, 100f);
                } else if (index == 3) {
                    scrollY = attributeLl.getTop() + detailsRecommendHeader.getTop()
                            - DisplayUtil.dp2px(GoodsDetailsActivity.this, 100f);
                } else {
                    scrollY = 0;
                }
                detailsScroll.smoothScrollTo(0, scrollY);
                // Selects the clicked tab directly and redraws the navigator.
                topTab.onPageSelected(index);
                tabNavigatorAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 根据滚动位置选中对应的导航标签
     */
    private void scrollRefreshNavigationTag(NestedScrollView scrollView) {
        // Picks the deepest section whose top is at or above the scroll position plus 100 dp; the
        // same offset as onTabClick, so scrolling to a tab's target lands exactly on that tab's
        // threshold.
        if (scrollView == null) {
            return;
        }
        int position = scrollView.getScrollY() + DisplayUtil.dp2px(this, 100f);
        if (position >= attributeLl.getTop() + detailsRecommendHeader.getTop()) {
            refreshContentNavigationFlag(3);
        } else if (position >= attributeLl.getTop() + lineDetails.getTop()) {
            refreshContentNavigationFlag(2);
        } else if (position >= attributeLl.getTop() + lineComments.getTop()) {
            refreshContentNavigationFlag(1);
        } else {
            refreshContentNavigationFlag(0);
        }
    }

    /**
     * Redraws the indicator once per section change, not on every scroll event: the lock is
     * released only when the index differs from lastTagIndex. While tagFlag is false the lock is
     * still taken, so that section is not selected automatically until the index changes again.
     */
    private void refreshContentNavigationFlag(int tagIndex) {
        if (lastTagIndex != tagIndex) {
            content2NavigateFlagInnerLock = false;
        }
        if (!content2NavigateFlagInnerLock) {
            content2NavigateFlagInnerLock = true;
            if (tagFlag) {
                topTab.onPageSelected(tagIndex);
                tabNavigatorAdapter.notifyDataSetChanged();
            }
        }
        lastTagIndex = tagIndex;
    }

    /**
     * Static with a weak reference so queued messages do not keep a finished activity alive;
     * messages are ignored once the activity is collected.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> atyRef;

        public MyHandler(Activity aty) {
            atyRef = new WeakReference<Activity>(aty);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity aty = atyRef.get();
            if (null == aty)
                return;
            switch (msg.what) {
                case 10: //关闭权限提示弹窗
                    tipPerPop.dismiss();
                    break;
                default:
                    break;
            }
            // Drops any further queued messages with the same code after handling one.
            removeMessages(msg.what);
        }
    }

    /**
     * Newcomer and seckill flags copied from the product by initView; -1 until then, and passed on
     * to the SKU popup and the order screen.
     */
    private int getNewComer = -1;
    private int getSeckill = -1;
    /**
     * 获取秒杀商品详情
     */
    private void initData() {
        // Loads the seckill product by session id and shop code, then runs the same view setup as
        // the regular load.
        LogUtils.d("秒杀详情","秒杀详情参数 : screenings_id = " + screeningsId +
                "\nshopCode = "+shopCode +
                "\nextendId = " + extendId);
        OkGo.<String>get("https://app.shop.example/api/v1/seckill/goods_details")
                .params("screenings_id", screeningsId)
                .params("shopcode", shopCode)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtils.d("秒杀详情",response.body());
                        goodsDetailsBean = JSON.parseObject(response.body(), GoodsDetailsBean.class);
                        // A response without success status or data closes the page and shows the
                        // server message.
                        if (goodsDetailsBean.isStatus()  && goodsDetailsBean.getData() !=null){
                            brandId = goodsDetailsBean.getData().getProduct().getBrand().getId();
                            shopCode = goodsDetailsBean.getData().getProduct().getShopcode();
                            // shopCode has just been replaced with the product's own code, which
                            // the two recommendation requests send.
                            getRecommend();
                            getGoodRecommend();
                            skuTypeArray = new String[goodsDetailsBean.getData().getProduct().getAttr().size()];
                            skuOpenIdArray = new String[goodsDetailsBean.getData().getProduct().getAttr().size()];
                            skuNameArray = new String[goodsDetailsBean.getData().getProduct().getAttr().size()];
                            // Only type names are filled; open ids and names stay null until a SKU
                            // is chosen.
                            for (int i = 0; i < goodsDetailsBean.getData().getProduct().getAttr().size(); i++) {
                                //显示属性种类数量
                                skuTypeArray[i] = goodsDetailsBean.getData().getProduct().getAttr().get(i).getName();
                            }
                            if (!isTimer) {
                                isTimer = true;
                            }
                            // Shows monthly sales; the regular load shows a paid-count instead.
                            yxNumTv.setText("月销 " + goodsDetailsBean.getData().getProduct().getSalenum());
                            if (goodsDetailsBean.getData().getProduct().getAttr() != null
                                    && goodsDetailsBean.getData().getProduct().getAttr().size() > 0) {
                                // The "please select" prompt is built only when Str is empty, so a
                                // reload before onPause does not append the names twice.
                                if (TextUtils.isEmpty(Str)) {
                                    for (int i = 0; i < goodsDetailsBean.getData().getProduct().getAttr().size(); i++) {
                                        Str = Str + goodsDetailsBean.getData().getProduct().getAttr().get(i).getName() + " ";
                                    }
                                    sopTypeTv.setText("请选择" + Str);
                                    doSopTypeTvColor();
                                }
                            }
                            setTabView(goodsDetailsBean);
                            if (isLogin()){
                                // Browsing history is written only for a logged-in user.
                                insertHistory();
                            }
                            initView(goodsDetailsBean.getData());
                            banner();
                            // Details and address load in parallel; getCarriage does nothing while
                            // goodsDetailsBean is null, so if the address arrived first the
                            // carriage request is made here instead.
                            if (addressDataBean != null) {
                                getCarriage(addressDataBean.getProvince_id());
                            }
                        }else {
                            finish();
                            ToastUtil.showShortToast(goodsDetailsBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtils.d("秒杀",response.message()+"AA");
                        LogUtils.d("秒杀",response.body()+"AA");
                        ToastUtil.showShortToast("获取商品详情失败");
                    }
                });
    }

    /**
     * Builds the header pager: an optional video page first, then one page per detail image, and a
     * 1-based page counter.
     */
    private void banner() {
        if (goodsDetailsBean.getData().getProduct() == null) {
            return;
        }
        List<Fragment> list = new ArrayList<>();
        ArrayList<String> mTitles = new ArrayList<>();
        if (mTitles.size() > 0) {
            mTitles.clear();
        }
        // Every image page receives the full list of image URLs plus its own URL and index.
        mTitles.addAll(goodsDetailsBean.getData().getProduct().getDetails().getImages());
//        判断是不是有视频播放
        if (!goodsDetailsBean.getData().getProduct().getDetails().getVideo().isEmpty()){
           // The video page uses the first detail image as its cover.
           list.add(VideoFragment.newInstance(goodsDetailsBean.getData().getProduct().getDetails().getVideo(),goodsDetailsBean.getData().getProduct().getDetails().getImages().get(0),false));
        }
        for (int i = 0; i < goodsDetailsBean.getData().getProduct().getDetails().getImages().size(); i++) {
            list.add(ImageFragment.newInstance(mTitles, goodsDetailsBean.getData().getProduct().getDetails().getImages().get(i),i));
        }

        // The total includes the video page when there is one.
        pageNum2.setText(String.valueOf(list.size()));
        viewPager.setAdapter(new DetailsPagerAdapter(getSupportFragmentManager(), 0, list));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                pageNum1.setText(String.valueOf(position + 1));
//                如果当前list 第一个是否为video
                if (!goodsDetailsBean.getData().getProduct().getDetails().getVideo().isEmpty()){
                    // Stores the image index of the selected page: with a video in front, page 3
                    // is image 2 and the video page itself gives -1.
                    ConstantsCode.viewpagerPosition = position-1;
                }else {
                    ConstantsCode.viewpagerPosition = position;
                }
            }
        });

        // Captured here for the title fade range used by the scroll listener.
        title_height = topTab.getHeight();
        head_height = viewPager.getHeight();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing Str makes the next load rebuild the attribute prompt.
        Str = "";
    }


    /**
     * Shows the product's HTML description in the embedded web view.
     */
    private void web(String newString) {
        WebSettings webSettings = webView.getSettings();
        // Consumes every touch so the HTML never handles it; the content moves only with the outer
        // scroll view.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        webSettings.setJavaScriptEnabled(true); // 设置支持javascript
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setSupportZoom(false); // 不支持缩放
        webSettings.setBuiltInZoomControls(false); // 设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setBlockNetworkImage(true);// 把图片加载放在最后来加载渲染
        webSettings.setAllowFileAccess(false); // 禁止访问文件
        webSettings.setSaveFormData(false); // 不保存填写的表单数据
        webSettings.setDomStorageEnabled(true);// 启用DOM存储
        // Returning false lets the web view load clicked links itself rather than handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Network images are enabled again after the earlier setting, so images in the description
        // are loaded.
        webView.getSettings().setBlockNetworkImage(false);
        webView.setWebChromeClient(new WebChromeClient());
        // 加载数据
        String basestr = "<script type=\"text/javascript\">var imgs = document.getElementsByTagName('img');for(var i = 0; i<imgs.length; i++){imgs[i].style.width = '100%';imgs[i].style.height = 'auto';}var str = document.getElementsByTagName('text');for(var i = 0; i<str.length; i++){str[i].style.size = '100%';}</script>";//图片自适应宽度的脚本
        // The sizing script is appended after the HTML, so it runs once the img elements exist and
        // stretches each to full width with auto height; there is no base URL.
        webView.loadDataWithBaseURL(null, newString + basestr, "text/html; charset=UTF-8", "utf-8", null);
    }

    /**
     * Regular details load; it also fetches the address for logged-in users and the review tags
     * for the product's category.
     */
    private void netWork() {

        HttpParams httpParams = new HttpParams();
        httpParams.put("extendid", extendId);
        if (ObjectUtils.isNotEmpty(newcomerId)) {
            // Only the presence of newcomerId matters; the server always receives the literal "1".
            httpParams.put("newcomer", "1");
        }
        OkGo.<String>get("https://app.shop.example/api/v1/goods/details")//
                .params(httpParams)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        // The address is requested on every successful load, including reloads
                        // from onResume.
                        if (isLogin()) {
                            netAddress();
                        }
                        goodsDetailsBean = new Gson().fromJson(response.body(), GoodsDetailsBean.class);
                        if (goodsDetailsBean != null && goodsDetailsBean.getData() != null) {
                            GoodsDetailsBean.DataBean.ProductBean product = goodsDetailsBean.getData().getProduct();
                            // Product-dependent setup runs only when the product is present.
                            if (ObjectUtils.isNotEmpty(product)) {
                                brandId = product.getBrand().getId();
                                classcid = product.getClasscid();
                                shopCode = product.getShopcode();
                                getRecommend();
                                getGoodRecommend();
                                setTabView(goodsDetailsBean);
                                skuTypeArray = new String[product.getAttr().size()];
                                skuOpenIdArray = new String[product.getAttr().size()];
                                skuNameArray = new String[product.getAttr().size()];
                                for (int i = 0; i < product.getAttr().size(); i++) {
                                    //显示属性种类数量
                                    skuTypeArray[i] = product.getAttr().get(i).getName();
                                }
                                // Shows the paid count; the seckill load shows monthly sales
                                // instead.
                                yxNumTv.setText(product.getSalenum() + "人付款");
                                if (product.getAttr() != null
                                        && product.getAttr().size() > 0) {
                                    if (TextUtils.isEmpty(Str)) {
                                        for (int i = 0; i < product.getAttr().size(); i++) {
                                            Str = Str + product.getAttr().get(i).getName() + " ";
                                        }
                                        sopTypeTv.setText("请选择" + Str);
                                        doSopTypeTvColor();
                                    }
                                }
                                getCommentLable(classcid);
                            }

                            // Guarantee labels replace the previous list; the horizontal list is
                            // built only when there are labels.
                            List<LabelInfoBean> labelInfo = goodsDetailsBean.getData().getLabel_info();
                            labelInfoList.clear();
                            if (labelInfo != null && labelInfo.size() > 0) {
                                for (int i = 0; i < labelInfo.size(); i++) {
                                    labelInfoList.add(labelInfo.get(i).getName());
                                }

                                baozhangRecyclerView.setLayoutManager(new LinearLayoutManager(GoodsDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                BaoZhang2Adapter tabAdapter = new BaoZhang2Adapter();
                                tabAdapter.setNewData(labelInfoList);
                                baozhangRecyclerView.setAdapter(tabAdapter);
                                tabAdapter.setiDialogListenter(new BaoZhang2Adapter.IDialogListenter() {
                                    @Override
                                    public void onClick(int position) {
                                        // Any label opens the same guarantee popup with the full
                                        // label list.
                                        new GuaranteePop(GoodsDetailsActivity.this).setSharePop(shopBzTv, labelInfoList);
                                    }
                                });
                            }
                            if (isLogin()){
                                insertHistory();
                            }

                            initView(goodsDetailsBean.getData());
                            banner();
                        }

                    }

                });
    }
    /**
     * Text containing "请选择" (the "please select" prompt) is shown in the highlight colour;
     * chosen-SKU text is shown in dark grey.
     */
    private void doSopTypeTvColor() {
        if (!TextUtils.isEmpty(sopTypeTv.getText().toString())
                && sopTypeTv.getText().toString().contains("请选择")) {
            sopTypeTv.setTextColor(Color.parseColor("#fa4616"));
        } else {
            sopTypeTv.setTextColor(Color.parseColor("#333333"));
        }
    }


    /**
     * Fetches review tags for the category and shows them in a wrapping row layout.
     */
    private void getCommentLable(String classcid) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("classcid", classcid);
        OkGo.<String>get("https://app.shop.example/api/v1/evaluate/labels")//
                .params(httpParams)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        // netAddress runs here as well as in netWork; its null check on
                        // addressDataBean keeps the address found first.
                        if (isLogin()) {
                            netAddress();
                        }
                        if (response.body() != null) {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(response.body());
                                // Tags are shown only for code 200 with an array in data; other
                                // bodies leave the tag list unchanged.
                                if (jsonObject.getInt("code") == 200 && jsonObject.get("data") instanceof JSONArray) {
                                    JSONArray jsonArray = (JSONArray) jsonObject.get("data");
                                    List<String> lableList = new ArrayList<>();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        lableList.add(jsonArray.getString(i));
                                    }

                                    //1.创建FlexboxLayoutManager
                                    FlexboxLayoutManager manager = new FlexboxLayoutManager(mActivity);
                                    //2.设置主轴方向
                                    manager.setFlexDirection(FlexDirection.ROW);
                                    //3.设置是否换行
                                    manager.setFlexWrap(FlexWrap.WRAP);
                                    //设置子项在每一行之间如何定位
                                    manager.setJustifyContent(JustifyContent.FLEX_START);
                                    recy_comment_lable.setLayoutManager(manager);
                                    CommentLableAdapter adapter = new CommentLableAdapter(mActivity, R.layout.adapter_comment_lable, lableList);
                                    recy_comment_lable.setAdapter(adapter);
                                }
                            } catch (JSONException e) {
                                // A malformed body is rethrown as an unchecked exception rather
                                // than ignored.
                                throw new RuntimeException(e);
                            }
                        }
                    }

                });
    }

    /**
     * Last address list fetched, shared by netAddress and initAddress.
     */
    SelectAddressBean selectAddressBean;

    private void netAddress() {
        OkGo.<String>get("https://app.shop.example/api/v1/user/get_address")//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        selectAddressBean = JSON.parseObject(response.body(), SelectAddressBean.class);
                        MyLogUtils.Log_e("地址列表>" + new Gson().toJson(selectAddressBean));
                        LogUtils.d(TAG, "地址详情" + response.body());
                        if (selectAddressBean.isStatus() && selectAddressBean.getData().size() > 0) {
                            for (SelectAddressBean.DataBean itemBean : selectAddressBean.getData()) {
                                // The default address is used unless an address was set earlier
                                // (chosen by the user), since addressDataBean persists across calls.
                                // Without a default, the first entry is used.
                                if (itemBean.getIsdefault() == 1 && addressDataBean == null) {
                                    // Shows the address as "配送至:" (deliver to) plus province, city
                                    // and area, then requests shipping for that province.
                                    addressDataBean = itemBean;
                                    detailsAddress.setText("配送至: " + addressDataBean.getProvince() + addressDataBean.getCity() + addressDataBean.getArea());
                                    LogUtils.d(TAG, "---getCarriage---");
                                    getCarriage(addressDataBean.getProvince_id());
                                    provinceID = addressDataBean.getProvince_id();
                                }
                            }
                            // With no default address, and nothing chosen before, the first
                            // address in the list is used.
                            if (addressDataBean == null) {
                                addressDataBean = selectAddressBean.getData().get(0);
                                detailsAddress.setText("配送至: " + addressDataBean.getProvince() + addressDataBean.getCity() + addressDataBean.getArea());
                                provinceID = addressDataBean.getProvince_id();
                                getCarriage(addressDataBean.getProvince_id());
                            }
                        } else {
                            // Empty list or failed status shows a prompt to choose an address.
                            detailsAddress.setText("配送至:请选择您的地址！");
                        }
                    }
                });
    }

    /**
     * @param :start_address_id开始位置的id|end_address_id结束位置的id
     */
    private void getAddressEstimate(int start_address_id, int end_address_id) {
        // Requests the delivery estimate between two province ids; only a response with a
        // non-empty time changes the text, otherwise the previous estimate stays.
        OkGo.<String>post("https://app.shop.example/api/v1/logistic/addressEstimate")
                .params("start_address_id", start_address_id)
                .params("end_address_id", end_address_id)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        MyLogUtils.Log_e("获取到货时间>" + response.body());
                        EstimateBean estimateBean = JSON.parseObject(response.body(), EstimateBean.class);
                        if (estimateBean != null && estimateBean.getData() != null && !TextUtils.isEmpty(estimateBean.getData().getThetime())) {
                            tvEstimate.setText("，预计" + estimateBean.getData().getThetime() + "前送达");
                        }
                    }
                });

    }

    /**
     * 获取用户默认地址
     */
    private void initAddress() {
        // Address fetch used on seckill pages. Unlike netAddress, every default entry replaces the
        // current address, so a default always wins over an earlier choice and the last default in
        // the list is the one kept; the text is province plus city plus "市".
        OkGo.<String>get("https://app.shop.example/api/v1/user/get_address")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        selectAddressBean = JSON.parseObject(response.body(), SelectAddressBean.class);
                        MyLogUtils.Log_e("地址列表>" + new Gson().toJson(selectAddressBean));
                        if (selectAddressBean.isStatus() && selectAddressBean.getData().size() > 0) {
                            for (SelectAddressBean.DataBean itemBean : selectAddressBean.getData()) {
                                if (itemBean.getIsdefault() == 1) {
                                    addressDataBean = itemBean;
                                    detailsAddress.setText(addressDataBean.getProvince() +
                                            addressDataBean.getCity() +
                                            "市"
                                    );
                                    provinceID = addressDataBean.getProvince_id();
                                    getCarriage(addressDataBean.getProvince_id());
                                }
                            }
                            // Falls back to the first address only when none has been set.
                            if (addressDataBean == null) {
                                addressDataBean = selectAddressBean.getData().get(0);
                                detailsAddress.setText(addressDataBean.getProvince() +
                                        addressDataBean.getCity() +
                                        "市"
                                );
                                provinceID = addressDataBean.getProvince_id();
                                getCarriage(addressDataBean.getProvince_id());
                            }
                        } else {
                            detailsAddress.setText("配送至:请选择您的地址！");
                        }
                    }
                });
    }


    private void setTabView(GoodsDetailsBean goodsDetailsBean) {
        goodsDetailsBean.getData().getProduct().getShowattr();
    }

    /**
     * 猜你喜欢
     */

    private void getRecommend() {
        // Fills the "guess you like" grid; it clears and refills the same list object that
        // initView handed to productTypeGridListAdapter, then notifies it.
        OkGo.<String>get("https://app.shop.example/api/v1/home/get_recommend")
                .params("shopcode", shopCode)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtils.d("详情推荐", response.body());
                        Log.d("详情推荐", response.body());
                        GoodsListBean bean = JSON.parseObject(response.body(), GoodsListBean.class);
                        if (bean.isStatus()) {
                            listGoodsData.clear();
                            listGoodsData.addAll(bean.getData().getData());
                            productTypeGridListAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    /**
     * 推荐商品分页显示，每页6个
     */
    private void getGoodRecommend() {
        // Splits recommendations into pages of six; the page count is size / 6 in integer
        // division, so 14 items give 2 pages and the last 2 items are not shown, and fewer than 6
        // give no page.
        OkGo.<String>get("https://app.shop.example/api/v1/home/get_recommend")
                .params("shopcode", shopCode)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtils.d("详情推荐", response.body());
                        Log.d("详情推荐", response.body());
                        GoodsListBean bean = JSON.parseObject(response.body(), GoodsListBean.class);
                        if (bean.isStatus()) {
                            List<GoodInfoBean> listBean = bean.getData().getData();
                            listRecomendGoodsData.clear();
                            int listSize = listBean.size() / 6;
                            for (int i = 0; i < listSize; i++) {
                                int start = i * 6;
                                // subList returns views of listBean, so the pages share its
                                // elements.
                                List<GoodInfoBean> sliceList = listBean.subList(start, start + 6);
                                listRecomendGoodsData.add(sliceList);
                            }
                            if (!listRecomendGoodsData.isEmpty()) {
                                LayoutInflater inflater= (LayoutInflater) GoodsDetailsActivity.this.getLayoutInflater();
                                pagerGoodRecomend.setAdapter(new GoodRecomendPagerAdapter(listRecomendGoodsData, inflater));
                            }
                        }
                    }
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (listRecomendGoodsData.isEmpty()) {
                            llGoodRecomend.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 获取供应商位置以及快递信息
     *
     * @param : province 省ID
     */
    private void getCarriage(int province) {
        // Does nothing until product details are loaded. Sends the product id, current quantity,
        // destination province and the product's own extendid.
        if (goodsDetailsBean != null && goodsDetailsBean.getData() != null) {
            OkGo.<String>post("https://app.shop.example/api/v1/logistic/get_source_address")
                    .params("productid", goodsDetailsBean.getData().getProduct().getProductid())
                    .params("num", num)
                    .params("address[province]", province)
                    .params("extendid", goodsDetailsBean.getData().getProduct().getExtendid())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            LogUtils.d(TAG, "获取供应商位置以及快递信息" + response.body());
                            sourceAddressBean = JSON.parseObject(response.body(), SourceAddressBean.class);
                            MyLogUtils.Log_e("发货地>" + new Gson().toJson(sourceAddressBean));
                            if (sourceAddressBean.isStatus()) {
                                // With an origin province the label shows province plus city and
                                // startId is recorded; otherwise it reads "全国多仓发货" (ships from
                                // several warehouses).
                                if (!TextUtils.isEmpty(sourceAddressBean.getData().getProvince_name())) {
                                    carriageAddress.setText(sourceAddressBean.getData().getProvince_name() + sourceAddressBean.getData().getCity_name());
                                    startId = sourceAddressBean.getData().getProvince();
                                } else {
                                    carriageAddress.setText("全国多仓发货");
                                }
                                // A fee above 0 is shown in yuan; 0 or less shows free shipping.
                                if (sourceAddressBean.getData().getFree() > 0) {
                                    sopFreightTv.setText("快递：" + sourceAddressBean.getData().getFree() + "元");
                                } else {
                                    sopFreightTv.setText("快递包邮");
                                }
                            }
                            // The estimate is requested even when status is false, with whatever
                            // startId holds from earlier.
                            getAddressEstimate(startId, provinceID);
                        }
                    });
        }
    }

    /**
     * 获取供应商位置以及快递信息
     *
     * @param :province 省ID| extendid 规格项ID
     */
    private void getCarriage(int province, int extendid) {
        // Same request as the one-argument overload but for the SKU chosen in the popup; the label
        // adds "发货" (ships from), and the estimate is requested only on success.
        if (goodsDetailsBean != null && goodsDetailsBean.getData() != null) {
            OkGo.<String>post("https://app.shop.example/api/v1/logistic/get_source_address")
                    .params("productid", goodsDetailsBean.getData().getProduct().getProductid())
                    .params("num", num)
                    .params("address[province]", province)
                    .params("extendid", extendid)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            LogUtils.d("获取供应商位置以及快递信息", response.body());
                            sourceAddressBean = JSON.parseObject(response.body(), SourceAddressBean.class);
                            MyLogUtils.Log_e("发货地>" + new Gson().toJson(sourceAddressBean));
                            if (sourceAddressBean.isStatus()) {
                                if (!TextUtils.isEmpty(sourceAddressBean.getData().getProvince_name())) {
                                    carriageAddress.setText(sourceAddressBean.getData().getProvince_name() + sourceAddressBean.getData().getCity_name() + "发货");
                                    startId = sourceAddressBean.getData().getProvince();
                                } else {
                                    carriageAddress.setText("全国多仓发货");
                                }
                                if (sourceAddressBean.getData().getFree() > 0) {
                                    sopFreightTv.setText("快递：" + sourceAddressBean.getData().getFree() + "元");
                                } else {
                                    sopFreightTv.setText("快递包邮");
                                }
                                getAddressEstimate(startId, provinceID);
                            }

                        }
                    });
        }
    }

    /**
     * Writes the current product to the local browsing history.
     */
    private void insertHistory() {
        //插入数据
        LookHistoryDaoUtil lookHistoryDaoUtil = new LookHistoryDaoUtil();
        lookHistoryModel = new LookHistoryModel();
        if (ObjectUtils.isNotEmpty(goodsDetailsBean) && ObjectUtils.isNotEmpty(lookHistoryModel)) {
            lookHistoryModel.setExtendid(goodsDetailsBean.getData().getProduct().getExtendid());
            // Uses the thumbnail when present, otherwise the first detail image.
            if (goodsDetailsBean.getData().getProduct().getThumbnail() != null) {
                lookHistoryModel.setImage(goodsDetailsBean.getData().getProduct().getThumbnail());
            } else {
                lookHistoryModel.setImage(goodsDetailsBean.getData().getProduct().getDetails().getImages().get(0));
            }
            lookHistoryModel.setProductid(goodsDetailsBean.getData().getProduct().getProductid());
            lookHistoryModel.setName(goodsDetailsBean.getData().getProduct().getName());
            lookHistoryModel.setShopcode(shopCode);
            if (ObjectUtils.isNotEmpty(goodsDetailsBean.getData().getProduct().getBounty() + "")) {
                lookHistoryModel.setRed_money(goodsDetailsBean.getData().getProduct().getBounty() + "");
            }
            lookHistoryModel.setReal_total(goodsDetailsBean.getData().getProduct().getReal_total());
            lookHistoryDaoUtil.insertLookHistoryData(lookHistoryModel);
            LogUtils.d("GreenDao", goodsDetailsBean.getData().getProduct().getName() + "已插入浏览记录");
            LogUtils.d("商品数据", "\n" + new Gson().toJson(goodsDetailsBean));
        } else {
            Log.e("shuju", "lookHistoryModel 为空" + lookHistoryModel);
        }
    }


    /**
     * Fills every product view from one details payload; called after each load and after each SKU
     * change, so it resets labels, adapters and red-packet state each time.
     */
    private void initView(GoodsDetailsBean.DataBean detailsBean) {
        MyLogUtils.Log_e("商品详情>" + new Gson().toJson(detailsBean));
        // Clears the stored redbagReceive value; it is stored again further down only when the
        // user can still split the bounty.
        SharePreUtil.saveStringData("redbagReceive",null);
        storeClassifyTv.setText(detailsBean.getProduct().getClassfname());
        storeBrandTv.setText(detailsBean.getProduct().getBrand().getDescribe());
        MyUtil.setTouchDelegate(detailsBtnBack, 20);
        detailsScroll.setFadingView(topTab);
//        详情标签背景颜色
        if (detailsBean.getProduct().getLabel3() != null
                && detailsBean.getProduct().getLabel3().size() > 0
                && !TextUtils.isEmpty(detailsBean.getProduct().getLabel3().get(0))) {
            // A non-empty first label3 entry switches to the alternate red banner and light text
            // colours.
            iv_img.setBackgroundResource(R.mipmap.money_red_top_bg3);
            relRedTopLl.setBackgroundResource(R.mipmap.money_red_top_bg3);
            iv_guafen.setBackgroundResource(R.mipmap.money_red_top_bg4);
            minMoneyTv.setTextColor(Color.parseColor("#FFE6D3"));
            tv_yuan.setTextColor(Color.parseColor("#FFE6D3"));
            tv_guafen.setTextColor(Color.parseColor("#FFE6D3"));
        } else {
            iv_img.setBackgroundResource(R.mipmap.money_red_top_bg2);
            relRedTopLl.setBackgroundResource(R.mipmap.money_red_top_bg2);
        }
        if (detailsBean.getProduct().getDetails().getContent() != null) {
            web(detailsBean.getProduct().getDetails().getContent());
        }

        if (detailsBean.getProduct().getBrand() != null) {
            //if -> 如果是旗舰店 给名字前加 旗舰店图标
            SpannableString spannableString = new SpannableString("  " + detailsBean.getProduct().getName());
            // A shop name containing "旗舰店" (flagship store) gets the flagship icon; a brand named
            // "大牌剪标" gets its own icon; other products show the plain name.
            if (!TextUtils.isEmpty(detailsBean.getProduct().getBrand().getShop_name()) && detailsBean.getProduct().getBrand().getShop_name().contains("旗舰店")) {
                Drawable drawable = getResources().getDrawable(R.mipmap.goods_qjd);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                VerticalAlignImageSpan span = new VerticalAlignImageSpan(drawable);
                spannableString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                detailsName.setText(spannableString);
            } else if (!TextUtils.isEmpty(detailsBean.getProduct().getBrand().getName()) && detailsBean.getProduct().getBrand().getName().equals("大牌剪标")) { //if -> 如果是大牌剪标 给名字前加 大牌剪标图标
                Drawable drawable = getResources().getDrawable(R.mipmap.good_dpjb);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                VerticalAlignImageSpan span = new VerticalAlignImageSpan(drawable);
                spannableString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                detailsName.setText(spannableString);
            } else {
                detailsName.setText(detailsBean.getProduct().getName());
            }
        } else {
            detailsName.setText(detailsBean.getProduct().getName());
        }

        if (detailsBean.getProduct().getBrand() != null) {
            // Skips the image load once the activity is destroyed, since Glide refuses loads for
            // destroyed activities.
            if (!isDestroy(this)){
                GlideUtil.INSTANCE.loadRoundImage(storeImage, detailsBean.getProduct().getBrand().getLogo(), SizeUtils.dp2px(8));
                storeNameTv.setText(detailsBean.getProduct().getBrand().getShop_name());
            }
        }

        if (ObjectUtils.isNotEmpty(detailsBean.getProduct().getBounty())) {
            bounty = detailsBean.getProduct().getBounty() + "";
            minMoneyTv.setText(detailsBean.getProduct().getBounty() + " ");
        }

        if (detailsBean.getProduct().getBounty() > 0) {
            if (detailsBean.getProduct().getBounty() <= 0) {
                if (!isMs) {
                    detailsPagerShowMirror(false);
                }
                tvGfPrice.setVisibility(View.GONE);
            } else {
                // A positive bounty shows the red-packet banner and labels the buy bar with the
                // amount to split after ordering.
                relRedTopLl.setVisibility(View.VISIBLE);
                detailsPagerShowMirror(true);
                tvGfPrice.setVisibility(View.VISIBLE);
                tvGfPrice.setText("立即购买");
                flashSaleDetailsBtnPay.setText("下单瓜分" + detailsBean.getProduct().getBounty() + "红包");
            }
        } else {
            // No bounty hides the red-packet banner and the price-bar buy text.
            relRedTopLl.setVisibility(View.GONE);
            tvGfPrice.setVisibility(View.GONE);
        }

        getNewComer = detailsBean.getProduct().getNewcomer();
        getSeckill = detailsBean.getProduct().getSeckill();
        // Seckill products show the seckill label, hide the cart button and, when both times are
        // present, start a countdown of (end − current) seconds in milliseconds: 3600 s gives
        // 3,600,000 ms.
        if (detailsBean.getProduct().getSeckill() == 1) {
            tvPriceLabel.setText("秒杀价");
            goToShopCar.setVisibility(View.GONE);
            llBuy.setBackgroundResource(R.drawable.shape_detail_pop_buy);
            if (ObjectUtils.isNotEmpty(detailsBean.getProduct().getTime_end()) && ObjectUtils.isNotEmpty(detailsBean.getProduct().getTime_current())) {
                clTimeDownLayout.setVisibility(View.VISIBLE);
                yxNumTv.setVisibility(View.GONE);
                int nowTime = detailsBean.getProduct().getTime_end() - detailsBean.getProduct().getTime_current();
                    cdTimeDown.start(nowTime * 1000);
            }
        } else if (detailsBean.getProduct().getNewcomer() == 1) {
            // Newcomer products also hide the cart button and use the newcomer price label.
            goToShopCar.setVisibility(View.GONE);
            llBuy.setBackgroundResource(R.drawable.shape_detail_pop_buy);
            tvPriceLabel.setText("新人专享价");
            clTimeDownLayout.setVisibility(View.GONE);
        } else {
            // Other products show the discounted-price label without countdown.
            tvPriceLabel.setText("折后价");
            clTimeDownLayout.setVisibility(View.GONE);
        }

        tvOldPrice.setText("¥" + detailsBean.getProduct().getReference_price());
        // Adds strike-through while keeping the existing paint flags.
        tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        recy_lable.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        List<String> lableList = new ArrayList<>();
        if (detailsBean.getLabel2() != null) {
            lableList.addAll(detailsBean.getLabel2());
        }

        DetailLableAdapter detailLableAdapter = new DetailLableAdapter(R.layout.adapter_detail_lable);
        recy_lable.setAdapter(detailLableAdapter);
        detailLableAdapter.replaceData(lableList);
        detailsRealTotal.setText(detailsBean.getProduct().getReal_total());
        // Shows the favourite state and rebuilds the tab indicator.
        if (detailsBean.isCollection()) {
            shouCangIv.setImageResource(R.mipmap.detail_collected);
            shouCangTv.setText("已收藏");
            tabView();
        }

        detailsCommentsRec.setNestedScrollingEnabled(false);
        detailsRecommendRec.setNestedScrollingEnabled(false);
        detailsCommentsRec.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // With no reviews the review list and tags are hidden and the count shows 0.
        if (detailsBean.getRemark().getCount() > 0) {
            goodsCommentsNum.setText("评价（" + detailsBean.getRemark().getCount() + "）");
        } else {
            detailsCommentsRec.setVisibility(View.GONE);
            recy_comment_lable.setVisibility(View.GONE);
            goodsCommentsNum.setText("评价（0）");
        }

        DetailsCommentsAdapter detailsCommentsAdapter = new DetailsCommentsAdapter(this, detailsBean.getRemark());
        detailsCommentsRec.setAdapter(detailsCommentsAdapter);
        // Tapping a review opens the full review list for this product.
        detailsCommentsAdapter.setOnItemClickListener((view, position) -> {
            IntentUtil.get().goActivityPut(this, GoodsRemarkActivity.class, "product_id", goodsDetailsBean.getData().getProduct().getProductid());
        });


        //猜你喜欢

        productTypeGridListAdapter = new RecomendListAdapter(this, listGoodsData);
        // Two-column staggered grid; items may move between columns to fill gaps.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        detailsRecommendRec.setAdapter(productTypeGridListAdapter);
        detailsRecommendRec.setLayoutManager(layoutManager);

        if (detailsBean.getProduct().getActive() != null) {
            if (detailsBean.getProduct().getActive().getRedbagReceive() != null) {
                // redbagReceive comes as a string and is parsed as an integer; a non-numeric value
                // throws.
                redbagReceive = Integer.parseInt(detailsBean.getProduct().getActive().getRedbagReceive());
            }

            if (detailsBean.getProduct().getActive().getCredit() != null) {
                credit = detailsBean.getProduct().getActive().getCredit();
            }

            redbags = detailsBean.getProduct().getActive().getRedbags();
            redmoney = detailsBean.getProduct().getActive().getRed_money();

            // The rule icon is hidden first and shown again only for a low credit score.
            iv_redbagReceive.setVisibility(View.GONE);
            // With a positive bounty and redbagReceive 0 the buy bar shows credit points instead,
            // and the two-decimal bounty is stored under redbagReceive.
            if (!TextUtils.isEmpty(bounty) && Double.parseDouble(bounty) > 0 && redbagReceive == 0) {
                flashSaleDetailsBtnPay.setText("信用分 +" + StringUtils.getTwoDecimal2(detailsBean.getProduct().getBounty() + ""));
                tvGfPrice.setText("立即购买");
                SharePreUtil.saveStringData("redbagReceive",StringUtils.getTwoDecimal2("" + Double.parseDouble(bounty)));
            }

            ll_credit.setBackgroundColor(Color.parseColor("#FAE9E8"));
            // A credit score below 30 shows the low-credit message and the link to the credit
            // page; a minus sign is replaced by "负" (negative), so "-5" reads as negative 5.
            if (!TextUtils.isEmpty(credit) && Double.parseDouble(credit) < 30) {
                iv_redbagReceive.setVisibility(View.VISIBLE);
                ll_credit.setVisibility(View.VISIBLE);
                tv_credit.setText("当前为"+StringUtils.getTwoDecimal2(credit).replaceAll("-", "负")  + "信用分，30分以上可继续瓜分");
                tv_see_credit.setVisibility(View.VISIBLE);
            } else {
              // Otherwise, with redbagReceive 0, the message says the score is held by orders.
              if (redbagReceive == 0){
                  ll_credit.setVisibility(View.VISIBLE);
                  tv_credit.setText("当前信用分已被订单占用，暂不能瓜分现金");
                  iv_hint.setVisibility(View.VISIBLE);
              }else {
                  MyLogUtils.Log_e("redbags>" + redbags +
                          "  redmoney>" + redmoney +
                          "   minMoneyTv>" + Integer.parseInt(bounty.trim()));
                  // When the red-packet amount is capped (redbags differs from redmoney) the
                  // amount shows redbags, the notice slides away after 2 s, and after 3.5 s the
                  // amount counts from redbags down to redmoney and then starts the pulse.
                  if (!redbags.equals(redmoney)) {
                      minMoneyTv.setText(redbags + " ");

                      //动画
                      ll_credit2.setVisibility(View.VISIBLE);
                      new android.os.Handler().postDelayed(new Runnable() {
                                   @Override
                                   public void run() {
                                      // Posted to the view so the slide starts after the notice
                                      // has been laid out and its height is known.
                                      ll_credit2.post(new Runnable() {
                                          @Override
                                          public void run() {
                                              startMoveOutAnimation(ll_credit2);
                                          }
                                      });
                                   }
                               },2000
                      );

                      new android.os.Handler().postDelayed(new Runnable() {
                                  @Override
                                  public void run() {
                                      new NumberAnimation(minMoneyTv, new NumberAnimation.Callback() {
                                          @Override
                                          public void onEnd() {
                                              animal();
                                          }
                                      }).setNum(Integer.parseInt(redbags), Integer.parseInt(redmoney));
                                  }
                              }, 3500
                      );

                      double lastData = 0;
                          // The buy bar shows the difference as credit: redbags 50 and redmoney 30
                          // give +20 formatted by getTwoDecimal2.
                          if (!TextUtils.isEmpty(redbags) && !TextUtils.isEmpty(redmoney)) {
                              lastData = Double.parseDouble(redbags) - Double.parseDouble(redmoney);
                          }
                    tvGfPrice.setText("+" + StringUtils.getTwoDecimal2(lastData + "") + "信用分");
                      tv_credit2.setText(redbags);
                      tv_credit22.setText("元，因您信用分" + credit + "，红包已限额");
                      iv_close.setOnClickListener(new OnNoDoubleClickUtil() {
                          @Override
                          public void onOverClick(View v) {
                              ll_credit2.setVisibility(View.GONE);
                          }
                      });
                  } else {
                      // Uncapped amounts go straight to the pulse, but only when redbagReceive is
                      // 1.
                      if (!TextUtils.isEmpty(bounty) && Double.parseDouble(bounty) > 0 && redbagReceive == 1) {
                          animal();
                      }
                  }
              }
            }

        }
    }

    /**
     * Slides the view up by its own height over 400 ms; the height is read when called.
     */
    private void startMoveOutAnimation(LinearLayout linearLayout) {
        int height = linearLayout.getHeight();
        // 上浮效果
        ObjectAnimator animator = ObjectAnimator.ofFloat(linearLayout, "translationY", 0, -height);
        animator.setDuration(400); // 设置动画持续时间为0.4秒
        animator.start();
    }

    /**
     * 根据登陆状态是否可以获取
     * 修改几个数据
     *
     */
    private void doChange() {
        // A stored user with success status reloads the details through the path chosen in
        // onCreate; otherwise the red-packet state resets to -1 and the credit notice is hidden.
        UserInfoBean userInfoBean = (UserInfoBean) SPUtils.getObject(this,"UserInfo");
        if (userInfoBean !=null && userInfoBean.isStatus()){
            if (isMs) {
                initData();
            } else {
                netWork();
            }
        }else {
            redbagReceive = -1;
            ll_credit.setVisibility(View.GONE);
        }
        MyLogUtils.Log_e("是否可以抢红包>"+redbagReceive);
    }

    /**
     * 获取商品属性
     */
    private void showSku(String type) {
        // Builds the regular attribute popup and requests the product details for the current
        // attribute ids before showing it.
        isShowSkuPop = true;
        if (goodsDetailsBean != null && goodsDetailsBean.getData() != null) {
            skuPop = new SkuPop2(skuTypeArray, skuOpenIdArray, skuNameArray, this, goodsDetailsBean, shopCode, 0);
            // When every attribute has a chosen id, those ids are sent; when none is chosen and
            // the list is empty, the minimum-spec ids seed it; in other cases the list keeps its
            // previous contents.
            if (com.example.maidumall.common.util.StringUtils.arrayUnEmptyLength(skuOpenIdArray) == goodsDetailsBean.getData().getProduct().getAttrmin().size()) {
                skuOpenIdList = new ArrayList<>(Arrays.asList(skuOpenIdArray));
            } else if (com.example.maidumall.common.util.StringUtils.arrayUnEmptyLength(skuOpenIdArray) == 0 && skuOpenIdList.size() == 0) {
                for (int i = 0; i < goodsDetailsBean.getData().getProduct().getAttrmin().size(); i++) {
                    skuOpenIdList.add(goodsDetailsBean.getData().getProduct().getAttrmin().get(i).getOpenid());
                }
            }

            HttpParams httpParams = new HttpParams();
            httpParams.put("shopcode", shopCode);
            httpParams.put("extendid", extendId);
            // The ids are sent as a JSON array string.
            httpParams.put("attrcur", JSON.toJSONString(skuOpenIdList)); //默认传最小规格项ID
            if (ObjectUtils.isNotEmpty(newcomerId)) {
                httpParams.put("newcomer", "1");
            }

            OkGo.<String>post("https://app.shop.example/api/v1/goods/product_details")
                    .params(httpParams)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            isShowSkuPop = false;
                            DetailsSkuBean detailsSkuBean = JSON.parseObject(response.body(), DetailsSkuBean.class);
                            LogUtils.d(TAG, "获取默认属性 =  = " + (response.body()));
                            LogUtils.d(TAG, "获取默认属性 == " + new Gson().toJson(detailsSkuBean));
                            if (detailsSkuBean.isStatus()) {
                                LogUtils.d(TAG, "获取默认属性 =  = " + getNewComer);
                                // The popup is shown anchored at the bottom view with the server
                                // price, trimmed bounty, last quantity and the newcomer and
                                // seckill flags.
                                skuPop.setSkuPopup(bottonView, type, detailsSkuBean, 0, detailsSkuBean.getData().getReal_total(), bounty.trim(), shopNum,getNewComer,getSeckill);
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            isShowSkuPop = false;
                            skuPop.cancelPop();
                            ToastUtil.showShortToast("获取默认属性失败");
                        }
                    });

            // On finish the chosen text or the prompt is shown, the arrays and quantity are copied
            // back so the next opening sends them, the details for the chosen extendId are
            // refetched and initView rerun, and shipping is recomputed for that spec.
            skuPop.setOnCheckFinishListener((skuTypeArray, skuNameArray, skuOpenIdArray,
                                             num, extendId, realPrice, newcomer) -> {
                if (!TextUtils.isEmpty(realPrice)) {
                    sopTypeTv.setText(realPrice);
                } else {
                    sopTypeTv.setText("请选择" + Str);
                }
                doSopTypeTvColor();
                this.skuTypeArray = skuTypeArray;
                this.skuNameArray = skuNameArray;
                this.skuOpenIdArray = skuOpenIdArray;
                this.num = num;

                HttpParams params = new HttpParams();
                // The newcomer flag comes from the popup's choice here, not from the intent.
                if (newcomer > 0) {
                    params.put("newcomer", "1");
                }
                params.put("extendid", extendId);

                OkGo.<String>get("https://app.shop.example/api/v1/goods/details")//
                        .params(params)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                GoodsDetailsBean newGoodsDetailsBean = JSON.parseObject(response.body(), GoodsDetailsBean.class);
                                if (newGoodsDetailsBean.isStatus()) {
                                    initView(newGoodsDetailsBean.getData());
                                }
                            }
                        });
                getCarriage(provinceID, extendId);
            });

            skuPop.setOnClickCarListener(new SkuPop2.onClickCarListener() {
                @Override
                public void onClick(int extendId, int supplierId, int num) {
                    UserInfoBean userInfoBean = (UserInfoBean) SPUtils.getObject(GoodsDetailsActivity.this, "UserInfo");
                    if (userInfoBean != null && userInfoBean.isStatus()) {
                        OkGo.<String>post("https://app.shop.example/api/v1/goods/create_shop_cart")
                                .params("extend_id", extendId)
                                .params("num", num)
                                .params("supplierid", supplierId)
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        // Any body containing "200" counts as success; the popup
                                        // closes only then.
                                        if (response.body().contains("200")) {
                                            skuPop.cancelPop();
                                            ToastUtil.showShortToast("加入购物车成功");
                                        }
                                        LogUtils.d("加入购物车", supplierId + (response.body()));
                                        LogUtils.d("加入购物车", num + "-------" + extendId);
                                    }
                                });

                    } else {
                        Intent loginIntent = new Intent(GoodsDetailsActivity.this, LoginActivity.class);
                        loginIntent.putExtra("isGoodsDetails", true);
                        startActivity(loginIntent);
                        ToastUtil.showShortToast("请先登录");
                        skuPop.cancelPop();
                    }
                }
            });


            skuPop.setOnClickPayListener(new SkuPop2.onClickPayListener() {
                @Override
                public void onClick(int id, int num) {
                    UserInfoBean userInfoBean = (UserInfoBean) SPUtils.getObject(GoodsDetailsActivity.this, "UserInfo");
                    if (userInfoBean != null && userInfoBean.isStatus()) {
                        skuPop.cancelPop();
                        //立即购买
                        SharePreUtil.saveStringData("buyMessage", null);
                        // Opens the order screen with the chosen spec id and quantity; buyMessage
                        // is cleared first, and the address id is passed only when positive.
                        Intent intent = new Intent(GoodsDetailsActivity.this, SubmitOrderActivity.class);
                        Log.i("获取订单页面信息", "pay_id = " + id);
                        intent.putExtra("extendId", id);
                        intent.putExtra("goodsNum", num);
                        intent.putExtra("tag", "details");
                        intent.putExtra("newcomer", getNewComer);
                        if (addressDataBean != null) {
                            if (addressDataBean.getId() > 0) {
                                intent.putExtra("address", addressDataBean.getId());
                            }
                        }
                        startActivity(intent);
                    } else {
                        Intent loginIntent = new Intent(GoodsDetailsActivity.this, LoginActivity.class);
                        loginIntent.putExtra("isGoodsDetails", true);
                        startActivity(loginIntent);
                        ToastUtil.showShortToast("请先登录");
                        skuPop.cancelPop();
                    }
                }
            });
            skuPop.setOnSelectNumListener(new SkuPop2.OnSelectNumListener() {
                @Override
                public void isNumSelect(int num) {
                    // Remembers the picked quantity for the next opening.
                    shopNum = num;
                }
            });
        }
    }

    /**
     * 秒杀商品属性弹窗
     */
    private void showKillSku(String type) {
        //秒杀不影响其他地方点击，所以传个标记，点完才能再点
        if (goodsDetailsBean == null || goodsDetailsBean.getData() == null || skuOpenIdArray == null) {
            return;
        }
        // Seckill attribute popup: returns early without details or SKU arrays, and refuses
        // re-entry while a request is in flight.
        if (isShowSkuPop) {
            return;
        } else {
            isShowSkuPop = true;
        }
        // With no chosen ids, slot i is filled from the i-th minimum-spec entry so the request has
        // a default combination.
        if (com.example.maidumall.common.util.StringUtils.arrayUnEmptyLength(skuOpenIdArray) == 0) { //如果默认沒有，加入默认属性
            for (int i = 0; i < goodsDetailsBean.getData().getProduct().getAttrmin().size(); i++) {
                skuOpenIdArray[i] = goodsDetailsBean.getData().getProduct().getAttrmin().get(i).getOpenid();
            }
        }
        skuPop = new SkuPop2(skuTypeArray, skuOpenIdArray, skuNameArray, this, goodsDetailsBean, shopCode, 0);
        OkGo.<String>post("https://app.shop.example/api/v1/seckill/switch_attr")
                .params("shopcode", shopCode)
                .params("screenings_id", screeningsId)
                .params("attrcur", JSON.toJSONString(skuOpenIdArray)) //默认传最小规格项ID
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        isShowSkuPop = false;
                        DetailsSkuBean detailsSkuBean = JSON.parseObject(response.body(), DetailsSkuBean.class);
                        // Seckill popups receive the session id, "0" as price and an empty bounty.
                        skuPop.setSkuPopup(bottonView, type, detailsSkuBean, screeningsId, "0", "", shopNum,getNewComer,getSeckill);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        isShowSkuPop = false;
                        skuPop.cancelPop();
                        ToastUtil.showShortToast("获取商品属性失败");
                    }
                });

        skuPop.setOnCheckFinishListener(new SkuPop2.OnCheckFinishListener() {
            @Override
            public void isFinish(String[] skuTypeArray, String[] skuNameArray, String[] skuOpenIdArray,
                                 int num, int extendId, String realPrice, int newCommer) {
                LogUtils.d("isDefaultSku", JSON.toJSONString(skuOpenIdArray) + "MMMM");
                if (!TextUtils.isEmpty(realPrice)) {
                    //已选择
                    sopTypeTv.setText(realPrice);
                } else {
                    sopTypeTv.setText("请选择" + Str);
                }
                doSopTypeTvColor();
                GoodsDetailsActivity.this.skuTypeArray = skuTypeArray;
                GoodsDetailsActivity.this.skuNameArray = skuNameArray;
                GoodsDetailsActivity.this.skuOpenIdArray = skuOpenIdArray;
                GoodsDetailsActivity.this.num = num;
                // Refetches the seckill details for the chosen spec and reruns initView.
                OkGo.<String>get("https://app.shop.example/api/v1/seckill/goods_details")//
                        .params("screenings_id", screeningsId)
                        .params("extendid", extendId)

                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                GoodsDetailsBean newGoodsDetailsBean = JSON.parseObject(response.body(), GoodsDetailsBean.class);
                                if (newGoodsDetailsBean != null && newGoodsDetailsBean.isStatus()) {
                                    initView(newGoodsDetailsBean.getData());
                                }
                            }
                        });
            }
        });
        // Same as the regular buy path, plus the seckill session id.
        skuPop.setOnClickPayListener(new SkuPop2.onClickPayListener() {
            @Override
            public void onClick(int id, int num) {
                UserInfoBean userInfoBean = (UserInfoBean) SPUtils.getObject(GoodsDetailsActivity.this, "UserInfo");
                if (userInfoBean != null && userInfoBean.isStatus()) {
                    skuPop.cancelPop();
                    //立即购买
                    SharePreUtil.saveStringData("buyMessage", null);
                    Intent intent = new Intent(GoodsDetailsActivity.this, SubmitOrderActivity.class);
                    intent.putExtra("screenings_id", screeningsId);
                    intent.putExtra("extendId", id);
                    intent.putExtra("goodsNum", num);
                    intent.putExtra("tag", "details");
                    intent.putExtra("newcomer", getNewComer);
                    if (addressDataBean != null) {
                        if (addressDataBean.getId() > 0) {
                            intent.putExtra("address", addressDataBean.getId());
                        }
                    }
                    startActivity(intent);
                } else {
                    Intent loginIntent = new Intent(GoodsDetailsActivity.this, LoginActivity.class);
                    loginIntent.putExtra("isGoodsDetails", true);
                    startActivity(loginIntent);
                    ToastUtil.showShortToast("请先登录");
                    skuPop.cancelPop();
                }
            }
        });
    }


    /**
     * Handles every bound click; taps while finishing or too fast after the previous tap are
     * ignored.
     */
    @OnClick({R.id.details_btn_back, R.id.line_sku_pop1, R.id.shop_user_share, R.id.line_comments, R.id.ll_layout_kefu, R.id.ll_layout_home,
            R.id.details_btn_more, R.id.details_btn_top, R.id.guarantee_pop_rl, R.id.shou_cang_ll, R.id.store_all_ll, R.id.ll_buy, R.id.details_select_address, R.id.details_shopping_car,
            R.id.rel_red_top_ll, R.id.iv_redbagReceive,R.id.go_to_shop_car_iv,R.id.tv_see_credit})
    public void onViewClicked(View view) {
        if (isFinishing()) {
            return;
        }
        if (OnClickUtil.isTooFast()) {
            return;
        }
        UserInfoBean userInfoBean = (UserInfoBean) SPUtils.getObject(this, "UserInfo");
        switch (view.getId()) {
            case R.id.go_to_shop_car_iv:
                showSku("car");
                break;
            case R.id.details_btn_back://返回
                // One-shot flag: the first return reports result 100 and clears it.
                if (ConstantsCode.isDetailReturn) {
                    ConstantsCode.isDetailReturn = false;
                    setResult(100, new Intent());
                }
                finish();
                break;
            case R.id.details_shopping_car: //购物车
                UserInfoBean userInfoBean1 = (UserInfoBean) SPUtils.getObject(this, "UserInfo");
                if (userInfoBean1 != null && userInfoBean1.isStatus()) {
                    startActivity(new Intent(GoodsDetailsActivity.this, ShoppingCart2Activity.class));
                } else {
                    Intent loginIntent = new Intent(GoodsDetailsActivity.this, LoginActivity.class);
                    loginIntent.putExtra("isGoodsDetails", true);
                    startActivity(loginIntent);
                }
                break;
            case R.id.shop_user_share: //分享
                if (goodsDetailsBean != null && goodsDetailsBean.isStatus() && goodsDetailsBean.getData() != null) {
                    String money = "";
                    // The share text adds the bounty when positive: total 99 and bounty 5 give
                    // "售价¥99 瓜分5红元"; with no thumbnail a blank image URL is used.
                    if (ObjectUtils.isNotEmpty(goodsDetailsBean.getData().getProduct().getBounty()) && goodsDetailsBean.getData().getProduct().getBounty() > 0) {

                        money = "售价¥" + goodsDetailsBean.getData().getProduct().getTotal() + " 瓜分" + goodsDetailsBean.getData().getProduct().getBounty() + "红元";
                    } else {
                        money = "售价¥" + goodsDetailsBean.getData().getProduct().getTotal();
                    }
                    SharePop sharePop = new SharePop(this);
                    String finalMoney = money;
                    String imgUrl = goodsDetailsBean.getData().getProduct().getThumbnail();
                    if (!TextUtils.isEmpty(imgUrl)) {
                        sharePop.setSharePop(shop_user_share, goodsDetailsShareUrl + extendId,
                                "购物还能赚钱！\n试试手气，幸运即免单！",
                                goodsDetailsBean.getData().getProduct().getName() + finalMoney,
                                new UMImage(this, imgUrl), shareListener);
                    } else {
                        sharePop.setSharePop(shop_user_share,
                                goodsDetailsShareUrl + extendId,
                                "购物还能赚钱！\n试试手气，幸运即免单！",
                                goodsDetailsBean.getData().getProduct().getName() + finalMoney,
                                new UMImage(this, " "), shareListener);
                    }

                }
                break;
            case R.id.line_sku_pop1: //弹出属性窗口
                if (isMs) {
                    showKillSku("seckill");
                } else {
                    showSku("all");
                }
                break;

            case R.id.ll_buy:
                if (isMs) {
                    showKillSku("seckill");
                } else {
                    showSku("pay");
                }
                break;
            case R.id.ll_layout_home://店铺
                Intent shopDetailsIntent = new Intent(this, ShopListActivity.class);
                shopDetailsIntent.putExtra("brandId", brandId);
                startActivity(shopDetailsIntent);
                break;

            case R.id.ll_layout_kefu://客服
                if (isLogin()) {
                    if (goodsDetailsBean != null && goodsDetailsBean.getData() != null) {
                        // Fetches the supplier's service config, then builds the chat URL with the
                        // product JSON encoded once and the user JSON encoded twice.
                        OkGo.<String>get("https://app.shop.example/api/v1/customer_service/getJiaxinConfig")//
                                .params("supplierId", goodsDetailsBean.getData().getProduct().getSupplierid())
                                .params("type", "jiaxinShouqian")
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        MyLogUtils.Log_e("获取客服配置");
                                        KeFuBean keFuBean = new Gson().fromJson(response.body(), KeFuBean.class);
                                        if (keFuBean.isStatus() && keFuBean.getData() != null) {
                                            String url = keFuBean.getData().getUrl();
                                            String urlName = keFuBean.getData().getName();
                                            sayBean say = new sayBean();
                                            MyLogUtils.Log_e("商品详情>" + new Gson().toJson(goodsDetailsBean.getData().getProduct()));
                                            say.setShow("1");
                                            say.setTitle(goodsDetailsBean.getData().getProduct().getName());
                                            say.setPrice("￥" + goodsDetailsBean.getData().getProduct().getReal_total());
                                            say.setPicture(goodsDetailsBean.getData().getProduct().getImage());
                                            say.setUrl(goodsDetailsBean.getData().getProduct().getUrl());
                                            say.setConfirm("0");

                                            UserInfoBean userInfoBean1 = (UserInfoBean) SPUtils.getObject(GoodsDetailsActivity.this, "UserInfo");
                                            sayBean ss = new sayBean();
                                            ss.setCid(userInfoBean1.getData().getId() + "");
                                            crmBean crmBean = new crmBean();
                                            crmBean.setName(userInfoBean1.getData().getNickname());
                                            ss.setCrm(crmBean);

                                            String h5KefuUrl = "";
                                            try {
                                                h5KefuUrl = url + "&product=" +
                                                        URLEncoder.encode(new Gson().toJson(say), "UTF-8") + "&thirdJson=" +
                                                        URLEncoder.encode(URLEncoder.encode(new Gson().toJson(ss), "UTF-8"), "UTF-8");
                                            } catch (UnsupportedEncodingException e) {
                                                throw new RuntimeException(e);
                                            }
                                            Intent intent = new Intent(GoodsDetailsActivity.this, KFWebAc.class);
                                            intent.putExtra("rootUrl", h5KefuUrl);
                                            intent.putExtra("title", urlName);
                                            intent.putExtra("brandId", "" + brandId);
                                            ActivityUtils.startActivity(intent);

                                        }
                                    }
                                });
                    }
                } else {
                    // Logged-out users go to login with the supplier id, and only when details are
                    // loaded.
                    if (goodsDetailsBean != null && goodsDetailsBean.getData() != null) {
                        Intent loginIntent = new Intent(GoodsDetailsActivity.this, LoginActivity.class);
                        loginIntent.putExtra("supplierId", goodsDetailsBean.getData().getProduct().getSupplierid());
                        loginIntent.putExtra("isGoodsDetails", true);
                        startActivity(loginIntent);
                    }
                }

                break;

            case R.id.shou_cang_ll:
                if (isLogin()) {
                    if (goodsDetailsBean != null && goodsDetailsBean.getData() != null) {
                        // type 2 removes an existing favourite, type 1 adds one; isStar is read
                        // back in the callback.
                        if (goodsDetailsBean.getData().isCollection()) {
                            isStar = 2; //已收藏,点击取消收藏
                        } else {
                            isStar = 1;  //没有收藏,点击收藏
                        }
                        //收藏
                        OkGo.<String>get("https://app.shop.example/api/v1/goods/set_collection")//
                                .params("product_id", goodsDetailsBean.getData().getProduct().getProductid())
                                .params("type", isStar)
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        // A body containing "true" updates the stored flag, icon
                                        // and text; anything else is treated as needing login.
                                        if (response.body().contains("true")) {
                                            if (isStar == 1) {
                                                goodsDetailsBean.getData().setCollection(true);
                                                shouCangIv.setImageResource(R.mipmap.detail_collected);
                                                shouCangTv.setText("已收藏");
                                            } else if (isStar == 2) {
                                                shouCangIv.setImageResource(R.mipmap.detail_collect);
                                                goodsDetailsBean.getData().setCollection(false);
                                                shouCangTv.setText("收藏");
                                            }
                                            tabView();
                                        } else {
                                            Intent loginIntent = new Intent(GoodsDetailsActivity.this, LoginActivity.class);
                                            loginIntent.putExtra("isGoodsDetails", true);
                                            startActivity(loginIntent);
                                            ToastUtil.showShortToast("请先登录");
                                        }
                                    }
                                });
                    }
                } else {
                    Intent loginIntent = new Intent(GoodsDetailsActivity.this, LoginActivity.class);
                    loginIntent.putExtra("isGoodsDetails", true);
                    startActivity(loginIntent);
                }
                break;
            case R.id.line_comments: //跳转评论页面对应的店铺
                if (goodsDetailsBean != null && goodsDetailsBean.getData() != null) {
                    if (goodsDetailsBean.getData().getRemark().getCount()>0){
                        IntentUtil.get().goActivityPut(this, GoodsRemarkActivity.class, "product_id", goodsDetailsBean.getData().getProduct().getProductid());
                    }else {
                        ToastUtil.showLongToastCenter("暂无相关评价~");
                    }
                }
                break;

            case R.id.details_btn_more:  //更多跳转页面
                if (isPop) {
                    moreBuilder.onDismiss();
                    return;
                } else {
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    // Places the popup left of and below the button: x is the left edge minus the
                    // width, 20 dp and 50 px, y is the bottom plus 8 dp and 5 px; showMorePop
                    // subtracts the width again.
                    showMorePop(view, location[0] - view.getWidth() - ConvertUtils.dp2px(20) - 50, location[1] + view.getHeight() + ConvertUtils.dp2px(8) + 5);
                }
                break;
            case R.id.details_btn_top:  //滑回顶部
                detailsScroll.smoothScrollTo(0, 0);
                break;
            case R.id.details_select_address:  //选择地址

                // Only logged-in users can choose an address; the result comes back with request
                // code 2.
                if (userInfoBean != null && userInfoBean.isStatus()) {
                    Intent intent = new Intent();
                    intent.putExtra("addressCode", 1); //用来判断从哪个Activity跳转到SelectAddress的
                    if (addressDataBean != null) {
                        intent.putExtra("currentId", addressDataBean.getId());
                    }
                    intent.setClass(this, SelectAddressActivity.class);
                    startActivityForResult(intent, 2);
                }
                break;
            case R.id.store_all_ll:  //店铺信息
                Intent shopIntent = new Intent(this, ShopListActivity.class);
                shopIntent.putExtra("brandId", brandId);
                startActivity(shopIntent);

                break;
            case R.id.guarantee_pop_rl: //半屏弹窗，关于保障的解释
                new GuaranteePop(this).setSharePop(shopBzTv, labelInfoList);
                break;
            case R.id.rel_red_top_ll:
            case R.id.iv_redbagReceive: //红包规则弹窗
                setShowRedBagRuleDialog();
                break;
            case R.id.tv_see_credit: //跳转信用首页
                Intent intent = new Intent(this, XinYongFenListActivity.class);
                intent.putExtra("credit", userInfoBean.getData().getCredit());
                startActivity(intent);
                break;
        }
    }

    /**
     * 更多弹窗
     */
    private void showMorePop(View view, int x, int y) {
        // Login state is read once when the popup is built, and the popup's buttons use it, except
        // the second cart button, which reads it again.
        UserInfoBean userInfoBean = (UserInfoBean) SPUtils.getObject(this, "UserInfo");
        moreBuilder = CommonPopWindow.newBuilder();
        moreBuilder.setView(R.layout.pop_goods_details_more)
                .setViewOnClickListener((pop, pv, layoutPosition) -> {
                    // The dismiss listener resets isPop so the more button opens the popup again.
                    pop.setOnDismissListener(() -> {
                        isPop = false;
                    });
                    TextView tvMessage = pv.findViewById(R.id.goods_more_message);
                    TextView tvMessageNum = pv.findViewById(R.id.message_num_tv);
                    Button allShopButton = pv.findViewById(R.id.goods_more_search);
                    TextView tvCollect = pv.findViewById(R.id.goods_more_star);
                    TextView tvShopNum = pv.findViewById(R.id.shop_num_tv);
                    Button watchRecordButton = pv.findViewById(R.id.goods_more_look_history);
                    Button feedbackButton = pv.findViewById(R.id.goods_more_feedback);
                    isPop = true;
                    // Badges are filled asynchronously after the popup shows.
                    selectShopCarNum(tvShopNum);
                    selectMessageNum(tvMessageNum);
                    tvMessage.setOnClickListener(v -> {
                        if (userInfoBean != null && userInfoBean.isStatus()) {
                            startActivity(new Intent(this, NewMessage2Activity.class));
                        } else {
                            Intent loginIntent = new Intent(this, LoginActivity.class);
                            loginIntent.putExtra("isGoodsDetails", true);
                            startActivity(loginIntent);
                        }
                        pop.dismiss();
                    });
                    allShopButton.setOnClickListener(v -> {
                        AtyHelper.INSTANCE.startActivity(MainActivity.class);
                        // Posted sticky so the main screen receives it even if it subscribes after
                        // this post.
                        EventBus.getDefault().postSticky("ShowHome");
                        pop.dismiss();
                    });
                    // Opens the shopping cart after a fresh login check.
                    tvCollect.setOnClickListener(v -> {
                        UserInfoBean userInfoBean1 = (UserInfoBean) SPUtils.getObject(this, "UserInfo");
                        if (userInfoBean1 != null && userInfoBean1.isStatus()) {
                            startActivity(new Intent(this, ShoppingCart2Activity.class));
                        } else {
                            Intent loginIntent = new Intent(this, LoginActivity.class);
                            loginIntent.putExtra("isGoodsDetails", true);
                            startActivity(loginIntent);
                        }
                        pop.dismiss();
                    });
                    watchRecordButton.setOnClickListener(v -> {
                        if (userInfoBean != null && userInfoBean.isStatus()) {
                            IntentUtil.get().goActivity(this, LookHistoryActivity.class);
                        } else {
                            Intent loginIntent = new Intent(this, LoginActivity.class);
                            loginIntent.putExtra("isGoodsDetails", true);
                            startActivity(loginIntent);
                        }
                        pop.dismiss();
                    });
                    feedbackButton.setOnClickListener(v -> {
                        if (userInfoBean != null && userInfoBean.isStatus()) {
                            IntentUtil.get().goActivity(this, FeedbackActivity.class);
                        } else {
                            Intent loginIntent = new Intent(this, LoginActivity.class);
                            loginIntent.putExtra("isGoodsDetails", true);
                            startActivity(loginIntent);
                        }
                        pop.dismiss();
                    });
                })
                .build(this)
                .showAtLocation(view, Gravity.NO_GRAVITY, x - view.getWidth(), y);
    }


    /**
     * Forwards SKU selection text to the current popup; ignored when empty or when no popup
     * exists.
     */
    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        if (event.getCode() == MessageEvent.EVENT_MESSAGE_SELECT_SKU) {
            if (!TextUtils.isEmpty(event.getData().toString())) {
                if (skuPop != null) {
                    skuPop.setSkuContent(event.getData().toString());
                }
            }
        }
    }

    /**
     * Request 1 with result 101 returns an image index; a video page in front shifts it by one, so
     * index 2 becomes page 3.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 101) {
            int page = data.getExtras().getInt("pagePosition");
            //如果有视频播放
            if (!goodsDetailsBean.getData().getProduct().getDetails().getVideo().isEmpty()){
                page++;
            }
            viewPager.setCurrentItem(page, false);
        }
        // A chosen address replaces the current one and shipping is recomputed for its province.
        if (requestCode == 2 && resultCode == 1) {
            SelectAddressBean.DataBean dataBean = (SelectAddressBean.DataBean) data.getExtras().getSerializable("addressBean");
            if (dataBean != null) {
                addressDataBean = dataBean;
                provinceID = addressDataBean.getProvince_id();
                getCarriage(addressDataBean.getProvince_id());
                detailsAddress.setText("配送至: " + addressDataBean.getProvince() + addressDataBean.getCity() + addressDataBean.getArea());
            }

        }
        // Passes results to the share API so share callbacks complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Sizes the pager and its backdrop to the screen width plus a fixed strip (ten_dp +
     * image_top_height + dp20); with a mirror, a negative bottom margin of that strip height pulls
     * the content below up over it. E.g. width 1080 px and strip 100 px give 1180 px height and
     * −100 px margin.
     */
    private void detailsPagerShowMirror(boolean isShowMirror) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
        LinearLayout.LayoutParams mirrorLayoutParams = (LinearLayout.LayoutParams) goodsDetailsShopIvLl.getLayoutParams();
        int width = MeasureUtil.getScreenWidth(this);
        layoutParams.width = width;
        mirrorLayoutParams.width = width;
        layoutParams.height = width + getResources().getDimensionPixelSize(R.dimen.ten_dp) +
                getResources().getDimensionPixelSize(R.dimen.image_top_height) +
                getResources().getDimensionPixelSize(R.dimen.dp20);
        mirrorLayoutParams.height = width + getResources().getDimensionPixelSize(R.dimen.ten_dp) +
                getResources().getDimensionPixelSize(R.dimen.image_top_height) +
                getResources().getDimensionPixelSize(R.dimen.dp20);
        if (isShowMirror) {
            mirrorLayoutParams.bottomMargin = -(getResources().getDimensionPixelSize(R.dimen.ten_dp) +
                    getResources().getDimensionPixelSize(R.dimen.image_top_height) +
                    getResources().getDimensionPixelSize(R.dimen.dp20));
            // The pager's own size is applied only when the mirror is shown.
            viewPager.setLayoutParams(layoutParams);
        }
        goodsDetailsShopIvLl.setLayoutParams(mirrorLayoutParams);
        RelativeLayout.LayoutParams pageLayoutParams = (RelativeLayout.LayoutParams) llPageNum1.getLayoutParams();
        // The page counter is raised above the strip by an extra dp36.
        pageLayoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.ten_dp) +
                getResources().getDimensionPixelSize(R.dimen.image_top_height) +
                getResources().getDimensionPixelSize(R.dimen.dp20) +
                getResources().getDimensionPixelSize(R.dimen.dp36);
        llPageNum1.setLayoutParams(pageLayoutParams);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key behaves like the back button and is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (ConstantsCode.isDetailReturn) {
                ConstantsCode.isDetailReturn = false;
                setResult(100, new Intent());
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 红包图标循环缩放动画
     */
    public void animal() {
        if (redBagAnimator != null) {
            redBagAnimator.cancel();
        }
        // Scales 1 to 1.2 and back over 1 s, reversing without end; alpha follows 1 − (scale − 1)
        // × 0.2, so at 1.2 it is 0.96.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1f, 1.2f, 1f);
        redBagAnimator = valueAnimator;
        valueAnimator.setDuration(1000);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setRepeatMode(ValueAnimator.REVERSE); // 反向循环播放
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE); // 无限循环
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                ll_recket.setScaleX(value);
                ll_recket.setScaleY(value);
                ll_recket.setAlpha(1f - (value - 1f) * 0.2f);
            }
        });
        valueAnimator.start();
    }


    /**
     * Opens the credit page with the stored user's score and closes the dialog.
     */
    @Override
    public void toastDialogCancel() {
        UserInfoBean userInfoBean = (UserInfoBean) SPUtils.getObject(this, "UserInfo");
        Intent intent = new Intent(this, XinYongFenListActivity.class);
        intent.putExtra("credit", userInfoBean.getData().getCredit());
        startActivity(intent);
        toastDialog.dismiss();
    }

    /**
     * Only closes the dialog.
     */
    @Override
    public void toastDialogReally(int isReally) {
        toastDialog.dismiss();
    }

    /**
     * Fetches the rule text on every tap; the dialog is shown only when data is present.
     */
    private void setShowRedBagRuleDialog() {
        OkGo.<String>get("https://app.shop.example/api/v1/redbags/rule")//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        RedBagRuleBean redBagRuleBean = JSON.parseObject(response.body(), RedBagRuleBean.class);
                        if (redBagRuleBean != null && redBagRuleBean.getData()!=null){
                            new RedBagRuleDialog(GoodsDetailsActivity.this, redBagRuleBean.getData().getContent()).show();
                        }
                    }
            });
    }

}
