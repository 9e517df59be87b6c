/*
 * A dialog that reuses the order-confirm layout to ask for a cart quantity: it shows the given
 * message, reveals the number field and relabels the two buttons. Confirm ignores an empty field.
 * Otherwise it closes the dialog and hands the text, the row position and the cart id to the
 * listener. The number is passed as the trimmed string, so parsing and range checks fall to the
 * listener.
 */
package com.example.maidumall.shopcar.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.maidumall.R;

/**
 * 购物车手动输入购买数量的对话框; 确定后把数量连同行号与购物车 id 交给监听者
 */
public class SetShopNumAdapter extends Dialog {

    private final String content;
    private final int cartId;
    private final int position;
    private setShopNumListener listener;

    public SetShopNumAdapter(Context context, String content, int cartId, int position) {
        super(context);
        this.content = content;
        this.cartId = cartId;
        this.position = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_confirm);
        // A ColorDrawable with no color is transparent, so the window's default background no
        // longer frames the layout.
        getWindow().setBackgroundDrawable(new ColorDrawable());
        ((TextView) findViewById(R.id.order_dialog_title_tv)).setText("修改购买数量");
        ((TextView) findViewById(R.id.order_dialog_msg_tv)).setText(content);
        EditText numEt = findViewById(R.id.order_dialog_num_et);
        numEt.setVisibility(View.VISIBLE);
        TextView leftTv = findViewById(R.id.order_dialog_left_tv);
        TextView rightTv = findViewById(R.id.order_dialog_right_tv);
        leftTv.setText("取消");
        rightTv.setText("确定");
        leftTv.setOnClickListener(v -> dismiss());
        rightTv.setOnClickListener(v -> {
            String num = numEt.getText().toString().trim();
            if (TextUtils.isEmpty(num)) {
                return;
            }
            // The dialog closes on a non-empty entry even when no listener is set.
            dismiss();
            if (listener != null) {
                listener.setNum(num, position, cartId);
            }
        });
    }

    public void setShopNumListener(setShopNumListener listener) {
        this.listener = listener;
    }

    public interface setShopNumListener {
        void setNum(String num, int position, int cartId);
    }
}
