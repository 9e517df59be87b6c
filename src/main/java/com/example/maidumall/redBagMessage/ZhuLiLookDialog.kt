/*
 * Shows a popup summarising one red-packet assist record. Init creates one centred scale config,
 * which both the show and dismiss animations reuse, and then calls initView. initView fills a
 * horizontal list of helpers and a status line from the bean, and moves the back icon below the
 * status bar. The popup closes when the back icon is tapped, or by itself four seconds after it is
 * built.
 */
package com.example.maidumall.redBagMessage

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.maidumall.R
import com.example.maidumall.redBagMessage.bean.ZhuLiMsgBean
import com.example.maidumall.utils.DisplayUtil
import com.gyf.immersionbar.ImmersionBar

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.ScaleConfig

/**
 * The given context must be an Activity, because initView casts it to read the status bar height.
 */
class ZhuLiLookDialog(context: Context, private val data: ZhuLiMsgBean.ZhuLiBean) :
    BasePopupWindow(context) {

    private var mClickListener: OkClickListener? = null
    interface OkClickListener {
        fun okClick()
    }
    fun setOKClickListener(okClickListener: OkClickListener) {
        this.mClickListener = okClickListener
    }

    /**
     * Set in init before any show, and the animation overrides dereference it with !!, so both
     * rely on init having finished.
     */
    private var scaleAnimation: ScaleConfig? = null
    private var context: Context? = null

    init {
        this.context = context
        //加载布局
        setContentView(R.layout.dialog_zhuli_look)
        // Scaling from centre to centre makes the popup grow and shrink about its middle on both
        // show and dismiss.
        scaleAnimation = ScaleConfig()
            .from(Direction.CENTER)
            .to(Direction.CENTER)
        initView()
    }

    private fun initView() {
        val ivBack: ImageView = findViewById(R.id.iv_back)
        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
        val tv2: TextView = findViewById(R.id.tv2)
        //top Margin
        val statusBarHeight = ImmersionBar.getStatusBarHeight(context as Activity)
        var layoutParams = ivBack.layoutParams as ConstraintLayout.LayoutParams
        // The top margin is the status bar height plus the DisplayUtil.dip2px value for 10f, so
        // the icon clears the status bar.
        layoutParams.topMargin = statusBarHeight + DisplayUtil.dip2px(context, 10f)
        ivBack.setLayoutParams(layoutParams)

        val helps = data.helps
        // With an empty helper list, no layout manager or adapter is set, so the RecyclerView
        // shows nothing.
        if (helps.isNotEmpty()) {
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val adapter = ZhuLiLookDialogAdapter(context, data, data.helps)
            recyclerView.adapter = adapter
        }

        // Only a value equal to the string "0" picks the "still needs need_help_person helpers"
        // text. Any other value, empty included, shows helped_person and the already-received
        // text.
        if (data.is_receive.equals("0")) {
            tv2.text = "红包${DisplayUtil.setTxtStr(data.money)}元还需"+data.need_help_person+"人助力即可到账！"
        } else {
            tv2.text = "共"+data.helped_person+"人完成助力，红包"+DisplayUtil.setTxtStr(data.money)+"元已领取！"
        }

        ivBack.setOnClickListener {
            dismiss()
        }

        // The timer counts from construction, not from show, and dismisses the popup after 4000 ms
        // even if the user never taps back.
        Handler().postDelayed({
            dismiss()
        }, 4000)

    }


    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(scaleAnimation!!)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(scaleAnimation!!)
            .toDismiss()
    }


}
