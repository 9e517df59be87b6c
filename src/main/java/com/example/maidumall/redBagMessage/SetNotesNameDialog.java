/*
 * Dialog for editing a friend's remark name. It opens pre-filled with the given name and rejects
 * an empty or whitespace-only entry with a toast. Otherwise it passes the trimmed text and the
 * friend id to the registered listener, then closes. The listener must be set before the confirm
 * button is tapped in order to receive the result.
 */
package com.example.maidumall.redBagMessage;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.example.maidumall.R;
import com.example.maidumall.common.util.ToastUtil;

/**
 * 设置好友备注名
 */
public class SetNotesNameDialog extends Dialog {

    private String name;
    private int id;
    private setNotesNameDialogListener listener;

    public SetNotesNameDialog(Context context, String name, int id) {
        super(context);
        this.name = name;
        this.id = id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_set_notes_name);
        // Replaces the default window background with a transparent drawable, so only the layout's
        // own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable());
        EditText nameEdit = findViewById(R.id.notes_name_edit);
        TextView cancel = findViewById(R.id.notes_name_cancel_tv);
        TextView sure = findViewById(R.id.notes_name_sure_tv);
        nameEdit.setText(name);
        // Places the cursor at the end of the pre-filled text. This is skipped when name is null.
        if (name != null) {
            nameEdit.setSelection(name.length());
        }
        cancel.setOnClickListener(v -> dismiss());
        sure.setOnClickListener(v -> {
            // Trimmed, so "  A " is sent as "A" and "   " counts as empty.
            String notes = nameEdit.getText().toString().trim();
            if (TextUtils.isEmpty(notes)) {
                ToastUtil.showShortToast("备注名不能为空");
                return;
            }
            // With no listener set, the dialog still closes but the name is not passed anywhere.
            if (listener != null) {
                listener.goSetNotesName(id, notes);
            }
            dismiss();
        });
    }

    public void SetNotesNameDialogListener(setNotesNameDialogListener listener) {
        this.listener = listener;
    }

    public interface setNotesNameDialogListener {
        void goSetNotesName(int id, String nickName);

        /**
         * 名片页实现，好友列表页不需要
         */
        default void addFriend(int id, int isFriend) {
        }
    }
}
