/*
 * Runs a product search screen: it loads hot keywords from a remote endpoint into a two-column
 * grid, shows saved past queries as tappable labels, and opens GoodsListActivity with the chosen
 * term under the "SearchName" extra. Past queries are stored in SPUtils under "historyList" as a
 * Gson-encoded JSON array. initData reads them into historyList, and both the keyboard Enter
 * handler and the search button prepend the new term and write the whole list back. onCreate uses
 * cl and searchEdit right after super.onCreate, so the bound fields must already be set by then.
 * hotId carries the ids of the last keyword batch into the next request as the "last" parameter.
 */
package com.example.maidumall.search.controller;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.donkingliang.labels.LabelsView;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.goods.controller.GoodsListActivity;
import com.example.maidumall.search.model.SearchHotAdapter;
import com.example.maidumall.search.model.SearchHotBean;
import com.example.maidumall.utils.DisplayUtil;
import com.example.maidumall.utils.MyLogUtils;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_delete)
    ImageView searchDelete;
    @BindView(R.id.search_labelview)
    LabelsView searchLabelHistory;
    @BindView(R.id.search_refresh)
    TextView searchRefresh;
    @BindView(R.id.search_rec)
    RecyclerView searchRec;
    @BindView(R.id.search_history)
    RelativeLayout searchHistory;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    Gson gson = new Gson();
    /**
     * Newest query first; initData, the Enter handler and onViewClicked all share this list, and
     * new terms are prepended without a duplicate check.
     */
    List<String> historyList = new ArrayList<>();
    String TAG = "SearchActivity";
    /**
     * Slot i holds the id of hot keyword i from the latest response; it starts as ten zeros and is
     * sent JSON-encoded with every request.
     */
    int[] hotId = new int[10];
    /**
     * The term passed in by the caller; it serves as the hint and as the fallback query when the
     * box is left empty.
     */
    private String searchName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int statusBar = ImmersionBar.getStatusBarHeight(this);
        // The cast requires cl's parent to be a LinearLayout; the margin puts it below the status
        // bar plus 10dp.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) cl.getLayoutParams();
        linearParams.topMargin = statusBar + DisplayUtil.dip2px(this, 10.0F);
        cl.setLayoutParams(linearParams);
        searchName = getIntent().getStringExtra("search_name");
        if (!TextUtils.isEmpty(searchName)) {
            searchEdit.setHint(searchName);
        } else {
            searchEdit.setHint("搜索商品或品牌");
        }
        initData();
        netWork();

        // Show the soft keyboard shortly after the screen opens
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The task runs once, so cancelling here lets the timer's thread end.
                timer.cancel();
                // TimerTask runs off the main thread, and focus and IME calls must happen on the
                // UI thread.
                SearchActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        searchEdit.setFocusable(true);
                        searchEdit.setFocusableInTouchMode(true);
                        searchEdit.requestFocus();
                        InputMethodManager inputManager = (InputMethodManager) searchEdit.getContext()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.showSoftInput(searchEdit, 0);
                    }
                });
            }
        }, 200);
    }

    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("SearchActivity页面");
        return R.layout.activity_search;
    }

    /**
     * Each successful call rebuilds the adapter and layout manager from scratch; if the status
     * flag is false, the grid keeps whatever it showed before.
     */
    private void netWork() {
        OkGo.<String>get("https://app.shop.example/api/v1/search/hot_keyword")
                .params("last", JSON.toJSONString(hotId))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtils.d(TAG, response.body());
                        SearchHotBean searchHotBean = JSON.parseObject(response.body(), SearchHotBean.class);
                        if (searchHotBean.isStatus()) {
                            List<SearchHotBean.DataBean> dataArr = searchHotBean.getData();
                            // With 6 items, hotId[0..5] are overwritten and hotId[6..9] keep their
                            // earlier values, which are sent again on the next refresh.
                            for (int i = 0; i < dataArr.size(); i++) {
                                hotId[i] = dataArr.get(i).getId();
                            }
                            SearchHotAdapter searchHotAdapter = new SearchHotAdapter(SearchActivity.this, dataArr);
                            searchRec.setAdapter(searchHotAdapter);
                            searchRec.setLayoutManager(new GridLayoutManager(SearchActivity.this, 2));
                            // The listener captures this response's dataArr, so positions map to
                            // the batch that is currently shown.
                            searchHotAdapter.setOnItemClickListener((view, position) -> {
                                IntentUtil.get().goActivityPut(SearchActivity.this,
                                        GoodsListActivity.class,
                                        "SearchName", dataArr.get(position).getName());
                            });
                        }
                    }
                });
    }

    /**
     * Replaces every label; each tap opens the goods list with that label's data converted to
     * text.
     */
    private void addTextView(List<String> arr) {
        searchLabelHistory.setLabels(arr);
        searchLabelHistory.setOnLabelClickListener((label, data, position) ->
                IntentUtil.get().goActivityPut(SearchActivity.this,
                        GoodsListActivity.class,
                        "SearchName", data.toString())
        );
    }

    private void initData() {
        if (SPUtils.getInstance().contains("historyList")) {
            searchHistory.setVisibility(View.VISIBLE);
            String json = SPUtils.getInstance().getString("historyList");
            Type jsonType = new TypeToken<List<String>>() {
            }.getType();
            // Unchecked cast; Gson builds the list from the stored JSON array.
            historyList = (List<String>) gson.fromJson(json, jsonType);
            // Keeps the first ten entries: with 13 stored, indices 12, 11 and 10 are removed.
            for (int i = historyList.size() - 1; i > 9; i--) {
                historyList.remove(i);
            }
            // removeDuplicate changes historyList in place, so later prepends build on the
            // deduplicated list, and fewer than ten labels may show.
            addTextView(removeDuplicate(historyList));
        } else {
            searchHistory.setVisibility(View.GONE);
        }

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
                boolean flag = false;
                // Only a real Enter key-down event triggers a search; when the IME action button
                // delivers a null event, the method returns false.
                if (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction()) {
                    String inputValue = searchEdit.getText().toString();
                    if (!inputValue.isEmpty()) {
                        // The saved list is not trimmed here; it grows until the next initData
                        // cuts it back to ten.
                        historyList.add(0, searchEdit.getText().toString());
                        SPUtils.getInstance().put("historyList", gson.toJson(historyList));
                        IntentUtil.get().goActivityPut(SearchActivity.this,
                                GoodsListActivity.class,
                                "SearchName", searchEdit.getText().toString());
                        flag = true;
                    }

                }
                // Returning true consumes the action, so the editor does no default handling.
                return flag;
            }
        });
    }

    // 删除ArrayList中重复元素，保持顺序
    public static List<String> removeDuplicate(List<String> list) {
        // LinkedHashSet keeps the first occurrence of each value in order, for example [b, a, b]
        // becomes [b, a].
        Set set = new LinkedHashSet<String>();
        set.addAll(list);
        list.clear();
        list.addAll(set);
        return list;
    }

    @OnClick({R.id.search_list_back_iv, R.id.search_delete,
            R.id.go_search_tv, R.id.search_refresh})
    public void onViewClicked(View view) {
        // Drops taps that come too soon after the previous one.
        if (OnClickUtil.isTooFast()) {
            return;
        }
        switch (view.getId()) {
            case R.id.search_list_back_iv:
                finish();
                break;
            case R.id.search_delete:
                // Clears the stored copy, the in-memory list and the labels, and hides the history
                // section.
                SPUtils.getInstance().remove("historyList");
                historyList.clear();
                searchHistory.setVisibility(View.GONE);
                searchLabelHistory.setLabels(historyList);
                break;
            case R.id.go_search_tv:
                // Typed text wins; if the box is empty the caller's searchName is used, and if
                // that is also empty a toast asks for input.
                if (searchEdit.getText() != null && !TextUtils.isEmpty(searchEdit.getText().toString())) {
                    historyList.add(0, searchEdit.getText().toString());
                    SPUtils.getInstance().put("historyList", gson.toJson(historyList));
                    IntentUtil.get().goActivityPut(SearchActivity.this,
                            GoodsListActivity.class,
                            "SearchName", searchEdit.getText().toString());
                } else {
                    if (!TextUtils.isEmpty(searchName)) {
                        historyList.add(0, searchName);
                        SPUtils.getInstance().put("historyList", gson.toJson(historyList));
                        IntentUtil.get().goActivityPut(SearchActivity.this,
                                GoodsListActivity.class,
                                "SearchName", searchName);
                    } else {
                        ToastUtil.showShortToastCenter("请输入要搜索的内容");
                    }
                }


                break;
            case R.id.search_refresh:
                // Resends the current hotId so the server receives the ids that are already shown.
                netWork();
                break;
        }
    }
}
