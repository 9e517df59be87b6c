/*
 * Gates startup on the privacy agreement: when the stored flag is already set it goes straight on,
 * otherwise a dialog asks first. Agreeing saves the flag, starts the third-party SDKs and
 * continues, while refusing just finishes this activity. Continuing restores the saved login token
 * as a common request header before the main screen opens.
 */
package com.example.maidumall;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.example.maidumall.common.util.helper.MMKVHelper;
import com.example.maidumall.databinding.ActivitySplashBinding;
import com.example.maidumall.pushMessage.model.MyPreferences;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;

/**
 * 启动页: 首次启动先同意隐私协议，然后恢复登录 token 并进入主页
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySplashBinding binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (MyPreferences.getInstance(this).hasAgreePrivacyAgreement()) {
            goMain();
        } else {
            showAgreement();
        }
    }

    private void showAgreement() {
        // Built non-cancelable, so back and outside taps cannot close it and one of the two
        // buttons must be chosen.
        new AlertDialog.Builder(this)
                .setTitle(R.string.home_agreement_title)
                .setMessage(R.string.home_agreement_msg)
                .setCancelable(false)
                .setPositiveButton(R.string.home_agree, (dialog, which) -> {
                    // Stored before the SDK start, so the next launch skips the dialog.
                    MyPreferences.getInstance(this).setAgreePrivacyAgreement(true);
                    // 同意后才能初始化三方 SDK
                    GlobalApp.getInstance().setOpenInstallStart();
                    goMain();
                })
                .setNegativeButton(R.string.home_disagree, (dialog, which) -> finish())
                .show();
    }

    private void goMain() {
        // 重启后把登录 token 放回公共请求头
        String token = MMKVHelper.INSTANCE.getString("token");
        if (!token.isEmpty()) {
            OkGo.getInstance().addCommonHeaders(new HttpHeaders("token", token));
        }
        startActivity(new Intent(this, MainActivity.class));
        // Finished so that pressing back on the main screen does not return here.
        finish();
    }
}
