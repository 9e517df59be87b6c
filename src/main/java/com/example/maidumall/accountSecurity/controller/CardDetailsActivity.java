/*
 * Reuses AccountTitleActivity's layout and back button, supplying only the home_bank_card title.
 */
package com.example.maidumall.accountSecurity.controller;

import com.example.maidumall.R;

/**
 * 银行卡
 */
public class CardDetailsActivity extends AccountTitleActivity {

    @Override
    protected int titleRes() {
        return R.string.home_bank_card;
    }
}
