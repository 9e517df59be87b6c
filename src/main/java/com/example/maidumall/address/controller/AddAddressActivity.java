/*
 * Collects a new delivery address in six text fields and a default checkbox, then posts it to the
 * server. Saving first requires every field to be non-blank and then sends the trimmed values. On
 * success the screen closes, so SelectAddressActivity reloads its list in onResume. A refused save
 * shows the server's message and keeps the input for correction.
 */
package com.example.maidumall.address.controller;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.view.CurrencyBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/*
 * 新增收货地址
 */
public class AddAddressActivity extends BaseActivity {

    /**
     * Bound once in onCreate and read only when saving.
     */
    private EditText nameEt, phoneEt, provinceEt, cityEt, areaEt, addressEt;
    private CheckBox defaultCb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.head_title)).setText("新增收货地址");
        findViewById(R.id.head_back).setOnClickListener(v -> finish());
        nameEt = findViewById(R.id.add_address_name_et);
        phoneEt = findViewById(R.id.add_address_phone_et);
        provinceEt = findViewById(R.id.add_address_province_et);
        cityEt = findViewById(R.id.add_address_city_et);
        areaEt = findViewById(R.id.add_address_area_et);
        addressEt = findViewById(R.id.add_address_address_et);
        defaultCb = findViewById(R.id.add_address_default_cb);
        findViewById(R.id.add_address_save_btn).setOnClickListener(v -> save());
    }

    private void save() {
        EditText[] fields = {nameEt, phoneEt, provinceEt, cityEt, areaEt, addressEt};
        // Stops at the first blank field. Text made only of spaces counts as blank after trim, so
        // "  " in the name field shows the toast and sends nothing.
        for (EditText field : fields) {
            if (TextUtils.isEmpty(field.getText().toString().trim())) {
                ToastUtil.showShortToast("请填写完整的收货信息");
                return;
            }
        }
        // Each text value is trimmed again, matching the check above. isdefault is sent as 1 when
        // the box is checked and 0 otherwise.
        OkGo.<String>post("https://app.shop.example/api/v1/user/add_address")
                .params("name", nameEt.getText().toString().trim())
                .params("phone", phoneEt.getText().toString().trim())
                .params("province", provinceEt.getText().toString().trim())
                .params("city", cityEt.getText().toString().trim())
                .params("area", areaEt.getText().toString().trim())
                .params("address", addressEt.getText().toString().trim())
                .params("isdefault", defaultCb.isChecked() ? 1 : 0)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        // The body is parsed into CurrencyBean, whose status decides the outcome.
                        CurrencyBean bean = JSON.parseObject(response.body(), CurrencyBean.class);
                        if (bean.isStatus()) {
                            ToastUtil.showShortToast("保存成功");
                            finish();
                        } else {
                            // The server's msg is shown as it is, and the form stays open.
                            ToastUtil.showShortToast(bean.getMsg());
                        }
                    }
                });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_add_address;
    }
}
